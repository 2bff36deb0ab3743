/*
 * Runs the second page of a hardship-file application. It loads a DifficultWorker that is stored
 * as JSON in shared preferences, binds it to the layout, and collects address, workplace, income
 * and dictionary-backed choices. Picker fields open child fragments for a result, and
 * onFragmentResult keeps each chosen item in a field that validData later copies into the worker.
 * Two text watchers recompute family yearly income and per-person monthly income as the user
 * types. On "next", the listed views are checked and valide2 applies cross-field rules against
 * values already in the worker; the worker is then written back under the same preference key
 * before page three replaces this one.
 */
package com.zenlenix.internetunion.help_func.ui;

import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.Base2BackFragment;
import com.zenlenix.internetunion.contact.SPCenter;
import com.zenlenix.internetunion.custom.MaxLengthWatcher;
import com.zenlenix.internetunion.databinding.HelpFraApplyPage2Binding;
import com.zenlenix.internetunion.entity.Area;
import com.zenlenix.internetunion.entity.ValueEnt;
import com.zenlenix.internetunion.help_func.entity.DictChild;
import com.zenlenix.internetunion.help_func.entity.DifficultWorker;
import com.zenlenix.internetunion.index_func.util.ToastUtil;
import com.zenlenix.internetunion.net.custom.SpinnerNetData;
import com.zenlenix.internetunion.union_func.ui.AreaSearchFragment;
import com.zenlenix.internetunion.util.Validator;
import com.zhy.autolayout.AutoLinearLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class HelpApply2Fragment extends Base2BackFragment {
    @BindView(R.id.Diff_2_Area)
    TextView mArea;
    @BindView(R.id.Diff_2_SaveMyself)
    Switch mSaveMyself;
    @BindView(R.id.Diff_2_MainPoorReason)
    TextView mMainPoorReason;
    @BindView(R.id.Diff_MakeMoneyFamilyMouth)
    TextView mMoneyFamilyMouth;
    @BindView(R.id.Diff_2_MakeMoneyFamilyYear)
    TextView mMoneyFamilyYear;
    @BindView(R.id.Diff_2_FamilyNum)
    TextView mFamilyNum;
    @BindView(R.id.Diff_2_IndustryOwned)
    TextView mIndustryOwned;
    @BindView(R.id.Diff_2_CompanyStatus)
    Spinner mCompanyStatus;
    @BindView(R.id.Diff_2_CompanyType)
    Spinner mCompanyType;
    @BindView(R.id.Diff_2_company)
    EditText mCompany;
    @BindView(R.id.Diff_2_MakeMoneyOtherYear)
    EditText mMoneyOtherYear;
    @BindView(R.id.Diff_2_MakeMoneyMouth)
    EditText mMoneyMouth;
    @BindView(R.id.Diff_Up)
    Button mUp;
    @BindView(R.id.Diff_Down)
    Button mDown;
    @BindView(R.id.Diff_2_Code)
    EditText mCode;
    @BindView(R.id.Diff_2_HouseAddr)
    EditText mHouseAddr;
    @BindView(R.id.Diff_2_HospSave)
    TextView mHospSave;
    @BindView(R.id.Diff_2_Single)
    Switch mSingle;
    @BindView(R.id.Diff_2_OtherReason)
    EditText Diff2OtherReason;
    @BindView(R.id.Diff_2_OtherReason_LLT)
    AutoLinearLayout Diff2OtherReasonLLT;
    @BindView(R.id.Diff_2_PayMustYear)
    EditText mPayMustYear;
    @BindView(R.id.Diff_2_PersonType)
    TextView mPersonType;

    /**
     * Both limits are enforced by MaxLengthWatcher instances attached in ViewDo, and the
     * postal-code length is also checked again in valide2.
     */
    private static final int MONEY_MAX_LENGTH = 8;//最大金额数字
    private static final int POST_OFFICLE_LENGTH = 6;//邮政编码长度为6


    /**
     * Request codes tell onFragmentResult which picker returned, so each value must stay distinct
     * from the others.
     */
    private static final int REQ_HOSP_SAVE_CODE = 16;
    private static final int REQ_INDUSTRY_OWNED_CODE = 15;
    private static final int REQ_DIFF_REASON_CODE = 18;
    private static final int REQ_AREA_CODE = 17;

    private static final String STATUS_WRITE = "正在输入中...";
    private static final String STATUS_COMPUTER = "正在计算中...";

    /**
     * Views that SpinnerNetData.validViewGroup must accept before validData saves anything; the
     * list is built only once, while it is still null.
     */
    List<View> mViewList;

    /**
     * mMessPref writes the worker JSON back, and mMessRx reads it in ViewDo; both come from
     * SPCenter.
     */
    SharedPreferences mMessPref;
    RxSharedPreferences mMessRx;


    /**
     * Picker results from this session stay null or empty until the user picks, and validData then
     * keeps whatever the loaded worker already holds for that field.
     */
    String mHospSaveItem;
    DictChild mIndustryOwnedItem;
    DictChild mDiffMainReason;
    Area mAreaObj;

    HelpFraApplyPage2Binding mBinding;
    /**
     * Yearly income of the household excluding the applicant, derived once from a saved record as
     * annualIn − monthAverage×12 − otherSalary; e.g. 60000 − 3000×12 − 6000 = 18000. The income
     * watchers add it back, so editing the applicant's own figures keeps the rest of the
     * household's share.
     */
    Double mFamilyMemberYearSumMoney;

    @NonNull
    DifficultWorker mWorker;

    /**
     * Returns a fresh fragment with an empty arguments bundle.
     */
    public static HelpApply2Fragment newInstance() {
        Bundle args = new Bundle();
        HelpApply2Fragment fragment = new HelpApply2Fragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public String TitleName() {
        return "困难建档";
    }

    /**
     * Back leaves without calling validData, so nothing edited on this page is written to
     * preferences.
     */
    @Override
    public void LeftClickDo() {
        pop();
    }

    @Override
    public void RightClickDo() {

    }

    /**
     * Saving happens only when every view in mViewList passes, a worker was loaded, and valide2
     * reports no rule broken.
     */
    private void validData() {
        if (SpinnerNetData.validViewGroup(mViewList) && mWorker != null) {

            if (valide2()) {
                // Switch states are stored as the strings "1" when checked and "0" otherwise.
                mWorker.singleParent = mSingle.isChecked() ? "1" : "0";
                mWorker.selfhelpAbility = mSaveMyself.isChecked() ? "1" : "0";
                // medicalStatus is overwritten only when a value was picked in this session.
                if (!TextUtils.isEmpty(mHospSaveItem)) {
                    mWorker.medicalStatus = mHospSaveItem;
                }
                mWorker.homeAddress = mHouseAddr.getText().toString();
                mWorker.postalCode = mCode.getText().toString();

                mWorker.workPlace = mCompany.getText().toString();
                // Spinner items are ValueEnt, and the value code is stored rather than the shown
                // label.
                mWorker.workProperty = ((ValueEnt) mCompanyType.getSelectedItem()).getValue();
                mWorker.enterpriseStatus = ((ValueEnt) mCompanyStatus.getSelectedItem()).getValue();

                mWorker.monthAverage = mMoneyMouth.getText().toString();
                mWorker.otherSalary = mMoneyOtherYear.getText().toString();
                // Family yearly and monthly income come from the text views the watchers fill, so
                // they hold the last computed totals.
                mWorker.annualIn = mMoneyFamilyYear.getText().toString();
                mWorker.monthIn = mMoneyFamilyMouth.getText().toString();

                mWorker.familyPopula = Integer.valueOf(mFamilyNum.getText().toString());
                mWorker.familyPopula = Integer.valueOf(mFamilyNum.getText().toString());
                // Dictionary and area ids are turned into strings by concatenation with an empty
                // string.
                if (mIndustryOwnedItem != null) {
                    mWorker.industryOwned = "" + mIndustryOwnedItem.dcName.getId();
                }
                if (mAreaObj != null) {
                    mWorker.administraDivision = "" + mAreaObj.id;
                }
                if (mDiffMainReason != null) {
                    mWorker.difficultReason = "" + mDiffMainReason.dcName.getId();
                }
                // The description is kept only for the reason id that also shows the other-reason
                // box; any other reason clears it so an old description is not saved.
                if ("438390645934002176".equals(mWorker.difficultReason)) {
                    mWorker.otherMatters = Diff2OtherReason.getText().toString();
                } else {
                    mWorker.otherMatters = "";
                }

                mWorker.yearExpend = mPayMustYear.getText().toString();
                // The worker is written under the same key ViewDo reads, so a later load sees this
                // page's values; startWithPop then replaces this fragment with page three.
                String workerJson = JSON.toJSONString(mWorker);
                mMessPref.edit().putString("IU_DIFFICULT_WORKER_INFO", workerJson).apply();
                startWithPop(HelpApply3Fragment.newInstance());
            }


        }
    }

    /**
     * Gathers page-one values from the worker, takes the main reason from the picker or else from
     * the saved worker, then tests rules in order; the first rule broken shows a field error or
     * toast and returns false.
     */
    private boolean valide2() {

        String mHealth = "";
        String mainReasonId = "";
        String mJobStatus = "";
        String mDiffType = "";
        String mMaritalStatus = "";
        if (mWorker != null) {
            mHealth = mWorker.health;
        }

        if (mDiffMainReason != null) {
            mainReasonId = "" + mDiffMainReason.dcName.getId();
        } else if (mWorker != null) {
            mainReasonId = mWorker.difficultReason;
        }

        String fileType;

        // fileType is "1" only when the worker's fileType equals "1"; otherwise it is "2", and job
        // status is then left empty so the on-duty rule cannot fire.
        if (mWorker.fileType == null) {
            fileType = "2";
        } else if (mWorker.fileType.equals("1")) {
            fileType = "1";
        } else {
            fileType = "2";
        }
        if (fileType.equals("2")) {
            mJobStatus = "";
        } else if (mWorker != null) {
            mJobStatus = mWorker.workingCondition;
        }

        if (mWorker != null) {
            mMaritalStatus = mWorker.maritalStatus;
        }
        if (mWorker != null) {
            mDiffType = mWorker.difficultCategory;
        }


        // The postal code is optional: empty text passes, but any text must be numeric and exactly
        // six characters, so "12345" fails on length and "12a456" fails on digits.
        if (mCode != null && !TextUtils.isEmpty(mCode.getText().toString()) && (!Validator.isNumeric(mCode.getText().toString()) || !(mCode.getText().toString().length() == POST_OFFICLE_LENGTH))) {
            mCode.setError("格式不正确,邮政编码格式为6位数字");
            return false;
        } else if (mHealth.equals("1") && !TextUtils.isEmpty(mainReasonId) && (mainReasonId.equals("438391168758190080") || mainReasonId.equals("438391453471739904"))) {  //户主健康状况良好，主要致困原因不允许为“本人大病”或者“本人残疾”
            ToastUtil.showLong("户主健康状况良好,主要致困原因不允许为“本人大病”或者“本人残疾”");
            return false;
        } else if (mHealth.equals("2") && !TextUtils.isEmpty(mainReasonId) && mainReasonId.equals("438391453471739904")) {  //户主健康状况为“疾病”，主要致困原因不允许为“本人残疾”
            ToastUtil.showLong("户主健康状况为“疾病”,主要致困原因不允许为“本人残疾”");
            return false;
        } else if (mJobStatus.equals("1") && !TextUtils.isEmpty(mainReasonId) && mainReasonId.equals("438392185763663872")) {   //如果户主工作状态为“在岗”，主要致困原因不允许为“本人下岗失业”
            ToastUtil.showLong("户主工作状态为“在岗”,主要致困原因不允许为“本人下岗失业”");
            return false;
        } else if (mMaritalStatus.equals("10") && !TextUtils.isEmpty(mainReasonId) && mainReasonId.equals("438390461569175552")) {   //户主婚姻状态为未婚，主要致困原因不允许为“子女上学
            ToastUtil.showLong("户主婚姻状态为“未婚”,主要致困原因不允许为“子女上学'");
            return false;
        } else if (mSingle.isChecked() && !mMaritalStatus.equals("30") && !mMaritalStatus.equals("40")) {
            ToastUtil.showLong("选中单亲家庭，户主婚姻状态必须为“离异或丧偶”");
            return false;
        } else if (mDiffType.equals("4") && mainReasonId.equals("438392376755490816")) {
            ToastUtil.showLong("户主困难类别为“意外至困户”，主要致困原因不允许为“收入低”");
            return false;
        } else if ((mDiffType.equals("3") || mDiffType.equals("4")) && TextUtils.isEmpty(mPayMustYear.getText().toString())) { //如果选中低保边缘户或意外至困户则必须填写年度必要支出
            ToastUtil.showLong("户主困难类别为“低保边缘户”或“意外至困户”则必须填写年度必要支出");
            return false;
        } else if (mainReasonId.equals("438390645934002176") && TextUtils.isEmpty(Diff2OtherReason.getText().toString())) {
            ToastUtil.showLong("其他（需要文字描述）项不能为空");
            return false;
        }
        return true;
    }

    @Override
    public void ViewDo(View mView) {
        // Order matters: the worker must be parsed before initMainReason(null), which falls back
        // on the worker's saved reason.
        mBinding = DataBindingUtil.bind(mView);
        mMessPref = SPCenter.getInstance().getDefaultSP();
        mMessRx = SPCenter.getInstance().createSP();
        mWorker = JSON.parseObject(mMessRx.getString("IU_DIFFICULT_WORKER_INFO").get(), DifficultWorker.class);
        System.out.println("mWorker = " + mWorker);
        // With a parsed worker, the layout binding shows its stored values; without one, the
        // checks that guard on mWorker skip worker data.
        if (mWorker != null) {
            mBinding.setWorker(mWorker);
            // Only a record that already has an id gets the other-member income; a new record
            // leaves it null and the watchers use the applicant's figures alone.
            if (mWorker.id != null) {
                mFamilyMemberYearSumMoney = Double.valueOf(mWorker.annualIn) - Double.valueOf(mWorker.monthAverage) * 12 - Double.valueOf(mWorker.otherSalary);
            }
        }
        if (mViewList == null) {
            mViewList = new ArrayList<>();
            mViewList.add(mHospSave);
            mViewList.add(mHouseAddr);
            mViewList.add(mIndustryOwned);
            mViewList.add(mMoneyMouth);
            mViewList.add(mMoneyOtherYear);
            mViewList.add(mMoneyFamilyYear);
            mViewList.add(mFamilyNum);
            mViewList.add(mMoneyFamilyMouth);
            mViewList.add(mArea);
            mViewList.add(mMainPoorReason);
            mViewList.add(mPersonType);
        }

        // Spinner options are loaded by the dictionary key held in each string resource.
        SpinnerNetData.getSpinnerDBDataShowLeft(getString(R.string.Dict_Diff_CompanyType), mCompanyType);
        SpinnerNetData.getSpinnerDBDataShowLeft(getString(R.string.Dict_Diff_CompanyStatus), mCompanyStatus);
        initMainReason(null);
        // Limits: postal code 6, address, company and description 50, money fields 8. Monthly
        // salary and other yearly income each get a second watcher below that recomputes the
        // totals.
        mCode.addTextChangedListener(new MaxLengthWatcher(POST_OFFICLE_LENGTH, mCode));
        mHouseAddr.addTextChangedListener(new MaxLengthWatcher(50, mHouseAddr));
        mCompany.addTextChangedListener(new MaxLengthWatcher(50, mCompany));
        mMoneyMouth.addTextChangedListener(new MaxLengthWatcher(MONEY_MAX_LENGTH, mMoneyMouth));
        mMoneyOtherYear.addTextChangedListener(new MaxLengthWatcher(MONEY_MAX_LENGTH, mMoneyOtherYear));
        mPayMustYear.addTextChangedListener(new MaxLengthWatcher(MONEY_MAX_LENGTH, mPayMustYear));
        Diff2OtherReason.addTextChangedListener(new MaxLengthWatcher(50, Diff2OtherReason));
        /**
         * 输入了月均工资，则自动计算家庭年收入和家庭人均月收入。
         */
        mMoneyMouth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Family year = monthly×12 + other yearly (+ other-member income when present),
                // and per-person month = year ÷ (members×12). E.g. 2000 monthly, 3000 other, 3
                // members, no prior record: 24000 + 3000 = 27000, then 27000 ÷ 36 = 750.00.
                if (charSequence.length() != 0) {
                    Double mOtherYearMoney = TextUtils.isEmpty(mMoneyOtherYear.getText().toString()) ? 0 : Double.valueOf(mMoneyOtherYear.getText().toString());
                    int num = Integer.valueOf(mFamilyNum.getText().toString());
                    Double money;
                    if (mFamilyMemberYearSumMoney == null) {
                        money = Double.valueOf(charSequence.toString()) * 12 + mOtherYearMoney;
                    } else {
                        money = Double.valueOf(charSequence.toString()) * 12 + mOtherYearMoney + mFamilyMemberYearSumMoney;
                    }
                    Double monthMoney = money / (num * 12);
                    // The pattern always prints two decimals, such as 750.00.
                    DecimalFormat df = new DecimalFormat("######0.00");
                    if (mMoneyFamilyYear != null) {
                        mMoneyFamilyYear.setText(df.format(money));
                    }
                    if (mMoneyFamilyMouth != null) {
                        mMoneyFamilyMouth.setText(df.format(monthMoney));
                    }
                } else {
                    // Clearing the salary resets both totals to "0", even if other yearly income
                    // still holds a value.
                    mMoneyFamilyMouth.setText("0");
                    mMoneyFamilyYear.setText("0");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        /**
         * 输入了其他年收入，则自动计算家庭年收入和家庭人均月收入。
         */

        mMoneyOtherYear.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Mirrors the salary watcher with this field as the yearly part. E.g. 1000
                // monthly, 1200 other, 2 members, 18000 from other members: 12000 + 1200 + 18000 =
                // 31200, then 31200 ÷ 24 = 1300.00.
                if (charSequence.length() != 0) {
                    Double mMonthMoney = TextUtils.isEmpty(mMoneyMouth.getText().toString()) ? 0 : Double.valueOf(mMoneyMouth.getText().toString());
                    int num = Integer.valueOf(mFamilyNum.getText().toString());
                    Double money;
                    if (mFamilyMemberYearSumMoney == null) {
                        money = mMonthMoney * 12 + Double.valueOf(charSequence.toString());
                    } else {
                        money = mMonthMoney * 12 + Double.valueOf(charSequence.toString()) + mFamilyMemberYearSumMoney;
                    }

                    Double monthMoney = money / (num * 12);
                    DecimalFormat df = new DecimalFormat("######0.00");
                    if (mMoneyFamilyYear != null) {
                        mMoneyFamilyYear.setText(df.format(money));
                    }
                    if (mMoneyFamilyMouth != null) {
                        mMoneyFamilyMouth.setText(df.format(monthMoney));
                    }
                } else {
                    mMoneyFamilyMouth.setText("0");
                    mMoneyFamilyYear.setText("0");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        mHospSave.setOnClickListener((l) -> {
            // The picker preselects this session's choice first, then the worker's saved
            // medicalStatus, else nothing.
            startForResult(DictListFragment.newInstance(getString(R.string.Dict_Diff_HospSave), "医保状态", mHospSaveItem != null ? mHospSaveItem : mWorker != null ? mWorker.medicalStatus : null, 0), REQ_HOSP_SAVE_CODE);
        });
        mIndustryOwned.setOnClickListener((l) -> {
            // The result returns under REQ_INDUSTRY_OWNED_CODE and is read from the
            // "belong_industry" key in onFragmentResult.
            startForResult(ExpandableListFragment.newInstance(getString(R.string.Dict_Diff_BelongIndustry), "所属行业"), REQ_INDUSTRY_OWNED_CODE);
        });
        mMainPoorReason.setOnClickListener((l) -> {
            startForResult(ExpandableListFragment.newInstance(getString(R.string.Dict_Diff_DiffReason), "主要致困原因"), REQ_DIFF_REASON_CODE);
        });

        mArea.setOnClickListener((l) -> {
            // The chosen area comes back as JSON under the "Area" key and is parsed in
            // onFragmentResult.
            startForResult(AreaSearchFragment.newInstance("1"), REQ_AREA_CODE);
        });
        // Going back to page one discards this page's edits because validData is not called.
        mUp.setOnClickListener((l) -> startWithPop(HelpApplyFragment.newInstance(null)));
        // Next runs the checks and, only if they all pass, saves and moves to page three.
        mDown.setOnClickListener((l) -> validData());

    }


    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // A result other than RESULT_OK leaves the previous selection untouched.
        if (requestCode == REQ_INDUSTRY_OWNED_CODE && resultCode == RESULT_OK) {
            // The picked industry's label is shown, and its id is stored later by validData.
            mIndustryOwnedItem = data.getParcelable("belong_industry");
            mIndustryOwned.setText(mIndustryOwnedItem.dcName.getLabel());
        } else if (requestCode == REQ_HOSP_SAVE_CODE && resultCode == RESULT_OK) {
            // The code under "yibao" is kept for saving, while "yibaoTitle" is only the display
            // text.
            mHospSaveItem = data.getString("yibao");
            mHospSave.setText(data.getString("yibaoTitle"));
        } else if (requestCode == REQ_DIFF_REASON_CODE && resultCode == RESULT_OK) {
            // The reason arrives under the same dictionary key string used to open the picker, and
            // it then decides whether the description box is shown.
            mDiffMainReason = data.getParcelable(getString(R.string.Dict_Diff_DiffReason));
            mMainPoorReason.setText(mDiffMainReason.dcName.getLabel());
            initMainReason(data.getParcelable(getString(R.string.Dict_Diff_DiffReason)));
        } else if (requestCode == REQ_AREA_CODE && resultCode == RESULT_OK) {
            String json = data.getString("Area");
            // The parsed Area's name is shown now, and its id later becomes administraDivision.
            mAreaObj = JSON.parseObject(json, Area.class);
            mArea.setText(mAreaObj.name);
        }
    }

    // 主要致困原因为“其他”时显示文字描述输入框
    private void initMainReason(DictChild mainReason) {
        // A picked reason decides by its own id; with none, the worker's saved difficultReason
        // decides, and any other case hides the box.
        if (mainReason != null) {
            if (mainReason != null && String.valueOf(mainReason.dcName.getId()).equals("438390645934002176")) {
                Diff2OtherReasonLLT.setVisibility(View.VISIBLE);
            } else {
                Diff2OtherReasonLLT.setVisibility(View.GONE);
            }
        } else if (mWorker != null && !TextUtils.isEmpty(mWorker.difficultReason) && mWorker.difficultReason.equals("438390645934002176")) {
            Diff2OtherReasonLLT.setVisibility(View.VISIBLE);
        } else {
            Diff2OtherReasonLLT.setVisibility(View.GONE);
        }
    }

    @Override
    protected int LayoutResId() {
        // Layout resource used for this page, whose views fill the bound fields above.
        return R.layout.help_fra_apply_page_2;
    }

    @Override
    protected int FrameLayoutId() {
        return R.id.HomeLayout;
    }
}
