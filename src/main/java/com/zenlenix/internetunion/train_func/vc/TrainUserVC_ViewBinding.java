/*
 * Connects a TrainUserVC to its inflated view by finding the card layout by id; unbind() drops
 * that reference.
 */
package com.zenlenix.internetunion.train_func.vc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;
import com.zhy.autolayout.AutoLinearLayout;

public class TrainUserVC_ViewBinding implements Unbinder {
  private TrainUserVC target;

  @UiThread
  public TrainUserVC_ViewBinding(TrainUserVC target, View source) {
    this.target = target;

    // Throws if source has no view with this id or it is not an AutoLinearLayout.
    target.mLT = Utils.findRequiredViewAsType(source, R.id.Train_VC_User_LT, "field 'mLT'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainUserVC target = this.target;
    // A second unbind() fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLT = null;
  }
}
