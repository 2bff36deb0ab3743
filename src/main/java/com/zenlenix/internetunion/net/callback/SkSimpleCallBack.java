/*
 * Base SimpleCallBack that routes every ApiException to ErrInfo.searchErr, leaving the remaining
 * callbacks to subclasses.
 */
package com.zenlenix.internetunion.net.callback;

import com.zenlenix.internetunion.contact.ErrInfo;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public abstract class SkSimpleCallBack<T> extends SimpleCallBack<T> {
    @Override
    public void onError(ApiException e) {
        ErrInfo.searchErr(e);
    }
}
