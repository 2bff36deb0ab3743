/*
 * Form screen that adds or edits one family member of the worker record whose ID comes in the
 * arguments. ViewDo binds the views, parses the cached householder record, loads an existing
 * member when memberId is set, fills spinners from dictionaries and wires the listeners. ID-number
 * and phone text changes are debounced and routed through mHandler to validCer and validPhone,
 * which fill gender, birth date and age from the ID. Save runs validData: required-field checks,
 * then the cross-checks in validOtherData, then it copies the views into mMember and posts it as
 * JSON. Picker screens report back through onFragmentResult, and validData reads the items stored
 * there.
 */
package com.zenlenix.internetunion.help_func.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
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
import com.zenlenix.internetunion.custom.DateChoose;
import com.zenlenix.internetunion.databinding.FraAddFamilyMemberPageBinding;
import com.zenlenix.internetunion.entity.BaseMsg;
import com.zenlenix.internetunion.entity.ValueEnt;
import com.zenlenix.internetunion.help_func.entity.DictChild;
import com.zenlenix.internetunion.help_func.entity.DifficultWorker;
import com.zenlenix.internetunion.help_func.entity.WFamilyMembers;
import com.zenlenix.internetunion.index_func.dialog.CommonDialogFragment;
import com.zenlenix.internetunion.index_func.dialog.DialogFragmentHelper;
import com.zenlenix.internetunion.index_func.util.ToastUtil;
import com.zenlenix.internetunion.net.base.SkNet;
import com.zenlenix.internetunion.net.callback.SkCallBack;
import com.zenlenix.internetunion.net.custom.SpinnerNetData;
import com.zenlenix.internetunion.util.DataBindingLogicalProcess;
import com.zenlenix.internetunion.util.Validator;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.exception.ApiException;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HelpAddFamilyMemberFragment extends Base2BackFragment {
    /**
     * Bundle keys for the worker ID and the member ID: newInstance writes them, and ViewDo and
     * TitleName read them back.
     */
    private static final String TAG = HelpAddFamilyMemberFragment.class.getSimpleName()+"param1";
    private static final String TAG2 = HelpAddFamilyMemberFragment.class.getSimpleName()+"param2";
    /**
     * Worker record ID taken from the arguments in ViewDo; validData parses it with Long.valueOf,
     * so a null or non-numeric value throws there.
     */
    private String dId;
    CommonDialogFragment mDialogFragment;
    RxSharedPreferences mMessRx;
    List<View> mViewList;
    /**
     * Member being edited: replaced by the server copy in loadNetData, or created empty in
     * validData. Because the object is reused, any field validData does not assign keeps its
     * loaded value.
     */
    WFamilyMembers mMember;
    /**
     * Householder record parsed from preferences in ViewDo; validOtherData reads its maritalStatus
     * and gender, treating a null record or null fields as "".
     */
    DifficultWorker mWorker;

    /**
     * Relationship IDs that isGenderRight rejects for a female member (code 2); mGener2Array below
     * holds the ones rejected for a male member (code 1).
     */
    int[] mGenerArray={1,3,5,7,9,15,18};
    int[] mGener2Array={2,4,6,8,10,16,17};

    /**
     * Relationship IDs that isRelationShipRight("1") matches, which are barred when the
     * householder's marital status is "10"; mGener4Array is matched by "2" and barred for statuses
     * "30" and "40".
     */
    int[] mGener3Array={1,2,3,4,7,8,9,10,13,14,17,18};
    int[] mGener4Array={1,2};

    /**
     * Request codes for startForResult; onFragmentResult uses them to tell which picker answered.
     */
    private final static int REQ_HOSP_SAVE_CODE=22;
    private final static int REQ_DISABILITY_TYPE_CODE=23;
    private final static int REQ_INDUSTRY_OWNED_CODE=15;

    /**
     * A null memberId means add mode; TitleName reads the second key to choose the title and
     * whether to show the delete action.
     */
    public static HelpAddFamilyMemberFragment newInstance(String diffId,String memberId) {
        Bundle args = new Bundle();
        args.putString(TAG,diffId);
        args.putString(TAG2,memberId);
        HelpAddFamilyMemberFragment fragment = new HelpAddFamilyMemberFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Holds the two debounced text subscriptions made in ViewDo. clear() disposes them but leaves
     * the container usable, so a recreated view can add new ones.
     */
    CompositeDisposable mDispList=new CompositeDisposable();
    /**
     * A no-argument Handler binds to the Looper of the thread that creates the fragment. The
     * debounced subscribers post here, so validCer (what 1) and validPhone (what 2) update the
     * views on that thread.
     */
    private Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    validCer((String)msg.obj);
                    break;
                case 2:
                    validPhone((String)msg.obj);
                    break;
            }
        }
    };

    @Override
    public void onDestroyView() {
        if(mDispList!=null&&!mDispList.isDisposed()){
            mDispList.clear();
        }
        // Dropped so the next ViewDo rebuilds the list with the new view instances instead of
        // keeping references to destroyed ones.
        mViewList=null;
        super.onDestroyView();
    }

    @Override
    protected int LayoutResId() {
        return R.layout.fra_add_family_member_page;
    }

    @Override
    protected int FrameLayoutId() {
        return R.id.HomeLayout;
    }

    @Override
    public String TitleName() {
        // memberId is only ever assigned here, and ViewDo relies on it to decide whether to load
        // the member. Only a null value selects add mode; any non-null value, even an empty one,
        // takes the edit branch, because the null test has already decided it.
        memberId=getArguments().getString(TAG2);
        if(memberId==null&&TextUtils.isEmpty(memberId)){
            mTopBar.setRightTextViewIsVisable(false);
        }else{
            // The right-hand top-bar text is the delete action (see RightClickDo), so it is shown
            // only when editing.
            mTopBar.setRightTextViewIsVisable(true);
        }
        return memberId==null&&TextUtils.isEmpty(memberId)?"新增家庭成员":"编辑家庭成员";
    }

    @Override
    public void LeftClickDo() {
        pop();
    }

    @Override
    public void RightClickDo() {
        // Deletes the member identified by memberId on the server.
        doRemoveMemberReq();
    }

    @BindView(R.id.Member_Name)
    EditText mName;
    @BindView(R.id.Member_CerNo)
    EditText mCerNo;
    @BindView(R.id.Member_Birth)
    TextView mBirth;
    @BindView(R.id.Member_Age)
    TextView mAge;
    @BindView(R.id.Member_Gender)
    TextView mGender;
    @BindView(R.id.Member_RelationShip)
    Spinner mRelationShip;
    @BindView(R.id.Member_Nation)
    Spinner mNation;
    @BindView(R.id.Member_Political)
    Spinner mPolitical;
    @BindView(R.id.Member_MoneyMonth)
    EditText mMoneyMonth;
    @BindView(R.id.Member_ModelWorkerType)
    Spinner mModelWorkerType;
    @BindView(R.id.Member_HealthStatus)
    Spinner mHealthStatus;
    @BindView(R.id.Member_HospSave)
    TextView mHospSave;
    @BindView(R.id.Member_MaryStatus)
    Spinner mMarryStatus;
    @BindView(R.id.Member_RegistrationType)
    Spinner mRegistrationType;
    @BindView(R.id.Member_Phone)
    EditText mPhone;
    @BindView(R.id.Member_OtherPhone)
    EditText mOtherPhone;
    @BindView(R.id.Member_Cer)
    Spinner mPersonCer;
    @BindView(R.id.Member_BelongIndustry)
    TextView mBelongIndustry;
    @BindView(R.id.Member_Company)
    EditText mCompany;
    @BindView(R.id.Member_CompanyType)
    Spinner mCompanyType;
    @BindView(R.id.Member_CompanyStatus)
    Spinner mCompanyStatus;
    @BindView(R.id.Member_JobStatus)
    Spinner mJobStatus;
    @BindView(R.id.Member_ContractSignTime)
    TextView mContractSign;
    @BindView(R.id.Member_ContractSignLong)
    Spinner mContractSignLong;
    @BindView(R.id.Member_ConscriptedTime)
    TextView mConscripted;
    @BindView(R.id.Member_StudyYear)
    Spinner mStudyYear;
    @BindView(R.id.Member_StudyJoinYear)
    EditText mStudyJoinYear;
    @BindView(R.id.Member_DegreeEdu)
    Spinner mDegreeEdu;
    @BindView(R.id.Diff_Up)
    Button mBack;
    @BindView(R.id.Diff_Down)
    Button mSave;
    @BindView(R.id.Member_LLT_Farmar)
    AutoLinearLayout mFarmarView;
    @BindView(R.id.Member_LLT_Student)
    AutoLinearLayout mStudent;
    @BindView(R.id.Member_LLT_Conscripted)
    AutoLinearLayout mConscriptedView;
    @BindView(R.id.Member_LLT_ContractSign)
    AutoLinearLayout mContractSignView;
    @BindView(R.id.Member_Remark)
    EditText mRemark;

    @BindView(R.id.Diff_Health_Disability)
    TextView DiffHealthDisability;
    @BindView(R.id.Diff_Health_IllNess)
    Spinner DiffHealthIllNess;

    @BindView(R.id.HelpApply_Health_IllNess_LLT)
    AutoLinearLayout IllNessLLT;
    @BindView(R.id.HelpApply_Health_Disability_LLT)
    AutoLinearLayout DisabilityLLT;

    /**
     * Value string returned by the medical-status picker. It stays null until a pick is made, so
     * validData keeps the loaded medicalStatus.
     */
    String mHospSaveItem;
    /**
     * Picked items stored by onFragmentResult; validData sends their dcName IDs only when they are
     * non-null.
     */
    DictChild mIndustryOwnedItem;
    DictChild mDisabilityItem;
    FraAddFamilyMemberPageBinding mBinding;

    private String memberId;

    private void validData(){
        // Required views are checked first. Because && short-circuits, the cross-field toasts in
        // validOtherData appear only after the required checks pass.
        if(SpinnerNetData.validViewGroup(mViewList)&&validOtherData()){
            if(mMember==null){
                mMember=new WFamilyMembers();
            }
            mMember.difficworkId=Long.valueOf(dId);
            mMember.memName=mName.getText().toString();
            // Upper-cased so that a lowercase letter in the ID number is stored the same way
            // Validator checked it.
            mMember.residentIdcard=mCerNo.getText().toString().toUpperCase();
            mMember.birthday=mBirth.getText().toString();
            // Age text is normally written by validCer from the ID number; Integer.valueOf throws
            // if it is not numeric.
            mMember.age=Integer.valueOf(mAge.getText().toString());
            // The stored code is "1" only for the text "男" and "0" for anything else, unlike the
            // 1/2 codes used inside validOtherData.
            mMember.gender=mGender.getText().toString().equals("男")?"1":"0";
            // Every spinner here holds ValueEnt items, and the stored value is the item's value,
            // not its label.
            mMember.memRelation=((ValueEnt)mRelationShip.getSelectedItem()).getValue();
            mMember.nation=((ValueEnt)mNation.getSelectedItem()).getValue();
            mMember.politicalOutlook=((ValueEnt)mPolitical.getSelectedItem()).getValue();
            // Double.valueOf throws NumberFormatException on text that is not a number.
            mMember.monthAverage=Double.valueOf(mMoneyMonth.getText().toString());
            mMember.modelWorker=((ValueEnt)mModelWorkerType.getSelectedItem()).getValue();
            mMember.health=((ValueEnt)mHealthStatus.getSelectedItem()).getValue();

            // Position 2 stores the illness dictionary value and position 3 stores the picked
            // disability item's ID. These positions must match the mHealthStatus listener in
            // ViewDo and the checks in validOtherData. If no disability was picked this session,
            // the loaded diseaseTypes stays.
            if(mHealthStatus.getSelectedItemPosition()==2){//患病
                mMember.diseaseTypes=((ValueEnt)DiffHealthIllNess.getSelectedItem()).getValue();
            }else if(mHealthStatus.getSelectedItemPosition()==3&&mDisabilityItem!=null){
                mMember.diseaseTypes=mDisabilityItem.dcName.getId()+"";
            }

            if(mHospSaveItem!=null){
                mMember.medicalStatus=mHospSaveItem;
            }
            mMember.maritalStatus=((ValueEnt)mMarryStatus.getSelectedItem()).getValue();
            mMember.householdType=((ValueEnt)mRegistrationType.getSelectedItem()).getValue();
            mMember.mobileNumber=mPhone.getText().toString();
            mMember.contactInformation=mOtherPhone.getText().toString();
            mMember.personIdentity=((ValueEnt)mPersonCer.getSelectedItem()).getValue();
            mMember.workplace=mCompany.getText().toString();

            mMember.memRemark=mRemark.getText().toString();

            // Identity positions 1 and 3 store the contract sign time, 4 stores the enlistment
            // time, and 7 stores the school fields. These must match the mPersonCer listener in
            // ViewDo. For other positions these fields are left as they already were on mMember.
            if(mPersonCer.getSelectedItemPosition()==1||mPersonCer.getSelectedItemPosition()==3){
                mMember.workProperty=((ValueEnt)mCompanyType.getSelectedItem()).getValue();
                mMember.enterpriseStatus=((ValueEnt)mCompanyStatus.getSelectedItem()).getValue();
                if(mIndustryOwnedItem!=null){
                    mMember.industryOwned=mIndustryOwnedItem.dcName.getId()+"";
                }
                mMember.workingCondition=((ValueEnt)mJobStatus.getSelectedItem()).getValue();
                mMember.contractSignTime=mContractSign.getText().toString();
                mMember.contractPeriod=((ValueEnt)mContractSignLong.getSelectedItem()).getValue();
            }else if(mPersonCer.getSelectedItemPosition()==4){
                mMember.workProperty=((ValueEnt)mCompanyType.getSelectedItem()).getValue();
                mMember.enterpriseStatus=((ValueEnt)mCompanyStatus.getSelectedItem()).getValue();
                if(mIndustryOwnedItem!=null){
                    mMember.industryOwned=mIndustryOwnedItem.dcName.getId()+"";
                }
                mMember.workingCondition=((ValueEnt)mJobStatus.getSelectedItem()).getValue();
                mMember.enlistmentTime=mConscripted.getText().toString();
                mMember.contractPeriod=((ValueEnt)mContractSignLong.getSelectedItem()).getValue();
            }else if(mPersonCer.getSelectedItemPosition()==7){
                mMember.currentAcademic=((ValueEnt)mDegreeEdu.getSelectedItem()).getValue();
                mMember.schoolYear=((ValueEnt)mStudyYear.getSelectedItem()).getValue();
                mMember.admissionYear=mStudyJoinYear.getText().toString();
            }

            // fastjson serializes every field of mMember, including any loaded from the server,
            // into the save request body.
            String mMemberJson= JSON.toJSONString(mMember);
            doAddMemberReq(mMemberJson);

        }
    }

    /**
     * Posts the member ID to the delete endpoint. A success result is reported to the previous
     * fragment as RESULT_OK and this screen is popped.
     */
    private void doRemoveMemberReq(){
        SkNet.getInstance().doPostReq("api/v1/wFamilyMembersController/deletewFamilyMembersById",true)
                .params("id",memberId)
                .cacheMode(CacheMode.NO_CACHE)
                .syncRequest(false).execute(new SkCallBack<String>() {
            @Override
            public void onStart() {
                // A non-cancelable progress dialog is kept in mDialogFragment so that both
                // onSuccess and onError can dismiss it.
                mDialogFragment= DialogFragmentHelper.showProgress(getFragmentManager(),"处理中",false);
            }

            @Override
            public void onSuccess(String s) {
                BaseMsg mMsg=JSON.parseObject(s,BaseMsg.class);
                // Only codes 400 and -1 count as failure, and the server message is shown; any
                // other code is treated as success.
                if(mMsg.code==400||mMsg.code==-1){
                    ToastUtil.showLong(mMsg.msg);
                }else{
                    setFragmentResult(RESULT_OK,null);
                    pop();
                }
                mDialogFragment.dismiss();
            }

            @Override
            public void onError(ApiException e) {
                // The base callback handles the error first; the dialog is then dismissed so it
                // does not stay on screen.
                super.onError(e);
                mDialogFragment.dismiss();
            }
        });
    }

    /**
     * Same flow as doRemoveMemberReq, but the serialized member goes in as the JSON body of the
     * save endpoint.
     */
    private void doAddMemberReq(String json){
        SkNet.getInstance().doPostReq("api/v1/wFamilyMembersController/save",true)
                .upJson(json)
                .cacheMode(CacheMode.NO_CACHE)
                .syncRequest(false).execute(new SkCallBack<String>() {
            @Override
            public void onStart() {
                mDialogFragment= DialogFragmentHelper.showProgress(getFragmentManager(),"保存中",false);
            }

            @Override
            public void onSuccess(String memberResult) {
                BaseMsg mMsg=JSON.parseObject(memberResult,BaseMsg.class);
                if(mMsg.code==400||mMsg.code==-1){
                    ToastUtil.showLong(mMsg.msg);
                }else{
                    setFragmentResult(RESULT_OK,null);
                    pop();
                }
                mDialogFragment.dismiss();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                mDialogFragment.dismiss();
            }
        });
    }

    // true when the selected relationship does not fit the given gender (1 male, 2 female)
    private boolean isGenderRight(int genderCode){
        // The selected value is parsed as an int, so a non-numeric value throws. Example: gender 1
        // with relation 2 finds 2 in mGener2Array and returns true. Any other gender code returns
        // false.
        int relationId=Integer.valueOf(((ValueEnt)mRelationShip.getSelectedItem()).getValue());
        switch (genderCode){
            case 1:
                for(int i=0;i<mGener2Array.length;i++){
                    if(mGener2Array[i]==relationId) return true;
                }
                break;
            case 2:
                for(int i=0;i<mGenerArray.length;i++){
                    if(mGenerArray[i]==relationId) return true;
                }
                break;
        }
        return false;
    }

    /**
     * Returns true when the selected relationship ID is in the set chosen by the key: "1" uses
     * mGener3Array, "2" uses mGener4Array, "3" means exactly 1 and "4" means exactly 2. Example:
     * key "2" with relation 1 gives true. Unknown keys give false.
     */
    private boolean isRelationShipRight(String relationShipId){
        int relationId=Integer.valueOf(((ValueEnt)mRelationShip.getSelectedItem()).getValue());
        switch (relationShipId){
            case "1":
                for(int i=0;i<mGener3Array.length;i++){
                    if(mGener3Array[i]==relationId) return true;
                }
                break;
            case "2":
                for(int i=0;i<mGener4Array.length;i++){
                    if(mGener4Array[i]==relationId) return true;
                }
                break;
            case "3":
                if(relationId==1) return true;
                break;
            case "4":
                if(relationId==2) return true;
                break;
        }
        return false;
    }

    /**
     * Runs the checks in a fixed order and stops at the first failure. The order is: householder
     * marital status, gender fit, householder gender, ID number, illness or disability detail,
     * then the student fields. Each failure shows a toast or a field error and returns false.
     */
    private boolean validOtherData(){
        // The validator returns an error message, and an empty result means the ID number is
        // valid.
        String resultStr=Validator.validateIDStr(mCerNo.getText().toString().toUpperCase());
        int genderStr;
        // Code 1 for "男" and 2 otherwise; this is the code isGenderRight expects.
        if(mGender.getText().toString().equals("男")){
            genderStr=1;
        }else{
            genderStr=2;
        }

        String difficultReason=mWorker!=null?mWorker.difficultReason:"";
        String marryStatus;//户主婚姻状态
        // A missing householder record or a null field becomes "", which matches none of the
        // status or gender codes below, so those checks are skipped.
        if(mWorker==null){
            marryStatus="";
        }else if(mWorker.maritalStatus==null){
            marryStatus="";
        }else{
            marryStatus=mWorker.maritalStatus;
        }
        String Sex;//户主性别
        if(mWorker==null){
            Sex="";
        }else if(mWorker.gender==null){
            Sex="";
        }else{
            Sex=mWorker.gender;
        }

        if(mGender.getText().toString().equals("男")){

        }
        int relationShip=Integer.valueOf(((ValueEnt)mRelationShip.getSelectedItem()).getValue());

        //未婚
        if(marryStatus.equals("10")&&isRelationShipRight("1")){
            ToastUtil.showLong("户主婚姻状况为“未婚”,家庭成员不允许有“丈夫、妻子、女儿、儿子、公公、婆婆、岳父、岳母、儿媳、女婿、孙子女、外孙子女”");
            return false;
        }else if((marryStatus.equals("30")||marryStatus.equals("40"))&&isRelationShipRight("2")){
            ToastUtil.showLong("户主婚姻状况为“离婚”或“丧偶”,家庭成员不允许有“丈夫”或“妻子”");
            return false;
        }else if(isGenderRight(genderStr)){
            ToastUtil.showLong("亲属关系称呼和其性别不匹配");
            return false;
        }else if(Sex.equals("1")&&isRelationShipRight("3")){
            ToastUtil.showLong("户主性别为“男”,家庭成员不允许有“丈夫”");
            return false;
        }else if(Sex.equals("0")&&isRelationShipRight("4")){
            ToastUtil.showLong("户主性别为“女”,家庭成员不允许有“妻子”");
            return false;
        }else if(!TextUtils.isEmpty(resultStr)){
            // A bad ID number is reported on the field itself rather than in a toast.
            mCerNo.setError(resultStr);
            return false;
        }else{
            // Index 0 of the illness spinner counts as nothing chosen. For disability, only the
            // label text is checked, so a label prefilled from the loaded member passes without a
            // new pick.
            if(mHealthStatus.getSelectedItemPosition()==2&&DiffHealthIllNess.getSelectedItemPosition()==0){
                ToastUtil.showLong("未填写疾病类别");
                return false;
            }else if(mHealthStatus.getSelectedItemPosition()==3&&TextUtils.isEmpty(DiffHealthDisability.getText().toString())){
                ToastUtil.showLong("未填写残疾类别");
                return false;
            }else if(mPersonCer.getSelectedItemPosition()==7&&TextUtils.isEmpty(mStudyJoinYear.getText().toString())){
                mStudyJoinYear.setError("不能为空");
                return false;
            }else if(mPersonCer.getSelectedItemPosition()==7&&TextUtils.isEmpty(SpinnerNetData.validView(mStudyYear))){
                ToastUtil.showShort("还有未填写内容");
                return false;
            }else if(mPersonCer.getSelectedItemPosition()==7&&mStudyJoinYear.getText().toString().trim().length()!=4){
                mStudyJoinYear.setError("格式不正确");
                return false;
            }
        }
        return true;
    }


    /**
     * Loads an existing member without a progress dialog. It has no onError override, so errors
     * get the base callback's default handling.
     */
    private void loadNetData(String memberId){
        SkNet.getInstance().doPostReq("api/v1/wFamilyMembersController/getwFamilyMembersById",true)
                .params("id",memberId)
                .cacheMode(CacheMode.NO_CACHE)
                .syncRequest(false).execute(new SkCallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String s) {
                BaseMsg mMsg=JSON.parseObject(s,BaseMsg.class);
                // mMember is replaced whenever data is present, even when the code is a failure;
                // the binding is refreshed only on success.
                if(mMsg.data!=null){
                    mMember=JSON.parseObject(mMsg.data.toString(),WFamilyMembers.class);
                }
                if(mMsg.code==400||mMsg.code==-1){
                    ToastUtil.showLong(mMsg.msg);
                }else{
                    mBinding.setMember(mMember);
                }
            }
        });
    }


    @Override
    public void ViewDo(View mView) {
        mMessRx= SPCenter.getInstance().createSP();
        mBinding= DataBindingUtil.bind(mView);

        dId=getArguments().getString(TAG);
        // The householder record is read as cached JSON under this preferences key.
        mWorker=JSON.parseObject(mMessRx.getString("IU_DIFFICULT_WORKER_INFO").get(),DifficultWorker.class);
        // memberId is not read from the arguments here; it comes from TitleName, so that must have
        // run before this point for edit mode to load data.
        if(memberId!=null){
            loadNetData(memberId);
        }

        // These are the always-required fields passed to validViewGroup. The list is built once
        // per view.
        if(mViewList==null){
            // Fields that appear only for some spinner choices are left out of this list;
            // validOtherData and validData handle them by position.
            mViewList=new ArrayList<>();
            mViewList.add(mName);
            mViewList.add(mCerNo);
            mViewList.add(mBirth);
            mViewList.add(mAge);
            mViewList.add(mGender);
            mViewList.add(mRelationShip);
            mViewList.add(mNation);
            mViewList.add(mMoneyMonth);
            mViewList.add(mModelWorkerType);
            mViewList.add(mHealthStatus);
            mViewList.add(mHospSave);
            mViewList.add(mMarryStatus);
            mViewList.add(mRegistrationType);
            mViewList.add(mPhone);
            mViewList.add(mPersonCer);
        }

        mHospSave.setOnClickListener(v-> {
            // The picker is given the current selection: a fresh pick, else the loaded
            // medicalStatus, else "".
            startForResult(DictListFragment.newInstance(getString(R.string.Dict_Diff_HospSave),"医保状态",
                    mHospSaveItem!=null?mHospSaveItem:(mMember!=null? mMember.medicalStatus:""),0),REQ_HOSP_SAVE_CODE);
        });
        mBelongIndustry.setOnClickListener(v-> {
            startForResult(ExpandableListFragment.newInstance(getString(R.string.Dict_Diff_BelongIndustry),"所属行业"),REQ_INDUSTRY_OWNED_CODE);
        });

        // Position 1 or 3 shows the work block with the contract date, 4 shows it with the
        // enlistment date, 7 shows the school block, and any other position hides both blocks. For
        // 1, 3 and 4 the date picker also opens at once for the date view that becomes visible.
        mPersonCer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (position){
                    case 1:
                        mFarmarView.setVisibility(View.VISIBLE);
                        mStudent.setVisibility(View.GONE);
                        mContractSignView.setVisibility(View.VISIBLE);
                        mConscriptedView.setVisibility(View.GONE);
                        DateChoose.getInstance().chooseTimePickerDialog(getFragmentManager(),mContractSign,100,0);
                        break;
                    case 3:
                        mFarmarView.setVisibility(View.VISIBLE);
                        mStudent.setVisibility(View.GONE);
                        mContractSignView.setVisibility(View.VISIBLE);
                        mConscriptedView.setVisibility(View.GONE);
                        DateChoose.getInstance().chooseTimePickerDialog(getFragmentManager(),mContractSign,100,0);
                        break;
                    case 4:
                        mFarmarView.setVisibility(View.VISIBLE);
                        mStudent.setVisibility(View.GONE);
                        mContractSignView.setVisibility(View.GONE);
                        mConscriptedView.setVisibility(View.VISIBLE);
                        DateChoose.getInstance().chooseTimePickerDialog(getFragmentManager(),mConscripted,100,0);

                        break;
                    case 7:
                        mFarmarView.setVisibility(View.GONE);
                        mStudent.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        mFarmarView.setVisibility(View.GONE);
                        mStudent.setVisibility(View.GONE);
                        break;
                    case 8:
                        mFarmarView.setVisibility(View.GONE);
                        mStudent.setVisibility(View.GONE);
                        break;
                    case 5:
                        mFarmarView.setVisibility(View.GONE);
                        mStudent.setVisibility(View.GONE);
                        break;
                    case 6:
                        mFarmarView.setVisibility(View.GONE);
                        mStudent.setVisibility(View.GONE);
                        break;
                    default:
                        mFarmarView.setVisibility(View.GONE);
                        mStudent.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        mSave.setOnClickListener(view->{
            validData();
        });

        mBack.setOnClickListener(view->{
            pop();
        });

        // Health position 2 shows the illness spinner and position 3 shows the disability field;
        // any other position hides both.
        mHealthStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (position){

                    case 1:
                        IllNessLLT.setVisibility(View.GONE);
                        DisabilityLLT.setVisibility(View.GONE);
                        break;
                    case 2:
                        IllNessLLT.setVisibility(View.VISIBLE);
                        DisabilityLLT.setVisibility(View.GONE);
                        break;
                    case 3:
                        IllNessLLT.setVisibility(View.GONE);
                        DisabilityLLT.setVisibility(View.VISIBLE);
                        // The disability picker's click handler is attached only once position 3
                        // is selected, and it is reattached each time.
                        DiffHealthDisability.setOnClickListener(v-> {
                            startForResult(ExpandableListFragment.newInstance(getString(R.string.Dict_Diff_DisabilityType),"残疾类别"),REQ_DISABILITY_TYPE_CODE);
                        });
                        // When nothing was picked yet and the loaded member's health is "3", the
                        // stored disability ID is shown as its dictionary label.
                        if(mDisabilityItem==null&&mMember!=null&&!TextUtils.isEmpty(mMember.diseaseTypes)&&mMember.health.equals("3")){
                            DiffHealthDisability.setText(DataBindingLogicalProcess.getValueNameFromId(mMember.diseaseTypes));
                        }
                        break;
                    default:
                        IllNessLLT.setVisibility(View.GONE);
                        DisabilityLLT.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        SpinnerNetData.getSpinnerDBDataShowLeft(getString(R.string.Dict_Diff_DiseaseType),DiffHealthIllNess);

        // RxBinding requires subscription on the main thread, hence subscribeOn. debounce emits
        // only after 2 s with no further change, and the result is delivered on an io thread. That
        // is why the text goes through mHandler, not straight to the views.
        mDispList.add(RxTextView
                .textChangeEvents(mCerNo)
                .debounce(2, TimeUnit.SECONDS)
                .observeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(param->{
                    Message msg=new Message();
                    msg.obj=param.text().toString();
                    msg.what=1;
                    mHandler.sendMessage(msg);
                }));
        mDispList.add(RxTextView
                .textChangeEvents(mPhone)
                .debounce(2, TimeUnit.SECONDS)
                .observeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(param->{
                    Message msg=new Message();
                    msg.obj=param.text().toString();
                    msg.what=2;
                    mHandler.sendMessage(msg);
                }));

        // validOtherData and validData test positions of several of these spinners, so their logic
        // depends on the item order of these dictionaries.
        SpinnerNetData.getSpinnerDBDataShowLeft(getString(R.string.Dict_Diff_RelationShip),mRelationShip);
        SpinnerNetData.getSpinnerDBDataShowLeft(getString(R.string.Dict_Nation),mNation);
        SpinnerNetData.getSpinnerDBDataShowLeft(getString(R.string.Dict_PoliticalOutlook),mPolitical);
        SpinnerNetData.getSpinnerDBDataShowLeft(getString(R.string.Dict_Diff_ModelType),mModelWorkerType);
        SpinnerNetData.getSpinnerDBDataShowLeft(getString(R.string.Dict_Diff_Health),mHealthStatus);
        SpinnerNetData.getSpinnerDBDataShowLeft(getString(R.string.Dict_Diff_MaryStatus),mMarryStatus);
        SpinnerNetData.getSpinnerDBDataShowLeft(getString(R.string.Dict_Diff_RegistrationType),mRegistrationType);
        SpinnerNetData.getSpinnerDBDataShowLeft(getString(R.string.Dict_PersonIdentity),mPersonCer);
        SpinnerNetData.getSpinnerDBDataShowLeft(getString(R.string.Dict_Diff_CompanyType),mCompanyType);
        SpinnerNetData.getSpinnerDBDataShowLeft(getString(R.string.Dict_Diff_CompanyStatus),mCompanyStatus);
        SpinnerNetData.getSpinnerDBDataShowLeft(getString(R.string.Dict_JobStatus),mJobStatus);
        SpinnerNetData.getSpinnerDBDataShowLeft(getString(R.string.Dict_ContractSignLong),mContractSignLong);
        SpinnerNetData.getSpinnerDBDataShowLeft(getString(R.string.Dict_DegreeEdu),mDegreeEdu);
        SpinnerNetData.getSpinnerDBDataShowLeft(getString(R.string.Dict_SchoolYear),mStudyYear);
    }

    /**
     * Does the same as the ID-number subscriber in ViewDo: it posts the text with what 1 so that
     * validCer runs on mHandler's thread.
     */
    final void sendCerMessage(TextViewTextChangeEvent param) throws Exception {
        Message msg=new Message();
        msg.obj=param.text().toString();
        msg.what=1;
        mHandler.sendMessage(msg);
    }

    /**
     * Empty text is ignored. A valid ID clears the field error and fills gender, birth date and
     * age, which are required views and feed validData. The derivations are given the text as
     * typed, not upper-cased.
     */
    private void validCer(String cerNo){
        if(!TextUtils.isEmpty(cerNo)){
            String resultStr=Validator.validateIDStr(cerNo.toUpperCase());
            if(!TextUtils.isEmpty(resultStr)){
                mCerNo.setError(resultStr);
            }else{
                mCerNo.setError(null);
                mGender.setText(DataBindingLogicalProcess.getGenderFromCerNo(cerNo));
                mBirth.setText(DataBindingLogicalProcess.getBirthDayFromCerNo(cerNo));
                mAge.setText(DataBindingLogicalProcess.getAgeFromCerNo(cerNo)+"");
            }
        }
    }

    private void validPhone(String phoneNum){
        if(!TextUtils.isEmpty(phoneNum)){
            // The emptiness test uses the debounced text, but the format check reads the field's
            // current text.
            if(!Validator.isMobile(mPhone.getText().toString())){
                mPhone.setError("手机号码格式错误");
            }
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if(requestCode==REQ_HOSP_SAVE_CODE&&resultCode==RESULT_OK){
            mHospSaveItem=data.getString("yibao");
            mHospSave.setText(data.getString("yibaoTitle"));
        }
        if(requestCode==REQ_DISABILITY_TYPE_CODE&&resultCode==RESULT_OK){
            // The disability item is stored under the same dictionary string resource that was
            // used to open the picker.
            mDisabilityItem=data.getParcelable(getString(R.string.Dict_Diff_DisabilityType));
            DiffHealthDisability.setText(mDisabilityItem.dcName.getLabel());
        }
        if(requestCode==REQ_INDUSTRY_OWNED_CODE&&resultCode==RESULT_OK){
            mIndustryOwnedItem=data.getParcelable("belong_industry");
            mBelongIndustry.setText(mIndustryOwnedItem.dcName.getLabel());
        }
    }
}
