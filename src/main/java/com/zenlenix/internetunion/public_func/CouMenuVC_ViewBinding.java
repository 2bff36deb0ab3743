/*
 * Attaches CouMenuVC's RecyclerView field to the view whose id is VC_Menu_RV, and detaches it
 * again. The constructor finds the view and checks its type, failing when it is missing or of the
 * wrong type. unbind nulls the field and works only once per binding.
 */
package com.zenlenix.internetunion.public_func;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;

public class CouMenuVC_ViewBinding implements Unbinder {
  private CouMenuVC target;

  @UiThread
  public CouMenuVC_ViewBinding(CouMenuVC target, View source) {
    this.target = target;

    target.mRV = Utils.findRequiredViewAsType(source, R.id.VC_Menu_RV, "field 'mRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouMenuVC target = this.target;
    // The first unbind clears target, so any later call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRV = null;
  }
}
