/*
 * Binds the views of a family-member form layout onto fields of HelpAddFamilyMemberFragment and
 * later releases them. The constructor looks up each view inside the given root by resource id and
 * assigns it, cast to its widget type, to the matching fragment field. unbind reverses that by
 * setting the same fields to null. The target field is the only state: the constructor sets it and
 * the first unbind clears it, so the fragment's view fields are usable only between those two
 * calls.
 */
package com.zenlenix.internetunion.help_func.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;
import com.zhy.autolayout.AutoLinearLayout;

public class HelpAddFamilyMemberFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields receive the views; it is non-null from construction until unbind, and
   * its null value is what marks the binding as cleared.
   */
  private HelpAddFamilyMemberFragment target;

  /**
   * Must run on the UI thread, after the layout holding every id below has been inflated into
   * source. Each lookup is required: if an id is absent from source, or the view there is not of
   * the requested class, Butterknife throws, and a string such as "field 'mName'" names the field
   * in the message. A layout change that drops or retypes one of these views therefore fails here
   * rather than later with a null field.
   */
  @UiThread
  public HelpAddFamilyMemberFragment_ViewBinding(HelpAddFamilyMemberFragment target,
      View source) {
    // Stored before the lookups so that unbind can later find the fragment to clear.
    this.target = target;

    target.mRelationShip = Utils.findRequiredViewAsType(source, R.id.Member_RelationShip, "field 'mRelationShip'", Spinner.class);
    target.mNation = Utils.findRequiredViewAsType(source, R.id.Member_Nation, "field 'mNation'", Spinner.class);
    target.mPolitical = Utils.findRequiredViewAsType(source, R.id.Member_Political, "field 'mPolitical'", Spinner.class);
    target.mModelWorkerType = Utils.findRequiredViewAsType(source, R.id.Member_ModelWorkerType, "field 'mModelWorkerType'", Spinner.class);
    target.mHealthStatus = Utils.findRequiredViewAsType(source, R.id.Member_HealthStatus, "field 'mHealthStatus'", Spinner.class);
    target.mMarryStatus = Utils.findRequiredViewAsType(source, R.id.Member_MaryStatus, "field 'mMarryStatus'", Spinner.class);
    target.mRegistrationType = Utils.findRequiredViewAsType(source, R.id.Member_RegistrationType, "field 'mRegistrationType'", Spinner.class);
    target.mPersonCer = Utils.findRequiredViewAsType(source, R.id.Member_Cer, "field 'mPersonCer'", Spinner.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.Member_Name, "field 'mName'", EditText.class);
    target.mCerNo = Utils.findRequiredViewAsType(source, R.id.Member_CerNo, "field 'mCerNo'", EditText.class);
    target.mMoneyMonth = Utils.findRequiredViewAsType(source, R.id.Member_MoneyMonth, "field 'mMoneyMonth'", EditText.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.Member_Phone, "field 'mPhone'", EditText.class);
    target.mOtherPhone = Utils.findRequiredViewAsType(source, R.id.Member_OtherPhone, "field 'mOtherPhone'", EditText.class);
    target.mCompany = Utils.findRequiredViewAsType(source, R.id.Member_Company, "field 'mCompany'", EditText.class);
    target.mRemark = Utils.findRequiredViewAsType(source, R.id.Member_Remark, "field 'mRemark'", EditText.class);
    target.mHospSave = Utils.findRequiredViewAsType(source, R.id.Member_HospSave, "field 'mHospSave'", TextView.class);
    target.mBirth = Utils.findRequiredViewAsType(source, R.id.Member_Birth, "field 'mBirth'", TextView.class);
    target.mAge = Utils.findRequiredViewAsType(source, R.id.Member_Age, "field 'mAge'", TextView.class);
    target.mGender = Utils.findRequiredViewAsType(source, R.id.Member_Gender, "field 'mGender'", TextView.class);
    target.mBelongIndustry = Utils.findRequiredViewAsType(source, R.id.Member_BelongIndustry, "field 'mBelongIndustry'", TextView.class);
    // The save field gets the view with id Diff_Down and the back field gets Diff_Up. The fragment
    // works through the field names, not the ids, so swapping the ids here swaps which button each
    // field holds.
    target.mSave = Utils.findRequiredViewAsType(source, R.id.Diff_Down, "field 'mSave'", Button.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.Diff_Up, "field 'mBack'", Button.class);
    // The four AutoLinearLayout sections here and the two LLT groups further down are containers,
    // bound so the fragment can show or hide whole groups of inputs.
    target.mFarmarView = Utils.findRequiredViewAsType(source, R.id.Member_LLT_Farmar, "field 'mFarmarView'", AutoLinearLayout.class);
    target.mStudent = Utils.findRequiredViewAsType(source, R.id.Member_LLT_Student, "field 'mStudent'", AutoLinearLayout.class);
    target.mConscriptedView = Utils.findRequiredViewAsType(source, R.id.Member_LLT_Conscripted, "field 'mConscriptedView'", AutoLinearLayout.class);
    target.mContractSignView = Utils.findRequiredViewAsType(source, R.id.Member_LLT_ContractSign, "field 'mContractSignView'", AutoLinearLayout.class);
    target.mCompanyType = Utils.findRequiredViewAsType(source, R.id.Member_CompanyType, "field 'mCompanyType'", Spinner.class);
    target.mCompanyStatus = Utils.findRequiredViewAsType(source, R.id.Member_CompanyStatus, "field 'mCompanyStatus'", Spinner.class);
    target.mJobStatus = Utils.findRequiredViewAsType(source, R.id.Member_JobStatus, "field 'mJobStatus'", Spinner.class);
    target.mContractSign = Utils.findRequiredViewAsType(source, R.id.Member_ContractSignTime, "field 'mContractSign'", TextView.class);
    target.mConscripted = Utils.findRequiredViewAsType(source, R.id.Member_ConscriptedTime, "field 'mConscripted'", TextView.class);
    target.mContractSignLong = Utils.findRequiredViewAsType(source, R.id.Member_ContractSignLong, "field 'mContractSignLong'", Spinner.class);
    target.mDegreeEdu = Utils.findRequiredViewAsType(source, R.id.Member_DegreeEdu, "field 'mDegreeEdu'", Spinner.class);
    target.mStudyJoinYear = Utils.findRequiredViewAsType(source, R.id.Member_StudyJoinYear, "field 'mStudyJoinYear'", EditText.class);
    target.mStudyYear = Utils.findRequiredViewAsType(source, R.id.Member_StudyYear, "field 'mStudyYear'", Spinner.class);
    // These last four fields have capitalized names but are bound the same way as the rest, and
    // unbind clears them too.
    target.DiffHealthIllNess = Utils.findRequiredViewAsType(source, R.id.Diff_Health_IllNess, "field 'DiffHealthIllNess'", Spinner.class);
    target.IllNessLLT = Utils.findRequiredViewAsType(source, R.id.HelpApply_Health_IllNess_LLT, "field 'IllNessLLT'", AutoLinearLayout.class);
    target.DiffHealthDisability = Utils.findRequiredViewAsType(source, R.id.Diff_Health_Disability, "field 'DiffHealthDisability'", TextView.class);
    target.DisabilityLLT = Utils.findRequiredViewAsType(source, R.id.HelpApply_Health_Disability_LLT, "field 'DisabilityLLT'", AutoLinearLayout.class);
  }

  /**
   * Subclasses that override this must call through, as CallSuper requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fragment can still be reached after the field is cleared.
    HelpAddFamilyMemberFragment target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding drops its reference to the fragment and any later unbind hits
    // the check above.
    this.target = null;

    // Every field set in the constructor is set to null here, so the fragment holds no views after
    // its layout is gone. A field added to the constructor without a matching line here would keep
    // its view reachable.
    target.mRelationShip = null;
    target.mNation = null;
    target.mPolitical = null;
    target.mModelWorkerType = null;
    target.mHealthStatus = null;
    target.mMarryStatus = null;
    target.mRegistrationType = null;
    target.mPersonCer = null;
    target.mName = null;
    target.mCerNo = null;
    target.mMoneyMonth = null;
    target.mPhone = null;
    target.mOtherPhone = null;
    target.mCompany = null;
    target.mRemark = null;
    target.mHospSave = null;
    target.mBirth = null;
    target.mAge = null;
    target.mGender = null;
    target.mBelongIndustry = null;
    target.mSave = null;
    target.mBack = null;
    target.mFarmarView = null;
    target.mStudent = null;
    target.mConscriptedView = null;
    target.mContractSignView = null;
    target.mCompanyType = null;
    target.mCompanyStatus = null;
    target.mJobStatus = null;
    target.mContractSign = null;
    target.mConscripted = null;
    target.mContractSignLong = null;
    target.mDegreeEdu = null;
    target.mStudyJoinYear = null;
    target.mStudyYear = null;
    target.DiffHealthIllNess = null;
    target.IllNessLLT = null;
    target.DiffHealthDisability = null;
    target.DisabilityLLT = null;
  }
}
