/*
 * Single shared entry point that builds GET and POST requests with a connect timeout of 15000 and
 * cancels running requests through EasyHttp. When signFlag is true, access token, signing and
 * timestamp are all turned on for the request; when it is false, all three are off.
 */
package com.zenlenix.internetunion.net.base;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import io.reactivex.disposables.Disposable;

public class SkNet {
    private static SkNet mNet;

    private SkNet() {

    }

    public static SkNet getInstance() {
        // The instance is created lazily. The null check is repeated inside the lock, so a thread
        // that waited for the lock does not create a second instance.
        if (mNet == null)
            synchronized (SkNet.class) {
                if (mNet == null)
                    mNet = new SkNet();
            }
        return mNet;
    }

    public void cancelRequest(Disposable disposable) {
        EasyHttp.cancelSubscription(disposable);
    }

    public GetRequest doGetReq(String url, Boolean signFlag) {
        GetRequest mReq = SkHttp.get(url)
                .connectTimeout(15000);
        if (signFlag)
            mReq.accessToken(true).sign(true).timeStamp(true);
        else
            mReq.accessToken(false).sign(false).timeStamp(false);

        return mReq;
    }

    public PostRequest doPostReq(String url, Boolean signFlag) {
        PostRequest mReq = SkHttp.post(url).connectTimeout(15000);
        if (signFlag)
            mReq.accessToken(true).sign(true).timeStamp(true);
        else
            mReq.accessToken(false).sign(false).timeStamp(false);

        return mReq;
    }
}
