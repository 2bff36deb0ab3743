/*
 * Presenter for the create-office form: InfoSave takes the view's field map to the model, whose
 * callback receives a built Office. On success, a credit-code check is posted first. Only if that
 * check returns code 200 is the Office posted as JSON to the add endpoint, after which the view is
 * closed. Loading is switched on before the network work and off again on every end path. mView is
 * filled only in InfoSave, so the model must not call back before InfoSave has run.
 */
package com.zenlenix.internetunion.union_func.mvp.pr;

import com.alibaba.fastjson.JSON;
import com.zenlenix.internetunion.entity.BaseMsg;
import com.zenlenix.internetunion.entity.Office;
import com.zenlenix.internetunion.index_func.util.ToastUtil;
import com.zenlenix.internetunion.mine_func.mvp.callback.SaveValueCallBack;
import com.zenlenix.internetunion.net.base.SkNet;
import com.zenlenix.internetunion.net.callback.SkCallBack;
import com.zenlenix.internetunion.union_func.mvp.mo.UnionCreateMo;
import com.zenlenix.internetunion.union_func.mvp.pr.im.ISaveValuePr;
import com.zenlenix.internetunion.union_func.mvp.vi.ISaveValueVi;
import com.zenlenix.skeleton.skeleton.SkPresenter;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.exception.ApiException;

import java.util.Map;

public class UnionCreatePr extends SkPresenter<ISaveValueVi> implements ISaveValuePr {

    UnionCreateMo mMo;

    /**
     * Set in InfoSave rather than the constructor; every callback below dereferences it.
     */
    ISaveValueVi mView;

    public UnionCreatePr(UnionCreateMo mMo) {
        this.mMo = mMo;
    }

    /**
     * Receives the model's outcome: edit errors go to the view per field, an ApiException gives
     * one generic toast, and a built Office starts the two-step server submission.
     */
    SaveValueCallBack<Office> mCB = new SaveValueCallBack<Office>() {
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
        public void onSuccess(Office office) {
            // Serialized once here, so the add request sends the Office as it was when the model
            // returned it, even though that request runs two callbacks later.
            String json = JSON.toJSONString(office);
            mView.onLoad(true);
            // Step one asks whether the credit code already exists, with id sent empty; the add
            // request is only made from this request's success handler, so a failed check never
            // creates the office.
            SkNet.getInstance().doPostReq("api/v1/sys/office/creditCodeExits",false)
                    .cacheMode(CacheMode.NO_CACHE)
                    .params("creditCode",office.creditCode)
                    .params("id","").syncRequest(false)
                    .execute(new SkCallBack<String>() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            ToastUtil.showShort("校验失败");
                            mView.onLoad(false);
                        }

                        @Override
                        public void onSuccess(String s) {
                            System.out.println("ss = " + s);
                            BaseMsg mMsg = JSON.parseObject(s, BaseMsg.class);
                            // Only code 200 lets the add go ahead; any other code ends the flow
                            // here, showing the server's msg through onErr with index 5 and
                            // turning loading off.
                            if (mMsg.code == 200) {
                                // Step two sends the whole Office as a JSON body rather than as
                                // form params.
                                SkNet.getInstance().doPostReq("api/v1/sys/office/add",false)
                                        .cacheMode(CacheMode.NO_CACHE)
                                        .upJson(json).syncRequest(false) // 参数为json
                                        .execute(new SkCallBack<String>() {
                                            @Override
                                            public void onStart() {

                                            }

                                            @Override
                                            public void onError(ApiException e) {
                                                // Only loading is cleared here; unlike the check's
                                                // error path, no toast is shown.
                                                super.onError(e);
                                                mView.onLoad(false);
                                            }

                                            @Override
                                            public void onSuccess(String s) {
                                                mView.onLoad(false);
                                                ToastUtil.showShort("申请成功,请等待审核");
                                                // Closing the form is the last step of a successful
                                                // application.
                                                mView.onPop();
                                            }
                                        });
                            } else {
                                mView.onLoad(false);
                                mView.onErr(5, mMsg.msg);
                            }
                        }
                    });
        }
    };

    @Override
    public void InfoSave() {
        this.checkViewAttach();
        // mView is cached from getView so the callbacks that fire later can reach the view.
        mView = this.getView();
        Map<String, Object> map = mView.getEditInfo();
        mMo.saveInfo(map, mCB);
    }

}
