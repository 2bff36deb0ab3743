/*
 * ButterKnife view binding that assigns the ExpandableLayout with id el to
 * ExpandableListFragment.mExpand and clears it in unbind.
 */
package com.zenlenix.internetunion.help_func.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;

import iammert.com.expandablelib.ExpandableLayout;

public class ExpandableListFragment_ViewBinding implements Unbinder {
  private ExpandableListFragment target;

  @UiThread
  public ExpandableListFragment_ViewBinding(ExpandableListFragment target, View source) {
    this.target = target;

    // This throws if the layout lacks that id or the view there is not an ExpandableLayout.
    target.mExpand = Utils.findRequiredViewAsType(source, R.id.el, "field 'mExpand'", ExpandableLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpandableListFragment target = this.target;
    // Unbinding twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExpand = null;
  }
}
