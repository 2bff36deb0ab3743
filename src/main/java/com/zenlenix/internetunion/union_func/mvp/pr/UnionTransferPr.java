/*
 * Presenter for the transfer-application form: InfoSave takes the view's field map to the model,
 * and the UserApply the model builds is posted as JSON in one request. Field errors and model
 * failures are shown on the view. A successful post shows a toast and closes the view. mView is
 * set only by InfoSave, which must run before the model calls back.
 */
package com.zenlenix.internetunion.union_func.mvp.pr;

import com.alibaba.fastjson.JSON;
import com.zenlenix.internetunion.entity.UserApply;
import com.zenlenix.internetunion.index_func.util.ToastUtil;
import com.zenlenix.internetunion.mine_func.mvp.callback.SaveValueCallBack;
import com.zenlenix.internetunion.net.base.SkNet;
import com.zenlenix.internetunion.net.callback.SkCallBack;
import com.zenlenix.internetunion.union_func.mvp.mo.UnionTransferMo;
import com.zenlenix.internetunion.union_func.mvp.pr.im.ISaveValuePr;
import com.zenlenix.internetunion.union_func.mvp.vi.ISaveValueVi;
import com.zenlenix.skeleton.skeleton.SkPresenter;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.exception.ApiException;

import java.util.Map;

public class UnionTransferPr extends SkPresenter<ISaveValueVi> implements ISaveValuePr {

    UnionTransferMo mMo;

    /**
     * Cached in InfoSave for the callbacks and null until then.
     */
    ISaveValueVi mView;

    public UnionTransferPr(UnionTransferMo mMo) {
        this.mMo = mMo;
    }

    SaveValueCallBack<UserApply> mCB = new SaveValueCallBack<UserApply>() {
        @Override
        public void onEditError(int pos, String msg) {
            mView.onLoad(false);
            mView.onErr(pos, msg);
        }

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
            mView.onToast("出现问题申请失败，请稍后再试");
        }

        @Override
        public void onSuccess(UserApply userApply) {
            String json = JSON.toJSONString(userApply);
            // Unlike the create flow, there is no pre-check; loading turns on in this request's
            // onStart rather than before the request is built.
            SkNet.getInstance().doPostReq("api/v1/sys/userApply", true)
                    .cacheMode(CacheMode.NO_CACHE)
                    .upJson(json)
                    .syncRequest(false) // 参数为json
                    .execute(new SkCallBack<String>() {
                        @Override
                        public void onStart() {
                            mView.onLoad(true);
                        }

                        @Override
                        public void onError(ApiException e) {
                            // A failed post only clears loading, and the form stays open for
                            // another try.
                            super.onError(e);
                            mView.onLoad(false);
                        }

                        @Override
                        public void onSuccess(String s) {
                            mView.onLoad(false);
                            ToastUtil.showShort("申请成功，请耐心等待审核结果!");
                            mView.onPop();
                        }
                    });
        }
    };

    @Override
    public void InfoSave() {
        this.checkViewAttach();
        // Read again on each call, so the callbacks use the view attached at the latest InfoSave.
        mView = this.getView();
        Map<String, Object> map = mView.getEditInfo();
        mMo.saveInfo(map, mCB);
    }
}
