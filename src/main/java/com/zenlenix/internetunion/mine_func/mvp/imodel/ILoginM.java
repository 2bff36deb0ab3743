/*
 * Contract for a login request whose String result arrives through LoginCallBack.
 */
package com.zenlenix.internetunion.mine_func.mvp.imodel;

import com.zenlenix.internetunion.mine_func.mvp.callback.LoginCallBack;

interface ILoginM {
    void Login(String loginName, String pwd, LoginCallBack<String> callback);
}
