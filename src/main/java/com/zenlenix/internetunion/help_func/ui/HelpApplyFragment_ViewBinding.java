/*
 * Binds the views of a HelpApplyFragment layout into that fragment's fields, and clears them again
 * later. The constructor looks up each view by id under the given root and casts it to the field's
 * type. ButterKnife's findRequiredViewAsType throws an IllegalStateException that names the field
 * when an id is absent or the view has another class, so the layout and the field types must
 * match. unbind may run only once; after it the fragment holds no references to these views.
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

public class HelpApplyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields get filled. unbind sets it to null, and that null is what marks the
   * bindings as cleared.
   */
  private HelpApplyFragment target;

  @UiThread
  public HelpApplyFragment_ViewBinding(HelpApplyFragment target, View source) {
    // Kept so that unbind can reach the same fragment whose fields are assigned below.
    this.target = target;

    // Each lookup searches the inflated root given as source. The quoted text appears only in the
    // error raised when the view is missing or has a different class. Adding a field here also
    // means adding its null-out line in unbind.
    target.mDown = Utils.findRequiredViewAsType(source, R.id.Diff_Down, "field 'mDown'", Button.class);
    target.mJobJoinTime = Utils.findRequiredViewAsType(source, R.id.Diff_JobJoinTime, "field 'mJobJoinTime'", TextView.class);
    target.mArchives = Utils.findRequiredViewAsType(source, R.id.Diff_Archives, "field 'mArchives'", TextView.class);
    target.mNation = Utils.findRequiredViewAsType(source, R.id.Diff_Nation, "field 'mNation'", TextView.class);
    target.mDiffType = Utils.findRequiredViewAsType(source, R.id.Diff_DiffType, "field 'mDiffType'", Spinner.class);
    target.mPolitical = Utils.findRequiredViewAsType(source, R.id.Diff_Political, "field 'mPolitical'", Spinner.class);
    target.mHealth = Utils.findRequiredViewAsType(source, R.id.Diff_Health, "field 'mHealth'", Spinner.class);
    target.mJobStatus = Utils.findRequiredViewAsType(source, R.id.Diff_JobStatus, "field 'mJobStatus'", Spinner.class);
    target.mHouseSize = Utils.findRequiredViewAsType(source, R.id.Diff_HouseSize, "field 'mHouseSize'", Spinner.class);
    target.mModelWorkerType = Utils.findRequiredViewAsType(source, R.id.Diff_ModelWorkerType, "field 'mModelWorkerType'", Spinner.class);
    target.mMary = Utils.findRequiredViewAsType(source, R.id.Diff_MaryStatus, "field 'mMary'", Spinner.class);
    target.mHouseType = Utils.findRequiredViewAsType(source, R.id.Diff_HouseType, "field 'mHouseType'", TextView.class);
    target.mNoJobFamily = Utils.findRequiredViewAsType(source, R.id.Diff_2_NoJobFamily, "field 'mNoJobFamily'", Switch.class);
    // These two ids use the Help_Apply prefix instead of Diff. They are still required, so they
    // must be in the same inflated tree or the constructor fails.
    target.mBirthday = Utils.findRequiredViewAsType(source, R.id.Help_Apply_Birthday, "field 'mBirthday'", TextView.class);
    target.mAge = Utils.findRequiredViewAsType(source, R.id.Help_Apply_Age, "field 'mAge'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.Diff_Name, "field 'mName'", EditText.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.Diff_Phone, "field 'mPhone'", EditText.class);
    target.mOtherPhone = Utils.findRequiredViewAsType(source, R.id.Diff_OtherPhone, "field 'mOtherPhone'", EditText.class);
    target.mSex = Utils.findRequiredViewAsType(source, R.id.Diff_Sex, "field 'mSex'", TextView.class);
    target.mCerNo = Utils.findRequiredViewAsType(source, R.id.Diff_CerNo, "field 'mCerNo'", TextView.class);
    // The container views are bound as AutoLinearLayout, so the layout must declare them with that
    // class for the cast to succeed.
    target.mPageOne = Utils.findRequiredViewAsType(source, R.id.PageOne, "field 'mPageOne'", AutoLinearLayout.class);
    target.DiffHealthIllNess = Utils.findRequiredViewAsType(source, R.id.Diff_Health_IllNess, "field 'DiffHealthIllNess'", Spinner.class);
    target.IllNessLLT = Utils.findRequiredViewAsType(source, R.id.HelpApply_Health_IllNess_LLT, "field 'IllNessLLT'", AutoLinearLayout.class);
    target.DiffHealthDisability = Utils.findRequiredViewAsType(source, R.id.Diff_Health_Disability, "field 'DiffHealthDisability'", TextView.class);
    target.DisabilityLLT = Utils.findRequiredViewAsType(source, R.id.HelpApply_Health_Disability_LLT, "field 'DisabilityLLT'", AutoLinearLayout.class);
    target.DiffContractPeriod = Utils.findRequiredViewAsType(source, R.id.Diff_ContractPeriod, "field 'DiffContractPeriod'", Spinner.class);
    target.DiffContractCreated = Utils.findRequiredViewAsType(source, R.id.Diff_ContractCreated, "field 'DiffContractCreated'", TextView.class);
    target.HelpLLT = Utils.findRequiredViewAsType(source, R.id.Help_Apply_1_LLT, "field 'HelpLLT'", AutoLinearLayout.class);
    target.HelpFARMERLLT = Utils.findRequiredViewAsType(source, R.id.Help_Apply_1_FARMER_LLT, "field 'HelpFARMERLLT'", AutoLinearLayout.class);
  }

  /**
   * A second call throws, because the first call already cleared target.
   */
  @Override
  @CallSuper
  public void unbind() {
    HelpApplyFragment target = this.target;
    // On the first call this.target is the fragment, so the check passes, target is cleared and
    // every field is nulled. On a second call this.target is null, so the exception is thrown
    // before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this object no longer refers to the fragment once unbind
    // returns.
    this.target = null;

    // Nulling every bound field lets go of the views so the fragment does not keep them alive. The
    // list matches the constructor one to one.
    target.mDown = null;
    target.mJobJoinTime = null;
    target.mArchives = null;
    target.mNation = null;
    target.mDiffType = null;
    target.mPolitical = null;
    target.mHealth = null;
    target.mJobStatus = null;
    target.mHouseSize = null;
    target.mModelWorkerType = null;
    target.mMary = null;
    target.mHouseType = null;
    target.mNoJobFamily = null;
    target.mBirthday = null;
    target.mAge = null;
    target.mName = null;
    target.mPhone = null;
    target.mOtherPhone = null;
    target.mSex = null;
    target.mCerNo = null;
    target.mPageOne = null;
    target.DiffHealthIllNess = null;
    target.IllNessLLT = null;
    target.DiffHealthDisability = null;
    target.DisabilityLLT = null;
    target.DiffContractPeriod = null;
    target.DiffContractCreated = null;
    target.HelpLLT = null;
    target.HelpFARMERLLT = null;
  }
}
