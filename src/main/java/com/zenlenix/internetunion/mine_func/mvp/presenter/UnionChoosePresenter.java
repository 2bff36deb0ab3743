/*
 * Saves the chosen union. UnionSave reads the view's edited fields and passes them to
 * UnionChooseMo with mCB. On success the callback hides loading and posts ViewPagerChangeEvent(1).
 * Unlike the sibling save presenters, it clears the view's button error state when the save
 * starts, and it hides loading on both failure paths, toasting the exception's own message.
 */
package com.zenlenix.internetunion.mine_func.mvp.presenter;

import com.zenlenix.internetunion.entity.UserApply;
import com.zenlenix.internetunion.mine_func.event.ViewPagerChangeEvent;
import com.zenlenix.internetunion.mine_func.mvp.callback.SaveValueCallBack;
import com.zenlenix.internetunion.mine_func.mvp.imodel.UnionChooseMo;
import com.zenlenix.internetunion.mine_func.mvp.iview.ISaveValueVi;
import com.zenlenix.skeleton.skeleton.SkPresenter;
import com.zhouyou.http.exception.ApiException;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class UnionChoosePresenter extends SkPresenter<ISaveValueVi> implements IUCP {

    UnionChooseMo mMo;

    /**
     * Set in UnionSave so that the callback can reach the view it read from.
     */
    ISaveValueVi mView;

    public UnionChoosePresenter(UnionChooseMo mMo) {
        this.mMo = mMo;
    }

    @Override
    public void UnionSave() {
        checkViewAttach();
        mView = getView();
        final Map<String, Object> map = mView.getEditInfo();

        mMo.saveInfo(map, mCB);
    }

    /**
     * onStart clears error state left from an earlier attempt before the new result arrives. Every
     * other branch ends by calling onLoad(false).
     */
    SaveValueCallBack<UserApply> mCB = new SaveValueCallBack<UserApply>() {
        @Override
        public void onStart() {
            mView.onLoad(true);
            mView.removeBtnErrStatus();
        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(ApiException e) {
            mView.onLoad(false);
            // Shows the ApiException's message as it is, instead of a fixed text.
            mView.onToast(e.getMessage());
        }

        @Override
        public void onSuccess(UserApply user) {
            mView.onLoad(false);
            EventBus.getDefault().post(new ViewPagerChangeEvent(1));
        }

        @Override
        public void onEditError(int pos, String msg) {
            mView.onLoad(false);
            // The position identifies which input failed validation.
            mView.onErr(pos, msg);
        }
    };
}
