/*
 * Base callback that sends every ApiException to ErrInfo.searchErr and does nothing on completion,
 * leaving the other callbacks to subclasses.
 */
package com.zenlenix.internetunion.net.callback;

import com.zenlenix.internetunion.contact.ErrInfo;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

public abstract class SkCallBack<T> extends CallBack<T> {
    @Override
    public void onError(ApiException e) {
        ErrInfo.searchErr(e);
    }

    @Override
    public void onCompleted() {

    }
}
