/*
 * Generated binding that fills the course row holder's image and three TextViews from its item
 * view in one pass, then nulls all four on unbind. Each lookup throws if its id is absent or the
 * view has the wrong type, so the item layout must contain all four ids.
 */
package com.zenlenix.internetunion.train_func.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;

public class CourseListAdapter$VH_ViewBinding implements Unbinder {
  private CourseListAdapter.VH target;

  @UiThread
  public CourseListAdapter$VH_ViewBinding(CourseListAdapter.VH target, View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.Course_List_Item_IV, "field 'mImage'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.Course_List_Item_TV, "field 'mTitle'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.Course_List_Item_TV_Name, "field 'mName'", TextView.class);
    target.mMark = Utils.findRequiredViewAsType(source, R.id.Course_List_Item_TV_Mark, "field 'mMark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseListAdapter.VH target = this.target;
    // Clearing target first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mTitle = null;
    target.mName = null;
    target.mMark = null;
  }
}
