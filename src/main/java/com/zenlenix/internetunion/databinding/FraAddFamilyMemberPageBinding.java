/*
 * Binds one WFamilyMembers record onto the add or edit family member form. Text views get the
 * record's strings, spinners get a position looked up in a dictionary string resource, and some
 * labels show values derived from the ID card number. Callers get an instance through inflate or
 * bind, then call setMember or setVariable with id 17; each marks a dirty bit and requests a
 * rebind. executeBindings later reads and clears the dirty bits under the lock and pushes the
 * values into the views. Data flows only from the record to the views here, so edits typed into
 * the form are not written back by this class.
 */
package com.zenlenix.internetunion.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.AdapterViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.custom.SkTopBar;
import com.zenlenix.internetunion.help_func.entity.WFamilyMembers;
import com.zenlenix.internetunion.util.DataBindingLogicalProcess;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Holds typed references to every view of the fra_add_family_member_page layout plus the single
 * bound variable, the member record.
 */
public class FraAddFamilyMemberPageBinding extends ViewDataBinding {
    /**
     * The layout has no included layouts, so null is passed to mapBindings for includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives array slots to views that have an id but no bound expression; the static block fills
     * slots 35 to 43, after the tagged slots 0 to 34.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Public view references for the owning screen; the buttons, top bar and section layouts,
     * which sit in slots 35 to 43, never receive values from executeBindings.
     */
    public final Button DiffDown;
    public final TextView DiffHealthDisability;
    public final Spinner DiffHealthIllNess;
    public final Button DiffUp;
    public final AutoLinearLayout HelpApplyHealthDisabilityLLT;
    public final AutoLinearLayout HelpApplyHealthIllNessLLT;
    public final TextView MemberAge;
    public final TextView MemberBelongIndustry;
    public final TextView MemberBirth;
    public final Spinner MemberCer;
    public final EditText MemberCerNo;
    public final EditText MemberCompany;
    public final Spinner MemberCompanyStatus;
    public final Spinner MemberCompanyType;
    public final TextView MemberConscriptedTime;
    public final Spinner MemberContractSignLong;
    public final TextView MemberContractSignTime;
    public final Spinner MemberDegreeEdu;
    public final TextView MemberGender;
    public final Spinner MemberHealthStatus;
    public final TextView MemberHospSave;
    public final Spinner MemberJobStatus;
    public final AutoLinearLayout MemberLLTConscripted;
    public final AutoLinearLayout MemberLLTContractSign;
    public final AutoLinearLayout MemberLLTFarmar;
    public final AutoLinearLayout MemberLLTStudent;
    public final Spinner MemberMaryStatus;
    public final Spinner MemberModelWorkerType;
    public final EditText MemberMoneyMonth;
    public final EditText MemberName;
    public final Spinner MemberNation;
    public final EditText MemberOtherPhone;
    public final EditText MemberPhone;
    public final Spinner MemberPolitical;
    public final Spinner MemberRegistrationType;
    public final Spinner MemberRelationShip;
    public final EditText MemberRemark;
    public final EditText MemberStudyJoinYear;
    public final Spinner MemberStudyYear;
    public final SkTopBar SkTopBar;
    /**
     * Record shown by the form; null puts the form in add mode, and every raw field read from the
     * record then stays null.
     */
    private WFamilyMembers mMember;
    /**
     * Bit value 1 means the member changed and bit value 2 means a full rebind, which also sets
     * the constant text of mboundView2. Starting at -1 sets every bit, so hasPendingBindings
     * reports true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    /**
     * Views that are tagged for binding but have no id, hence private; mboundView1 and mboundView3
     * show the add or modify title, and mboundView2 shows a fixed string.
     */
    private final AutoLinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;

    static {
        // The slot numbers must stay within 35 to 43, because the constructor reads exactly these
        // indexes from an array that mapBindings sizes to 44.
        sViewsWithIds.put(R.id.SkTopBar, 35);
        sViewsWithIds.put(R.id.HelpApply_Health_IllNess_LLT, 36);
        sViewsWithIds.put(R.id.HelpApply_Health_Disability_LLT, 37);
        sViewsWithIds.put(R.id.Member_LLT_Farmar, 38);
        sViewsWithIds.put(R.id.Member_LLT_ContractSign, 39);
        sViewsWithIds.put(R.id.Member_LLT_Conscripted, 40);
        sViewsWithIds.put(R.id.Member_LLT_Student, 41);
        sViewsWithIds.put(R.id.Diff_Up, 42);
        sViewsWithIds.put(R.id.Diff_Down, 43);
    }

