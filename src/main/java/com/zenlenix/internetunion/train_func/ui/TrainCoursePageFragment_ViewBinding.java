/*
 * Resolves the AutoLinearLayout container into the fragment's mLT by id and clears that field
 * again on unbind.
 */
package com.zenlenix.internetunion.train_func.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;
import com.zhy.autolayout.AutoLinearLayout;

public class TrainCoursePageFragment_ViewBinding implements Unbinder {
  private TrainCoursePageFragment target;

  @UiThread
  public TrainCoursePageFragment_ViewBinding(TrainCoursePageFragment target, View source) {
    this.target = target;

    target.mLT = Utils.findRequiredViewAsType(source, R.id.Train_Course_List_LT, "field 'mLT'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainCoursePageFragment target = this.target;
    // Once target is null, any later unbind throws, so the release happens at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLT = null;
  }
}
