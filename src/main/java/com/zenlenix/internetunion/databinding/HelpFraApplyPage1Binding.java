/*
 * Binds the first page of a help-application form to a DifficultWorker. The static inflate and
 * bind factories create or wrap the help_fra_apply_page_1 layout, and the constructor maps 32
 * views out of it. setWorker stores the worker, sets a dirty bit and asks for a rebind. When the
 * rebind runs, executeBindings takes the dirty bits under the object lock, reads the worker's
 * string fields, converts them through DataBindingLogicalProcess helpers and the dictionary
 * strings in resources, and writes the results into the views. Binding runs one way only: no code
 * here reads the user's edits back into the worker.
 */
package com.zenlenix.internetunion.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.help_func.entity.DifficultWorker;

/**
 * Holds the mapped views and the single worker variable; mDirtyFlags, guarded by
 * synchronized(this), records what must be rewritten on the next executeBindings pass.
 */
public class HelpFraApplyPage1Binding extends ViewDataBinding  {

    /**
     * The layout includes no other bound layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, keyed by id and mapped to slots 25 to 31 of
     * the bindings array so the constructor can reach them.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.SkTopBar, 25);
        sViewsWithIds.put(R.id.PageOne, 26);
        sViewsWithIds.put(R.id.HelpApply_Health_IllNess_LLT, 27);
        sViewsWithIds.put(R.id.HelpApply_Health_Disability_LLT, 28);
        sViewsWithIds.put(R.id.Help_Apply_1_LLT, 29);
        sViewsWithIds.put(R.id.Help_Apply_1_FARMER_LLT, 30);
        sViewsWithIds.put(R.id.Diff_Down, 31);
    }
    // views
    public final android.widget.Switch Diff2NoJobFamily;
    public final android.widget.TextView DiffArchives;
    public final android.widget.TextView DiffCerNo;
    public final android.widget.TextView DiffContractCreated;
    public final android.widget.Spinner DiffContractPeriod;
    public final android.widget.Spinner DiffDiffType;
    public final android.widget.Button DiffDown;
    public final android.widget.Spinner DiffHealth;
    public final android.widget.TextView DiffHealthDisability;
    public final android.widget.Spinner DiffHealthIllNess;
    public final android.widget.Spinner DiffHouseSize;
    public final android.widget.TextView DiffHouseType;
    public final android.widget.TextView DiffJobJoinTime;
    public final android.widget.Spinner DiffJobStatus;
    public final android.widget.Spinner DiffMaryStatus;
    public final android.widget.Spinner DiffModelWorkerType;
    public final android.widget.EditText DiffName;
    public final android.widget.TextView DiffNation;
    public final android.widget.EditText DiffOtherPhone;
    public final android.widget.EditText DiffPhone;
    public final android.widget.Spinner DiffPolitical;
    public final android.widget.TextView DiffSex;
    public final com.zhy.autolayout.AutoLinearLayout HelpApply1FARMERLLT;
    public final com.zhy.autolayout.AutoLinearLayout HelpApply1LLT;
    public final android.widget.TextView HelpApplyAge;
    public final android.widget.TextView HelpApplyBirthday;
    public final com.zhy.autolayout.AutoLinearLayout HelpApplyHealthDisabilityLLT;
    public final com.zhy.autolayout.AutoLinearLayout HelpApplyHealthIllNessLLT;
    public final com.zhy.autolayout.AutoLinearLayout PageOne;
    public final com.zenlenix.internetunion.custom.SkTopBar SkTopBar;
    public final android.widget.TextView UnionJoinStepOneBelowUnion;
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    // variables
    private DifficultWorker mWorker;

    public HelpFraApplyPage1Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has 32 slots: 0 is the root, 1 to 24 are views with binding expressions, and
        // 25 to 31 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds);
        this.Diff2NoJobFamily = (android.widget.Switch) bindings[16];
        // Each view with a binding expression has its marker tag cleared once it is mapped.
        this.Diff2NoJobFamily.setTag(null);
        this.DiffArchives = (android.widget.TextView) bindings[2];
        this.DiffArchives.setTag(null);
        this.DiffCerNo = (android.widget.TextView) bindings[10];
        this.DiffCerNo.setTag(null);
        this.DiffContractCreated = (android.widget.TextView) bindings[20];
        this.DiffContractCreated.setTag(null);
        this.DiffContractPeriod = (android.widget.Spinner) bindings[19];
        this.DiffContractPeriod.setTag(null);
        this.DiffDiffType = (android.widget.Spinner) bindings[3];
        this.DiffDiffType.setTag(null);
        // Id-only views such as this button are looked up through sViewsWithIds and carry no
        // marker tag, so their tag is not touched.
        this.DiffDown = (android.widget.Button) bindings[31];
        this.DiffHealth = (android.widget.Spinner) bindings[13];
        this.DiffHealth.setTag(null);
        this.DiffHealthDisability = (android.widget.TextView) bindings[15];
        this.DiffHealthDisability.setTag(null);
        this.DiffHealthIllNess = (android.widget.Spinner) bindings[14];
        this.DiffHealthIllNess.setTag(null);
        this.DiffHouseSize = (android.widget.Spinner) bindings[22];
        this.DiffHouseSize.setTag(null);
        this.DiffHouseType = (android.widget.TextView) bindings[21];
        this.DiffHouseType.setTag(null);
        this.DiffJobJoinTime = (android.widget.TextView) bindings[18];
        this.DiffJobJoinTime.setTag(null);
        this.DiffJobStatus = (android.widget.Spinner) bindings[17];
        this.DiffJobStatus.setTag(null);
        this.DiffMaryStatus = (android.widget.Spinner) bindings[24];
        this.DiffMaryStatus.setTag(null);
        this.DiffModelWorkerType = (android.widget.Spinner) bindings[23];
        this.DiffModelWorkerType.setTag(null);
        this.DiffName = (android.widget.EditText) bindings[4];
        this.DiffName.setTag(null);
        this.DiffNation = (android.widget.TextView) bindings[5];
        this.DiffNation.setTag(null);
        this.DiffOtherPhone = (android.widget.EditText) bindings[8];
        this.DiffOtherPhone.setTag(null);
        this.DiffPhone = (android.widget.EditText) bindings[7];
        this.DiffPhone.setTag(null);
        this.DiffPolitical = (android.widget.Spinner) bindings[9];
        this.DiffPolitical.setTag(null);
        this.DiffSex = (android.widget.TextView) bindings[6];
        this.DiffSex.setTag(null);
        this.HelpApply1FARMERLLT = (com.zhy.autolayout.AutoLinearLayout) bindings[30];
        this.HelpApply1LLT = (com.zhy.autolayout.AutoLinearLayout) bindings[29];
        this.HelpApplyAge = (android.widget.TextView) bindings[12];
        this.HelpApplyAge.setTag(null);
        this.HelpApplyBirthday = (android.widget.TextView) bindings[11];
        this.HelpApplyBirthday.setTag(null);
        this.HelpApplyHealthDisabilityLLT = (com.zhy.autolayout.AutoLinearLayout) bindings[28];
        this.HelpApplyHealthIllNessLLT = (com.zhy.autolayout.AutoLinearLayout) bindings[27];
        this.PageOne = (com.zhy.autolayout.AutoLinearLayout) bindings[26];
        this.SkTopBar = (com.zenlenix.internetunion.custom.SkTopBar) bindings[25];
        this.UnionJoinStepOneBelowUnion = (android.widget.TextView) bindings[1];
        this.UnionJoinStepOneBelowUnion.setTag(null);
        // Slot 0 is the layout root, kept private because only its tag is reset.
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Sets the dirty flags and schedules the first pass, so the views are filled even before
        // any worker is set.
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
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 32 :
                setWorker((DifficultWorker) variable);
                return true;
        }
        return false;
    }

    /**
     * Stores the worker and sets bit 0x1. A later pass then refreshes every view from it, and null
     * is accepted, which leaves those views with null or default values.
     */
    public void setWorker(DifficultWorker Worker) {
        this.mWorker = Worker;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 32 changed, then schedules the rebind that
        // will run executeBindings.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public DifficultWorker getWorker() {
        return mWorker;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setWorker that arrives during this pass sets
        // its bit again and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String workerCompanyName = null;
        java.lang.String workerDiseaseTypes = null;
        java.lang.String birthDayFromCerNo = null;
        int contractPeriodPosInList = 0;
        int healthPosInList = 0;
        java.lang.String nationEntityValueInList = null;
        int diseaseTypePosInList = 0;
        java.lang.String workerNation = null;
        java.lang.String workerContractPeriod = null;
        java.lang.String workerContactInfo = null;
        java.lang.String workerBuiltupArea = null;
        java.lang.String genderFromCerNo = null;
        com.zenlenix.internetunion.entity.Office workerCompany = null;
        java.lang.String ageFromCerNoString = null;
        java.lang.String diseaseTypesValueName = null;
        java.lang.String workerContractsignTime = null;
        java.lang.String workerDifficultCategory = null;
        int politicalPosInList = 0;
        java.lang.String workerJoblessFamily = null;
        java.lang.String workerWorkTime = null;
        int modelWorkerPosInList = 0;
        // The worker is read once into a local, so this pass uses one consistent object even if
        // setWorker replaces mWorker meanwhile.
        com.zenlenix.internetunion.help_func.entity.DifficultWorker worker = mWorker;
        java.lang.String archivesInList = null;
        java.lang.String workerFileType = null;
        java.lang.String workerWorkingCondition = null;
        int difficultCategoryPosInList = 0;
        int maritalStatusPosInList = 0;
        java.lang.String workerMobileNumber = null;
        java.lang.String workerModelWorker = null;
        java.lang.String contractsignTimeDateString = null;
        java.lang.String workerHousingType = null;
        java.lang.String workerPolitical = null;
        java.lang.String workerWorkerName = null;
        int houseSizePosInList = 0;
        java.lang.String workerResidentId = null;
        java.lang.String housingTypeValueName = null;
        java.lang.String workerHealth = null;
        java.lang.String workerMaritalStatus = null;
        boolean joblessFamilyResult = false;
        java.lang.String workTimeDateString = null;
        int workingConditionPosInList = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null worker every field local stays null. The helper calls below still run,
            // and they receive null as input.
            if(worker != null) {
                // read worker.diseaseTypes
                workerDiseaseTypes = worker.diseaseTypes;
                // read worker.nation
                workerNation = worker.nation;
                // read worker.contractPeriod
                workerContractPeriod = worker.contractPeriod;
                // read worker.contactInfo
                workerContactInfo = worker.contactInfo;
                // read worker.builtupArea
                workerBuiltupArea = worker.builtupArea;
                // read worker.company
                workerCompany = worker.company;
                // read worker.contractsignTime
                workerContractsignTime = worker.contractsignTime;
                // read worker.difficultCategory
                workerDifficultCategory = worker.difficultCategory;
                // read worker.joblessFamily
                workerJoblessFamily = worker.joblessFamily;
                // read worker.workTime
                workerWorkTime = worker.workTime;
                // read worker.fileType
                workerFileType = worker.fileType;
                // read worker.workingCondition
                workerWorkingCondition = worker.workingCondition;
                // read worker.mobileNumber
                workerMobileNumber = worker.mobileNumber;
                // read worker.modelWorker
                workerModelWorker = worker.modelWorker;
                // read worker.housingType
                workerHousingType = worker.housingType;
                // read worker.political
                workerPolitical = worker.political;
                // read worker.workerName
                workerWorkerName = worker.workerName;
                // read worker.residentId
                workerResidentId = worker.residentId;
                // read worker.health
                workerHealth = worker.health;
                // read worker.maritalStatus
                workerMaritalStatus = worker.maritalStatus;
            }

            // Each lookup pairs a dictionary string from resources with the worker's raw value.
            // The view is used only to reach Resources, and the int result later becomes that
            // spinner's selected position.
            diseaseTypePosInList = com.zenlenix.internetunion.util.DataBindingLogicalProcess.getPosInList(DiffHealthIllNess.getResources().getString(R.string.Dict_Diff_DiseaseType), workerDiseaseTypes);
            diseaseTypesValueName = com.zenlenix.internetunion.util.DataBindingLogicalProcess.getValueNameFromId(workerDiseaseTypes);
            nationEntityValueInList = com.zenlenix.internetunion.util.DataBindingLogicalProcess.getEntityValueInList(DiffNation.getResources().getString(R.string.Dict_Nation), workerNation);
            contractPeriodPosInList = com.zenlenix.internetunion.util.DataBindingLogicalProcess.getPosInList(DiffContractPeriod.getResources().getString(R.string.Dict_ContractSignLong), workerContractPeriod);
            houseSizePosInList = com.zenlenix.internetunion.util.DataBindingLogicalProcess.getPosInList(DiffHouseSize.getResources().getString(R.string.Dict_Diff_HouseSize), workerBuiltupArea);
            // The contract sign time and the work start time are both stored as strings and
            // converted by the same parseLong2DateString helper before being shown as text.
            contractsignTimeDateString = com.zenlenix.internetunion.util.DataBindingLogicalProcess.parseLong2DateString(workerContractsignTime);
            difficultCategoryPosInList = com.zenlenix.internetunion.util.DataBindingLogicalProcess.getPosInList(DiffDiffType.getResources().getString(R.string.Dict_DiffType), workerDifficultCategory);
            // The jobless-family string is reduced to a boolean that later sets the switch's
            // checked state.
            joblessFamilyResult = com.zenlenix.internetunion.util.DataBindingLogicalProcess.getResultFromList2Count2(workerJoblessFamily);
            workTimeDateString = com.zenlenix.internetunion.util.DataBindingLogicalProcess.parseLong2DateString(workerWorkTime);
            // The file-type value is mapped through the archives dictionary to the text shown in
            // DiffArchives, not to a spinner position.
            archivesInList = com.zenlenix.internetunion.util.DataBindingLogicalProcess.getArchivesInList(DiffArchives.getResources().getString(R.string.Dict_Diff_Archives), workerFileType);
            workingConditionPosInList = com.zenlenix.internetunion.util.DataBindingLogicalProcess.getPosInList(DiffJobStatus.getResources().getString(R.string.Dict_JobStatus), workerWorkingCondition);
            modelWorkerPosInList = com.zenlenix.internetunion.util.DataBindingLogicalProcess.getPosInList(DiffModelWorkerType.getResources().getString(R.string.Dict_Diff_ModelType), workerModelWorker);
            housingTypeValueName = com.zenlenix.internetunion.util.DataBindingLogicalProcess.getValueNameFromId(workerHousingType);
            politicalPosInList = com.zenlenix.internetunion.util.DataBindingLogicalProcess.getPosInList(DiffPolitical.getResources().getString(R.string.Dict_PoliticalOutlook), workerPolitical);
            // Birthday, age and gender are all derived from the resident id; none is read from a
            // separate worker field.
            birthDayFromCerNo = com.zenlenix.internetunion.util.DataBindingLogicalProcess.getBirthDayFromCerNo(workerResidentId);
            int ageFromCerNo = com.zenlenix.internetunion.util.DataBindingLogicalProcess.getAgeFromCerNo(workerResidentId);
            genderFromCerNo = com.zenlenix.internetunion.util.DataBindingLogicalProcess.getGenderFromCerNo(workerResidentId);
            healthPosInList = com.zenlenix.internetunion.util.DataBindingLogicalProcess.getPosInList(DiffHealth.getResources().getString(R.string.Dict_Diff_Health), workerHealth);
            maritalStatusPosInList = com.zenlenix.internetunion.util.DataBindingLogicalProcess.getPosInList(DiffMaryStatus.getResources().getString(R.string.Dict_Diff_MaryStatus), workerMaritalStatus);
            // The company name is read only when the worker has a company, so a missing company
            // leaves the text null.
            if (workerCompany != null) {
                // read worker.company.name
                workerCompanyName = workerCompany.name;
            }
            // The int age is turned into text for the TextView; for example 35 becomes "35".
            // Because the helper always returns an int, this text is never null, even when the
            // worker is null.
            ageFromCerNoString = java.lang.String.valueOf(ageFromCerNo);
        }
        // Writing starts only after every value has been computed, so no view is updated from a
        // half-computed set.
        if ((dirtyFlags & 0x3L) != 0) {
            // Sets the switch through CompoundButtonBindingAdapter from the derived boolean.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.Diff2NoJobFamily, joblessFamilyResult);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.DiffArchives, archivesInList);
            // The resident id is shown as stored, while the birthday, age and gender views show
            // values derived from it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.DiffCerNo, workerResidentId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.DiffContractCreated, contractsignTimeDateString);
            // Spinner selections come from the dictionary lookups above. The positions are passed
            // through unchanged, so they must fit the items the spinner's adapter holds.
            android.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.DiffContractPeriod, contractPeriodPosInList);
            android.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.DiffDiffType, difficultCategoryPosInList);
            android.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.DiffHealth, healthPosInList);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.DiffHealthDisability, diseaseTypesValueName);
            android.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.DiffHealthIllNess, diseaseTypePosInList);
            android.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.DiffHouseSize, houseSizePosInList);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.DiffHouseType, housingTypeValueName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.DiffJobJoinTime, workTimeDateString);
            android.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.DiffJobStatus, workingConditionPosInList);
            android.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.DiffMaryStatus, maritalStatusPosInList);
            android.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.DiffModelWorkerType, modelWorkerPosInList);
            // The editable fields (name and both phone numbers) are filled by
            // TextViewBindingAdapter.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.DiffName, workerWorkerName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.DiffNation, nationEntityValueInList);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.DiffOtherPhone, workerContactInfo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.DiffPhone, workerMobileNumber);
            android.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.DiffPolitical, politicalPosInList);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.DiffSex, genderFromCerNo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.HelpApplyAge, ageFromCerNoString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.HelpApplyBirthday, birthDayFromCerNo);
            // Shows the company name, which is null when the worker or its company is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.UnionJoinStepOneBelowUnion, workerCompanyName);
        }
    }

    /**
     * Inflates through DataBindingUtil with the given parent and attach choice, using the default
     * binding component.
     */
    public static HelpFraApplyPage1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout and creates the binding, passing the parent and attach
     * flag through.
     */
    public static HelpFraApplyPage1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HelpFraApplyPage1Binding>inflate(inflater, R.layout.help_fra_apply_page_1, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates the layout with no parent, using the default binding component.
     */
    public static HelpFraApplyPage1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HelpFraApplyPage1Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, then wraps the resulting view
        // through bind, which checks its tag.
        return bind(inflater.inflate(R.layout.help_fra_apply_page_1, null, false), bindingComponent);
    }
    public static HelpFraApplyPage1Binding bind(View view) {
        // Wraps an already inflated view using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HelpFraApplyPage1Binding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag. A view from another layout, or one with no
        // tag, fails here, and the exception message includes the tag it found (for example
        // "null").
        if (!"layout/help_fra_apply_page_1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HelpFraApplyPage1Binding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): worker
        flag 1 (0x2L): null
    flag mapping end*/
}
