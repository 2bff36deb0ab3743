/* Stand-in for RxEasyHttp 2.x (not served): an interceptor that reads each reply body and lets a subclass answer an
   expired session (isResponseExpired / responseExpired); a null answer keeps the original reply. */
package com.zhouyou.http.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class BaseExpiredInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        if (body == null) {
            return response;
        }
        String bodyString = body.string();
        response = response.newBuilder().body(ResponseBody.create(body.contentType(), bodyString)).build();
        if (isResponseExpired(response, bodyString)) {
            Response renewed = responseExpired(chain, bodyString);
            if (renewed != null) {
                return renewed;
            }
        }
        return response;
    }

    public abstract boolean isResponseExpired(Response response, String bodyString);

    public abstract Response responseExpired(Chain chain, String bodyString);
}
