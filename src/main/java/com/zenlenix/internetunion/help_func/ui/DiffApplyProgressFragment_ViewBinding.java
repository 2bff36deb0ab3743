/*
 * Fills the fragment's MyMultipleView and XRecyclerView fields from the inflated layout and clears
 * both on unbind. Each lookup fails when its id is missing or the view is of another class, and
 * unbind may run once only.
 */
package com.zenlenix.internetunion.help_func.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zenlenix.internetunion.R;
import com.zenlenix.skeleton.view.MyMultipleView;

public class DiffApplyProgressFragment_ViewBinding implements Unbinder {
  private DiffApplyProgressFragment target;

  @UiThread
  public DiffApplyProgressFragment_ViewBinding(DiffApplyProgressFragment target,
      View source) {
    this.target = target;

    // Both fields must be set before the fragment's ViewDo uses them to configure the list and
    // retry action.
    target.mMulti = Utils.findRequiredViewAsType(source, R.id.SK_MMV, "field 'mMulti'", MyMultipleView.class);
    target.mRV = Utils.findRequiredViewAsType(source, R.id.DiffApply_XRV, "field 'mRV'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiffApplyProgressFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeated unbind throw instead of clearing the fields twice.
    this.target = null;

    target.mMulti = null;
    target.mRV = null;
  }
}
