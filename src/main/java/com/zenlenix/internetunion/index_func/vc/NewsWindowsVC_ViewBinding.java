/*
 * Binds the tab layout and view pager of a NewsWindowsVC from its root view, and sets both fields
 * back to null on unbind, after which a second unbind is rejected.
 */
package com.zenlenix.internetunion.index_func.vc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;

public class NewsWindowsVC_ViewBinding implements Unbinder {
  private NewsWindowsVC target;

  @UiThread
  public NewsWindowsVC_ViewBinding(NewsWindowsVC target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view is not the named class, and
    // the quoted field name appears in that error.
    target.mLT = Utils.findRequiredViewAsType(source, R.id.Index_News_TLT, "field 'mLT'", TabLayout.class);
    target.mVP = Utils.findRequiredViewAsType(source, R.id.Index_News_VP, "field 'mVP'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsWindowsVC target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that a repeated unbind hits the null check above.
    this.target = null;

    target.mLT = null;
    target.mVP = null;
  }
}
