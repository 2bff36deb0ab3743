/*
 * Connects the family-member fragment's back button and four section layouts to their views by id,
 * and nulls them on unbind so the fragment's check on mFarmarView can tell the view is gone.
 */
package com.zenlenix.internetunion.help_func.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;
import com.zhy.autolayout.AutoLinearLayout;

public class DiffFamilyMemberShowFragment_ViewBinding implements Unbinder {
  private DiffFamilyMemberShowFragment target;

  @UiThread
  public DiffFamilyMemberShowFragment_ViewBinding(DiffFamilyMemberShowFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view type fails here with an exception naming the field.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.Diff_Up, "field 'mBack'", Button.class);
    target.mFarmarView = Utils.findRequiredViewAsType(source, R.id.Member_LLT_Farmar, "field 'mFarmarView'", AutoLinearLayout.class);
    target.mStudent = Utils.findRequiredViewAsType(source, R.id.Member_LLT_Student, "field 'mStudent'", AutoLinearLayout.class);
    target.mConscriptedView = Utils.findRequiredViewAsType(source, R.id.Member_LLT_Conscripted, "field 'mConscriptedView'", AutoLinearLayout.class);
    target.mContractSignView = Utils.findRequiredViewAsType(source, R.id.Member_LLT_ContractSign, "field 'mContractSignView'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiffFamilyMemberShowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so only the first unbind succeeds and any later call throws.
    this.target = null;

    target.mBack = null;
    target.mFarmarView = null;
    target.mStudent = null;
    target.mConscriptedView = null;
    target.mContractSignView = null;
  }
}
