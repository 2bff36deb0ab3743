/*
 * Keeps a lazily created singleton and a shared RxSharedPreferences store from SPCenter, and
 * answers login questions from that store. The integer IU_LO_FLAG equal to 1 means logged in, and
 * IU_USER_INFO holds the user as JSON that fastjson parses into User. When the flag check fails,
 * confirmLoginStatusFromSharedPreference also posts a StartBrotherEvent carrying a new
 * LoginPageFragment on EventBus, so callers only need to react to false. confirmLoginStatusFromNet
 * instead asks the server and returns what the success callback stored.
 */
package com.zenlenix.internetunion.util;

import com.alibaba.fastjson.JSON;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zenlenix.internetunion.contact.SPCenter;
import com.zenlenix.internetunion.entity.User;
import com.zenlenix.internetunion.index_func.event.StartBrotherEvent;
import com.zenlenix.internetunion.mine_func.ui.LoginPageFragment;
import com.zenlenix.internetunion.net.base.SkNet;
import com.zenlenix.internetunion.net.callback.SkCallBack;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.exception.ApiException;

import org.greenrobot.eventbus.EventBus;

public class LoginUtil {
    private static LoginUtil mLogin;
    private static RxSharedPreferences mMessRx;

    User mUser;

    public static LoginUtil getInstance() {
        // Either static may still be missing, so each is checked and created on its own under the
        // class lock.
        if (mLogin == null || mMessRx == null) {
            synchronized (LoginUtil.class) {
                if (mLogin == null) {
                    mLogin = new LoginUtil();
                }
                if (mMessRx == null) {
                    mMessRx = SPCenter.getInstance().createSP();
                }
            }
        }

        return mLogin;
    }

    public boolean confirmLoginStatusFromSharedPreference() {
        if (mMessRx != null) {
            int LogFlag = mMessRx.getInteger("IU_LO_FLAG", 0).get();
            if (LogFlag == 1) {
                return true;
            } else {
                EventBus.getDefault().post(new StartBrotherEvent(LoginPageFragment.newInstance()));
                return false;
            }
        } else {
            EventBus.getDefault().post(new StartBrotherEvent(LoginPageFragment.newInstance()));
            return false;
        }
    }

    public User getLoginUserInfoFromSharedPreference() {
        if (mMessRx != null && mMessRx.getInteger("IU_LO_FLAG", 0).get() == 1) {
            return JSON.parseObject(mMessRx.getString("IU_USER_INFO").get(), User.class);
        } else {
            return null;
        }
    }

    public User confirmLoginStatusFromNet() {
        SkNet.getInstance().doGetReq("api/v1/sys/user", true)
                .cacheMode(CacheMode.NO_CACHE)
                .syncRequest(true)
                .execute(new SkCallBack<User>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(User user) {
                        mUser = user;
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }

                });
        // The return reads mUser after execute; the request is marked synchronous so that
        // onSuccess can fill the field first. On error the method returns whatever mUser held
        // before, which is null on first use.
        return mUser;
    }

}
