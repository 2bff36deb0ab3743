/*
 * Generated view binding that looks up the view with id Sk_RV in the source view as a RecyclerView
 * and stores it in the target fragment's mRV; unbind clears that field again.
 */
package com.zenlenix.internetunion.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;

public class BaseNativeDataRecyclerViewFragment_ViewBinding implements Unbinder {
  private BaseNativeDataRecyclerViewFragment target;

  @UiThread
  public BaseNativeDataRecyclerViewFragment_ViewBinding(BaseNativeDataRecyclerViewFragment target,
      View source) {
    this.target = target;

    target.mRV = Utils.findRequiredViewAsType(source, R.id.Sk_RV, "field 'mRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseNativeDataRecyclerViewFragment target = this.target;
    // Only one unbind is allowed, because the first call sets target to null and a second call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRV = null;
  }
}
