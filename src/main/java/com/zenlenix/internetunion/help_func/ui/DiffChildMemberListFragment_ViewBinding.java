/*
 * Connects DiffChildMemberListFragment's two view fields to the views in an inflated layout and
 * clears them again later. The constructor looks up each id in source and assigns the field,
 * failing when a view is missing or of another type; unbind nulls the fields and throws if it is
 * called a second time.
 */
package com.zenlenix.internetunion.help_func.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;
import com.zenlenix.skeleton.view.MyMultipleView;

public class DiffChildMemberListFragment_ViewBinding implements Unbinder {
  private DiffChildMemberListFragment target;

  @UiThread
  public DiffChildMemberListFragment_ViewBinding(DiffChildMemberListFragment target, View source) {
    this.target = target;

    target.mRV = Utils.findRequiredViewAsType(source, R.id.Diff_Member_RV, "field 'mRV'", RecyclerView.class);
    target.mMulView = Utils.findRequiredViewAsType(source, R.id.SK_MMV, "field 'mMulView'", MyMultipleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiffChildMemberListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the exception.
    this.target = null;

    target.mRV = null;
    target.mMulView = null;
  }
}
