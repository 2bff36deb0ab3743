/*
 * Connects TrainMineDetailFragment's mLT field to the Train_Mine_LT view inside a given root view.
 * The lookup throws if the id is absent or is not an AutoLinearLayout. unbind sets the field to
 * null and throws IllegalStateException if called again, because target is already cleared by
 * then.
 */
package com.zenlenix.internetunion.train_func.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;
import com.zhy.autolayout.AutoLinearLayout;

public class TrainMineDetailFragment_ViewBinding implements Unbinder {
  private TrainMineDetailFragment target;

  @UiThread
  public TrainMineDetailFragment_ViewBinding(TrainMineDetailFragment target, View source) {
    this.target = target;

    target.mLT = Utils.findRequiredViewAsType(source, R.id.Train_Mine_LT, "field 'mLT'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainMineDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLT = null;
  }
}
