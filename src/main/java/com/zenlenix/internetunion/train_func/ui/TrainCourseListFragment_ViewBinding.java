/*
 * Resolves the RecyclerView and the SwipeRefreshLayout of the course list into the fragment's
 * fields by id, and clears both on unbind.
 */
package com.zenlenix.internetunion.train_func.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;

public class TrainCourseListFragment_ViewBinding implements Unbinder {
  private TrainCourseListFragment target;

  @UiThread
  public TrainCourseListFragment_ViewBinding(TrainCourseListFragment target, View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, if the id is absent or the view has the wrong
    // type.
    target.mRV = Utils.findRequiredViewAsType(source, R.id.Course_List_RV, "field 'mRV'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.Course_List_SRL, "field 'mRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainCourseListFragment target = this.target;
    // Because target is cleared before the fields, a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRV = null;
    target.mRefresh = null;
  }
}
