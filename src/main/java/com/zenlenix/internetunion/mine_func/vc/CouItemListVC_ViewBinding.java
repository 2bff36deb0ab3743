/*
 * Binding helper for CouItemListVC: it finds the RecyclerView VC_Item_RV in the source view,
 * stores it in the target's mRV, and clears that field on unbind.
 */
package com.zenlenix.internetunion.mine_func.vc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;

public class CouItemListVC_ViewBinding implements Unbinder {
  private CouItemListVC target;

  @UiThread
  public CouItemListVC_ViewBinding(CouItemListVC target, View source) {
    this.target = target;

    target.mRV = Utils.findRequiredViewAsType(source, R.id.VC_Item_RV, "field 'mRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouItemListVC target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRV = null;
  }
}
