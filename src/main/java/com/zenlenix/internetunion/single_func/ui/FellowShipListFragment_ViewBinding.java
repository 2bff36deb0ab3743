/*
 * Assigns FellowShipListFragment.mTab and mVP from the views with ids FellowShip_List_TLT and
 * FellowShip_List_VP, each required and type-checked, and nulls both in unbind.
 */
package com.zenlenix.internetunion.single_func.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;

public class FellowShipListFragment_ViewBinding implements Unbinder {
  private FellowShipListFragment target;

  @UiThread
  public FellowShipListFragment_ViewBinding(FellowShipListFragment target, View source) {
    this.target = target;

    target.mTab = Utils.findRequiredViewAsType(source, R.id.FellowShip_List_TLT, "field 'mTab'", TabLayout.class);
    target.mVP = Utils.findRequiredViewAsType(source, R.id.FellowShip_List_VP, "field 'mVP'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FellowShipListFragment target = this.target;
    // Throws on a second unbind, since the first clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the fragment holds no view references after unbinding.
    target.mTab = null;
    target.mVP = null;
  }
}
