/*
 * Binds the tab layout, pager and header layout of PartyCategoryHomeFragment. The constructor
 * looks each one up by id in the inflated view and stores it in the fragment's field, and unbind
 * clears them again. findRequiredViewAsType throws if an id is missing or has the wrong type, so a
 * layout without these views fails at bind time.
 */
package com.zenlenix.internetunion.party_func.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;
import com.zhy.autolayout.AutoLinearLayout;

public class PartyCategoryHomeFragment_ViewBinding implements Unbinder {
  private PartyCategoryHomeFragment target;

  @UiThread
  public PartyCategoryHomeFragment_ViewBinding(PartyCategoryHomeFragment target, View source) {
    this.target = target;

    target.mTLT = Utils.findRequiredViewAsType(source, R.id.Index_News_TLT, "field 'mTLT'", TabLayout.class);
    target.mVP = Utils.findRequiredViewAsType(source, R.id.Index_News_VP, "field 'mVP'", ViewPager.class);
    target.mLT = Utils.findRequiredViewAsType(source, R.id.Index_Layout, "field 'mLT'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartyCategoryHomeFragment target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views of a destroyed layout.
    target.mTLT = null;
    target.mVP = null;
    target.mLT = null;
  }
}
