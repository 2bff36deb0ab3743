/*
 * Generated binding that assigns the fragment's StackLayout field from the inflated view and
 * clears it on unbind; findRequiredViewAsType throws if the id is missing or the view is not a
 * StackLayout.
 */
package com.zenlenix.internetunion.single_func.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fashare.stack_layout.StackLayout;
import com.zenlenix.internetunion.R;

public class SingleSelFragment_ViewBinding implements Unbinder {
  private SingleSelFragment target;

  @UiThread
  public SingleSelFragment_ViewBinding(SingleSelFragment target, View source) {
    this.target = target;

    target.mStaLT = Utils.findRequiredViewAsType(source, R.id.Single_Sel_CV, "field 'mStaLT'", StackLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleSelFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStaLT = null;
  }
}
