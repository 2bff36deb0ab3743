/*
 * Connects the image fragment's three view fields to their views by id and clears them again;
 * unbind may run only once.
 */
package com.zenlenix.internetunion.help_func.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;
import com.zenlenix.internetunion.R;
import com.shizhefei.view.largeimage.LargeImageView;

public class DiffEnclosurePicFragment_ViewBinding implements Unbinder {
  private DiffEnclosurePicFragment target;

  @UiThread
  public DiffEnclosurePicFragment_ViewBinding(DiffEnclosurePicFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type.
    target.mLargeView = Utils.findRequiredViewAsType(source, R.id.LargeImageView, "field 'mLargeView'", LargeImageView.class);
    target.mBar = Utils.findRequiredViewAsType(source, R.id.pbLoad, "field 'mBar'", SpinKitView.class);
    target.mClose = Utils.findRequiredViewAsType(source, R.id.LargeImageView_Close, "field 'mClose'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiffEnclosurePicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    this.target = null;

    target.mLargeView = null;
    target.mBar = null;
    target.mClose = null;
  }
}
