/*
 * Parses each response body as CustomApiResult, marks a body with code 401 as expired, and on
 * expiry posts an event that opens the login page. isResponseExpired stores the parsed result in
 * mResult and responseExpired reads it, so the two calls must run in that order on this instance.
 */
package com.zenlenix.internetunion.net.interceptor;

import com.google.gson.Gson;
import com.zenlenix.internetunion.index_func.event.StartBrotherEvent;
import com.zenlenix.internetunion.mine_func.ui.LoginPageFragment;
import com.zenlenix.internetunion.net.base.CustomApiResult;
import com.zenlenix.internetunion.util.LogUtil;
import com.zhouyou.http.interceptor.BaseExpiredInterceptor;

import okhttp3.Interceptor;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class RespResultInterceptor extends BaseExpiredInterceptor {

    CustomApiResult mResult;


    @Override
    public boolean isResponseExpired(Response response, String bodyString) {
        mResult = new Gson().fromJson(bodyString, CustomApiResult.class);
        // Gson returns null for an empty body, so an empty response is never treated as expired.
        return (mResult != null && mResult.getCode() == 401);
    }

    @Override
    public Response responseExpired(Interceptor.Chain chain, String bodyString) {
        // Switches on the code stored by the preceding isResponseExpired call, not on a fresh
        // parse of bodyString.
        switch (mResult.getCode()) {
            case 200:
                LogUtil.e(this, bodyString.toString());
                break;
            case 401:
            LogUtil.e(this, "签名错误");
            EventBus.getDefault().post(new StartBrotherEvent(new LoginPageFragment()));
            break;

        }
        return null;
    }
}
