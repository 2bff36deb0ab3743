/*
 * Binds the list and the multi-state view of NewsWindowsNoSwipFragment by id, and releases them
 * again. The constructor looks up each view in source and fails if one is missing. unbind sets
 * both fields and the stored target to null, so a second unbind throws.
 */
package com.zenlenix.internetunion.index_func.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zenlenix.internetunion.R;
import com.zenlenix.skeleton.view.MyMultipleView;

public class NewsWindowsNoSwipFragment_ViewBinding implements Unbinder {
  private NewsWindowsNoSwipFragment target;

  @UiThread
  public NewsWindowsNoSwipFragment_ViewBinding(NewsWindowsNoSwipFragment target, View source) {
    this.target = target;

    target.mRV = Utils.findRequiredViewAsType(source, R.id.Sk_RV, "field 'mRV'", XRecyclerView.class);
    target.mMulView = Utils.findRequiredViewAsType(source, R.id.SK_MMV, "field 'mMulView'", MyMultipleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsWindowsNoSwipFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRV = null;
    target.mMulView = null;
  }
}
