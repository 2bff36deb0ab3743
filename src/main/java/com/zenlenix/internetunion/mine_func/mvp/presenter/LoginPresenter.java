/*
 * Logs a user in and then loads their profile. goLogin reads "userName" and "passWord" from the
 * attached view and passes them to LoginModel. onSuccess parses the reply as BaseMsg and treats
 * code 400 as a rejection, toasting its msg. Any other code stores the access token and both
 * credentials in the default SharedPreferences, then fetches api/v1/sys/user. When that fetch
 * succeeds it sets IU_LO_FLAG to 1, posts LoginStatusEvent(1, user), pops the view, and sends the
 * device id to the server if the profile has no imei. mView and mMessPref are only set by goLogin,
 * so the callback relies on goLogin having run first.
 */
package com.zenlenix.internetunion.mine_func.mvp.presenter;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zenlenix.internetunion.application.App;
import com.zenlenix.internetunion.contact.SPCenter;
import com.zenlenix.internetunion.entity.BaseMsg;
import com.zenlenix.internetunion.entity.TokenEnt;
import com.zenlenix.internetunion.entity.User;
import com.zenlenix.internetunion.mine_func.event.LoginStatusEvent;
import com.zenlenix.internetunion.mine_func.mvp.callback.LoginCallBack;
import com.zenlenix.internetunion.mine_func.mvp.imodel.LoginModel;
import com.zenlenix.internetunion.mine_func.mvp.iview.ILoginV;
import com.zenlenix.internetunion.net.base.SkNet;
import com.zenlenix.internetunion.net.callback.SkCallBack;
import com.zenlenix.internetunion.net.callback.SkSimpleCallBack;
import com.zenlenix.skeleton.skeleton.SkPresenter;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.exception.ApiException;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LoginPresenter extends SkPresenter<ILoginV> implements ILoginP {

    LoginModel mModel;

    ILoginV mView;

    /**
     * Default preferences from SPCenter, taken in goLogin. They receive IU_TOKEN, IU_LO_USER,
     * IU_LO_PWD and IU_LO_FLAG.
     */
    SharedPreferences mMessPref;

    RxSharedPreferences mMessRx;

    public LoginPresenter(LoginModel mLoginModel) {
        this.mModel = mLoginModel;
    }

    @Override
    public void goLogin() {
        checkViewAttach();
        mView = getView();
        Map mInfo = mView.getLoginInfo();
        mMessPref = SPCenter.getInstance().getDefaultSP();
        mMessRx = SPCenter.getInstance().createSP();
        // toString is called on each value, so a map missing either key throws
        // NullPointerException before any request starts.
        mModel.Login(mInfo.get("userName").toString(), mInfo.get("passWord").toString(), mCallBack);
    }

    /**
     * Button position 1 is disabled when the request starts and re-enabled on a transport error or
     * any parsed reply. Loading is shown and hidden in step with it.
     */
    LoginCallBack<String> mCallBack = new LoginCallBack<String>() {
        @Override
        public void onStart() {
            mView.onLoad(true);
            mView.onBtnStatus(1, false);
        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(ApiException e) {
            mView.onLoad(false);
            mView.onBtnStatus(1, true);
        }

        @Override
        public void onSuccess(String s) {
            BaseMsg mMsg = JSON.parseObject(s, BaseMsg.class);
            TokenEnt ent = null;
            // Code 400 is the only rejection case: the button comes back, loading hides and the
            // server's msg is toasted. Every other code goes down the success path.
            if (mMsg.code == 400) {
                mView.onBtnStatus(1, true);
                mView.onLoad(false);
                mView.onToast(mMsg.msg);
            } else {
                // data is turned back into a string and parsed as TokenEnt. When data is null, ent
                // stays null and no token is written, but the credentials are still saved and the
                // profile is still fetched.
                if (mMsg.data != null) {
                    ent = JSON.parseObject(mMsg.data.toString(), TokenEnt.class);
                }
                mView.onBtnStatus(1, true);
                mView.onLoad(false);
                //NOTE:这里要将AccessToken 存储到本地
                if (ent != null) {
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background.
                    mMessPref.edit().putString("IU_TOKEN", ent.accessToken).apply();
                }

                //NOTE:这里要将 用户名和PWD 存储到本地
                mMessPref.edit().putString("IU_LO_USER", mView.getLoginInfo().get("userName").toString()).apply();
                // Both values are read again from the view when the reply arrives, not taken from
                // the map that goLogin sent.
                mMessPref.edit().putString("IU_LO_PWD", mView.getLoginInfo().get("passWord").toString()).apply();

                // Runs only after the token and credentials are in preferences.
                getUserInfoFromNet();
            }
        }

        // Asynchronous, uncached GET of the current user. Its own onStart shows loading again. Its
        // onError hides loading after the base handling, leaving the button enabled as set above.
        private void getUserInfoFromNet() {
            SkNet.getInstance()
                    .doGetReq("api/v1/sys/user", true)
                    .cacheMode(CacheMode.NO_CACHE)
                    .syncRequest(false)
                    .execute(new SkCallBack<User>() {
                         @Override
                        public void onError(ApiException e) {
                             super.onError(e);
                             mView.onLoad(false);
                         }

                        @Override
                        public void onStart() {
                            mView.onLoad(true);
                        }

                        @Override
                        public void onSuccess(User user) {
                            // The flag is written before LoginStatusEvent is posted, so
                            // subscribers that read preferences already see 1.
                            mMessPref.edit().putInt("IU_LO_FLAG", 1).apply();
                            mView.onLoad(false);
                            EventBus.getDefault().post(new LoginStatusEvent(1, user));
                            mView.onPop();
                            // Only a null or empty imei triggers the update. A profile that
                            // already has one is left as it is.
                            if(TextUtils.isEmpty(user.imei)) {
                                updateIMEI2Server();
                            }
                        }
            });
        }

        // A validation failure at input pos hides loading and shows the message. The button state
        // is not changed here.
        @Override
        public void onEditError(int pos, String msg) {
            mView.onLoad(false);
            mView.onErr(pos, msg);
        }
    };

    /*
    * 更新IMEI号
    *
    * */
    private void updateIMEI2Server() {
        // Posts App.getDeviceId_2 as the "imei" parameter, asynchronously and uncached. The reply
        // is ignored, and errors get only the base callback's handling.
        SkNet.getInstance()
                .doPostReq("api/v1/sys/user/updateIMEI", true)
                .cacheMode(CacheMode.NO_CACHE)
                .params("imei", App.getInstance().getDeviceId_2())
                .syncRequest(false)
                .execute(new SkSimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(String s) {

                    }
                });
    }
}
