/*
 * Resolves the AutoLinearLayout that holds the tree into the fragment's mLT by id and nulls it on
 * unbind.
 */
package com.zenlenix.internetunion.train_func.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;
import com.zhy.autolayout.AutoLinearLayout;

public class TrainCourseTreeListFragment_ViewBinding implements Unbinder {
  private TrainCourseTreeListFragment target;

  @UiThread
  public TrainCourseTreeListFragment_ViewBinding(TrainCourseTreeListFragment target, View source) {
    this.target = target;

    target.mLT = Utils.findRequiredViewAsType(source, R.id.Course_TreeList_LLT, "field 'mLT'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainCourseTreeListFragment target = this.target;
    // Clearing target before the field means a second unbind fails with an exception rather than
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLT = null;
  }
}
