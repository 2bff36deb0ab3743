/*
 * Finds the pager and step indicator of RegistPageFragment by id in the inflated layout and
 * assigns them to its fields, failing on a missing or mistyped view. unbind nulls both fields and
 * clears the target. A repeated call throws.
 */
package com.zenlenix.internetunion.mine_func.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.badoualy.stepperindicator.StepperIndicator;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.custom.CustomViewPager;

public class RegistPageFragment_ViewBinding implements Unbinder {
  private RegistPageFragment target;

  @UiThread
  public RegistPageFragment_ViewBinding(RegistPageFragment target, View source) {
    this.target = target;

    target.mVP = Utils.findRequiredViewAsType(source, R.id.Union_Join_VP, "field 'mVP'", CustomViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.Regist_Join_SI, "field 'mIndicator'", StepperIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first lets a repeated unbind detect the released state.
    this.target = null;

    target.mVP = null;
    target.mIndicator = null;
  }
}
