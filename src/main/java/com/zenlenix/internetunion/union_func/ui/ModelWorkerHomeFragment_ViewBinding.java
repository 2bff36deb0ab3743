/*
 * Binds ModelWorkerHomeFragment's container field to the required layout view
 * ModelWorker_Index_Layout when constructed. unbind() nulls that field and this binding's fragment
 * reference, throwing IllegalStateException if the bindings were already cleared.
 */
package com.zenlenix.internetunion.union_func.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;
import com.zhy.autolayout.AutoLinearLayout;

public class ModelWorkerHomeFragment_ViewBinding implements Unbinder {
  private ModelWorkerHomeFragment target;

  @UiThread
  public ModelWorkerHomeFragment_ViewBinding(ModelWorkerHomeFragment target, View source) {
    this.target = target;

    target.mLT = Utils.findRequiredViewAsType(source, R.id.ModelWorker_Index_Layout, "field 'mLT'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModelWorkerHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any repeated unbind() fail at the check above.
    this.target = null;

    target.mLT = null;
  }
}
