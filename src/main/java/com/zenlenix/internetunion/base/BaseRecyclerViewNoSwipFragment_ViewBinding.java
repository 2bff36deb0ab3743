/*
 * Generated view binding, built when ButterKnife.bind runs in the fragment's ViewDo. It finds
 * Sk_RV as an XRecyclerView and SK_MMV as a MyMultipleView and stores them in mRV and mMulView.
 * findRequiredViewAsType throws if either view is absent or of another type. unbind clears both
 * fields.
 */
package com.zenlenix.internetunion.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zenlenix.internetunion.R;
import com.zenlenix.skeleton.view.MyMultipleView;

public class BaseRecyclerViewNoSwipFragment_ViewBinding implements Unbinder {
  private BaseRecyclerViewNoSwipFragment target;

  @UiThread
  public BaseRecyclerViewNoSwipFragment_ViewBinding(BaseRecyclerViewNoSwipFragment target,
      View source) {
    this.target = target;

    target.mRV = Utils.findRequiredViewAsType(source, R.id.Sk_RV, "field 'mRV'", XRecyclerView.class);
    target.mMulView = Utils.findRequiredViewAsType(source, R.id.SK_MMV, "field 'mMulView'", MyMultipleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseRecyclerViewNoSwipFragment target = this.target;
    // Only one unbind is allowed; the first call nulls target, so a repeat throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRV = null;
    target.mMulView = null;
  }
}
