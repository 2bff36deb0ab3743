/*
 * Butter Knife view binding for AreaSearchFragment. The constructor looks up five required views
 * in the source view and writes each one, cast to its declared type, into the fragment's fields.
 * unbind() nulls those fields and drops its own reference to the fragment, so calling it a second
 * time throws IllegalStateException.
 */
package com.zenlenix.internetunion.union_func.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;
import com.zenlenix.skeleton.view.MyMultipleView;

public class AreaSearchFragment_ViewBinding implements Unbinder {
  private AreaSearchFragment target;

  @UiThread
  public AreaSearchFragment_ViewBinding(AreaSearchFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is missing from the layout or the view has another
    // type, and the quoted field name is used in that failure message.
    target.mMultView = Utils.findRequiredViewAsType(source, R.id.SK_MMV, "field 'mMultView'", MyMultipleView.class);
    target.mCity = Utils.findRequiredViewAsType(source, R.id.Union_Search_City, "field 'mCity'", Spinner.class);
    target.mArea = Utils.findRequiredViewAsType(source, R.id.Union_Search_Area, "field 'mArea'", Spinner.class);
    target.mStreet = Utils.findRequiredViewAsType(source, R.id.Union_Search_Street, "field 'mStreet'", Spinner.class);
    target.mRV = Utils.findRequiredViewAsType(source, R.id.Union_Search_RV, "field 'mRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a later unbind() fails at the null check
    // above instead of clearing twice.
    this.target = null;

    target.mMultView = null;
    target.mCity = null;
    target.mArea = null;
    target.mStreet = null;
    target.mRV = null;
  }
}
