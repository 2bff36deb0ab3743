/*
 * Binds the transfer screen's cancel button, apply button and target-union text field into
 * UnionTransferFragment, and clears them once on unbind.
 */
package com.zenlenix.internetunion.union_func.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;

public class UnionTransferFragment_ViewBinding implements Unbinder {
  private UnionTransferFragment target;

  @UiThread
  public UnionTransferFragment_ViewBinding(UnionTransferFragment target, View source) {
    this.target = target;

    target.mCancel = Utils.findRequiredViewAsType(source, R.id.Union_Transfer_CancelBtn, "field 'mCancel'", Button.class);
    target.mApply = Utils.findRequiredViewAsType(source, R.id.Union_Transfer_ApplyBtn, "field 'mApply'", Button.class);
    // The target-union field reuses the id Union_Create_BelowUnion, so the transfer layout must
    // contain a TextView with that id or this lookup throws.
    target.mBelowUnion = Utils.findRequiredViewAsType(source, R.id.Union_Create_BelowUnion, "field 'mBelowUnion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnionTransferFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw rather than run again.
    this.target = null;

    target.mCancel = null;
    target.mApply = null;
    target.mBelowUnion = null;
  }
}
