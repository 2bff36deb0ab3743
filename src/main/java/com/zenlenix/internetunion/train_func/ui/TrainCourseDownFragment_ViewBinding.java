/*
 * Resolves the pager, the tab strip and the ImageView of the shared course-detail layout into the
 * fragment's fields by id, and nulls all three on unbind.
 */
package com.zenlenix.internetunion.train_func.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;

public class TrainCourseDownFragment_ViewBinding implements Unbinder {
  private TrainCourseDownFragment target;

  @UiThread
  public TrainCourseDownFragment_ViewBinding(TrainCourseDownFragment target, View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, if the layout lacks the id or the view has
    // another type.
    target.mVP = Utils.findRequiredViewAsType(source, R.id.Train_Course_Detail_VP, "field 'mVP'", ViewPager.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.Train_Course_Detail_TLT, "field 'mTab'", TabLayout.class);
    target.mPic = Utils.findRequiredViewAsType(source, R.id.Course_Detail_IV, "field 'mPic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainCourseDownFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of repeating the release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVP = null;
    target.mTab = null;
    target.mPic = null;
  }
}
