/*
 * Factory for the project's request types: get and post return CustomGet and CustomPost for the
 * given URL.
 */
package com.zenlenix.internetunion.net.base;

import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

public class SkHttp {

    /**
     * 自定义的get请求
     */
    public static GetRequest get(String url) {
        return new CustomGet(url);
    }

    /**
     * 自定义的post请求
     */
    public static PostRequest post(String url) {
        return new CustomPost(url);
    }
}
