/*
 * Fills NewsAdapter's mTitle and mMore from a source view and clears them again in unbind. Binding
 * happens once in the constructor, and unbind may be called only once.
 */
package com.zenlenix.internetunion.index_func.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;

public class NewsAdapter_ViewBinding implements Unbinder {
  private NewsAdapter target;

  @UiThread
  public NewsAdapter_ViewBinding(NewsAdapter target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, so the
    // source view must contain both header ids.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.VC_News_Head_title, "field 'mTitle'", TextView.class);
    target.mMore = Utils.findRequiredViewAsType(source, R.id.VC_News_Head_More, "field 'mMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsAdapter target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the adapter is no longer held by this object.
    this.target = null;

    target.mTitle = null;
    target.mMore = null;
  }
}
