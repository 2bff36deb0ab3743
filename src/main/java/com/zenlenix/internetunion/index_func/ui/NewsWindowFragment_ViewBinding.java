/*
 * Looks up the linear and frame layouts by id in the inflated view and assigns them to
 * NewsWindowFragment's fields; unbind sets them back to null so the fragment no longer refers to
 * those views.
 */
package com.zenlenix.internetunion.index_func.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

public class NewsWindowFragment_ViewBinding implements Unbinder {
  private NewsWindowFragment target;

  @UiThread
  public NewsWindowFragment_ViewBinding(NewsWindowFragment target, View source) {
    this.target = target;

    target.mLT = Utils.findRequiredViewAsType(source, R.id.Index_Layout, "field 'mLT'", AutoLinearLayout.class);
    target.mFrame = Utils.findRequiredViewAsType(source, R.id.Index_Frame_Layout, "field 'mFrame'", AutoFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsWindowFragment target = this.target;
    // Unbinding twice throws. Unlike the list fragment's binding there is no base binding to
    // release, and @CallSuper requires any subclass override to call this method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLT = null;
    target.mFrame = null;
  }
}
