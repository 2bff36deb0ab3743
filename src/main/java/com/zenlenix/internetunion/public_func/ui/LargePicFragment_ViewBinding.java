/*
 * Wires the large-image fragment's three views to its fields when it is constructed, and nulls
 * them again on unbind so the fragment holds no view references afterwards.
 */
package com.zenlenix.internetunion.public_func.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;
import com.zenlenix.internetunion.R;
import com.shizhefei.view.largeimage.LargeImageView;

public class LargePicFragment_ViewBinding implements Unbinder {
  private LargePicFragment target;

  @UiThread
  public LargePicFragment_ViewBinding(LargePicFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the view tree or the view
    // found has a different type.
    target.mLargeView = Utils.findRequiredViewAsType(source, R.id.LargeImageView, "field 'mLargeView'", LargeImageView.class);
    target.mBar = Utils.findRequiredViewAsType(source, R.id.pbLoad, "field 'mBar'", SpinKitView.class);
    target.mClose = Utils.findRequiredViewAsType(source, R.id.LargeImageView_Close, "field 'mClose'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LargePicFragment target = this.target;
    // A second unbind finds target already null and fails here instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLargeView = null;
    target.mBar = null;
    target.mClose = null;
  }
}
