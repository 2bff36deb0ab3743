/*
 * Binds the spinner and search bar of UnionAuditFragment by view id after the base class binding,
 * and clears them again on unbind. Both views must exist in the source layout, or construction
 * fails.
 */
package com.zenlenix.internetunion.mine_func.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Spinner;

import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.BaseRecyclerViewFragment_ViewBinding;
import com.mancj.materialsearchbar.MaterialSearchBar;

public class UnionAuditFragment_ViewBinding extends BaseRecyclerViewFragment_ViewBinding {
  private UnionAuditFragment target;

  @UiThread
  public UnionAuditFragment_ViewBinding(UnionAuditFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mUnionDo = Utils.findRequiredViewAsType(source, R.id.UnionDo, "field 'mUnionDo'", Spinner.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.searchBar, "field 'mSearch'", MaterialSearchBar.class);
  }

  @Override
  public void unbind() {
    UnionAuditFragment target = this.target;
    // A second unbind on the same binding throws, because target is nulled on the first call; the
    // fields are nulled before super.unbind runs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUnionDo = null;
    target.mSearch = null;

    super.unbind();
  }
}
