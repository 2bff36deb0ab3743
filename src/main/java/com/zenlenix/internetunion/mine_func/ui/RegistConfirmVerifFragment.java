/*
 * Checks a phone number before registration. It validates the format, queries the join-application
 * list for that number, and then looks up a user by that name. The audit page opens when the first
 * application has status "2". The registration pager opens only when the user lookup fails with
 * 404. Otherwise errors appear on the phone field. The confirm button is disabled while the
 * requests run and re-enabled on each outcome. The loading dialog is shown when the first request
 * starts and dismissed when the chain ends.
 */
package com.zenlenix.internetunion.mine_func.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.Base2BackFragment;
import com.zenlenix.internetunion.custom.LoadingDialog;
import com.zenlenix.internetunion.entity.User;
import com.zenlenix.internetunion.index_func.util.ToastUtil;
import com.zenlenix.internetunion.net.base.SkNet;
import com.zenlenix.internetunion.net.callback.SkCallBack;
import com.zenlenix.internetunion.net.custom.SpinnerNetData;
import com.zenlenix.internetunion.union_func.entity.UnionJoinAudit;
import com.zenlenix.internetunion.util.Validator;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class RegistConfirmVerifFragment extends Base2BackFragment {
    /**
     * Shown on the phone field when the found user has status "0"; REGIST_PHONE_NUM_ERROR_INFO_2
     * covers any other status.
     */
    static final String REGIST_PHONE_NUM_ERROR_INFO_1 = "该帐号处于冻结状态，请联系管理员处理或更换手机号注册";
    static final String REGIST_PHONE_NUM_ERROR_INFO_2 = "该账号已被注册，请更换手机号注册或联系管理员处理";

    @BindView(R.id.Union__Phone_Confirm_Phone)
    EditText mPhone;
    @BindView(R.id.Union_Phone_Confirm_NextBtn)
    Button mConfirm;

    /**
     * Views checked as a group by SpinnerNetData.validViewGroup; it holds only mPhone.
     */
    List<View> mViewList;
    /**
     * Built once in ViewDo, shown in the first request's onStart and dismissed at every end of the
     * request chain.
     */
    LoadingDialog mDialog;

    public static RegistConfirmVerifFragment newInstance() {

        Bundle args = new Bundle();

        RegistConfirmVerifFragment fragment = new RegistConfirmVerifFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int LayoutResId() {
        return R.layout.regist_verif_confirm_page;
    }

    @Override
    protected int FrameLayoutId() {
        return R.id.HomeLayout;
    }

    @Override
    public String TitleName() {
        return "会员申请";
    }

    @Override
    public void LeftClickDo() {
        pop();
    }

    @Override
    public void RightClickDo() {

    }

    /**
     * Because of the && short-circuit, the format check runs only after the group check passes.
     * Disabling the button before the request blocks repeat taps while it runs.
     */
    private void validData() {
        if (SpinnerNetData.validViewGroup(mViewList) && valide2()) {
            onBtnStatus(false);
            validatorPhoneVer();            //获取我的申请信息
        }
    }

    private boolean valide2() {
        boolean vali = true;
        // A failed format check only sets an error on the field and returns false, so no request
        // is sent.
        if (!Validator.isMobile(mPhone.getText().toString())) {
            mPhone.setError("手机号码格式不正确");
            vali = false;
        }
        return vali;
    }


    public void onBtnStatus(boolean checkFlag) {
        // The background and clickability change together: enabled uses color_badgeItem, disabled
        // uses DividLine.
        mConfirm.setBackgroundResource(checkFlag ? R.color.color_badgeItem : R.color.DividLine);
        mConfirm.setClickable(checkFlag);
    }

    /**
    * @descri   请求用户申请信息
    */
    private void validatorPhoneVer() {
        // Asks for the first page of up to 10 applications matching the phone as keyword, with
        // NO_CACHE so each check hits the server.
        SkNet.getInstance().doGetReq("api/v1/sys/userApply/joinList", false)
                .params("pageNo", "1")
                .params("pageSize", "10")
                .params("keywords", mPhone.getText().toString())
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new SkCallBack<UnionJoinAudit>() {
                    @Override
                    public void onStart() {
                        if (mDialog != null)
                            mDialog.show();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        ToastUtil.showLong("查询失败，请重试");
                        onBtnStatus(true);
                        if (mDialog != null)
                            mDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(UnionJoinAudit t) {
                        // count arrives as a string and is parsed here. For example, count "3"
                        // with a first entry of zt "2" opens the audit page, while count "0" or
                        // null goes on to the user check. Only the first list entry is examined.
                        if (t != null && t.count != null && Integer.valueOf(t.count) > 0) {
                            if(t.list.get(0).zt.equals("2")){     //存在zt==2的，进入审核信息页
                                onBtnStatus(true);
                                if (mDialog != null)
                                    mDialog.dismiss();
                                // Button and dialog are restored before start so the page is
                                // usable when the user comes back.
                                start(UnionAuditFragment.newInstance(mPhone.getText().toString()));
                            }else{//否则，检查用户状态
                                validatorUserStatusVer(mPhone.getText().toString());
                            }
                        } else {//没有审批记录，继续注册
                            validatorUserStatusVer(mPhone.getText().toString());
                        }
                    }
                });
    }

    /**
     * @param phoneNum
     * @descri  请求当前注册的用户信息,
     */
    private void validatorUserStatusVer(String phoneNum) {
        // The phone number becomes the last path segment of the user lookup.
        SkNet.getInstance().doGetReq("api/v1/sys/user/getByName/" + phoneNum, false)
                .cacheMode(CacheMode.NO_CACHE)
                .syncRequest(false)
                .execute(new SkCallBack<User>() {
                    // The dialog shown by the first request is still up, so nothing is shown here.
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        onBtnStatus(true);
                        if (mDialog != null)
                            mDialog.dismiss();
                        // A 404 means no user has this name, so registration continues with the
                        // phone passed on. Any other error goes to the default handling.
                        if (e.getCode() == 404) {
                            //进行跳转
                            start(RegistPageFragment.newInstance(mPhone.getText().toString()));
                        }else{
                            super.onError(e);
                        }
                    }

                    @Override
                    public void onSuccess(User user) {
                        onBtnStatus(true);
                        if (mDialog != null)
                            mDialog.dismiss();
                        // A returned user means the number is taken. Status "0" picks the first
                        // message; a null or different status picks the second.
                        if (user != null ) {                    //该用户信息被注册了
                            if (user.zt != null && user.zt.equals("0") ) {
                                mPhone.setError(REGIST_PHONE_NUM_ERROR_INFO_1);
                            } else {
                                mPhone.setError(REGIST_PHONE_NUM_ERROR_INFO_2);
                            }
                        } else {
                            ToastUtil.showLong(phoneNum + "没有被用户注册");
                        }
                    }
                });
    }

    @Override
    public void ViewDo(View mView) {
        // The list is built here because it needs the bound mPhone view.
        mViewList = new ArrayList<>();
        mViewList.add(mPhone);
        mConfirm.setOnClickListener(view -> validData());

        // Not cancelable and not closed by outside touches, so the user cannot dismiss it while a
        // check is running.
        LoadingDialog.Builder loadBuilder = new LoadingDialog.Builder(getContext())
                .setMessage("验证中...")
                .setShowMessage(true)
                .setCancelable(false)
                .setCancelOutside(false);
        mDialog = loadBuilder.create();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissing here keeps the dialog from outliving the fragment's view.
        if (mDialog != null) mDialog.dismiss();
    }
}
