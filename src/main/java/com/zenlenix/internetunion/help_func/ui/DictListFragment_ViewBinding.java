/*
 * Fills the fragment's RecyclerView field from the inflated view and clears it on unbind.
 * findRequiredViewAsType fails when the id is missing or of another type, and unbind works once
 * only: a second call throws.
 */
package com.zenlenix.internetunion.help_func.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;

public class DictListFragment_ViewBinding implements Unbinder {
  private DictListFragment target;

  @UiThread
  public DictListFragment_ViewBinding(DictListFragment target, View source) {
    this.target = target;

    target.mRV = Utils.findRequiredViewAsType(source, R.id.Dict_List_RV, "field 'mRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DictListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first so a repeated unbind reaches the exception above.
    this.target = null;

    target.mRV = null;
  }
}
