/*
 * HTTP CallBack adding onEditError, which reports a rejected field by code and message.
 */
package com.zenlenix.internetunion.mine_func.mvp.callback;

import com.zhouyou.http.callback.CallBack;

public abstract class LoginCallBack<T> extends CallBack<T> {
    public abstract void onEditError(int eId, String msg);
}
