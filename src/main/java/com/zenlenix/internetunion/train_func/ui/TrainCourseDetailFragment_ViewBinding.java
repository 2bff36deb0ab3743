/*
 * Looks up the ViewPager, the TabLayout and the header ImageView by id in the inflated root and
 * stores them in the fragment's fields. unbind nulls the same fields, so the fragment keeps no
 * references to views afterwards.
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

public class TrainCourseDetailFragment_ViewBinding implements Unbinder {
  private TrainCourseDetailFragment target;

  @UiThread
  public TrainCourseDetailFragment_ViewBinding(TrainCourseDetailFragment target, View source) {
    this.target = target;

    // Each lookup fails, with the quoted field name in the message, if the id is missing from the
    // layout or the view found is not of the requested type.
    target.mVP = Utils.findRequiredViewAsType(source, R.id.Train_Course_Detail_VP, "field 'mVP'", ViewPager.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.Train_Course_Detail_TLT, "field 'mTab'", TabLayout.class);
    target.mPic = Utils.findRequiredViewAsType(source, R.id.Course_Detail_IV, "field 'mPic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainCourseDetailFragment target = this.target;
    // target is cleared before the fields are, so a repeated unbind throws instead of running a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVP = null;
    target.mTab = null;
    target.mPic = null;
  }
}
