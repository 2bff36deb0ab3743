/*
 * Connects CommentModuleVC's list and multi-state view fields to views found by id in the given
 * root, and fails if either is missing or of another type. unbind clears both fields, and a second
 * unbind throws because the target reference is already cleared.
 */
package com.zenlenix.internetunion.public_func.vc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zenlenix.internetunion.R;
import com.zenlenix.skeleton.view.MyMultipleChildView;

public class CommentModuleVC_ViewBinding implements Unbinder {
  private CommentModuleVC target;

  @UiThread
  public CommentModuleVC_ViewBinding(CommentModuleVC target, View source) {
    this.target = target;

    target.mRV = Utils.findRequiredViewAsType(source, R.id.Course_Detail_RV, "field 'mRV'", XRecyclerView.class);
    target.mMulView = Utils.findRequiredViewAsType(source, R.id.Sk_MMCV, "field 'mMulView'", MyMultipleChildView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentModuleVC target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRV = null;
    target.mMulView = null;
  }
}
