/*
 * Looks up the list controller's three views by id in the inflated view and assigns them to its
 * fields, then clears those fields on unbind. Unbinding works only once per binding.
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
import com.zhy.autolayout.AutoLinearLayout;

public class BaseListVC_ViewBinding implements Unbinder {
  private BaseListVC target;

  @UiThread
  public BaseListVC_ViewBinding(BaseListVC target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws here; the quoted field name appears in that
    // error.
    target.mRV = Utils.findRequiredViewAsType(source, R.id.Index_News_RV, "field 'mRV'", XRecyclerView.class);
    target.mMore = Utils.findRequiredViewAsType(source, R.id.ListWindow_More, "field 'mMore'", AutoLinearLayout.class);
    target.mMulView = Utils.findRequiredViewAsType(source, R.id.SK_MMV, "field 'mMulView'", MyMultipleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseListVC target = this.target;
    // target is cleared on the first unbind, so a second call fails here rather than nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRV = null;
    target.mMore = null;
    target.mMulView = null;
  }
}