    /**
     * Passes 0 local observable fields to the superclass, which matches onFieldChange never
     * handling any. mapBindings walks the root view tree once and puts each view into the slot
     * given by its layout tag or by sViewsWithIds.
     */
    public FraAddFamilyMemberPageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds);
        this.DiffDown = (Button) bindings[43];
        this.DiffHealthDisability = (TextView) bindings[16];
        // Clearing the tag removes the binding marker the layout left on a bound view, which frees
        // getTag for app use; views known only by id in slots 35 to 43 are left as they are.
        this.DiffHealthDisability.setTag(null);
        this.DiffHealthIllNess = (Spinner) bindings[15];
        this.DiffHealthIllNess.setTag(null);
        this.DiffUp = (Button) bindings[42];
        this.HelpApplyHealthDisabilityLLT = (AutoLinearLayout) bindings[37];
        this.HelpApplyHealthIllNessLLT = (AutoLinearLayout) bindings[36];
        this.MemberAge = (TextView) bindings[7];
        this.MemberAge.setTag(null);
        this.MemberBelongIndustry = (TextView) bindings[25];
        this.MemberBelongIndustry.setTag(null);
        this.MemberBirth = (TextView) bindings[6];
        this.MemberBirth.setTag(null);
        this.MemberCer = (Spinner) bindings[22];
        this.MemberCer.setTag(null);
        this.MemberCerNo = (EditText) bindings[5];
        this.MemberCerNo.setTag(null);
        this.MemberCompany = (EditText) bindings[33];
        this.MemberCompany.setTag(null);
        this.MemberCompanyStatus = (Spinner) bindings[24];
        this.MemberCompanyStatus.setTag(null);
        this.MemberCompanyType = (Spinner) bindings[23];
        this.MemberCompanyType.setTag(null);
        this.MemberConscriptedTime = (TextView) bindings[28];
        this.MemberConscriptedTime.setTag(null);
        this.MemberContractSignLong = (Spinner) bindings[29];
        this.MemberContractSignLong.setTag(null);
        this.MemberContractSignTime = (TextView) bindings[27];
        this.MemberContractSignTime.setTag(null);
        this.MemberDegreeEdu = (Spinner) bindings[30];
        this.MemberDegreeEdu.setTag(null);
        this.MemberGender = (TextView) bindings[8];
        this.MemberGender.setTag(null);
        this.MemberHealthStatus = (Spinner) bindings[14];
        this.MemberHealthStatus.setTag(null);
        this.MemberHospSave = (TextView) bindings[17];
        this.MemberHospSave.setTag(null);
        this.MemberJobStatus = (Spinner) bindings[26];
        this.MemberJobStatus.setTag(null);
        this.MemberLLTConscripted = (AutoLinearLayout) bindings[40];
        this.MemberLLTContractSign = (AutoLinearLayout) bindings[39];
        this.MemberLLTFarmar = (AutoLinearLayout) bindings[38];
        this.MemberLLTStudent = (AutoLinearLayout) bindings[41];
        this.MemberMaryStatus = (Spinner) bindings[18];
        this.MemberMaryStatus.setTag(null);
        this.MemberModelWorkerType = (Spinner) bindings[13];
        this.MemberModelWorkerType.setTag(null);
        this.MemberMoneyMonth = (EditText) bindings[12];
        this.MemberMoneyMonth.setTag(null);
        this.MemberName = (EditText) bindings[4];
        this.MemberName.setTag(null);
        this.MemberNation = (Spinner) bindings[10];
        this.MemberNation.setTag(null);
        this.MemberOtherPhone = (EditText) bindings[21];
        this.MemberOtherPhone.setTag(null);
        this.MemberPhone = (EditText) bindings[20];
        this.MemberPhone.setTag(null);
        this.MemberPolitical = (Spinner) bindings[11];
        this.MemberPolitical.setTag(null);
        this.MemberRegistrationType = (Spinner) bindings[19];
        this.MemberRegistrationType.setTag(null);
        this.MemberRelationShip = (Spinner) bindings[9];
        this.MemberRelationShip.setTag(null);
        this.MemberRemark = (EditText) bindings[34];
        this.MemberRemark.setTag(null);
        this.MemberStudyJoinYear = (EditText) bindings[31];
        this.MemberStudyJoinYear.setTag(null);
        this.MemberStudyYear = (Spinner) bindings[32];
        this.MemberStudyYear.setTag(null);
        this.SkTopBar = (SkTopBar) bindings[35];
        this.mboundView0 = (AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Attaches this binding to the root view so it can be found from the root later, then
        // invalidateAll schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, but a pending bit value 1 is not lost, because executeBindings
        // tests mask 3, which bit value 2 also satisfies.
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Schedules executeBindings instead of running it inline; executePendingBindings can force
        // it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters use, so a flag set on another thread by setMember
        // is seen.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Generic entry point for code that only knows the variable id. Id 17 is the same id
        // setMember passes to notifyPropertyChanged; any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        switch (variableId) {
            case 17:
                setMember((WFamilyMembers) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setMember(WFamilyMembers Member) {
        // The field is written before the lock and then bit value 1 is set inside it. A null
        // argument is accepted and gives add mode on the next bind; setting the same object again
        // still rebinds every member field.
        this.mMember = Member;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Lets any registered callbacks of this binding know that the member variable changed.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public WFamilyMembers getMember() {
        return this.mMember;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there are never field changes to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long j;
        // The flags are copied and reset under the lock. A setMember that arrives while the views
        // are being updated then sets a fresh bit and gets its own rebind, rather than being
        // cleared by this pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // All locals start as null or 0. With a null member the raw field values stay null, but
        // they are still passed through the helper lookups below.
        int politicalPos = 0;
        String mboundView1Text = null;
        String industryOwnedName = null;
        String contractPeriod = null;
        String enlistmentTime = null;
        String admissionYear = null;
        int diseaseTypesPos = 0;
        String workProperty = null;
        int modelWorkerPos = 0;
        // Read once into a local, so the whole pass works from one record even if setMember
        // replaces it meanwhile.
        WFamilyMembers Member = this.mMember;
        String mobileNumber = null;
        String contractSignTime = null;
        int personIdentityPos = 0;
        String medicalStatus = null;
        String mboundView3Text = null;
        int maryStatusPos = 0;
        String householdType = null;
        String monthAverageText = null;
        String memRemark = null;
        String memName = null;
        int nationPos = 0;
        String workingCondition = null;
        String diseaseTypes = null;
        int degreeEduPos = 0;
        String enterpriseStatus = null;
        String memRelation = null;
        String maritalStatus = null;
        String nation = null;
        int jobStatusPos = 0;
        String health = null;
        String ageText = null;
        int registrationTypePos = 0;
        String hospSave = null;
        String schoolYear = null;
        String industryOwned = null;
        String birthday = null;
        String currentAcademic = null;
        String gender = null;
        int relationShipPos = 0;
        int companyStatusPos = 0;
        String modelWorker = null;
        int healthPos = 0;
        int schoolYearPos = 0;
        String workplace = null;
        int contractPeriodPos = 0;
        String residentIdcard = null;
        int companyTypePos = 0;
        Double monthAverage = null;
        String contactInformation = null;
        String politicalOutlook = null;
        String diseaseTypesName = null;
        String personIdentity = null;
        // Mask 3 matches either dirty bit, so a full invalidate also recomputes everything derived
        // from the member.
        if ((3 & j) != 0) {
            if (Member != null) {
                contractPeriod = Member.contractPeriod;
                enlistmentTime = Member.enlistmentTime;
                admissionYear = Member.admissionYear;
                workProperty = Member.workProperty;
                mobileNumber = Member.mobileNumber;
                contractSignTime = Member.contractSignTime;
                medicalStatus = Member.medicalStatus;
                householdType = Member.householdType;
                memRemark = Member.memRemark;
                memName = Member.memName;
                workingCondition = Member.workingCondition;
                diseaseTypes = Member.diseaseTypes;
                enterpriseStatus = Member.enterpriseStatus;
                memRelation = Member.memRelation;
                maritalStatus = Member.maritalStatus;
                nation = Member.nation;
                health = Member.health;
                schoolYear = Member.schoolYear;
                industryOwned = Member.industryOwned;
                currentAcademic = Member.currentAcademic;
                modelWorker = Member.modelWorker;
                workplace = Member.workplace;
                residentIdcard = Member.residentIdcard;
                monthAverage = Member.monthAverage;
                contactInformation = Member.contactInformation;
                politicalOutlook = Member.politicalOutlook;
                personIdentity = Member.personIdentity;
            }
            // Computed once and used for both title views below.
            boolean memberIsNull = Member == null;
            if ((3 & j) != 0) {
                if (memberIsNull) {
                    j |= 8;
                    j |= 32;
                } else {
                    j |= 4;
                    j |= 16;
                }
            }
            // Each spinner position comes from getPosInList, given the spinner's dictionary string
            // resource, fetched through that spinner's own resources, and the record's stored
            // value; the result is later passed to setSelectedItemPosition.
            contractPeriodPos = DataBindingLogicalProcess.getPosInList(this.MemberContractSignLong.getResources().getString(R.string.Dict_ContractSignLong), contractPeriod);
            companyTypePos = DataBindingLogicalProcess.getPosInList(this.MemberCompanyType.getResources().getString(R.string.Dict_Diff_CompanyType), workProperty);
            // Medical status is shown as text built by getHospList2String, not as a spinner
            // selection.
            hospSave = DataBindingLogicalProcess.getHospList2String(medicalStatus);
            registrationTypePos = DataBindingLogicalProcess.getPosInList(this.MemberRegistrationType.getResources().getString(R.string.Dict_Diff_RegistrationType), householdType);
            jobStatusPos = DataBindingLogicalProcess.getPosInList(this.MemberJobStatus.getResources().getString(R.string.Dict_JobStatus), workingCondition);
            diseaseTypesPos = DataBindingLogicalProcess.getPosInList(this.DiffHealthIllNess.getResources().getString(R.string.Dict_Diff_DiseaseType), diseaseTypes);
            // Disease type feeds both the illness spinner position and, through
            // getValueNameFromId, the disability text view.
            diseaseTypesName = DataBindingLogicalProcess.getValueNameFromId(diseaseTypes);
            companyStatusPos = DataBindingLogicalProcess.getPosInList(this.MemberCompanyStatus.getResources().getString(R.string.Dict_Diff_CompanyStatus), enterpriseStatus);
            relationShipPos = DataBindingLogicalProcess.getPosInList(this.MemberRelationShip.getResources().getString(R.string.Dict_Diff_RelationShip), memRelation);
            maryStatusPos = DataBindingLogicalProcess.getPosInList(this.MemberMaryStatus.getResources().getString(R.string.Dict_Diff_MaryStatus), maritalStatus);
            nationPos = DataBindingLogicalProcess.getPosInList(this.MemberNation.getResources().getString(R.string.Dict_Nation), nation);
            healthPos = DataBindingLogicalProcess.getPosInList(this.MemberHealthStatus.getResources().getString(R.string.Dict_Diff_Health), health);
            schoolYearPos = DataBindingLogicalProcess.getPosInList(this.MemberStudyYear.getResources().getString(R.string.Dict_SchoolYear), schoolYear);
            industryOwnedName = DataBindingLogicalProcess.getValueNameFromId(industryOwned);
            degreeEduPos = DataBindingLogicalProcess.getPosInList(this.MemberDegreeEdu.getResources().getString(R.string.Dict_DegreeEdu), currentAcademic);
            modelWorkerPos = DataBindingLogicalProcess.getPosInList(this.MemberModelWorkerType.getResources().getString(R.string.Dict_Diff_ModelType), modelWorker);
            // Birthday, gender and age are not read from the record; all three are derived from
            // residentIdcard, so they follow any change to the ID card number.
            birthday = DataBindingLogicalProcess.getBirthDayFromCerNo(residentIdcard);
            gender = DataBindingLogicalProcess.getGenderFromCerNo(residentIdcard);
            int age = DataBindingLogicalProcess.getAgeFromCerNo(residentIdcard);
            // safeUnbox turns a null monthAverage into 0.0, so a new member's income field shows
            // "0.0" rather than failing on unboxing; a stored 3500 is shown as "3500.0" by
            // String.valueOf below.
            double monthAverageValue = DynamicUtil.safeUnbox(monthAverage);
            politicalPos = DataBindingLogicalProcess.getPosInList(this.MemberPolitical.getResources().getString(R.string.Dict_PoliticalOutlook), politicalOutlook);
            personIdentityPos = DataBindingLogicalProcess.getPosInList(this.MemberCer.getResources().getString(R.string.Dict_PersonIdentity), personIdentity);
            // A null member means a new one is being added rather than edited
            String memberTitle;
            if (memberIsNull) {
                memberTitle = this.mboundView1.getResources().getString(R.string.ADD_MEMBER);
            } else {
                memberTitle = this.mboundView1.getResources().getString(R.string.MOD_MEMBER);
            }
            if (memberIsNull) {
                mboundView3Text = this.mboundView3.getResources().getString(R.string.ADD_MEMBER);
            } else {
                mboundView3Text = this.mboundView3.getResources().getString(R.string.MOD_MEMBER);
            }
            // An int age of 35 becomes the text "35".
            ageText = String.valueOf(age);
            monthAverageText = String.valueOf(monthAverageValue);
            // TIP_TITLE is used as a format string with memberTitle as its argument, while
            // mboundView3 gets the bare ADD_MEMBER or MOD_MEMBER text.
            mboundView1Text = this.mboundView1.getResources().getString(R.string.TIP_TITLE, memberTitle);
        }
        if ((3 & j) != 0) {
            // Views are written only after every value is computed, and only when a member change
            // or a full invalidate is pending.
            TextViewBindingAdapter.setText(this.DiffHealthDisability, diseaseTypesName);
            AdapterViewBindingAdapter.setSelectedItemPosition(this.DiffHealthIllNess, diseaseTypesPos);
            TextViewBindingAdapter.setText(this.MemberAge, ageText);
            TextViewBindingAdapter.setText(this.MemberBelongIndustry, industryOwnedName);
            TextViewBindingAdapter.setText(this.MemberBirth, birthday);
            AdapterViewBindingAdapter.setSelectedItemPosition(this.MemberCer, personIdentityPos);
            // EditText contents are set on every member rebind, so text the user typed that
            // differs from the record is replaced.
            TextViewBindingAdapter.setText(this.MemberCerNo, residentIdcard);
            TextViewBindingAdapter.setText(this.MemberCompany, workplace);
            AdapterViewBindingAdapter.setSelectedItemPosition(this.MemberCompanyStatus, companyStatusPos);
            AdapterViewBindingAdapter.setSelectedItemPosition(this.MemberCompanyType, companyTypePos);
            TextViewBindingAdapter.setText(this.MemberConscriptedTime, enlistmentTime);
            AdapterViewBindingAdapter.setSelectedItemPosition(this.MemberContractSignLong, contractPeriodPos);
            TextViewBindingAdapter.setText(this.MemberContractSignTime, contractSignTime);
            AdapterViewBindingAdapter.setSelectedItemPosition(this.MemberDegreeEdu, degreeEduPos);
            TextViewBindingAdapter.setText(this.MemberGender, gender);
            AdapterViewBindingAdapter.setSelectedItemPosition(this.MemberHealthStatus, healthPos);
            TextViewBindingAdapter.setText(this.MemberHospSave, hospSave);
            AdapterViewBindingAdapter.setSelectedItemPosition(this.MemberJobStatus, jobStatusPos);
            AdapterViewBindingAdapter.setSelectedItemPosition(this.MemberMaryStatus, maryStatusPos);
            AdapterViewBindingAdapter.setSelectedItemPosition(this.MemberModelWorkerType, modelWorkerPos);
            TextViewBindingAdapter.setText(this.MemberMoneyMonth, monthAverageText);
            TextViewBindingAdapter.setText(this.MemberName, memName);
            AdapterViewBindingAdapter.setSelectedItemPosition(this.MemberNation, nationPos);
            TextViewBindingAdapter.setText(this.MemberOtherPhone, contactInformation);
            TextViewBindingAdapter.setText(this.MemberPhone, mobileNumber);
            AdapterViewBindingAdapter.setSelectedItemPosition(this.MemberPolitical, politicalPos);
            AdapterViewBindingAdapter.setSelectedItemPosition(this.MemberRegistrationType, registrationTypePos);
            AdapterViewBindingAdapter.setSelectedItemPosition(this.MemberRelationShip, relationShipPos);
            TextViewBindingAdapter.setText(this.MemberRemark, memRemark);
            TextViewBindingAdapter.setText(this.MemberStudyJoinYear, admissionYear);
            AdapterViewBindingAdapter.setSelectedItemPosition(this.MemberStudyYear, schoolYearPos);
            TextViewBindingAdapter.setText(this.mboundView1, mboundView1Text);
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3Text);
        }
        // Tests bit value 2 alone, because this text never depends on the member; it is set only
        // on the initial bind or after invalidateAll.
        if ((2 & j) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, this.mboundView2.getResources().getString(R.string.AddMemberPot));
        }
    }

    /**
     * Uses the default component set through DataBindingUtil.
     */
    public static FraAddFamilyMemberPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil.inflate inflates the layout into the given parent and returns the binding
     * created for it, cast to this class.
     */
    public static FraAddFamilyMemberPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FraAddFamilyMemberPageBinding) DataBindingUtil.inflate(inflater, R.layout.fra_add_family_member_page, root, attachToRoot, bindingComponent);
    }

    public static FraAddFamilyMemberPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so no parent layout params apply, then binds the detached view.
     */
    public static FraAddFamilyMemberPageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fra_add_family_member_page, null, false), bindingComponent);
    }

    public static FraAddFamilyMemberPageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FraAddFamilyMemberPageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag marks it as the root of this layout; any other tag,
        // including null, throws a RuntimeException that names the tag found.
        if ("layout/fra_add_family_member_page_0".equals(view.getTag())) {
            return new FraAddFamilyMemberPageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
