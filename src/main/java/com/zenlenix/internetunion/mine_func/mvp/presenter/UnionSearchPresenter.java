/*
 * Runs a union search. searchUnion passes the view's edited fields to UnionSearchMo together with
 * a callback typed for an Office result. The callback shows loading on start. On an error or a
 * field error it hides loading and shows the message.
 */
package com.zenlenix.internetunion.mine_func.mvp.presenter;

import com.zenlenix.internetunion.entity.Office;
import com.zenlenix.internetunion.mine_func.mvp.callback.SaveValueCallBack;
import com.zenlenix.internetunion.mine_func.mvp.imodel.UnionSearchMo;
import com.zenlenix.internetunion.mine_func.mvp.iview.ISaveValueVi;
import com.zenlenix.skeleton.skeleton.SkPresenter;
import com.zhouyou.http.exception.ApiException;

import java.util.Map;

public class UnionSearchPresenter extends SkPresenter<ISaveValueVi> implements IUSP {

    UnionSearchMo mMo;

    /**
     * Assigned in searchUnion before the model is called, because mCB reads it.
     */
    ISaveValueVi mView;

    public UnionSearchPresenter(UnionSearchMo mMo) {
        this.mMo = mMo;
    }

    @Override
    public void searchUnion() {
        checkViewAttach();
        mView = getView();
        final Map<String, Object> map = mView.getEditInfo();

        mMo.searchUnion(map, mCB);
    }

    /**
     * Errors both hide loading and report to the view. onSuccess has an empty body, so the Office
     * result goes unused here.
     */
    SaveValueCallBack<Office> mCB = new SaveValueCallBack<Office>() {
        @Override
        public void onStart() {
            mView.onLoad(true);
        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(ApiException e) {
            mView.onLoad(false);
            mView.onToast(e.getMessage());
        }

        // The loading state set in onStart is not cleared on this path.
        @Override
        public void onSuccess(Office user) {

        }

        @Override
        public void onEditError(int pos, String msg) {
            mView.onLoad(false);
            mView.onErr(pos, msg);
        }
    };
}
