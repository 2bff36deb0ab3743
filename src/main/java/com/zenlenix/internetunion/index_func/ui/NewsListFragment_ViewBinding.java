package com.zenlenix.internetunion.index_func.ui;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.BaseRecyclerViewFragment_ViewBinding;
import com.zenlenix.internetunion.custom.SkTopBar;

/**
 * Adds the top bar binding on top of the base class bindings. unbind clears this field first and
 * then the base fields.
 */
public class NewsListFragment_ViewBinding extends BaseRecyclerViewFragment_ViewBinding {
  private NewsListFragment target;

  @UiThread
  public NewsListFragment_ViewBinding(NewsListFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.SkTopBar, "field 'mTopBar'", SkTopBar.class);
  }

  @Override
  public void unbind() {
    NewsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;

    super.unbind();
  }
}
