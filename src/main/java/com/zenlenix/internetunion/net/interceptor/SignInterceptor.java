/*
 * Signs outgoing requests when the base sign flag is on. GET requests and POST bodies that are not
 * forms get timestamp and username added to the URL query, plus a digest computed by
 * HmacSHA256Utils over a JSON of every query parameter. Form POST bodies go through dynamicLinked
 * instead, which adds the same fields and a digest over the URL-decoded form values. The
 * preferences handle, mMap and mArray are instance fields that are rewritten on each call.
 */
package com.zenlenix.internetunion.net.interceptor;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.gson.Gson;
import com.zenlenix.internetunion.contact.SPCenter;
import com.zenlenix.internetunion.net.base.HmacSHA256Utils;
import com.zhouyou.http.interceptor.BaseDynamicInterceptor;
import com.zhouyou.http.utils.HttpLog;
import com.zhouyou.http.utils.HttpUtil;
import com.zhouyou.http.utils.Utils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class SignInterceptor extends BaseDynamicInterceptor<SignInterceptor> {

    /**
     * Refreshed at the start of every signing path; doSign reads the key from it, so it must be
     * set before doSign runs.
     */
    RxSharedPreferences mMessRx;
    /**
     * Replaced on every queryParameterValues call, so each map entry keeps its own array.
     */
    String[] mArray;
    /**
     * Maps parameter names to one-element arrays for the JSON that gets signed, and is cleared at
     * the start of each dynamic or dynamicLinked call.
     */
    LinkedHashMap<String, String[]> mMap;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Methods other than GET and POST, and all requests when signing is off, pass through
        // unchanged.
        if (isSign()) {
            if (request.method().equals("GET")) {
                request = addParam(request);
            } else if (request.method().equals("POST")) {
                request = addPostParams(request);
            }
        }
        return chain.proceed(request);
    }


    /**
     * A stored user name of "0", the default when none is saved, means not logged in: no timestamp
     * or username is added and the digest is computed but not attached. Example: for ?a=1 and user
     * u, the query becomes ?a=1&timestamp=T&username=u, the signed JSON is
     * {"a":["1"],"timestamp":["T"],"username":["u"]}, and &digest=... is appended.
     */
    private Request addParam(Request oldRequest) {
        Boolean neverLogin = false;
        mMessRx = SPCenter.getInstance().createSP();
        Map<String, String> map = new LinkedHashMap<>();
        String name = mMessRx.getString("IU_LO_USER", "0").get();
        String timeStamp = String.valueOf(System.currentTimeMillis());
        if (!name.equals("0")) {
            map.put("timestamp", timeStamp);
            map.put("username", name);
        } else {
            //未登录时不追加签名
            neverLogin = true;
        }


        HttpUrl.Builder build = oldRequest.url().newBuilder();

        for (String s : map.keySet()) {
            // Replaces any existing parameter of the same name instead of adding a second one.
            build.setEncodedQueryParameter(s, map.get(s));
        }

        Request newRequest = oldRequest.newBuilder().url(build.build()).build();
        Map rootMap = new LinkedHashMap();

        // Collects the decoded values of each parameter name in URL order and skips empty names;
        // Gson writes each value list as a JSON array.
        for (String s : newRequest.url().queryParameterNames()) {
            if (!s.isEmpty()) {
                rootMap.put(s, newRequest.url().queryParameterValues(s));
            }
        }
        String listJson = new Gson().toJson(rootMap);


        String digest = HmacSHA256Utils.digest(name, listJson);
        String url = newRequest.url().toString();
        if (!neverLogin) {
            // Joining with "&" relies on the query being non-empty, which holds here because
            // timestamp and username were just set.
            url += "&digest=" + digest;
        }

        newRequest = newRequest.newBuilder().url(url).build();

        return newRequest;


    }

    private Request addPostParam(Request oldRequest) {

        mMessRx = SPCenter.getInstance().createSP();
        Map<String, String> map = new LinkedHashMap<>();
        String name = mMessRx.getString("IU_LO_USER", "0").get();
        String timeStamp = String.valueOf(System.currentTimeMillis());
        if (!name.equals("0")) {
            map.put("timestamp", timeStamp);
            map.put("username", name);
        }


        HttpUrl.Builder build = oldRequest.url().newBuilder();

        for (String s : map.keySet()) {
            build.setQueryParameter(s, map.get(s));
        }
        String listJson = new Gson().toJson(map);


        String digest = HmacSHA256Utils.digest(name, listJson);


        build.setQueryParameter("digest", digest);


        Request newRequest = oldRequest.newBuilder().url(build.build()).build();

        return newRequest;


    }

    /**
     * Form bodies are rebuilt with signing fields added to the body; multipart and other non-null
     * bodies are signed through the URL query only, so their body content is not covered by the
     * digest. A POST with a null body passes through unchanged.
     */
    private Request addPostParams(Request request) throws UnsupportedEncodingException {
        if (request.body() instanceof FormBody) {
            FormBody.Builder bodyBuilder = new FormBody.Builder();
            FormBody formBody = (FormBody) request.body();
            LinkedHashMap<String, String> oldparams = new LinkedHashMap<>();
            //收集原有的表单参数
            for (int i = 0; i < formBody.size(); i++) {
                // Reads encoded names and values; dynamicLinked decodes the values before signing,
                // so the digest covers the decoded text.
                oldparams.put(formBody.encodedName(i), formBody.encodedValue(i));
            }
            //追加动态参数并签名
            LinkedHashMap<String, String> newParams = dynamicLinked(oldparams);
            Utils.checkNotNull(newParams, "newParams==null");
            //重新设置请求体
            for (Map.Entry<String, String> entry : newParams.entrySet()) {
                String value = URLDecoder.decode(entry.getValue(), HttpUtil.UTF8.name());
                bodyBuilder.addEncoded(entry.getKey(), value);
            }
            // The URL built here is only logged; the request keeps its original URL.
            String url = HttpUtil.createUrlFromParams(request.url().toString(), newParams);
            HttpLog.i(url);
            formBody = bodyBuilder.build();
            request = request.newBuilder().post(formBody).build();
        } else if (request.body() instanceof MultipartBody) {
            request = addParam(request);

        } else if (request.body() instanceof RequestBody) {


            request = addParam(request);

        }
        return request;
    }

    // One interceptor signs for every io thread: the shared mMap serves one request at a time.
    @Override
    public synchronized TreeMap<String, String> dynamic(TreeMap<String, String> dynamicMap) {

        // Sets the preferences handle that doSign uses for its key.
        mMessRx = SPCenter.getInstance().createSP();


        if (isSign()) {
            //签名的参数整理
            if (mMap == null) {
                mMap = new LinkedHashMap<>();
            } else {
                mMap.clear();
            }
        }

        if (isAccessToken()) {
            // Defaults to an empty string here, unlike the "0" default in addParam.
            dynamicMap.put("username", mMessRx.getString("IU_LO_USER", "").get());
        }

        if (isTimeStamp()) {
            dynamicMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
        }

        if (isSign()) {

            // dynamicMap is a TreeMap, so the signed JSON lists keys in sorted order. The digest
            // is added after signing, so it is not part of its own input.
            for (String key : dynamicMap.keySet()) {
                mMap.put(key, queryParameterValues(dynamicMap.get(key)));
            }
            dynamicMap.put("digest", doSign(mMap));

        }


        return dynamicMap;
    }

    /**
     * Works like dynamic but keeps insertion order. Keys already present keep their position with
     * new values, and new keys go to the end, so the order of the form fields changes the digest.
     */
    public synchronized LinkedHashMap<String, String> dynamicLinked(LinkedHashMap<String, String> dynamicMap) {

        mMessRx = SPCenter.getInstance().createSP();
        if (isSign()) {
            //签名的参数整理
            if (mMap == null) {
                mMap = new LinkedHashMap<>();
            } else {
                mMap.clear();
            }
        }

        if (isAccessToken()) {
            dynamicMap.put("username", mMessRx.getString("IU_LO_USER", "").get());
        }

        if (isTimeStamp()) {
            dynamicMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
        }

        if (isSign()) {

            String utf8 = "utf-8";
            for (String key : dynamicMap.keySet()) {
                try {
                    mMap.put(key, queryParameterValues(URLDecoder.decode(dynamicMap.get(key), utf8)));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            dynamicMap.put("digest", doSign(mMap));

        }


        return dynamicMap;
    }

    /**
     * Uses the stored user name as the HMAC key, empty when none is saved, and the map's JSON in
     * insertion order as the message.
     */
    public String doSign(LinkedHashMap<String, String[]> dynamicMap) {
        String SecretKey = mMessRx.getString("IU_LO_USER", "").get();
        String temp = new Gson().toJson(dynamicMap);
        String digest = HmacSHA256Utils.digest(SecretKey, temp);

        return digest;
    }

    /**
     * Wraps one value in a one-element array so the signed JSON has the same array-per-key shape
     * as addParam's value lists.
     */
    public String[] queryParameterValues(String name) {

        mArray = new String[1];
        mArray[0] = name;

        return mArray;
    }
}
