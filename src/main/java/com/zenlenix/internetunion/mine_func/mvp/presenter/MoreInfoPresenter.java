/*
 * Submits the collected application. UserInfoSave passes the view's edited fields to MoreInfoMo.
 * When that step succeeds, the resulting UserApply is serialised with fastjson and posted as a
 * JSON body to api/v1/sys/userApply/create. If that request succeeds, the presenter posts
 * ViewPagerChangeEvent(200), shows a confirmation toast and sets IU_RE_STEPONE to an empty string
 * in the default preferences. The preferences are fetched once in the constructor, while the view
 * is read again on every save.
 */
package com.zenlenix.internetunion.mine_func.mvp.presenter;

import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.zenlenix.internetunion.contact.SPCenter;
import com.zenlenix.internetunion.entity.UserApply;
import com.zenlenix.internetunion.index_func.util.ToastUtil;
import com.zenlenix.internetunion.mine_func.event.ViewPagerChangeEvent;
import com.zenlenix.internetunion.mine_func.mvp.callback.SaveValueCallBack;
import com.zenlenix.internetunion.mine_func.mvp.imodel.MoreInfoMo;
import com.zenlenix.internetunion.mine_func.mvp.iview.ISaveValueVi;
import com.zenlenix.internetunion.net.base.SkNet;
import com.zenlenix.internetunion.net.callback.SkCallBack;
import com.zenlenix.skeleton.skeleton.SkPresenter;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.exception.ApiException;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MoreInfoPresenter extends SkPresenter<ISaveValueVi> implements IMOREIP {

    MoreInfoMo mMo;

    ISaveValueVi mView;

    /**
     * Fetched in the constructor, so SPCenter must already be usable when the presenter is
     * created.
     */
    SharedPreferences mMessPref;

    public MoreInfoPresenter(MoreInfoMo mMo) {
        this.mMo = mMo;
        mMessPref = SPCenter.getInstance().getDefaultSP();
    }

    @Override
    public void UserInfoSave() {
        checkViewAttach();
        mView = getView();
        final Map<String, Object> map = mView.getEditInfo();

        mMo.saveInfo(map, mCB);
    }

    /**
     * Two requests run in sequence here: the model's save, then the create request started from
     * onSuccess. The view stays in the loading state between them.
     */
    SaveValueCallBack<UserApply> mCB = new SaveValueCallBack<UserApply>() {
        @Override
        public void onStart() {
            mView.onLoad(true);
        }

        @Override
        public void onCompleted() {

        }

        // Only a failure of the model's save reaches here, and it shows the fixed toast without
        // hiding loading.
        @Override
        public void onError(ApiException e) {
            mView.onToast("保存异常，建议退出注册页面重新填写!");
        }

        @Override
        public void onSuccess(UserApply user) {
            // The whole UserApply returned by the model becomes the request body, so only fields
            // that fastjson serialises are sent.
            String json = JSON.toJSONString(user);

            SkNet.getInstance()
                    .doPostReq("api/v1/sys/userApply/create", false)
                    .cacheMode(CacheMode.NO_CACHE)
                    .upJson(json)
                    .execute(new SkCallBack<String>() {
                         // Base error handling runs first, then loading is hidden. Nothing is
                         // retried.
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
                        public void onSuccess(String s) {
                            mView.onLoad(false);
                            // 200 lies outside the page numbers 1 to 4 that the sibling presenters
                            // post.
                            EventBus.getDefault().post(new ViewPagerChangeEvent(200));
                            ToastUtil.showShort("入会成功，等待工会审核!");
                            // The key is overwritten with an empty string rather than removed, so
                            // code that reads it gets "" and not its default value.
                            mMessPref.edit().putString("IU_RE_STEPONE", "").apply();
                        }
                    });
        }

        @Override
        public void onEditError(int pos, String msg) {
            mView.onErr(pos, msg);
        }
    };
}
