/*
 * Looks up the Course_Detail_RV RecyclerView in a root view and stores it in CourseCommentVC's mRV
 * field. The lookup throws if the id is absent or of another type. unbind nulls the field and
 * throws IllegalStateException on a second call, once target has been cleared.
 */
package com.zenlenix.internetunion.train_func.vc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;

public class CourseCommentVC_ViewBinding implements Unbinder {
  private CourseCommentVC target;

  @UiThread
  public CourseCommentVC_ViewBinding(CourseCommentVC target, View source) {
    this.target = target;

    target.mRV = Utils.findRequiredViewAsType(source, R.id.Course_Detail_RV, "field 'mRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseCommentVC target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRV = null;
  }
}
