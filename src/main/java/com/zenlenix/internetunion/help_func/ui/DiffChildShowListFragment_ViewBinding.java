/*
 * Binds DiffChildShowListFragment's tab bar, pager and two buttons to views in an inflated layout
 * and releases them again. The constructor finds each id in source and writes the view into the
 * fragment's package-visible field. It fails if a view is absent or of the wrong type, so ViewDo
 * can use all four once binding has run.
 */
package com.zenlenix.internetunion.help_func.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;

public class DiffChildShowListFragment_ViewBinding implements Unbinder {
  private DiffChildShowListFragment target;

  @UiThread
  public DiffChildShowListFragment_ViewBinding(DiffChildShowListFragment target, View source) {
    this.target = target;

    // Each lookup passes a description of the field, which is used in the failure message.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.Diff_TabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.Diff_VP, "field 'mViewPager'", ViewPager.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.Diff_Up, "field 'mBack'", Button.class);
    target.mHomeBtn = Utils.findRequiredViewAsType(source, R.id.Diff_To_Home_Page, "field 'mHomeBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiffChildShowListFragment target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mBack = null;
    target.mHomeBtn = null;
  }
}
