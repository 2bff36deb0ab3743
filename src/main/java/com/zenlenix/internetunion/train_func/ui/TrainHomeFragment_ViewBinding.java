/*
 * Connects TrainHomeFragment's mLT field to the Train_Home_LT view inside a given root view, and
 * clears it again on unbind. The constructor throws through findRequiredViewAsType if that id is
 * absent or is not an AutoLinearLayout. unbind nulls the field and throws IllegalStateException on
 * a second call, because target is cleared the first time.
 */
package com.zenlenix.internetunion.train_func.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;
import com.zhy.autolayout.AutoLinearLayout;

public class TrainHomeFragment_ViewBinding implements Unbinder {
  private TrainHomeFragment target;

  @UiThread
  public TrainHomeFragment_ViewBinding(TrainHomeFragment target, View source) {
    this.target = target;

    target.mLT = Utils.findRequiredViewAsType(source, R.id.Train_Home_LT, "field 'mLT'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLT = null;
  }
}
