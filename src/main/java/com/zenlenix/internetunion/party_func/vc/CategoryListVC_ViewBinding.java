/*
 * Attaches CategoryListVC's RecyclerView field to the view whose id is Category_RV, and later
 * detaches it. The constructor looks up the view and checks its type, and it fails if the view is
 * missing or of a different type. unbind clears the field and may be called only once.
 */
package com.zenlenix.internetunion.party_func.vc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;

public class CategoryListVC_ViewBinding implements Unbinder {
  private CategoryListVC target;

  @UiThread
  public CategoryListVC_ViewBinding(CategoryListVC target, View source) {
    this.target = target;

    target.mRV = Utils.findRequiredViewAsType(source, R.id.Category_RV, "field 'mRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryListVC target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing the field
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRV = null;
  }
}
