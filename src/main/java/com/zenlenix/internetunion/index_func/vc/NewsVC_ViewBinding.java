/*
 * Binds the RecyclerView with id Index_News_RV inside a source view to the mRV field of a NewsVC,
 * and sets that field back to null on unbind.
 */
package com.zenlenix.internetunion.index_func.vc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;

public class NewsVC_ViewBinding implements Unbinder {
  private NewsVC target;

  @UiThread
  public NewsVC_ViewBinding(NewsVC target, View source) {
    this.target = target;

    target.mRV = Utils.findRequiredViewAsType(source, R.id.Index_News_RV, "field 'mRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsVC target = this.target;
    // A second unbind finds target already null and throws, so each binding instance can be
    // unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRV = null;
  }
}
