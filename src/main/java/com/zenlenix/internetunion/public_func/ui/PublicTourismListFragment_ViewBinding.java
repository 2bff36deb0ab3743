/*
 * Fills the fragment's four @BindView fields from a root view and clears them again on unbind,
 * using ButterKnife's Unbinder contract.
 */
package com.zenlenix.internetunion.public_func.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baiiu.filter.DropDownMenu;
import com.zenlenix.internetunion.R;
import com.zenlenix.skeleton.view.MyMultipleView;

public class PublicTourismListFragment_ViewBinding implements Unbinder {
  private PublicTourismListFragment target;

  @UiThread
  public PublicTourismListFragment_ViewBinding(PublicTourismListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, and the message
    // names the field.
    target.mRV = Utils.findRequiredViewAsType(source, R.id.mFilterContentView, "field 'mRV'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.SRL, "field 'mRefresh'", SwipeRefreshLayout.class);
    target.mMuView = Utils.findRequiredViewAsType(source, R.id.PTL_MMV, "field 'mMuView'", MyMultipleView.class);
    target.mMenu = Utils.findRequiredViewAsType(source, R.id.MenuDrop, "field 'mMenu'", DropDownMenu.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicTourismListFragment target = this.target;
    // Clearing target first makes a second unbind call throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRV = null;
    target.mRefresh = null;
    target.mMuView = null;
    target.mMenu = null;
  }
}
