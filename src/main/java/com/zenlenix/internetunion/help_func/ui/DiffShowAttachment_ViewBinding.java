/*
 * ButterKnife view binding for DiffShowAttachment: the constructor finds the RecyclerView and the
 * back button by id and assigns them to the fragment's fields, and unbind clears both.
 */
package com.zenlenix.internetunion.help_func.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;

public class DiffShowAttachment_ViewBinding implements Unbinder {
  private DiffShowAttachment target;

  @UiThread
  public DiffShowAttachment_ViewBinding(DiffShowAttachment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change fails here at once.
    target.mRV = Utils.findRequiredViewAsType(source, R.id.ATTACH_RV, "field 'mRV'", RecyclerView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.Diff_Up, "field 'mBack'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiffShowAttachment target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRV = null;
    target.mBack = null;
  }
}
