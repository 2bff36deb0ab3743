/*
 * Binds one DifficultWorker record to the views of the help_fra_apply_show_page layout for
 * read-only display. A caller goes through the static inflate or bind factories, which build this
 * object; the constructor finds each view in the inflated tree and schedules a first pass.
 * setWorker or setVariable stores the record and marks it dirty, and the framework later calls
 * executeBindings. That pass reads every worker field, turns coded values into labels through
 * DataBindingLogicalProcess and string resources, and writes text, switch states, a spinner
 * position and section visibility. The mDirtyFlags bit mask, guarded by locking on this object, is
 * the state shared between the setters and the binding pass.
 */
package com.zenlenix.internetunion.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.AdapterViewBindingAdapter;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.custom.SkTopBar;
import com.zenlenix.internetunion.entity.Office;
import com.zenlenix.internetunion.help_func.entity.DifficultWorker;
import com.zenlenix.internetunion.util.DataBindingLogicalProcess;
import com.zhy.autolayout.AutoLinearLayout;

public class HelpFraApplyShowPageBinding extends ViewDataBinding {
  /**
   * There are no included sub-layouts, so mapBindings receives null for this table.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps view IDs to slots in the bindings array for views that have an ID but no bound
   * expression; these slots come after slots 0 to 57, which hold the bound views.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each put pairs a view ID with an array index; the constructor reads the same indexes 58, 59
    // and 60 back as SkTopBar, PageOne and DiffDown, so these numbers and the casts there must
    // stay in step.
    sViewsWithIds.put(R.id.SkTopBar, 58);
    sViewsWithIds.put(R.id.PageOne, 59);
    sViewsWithIds.put(R.id.Diff_Down, 60);
  }
  // views
  @NonNull
  public final TextView Diff2Area;
  @NonNull
  public final TextView Diff2Code;
  @NonNull
  public final TextView Diff2Company;
  @NonNull
  public final Spinner Diff2CompanyType;
  @NonNull
  public final TextView Diff2FamilyNum;
  @NonNull
  public final TextView Diff2HospSave;
  @NonNull
  public final TextView Diff2HouseAddr;
  @NonNull
  public final TextView Diff2IndustryOwned;
  @NonNull
  public final TextView Diff2MainPoorReason;
  @NonNull
  public final TextView Diff2MakeMoneyFamilyYear;
  @NonNull
  public final TextView Diff2MakeMoneyMouth;
  @NonNull
  public final TextView Diff2MakeMoneyOtherYear;
  @NonNull
  public final Switch Diff2NoJobFamily;
  @NonNull
  public final TextView Diff2PayMustYear;
  @NonNull
  public final TextView Diff2PersonType;
  @NonNull
  public final Switch Diff2SaveMyself;
  @NonNull
  public final Switch Diff2Single;
  @NonNull
  public final TextView Diff3BankCardNum;
  @NonNull
  public final TextView Diff3BankChildCompany;
  @NonNull
  public final TextView Diff3OtherPoorReason;
  @NonNull
  public final TextView Diff3OtherReason;
  @NonNull
  public final TextView DiffArchives;
  @NonNull
  public final TextView DiffCerNo;
  /**
   * Reached only through its ID slot; executeBindings writes nothing to this button.
   */
  @NonNull
  public final Button DiffDown;
  @NonNull
  public final TextView DiffHealthDisability;
  @NonNull
  public final TextView DiffHouseType;
  @NonNull
  public final TextView DiffJobJoinTime;
  @NonNull
  public final TextView DiffMakeMoneyFamilyMouth;
  @NonNull
  public final TextView DiffName;
  @NonNull
  public final TextView DiffOtherPhone;
  @NonNull
  public final TextView DiffPhone;
  @NonNull
  public final TextView DiffSex;
  @NonNull
  public final TextView HelpApplyAge;
  @NonNull
  public final TextView HelpApplyBirthday;
  @NonNull
  public final AutoLinearLayout PageOne;
  @NonNull
  public final SkTopBar SkTopBar;
  @NonNull
  public final TextView UnionJoinStepOneBelowUnion;
  /**
   * The private mboundViewN fields are views that receive bound values without being exposed; N is
   * the slot index read in the constructor, e.g. mboundView13 comes from bindings[13].
   */
  @NonNull
  private final AutoLinearLayout mboundView0;
  @NonNull
  private final TextView mboundView13;
  @NonNull
  private final AutoLinearLayout mboundView14;
  @NonNull
  private final TextView mboundView15;
  @NonNull
  private final AutoLinearLayout mboundView16;
  @NonNull
  private final AutoLinearLayout mboundView18;
  @NonNull
  private final TextView mboundView19;
  @NonNull
  private final View mboundView20;
  @NonNull
  private final AutoLinearLayout mboundView21;
  @NonNull
  private final View mboundView23;
  @NonNull
  private final AutoLinearLayout mboundView24;
  @NonNull
  private final TextView mboundView25;
  @NonNull
  private final View mboundView26;
  @NonNull
  private final AutoLinearLayout mboundView27;
  @NonNull
  private final TextView mboundView28;
  @NonNull
  private final View mboundView29;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView31;
  @NonNull
  private final TextView mboundView32;
  @NonNull
  private final TextView mboundView33;
  @NonNull
  private final TextView mboundView40;
  @NonNull
  private final TextView mboundView5;
  @NonNull
  private final TextView mboundView55;
  @NonNull
  private final TextView mboundView9;
  // variables
  @Nullable
  private DifficultWorker mWorker;
  /**
   * Bit 0x1 marks a new worker and bit 0x2 a full invalidation, and executeBindings acts when
   * either is set (mask 0x3). The all-ones start value is replaced by 0x2 when the constructor
   * calls invalidateAll, before any binding pass runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * The static bind method checks the root's layout tag before calling this constructor.
   */
  public HelpFraApplyShowPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The trailing 0 registers no observable fields, which is why onFieldChange never has anything
    // to handle.
    super(bindingComponent, root, 0);
    // Walks the view tree under root and returns an array of 61 views indexed by slot, with the
    // ID-mapped views in slots 58 to 60; every cast below depends on these slot numbers matching
    // the layout.
    final Object[] bindings = mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds);
    this.Diff2Area = (TextView) bindings[47];
    // Once the view sits in its slot, its marker tag from the layout is no longer needed, so it is
    // cleared; the same is done for each bound view below.
    this.Diff2Area.setTag(null);
    this.Diff2Code = (TextView) bindings[37];
    this.Diff2Code.setTag(null);
    this.Diff2Company = (TextView) bindings[38];
    this.Diff2Company.setTag(null);
    this.Diff2CompanyType = (Spinner) bindings[39];
    this.Diff2CompanyType.setTag(null);
    this.Diff2FamilyNum = (TextView) bindings[45];
    this.Diff2FamilyNum.setTag(null);
    this.Diff2HospSave = (TextView) bindings[35];
    this.Diff2HospSave.setTag(null);
    this.Diff2HouseAddr = (TextView) bindings[36];
    this.Diff2HouseAddr.setTag(null);
    this.Diff2IndustryOwned = (TextView) bindings[41];
    this.Diff2IndustryOwned.setTag(null);
    this.Diff2MainPoorReason = (TextView) bindings[50];
    this.Diff2MainPoorReason.setTag(null);
    this.Diff2MakeMoneyFamilyYear = (TextView) bindings[44];
    this.Diff2MakeMoneyFamilyYear.setTag(null);
    this.Diff2MakeMoneyMouth = (TextView) bindings[42];
    this.Diff2MakeMoneyMouth.setTag(null);
    this.Diff2MakeMoneyOtherYear = (TextView) bindings[43];
    this.Diff2MakeMoneyOtherYear.setTag(null);
    this.Diff2NoJobFamily = (Switch) bindings[49];
    this.Diff2NoJobFamily.setTag(null);
    this.Diff2PayMustYear = (TextView) bindings[52];
    this.Diff2PayMustYear.setTag(null);
    this.Diff2PersonType = (TextView) bindings[51];
    this.Diff2PersonType.setTag(null);
    this.Diff2SaveMyself = (Switch) bindings[48];
    this.Diff2SaveMyself.setTag(null);
    this.Diff2Single = (Switch) bindings[34];
    this.Diff2Single.setTag(null);
    this.Diff3BankCardNum = (TextView) bindings[57];
    this.Diff3BankCardNum.setTag(null);
    this.Diff3BankChildCompany = (TextView) bindings[56];
    this.Diff3BankChildCompany.setTag(null);
    this.Diff3OtherPoorReason = (TextView) bindings[54];
    this.Diff3OtherPoorReason.setTag(null);
    this.Diff3OtherReason = (TextView) bindings[53];
    this.Diff3OtherReason.setTag(null);
    this.DiffArchives = (TextView) bindings[2];
    this.DiffArchives.setTag(null);
    this.DiffCerNo = (TextView) bindings[10];
    this.DiffCerNo.setTag(null);
    // No setTag(null) here, unlike the bound views around it, because this view is found through
    // sViewsWithIds rather than by a binding tag.
    this.DiffDown = (Button) bindings[60];
    this.DiffHealthDisability = (TextView) bindings[17];
    this.DiffHealthDisability.setTag(null);
    this.DiffHouseType = (TextView) bindings[30];
    this.DiffHouseType.setTag(null);
    this.DiffJobJoinTime = (TextView) bindings[22];
    this.DiffJobJoinTime.setTag(null);
    this.DiffMakeMoneyFamilyMouth = (TextView) bindings[46];
    this.DiffMakeMoneyFamilyMouth.setTag(null);
    this.DiffName = (TextView) bindings[4];
    this.DiffName.setTag(null);
    this.DiffOtherPhone = (TextView) bindings[8];
    this.DiffOtherPhone.setTag(null);
    this.DiffPhone = (TextView) bindings[7];
    this.DiffPhone.setTag(null);
    this.DiffSex = (TextView) bindings[6];
    this.DiffSex.setTag(null);
    this.HelpApplyAge = (TextView) bindings[12];
    this.HelpApplyAge.setTag(null);
    this.HelpApplyBirthday = (TextView) bindings[11];
    this.HelpApplyBirthday.setTag(null);
    // PageOne and SkTopBar, like DiffDown, come from ID slots and keep their tags.
    this.PageOne = (AutoLinearLayout) bindings[59];
    this.SkTopBar = (SkTopBar) bindings[58];
    this.UnionJoinStepOneBelowUnion = (TextView) bindings[1];
    this.UnionJoinStepOneBelowUnion.setTag(null);
    this.mboundView0 = (AutoLinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView13 = (TextView) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView14 = (AutoLinearLayout) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView15 = (TextView) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView16 = (AutoLinearLayout) bindings[16];
    this.mboundView16.setTag(null);
    this.mboundView18 = (AutoLinearLayout) bindings[18];
    this.mboundView18.setTag(null);
    this.mboundView19 = (TextView) bindings[19];
    this.mboundView19.setTag(null);
    this.mboundView20 = (View) bindings[20];
    this.mboundView20.setTag(null);
    this.mboundView21 = (AutoLinearLayout) bindings[21];
    this.mboundView21.setTag(null);
    this.mboundView23 = (View) bindings[23];
    this.mboundView23.setTag(null);
    this.mboundView24 = (AutoLinearLayout) bindings[24];
    this.mboundView24.setTag(null);
    this.mboundView25 = (TextView) bindings[25];
    this.mboundView25.setTag(null);
    this.mboundView26 = (View) bindings[26];
    this.mboundView26.setTag(null);
    this.mboundView27 = (AutoLinearLayout) bindings[27];
    this.mboundView27.setTag(null);
    this.mboundView28 = (TextView) bindings[28];
    this.mboundView28.setTag(null);
    this.mboundView29 = (View) bindings[29];
    this.mboundView29.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView31 = (TextView) bindings[31];
    this.mboundView31.setTag(null);
    this.mboundView32 = (TextView) bindings[32];
    this.mboundView32.setTag(null);
    this.mboundView33 = (TextView) bindings[33];
    this.mboundView33.setTag(null);
    this.mboundView40 = (TextView) bindings[40];
    this.mboundView40.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView55 = (TextView) bindings[55];
    this.mboundView55.setTag(null);
    this.mboundView9 = (TextView) bindings[9];
    this.mboundView9.setTag(null);
    // Attaches this binding to the root view so the binding can later be looked up from that view.
    setRootTag(root);
    // Sets flag 0x2 and schedules the first executeBindings, so the views are filled even if
    // setWorker is never called; with mWorker still null, that first pass shows the defaults that
    // executeBindings produces for a missing record.
    invalidateAll();
  }

  /**
   * Overwrites the mask rather than OR-ing into it, dropping a pending 0x1. This does no harm
   * because 0x2 alone still makes executeBindings re-read every field from mWorker.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Schedules the pass rather than running it here, so the views change on the next frame.
    requestRebind();
  }

  /**
   * Reports whether any dirty bit is still waiting for executeBindings; the read takes the same
   * lock the setters use.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Generic entry point keyed by variable ID. Only ID 32 is recognised and forwarded to setWorker;
   * any other ID returns false and changes nothing.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    switch (variableId) {
        case 32 :
            // A value of another type fails the cast with ClassCastException; null passes through
            // and clears the worker.
            setWorker((DifficultWorker) variable);
            break;
        default:
            variableSet = false;
            break;
    }
    return variableSet;
  }

  /**
   * Accepts null, in which case the next pass fills the views from default values instead of
   * record fields.
   */
  public void setWorker(@Nullable DifficultWorker Worker) {
    this.mWorker = Worker;
    synchronized(this) {
        // Bit 0x1 tells the next executeBindings that the record changed.
        mDirtyFlags |= 0x1L;
    }
    // Notifies listeners registered for property 32, the same ID that setVariable accepts.
    notifyPropertyChanged(32);
    // Schedules executeBindings instead of running it now, so several calls in a row can be folded
    // into one pass.
    super.requestRebind();
  }
  @Nullable
  public DifficultWorker getWorker() {
    return mWorker;
  }

  /**
   * No observable fields are registered, so there is never a field change to react to.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Takes a snapshot of the dirty mask and clears it under the lock, so a setWorker arriving
   * during the pass sets a fresh bit and triggers another pass instead of being lost. When bit 0x1
   * or 0x2 is set, it derives every display value from the worker in one block, then applies the
   * two fallback texts, then writes all views. When neither bit is set, nothing is written.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Each local starts at null, 0 or false, and these are the values the views receive whenever
    // worker is null.
    String secondReasonText = null;
    String diseaseTypes = null;
    String contractPeriodText = null;
    int fileTypeVisibility21 = 0;
    boolean healthIsThree = false;
    int fileTypeVisibility24 = 0;
    int fileTypeVisibility27 = 0;
    String yearExpend = null;
    int healthVisibility14 = 0;
    String contactInfo = null;
    String builtupArea = null;
    String gender = null;
    String payMustYearText = null;
    String openingBankText = null;
    String monthIn = null;
    String contractsignTime = null;
    String difficultCategory = null;
    String otherSalary = null;
    String nationText = null;
    boolean fileTypeIsOne27 = false;
    String homeAddress = null;
    boolean fileTypeIsOne21 = false;
    String bankcardNum = null;
    String difficultCategoryText = null;
    String workProperty = null;
    // Read once into a local so the whole pass works on one record, even if setWorker runs in the
    // meantime.
    DifficultWorker worker = mWorker;
    boolean fileTypeIsOne20 = false;
    boolean healthIsTwo = false;
    boolean fileTypeIsOne18 = false;
    String workingCondition = null;
    int fileTypeVisibility23 = 0;
    int fileTypeVisibility26 = 0;
    String mobileNumber = null;
    String modelWorker = null;
    String housingType = null;
    int workPropertyPosition = 0;
    String medicalStatus = null;
    int fileTypeVisibility29 = 0;
    String workingConditionText = null;
    int fileTypeVisibility18 = 0;
    String postalCode = null;
    String workerName = null;
    String medicalStatusText = null;
    String modelWorkerText = null;
    int healthVisibility16 = 0;
    String maritalStatus = null;
    String enterpriseStatus = null;
    boolean yearExpendIsNull = false;
    boolean familyPopulaIsZero = false;
    boolean joblessFamilyChecked = false;
    boolean fileTypeIsOne23 = false;
    String workTimeText = null;
    String difficultReason = null;
    String companyName = null;
    String singleParent = null;
    String birthday = null;
    String selfhelpAbility = null;
    String difficultReasonName = null;
    String nation = null;
    String contractPeriod = null;
    Office company = null;
    String ageText = null;
    boolean singleParentChecked = false;
    String diseaseTypeName = null;
    String politicalText = null;
    String healthText = null;
    int fileTypeVisibility20 = 0;
    int familyPopula = 0;
    String joblessFamily = null;
    String workTime = null;
    boolean selfhelpAbilityChecked = false;
    String workPlace = null;
    String enterpriseStatusText = null;
    String archivesText = null;
    String diseaseTypeText = null;
    String fileType = null;
    String areaName = null;
    String bankBranch = null;
    String annualIn = null;
    String maritalStatusText = null;
    boolean fileTypeIsOne26 = false;
    boolean fileTypeIsOne29 = false;
    String builtupAreaText = null;
    String otherMatters = null;
    String contractSignTimeText = null;
    String registrationType = null;
    String registrationTypeText = null;
    String administraDivision = null;
    String industryOwned = null;
    String industryOwnedName = null;
    String political = null;
    String residentId = null;
    String housingTypeName = null;
    boolean fileTypeIsOne24 = false;
    String health = null;
    String familyPopulaText = null;
    String secondReason = null;
    String openingBank = null;
    String monthAverage = null;

    // Gate for the whole derive block: bit 0x1 (new worker) or bit 0x2 (invalidateAll).
    if ((dirtyFlags & 0x3L) != 0) {
            // With a null worker every raw field below keeps its default, and the helper calls
            // after this block still run with those null inputs.
            if (worker != null) {
                diseaseTypes = worker.diseaseTypes;
                yearExpend = worker.yearExpend;
                contactInfo = worker.contactInfo;
                builtupArea = worker.builtupArea;
                monthIn = worker.monthIn;
                contractsignTime = worker.contractsignTime;
                difficultCategory = worker.difficultCategory;
                otherSalary = worker.otherSalary;
                homeAddress = worker.homeAddress;
                bankcardNum = worker.bankcardNum;
                workProperty = worker.workProperty;
                workingCondition = worker.workingCondition;
                mobileNumber = worker.mobileNumber;
                modelWorker = worker.modelWorker;
                housingType = worker.housingType;
                medicalStatus = worker.medicalStatus;
                postalCode = worker.postalCode;
                workerName = worker.workerName;
                maritalStatus = worker.maritalStatus;
                enterpriseStatus = worker.enterpriseStatus;
                difficultReason = worker.difficultReason;
                singleParent = worker.singleParent;
                selfhelpAbility = worker.selfhelpAbility;
                nation = worker.nation;
                contractPeriod = worker.contractPeriod;
                company = worker.company;
                familyPopula = worker.familyPopula;
                joblessFamily = worker.joblessFamily;
                workTime = worker.workTime;
                workPlace = worker.workPlace;
                fileType = worker.fileType;
                bankBranch = worker.bankBranch;
                annualIn = worker.annualIn;
                otherMatters = worker.otherMatters;
                registrationType = worker.registrationType;
                administraDivision = worker.administraDivision;
                industryOwned = worker.industryOwned;
                political = worker.political;
                residentId = worker.residentId;
                health = worker.health;
                secondReason = worker.secondReason;
                openingBank = worker.openingBank;
                monthAverage = worker.monthAverage;
            }
        // Each label comes from a DataBindingLogicalProcess helper given the raw field.
        // getEntityValueInList, getPosInList and getArchivesInList also take a string resource,
        // fetched through one of the bound views.
        diseaseTypeName = DataBindingLogicalProcess.getValueNameFromId(
            diseaseTypes);

        // The resource is fetched through mboundView15, the same view that later shows this text.
        diseaseTypeText = DataBindingLogicalProcess.getEntityValueInList(
            mboundView15.getResources().getString(R.string.Dict_Diff_DiseaseType),
            diseaseTypes);

        // Decides later whether Diff2PayMustYear shows yearExpend or the NULL_VALUE string; an
        // empty string is not null and is shown as it is.
        yearExpendIsNull = yearExpend == null;

        builtupAreaText = DataBindingLogicalProcess.getEntityValueInList(
            mboundView31.getResources().getString(R.string.Dict_Diff_HouseSize),
            builtupArea);

        // contractsignTime and workTime are both formatted by parseLong2DateString before display.
        contractSignTimeText = DataBindingLogicalProcess.parseLong2DateString(
            contractsignTime);

        difficultCategoryText = DataBindingLogicalProcess.getEntityValueInList(
            mboundView3.getResources().getString(R.string.Dict_DiffType),
            difficultCategory);

        // Produces an index, not text, which is applied to the Diff2CompanyType spinner with
        // setSelectedItemPosition further down.
        workPropertyPosition = DataBindingLogicalProcess.getPosInList(
            Diff2CompanyType.getResources().getString(R.string.Dict_Diff_CompanyType),
            workProperty);

        workingConditionText = DataBindingLogicalProcess.getEntityValueInList(
            mboundView19.getResources().getString(R.string.Dict_JobStatus),
            workingCondition);

        modelWorkerText = DataBindingLogicalProcess.getEntityValueInList(
            mboundView32.getResources().getString(R.string.Dict_Diff_ModelType),
            modelWorker);

        housingTypeName = DataBindingLogicalProcess.getValueNameFromId(
            housingType);

        medicalStatusText = DataBindingLogicalProcess.getHospList2String(
            medicalStatus);

        maritalStatusText = DataBindingLogicalProcess.getEntityValueInList(
            mboundView33.getResources().getString(R.string.Dict_Diff_MaryStatus),
            maritalStatus);

        enterpriseStatusText = DataBindingLogicalProcess.getEntityValueInList(
            mboundView40.getResources().getString(R.string.Dict_Diff_CompanyStatus),
            enterpriseStatus);

        difficultReasonName = DataBindingLogicalProcess.getValueNameFromId(
            difficultReason);

        // Diff2Single, Diff2SaveMyself and Diff2NoJobFamily each get their checked state from
        // getResultFromList2Count2 applied to one raw field.
        singleParentChecked = DataBindingLogicalProcess.getResultFromList2Count2(
            singleParent);

        selfhelpAbilityChecked = DataBindingLogicalProcess.getResultFromList2Count2(
            selfhelpAbility);

        nationText = DataBindingLogicalProcess.getEntityValueInList(
            mboundView5.getResources().getString(R.string.Dict_Nation),
            nation);

        contractPeriodText = DataBindingLogicalProcess.getEntityValueInList(
            mboundView25.getResources().getString(R.string.Dict_ContractSignLong),
            contractPeriod);

        // familyPopula is an int, so a null worker leaves it at 0 and this test comes out true.
        familyPopulaIsZero = familyPopula == 0;

        joblessFamilyChecked = DataBindingLogicalProcess.getResultFromList2Count2(
            joblessFamily);

        workTimeText = DataBindingLogicalProcess.parseLong2DateString(
            workTime);

        // fileType feeds both this text and the eight visibility tests further down.
        archivesText = DataBindingLogicalProcess.getArchivesInList(
            DiffArchives.getResources().getString(R.string.Dict_Diff_Archives),
            fileType);

        registrationTypeText = DataBindingLogicalProcess.getEntityValueInList(
            Diff2PersonType.getResources().getString(R.string.Dict_Diff_RegistrationType),
            registrationType);

        areaName = DataBindingLogicalProcess.getAreaFromId(
            administraDivision);

        industryOwnedName = DataBindingLogicalProcess.getValueNameFromId(
            industryOwned);

        politicalText = DataBindingLogicalProcess.getEntityValueInList(
            mboundView9.getResources().getString(R.string.Dict_PoliticalOutlook),
            political);

        // Gender, birthday and age are all derived from residentId, which DiffCerNo also shows
        // unchanged; a null residentId is passed straight to these helpers.
        gender = DataBindingLogicalProcess.getGenderFromCerNo(
            residentId);

        birthday = DataBindingLogicalProcess.getBirthDayFromCerNo(
            residentId);

        // age is an int and becomes text through String.valueOf further down, so for example 35 is
        // shown as "35".
        int age = DataBindingLogicalProcess.getAgeFromCerNo(
            residentId);

        healthText = DataBindingLogicalProcess.getEntityValueInList(
            mboundView13.getResources().getString(R.string.Dict_Diff_Health),
            health);

        secondReasonText = DataBindingLogicalProcess.getDiffSecondReasomList2String(
            secondReason);

        openingBankText = DataBindingLogicalProcess.getEntityValueInList(
            mboundView55.getResources().getString(R.string.Dict_Diff_Bank),
            openingBank);

        if ((dirtyFlags & 0x3L) != 0) {
            if (yearExpendIsNull) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (familyPopulaIsZero) {
                dirtyFlags |= 0x800000L;
            } else {
                dirtyFlags |= 0x400000L;
            }
        }

        // A worker without a company leaves companyName null, and UnionJoinStepOneBelowUnion then
        // receives null text.
        if (company != null) {
            companyName = company.name;
        }

        // each view compares the file type with its own Num_One resource
        if (fileType != null) {
            fileTypeIsOne27 = fileType.equals(mboundView27.getResources().getString(R.string.Num_One));
            fileTypeIsOne21 = fileType.equals(mboundView21.getResources().getString(R.string.Num_One));
            fileTypeIsOne20 = fileType.equals(mboundView20.getResources().getString(R.string.Num_One));
            fileTypeIsOne18 = fileType.equals(mboundView18.getResources().getString(R.string.Num_One));
            fileTypeIsOne23 = fileType.equals(mboundView23.getResources().getString(R.string.Num_One));
            fileTypeIsOne26 = fileType.equals(mboundView26.getResources().getString(R.string.Num_One));
            fileTypeIsOne29 = fileType.equals(mboundView29.getResources().getString(R.string.Num_One));
            fileTypeIsOne24 = fileType.equals(mboundView24.getResources().getString(R.string.Num_One));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            if (fileTypeIsOne27) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (fileTypeIsOne21) {
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (fileTypeIsOne20) {
                dirtyFlags |= 0x2000000L;
            } else {
                dirtyFlags |= 0x1000000L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (fileTypeIsOne18) {
                dirtyFlags |= 0x80000L;
            } else {
                dirtyFlags |= 0x40000L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (fileTypeIsOne23) {
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x1000L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (fileTypeIsOne26) {
                dirtyFlags |= 0x8000L;
            } else {
                dirtyFlags |= 0x4000L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (fileTypeIsOne29) {
                dirtyFlags |= 0x20000L;
            } else {
                dirtyFlags |= 0x10000L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (fileTypeIsOne24) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
        }

        // health is compared with Num_Two for section 14 and with Num_Three for section 16; a null
        // health leaves both tests false and both sections hidden.
        if (health != null) {
            healthIsThree = health.equals(mboundView16.getResources().getString(R.string.Num_Three));
            healthIsTwo = health.equals(mboundView14.getResources().getString(R.string.Num_Two));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            if (healthIsThree) {
                dirtyFlags |= 0x200000L;
            } else {
                dirtyFlags |= 0x100000L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (healthIsTwo) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
        }

        ageText = String.valueOf(age);

        // Two opposite rules apply. Sections 18, 20, 21 and 23 are shown only when fileType
        // matches Num_One, while sections 24, 26, 27 and 29 are hidden in that case. When fileType
        // is null or differs, the first group is GONE and the second VISIBLE.
        fileTypeVisibility27 = fileTypeIsOne27 ? View.GONE : View.VISIBLE;
        fileTypeVisibility21 = fileTypeIsOne21 ? View.VISIBLE : View.GONE;
        fileTypeVisibility20 = fileTypeIsOne20 ? View.VISIBLE : View.GONE;
        fileTypeVisibility18 = fileTypeIsOne18 ? View.VISIBLE : View.GONE;
        fileTypeVisibility23 = fileTypeIsOne23 ? View.VISIBLE : View.GONE;
        fileTypeVisibility26 = fileTypeIsOne26 ? View.GONE : View.VISIBLE;
        fileTypeVisibility29 = fileTypeIsOne29 ? View.GONE : View.VISIBLE;
        fileTypeVisibility24 = fileTypeIsOne24 ? View.GONE : View.VISIBLE;
        // GONE rather than INVISIBLE, so hidden sections take up no space in the layout.
        healthVisibility16 = healthIsThree ? View.VISIBLE : View.GONE;
        healthVisibility14 = healthIsTwo ? View.VISIBLE : View.GONE;
    }
    // Fallbacks applied after the derive block: a null yearExpend shows the NULL_VALUE string
    // resource instead of an empty field.
    if ((dirtyFlags & 0x3L) != 0) {
        if (yearExpendIsNull) {
            payMustYearText = Diff2PayMustYear.getResources().getString(R.string.NULL_VALUE);
        } else {
            payMustYearText = yearExpend;
        }
        // a family of zero is shown as one person
        int familyCount;
        // For example, familyPopula 4 is shown as "4", while 0, including the null-worker case, is
        // shown as "1"; negative values pass through unchanged.
        if (familyPopulaIsZero) {
            familyCount = 1;
        } else {
            familyCount = familyPopula;
        }
        familyPopulaText = String.valueOf(familyCount);
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
        // Every bound view is written on each pass that had bit 0x1 or 0x2 set, and no value
        // written here is read back from another view, so the order of these calls does not
        // matter.
        TextViewBindingAdapter.setText(this.Diff2Area, areaName);
        TextViewBindingAdapter.setText(this.Diff2Code, postalCode);
        TextViewBindingAdapter.setText(this.Diff2Company, workPlace);
        // Selection is by index, so whatever getPosInList returns for an unknown or null
        // workProperty decides which entry appears.
        AdapterViewBindingAdapter.setSelectedItemPosition(this.Diff2CompanyType, workPropertyPosition);
        TextViewBindingAdapter.setText(this.Diff2FamilyNum, familyPopulaText);
        TextViewBindingAdapter.setText(this.Diff2HospSave, medicalStatusText);
        TextViewBindingAdapter.setText(this.Diff2HouseAddr, homeAddress);
        TextViewBindingAdapter.setText(this.Diff2IndustryOwned, industryOwnedName);
        TextViewBindingAdapter.setText(this.Diff2MainPoorReason, difficultReasonName);
        TextViewBindingAdapter.setText(this.Diff2MakeMoneyFamilyYear, annualIn);
        TextViewBindingAdapter.setText(this.Diff2MakeMoneyMouth, monthAverage);
        TextViewBindingAdapter.setText(this.Diff2MakeMoneyOtherYear, otherSalary);
        // This binding only writes the checked state and never reads it back into the worker.
        CompoundButtonBindingAdapter.setChecked(this.Diff2NoJobFamily, joblessFamilyChecked);
        TextViewBindingAdapter.setText(this.Diff2PayMustYear, payMustYearText);
        TextViewBindingAdapter.setText(this.Diff2PersonType, registrationTypeText);
        CompoundButtonBindingAdapter.setChecked(this.Diff2SaveMyself, selfhelpAbilityChecked);
        CompoundButtonBindingAdapter.setChecked(this.Diff2Single, singleParentChecked);
        TextViewBindingAdapter.setText(this.Diff3BankCardNum, bankcardNum);
        TextViewBindingAdapter.setText(this.Diff3BankChildCompany, bankBranch);
        TextViewBindingAdapter.setText(this.Diff3OtherPoorReason, secondReasonText);
        TextViewBindingAdapter.setText(this.Diff3OtherReason, otherMatters);
        TextViewBindingAdapter.setText(this.DiffArchives, archivesText);
        TextViewBindingAdapter.setText(this.DiffCerNo, residentId);
        TextViewBindingAdapter.setText(this.DiffHealthDisability, diseaseTypeName);
        TextViewBindingAdapter.setText(this.DiffHouseType, housingTypeName);
        TextViewBindingAdapter.setText(this.DiffJobJoinTime, workTimeText);
        TextViewBindingAdapter.setText(this.DiffMakeMoneyFamilyMouth, monthIn);
        TextViewBindingAdapter.setText(this.DiffName, workerName);
        TextViewBindingAdapter.setText(this.DiffOtherPhone, contactInfo);
        TextViewBindingAdapter.setText(this.DiffPhone, mobileNumber);
        TextViewBindingAdapter.setText(this.DiffSex, gender);
        TextViewBindingAdapter.setText(this.HelpApplyAge, ageText);
        TextViewBindingAdapter.setText(this.HelpApplyBirthday, birthday);
        TextViewBindingAdapter.setText(this.UnionJoinStepOneBelowUnion, companyName);
        TextViewBindingAdapter.setText(this.mboundView13, healthText);
        // Sections 14 and 16 follow health; sections 18 to 29 follow fileType.
        this.mboundView14.setVisibility(healthVisibility14);
        TextViewBindingAdapter.setText(this.mboundView15, diseaseTypeText);
        this.mboundView16.setVisibility(healthVisibility16);
        this.mboundView18.setVisibility(fileTypeVisibility18);
        TextViewBindingAdapter.setText(this.mboundView19, workingConditionText);
        this.mboundView20.setVisibility(fileTypeVisibility20);
        this.mboundView21.setVisibility(fileTypeVisibility21);
        this.mboundView23.setVisibility(fileTypeVisibility23);
        this.mboundView24.setVisibility(fileTypeVisibility24);
        TextViewBindingAdapter.setText(this.mboundView25, contractPeriodText);
        this.mboundView26.setVisibility(fileTypeVisibility26);
        this.mboundView27.setVisibility(fileTypeVisibility27);
        TextViewBindingAdapter.setText(this.mboundView28, contractSignTimeText);
        this.mboundView29.setVisibility(fileTypeVisibility29);
        TextViewBindingAdapter.setText(this.mboundView3, difficultCategoryText);
        TextViewBindingAdapter.setText(this.mboundView31, builtupAreaText);
        TextViewBindingAdapter.setText(this.mboundView32, modelWorkerText);
        TextViewBindingAdapter.setText(this.mboundView33, maritalStatusText);
        TextViewBindingAdapter.setText(this.mboundView40, enterpriseStatusText);
        TextViewBindingAdapter.setText(this.mboundView5, nationText);
        TextViewBindingAdapter.setText(this.mboundView55, openingBankText);
        TextViewBindingAdapter.setText(this.mboundView9, politicalText);
    }
  }

  /**
   * Uses the default DataBindingComponent; the four-argument form does the actual inflation.
   */
  @NonNull
  public static HelpFraApplyShowPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HelpFraApplyShowPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates R.layout.help_fra_apply_show_page with the given parent and attach
    // choice, and the returned binding is cast to this class.
    return (HelpFraApplyShowPageBinding)DataBindingUtil.<HelpFraApplyShowPageBinding>inflate(inflater, R.layout.help_fra_apply_show_page, root, attachToRoot, bindingComponent);
  }
  /**
   * Uses the default DataBindingComponent and inflates without a parent.
   */
  @NonNull
  public static HelpFraApplyShowPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HelpFraApplyShowPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the root's XML layout parameters are not
    // resolved against a parent; bind then checks the root's tag.
    return bind(inflater.inflate(R.layout.help_fra_apply_show_page, null, false), bindingComponent);
  }
  @NonNull
  public static HelpFraApplyShowPageBinding bind(@NonNull View view) {
    // Binds a view that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HelpFraApplyShowPageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root must carry this layout's tag. Any other view, including one with no tag, is
    // rejected with a RuntimeException that names the tag it found.
    if (!"layout/help_fra_apply_show_page_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    // Each call builds a new binding, and its constructor schedules a fresh first pass.
    return new HelpFraApplyShowPageBinding(bindingComponent, view);
  }
}
