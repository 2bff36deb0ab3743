/*
 * Looks up LegalNewsVC's RecyclerView and header layout by id and assigns them to its fields. It
 * throws with the field's name when a view is missing or has the wrong type. unbind nulls both
 * fields and throws if it is called again after the target was cleared.
 */
package com.zenlenix.internetunion.legal_func.vc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;
import com.zhy.autolayout.AutoLinearLayout;

public class LegalNewsVC_ViewBinding implements Unbinder {
  private LegalNewsVC target;

  @UiThread
  public LegalNewsVC_ViewBinding(LegalNewsVC target, View source) {
    this.target = target;

    target.mRV = Utils.findRequiredViewAsType(source, R.id.Index_News_RV, "field 'mRV'", RecyclerView.class);
    target.mLT = Utils.findRequiredViewAsType(source, R.id.Legal_News_VC_ALL, "field 'mLT'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LegalNewsVC target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRV = null;
    target.mLT = null;
  }
}
