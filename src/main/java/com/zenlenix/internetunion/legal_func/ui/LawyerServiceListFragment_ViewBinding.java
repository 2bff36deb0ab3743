/*
 * Binds the drop-down menu view to mMenu in addition to the base fragment's bindings, and clears
 * it on unbind before delegating to the base unbind.
 */
package com.zenlenix.internetunion.legal_func.ui;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.baiiu.filter.DropDownMenu;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.BaseRecyclerViewFragment_ViewBinding;

public class LawyerServiceListFragment_ViewBinding extends BaseRecyclerViewFragment_ViewBinding {
  private LawyerServiceListFragment target;

  @UiThread
  public LawyerServiceListFragment_ViewBinding(LawyerServiceListFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if R.id.MenuDrop is missing from the layout or is not a DropDownMenu.
    target.mMenu = Utils.findRequiredViewAsType(source, R.id.MenuDrop, "field 'mMenu'", DropDownMenu.class);
  }

  @Override
  public void unbind() {
    LawyerServiceListFragment target = this.target;
    // A second unbind throws, because target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMenu = null;

    super.unbind();
  }
}
