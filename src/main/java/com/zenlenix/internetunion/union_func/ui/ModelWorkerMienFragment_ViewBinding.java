/*
 * Binds ModelWorkerMienFragment's mLT to the layout view R.id.ModelWorker_Mien_Index_Layout. The
 * constructor requires the view to exist and be an AutoLinearLayout. unbind nulls the field and
 * the target, so a second unbind throws IllegalStateException.
 */
package com.zenlenix.internetunion.union_func.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;
import com.zhy.autolayout.AutoLinearLayout;

public class ModelWorkerMienFragment_ViewBinding implements Unbinder {
  private ModelWorkerMienFragment target;

  @UiThread
  public ModelWorkerMienFragment_ViewBinding(ModelWorkerMienFragment target, View source) {
    this.target = target;

    target.mLT = Utils.findRequiredViewAsType(source, R.id.ModelWorker_Mien_Index_Layout, "field 'mLT'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModelWorkerMienFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLT = null;
  }
}
