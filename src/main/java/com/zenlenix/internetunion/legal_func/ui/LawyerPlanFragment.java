/*
 * Shows a consultation booking form for one lawyer whose id arrives in the arguments bundle.
 * ViewDo reads the logged-in user from the reactive preferences, prepares a confirm dialog and
 * fetches the lawyer; the fetch callback then fills the form and wires the submit button through
 * initData. After the enter animation, the time picker, the length limits and a debounced draft
 * saver for the description are attached. Confirming the dialog validates the fields in a fixed
 * order, builds a LawyerPlan and posts it as JSON; on success it drops the saved draft and pops
 * the screen.
 */
package com.zenlenix.internetunion.legal_func.ui;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.Base2BackFragment;
import com.zenlenix.internetunion.contact.SPCenter;
import com.zenlenix.internetunion.custom.BasePopupWindow;
import com.zenlenix.internetunion.custom.DateChoose;
import com.zenlenix.internetunion.custom.MaxLengthWatcher;
import com.zenlenix.internetunion.databinding.LegalLawyerPlanBinding;
import com.zenlenix.internetunion.entity.User;
import com.zenlenix.internetunion.entity.ValueEnt;
import com.zenlenix.internetunion.index_func.util.ToastUtil;
import com.zenlenix.internetunion.legal_func.entity.LawyerEnt;
import com.zenlenix.internetunion.legal_func.entity.LawyerPlan;
import com.zenlenix.internetunion.net.base.SkNet;
import com.zenlenix.internetunion.net.callback.SkCallBack;
import com.zenlenix.internetunion.net.custom.SpinnerNetData;
import com.zenlenix.internetunion.util.DialogUtil;
import com.zenlenix.skeleton.view.MyMultipleView;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 类描述:律师预约单,参数 律师ID
 */
public class LawyerPlanFragment extends Base2BackFragment {


    @BindView(R.id.Legal_Plan_SPINNER) Spinner mSp;
    @BindView(R.id.Legal_Plan_AnswerTime) TextView mAnsTime;
    @BindView(R.id.LLP_Name) TextView mName;
    @BindView(R.id.Legal_Plan_ET) EditText mEdit;
    @BindView(R.id.LLP_Theme) EditText mTheme;
    @BindView(R.id.LLP_Phone) EditText mPhone;
    @BindView(R.id.SK_MMV) MyMultipleView mMulti;
    @BindView(R.id.LLP_PlanUserName) TextView mUserName;

    @BindView(R.id.Lawyer_Plan_BTN) AppCompatButton mBtn;

    LegalLawyerPlanBinding mBinding;

    BasePopupWindow pop;
    AlertDialog mAlertDialog;

    /**
     * Bundle key under which newInstance stores the lawyer id and ViewDo reads it back.
     */
    static String PARAM1="LawyerId";
    String LawyerId;

    /**
     * Static, so it is shared by every instance of this screen; initData sets it and addPlanData
     * reads it.
     */
    static LawyerEnt mLawyer; //选中的律师

    User mUser;
    User mLoginUser;//当前登录的用户

    LawyerPlan planEnt;

    SharedPreferences mMessPref;
    RxSharedPreferences mMessRx;

    /**
     * Subscription of the draft saver; a successful upload or onDestroyView disposes it.
     */
    Disposable disposable;

