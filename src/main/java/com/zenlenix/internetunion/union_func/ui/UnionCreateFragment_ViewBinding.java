/*
 * Looks up each form control of UnionCreateFragment in an inflated view tree and writes it into
 * the fragment's fields, then clears them again on unbind. The constructor must run on the UI
 * thread once the layout is inflated. Unbind may be called only once per binding, and after it the
 * fragment holds no view references.
 */
package com.zenlenix.internetunion.union_func.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;

public class UnionCreateFragment_ViewBinding implements Unbinder {
  /**
   * Set only between construction and the first unbind; null afterwards marks the binding as
   * already cleared.
   */
  private UnionCreateFragment target;

  @UiThread
  public UnionCreateFragment_ViewBinding(UnionCreateFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class, so
    // a layout missing any of these nineteen controls fails here rather than later with a null
    // field; the quoted field name is what appears in that error message.
    target.mCancel = Utils.findRequiredViewAsType(source, R.id.Union_Create_CancelBtn, "field 'mCancel'", Button.class);
    target.mApply = Utils.findRequiredViewAsType(source, R.id.Union_Create_ApplyBtn, "field 'mApply'", Button.class);
    target.mUnionPic = Utils.findRequiredViewAsType(source, R.id.Union_Create_UnionPic, "field 'mUnionPic'", ImageView.class);
    target.mAddPic = Utils.findRequiredViewAsType(source, R.id.Union_Create_AddPic, "field 'mAddPic'", ImageView.class);
    target.mBelowUnion = Utils.findRequiredViewAsType(source, R.id.Union_Create_BelowUnion, "field 'mBelowUnion'", TextView.class);
    target.mBelowArea = Utils.findRequiredViewAsType(source, R.id.Union_Create_BelowArea, "field 'mBelowArea'", TextView.class);
    target.mUnionName = Utils.findRequiredViewAsType(source, R.id.Union_Create_UnionName, "field 'mUnionName'", EditText.class);
    target.mCompanyName = Utils.findRequiredViewAsType(source, R.id.Union_Create_CompanyName, "field 'mCompanyName'", EditText.class);
    target.mSocialCredit = Utils.findRequiredViewAsType(source, R.id.Union_Create_SocialCredit, "field 'mSocialCredit'", EditText.class);
    target.mPrimaryUser = Utils.findRequiredViewAsType(source, R.id.Union_Create_PrimaryUser, "field 'mPrimaryUser'", EditText.class);
    target.mLegalUser = Utils.findRequiredViewAsType(source, R.id.Union_Create_LegalUser, "field 'mLegalUser'", EditText.class);
    target.mApplyUserNum = Utils.findRequiredViewAsType(source, R.id.Union_Create_ApplyUserNum, "field 'mApplyUserNum'", EditText.class);
    target.mCallNum = Utils.findRequiredViewAsType(source, R.id.Union_Create_CallNum, "field 'mCallNum'", EditText.class);
    target.mCompanyAddr = Utils.findRequiredViewAsType(source, R.id.Union_Create_CompanyAddr, "field 'mCompanyAddr'", EditText.class);
    target.mCompanyStaffNum = Utils.findRequiredViewAsType(source, R.id.Union_Create_CompanyStaffNum, "field 'mCompanyStaffNum'", EditText.class);
    // The four Spinner fields come last; changing a widget's type in the layout requires changing
    // the class argument here too, or the type check fails.
    target.mEconomicType = Utils.findRequiredViewAsType(source, R.id.Union_Create_EconomicType, "field 'mEconomicType'", Spinner.class);
    target.mUnionType = Utils.findRequiredViewAsType(source, R.id.Union_Create_UnionType, "field 'mUnionType'", Spinner.class);
    target.mCompanyType = Utils.findRequiredViewAsType(source, R.id.Union_Create_CompanyType, "field 'mCompanyType'", Spinner.class);
    target.mCompanyTrade = Utils.findRequiredViewAsType(source, R.id.Union_Create_CompanyTrade, "field 'mCompanyTrade'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling the field before clearing makes a second unbind hit the
    // IllegalStateException instead of silently running again.
    UnionCreateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the old view hierarchy be collected while the fragment
    // instance lives on; a field added to the constructor must be cleared here as well.
    target.mCancel = null;
    target.mApply = null;
    target.mUnionPic = null;
    target.mAddPic = null;
    target.mBelowUnion = null;
    target.mBelowArea = null;
    target.mUnionName = null;
    target.mCompanyName = null;
    target.mSocialCredit = null;
    target.mPrimaryUser = null;
    target.mLegalUser = null;
    target.mApplyUserNum = null;
    target.mCallNum = null;
    target.mCompanyAddr = null;
    target.mCompanyStaffNum = null;
    target.mEconomicType = null;
    target.mUnionType = null;
    target.mCompanyType = null;
    target.mCompanyTrade = null;
  }
}
