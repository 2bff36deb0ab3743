package com.zenlenix.internetunion.net.base;

import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.request.PostRequest;

import io.reactivex.disposables.Disposable;

/**
 * POST request whose replies are judged by CustomApiResult, so code 200 counts as success.
 */
public class CustomPost extends PostRequest {

    public CustomPost(String url) {
        super(url);
    }

    @Override
    public <T> Disposable execute(CallBack<T> callBack) {
        return execute(CustomApiResult.class, callBack);
    }
}