    public static LawyerPlanFragment newInstance(String lawyerId) {

        Bundle args = new Bundle();
        args.putString(PARAM1,lawyerId);

        LawyerPlanFragment fragment = new LawyerPlanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int LayoutResId() {
        return R.layout.legal_lawyer_plan;
    }

    @Override
    protected int FrameLayoutId() {
        return R.id.HomeLayout;
    }

    @Override
    public String TitleName() {
        return "预约单";
    }

    @Override
    public void LeftClickDo() {

        pop();

    }

    @Override
    public void RightClickDo() {

    }

    @Override
    public void ViewDo(View mView) {

        mBinding= DataBindingUtil.bind(mView);


        //由前一个界面暴露过来的律师ID，查询律师信息
        LawyerId=getArguments().getString(PARAM1);

        //本地存储偏好设置---普通
        mMessPref=SPCenter.getInstance().getDefaultSP();
        //本地存储偏好设置---响应式
        mMessRx=SPCenter.getInstance().createSP();

        // The user JSON stored under IU_USER_INFO is parsed into the user that is shown in the
        // form and later sent with the booking; only a non-null result is bound.
        mLoginUser= JSON.parseObject(mMessRx.getString("IU_USER_INFO").get(), User.class);//当前登录用户

        if (mLoginUser!=null) {

            //更新数据绑定
           mBinding.setUser(mLoginUser);
        }

        // Built once here and reused by the submit button: 上传 runs validation and upload, while
        // 再改改 only closes the dialog so the user can keep editing.
        mAlertDialog= DialogUtil.getAlertDialog(getContext(), "注意", "是否上传预约单?", "上传", "再改改", new DialogUtil.DialogCallBack() {
            @Override
            public void onConfirm() {

                confirmInvalidate();
            }

            @Override
            public void onCancel() {

                mAlertDialog.dismiss();
            }
        });

        // The loading state stays until the lawyer request answers; onSuccess then shows the
        // content or the empty state, and onError shows the error state.
        mMulti.showLoading();

        mUser= JSON.parseObject(mMessRx.getString("IU_USER_INFO").get(), User.class);
        getLawyerInfoData(LawyerId);

    }

    /**
     * Runs only after the lawyer fetch returns a non-null result, so the submit button gets its
     * listener only once mLawyer is set.
     */
    private void initData(LawyerEnt mLawyer) {

        LawyerPlanFragment.mLawyer=mLawyer;

        mName.setText(mLawyer.user.name);


        // Restores any unsent description saved under IU_LA_PLAN, or an empty string when there is
        // none.
        mEdit.setText(mMessRx.getString("IU_LA_PLAN","").get());

        //缓急程度spinner
        SpinnerNetData.getSpinnerDBData("tLawer_degree",mSp);


        //上传咨询项的弹窗
        mBtn.setOnClickListener(v -> {

            mAlertDialog.show();

        });
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {

        super.onEnterAnimationEnd(savedInstanceState);


        //解答时间选择
        DateChoose.getInstance().chooseTimePickerDialog(getFragmentManager(),mAnsTime,0,10);


        //上次编辑过但未发送的内容
        mEdit.setText(mMessRx.getString("IU_LA_PLAN","").get());

        // Each text change is mapped to a string, and debounce emits only after typing has paused
        // for 4 seconds; the latest text is then written to the plain preferences on the io
        // scheduler with apply.
        disposable=RxTextView.textChangeEvents(mEdit).map(e -> e.text().toString()).debounce(4, TimeUnit.SECONDS) //停止输入4秒后保存编辑内容
                .observeOn(Schedulers.io())
                .subscribe(text -> mMessPref.edit().putString("IU_LA_PLAN",text).apply());


        //用户预约内容最多填写50个字
        mEdit.addTextChangedListener(new MaxLengthWatcher(50,mEdit));

        //用户预约主题最多填写20个字
        mTheme.addTextChangedListener(new MaxLengthWatcher(20,mTheme));


    }


    /**
     * Checks the theme, urgency, phone, answer date and description in that order and stops at the
     * first problem, marking that field or showing a toast; addPlanData runs only when all checks
     * pass. An urgency value of "0" counts as nothing chosen.
     */
    private void confirmInvalidate(){


        if (mTheme.getText().toString().isEmpty()){

            mTheme.setError("请填写咨询主题");

        }else if (((ValueEnt)mSp.getSelectedItem()).getValue().equals("0")){

            ToastUtil.showShort("请选择缓急程度");

        }else if (mPhone.getText().toString().isEmpty()){

            mPhone.setError("请填写客户电话");

        }else if (mAnsTime.getText().toString().isEmpty()){

            mAnsTime.setError("请选择解答日期");

        }else if (mEdit.getText().toString().isEmpty()){

            mEdit.setError("请填写内容描述");

        }else {

            addPlanData();  //上传预约单
        }

    }


    /**
     * 查询律师信息
     */


    public void getLawyerInfoData(String lawyerId) {


        // The id is appended directly to the path, so id 12 gives api/v1/lawyer/getTLawyerById/12;
        // caching is off, so each visit fetches fresh data.
        GetRequest getReq = SkNet.getInstance().doGetReq("api/v1/lawyer/getTLawyerById/" + lawyerId, true)
                .cacheMode(CacheMode.NO_CACHE).syncRequest(false);

        getReq.execute(new SkCallBack<LawyerEnt>() {


            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(LawyerEnt lawyer) {

                if (lawyer != null) {
                    initData(lawyer);
                    mMulti.showContent();
                } else {
                    mMulti.showEmpty();
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                mMulti.showError();
            }


        });

    }

    /**
     * 上传预约单
     */

    private void addPlanData() {


        planEnt=new LawyerPlan();
        planEnt.lawyer=mLawyer;
        // planEnt.lawyer is the same object as the static mLawyer, so this also overwrites
        // mLawyer's own id with the id of its user record.
        planEnt.lawyer.id=mLawyer.user.id;
        planEnt.user=mLoginUser; //用户实体
        // The text of the answer-time field gets a fixed " 08:00:00" appended to form answerDate.
        planEnt.answerDate=mAnsTime.getText().toString()+" 08:00:00";
        planEnt.content=mEdit.getText().toString().trim();
        // The value of the selected spinner entry, which confirmInvalidate has already checked is
        // not "0".
        planEnt.degree=((ValueEnt)mSp.getSelectedItem()).getValue();
        planEnt.theme=mTheme.getText().toString().trim();
        planEnt.userPhone=mPhone.getText().toString().trim();

        String planJson = JSON.toJSONString(planEnt);

        sendPlan(planJson);

    }

    private void sendPlan(String planJson){

        PostRequest postReq = SkNet.getInstance().doPostReq("api/v1/lawyer/addTSubscribe", true)
                .upJson(planJson)
                .cacheMode(CacheMode.NO_CACHE)
                .syncRequest(false);

        postReq.execute(new SkCallBack<LawyerPlan>() {


            @Override
            public void onStart() {


            }

            @Override
            public void onSuccess(LawyerPlan lawyerPlan) {

                ToastUtil.showLong("预约单已上传，请耐心等待律师联系!");
                // Disposing the saver before removing IU_LA_PLAN cancels any pending debounced
                // write, and it makes onDestroyView skip its save, so the cleared draft stays
                // cleared.
                disposable.dispose();
                mMessPref.edit().remove("IU_LA_PLAN").apply();
                pop();

            }

            @Override
            public void onError(ApiException e) {

                // The screen is not popped on failure, so the form and its saved draft remain for
                // another try.
                super.onError(e);

            }
        });

    }

    @Override
    public void onDestroyView() {

        // Dismisses the popup and the dialog so that neither outlives the view.
        if (pop!=null) pop.dismiss();

        if (mAlertDialog!=null) mAlertDialog.dismiss();

        // The current text is saved at once only while the saver is still live, that is when the
        // screen is left without a successful upload; otherwise text typed in the last 4 seconds
        // would be lost on dispose.
        if (disposable!=null&&!disposable.isDisposed()) {
            mMessPref.edit().putString("IU_LA_PLAN",mEdit.getText().toString()).apply();
            disposable.dispose();
        }

        super.onDestroyView();
    }
}
