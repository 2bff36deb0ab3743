/*
 * Generated view binding that looks up the required Index_Layout view as an AutoLinearLayout,
 * stores it in the fragment's mLT, and clears it again on unbind.
 */
package com.zenlenix.internetunion.legal_func.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;
import com.zhy.autolayout.AutoLinearLayout;

public class LegalHomeFragment_ViewBinding implements Unbinder {
  private LegalHomeFragment target;
  @UiThread
  public LegalHomeFragment_ViewBinding(LegalHomeFragment target, View source) {
    this.target = target;
    target.mLT = Utils.findRequiredViewAsType(source, R.id.Index_Layout, "field 'mLT'", AutoLinearLayout.class);
  }
  @Override
  @CallSuper
  public void unbind() {
    LegalHomeFragment target = this.target;
    // A second unbind is rejected, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mLT = null;
  }
}
