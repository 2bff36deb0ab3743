/*
 * Binds one DifficultWorker record onto the second page of a help application form: text fields,
 * two spinners, two switches, a top bar and two buttons. The constructor finds every view in a
 * 24-slot array. setWorker or setVariable stores the record and marks it dirty, and
 * executeBindings later copies its fields into the views, passing several of them through
 * DataBindingLogicalProcess helpers and resource dictionary strings first. Dirty state is one long
 * guarded by the binding's own monitor, so setters and the rebind pass may run on different
 * threads. The static inflate and bind overloads create instances.
 */
package com.zenlenix.internetunion.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.zenlenix.internetunion.R;

public class HelpFraApplyPage2Binding extends android.databinding.ViewDataBinding {

    /**
     * Null because this layout pulls in no included sub-layouts, so mapBindings has none to
     * resolve.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views that have an id but receive no bound value, mapped to their slots in the bindings
     * array. Slots 20 to 23 follow slot 0 (the root) and slots 1 to 19 (the views executeBindings
     * writes to).
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.SkTopBar, 20);
        sViewsWithIds.put(R.id.Diff_2_OtherReason_LLT, 21);
        sViewsWithIds.put(R.id.Diff_Up, 22);
        sViewsWithIds.put(R.id.Diff_Down, 23);
    }
    public final android.widget.TextView Diff2Area;
    public final android.widget.EditText Diff2Code;
    public final android.widget.EditText Diff2Company;
    public final android.widget.Spinner Diff2CompanyStatus;
    public final android.widget.Spinner Diff2CompanyType;
    public final android.widget.TextView Diff2FamilyNum;
    public final android.widget.TextView Diff2HospSave;
    public final android.widget.EditText Diff2HouseAddr;
    public final android.widget.TextView Diff2IndustryOwned;
    public final android.widget.TextView Diff2MainPoorReason;
    public final android.widget.TextView Diff2MakeMoneyFamilyYear;
    public final android.widget.EditText Diff2MakeMoneyMouth;
    public final android.widget.EditText Diff2MakeMoneyOtherYear;
    public final android.widget.EditText Diff2OtherReason;
    /**
     * Together with DiffDown, DiffUp and SkTopBar, this is exposed only for callers to use;
     * executeBindings never writes to these four views.
     */
    public final com.zhy.autolayout.AutoLinearLayout Diff2OtherReasonLLT;
    public final android.widget.EditText Diff2PayMustYear;
    public final android.widget.TextView Diff2PersonType;
    public final android.widget.Switch Diff2SaveMyself;
    public final android.widget.Switch Diff2Single;
    public final android.widget.Button DiffDown;
    public final android.widget.TextView DiffMakeMoneyFamilyMouth;
    public final android.widget.Button DiffUp;
    public final com.zenlenix.internetunion.custom.SkTopBar SkTopBar;
    /**
     * Root layout in slot 0; it has no id, so it is held privately.
     */
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    /**
     * Record shown on the page; it may be null, in which case executeBindings feeds nulls and
     * zeros to the helpers and views.
     */
    private com.zenlenix.internetunion.help_func.entity.DifficultWorker mWorker;
    /**
     * Bit 0x1 means the worker was replaced and bit 0x2 means a full invalidate. Starting at -1
     * (all bits set) makes the binding count as pending even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    /**
     * Passes 0 observable local fields to the superclass, which matches onFieldChange having
     * nothing to handle.
     */
    public HelpFraApplyPage2Binding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 24 slots: index 0 for the root, 1 to 19 for bound views, 20 to 23 for the id-only views
        // listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.Diff2Area = (android.widget.TextView) bindings[14];
        // Each view that executeBindings writes to has its tag cleared here. The id-only views in
        // slots 20 to 23 are assigned without touching their tags.
        this.Diff2Area.setTag(null);
        this.Diff2Code = (android.widget.EditText) bindings[4];
        this.Diff2Code.setTag(null);
        this.Diff2Company = (android.widget.EditText) bindings[5];
        this.Diff2Company.setTag(null);
        this.Diff2CompanyStatus = (android.widget.Spinner) bindings[7];
        this.Diff2CompanyStatus.setTag(null);
        this.Diff2CompanyType = (android.widget.Spinner) bindings[6];
        this.Diff2CompanyType.setTag(null);
        this.Diff2FamilyNum = (android.widget.TextView) bindings[12];
        this.Diff2FamilyNum.setTag(null);
        this.Diff2HospSave = (android.widget.TextView) bindings[2];
        this.Diff2HospSave.setTag(null);
        this.Diff2HouseAddr = (android.widget.EditText) bindings[3];
        this.Diff2HouseAddr.setTag(null);
        this.Diff2IndustryOwned = (android.widget.TextView) bindings[8];
        this.Diff2IndustryOwned.setTag(null);
        this.Diff2MainPoorReason = (android.widget.TextView) bindings[16];
        this.Diff2MainPoorReason.setTag(null);
        this.Diff2MakeMoneyFamilyYear = (android.widget.TextView) bindings[11];
        this.Diff2MakeMoneyFamilyYear.setTag(null);
        this.Diff2MakeMoneyMouth = (android.widget.EditText) bindings[9];
        this.Diff2MakeMoneyMouth.setTag(null);
        this.Diff2MakeMoneyOtherYear = (android.widget.EditText) bindings[10];
        this.Diff2MakeMoneyOtherYear.setTag(null);
        this.Diff2OtherReason = (android.widget.EditText) bindings[17];
        this.Diff2OtherReason.setTag(null);
        this.Diff2OtherReasonLLT = (com.zhy.autolayout.AutoLinearLayout) bindings[21];
        this.Diff2PayMustYear = (android.widget.EditText) bindings[19];
        this.Diff2PayMustYear.setTag(null);
        this.Diff2PersonType = (android.widget.TextView) bindings[18];
        this.Diff2PersonType.setTag(null);
        this.Diff2SaveMyself = (android.widget.Switch) bindings[15];
        this.Diff2SaveMyself.setTag(null);
        this.Diff2Single = (android.widget.Switch) bindings[1];
        this.Diff2Single.setTag(null);
        this.DiffDown = (android.widget.Button) bindings[23];
        this.DiffMakeMoneyFamilyMouth = (android.widget.TextView) bindings[13];
        this.DiffMakeMoneyFamilyMouth.setTag(null);
        this.DiffUp = (android.widget.Button) bindings[22];
        this.SkTopBar = (com.zenlenix.internetunion.custom.SkTopBar) bindings[20];
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // Schedules the first pass, so the views are filled once a worker is set, or cleared if
        // none is.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 32 :
                setWorker((com.zenlenix.internetunion.help_func.entity.DifficultWorker) variable);
                return true;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written before the lock, and only the flag update is synchronized.
     * requestRebind schedules executeBindings instead of running it, so several quick setter calls
     * can collapse into one pass.
     */
    public void setWorker(com.zenlenix.internetunion.help_func.entity.DifficultWorker Worker) {
        this.mWorker = Worker;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners registered on this binding that variable 32 changed.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * Returns the record from the last setWorker call, or null if none has been set.
     */
    public com.zenlenix.internetunion.help_func.entity.DifficultWorker getWorker() {
        return mWorker;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock. If setWorker runs while the views are being updated,
        // it sets a bit again and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String workerSingleParent = null;
        java.lang.String workerSelfhelpAbility = null;
        boolean LPGetResultFromList2Count2WorkerSingleParent = false;
        int workerFamilyPopula = 0;
        boolean LPGetResultFromList2Count2WorkerSelfhelpAbility = false;
        java.lang.String workerWorkProperty = null;
        // A local copy keeps the whole pass on one record even if mWorker is replaced partway
        // through.
        com.zenlenix.internetunion.help_func.entity.DifficultWorker worker = mWorker;
        java.lang.String workerRegistrationType = null;
        int LPGetPosInListDiff2CompanyTypeAndroidStringDictDiffCompanyTypeWorkerWorkProperty = 0;
        java.lang.String LPGetEntityValueInListDiff2PersonTypeAndroidStringDictDiffRegistrationTypeWorkerRegistrationType = null;
        java.lang.String workerMedicalStatus = null;
        java.lang.String LPGetHospList2StringWorkerMedicalStatus = null;
        java.lang.String workerAdministraDivision = null;
        java.lang.String LPGetAreaFromIdWorkerAdministraDivision = null;
        java.lang.String workerIndustryOwned = null;
        java.lang.String LPGetValueNameFromIdWorkerIndustryOwned = null;
        java.lang.String workerEnterpriseStatus = null;
        int LPGetPosInListDiff2CompanyStatusAndroidStringDictDiffCompanyStatusWorkerEnterpriseStatus = 0;
        java.lang.String workerDifficultReason = null;
        java.lang.String LPGetValueNameFromIdWorkerDifficultReason = null;
        boolean workerFamilyPopulaInt0 = false;
        int WorkerFamilyPopulaInt0Int1WorkerFamilyPopula = 0;
        java.lang.String workerYearExpend = null;
        java.lang.String workerMonthIn = null;
        java.lang.String workerOtherSalary = null;
        java.lang.String workerHomeAddress = null;
        java.lang.String workerWorkPlace = null;
        java.lang.String stringValueOfWorkerFamilyPopulaInt0Int1WorkerFamilyPopula = null;
        java.lang.String workerAnnualIn = null;
        java.lang.String workerMonthAverage = null;
        java.lang.String workerOtherMatters = null;
        java.lang.String workerPostalCode = null;

        // Mask 0x3 covers both a replaced worker and invalidateAll. Every view depends on the
        // worker, so either bit rewrites all of them.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null worker every local stays null or 0, the helpers below are still
                // called with those nulls, and familyPopula reads as 0. The company type, company
                // status and person type lookups read their dictionary string through the target
                // view's getResources, so the text comes from that view's context.
                if (worker != null) {
                    // read worker.singleParent
                    workerSingleParent = worker.singleParent;
                    // read worker.selfhelpAbility
                    workerSelfhelpAbility = worker.selfhelpAbility;
                    // read worker.familyPopula
                    workerFamilyPopula = worker.familyPopula;
                    // read worker.workProperty
                    workerWorkProperty = worker.workProperty;
                    // read worker.registrationType
                    workerRegistrationType = worker.registrationType;
                    // read worker.medicalStatus
                    workerMedicalStatus = worker.medicalStatus;
                    // read worker.administraDivision
                    workerAdministraDivision = worker.administraDivision;
                    // read worker.industryOwned
                    workerIndustryOwned = worker.industryOwned;
                    // read worker.enterpriseStatus
                    workerEnterpriseStatus = worker.enterpriseStatus;
                    // read worker.difficultReason
                    workerDifficultReason = worker.difficultReason;
                    // read worker.yearExpend
                    workerYearExpend = worker.yearExpend;
                    // read worker.monthIn
                    workerMonthIn = worker.monthIn;
                    // read worker.otherSalary
                    workerOtherSalary = worker.otherSalary;
                    // read worker.homeAddress
                    workerHomeAddress = worker.homeAddress;
                    // read worker.workPlace
                    workerWorkPlace = worker.workPlace;
                    // read worker.annualIn
                    workerAnnualIn = worker.annualIn;
                    // read worker.monthAverage
                    workerMonthAverage = worker.monthAverage;
                    // read worker.otherMatters
                    workerOtherMatters = worker.otherMatters;
                    // read worker.postalCode
                    workerPostalCode = worker.postalCode;
                }


                // read LPGetResultFromList2Count2(worker.singleParent)
                LPGetResultFromList2Count2WorkerSingleParent = com.zenlenix.internetunion.util.DataBindingLogicalProcess.getResultFromList2Count2(workerSingleParent);
                // read LPGetResultFromList2Count2(worker.selfhelpAbility)
                LPGetResultFromList2Count2WorkerSelfhelpAbility = com.zenlenix.internetunion.util.DataBindingLogicalProcess.getResultFromList2Count2(workerSelfhelpAbility);
                // read LPGetPosInList(@string/Dict_Diff_CompanyType, worker.workProperty)
                LPGetPosInListDiff2CompanyTypeAndroidStringDictDiffCompanyTypeWorkerWorkProperty = com.zenlenix.internetunion.util.DataBindingLogicalProcess.getPosInList(this.Diff2CompanyType.getResources().getString(R.string.Dict_Diff_CompanyType), workerWorkProperty);
                // read LPGetEntityValueInList(@string/Dict_Diff_RegistrationType, worker.registrationType)
                LPGetEntityValueInListDiff2PersonTypeAndroidStringDictDiffRegistrationTypeWorkerRegistrationType = com.zenlenix.internetunion.util.DataBindingLogicalProcess.getEntityValueInList(this.Diff2PersonType.getResources().getString(R.string.Dict_Diff_RegistrationType), workerRegistrationType);
                // read LPGetHospList2String(worker.medicalStatus)
                LPGetHospList2StringWorkerMedicalStatus = com.zenlenix.internetunion.util.DataBindingLogicalProcess.getHospList2String(workerMedicalStatus);
                // read LPGetAreaFromId(worker.administraDivision)
                LPGetAreaFromIdWorkerAdministraDivision = com.zenlenix.internetunion.util.DataBindingLogicalProcess.getAreaFromId(workerAdministraDivision);
                // read LPGetValueNameFromId(worker.industryOwned)
                LPGetValueNameFromIdWorkerIndustryOwned = com.zenlenix.internetunion.util.DataBindingLogicalProcess.getValueNameFromId(workerIndustryOwned);
                // read LPGetPosInList(@string/Dict_Diff_CompanyStatus, worker.enterpriseStatus)
                LPGetPosInListDiff2CompanyStatusAndroidStringDictDiffCompanyStatusWorkerEnterpriseStatus = com.zenlenix.internetunion.util.DataBindingLogicalProcess.getPosInList(this.Diff2CompanyStatus.getResources().getString(R.string.Dict_Diff_CompanyStatus), workerEnterpriseStatus);
                // read LPGetValueNameFromId(worker.difficultReason)
                LPGetValueNameFromIdWorkerDifficultReason = com.zenlenix.internetunion.util.DataBindingLogicalProcess.getValueNameFromId(workerDifficultReason);
            // read worker.familyPopula == 0
            workerFamilyPopulaInt0 = (workerFamilyPopula) == (0);
        // Records in the local flag copy which side of the zero test was taken; mDirtyFlags,
        // already cleared above, is not touched.
        if((dirtyFlags & 0x3L) != 0) {
            if(workerFamilyPopulaInt0) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
    }

        // A family count of 0, including the null-worker case, is shown as "1". Otherwise the
        // number passes through unchanged, e.g. 4 becomes "4".
        if ((dirtyFlags & 0x3L) != 0) {

                // read worker.familyPopula == 0 ? 1 : worker.familyPopula
                WorkerFamilyPopulaInt0Int1WorkerFamilyPopula = ((workerFamilyPopulaInt0) ? (1) : (workerFamilyPopula));
                // read String.valueOf(worker.familyPopula == 0 ? 1 : worker.familyPopula)
                stringValueOfWorkerFamilyPopulaInt0Int1WorkerFamilyPopula = java.lang.String.valueOf(WorkerFamilyPopulaInt0Int1WorkerFamilyPopula);
        }
        // The spinners get a selection index from getPosInList over their dictionary string, and
        // the two switches get the boolean from getResultFromList2Count2. All other views receive
        // text, which is null whenever the source field is null.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.Diff2Area, LPGetAreaFromIdWorkerAdministraDivision);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.Diff2Code, workerPostalCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.Diff2Company, workerWorkPlace);
            android.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.Diff2CompanyStatus, LPGetPosInListDiff2CompanyStatusAndroidStringDictDiffCompanyStatusWorkerEnterpriseStatus);
            android.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.Diff2CompanyType, LPGetPosInListDiff2CompanyTypeAndroidStringDictDiffCompanyTypeWorkerWorkProperty);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.Diff2FamilyNum, stringValueOfWorkerFamilyPopulaInt0Int1WorkerFamilyPopula);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.Diff2HospSave, LPGetHospList2StringWorkerMedicalStatus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.Diff2HouseAddr, workerHomeAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.Diff2IndustryOwned, LPGetValueNameFromIdWorkerIndustryOwned);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.Diff2MainPoorReason, LPGetValueNameFromIdWorkerDifficultReason);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.Diff2MakeMoneyFamilyYear, workerAnnualIn);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.Diff2MakeMoneyMouth, workerMonthAverage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.Diff2MakeMoneyOtherYear, workerOtherSalary);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.Diff2OtherReason, workerOtherMatters);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.Diff2PayMustYear, workerYearExpend);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.Diff2PersonType, LPGetEntityValueInListDiff2PersonTypeAndroidStringDictDiffRegistrationTypeWorkerRegistrationType);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.Diff2SaveMyself, LPGetResultFromList2Count2WorkerSelfhelpAbility);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.Diff2Single, LPGetResultFromList2Count2WorkerSingleParent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.DiffMakeMoneyFamilyMouth, workerMonthIn);
        }
    }
    /**
     * Uses the app-wide default DataBindingComponent.
     */
    public static HelpFraApplyPage2Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Lets DataBindingUtil inflate the page layout against the given parent, attaching it only
     * when attachToRoot is true.
     */
    public static HelpFraApplyPage2Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (HelpFraApplyPage2Binding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.help_fra_apply_page_2, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates detached with the default component.
     */
    public static HelpFraApplyPage2Binding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so no parent layout params apply, and then goes through bind to
     * validate the root tag.
     */
    public static HelpFraApplyPage2Binding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.help_fra_apply_page_2, null, false), bindingComponent);
    }
    /**
     * Wraps an already inflated view using the default component.
     */
    public static HelpFraApplyPage2Binding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HelpFraApplyPage2Binding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag set on this layout's root. Any other view throws, and the
        // message includes the actual tag, which may be null.
        if (!"layout/help_fra_apply_page_2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor immediately schedules a first binding pass.
        return new HelpFraApplyPage2Binding(bindingComponent, view);
    }
}
