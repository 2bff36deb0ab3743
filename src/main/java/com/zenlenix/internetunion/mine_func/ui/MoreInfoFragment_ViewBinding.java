/*
 * Wires MoreInfoFragment's four view fields to views found by id in the inflated layout, and
 * clears them again. The constructor looks up each id with findRequiredViewAsType, which fails if
 * a view is missing or has another type. unbind nulls the same fields and works once per binding.
 */
package com.zenlenix.internetunion.mine_func.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;

public class MoreInfoFragment_ViewBinding implements Unbinder {
  private MoreInfoFragment target;

  @UiThread
  public MoreInfoFragment_ViewBinding(MoreInfoFragment target, View source) {
    this.target = target;

    target.mLastBtn = Utils.findRequiredViewAsType(source, R.id.Union_Join_StepFive_LastBtn, "field 'mLastBtn'", Button.class);
    target.mNextBtn = Utils.findRequiredViewAsType(source, R.id.Union_Join_StepFive_NextBtn, "field 'mNextBtn'", Button.class);
    target.mPwd = Utils.findRequiredViewAsType(source, R.id.Union_Join_StepFive_Pwd, "field 'mPwd'", EditText.class);
    target.mConfirmPwd = Utils.findRequiredViewAsType(source, R.id.Union_Join_StepFive_ContrimPwd, "field 'mConfirmPwd'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreInfoFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as released before the fields are nulled.
    this.target = null;

    target.mLastBtn = null;
    target.mNextBtn = null;
    target.mPwd = null;
    target.mConfirmPwd = null;
  }
}
