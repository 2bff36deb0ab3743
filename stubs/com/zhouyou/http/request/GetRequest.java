/* Stand-in for RxEasyHttp 2.x (not served): a GET request; params go into the query string in the order given. */
package com.zhouyou.http.request;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetRequest extends BaseRequest<GetRequest> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected Request buildRequest(HttpUrl url) {
        return new Request.Builder().url(withQuery(url)).get().build();
    }
}
