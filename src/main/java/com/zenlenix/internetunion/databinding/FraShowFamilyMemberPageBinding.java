/*
 * Shows one family-member record on a detail page. The constructor collects the page's views from
 * the inflated layout. setMember stores a record and marks it changed, and executeBindings later
 * converts the record's coded fields into readable text and writes that text into the views. The
 * setters and the binding pass share one state value, the dirty-flag long, and every access to it
 * is guarded by synchronized(this). Bit 0x1 means the record changed and bit 0x2 means a full
 * redraw was requested. The static inflate and bind factories create instances, and bind only
 * accepts a root view carrying this layout's tag.
 */
package com.zenlenix.internetunion.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.custom.SkTopBar;
import com.zenlenix.internetunion.help_func.entity.WFamilyMembers;
import com.zenlenix.internetunion.util.DataBindingLogicalProcess;
import com.zhy.autolayout.AutoLinearLayout;

public class FraShowFamilyMemberPageBinding extends ViewDataBinding {
    /**
     * Null, so mapBindings resolves no included sub-layouts for this page.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to slots in the bindings array for views that have an id but no binding
     * expression. They take slots 34 to 39, after the bound views in slots 0 to 33, which is why
     * the array passed to mapBindings has 40 entries.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Public view fields are the id-carrying and bound views that callers may reach directly; the
     * private ones below are bound-only views used solely by executeBindings.
     */
    public final TextView Diff2IndustryOwned;
    public final TextView DiffHealthDisability;
    public final Button DiffUp;
    public final TextView MemberAge;
    public final TextView MemberBirth;
    public final TextView MemberCerNo;
    public final TextView MemberCompany;
    public final TextView MemberConscriptedTime;
    public final TextView MemberContractSignTime;
    public final TextView MemberGender;
    public final TextView MemberHospSave;
    public final AutoLinearLayout MemberLLTConscripted;
    public final AutoLinearLayout MemberLLTContractSign;
    public final AutoLinearLayout MemberLLTFarmar;
    public final AutoLinearLayout MemberLLTStudent;
    public final TextView MemberMoneyMonth;
    public final TextView MemberName;
    public final TextView MemberOtherPhone;
    public final TextView MemberPhone;
    public final TextView MemberRemark;
    public final TextView MemberStudyJoinYear;
    public final SkTopBar SkTopBar;
    private final AutoLinearLayout rootLayout;
    private final TextView modelWorkerView;
    private final TextView healthView;
    private final AutoLinearLayout healthTwoLayout;
    private final TextView diseaseTypesView;
    private final AutoLinearLayout healthThreeLayout;
    private final TextView maritalStatusView;
    private final TextView householdTypeView;
    private final TextView personIdentityView;
    private final TextView workPropertyView;
    private final TextView enterpriseStatusView;
    private final TextView workingConditionView;
    private final TextView contractPeriodView;
    private final TextView currentAcademicView;
    private final TextView schoolYearView;
    private final TextView memRelationView;
    private final TextView nationView;
    private final TextView politicalOutlookView;
    /**
     * Record currently displayed, set through setMember or setVariable. It may be null, and the
     * binding pass then clears the plain texts and runs every derived value from null inputs.
     */
    private WFamilyMembers mMember;
    /**
     * Pending-change bits: 0x1 after setMember and 0x2 after invalidateAll. executeBindings
     * rebinds only when one of these two bits is set, and the field is read or written only inside
     * synchronized(this).
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.SkTopBar, 34);
        sViewsWithIds.put(R.id.Member_LLT_Farmar, 35);
        sViewsWithIds.put(R.id.Member_LLT_ContractSign, 36);
        sViewsWithIds.put(R.id.Member_LLT_Conscripted, 37);
        sViewsWithIds.put(R.id.Member_LLT_Student, 38);
        sViewsWithIds.put(R.id.Diff_Up, 39);
    }

    public FraShowFamilyMemberPageBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        // Starts with every bit set; invalidateAll at the end of the constructor replaces this
        // with 0x2 before any pass can run.
        this.mDirtyFlags = -1L;
        // mapBindings walks the root and fills the 40 slots, placing bound views by their
        // generated tag position and id-only views by sViewsWithIds. The casts below depend on the
        // layout keeping these view types at these positions.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 40, FraShowFamilyMemberPageBinding.sIncludes, FraShowFamilyMemberPageBinding.sViewsWithIds);
        this.Diff2IndustryOwned = (TextView)bindings[24];
        // Bound views have the marker tag that mapBindings used to find them cleared, freeing the
        // tag for other use. The id-only views at slots 34 to 39 are assigned without touching
        // their tags.
        this.Diff2IndustryOwned.setTag((Object)null);
        this.DiffHealthDisability = (TextView)bindings[15];
        this.DiffHealthDisability.setTag((Object)null);
        this.DiffUp = (Button)bindings[39];
        this.MemberAge = (TextView)bindings[4];
        this.MemberAge.setTag((Object)null);
        this.MemberBirth = (TextView)bindings[3];
        this.MemberBirth.setTag((Object)null);
        this.MemberCerNo = (TextView)bindings[2];
        this.MemberCerNo.setTag((Object)null);
        this.MemberCompany = (TextView)bindings[32];
        this.MemberCompany.setTag((Object)null);
        this.MemberConscriptedTime = (TextView)bindings[27];
        this.MemberConscriptedTime.setTag((Object)null);
        this.MemberContractSignTime = (TextView)bindings[26];
        this.MemberContractSignTime.setTag((Object)null);
        this.MemberGender = (TextView)bindings[5];
        this.MemberGender.setTag((Object)null);
        this.MemberHospSave = (TextView)bindings[16];
        this.MemberHospSave.setTag((Object)null);
        this.MemberLLTConscripted = (AutoLinearLayout)bindings[37];
        this.MemberLLTContractSign = (AutoLinearLayout)bindings[36];
        this.MemberLLTFarmar = (AutoLinearLayout)bindings[35];
        this.MemberLLTStudent = (AutoLinearLayout)bindings[38];
        this.MemberMoneyMonth = (TextView)bindings[9];
        this.MemberMoneyMonth.setTag((Object)null);
        this.MemberName = (TextView)bindings[1];
        this.MemberName.setTag((Object)null);
        this.MemberOtherPhone = (TextView)bindings[20];
        this.MemberOtherPhone.setTag((Object)null);
        this.MemberPhone = (TextView)bindings[19];
        this.MemberPhone.setTag((Object)null);
        this.MemberRemark = (TextView)bindings[33];
        this.MemberRemark.setTag((Object)null);
        this.MemberStudyJoinYear = (TextView)bindings[30];
        this.MemberStudyJoinYear.setTag((Object)null);
        this.SkTopBar = (SkTopBar)bindings[34];
        // The page's root container is itself bound (slot 0) and is handled the same way as the
        // other bound views.
        this.rootLayout = (AutoLinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.modelWorkerView = (TextView)bindings[10];
        this.modelWorkerView.setTag((Object)null);
        this.healthView = (TextView)bindings[11];
        this.healthView.setTag((Object)null);
        this.healthTwoLayout = (AutoLinearLayout)bindings[12];
        this.healthTwoLayout.setTag((Object)null);
        this.diseaseTypesView = (TextView)bindings[13];
        this.diseaseTypesView.setTag((Object)null);
        this.healthThreeLayout = (AutoLinearLayout)bindings[14];
        this.healthThreeLayout.setTag((Object)null);
        this.maritalStatusView = (TextView)bindings[17];
        this.maritalStatusView.setTag((Object)null);
        this.householdTypeView = (TextView)bindings[18];
        this.householdTypeView.setTag((Object)null);
        this.personIdentityView = (TextView)bindings[21];
        this.personIdentityView.setTag((Object)null);
        this.workPropertyView = (TextView)bindings[22];
        this.workPropertyView.setTag((Object)null);
        this.enterpriseStatusView = (TextView)bindings[23];
        this.enterpriseStatusView.setTag((Object)null);
        this.workingConditionView = (TextView)bindings[25];
        this.workingConditionView.setTag((Object)null);
        this.contractPeriodView = (TextView)bindings[28];
        this.contractPeriodView.setTag((Object)null);
        this.currentAcademicView = (TextView)bindings[29];
        this.currentAcademicView.setTag((Object)null);
        this.schoolYearView = (TextView)bindings[31];
        this.schoolYearView.setTag((Object)null);
        this.memRelationView = (TextView)bindings[6];
        this.memRelationView.setTag((Object)null);
        this.nationView = (TextView)bindings[7];
        this.nationView.setTag((Object)null);
        this.politicalOutlookView = (TextView)bindings[8];
        this.politicalOutlookView.setTag((Object)null);
        // Links the root view back to this binding object so the data-binding library can look the
        // binding up from the view later.
        this.setRootTag(root);
        // Schedules the first binding pass, so the views are filled, with null-derived values,
        // even if setMember is never called.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit is overwritten; this changes nothing
            // because 0x2 alone passes the same 0x3 test in executeBindings and causes the same
            // full rebind.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while a change is recorded but executeBindings has not yet consumed it.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Variable id 17 is the member record and is the only id handled here; any other id
        // returns false so the caller knows nothing was set. Passing a value that is not a
        // WFamilyMembers to id 17 fails with a ClassCastException.
        switch (variableId) {
            case 17: {
                this.setMember((WFamilyMembers)variable);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }

    public void setMember(final WFamilyMembers Member) {
        // The field is written before the flag is raised, so a binding pass that sees bit 0x1 also
        // reads the new record.
        this.mMember = Member;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of id 17, then requestRebind schedules executeBindings.
        // Several setMember calls before the pass runs collapse into one pass that shows the last
        // record.
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    public WFamilyMembers getMember() {
        return this.mMember;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The constructor registers zero observable fields, so no field-change callback can arrive
        // and none is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags = 0L;
        // Copies and clears the flags in one locked step. A setMember arriving during the pass
        // sets its bit again and triggers a new pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String contractPeriod = null;
        String enlistmentTime = null;
        String admissionYear = null;
        String workProperty = null;
        String mobileNumber = null;
        String contractSignTime = null;
        String medicalStatus = null;
        String householdType = null;
        String memRemark = null;
        String memName = null;
        String workingCondition = null;
        String diseaseTypes = null;
        String enterpriseStatus = null;
        String memRelation = null;
        String maritalStatus = null;
        String nation = null;
        String health = null;
        String schoolYear = null;
        String industryOwned = null;
        String currentAcademic = null;
        String modelWorker = null;
        String workplace = null;
        String residentIDCard = null;
        Double monthAverage = null;
        String contactInformation = null;
        String politicalOutlook = null;
        String personIdentity = null;
        String memRelationName = null;
        String nationName = null;
        String politicalOutlookName = null;
        String modelWorkerName = null;
        String householdTypeName = null;
        String personIdentityName = null;
        String workPropertyName = null;
        String enterpriseStatusName = null;
        String contractPeriodName = null;
        String currentAcademicName = null;
        String schoolYearName = null;
        String workingConditionName = null;
        String maritalStatusName = null;
        String healthName = null;
        String diseaseTypesName = null;
        String diseaseTypesValueName = null;
        String hospListText = null;
        String industryOwnedName = null;
        String birthDay = null;
        String gender = null;
        String ageText = null;
        String monthAverageText = null;
        int healthTwoVisibility = 0;
        int healthThreeVisibility = 0;
        final WFamilyMembers member = this.mMember;
        boolean boolean1 = false;
        boolean boolean2 = false;
        // Every value below depends only on the record, so either flag bit leads to the same full
        // recompute and rewrite of all views.
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            // With a null record all raw fields stay null, yet the lookups and ID-card derivations
            // below still run on those nulls.
            if (member != null) {
                contractPeriod = member.contractPeriod;
                enlistmentTime = member.enlistmentTime;
                admissionYear = member.admissionYear;
                workProperty = member.workProperty;
                mobileNumber = member.mobileNumber;
                contractSignTime = member.contractSignTime;
                medicalStatus = member.medicalStatus;
                householdType = member.householdType;
                memRemark = member.memRemark;
                memName = member.memName;
                workingCondition = member.workingCondition;
                diseaseTypes = member.diseaseTypes;
                enterpriseStatus = member.enterpriseStatus;
                memRelation = member.memRelation;
                maritalStatus = member.maritalStatus;
                nation = member.nation;
                health = member.health;
                schoolYear = member.schoolYear;
                industryOwned = member.industryOwned;
                currentAcademic = member.currentAcademic;
                modelWorker = member.modelWorker;
                workplace = member.workplace;
                residentIDCard = member.residentIdcard;
                monthAverage = member.monthAverage;
                contactInformation = member.contactInformation;
                politicalOutlook = member.politicalOutlook;
                personIdentity = member.personIdentity;
            }
            // Each coded field is translated by getEntityValueInList from a dictionary string
            // resource plus the raw code. The matching view shows the resulting name rather than
            // the stored code.
            contractPeriodName = DataBindingLogicalProcess.getEntityValueInList(this.contractPeriodView.getResources().getString(R.string.Dict_ContractSignLong), contractPeriod);
            workPropertyName = DataBindingLogicalProcess.getEntityValueInList(this.workPropertyView.getResources().getString(R.string.Dict_Diff_CompanyType), workProperty);
            // medicalStatus is rendered as list text by getHospList2String for MemberHospSave.
            hospListText = DataBindingLogicalProcess.getHospList2String(medicalStatus);
            householdTypeName = DataBindingLogicalProcess.getEntityValueInList(this.householdTypeView.getResources().getString(R.string.Dict_Diff_RegistrationType), householdType);
            workingConditionName = DataBindingLogicalProcess.getEntityValueInList(this.workingConditionView.getResources().getString(R.string.Dict_JobStatus), workingCondition);
            diseaseTypesName = DataBindingLogicalProcess.getEntityValueInList(this.diseaseTypesView.getResources().getString(R.string.Dict_Diff_DiseaseType), diseaseTypes);
            // diseaseTypes feeds two views: its dictionary name goes to diseaseTypesView and this
            // getValueNameFromId result goes to DiffHealthDisability.
            diseaseTypesValueName = DataBindingLogicalProcess.getValueNameFromId(diseaseTypes);
            enterpriseStatusName = DataBindingLogicalProcess.getEntityValueInList(this.enterpriseStatusView.getResources().getString(R.string.Dict_Diff_CompanyStatus), enterpriseStatus);
            memRelationName = DataBindingLogicalProcess.getEntityValueInList(this.memRelationView.getResources().getString(R.string.Dict_Diff_RelationShip), memRelation);
            maritalStatusName = DataBindingLogicalProcess.getEntityValueInList(this.maritalStatusView.getResources().getString(R.string.Dict_Diff_MaryStatus), maritalStatus);
            nationName = DataBindingLogicalProcess.getEntityValueInList(this.nationView.getResources().getString(R.string.Dict_Nation), nation);
            healthName = DataBindingLogicalProcess.getEntityValueInList(this.healthView.getResources().getString(R.string.Dict_Diff_Health), health);
            schoolYearName = DataBindingLogicalProcess.getEntityValueInList(this.schoolYearView.getResources().getString(R.string.Dict_SchoolYear), schoolYear);
            // industryOwned is not looked up in a dictionary resource; its shown text comes from
            // getValueNameFromId.
            industryOwnedName = DataBindingLogicalProcess.getValueNameFromId(industryOwned);
            currentAcademicName = DataBindingLogicalProcess.getEntityValueInList(this.currentAcademicView.getResources().getString(R.string.Dict_DegreeEdu), currentAcademic);
            modelWorkerName = DataBindingLogicalProcess.getEntityValueInList(this.modelWorkerView.getResources().getString(R.string.Dict_Diff_ModelType), modelWorker);
            // Birth date, gender and age all come from the resident ID-card number, not from
            // separate record fields, so a wrong number skews all three at once.
            birthDay = DataBindingLogicalProcess.getBirthDayFromCerNo(residentIDCard);
            gender = DataBindingLogicalProcess.getGenderFromCerNo(residentIDCard);
            final int age = DataBindingLogicalProcess.getAgeFromCerNo(residentIDCard);
            // safeUnbox turns a missing monthAverage into 0.0, so the income view shows "0.0"
            // instead of staying empty. A stored 2500.0 is shown as "2500.0".
            final double monthAverageValue = DynamicUtil.safeUnbox(monthAverage);
            politicalOutlookName = DataBindingLogicalProcess.getEntityValueInList(this.politicalOutlookView.getResources().getString(R.string.Dict_PoliticalOutlook), politicalOutlook);
            personIdentityName = DataBindingLogicalProcess.getEntityValueInList(this.personIdentityView.getResources().getString(R.string.Dict_PersonIdentity), personIdentity);
            // health is compared against the Num_Two and Num_Three string resources. A null health
            // leaves both results false, which hides both health sub-sections.
            if (health != null) {
                boolean1 = health.equals(this.healthTwoLayout.getResources().getString(R.string.Num_Two));
                boolean2 = health.equals(this.healthThreeLayout.getResources().getString(R.string.Num_Three));
            }
            if ((mDirtyFlags & 0x3L) != 0x0L) {
                mDirtyFlags |= (boolean1 ? 8 : 4);
            }
            if ((mDirtyFlags & 0x3L) != 0x0L) {
                mDirtyFlags |= (boolean2 ? 32 : 16);
            }
            // Age is always shown as a plain number, for example 35 becomes "35". Whatever
            // getAgeFromCerNo returns for a missing or malformed number is displayed the same way.
            ageText = String.valueOf(age);
            monthAverageText = String.valueOf(monthAverageValue);
            // 0 is View.VISIBLE and 8 is View.GONE. The second health section is visible only when
            // health equals Num_Two, and the third only when it equals Num_Three; for example a
            // health of Num_Two shows healthTwoLayout and removes healthThreeLayout from the
            // layout.
            healthTwoVisibility = (boolean1 ? 0 : 8);
            healthThreeVisibility = (boolean2 ? 0 : 8);
        }
        // Views are written only on a pass with a dirty bit, so a pass with no pending change
        // leaves them untouched.
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.Diff2IndustryOwned, industryOwnedName);
            TextViewBindingAdapter.setText(this.DiffHealthDisability, diseaseTypesValueName);
            TextViewBindingAdapter.setText(this.MemberAge, ageText);
            TextViewBindingAdapter.setText(this.MemberBirth, birthDay);
            // Shows the raw ID-card number from which birth date, gender and age above were
            // derived.
            TextViewBindingAdapter.setText(this.MemberCerNo, residentIDCard);
            TextViewBindingAdapter.setText(this.MemberCompany, workplace);
            TextViewBindingAdapter.setText(this.MemberConscriptedTime, enlistmentTime);
            TextViewBindingAdapter.setText(this.MemberContractSignTime, contractSignTime);
            TextViewBindingAdapter.setText(this.MemberGender, gender);
            TextViewBindingAdapter.setText(this.MemberHospSave, hospListText);
            // Uses the text prepared earlier, so missing income appears as "0.0" and not as an
            // empty view.
            TextViewBindingAdapter.setText(this.MemberMoneyMonth, monthAverageText);
            TextViewBindingAdapter.setText(this.MemberName, memName);
            TextViewBindingAdapter.setText(this.MemberOtherPhone, contactInformation);
            TextViewBindingAdapter.setText(this.MemberPhone, mobileNumber);
            TextViewBindingAdapter.setText(this.MemberRemark, memRemark);
            TextViewBindingAdapter.setText(this.MemberStudyJoinYear, admissionYear);
            TextViewBindingAdapter.setText(this.modelWorkerView, modelWorkerName);
            TextViewBindingAdapter.setText(this.healthView, healthName);
            // Section visibility is set alongside the texts, so a changed health value shows or
            // hides the disease-type and disability rows in the same pass.
            this.healthTwoLayout.setVisibility(healthTwoVisibility);
            TextViewBindingAdapter.setText(this.diseaseTypesView, diseaseTypesName);
            this.healthThreeLayout.setVisibility(healthThreeVisibility);
            TextViewBindingAdapter.setText(this.maritalStatusView, maritalStatusName);
            TextViewBindingAdapter.setText(this.householdTypeView, householdTypeName);
            TextViewBindingAdapter.setText(this.personIdentityView, personIdentityName);
            TextViewBindingAdapter.setText(this.workPropertyView, workPropertyName);
            TextViewBindingAdapter.setText(this.enterpriseStatusView, enterpriseStatusName);
            TextViewBindingAdapter.setText(this.workingConditionView, workingConditionName);
            TextViewBindingAdapter.setText(this.contractPeriodView, contractPeriodName);
            TextViewBindingAdapter.setText(this.currentAcademicView, currentAcademicName);
            TextViewBindingAdapter.setText(this.schoolYearView, schoolYearName);
            TextViewBindingAdapter.setText(this.memRelationView, memRelationName);
            TextViewBindingAdapter.setText(this.nationView, nationName);
            TextViewBindingAdapter.setText(this.politicalOutlookView, politicalOutlookName);
        }
    }

    /**
     * Uses the default binding component; with attachToRoot true the new view is also added to
     * root.
     */
    public static FraShowFamilyMemberPageBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FraShowFamilyMemberPageBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout by id and returns the binding it creates for it,
        // which is cast to this class.
        return (FraShowFamilyMemberPageBinding)DataBindingUtil.inflate(inflater, R.layout.fra_show_family_member_page, root, attachToRoot, bindingComponent);
    }

    public static FraShowFamilyMemberPageBinding inflate(final LayoutInflater inflater) {
        // Parentless variant that uses the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FraShowFamilyMemberPageBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, which checks the
        // root's tag before constructing the binding.
        return bind(inflater.inflate(R.layout.fra_show_family_member_page, (ViewGroup)null, false), bindingComponent);
    }

    public static FraShowFamilyMemberPageBinding bind(final View view) {
        // Wraps an already inflated view using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FraShowFamilyMemberPageBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Only a root view tagged for this layout is accepted. A view from another layout, or one
        // with no tag, throws a RuntimeException that reports the tag found, which may be null.
        if ("layout/fra_show_family_member_page_0".equals(view.getTag())) {
            return new FraShowFamilyMemberPageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
