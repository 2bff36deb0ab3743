/*
 * Assigns TabWindowsVC's tab layout, pager and "more" text view from the inflated hierarchy by id.
 * A missing view or a wrong type makes findRequiredViewAsType throw with the field's name.
 */
package com.zenlenix.internetunion.legal_func.vc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.custom.MeasureViewPager;

public class TabWindowsVC_ViewBinding implements Unbinder {
  private TabWindowsVC target;

  @UiThread
  public TabWindowsVC_ViewBinding(TabWindowsVC target, View source) {
    this.target = target;

    target.mTL = Utils.findRequiredViewAsType(source, R.id.Sk_TL, "field 'mTL'", TabLayout.class);
    target.mVP = Utils.findRequiredViewAsType(source, R.id.Sk_VP, "field 'mVP'", MeasureViewPager.class);
    target.mMore = Utils.findRequiredViewAsType(source, R.id.ListWindow_More, "field 'mMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after target is set to null. A repeated unbind
    // finds target null and throws.
    TabWindowsVC target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTL = null;
    target.mVP = null;
    target.mMore = null;
  }
}
