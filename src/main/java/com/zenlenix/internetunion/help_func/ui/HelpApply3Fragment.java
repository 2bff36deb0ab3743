/*
 * Third page of the hardship-file form. It loads the household record saved as JSON under a
 * shared-preference key, binds it to the layout, lets the user pick secondary hardship reasons in
 * a dictionary list opened for a result, and fills a bank spinner from dictionary data. Pressing
 * the down button validates the bank card and the secondary reasons against health, job, marital
 * status and main reason. If that passes, it copies the inputs into the record, saves the JSON
 * under the same key and posts it to the server. On success it replaces itself with the child list
 * for the returned record id.
 */
package com.zenlenix.internetunion.help_func.ui;

import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.Base2BackFragment;
import com.zenlenix.internetunion.contact.SPCenter;
import com.zenlenix.internetunion.custom.LoadingDialog;
import com.zenlenix.internetunion.databinding.HelpFraApplyPage3Binding;
import com.zenlenix.internetunion.entity.BaseMsg;
import com.zenlenix.internetunion.entity.ValueEnt;
import com.zenlenix.internetunion.help_func.entity.DifficultWorker;
import com.zenlenix.internetunion.index_func.util.ToastUtil;
import com.zenlenix.internetunion.net.base.SkNet;
import com.zenlenix.internetunion.net.callback.SkCallBack;
import com.zenlenix.internetunion.net.custom.SpinnerNetData;
import com.zenlenix.internetunion.util.DataBindingLogicalProcess;
import com.zenlenix.internetunion.util.Validator;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务：完成贫困档案建档（第三页）。
 * 备注：在每页进行跳转前都要先检查当前页面能不能提交，不能的话就停留不能往下走。
 */
public class HelpApply3Fragment extends Base2BackFragment {

    private static final String TAG = HelpApply3Fragment.class.getSimpleName();

    /**
     * Request code passed to startForResult for the secondary-reason picker and matched again in
     * onFragmentResult.
     */
    private static final int REQ_DIFF_OTHER_REASON_CODE = 17;

    /*控件声明*/
    @BindView(R.id.Diff_Up)
    Button mUp;
    @BindView(R.id.Diff_Down)
    Button mDown;

    @BindView(R.id.Diff_3_OtherPoorReason)
    TextView mOtherPoorReason;
    @BindView(R.id.Diff_3_BankName)
    Spinner mBankName;
    @BindView(R.id.Diff_3_BankChildCompany)
    EditText mBandChild;
    @BindView(R.id.Diff_3_BankCardNum)
    EditText mBandCardNum;

    HelpFraApplyPage3Binding mBinding;


    SharedPreferences mMessPref;
    RxSharedPreferences mMessRx;

    /**
     * Null when the stored JSON is absent or parses to nothing; validData then skips validation,
     * saving and posting.
     */
    @Nullable
    DifficultWorker mWorker; //从SP中获取最新状态的贫困户档案信息。

    /**
     * Comma-separated reason ids from the picker; stays null until the picker returns RESULT_OK,
     * so until then the record's stored secondReason is used.
     */
    String mDiffOtherReasonStr; //暂存贫困户此时选择的次要致困原因。
    /**
     * Created as an empty list in ViewDo and handed to SpinnerNetData.validViewGroup as the set of
     * inputs to check for empty values.
     */
    List<View> mViewList;

    LoadingDialog mDialog;  //加载动画

