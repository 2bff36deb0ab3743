/*
 * Binds LawyerListFragment's RecyclerView and SwipeRefreshLayout fields from the inflated view by
 * id. It fails fast if either view is missing or has the wrong type. unbind nulls both fields and
 * can be called only once.
 */
package com.zenlenix.internetunion.legal_func.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;

public class LawyerListFragment_ViewBinding implements Unbinder {
  private LawyerListFragment target;

  @UiThread
  public LawyerListFragment_ViewBinding(LawyerListFragment target, View source) {
    this.target = target;

    target.mRV = Utils.findRequiredViewAsType(source, R.id.Legal_LawyerList, "field 'mRV'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.Legal_LawyerList_SRL, "field 'mRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawyerListFragment target = this.target;
    // The target is set to null on the first unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRV = null;
    target.mRefresh = null;
  }
}
