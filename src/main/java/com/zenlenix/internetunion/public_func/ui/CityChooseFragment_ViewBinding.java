/*
 * Butter Knife binder that looks up the RecyclerView and the position TextView in the inflated
 * view and assigns them to the fragment's fields. unbind clears both fields and the target
 * reference, and a second unbind call throws IllegalStateException.
 */
package com.zenlenix.internetunion.public_func.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;

public class CityChooseFragment_ViewBinding implements Unbinder {
  private CityChooseFragment target;

  @UiThread
  public CityChooseFragment_ViewBinding(CityChooseFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view has a different
    // type.
    target.CityChooseRV = Utils.findRequiredViewAsType(source, R.id.CityChoose_RV, "field 'CityChooseRV'", RecyclerView.class);
    target.CityChoosePos = Utils.findRequiredViewAsType(source, R.id.CityChoose_Pos, "field 'CityChoosePos'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityChooseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.CityChooseRV = null;
    target.CityChoosePos = null;
  }
}
