/*
 * Generated ButterKnife binding that finds the menu RecyclerView by id, assigns it to MenuVC.mRV,
 * and clears it on unbind.
 */
package com.zenlenix.internetunion.index_func.vc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;

public class MenuVC_ViewBinding implements Unbinder {
  private MenuVC target;

  @UiThread
  public MenuVC_ViewBinding(MenuVC target, View source) {
    this.target = target;

    target.mRV = Utils.findRequiredViewAsType(source, R.id.VC_Menu_RV, "field 'mRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuVC target = this.target;
    // A repeated unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRV = null;
  }
}
