/*
 * Looks up five views by id in a HomeFragment's inflated layout and stores them in its fields,
 * then unbind releases them by setting those fields back to null. The constructor must run on an
 * inflated layout, and unbind may run only once per binding.
 */
package com.zenlenix.internetunion.index_func.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.custom.SkTopBar;
import com.zhy.autolayout.AutoLinearLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing or the view has
    // another type, so all five views are required.
    target.mLT = Utils.findRequiredViewAsType(source, R.id.Index_Layout, "field 'mLT'", AutoLinearLayout.class);
    target.mBar = Utils.findRequiredViewAsType(source, R.id.SkTopBar, "field 'mBar'", SkTopBar.class);
    target.mTLT = Utils.findRequiredViewAsType(source, R.id.Index_News_TLT, "field 'mTLT'", TabLayout.class);
    target.mVP = Utils.findRequiredViewAsType(source, R.id.Index_News_VP, "field 'mVP'", ViewPager.class);
    target.mABL = Utils.findRequiredViewAsType(source, R.id.Index_News_ABL, "field 'mABL'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Nulling target first makes a second unbind fail here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLT = null;
    target.mBar = null;
    target.mTLT = null;
    target.mVP = null;
    target.mABL = null;
  }
}
