/*
 * Binds MUHomeFragment's single container field to the required layout view Union_Home_LT when
 * constructed. unbind() nulls that field and this binding's fragment reference; a second call
 * throws IllegalStateException.
 */
package com.zenlenix.internetunion.union_func.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;
import com.zhy.autolayout.AutoLinearLayout;

public class MUHomeFragment_ViewBinding implements Unbinder {
  private MUHomeFragment target;

  @UiThread
  public MUHomeFragment_ViewBinding(MUHomeFragment target, View source) {
    this.target = target;

    target.mLT = Utils.findRequiredViewAsType(source, R.id.Union_Home_LT, "field 'mLT'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MUHomeFragment target = this.target;
    // A null target means unbind() already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLT = null;
  }
}
