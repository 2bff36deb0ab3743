/*
 * Assigns FellowShipChatFragment.mRV from the view with id Single_FS_Page_RV when constructed, and
 * clears it in unbind; findRequiredViewAsType throws if that view is missing or not a
 * RecyclerView.
 */
package com.zenlenix.internetunion.single_func.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;

public class FellowShipChatFragment_ViewBinding implements Unbinder {
  private FellowShipChatFragment target;

  @UiThread
  public FellowShipChatFragment_ViewBinding(FellowShipChatFragment target, View source) {
    this.target = target;

    target.mRV = Utils.findRequiredViewAsType(source, R.id.Single_FS_Page_RV, "field 'mRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FellowShipChatFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRV = null;
  }
}
