/*
 * Result callback for a network call: success value, failure message, or expired token.
 */
package com.zenlenix.skeleton.net.callback;

public interface SkCallBack<T> {

    void onSucc(T o);


    //失败需要一个提示信息
    void onFail(String msg);

    //token过期就要弹出对话框，防止用户多次点击
    void onTokenErr();

}
