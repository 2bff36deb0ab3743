/*
 * Binds the five views that PartyHomeFragment declares with @BindView. The constructor finds each
 * one by id in the inflated view and stores it in the fragment, casting the pager to
 * MeasureViewPager, and unbind nulls them again. findRequiredViewAsType throws when an id is
 * absent or of another type, so the fragment's layout must contain all five.
 */
package com.zenlenix.internetunion.party_func.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.custom.MeasureViewPager;
import com.zhy.autolayout.AutoLinearLayout;

public class PartyHomeFragment_ViewBinding implements Unbinder {
  private PartyHomeFragment target;

  @UiThread
  public PartyHomeFragment_ViewBinding(PartyHomeFragment target, View source) {
    this.target = target;

    target.mLLT = Utils.findRequiredViewAsType(source, R.id.Party_LL, "field 'mLLT'", AutoLinearLayout.class);
    target.mLLT2 = Utils.findRequiredViewAsType(source, R.id.Party_LL2, "field 'mLLT2'", AutoLinearLayout.class);
    target.mTL = Utils.findRequiredViewAsType(source, R.id.Sk_TL, "field 'mTL'", TabLayout.class);
    target.mVP = Utils.findRequiredViewAsType(source, R.id.Sk_VP, "field 'mVP'", MeasureViewPager.class);
    target.mMore = Utils.findRequiredViewAsType(source, R.id.ListWindow_More, "field 'mMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartyHomeFragment target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views of a destroyed layout while the
    // fragment object itself lives on.
    target.mLLT = null;
    target.mLLT2 = null;
    target.mTL = null;
    target.mVP = null;
    target.mMore = null;
  }
}
