/*
 * Generated ButterKnife binding that finds the menu RecyclerView and the more-items layout by id,
 * assigns them to CouPicMenuVC, and clears both on unbind.
 */
package com.zenlenix.internetunion.index_func.vc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;
import com.zhy.autolayout.AutoLinearLayout;

public class CouPicMenuVC_ViewBinding implements Unbinder {
  private CouPicMenuVC target;

  @UiThread
  public CouPicMenuVC_ViewBinding(CouPicMenuVC target, View source) {
    this.target = target;

    target.mRV = Utils.findRequiredViewAsType(source, R.id.VC_Menu_RV, "field 'mRV'", RecyclerView.class);
    // Both views are required lookups, so a layout that lacks either id fails when binding rather
    // than later.
    target.mMore = Utils.findRequiredViewAsType(source, R.id.ListWindow_More, "field 'mMore'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouPicMenuVC target = this.target;
    // A second unbind throws, because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRV = null;
    target.mMore = null;
  }
}
