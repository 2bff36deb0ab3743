/*
 * Connects the worker fragment's down button to its view by id and clears it on unbind.
 */
package com.zenlenix.internetunion.help_func.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;

public class DiffInfoShowFragment_ViewBinding implements Unbinder {
  private DiffInfoShowFragment target;

  @UiThread
  public DiffInfoShowFragment_ViewBinding(DiffInfoShowFragment target, View source) {
    this.target = target;

    // Fails with an exception naming mDown if the id is absent or is not a Button.
    target.mDown = Utils.findRequiredViewAsType(source, R.id.Diff_Down, "field 'mDown'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiffInfoShowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind throw.
    this.target = null;

    target.mDown = null;
  }
}
