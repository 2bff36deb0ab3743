/*
 * Binds a NewsDetailFragment's article layout and multi-state view by id, and unbind sets both
 * fields back to null.
 */
package com.zenlenix.internetunion.index_func.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;
import com.zenlenix.skeleton.view.MyMultipleView;

public class NewsDetailFragment_ViewBinding implements Unbinder {
  private NewsDetailFragment target;

  @UiThread
  public NewsDetailFragment_ViewBinding(NewsDetailFragment target, View source) {
    this.target = target;

    // Both views are required; a missing id or wrong type throws, naming the field.
    target.mLT = Utils.findRequiredViewAsType(source, R.id.News_Detail_Layout, "field 'mLT'", LinearLayout.class);
    target.mFillMulView = Utils.findRequiredViewAsType(source, R.id.SK_MMV, "field 'mFillMulView'", MyMultipleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailFragment target = this.target;
    // Clearing target first makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLT = null;
    target.mFillMulView = null;
  }
}
