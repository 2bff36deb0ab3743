/*
 * Connects LegalLawyerVC's four layout fields to views in an inflated hierarchy by id, and clears
 * them again. For each field, findRequiredViewAsType throws when the id is missing or the view has
 * another type, and its message names the field.
 */
package com.zenlenix.internetunion.legal_func.vc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;
import com.zhy.autolayout.AutoLinearLayout;

public class LegalLawyerVC_ViewBinding implements Unbinder {
  private LegalLawyerVC target;

  @UiThread
  public LegalLawyerVC_ViewBinding(LegalLawyerVC target, View source) {
    this.target = target;

    target.mLT = Utils.findRequiredViewAsType(source, R.id.Lawyer_Home_Show_Windows, "field 'mLT'", AutoLinearLayout.class);
    target.Lawyer1 = Utils.findRequiredViewAsType(source, R.id.Lawyer_1, "field 'Lawyer1'", AutoLinearLayout.class);
    target.Lawyer2 = Utils.findRequiredViewAsType(source, R.id.Lawyer_2, "field 'Lawyer2'", AutoLinearLayout.class);
    target.Lawyer3 = Utils.findRequiredViewAsType(source, R.id.Lawyer_3, "field 'Lawyer3'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LegalLawyerVC target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLT = null;
    target.Lawyer1 = null;
    target.Lawyer2 = null;
    target.Lawyer3 = null;
  }
}
