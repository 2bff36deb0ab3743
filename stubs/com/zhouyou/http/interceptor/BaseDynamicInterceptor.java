/* Stand-in for RxEasyHttp 2.x (not served): an interceptor that adds dynamic params (dynamic(TreeMap)) to requests
   sent with sign/timeStamp/accessToken; the flags are those of the request being sent on the current thread. */
package com.zhouyou.http.interceptor;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public abstract class BaseDynamicInterceptor<R extends BaseDynamicInterceptor<R>> implements Interceptor {
    /** sign, timeStamp, accessToken of the request this thread is sending (BaseRequest sets them before the call). */
    private final ThreadLocal<boolean[]> flags = ThreadLocal.withInitial(() -> new boolean[3]);

    public boolean isSign() {
        return flags.get()[0];
    }

    @SuppressWarnings("unchecked")
    public R sign(boolean sign) {
        flags.get()[0] = sign;
        return (R) this;
    }

    public boolean isTimeStamp() {
        return flags.get()[1];
    }

    @SuppressWarnings("unchecked")
    public R timeStamp(boolean timeStamp) {
        flags.get()[1] = timeStamp;
        return (R) this;
    }

    public boolean isAccessToken() {
        return flags.get()[2];
    }

    @SuppressWarnings("unchecked")
    public R accessToken(boolean accessToken) {
        flags.get()[2] = accessToken;
        return (R) this;
    }

    /** GET query params or POST form fields, sorted by name, with whatever this interceptor adds. */
    public abstract TreeMap<String, String> dynamic(TreeMap<String, String> dynamicMap);

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!isSign() && !isTimeStamp() && !isAccessToken()) {
            return chain.proceed(request);
        }
        if (request.method().equals("GET")) {
            HttpUrl url = request.url();
            TreeMap<String, String> params = new TreeMap<>();
            for (String name : url.queryParameterNames()) {
                params.put(name, url.queryParameter(name));
            }
            HttpUrl.Builder builder = url.newBuilder().query(null);
            for (Map.Entry<String, String> entry : dynamic(params).entrySet()) {
                builder.addQueryParameter(entry.getKey(), entry.getValue());
            }
            request = request.newBuilder().url(builder.build()).build();
        } else if (request.body() instanceof FormBody) {
            FormBody body = (FormBody) request.body();
            TreeMap<String, String> params = new TreeMap<>();
            for (int i = 0; i < body.size(); i++) {
                params.put(body.name(i), body.value(i));
            }
            FormBody.Builder builder = new FormBody.Builder();
            for (Map.Entry<String, String> entry : dynamic(params).entrySet()) {
                builder.add(entry.getKey(), entry.getValue());
            }
            request = request.newBuilder().method(request.method(), builder.build()).build();
        }
        return chain.proceed(request);
    }
}
