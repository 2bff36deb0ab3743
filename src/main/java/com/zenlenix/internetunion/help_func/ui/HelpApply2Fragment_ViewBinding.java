/*
 * Binds the views of a help-application form page onto fields of HelpApply2Fragment and releases
 * them again. The constructor finds each view by resource id inside the inflated root and stores
 * it, typed, in a fragment field. unbind clears the stored fragment first and then sets those same
 * fields to null. The single target field is set once and cleared once, so each binding supports
 * exactly one unbind after construction.
 */
package com.zenlenix.internetunion.help_func.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;
import com.zhy.autolayout.AutoLinearLayout;

public class HelpApply2Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; a null value afterwards signals that the bindings are already cleared.
   */
  private HelpApply2Fragment target;

  /**
   * Call on the UI thread with the inflated layout as source. If an id is not found, or is found
   * with a different widget class, Butterknife throws with the quoted field name in the message.
   */
  @UiThread
  public HelpApply2Fragment_ViewBinding(HelpApply2Fragment target, View source) {
    this.target = target;

    // The up and down buttons use the ids Diff_Up and Diff_Down, the same ids the family-member
    // form binding uses, so both layouts must define them.
    target.mUp = Utils.findRequiredViewAsType(source, R.id.Diff_Up, "field 'mUp'", Button.class);
    target.mDown = Utils.findRequiredViewAsType(source, R.id.Diff_Down, "field 'mDown'", Button.class);
    // These two Switch fields are the only toggles bound on this page.
    target.mSingle = Utils.findRequiredViewAsType(source, R.id.Diff_2_Single, "field 'mSingle'", Switch.class);
    target.mSaveMyself = Utils.findRequiredViewAsType(source, R.id.Diff_2_SaveMyself, "field 'mSaveMyself'", Switch.class);
    target.mHospSave = Utils.findRequiredViewAsType(source, R.id.Diff_2_HospSave, "field 'mHospSave'", TextView.class);
    target.mIndustryOwned = Utils.findRequiredViewAsType(source, R.id.Diff_2_IndustryOwned, "field 'mIndustryOwned'", TextView.class);
    target.mArea = Utils.findRequiredViewAsType(source, R.id.Diff_2_Area, "field 'mArea'", TextView.class);
    target.mMoneyFamilyMouth = Utils.findRequiredViewAsType(source, R.id.Diff_MakeMoneyFamilyMouth, "field 'mMoneyFamilyMouth'", TextView.class);
    target.mMoneyFamilyYear = Utils.findRequiredViewAsType(source, R.id.Diff_2_MakeMoneyFamilyYear, "field 'mMoneyFamilyYear'", TextView.class);
    target.mFamilyNum = Utils.findRequiredViewAsType(source, R.id.Diff_2_FamilyNum, "field 'mFamilyNum'", TextView.class);
    target.mMainPoorReason = Utils.findRequiredViewAsType(source, R.id.Diff_2_MainPoorReason, "field 'mMainPoorReason'", TextView.class);
    target.mHouseAddr = Utils.findRequiredViewAsType(source, R.id.Diff_2_HouseAddr, "field 'mHouseAddr'", EditText.class);
    target.mCode = Utils.findRequiredViewAsType(source, R.id.Diff_2_Code, "field 'mCode'", EditText.class);
    target.mCompany = Utils.findRequiredViewAsType(source, R.id.Diff_2_company, "field 'mCompany'", EditText.class);
    target.mMoneyMouth = Utils.findRequiredViewAsType(source, R.id.Diff_2_MakeMoneyMouth, "field 'mMoneyMouth'", EditText.class);
    target.mMoneyOtherYear = Utils.findRequiredViewAsType(source, R.id.Diff_2_MakeMoneyOtherYear, "field 'mMoneyOtherYear'", EditText.class);
    target.mPayMustYear = Utils.findRequiredViewAsType(source, R.id.Diff_2_PayMustYear, "field 'mPayMustYear'", EditText.class);
    target.mCompanyType = Utils.findRequiredViewAsType(source, R.id.Diff_2_CompanyType, "field 'mCompanyType'", Spinner.class);
    target.mCompanyStatus = Utils.findRequiredViewAsType(source, R.id.Diff_2_CompanyStatus, "field 'mCompanyStatus'", Spinner.class);
    target.mPersonType = Utils.findRequiredViewAsType(source, R.id.Diff_2_PersonType, "field 'mPersonType'", TextView.class);
    target.Diff2OtherReason = Utils.findRequiredViewAsType(source, R.id.Diff_2_OtherReason, "field 'Diff2OtherReason'", EditText.class);
    // Container for the other-reason input, bound so it can be shown or hidden as a unit.
    target.Diff2OtherReasonLLT = Utils.findRequiredViewAsType(source, R.id.Diff_2_OtherReason_LLT, "field 'Diff2OtherReasonLLT'", AutoLinearLayout.class);
  }

  /**
   * Overrides must call this implementation, as CallSuper requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    HelpApply2Fragment target = this.target;
    // Unbinding twice throws instead of quietly clearing fields of a fragment that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is reset, so the fragment keeps no reference to views
    // of a destroyed layout.
    target.mUp = null;
    target.mDown = null;
    target.mSingle = null;
    target.mSaveMyself = null;
    target.mHospSave = null;
    target.mIndustryOwned = null;
    target.mArea = null;
    target.mMoneyFamilyMouth = null;
    target.mMoneyFamilyYear = null;
    target.mFamilyNum = null;
    target.mMainPoorReason = null;
    target.mHouseAddr = null;
    target.mCode = null;
    target.mCompany = null;
    target.mMoneyMouth = null;
    target.mMoneyOtherYear = null;
    target.mPayMustYear = null;
    target.mCompanyType = null;
    target.mCompanyStatus = null;
    target.mPersonType = null;
    target.Diff2OtherReason = null;
    target.Diff2OtherReasonLLT = null;
  }
}
