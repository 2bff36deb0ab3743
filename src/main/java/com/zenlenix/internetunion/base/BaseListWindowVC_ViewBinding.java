/*
 * Binds the list window's four views by id from the inflated view onto the controller's fields,
 * and sets them back to null on unbind. The recycler is bound as a plain RecyclerView, matching
 * the field type in the window controller.
 */
package com.zenlenix.internetunion.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;
import com.zenlenix.skeleton.view.MyMultipleView;
import com.zhy.autolayout.AutoLinearLayout;

public class BaseListWindowVC_ViewBinding implements Unbinder {
  private BaseListWindowVC target;

  @UiThread
  public BaseListWindowVC_ViewBinding(BaseListWindowVC target, View source) {
    this.target = target;

    // Throws if the id is absent or the view cannot be cast to RecyclerView; the quoted text names
    // the field in that error.
    target.mRV = Utils.findRequiredViewAsType(source, R.id.Index_News_RV, "field 'mRV'", RecyclerView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.ListWindow_Title, "field 'mTitle'", TextView.class);
    target.mMore = Utils.findRequiredViewAsType(source, R.id.ListWindow_More, "field 'mMore'", AutoLinearLayout.class);
    target.mMulView = Utils.findRequiredViewAsType(source, R.id.SK_MMV, "field 'mMulView'", MyMultipleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseListWindowVC target = this.target;
    // Each binding can be cleared only once; a second unbind throws because target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRV = null;
    target.mTitle = null;
    target.mMore = null;
    target.mMulView = null;
  }
}
