/*
 * Checks the login name and password, then sends them as query parameters of a GET to api/v1/token
 * and delivers the outcome to the given LoginCallBack.
 */
package com.zenlenix.internetunion.mine_func.mvp.imodel;

import android.text.TextUtils;

import com.zenlenix.internetunion.mine_func.mvp.callback.LoginCallBack;
import com.zenlenix.internetunion.net.base.SkNet;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.request.GetRequest;

public class LoginModel implements ILoginM {

    @Override
    public void Login(String loginName, String pwd, LoginCallBack<String> callback) {
        // Whitespace-only input is rejected, but the untrimmed values are the ones sent.
        if (TextUtils.isEmpty(loginName.trim())) {
            callback.onEditError(1, "用户名不能为空");
            return;
        }
        if (TextUtils.isEmpty(pwd.trim())) {
            callback.onEditError(2, "密码不能为空");
            return;
        }
        // NO_CACHE forces a network call each time, and with syncRequest(false) the response
        // reaches the callback asynchronously.
        GetRequest request = SkNet.getInstance().doGetReq("api/v1/token", false)
                .cacheMode(CacheMode.NO_CACHE)
                .syncRequest(false)
                .params("username", loginName)
                .params("password", pwd);

        request.execute(callback);
    }
}
