/*
 * Looks up the tab strip and the pager by id in the fragment's view and stores them in its fields,
 * failing if a view is missing or of the wrong type. unbind clears both fields and may run only
 * once; a second call throws IllegalStateException.
 */
package com.zenlenix.internetunion.legal_func.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;

public class LawyerMassageFragment_ViewBinding implements Unbinder {
  private LawyerMassageFragment target;

  @UiThread
  public LawyerMassageFragment_ViewBinding(LawyerMassageFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.Legal_LawyerMessage_TabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.Legal_LawyerMessage_VP, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawyerMassageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the null check above.
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
