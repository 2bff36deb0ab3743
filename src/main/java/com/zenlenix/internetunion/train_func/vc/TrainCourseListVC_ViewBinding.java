/*
 * Looks up the four views of TrainCourseListVC by id in a root view and stores them in the
 * controller's fields: the add ImageView, the search EditText, the TabLayout and the ViewPager.
 * Each lookup throws if its id is absent or of another type, so the layout must contain all four.
 * unbind sets all four fields to null, and throws IllegalStateException on a second call because
 * target is cleared the first time.
 */
package com.zenlenix.internetunion.train_func.vc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;

public class TrainCourseListVC_ViewBinding implements Unbinder {
  private TrainCourseListVC target;

  @UiThread
  public TrainCourseListVC_ViewBinding(TrainCourseListVC target, View source) {
    this.target = target;

    target.mAdd = Utils.findRequiredViewAsType(source, R.id.Train_Course_List_Add, "field 'mAdd'", ImageView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.Train_Course_List_Search, "field 'mSearch'", EditText.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.Train_Course_List_TLT, "field 'mTab'", TabLayout.class);
    target.mVP = Utils.findRequiredViewAsType(source, R.id.Train_Course_List_VP, "field 'mVP'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainCourseListVC target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdd = null;
    target.mSearch = null;
    target.mTab = null;
    target.mVP = null;
  }
}
