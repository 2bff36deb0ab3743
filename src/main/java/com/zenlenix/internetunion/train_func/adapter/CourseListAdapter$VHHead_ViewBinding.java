/*
 * Generated binding that sets the header holder's title TextView from Course_List_Head and nulls
 * it on unbind; the constructor throws if the view is missing or has another type.
 */
package com.zenlenix.internetunion.train_func.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;

public class CourseListAdapter$VHHead_ViewBinding implements Unbinder {
  private CourseListAdapter.VHHead target;

  @UiThread
  public CourseListAdapter$VHHead_ViewBinding(CourseListAdapter.VHHead target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.Course_List_Head, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseListAdapter.VHHead target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
  }
}