    public static HelpApply3Fragment newInstance() {
        Bundle args = new Bundle();

        HelpApply3Fragment fragment = new HelpApply3Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String TitleName() {
        return "困难建档";
    }

    @Override
    public void LeftClickDo() {
        pop();
    }

    @Override
    public void RightClickDo() {

    }

    /**
     * 进行信息校验，校验通过后保存并提交到后台。
     */
    private void validData() {
        // The steps are ordered: the empty-field check, then the record and cross-field rules,
        // then copy the inputs into the record, store it locally and post it.
        if (SpinnerNetData.validViewGroup(mViewList)) {
            if (mWorker != null && validData2()) {
                //此处做贫困户信息提交验证...

                if (!TextUtils.isEmpty(mDiffOtherReasonStr))
                    mWorker.secondReason = mDiffOtherReasonStr;

                // Reads the ValueEnt behind the chosen spinner row, so the stored value is the
                // dictionary value, not the text shown.
                mWorker.openingBank = ((ValueEnt) mBankName.getSelectedItem()).getValue();
                mWorker.bankBranch = mBandChild.getText().toString();
                mWorker.bankcardNum = mBandCardNum.getText().toString();

                // Set before serialising so the local copy and the posted body both carry this
                // status.
                mWorker.approvalStatus = "5";

                String workerJson = JSON.toJSONString(mWorker);
                // Written before the request, so the edited record stays under the key ViewDo
                // reads even if the post fails.
                mMessPref.edit().putString("IU_DIFFICULT_WORKER_INFO", workerJson).apply();
                updateDiffInfo(workerJson);
            }
        }
    }

    /**
     * Linear exact-match scan: null or empty array gives false; for example {"2","5"} with "5"
     * gives true.
     */
    private boolean confirmFromArray(String[] args, String val) {
        if (args == null || args.length == 0) return false;
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals(val)) {
                return true;
            }
        }
        return false;
    }

    private boolean validData2() {
        /*进行贫困信息验证。*/
        final String mHealth = mWorker.health;
        final String secondReasonId;
        // The picker's current choice takes precedence over the value already stored in the
        // record.
        if (mDiffOtherReasonStr != null) {
            secondReasonId = mDiffOtherReasonStr;
        } else if (mWorker != null) {
            secondReasonId = mWorker.secondReason;
        } else {
            secondReasonId = "";
        }

        final String mJobStatus = mWorker.workingCondition;
        final String mMaritalStatus = mWorker.maritalStatus;
        final String mMainReasonId = mWorker.difficultReason;

        // 1、户主健康状况和第二致困原因逻辑校验
        // 校验逻辑：当健康状况为良好时，“本人大病”和“本人残疾”不能作为第二致困原因。
        // 校验逻辑：当健康状况为疾病时，“本人残疾”不能作为第二致困原因。
        // 校验逻辑：当健康状况为残疾时，“本人疾病”不能作为第二致困原因。

        //2、职业状况和第二致困原因逻辑校验
        //校验逻辑：当工作状态为在岗时，“本人下岗失业”不能作为第二致困原因。

        //3、婚姻状况和第二致困原因逻辑校验
        //校验逻辑：当婚姻状况为未婚时，“子女上学”不能作为第二致困原因。

        // 4、第二致贫原因校验，不能选择重复致困因素
        String[] mDictCheckArray = null;
        // Splits, for example, "1,5" into {"1","5"}; when there is no secondary reason the array
        // stays null, which confirmFromArray treats as no match.
        if (!TextUtils.isEmpty(secondReasonId)) {
            mDictCheckArray = secondReasonId.split(",");
        }

        // The card number is optional, but if entered it must be numeric and 10 to 30 characters
        // long; a 9-digit number sets an error on the field and stops the save.
        if (!TextUtils.isEmpty(mBandCardNum.getText().toString())) {
            if (!Validator.isNumeric(mBandCardNum.getText().toString())
                    || mBandCardNum.getText().toString().length() < 10
                    || mBandCardNum.getText().toString().length() > 30) {
                mBandCardNum.setError(getString(R.string.ERR_BANKCARD_ERR));
                return false;
            }
        }
        // Each rule below applies only when a secondary reason is set; the first rule that fails
        // shows a toast and returns false, so only one message appears per attempt.
        if (mHealth.equals("1") && !TextUtils.isEmpty(secondReasonId)) {
            if (confirmFromArray(mDictCheckArray, "1") || confirmFromArray(mDictCheckArray, "3")) {
                ToastUtil.showLong("户主健康状况良好,次要致困原因不允许为“本人大病”或者“本人残疾”");
                return false;
            }
        }
        if (mHealth.equals("2") && !TextUtils.isEmpty(secondReasonId)) {
            if (confirmFromArray(mDictCheckArray, "3")) {
                ToastUtil.showLong("户主健康状况为“疾病”,次要致困原因不允许为“本人残疾”");
                return false;
            }
        }
        if (mHealth.equals("3") && !TextUtils.isEmpty(secondReasonId)) {
            if (confirmFromArray(mDictCheckArray, "1")) {
                ToastUtil.showLong("户主健康状况为“残疾”,次要致困原因不允许为“本人疾病”");
                return false;
            }
        }
        if (mJobStatus.equals("1") && !TextUtils.isEmpty(secondReasonId)) {
            if (confirmFromArray(mDictCheckArray, "5")) {
                ToastUtil.showLong("户主工作状态为“在岗”,次要致困原因不允许为“本人下岗失业”");
                return false;
            }
        }
        if (mMaritalStatus.equals("10") && !TextUtils.isEmpty(secondReasonId)) {
            if (confirmFromArray(mDictCheckArray, "10")) {
                ToastUtil.showLong("户主婚姻状态为“未婚”,次要致困原因不允许为“子女上学'");
                return false;
            }
        }
        // Compares by name, not id: the secondary ids become a string of reason names, and any
        // substring occurrence of the main reason's name rejects the save.
        if (DataBindingLogicalProcess.getDiffSecondReasomList2String(secondReasonId).indexOf(DataBindingLogicalProcess.getValueNameFromId(mMainReasonId)) != -1) {
            ToastUtil.showLong("次要致困不允许存在和主要致困相同的原因");
            return false;
        }
        return true;
    }

    private void updateDiffInfo(String workerJson) {
        // Posts the JSON body without caching and without a synchronous request; onStart shows the
        // loading dialog and both result callbacks dismiss it.
        SkNet.getInstance().doPostReq("api/v1/difficult/save", true).upJson(workerJson).cacheMode(CacheMode.NO_CACHE).syncRequest(false).execute(new SkCallBack<String>() {
            @Override
            public void onStart() {
                mDialog.show();
            }

            @Override
            public void onSuccess(String difficultWorker) {
                // The response is wrapped in BaseMsg; its data is turned back into a string and
                // parsed again as a DifficultWorker to get the saved record.
                BaseMsg mMsg = JSON.parseObject(difficultWorker, BaseMsg.class);
                DifficultWorker mDW = null;
                if (mMsg.data != null) {
                    mDW = JSON.parseObject(mMsg.data.toString(), DifficultWorker.class);
                }
                // Code -1 means the file is already under review, 200 means saved; any other code
                // shows the server's own message.
                if (mMsg.code == -1) {
                    ToastUtil.showLong("无法修改户主信息，因为您的档案已经提交审核");
                } else if (mMsg.code == 200) {
                    ToastUtil.showShort("保存成功");
                    if (mDW != null) {
                        // The saved record's id is passed as a string; startWithPop replaces this
                        // page, so going back does not return to it.
                        startWithPop(DiffChildListFragment.newInstance("" + mDW.id));
                    } else {
                        ToastUtil.showShort("服务器端未返回建档数据");
                    }
                } else {
                    ToastUtil.showLong(mMsg.msg);
                }
                // Dismissed after every branch, including the toast-only ones.
                mDialog.dismiss();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                mDialog.dismiss();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog may still be showing if the view is destroyed while a save request is in
        // flight.
        if (mDialog != null)
            mDialog.dismiss();
    }

    /*主调配置部分代码*/
    @Override
    public void ViewDo(View mView) {
        mBinding = DataBindingUtil.bind(mView);

        mMessPref = SPCenter.getInstance().getDefaultSP();
        mMessRx = SPCenter.getInstance().createSP();

        // Not cancelable and not dismissed by outside taps, so the user cannot close it while the
        // save is running.
        LoadingDialog.Builder loadBuilder = new LoadingDialog.Builder(getContext()).setMessage("保存中").setShowMessage(true).setCancelable(false).setCancelOutside(false);
        mDialog = loadBuilder.create();

        //获取最新状态的用户信息并进行解析。
        String mCurrDiffWorkerJson = mMessRx.getString("IU_DIFFICULT_WORKER_INFO").get();
        mWorker = JSON.parseObject(mCurrDiffWorkerJson, DifficultWorker.class);

        if (mWorker != null) mBinding.setWorker(mWorker);

        //用于进行空数据验证的输入控件列表。
        if (mViewList == null)
            mViewList = new ArrayList<>();
        SpinnerNetData.getSpinnerDBDataShowLeft(getString(R.string.Dict_Diff_Bank), mBankName);


        // Passes the current selection (picker choice, else stored reason, else empty) so the list
        // can start from it.
        mOtherPoorReason.setOnClickListener(view -> startForResult(DictListFragment.newInstance(getString(R.string.Dict_Diff_DiffOtherReason), "次要致困原因", mDiffOtherReasonStr == null ? (mWorker != null ? mWorker.secondReason : "") : mDiffOtherReasonStr, 1), REQ_DIFF_OTHER_REASON_CODE));

        // Goes back to page 2 by replacing this page; nothing entered here is saved on this path.
        mUp.setOnClickListener(view -> startWithPop(HelpApply2Fragment.newInstance()));

        mDown.setOnClickListener(view -> {
            validData();
        });
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode == REQ_DIFF_OTHER_REASON_CODE) {
            // Only RESULT_OK replaces the choice. Any other result keeps the earlier one.
            if (resultCode == RESULT_OK) {
                // The result bundle holds the selected ids under one key and their display text
                // under the other; only the text is shown.
                mDiffOtherReasonStr = data.getString("ciyaoyuanyin");
                mOtherPoorReason.setText(data.getString("ciyaoyuanyinTitle"));
            }
        }
    }

    @Override
    protected int LayoutResId() {
        return R.layout.help_fra_apply_page_3;
    }

    @Override
    protected int FrameLayoutId() {
        return R.id.HomeLayout;
    }
}
