/*
 * Generated ButterKnife binding that finds the comment RecyclerView by id, assigns it to
 * CommentVC.mRV, and clears it on unbind.
 */
package com.zenlenix.internetunion.index_func.vc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;

public class CommentVC_ViewBinding implements Unbinder {
  private CommentVC target;

  @UiThread
  public CommentVC_ViewBinding(CommentVC target, View source) {
    this.target = target;

    target.mRV = Utils.findRequiredViewAsType(source, R.id.VC_News_Comment_RV, "field 'mRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentVC target = this.target;
    // Clearing target on the first call makes a repeated unbind throw instead of quietly running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRV = null;
  }
}
