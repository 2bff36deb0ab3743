/*
 * Collects the first page of a hardship-worker filing form into a DifficultWorker. ViewDo builds
 * that record from the record passed as an argument, from a draft saved in preferences, or as a
 * new object, then overwrites its identity fields from the logged-in user. It binds the record to
 * the layout, shows one of two job or contract blocks chosen by fileType, loads dictionary
 * spinners and wires the pickers, whose results come back through onFragmentResult. On the down
 * button, validData runs the required-view check and valid2, copies the form into mWorker, saves
 * it as JSON under the draft key and replaces this fragment with HelpApply2Fragment.
 */
package com.zenlenix.internetunion.help_func.ui;

import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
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
import com.zenlenix.internetunion.custom.DateChoose;
import com.zenlenix.internetunion.databinding.HelpFraApplyPage1Binding;
import com.zenlenix.internetunion.entity.User;
import com.zenlenix.internetunion.entity.ValueEnt;
import com.zenlenix.internetunion.help_func.entity.DictChild;
import com.zenlenix.internetunion.help_func.entity.DifficultWorker;
import com.zenlenix.internetunion.index_func.util.ToastUtil;
import com.zenlenix.internetunion.net.custom.SpinnerNetData;
import com.zenlenix.internetunion.util.DataBindingLogicalProcess;
import com.zenlenix.internetunion.util.Validator;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class HelpApplyFragment extends Base2BackFragment {

    private static final String TAG = HelpApplyFragment.class.getSimpleName();
    /**
     * Request codes let onFragmentResult tell the house-type picker result from the
     * disability-type picker result.
     */
    private static final int REQ_HOUSE_TYPE_CODE = 11;
    private static final int REQ_DISABILITY_TYPE_CODE = 12;
    @BindView(R.id.Diff_Name)
    EditText mName;
    @BindView(R.id.Diff_Phone)
    EditText mPhone;
    @BindView(R.id.Diff_DiffType)
    Spinner mDiffType;
    @BindView(R.id.Diff_Political)
    Spinner mPolitical;
    @BindView(R.id.Diff_MaryStatus)
    Spinner mMary;
    @BindView(R.id.Diff_CerNo)
    TextView mCerNo;
    @BindView(R.id.Diff_OtherPhone)
    EditText mOtherPhone;
    @BindView(R.id.Diff_Nation)
    TextView mNation;
    @BindView(R.id.Diff_Sex)
    TextView mSex;
    @BindView(R.id.Help_Apply_1_LLT)
    AutoLinearLayout HelpLLT;
    @BindView(R.id.Diff_JobStatus)
    Spinner mJobStatus;
    @BindView(R.id.Diff_JobJoinTime)
    TextView mJobJoinTime;
    @BindView(R.id.Help_Apply_1_FARMER_LLT)
    AutoLinearLayout HelpFARMERLLT;
    @BindView(R.id.Diff_ContractCreated)
    TextView DiffContractCreated;
    @BindView(R.id.Diff_ContractPeriod)
    Spinner DiffContractPeriod;
    @BindView(R.id.Diff_Health)
    Spinner mHealth;
    @BindView(R.id.Diff_2_NoJobFamily)
    Switch mNoJobFamily;
    @BindView(R.id.HelpApply_Health_IllNess_LLT)
    AutoLinearLayout IllNessLLT;
    @BindView(R.id.Diff_Health_IllNess)
    Spinner DiffHealthIllNess;
    @BindView(R.id.Diff_Health_Disability)
    TextView DiffHealthDisability;
    @BindView(R.id.Diff_HouseType)
    TextView mHouseType;
    @BindView(R.id.Diff_HouseSize)
    Spinner mHouseSize;
    @BindView(R.id.Diff_ModelWorkerType)
    Spinner mModelWorkerType;
    @BindView(R.id.Diff_Archives)
    TextView mArchives;
    @BindView(R.id.HelpApply_Health_Disability_LLT)
    AutoLinearLayout DisabilityLLT;
    @BindView(R.id.Diff_Down)
    Button mDown;
    @BindView(R.id.Help_Apply_Birthday)
    TextView mBirthday;
    @BindView(R.id.Help_Apply_Age)
    TextView mAge;
    @BindView(R.id.PageOne)
    AutoLinearLayout mPageOne;
    HelpFraApplyPage1Binding mBinding;
    /**
     * Record being edited; set in ViewDo, read by valid2 for fileType, and filled and saved by
     * validData.
     */
    DifficultWorker mWorker;
    /**
     * Record passed through newInstance, or null for a new filing; when non-null its id is copied
     * on save and the right button is shown.
     */
    DifficultWorker dwObj;
    /**
     * Null until the house-type picker returns; while null, validData leaves housingType as
     * loaded.
     */
    DictChild mHouseItem;
    /**
     * Null until the disability picker returns; while null, validData keeps the loaded
     * diseaseTypes.
     */
    DictChild mDisabilityItem;
    /**
     * Views checked together by SpinnerNetData.validViewGroup before the finer checks in valid2.
     */
    List<View> mViewList;
    /**
     * Used for writing the draft, while mMessRx is used for reading it back, both under the key
     * IU_DIFFICULT_WORKER_INFO.
     */
    SharedPreferences mMessPref;
    RxSharedPreferences mMessRx;
    User user;

    private void validData() {
        // Stops without saving when either check fails; valid2 reports its own failures by toast
        // or by setError on the phone field.
        if (!SpinnerNetData.validViewGroup(mViewList) || !valid2()) {
            return;
        }
        // Keeping the argument record's id makes the saved draft refer to that same record when
        // editing.
        if (dwObj != null)
            mWorker.id = dwObj.id;
        mWorker.workerName = mName.getText().toString();
        mWorker.difficultCategory = ((ValueEnt) mDiffType.getSelectedItem()).getValue();
        mWorker.mobileNumber = mPhone.getText().toString();
        mWorker.political = ((ValueEnt) mPolitical.getSelectedItem()).getValue();
        mWorker.contactInfo = mOtherPhone.getText().toString();
        mWorker.residentId = mCerNo.getText().toString();
        // fileType stays as ViewDo set it, so the block shown and checked is the one saved.
        if (user != null)
            mWorker.registrationType = user.isFarmerWorkers != null ? user.isFarmerWorkers.equals("1") ? "2" : "1" : "0";
        mWorker.birthday = mBirthday.getText().toString();
        // Age is set only when the age text is non-empty; otherwise the loaded value stays.
        if (!TextUtils.isEmpty(mAge.getText().toString()))
            mWorker.age = Integer.valueOf(mAge.getText().toString());
        // Gender becomes "1" only on an exact match with that literal; any other text, empty
        // included, gives "0".
        mWorker.gender = mSex.getText().toString().equals("男") ? "1" : "0";
        mWorker.joblessFamily = mNoJobFamily.isChecked() ? "1" : "0";
        mWorker.health = ((ValueEnt) mHealth.getSelectedItem()).getValue();
        // Health is told apart by spinner position, not by value, so positions 2 and 3 must match
        // the dictionary order loaded into mHealth; valid2 and the ViewDo listener use the same
        // positions.
        if (mHealth.getSelectedItemPosition() == 2) {
            //疾病
            mWorker.diseaseTypes = ((ValueEnt) DiffHealthIllNess.getSelectedItem()).getValue();
        } else if (mHealth.getSelectedItemPosition() == 3) {
            //残疾
            if (mDisabilityItem != null)
                mWorker.diseaseTypes = "" + mDisabilityItem.dcName.getId();
        }
        // Only the block ViewDo made visible for this fileType is read; the other block's fields
        // keep whatever the record already held.
        if ("1".equals(mWorker.fileType)) {
            mWorker.workingCondition = ((ValueEnt) mJobStatus.getSelectedItem()).getValue();
            mWorker.workTime = mJobJoinTime.getText().toString();
        } else if ("2".equals(mWorker.fileType)) {
            mWorker.contractPeriod = ((ValueEnt) DiffContractPeriod.getSelectedItem()).getValue();
            mWorker.contractsignTime = DiffContractCreated.getText().toString();
        }
        if (mHouseItem != null) {
            mWorker.housingType = String.valueOf(mHouseItem.dcName.getId());
        }
        mWorker.builtupArea = ((ValueEnt) mHouseSize.getSelectedItem()).getValue();
        mWorker.modelWorker = ((ValueEnt) mModelWorkerType.getSelectedItem()).getValue();
        mWorker.maritalStatus = ((ValueEnt) mMary.getSelectedItem()).getValue();
        mWorker.difficultCategory = ((ValueEnt) mDiffType.getSelectedItem()).getValue();
        if (user != null)
            mWorker.nation = user.nation;
        // The draft goes under the same key ViewDo reads, so reopening without an argument
        // restores these answers; apply writes asynchronously.
        String workerJson = JSON.toJSONString(mWorker);
        mMessPref.edit().putString("IU_DIFFICULT_WORKER_INFO", workerJson).apply();

        startWithPop(HelpApply2Fragment.newInstance());

    }

    /**
     * Cross-field checks that validViewGroup cannot express; returns false at the first failure,
     * after telling the user why.
     */
    private boolean valid2() {
        if (mHealth.getSelectedItemPosition() == 2) {
            // Position 0 of the illness spinner counts as no choice.
            if (DiffHealthIllNess.getSelectedItemPosition() == 0) {
                ToastUtil.showLong("未填写疾病类别");
                return false;
            }
        } else if (mHealth.getSelectedItemPosition() == 3) {
            // Checks the label text rather than mDisabilityItem, so a label restored from the
            // loaded record counts as filled.
            if (TextUtils.isEmpty(DiffHealthDisability.getText().toString())) {
                ToastUtil.showLong("未填写残疾类别");
                return false;
            }
        }
        // Applies only to the non-farmer block: a zero-employment family whose job status value is
        // "1" is rejected.
        if ("1".equals(mWorker.fileType) && mNoJobFamily.isChecked() && ((ValueEnt) mJobStatus.getSelectedItem()).getValue().equals("1")) { // 零就业家庭 "在岗"状态
            ToastUtil.showLong("您选择了零就业家庭，工作状态不能选“在岗”");
            return false;
        }
        // Job status and join time are required only when fileType is "1", and contract period and
        // signing date only when it is "2"; a null from validView means the view failed.
        if ("1".equals(mWorker.fileType) && (SpinnerNetData.validView(mJobStatus) == null || SpinnerNetData.validView(mJobJoinTime) == null))
            return false;
        if ("2".equals(mWorker.fileType) && (SpinnerNetData.validView(DiffContractPeriod) == null || SpinnerNetData.validView(DiffContractCreated) == null))
            return false;
        // The phone format is checked only when a phone number is entered. At least one of phone
        // or other contact must be filled, so an empty phone with a filled other contact passes.
        if (!TextUtils.isEmpty(mPhone.getText().toString()) && !Validator.isMobile(mPhone.getText().toString())) {
            mPhone.setError("手机号码格式错误");
            return false;
        }
        if (TextUtils.isEmpty(mPhone.getText().toString())) {
            if (TextUtils.isEmpty(mOtherPhone.getText().toString())) {
                ToastUtil.showLong("“手机号码”和“其他联系方式”其中一项必填");
                return false;
            }
        }

        return true;
    }

    /**
     * dw may be null for a new filing; it is stored under TAG and read back in TitleName.
     */
    public static HelpApplyFragment newInstance(DifficultWorker dw) {
        Bundle args = new Bundle();
        args.putParcelable(TAG, dw);
        HelpApplyFragment fragment = new HelpApplyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String TitleName() {

        // dwObj is assigned only here, and ViewDo uses it to choose between the argument record
        // and the saved draft.
        dwObj = getArguments().getParcelable(TAG);
        if (dwObj != null) {
            mTopBar.setRightTextViewIsVisable(true);
        } else {
            mTopBar.setRightTextViewIsVisable(false);
        }
        return "困难建档";
    }

    @Override
    public void LeftClickDo() {
        pop();
    }

    @Override
    public void RightClickDo() {
        if (dwObj != null) {
            // The id is passed as a String built by concatenation.
            startWithPop(DiffChildListFragment.newInstance("" + dwObj.id));
        }
    }

    @Override
    public void ViewDo(View mView) {
        mBinding = DataBindingUtil.bind(mView);
        mMessPref = SPCenter.getInstance().getDefaultSP();
        mMessRx = SPCenter.getInstance().createSP();
        // user may be null, and the code below checks it before each use.
        user = JSON.parseObject(mMessRx.getString("IU_USER_INFO").get(), User.class);
        // The list is built only once, so a second ViewDo call adds no duplicate views.
        if (mViewList == null) {
            mViewList = new ArrayList<>();
            mViewList.add(mDiffType);
            mViewList.add(mName);
            mViewList.add(mNation);
            mViewList.add(mPolitical);
            mViewList.add(mHealth);
            mViewList.add(mHouseType);
            mViewList.add(mModelWorkerType);
            mViewList.add(mMary);
        }
        // With no argument record, the saved draft is tried first, then a new record seeded from
        // the user. With an argument record, that record is edited directly.
        if (dwObj == null) {
            mWorker = JSON.parseObject(mMessRx.getString("IU_DIFFICULT_WORKER_INFO").get(), DifficultWorker.class);
            if (mWorker == null) {
                if (user != null) {
                    mWorker = new DifficultWorker();
                    mWorker.company = user.company;
                    if (user.personType != null) {
                        if (user.isFarmerWorkers != null && user.isFarmerWorkers.equals("1")) {
                            mWorker.fileType = "2";
                        } else {
                            mWorker.fileType = "1";
                        }
                    } else {
                        mWorker.fileType = "1";
                    }

                    mWorker.workerName = user.name;
                    mWorker.nation = user.nation;
                    mWorker.gender = user.sex;
                    mWorker.mobileNumber = user.phone;
                    // Keeps the record's own political value when the user has none, and uses an
                    // empty string when both are missing.
                    mWorker.political = user.politicalOutlook == null ? TextUtils.isEmpty(mWorker.political) ? "" : mWorker.political : user.politicalOutlook;
                    mWorker.residentId = user.certificateNo;
                    mWorker.workingCondition = user.job;
                    mWorker.maritalStatus = user.maritalStatus;
                } else {
                    mWorker = new DifficultWorker();
                }
            }
        } else {
            mWorker = dwObj;
        }
        // Re-applies the user's identity fields and fileType to every source, including the
        // argument record and a restored draft, so with a logged-in user these fields never come
        // from the saved data.
        if (user != null) {
            mWorker.company = user.company;
            if (user.personType != null) {
                if (user.isFarmerWorkers != null && user.isFarmerWorkers.equals("1")) {
                    mWorker.fileType = "2";
                } else {
                    mWorker.fileType = "1";
                }
            } else {
                mWorker.fileType = "1";
            }

            mWorker.workerName = user.name;
            mWorker.nation = user.nation;
            mWorker.gender = user.sex;
            mWorker.mobileNumber = user.phone;
            mWorker.political = user.politicalOutlook == null ? TextUtils.isEmpty(mWorker.political) ? "" : mWorker.political : user.politicalOutlook;
            mWorker.residentId = user.certificateNo;
            mWorker.workingCondition = user.job;
            mWorker.maritalStatus = user.maritalStatus;
        }
        // Bound after fileType and the user fields are final, so the layout shows the merged
        // values.
        mBinding.setWorker(mWorker);
        // A null fileType, or any value other than "1", selects the farmer block with contract
        // fields.
        if (mWorker.fileType != null && mWorker.fileType.equals("1")) {//非农村

            HelpFARMERLLT.setVisibility(View.GONE);
            HelpLLT.setVisibility(View.VISIBLE);
            SpinnerNetData.getSpinnerDBDataShowLeft(getString(R.string.Dict_JobStatus), mJobStatus);
            DateChoose.getInstance().chooseTimePickerDialog(getFragmentManager(), mJobJoinTime, 100, 0);
        } else {
            HelpLLT.setVisibility(View.GONE);
            HelpFARMERLLT.setVisibility(View.VISIBLE);
            SpinnerNetData.getSpinnerDBDataShowLeft(getString(R.string.Dict_ContractSignLong), DiffContractPeriod);
            DateChoose.getInstance().chooseTimePickerDialog(getFragmentManager(), DiffContractCreated, 100, 0);
        }
        // The picker is opened with key house_type, which onFragmentResult reads back from the
        // result bundle.
        mHouseType.setOnClickListener(view -> startForResult(ExpandableListFragment.newInstance("house_type", "住房类型"), REQ_HOUSE_TYPE_CODE));
        // The listener shows the illness row for position 2 and the disability row for position 3,
        // and hides both rows otherwise.
        mHealth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                switch (i) {
                    case 2:
                        IllNessLLT.setVisibility(View.VISIBLE);
                        DisabilityLLT.setVisibility(View.GONE);
                        break;
                    case 3:
                        IllNessLLT.setVisibility(View.GONE);
                        DisabilityLLT.setVisibility(View.VISIBLE);
                        //残疾类别
                        DiffHealthDisability.setOnClickListener(o1 -> startForResult(ExpandableListFragment.newInstance(getString(R.string.Dict_Diff_DisabilityType), "残疾类别"), REQ_DISABILITY_TYPE_CODE));
                        // With no new pick this session, the label is restored from the record's
                        // diseaseTypes id, but only when the record's health value is "3".
                        if (mDisabilityItem == null)
                            if (mWorker != null)
                                if (!TextUtils.isEmpty(mWorker.diseaseTypes)) {
                                    if (mWorker.health.equals("3"))
                                        DiffHealthDisability.setText(DataBindingLogicalProcess.getValueNameFromId(mWorker.diseaseTypes));
                                }

                        break;
                    default:
                        IllNessLLT.setVisibility(View.GONE);
                        DisabilityLLT.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        SpinnerNetData.getSpinnerDBDataShowLeft(getString(R.string.Dict_Diff_DiseaseType), DiffHealthIllNess);
        SpinnerNetData.getSpinnerDBDataShowLeft(getString(R.string.Dict_DiffType), mDiffType);
        SpinnerNetData.getSpinnerDBDataShowLeft(getString(R.string.Dict_PoliticalOutlook), mPolitical);
        SpinnerNetData.getSpinnerDBDataShowLeft(getString(R.string.Dict_Diff_Health), mHealth);
        SpinnerNetData.getSpinnerDBDataShowLeft(getString(R.string.Dict_Diff_HouseSize), mHouseSize);
        SpinnerNetData.getSpinnerDBDataShowLeft(getString(R.string.Dict_Diff_ModelType), mModelWorkerType);
        SpinnerNetData.getSpinnerDBDataShowLeft(getString(R.string.Dict_Diff_MaryStatus), mMary);
        // validData reads the record, the user and the view list set above, so it relies on this
        // method having run.
        mDown.setOnClickListener(view -> validData());
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Results are used only with RESULT_OK. The disability result is read under the same
        // dictionary string that was used to open its picker.
        if (requestCode == REQ_HOUSE_TYPE_CODE && resultCode == RESULT_OK) {
            mHouseItem = data.getParcelable("house_type");
            mHouseType.setText(mHouseItem.dcName.getLabel());
        } else if (requestCode == REQ_DISABILITY_TYPE_CODE && resultCode == RESULT_OK) {
            mDisabilityItem = data.getParcelable(getString(R.string.Dict_Diff_DisabilityType));
            DiffHealthDisability.setText(mDisabilityItem.dcName.getLabel());
        }
    }

    @Override
    protected int LayoutResId() {
        return R.layout.help_fra_apply_page_1;
    }

    @Override
    protected int FrameLayoutId() {
        return R.id.HomeLayout;
    }
}
