/*
 * Binds the home fragment's top bar and content layout by id, and clears them in unbind. A missing
 * id or a view of another class makes the constructor throw. A second unbind call throws because
 * target is already null.
 */
package com.zenlenix.internetunion.help_func.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.custom.SkTopBar;
import com.zhy.autolayout.AutoLinearLayout;

public class HelpHomeFragment_ViewBinding implements Unbinder {
  private HelpHomeFragment target;

  @UiThread
  public HelpHomeFragment_ViewBinding(HelpHomeFragment target, View source) {
    this.target = target;

    target.mLT = Utils.findRequiredViewAsType(source, R.id.Index_Layout, "field 'mLT'", AutoLinearLayout.class);
    target.mBar = Utils.findRequiredViewAsType(source, R.id.SkTopBar, "field 'mBar'", SkTopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLT = null;
    target.mBar = null;
  }
}
