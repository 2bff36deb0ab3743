/*
 * Saves one step of a multi-page form: UserInfoSave reads the attached view's edited fields and
 * passes them to LiveInfoMo along with mCB. The callback shows loading on start, sends per-field
 * errors to onErr and toasts a fixed message on failure. On success it hides loading and posts
 * ViewPagerChangeEvent(4), the page number that sets this presenter apart from its siblings.
 */
package com.zenlenix.internetunion.mine_func.mvp.presenter;

import com.zenlenix.internetunion.entity.UserApply;
import com.zenlenix.internetunion.mine_func.event.ViewPagerChangeEvent;
import com.zenlenix.internetunion.mine_func.mvp.callback.SaveValueCallBack;
import com.zenlenix.internetunion.mine_func.mvp.imodel.LiveInfoMo;
import com.zenlenix.internetunion.mine_func.mvp.iview.ISaveValueVi;
import com.zenlenix.skeleton.skeleton.SkPresenter;
import com.zhouyou.http.exception.ApiException;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LiveInfoPresenter extends SkPresenter<ISaveValueVi> implements ILIP {

    LiveInfoMo mMo;

    /**
     * Assigned in UserInfoSave before the model runs, because the callback below reads it.
     */
    ISaveValueVi mView;

    public LiveInfoPresenter(LiveInfoMo mMo) {
        this.mMo = mMo;
    }

    @Override
    public void UserInfoSave() {
        checkViewAttach();
        mView = getView();
        final Map<String, Object> map = mView.getEditInfo();

        mMo.saveInfo(map, mCB);
    }

    /**
     * Field errors carry the position of the offending input. A general failure shows a toast but
     * does not call onLoad(false).
     */
    SaveValueCallBack<UserApply> mCB = new SaveValueCallBack<UserApply>() {
        @Override
        public void onStart() {
            mView.onLoad(true);
        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(ApiException e) {
            mView.onToast("保存异常，建议退出注册页面重新填写!");
        }

        @Override
        public void onSuccess(UserApply user) {
            mView.onLoad(false);
            EventBus.getDefault().post(new ViewPagerChangeEvent(4));
        }

        @Override
        public void onEditError(int pos, String msg) {
            mView.onErr(pos, msg);
        }
    };
}
