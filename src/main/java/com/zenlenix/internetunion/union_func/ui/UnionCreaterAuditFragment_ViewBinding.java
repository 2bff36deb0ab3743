/*
 * Binds the search screen's list, input box and search button into UnionCreaterAuditFragment's
 * fields, and clears them once on unbind.
 */
package com.zenlenix.internetunion.union_func.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;

public class UnionCreaterAuditFragment_ViewBinding implements Unbinder {
  private UnionCreaterAuditFragment target;

  @UiThread
  public UnionCreaterAuditFragment_ViewBinding(UnionCreaterAuditFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has a different type, naming
    // the field in the message.
    target.mRV = Utils.findRequiredViewAsType(source, R.id.Union_Join_RV, "field 'mRV'", RecyclerView.class);
    target.mET = Utils.findRequiredViewAsType(source, R.id.Union_Join_ET, "field 'mET'", EditText.class);
    target.mBtn = Utils.findRequiredViewAsType(source, R.id.Union_Join_SearchBtn, "field 'mBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnionCreaterAuditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind throw instead of repeating the
    // work.
    this.target = null;

    target.mRV = null;
    target.mET = null;
    target.mBtn = null;
  }
}
