/*
 * Connects the four block fields of ModelWorkerNewListVC to views found by id inside a source
 * view, and later clears them. The constructor does every lookup. unbind drops the target and sets
 * the four fields to null, and it may run only once for each instance.
 */
package com.zenlenix.internetunion.union_func.vc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;
import com.zhy.autolayout.AutoLinearLayout;

public class ModelWorkerNewListVC_ViewBinding implements Unbinder {
  private ModelWorkerNewListVC target;

  @UiThread
  public ModelWorkerNewListVC_ViewBinding(ModelWorkerNewListVC target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not an AutoLinearLayout,
    // and the quoted field name appears in that error message.
    target.mBtn1 = Utils.findRequiredViewAsType(source, R.id.News_MW_1, "field 'mBtn1'", AutoLinearLayout.class);
    target.mBtn2 = Utils.findRequiredViewAsType(source, R.id.News_MW_2, "field 'mBtn2'", AutoLinearLayout.class);
    target.mBtn3 = Utils.findRequiredViewAsType(source, R.id.News_MW_3, "field 'mBtn3'", AutoLinearLayout.class);
    target.mBtn4 = Utils.findRequiredViewAsType(source, R.id.News_MW_4, "field 'mBtn4'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModelWorkerNewListVC target = this.target;
    // After the first unbind the target is null, so a second call throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtn1 = null;
    target.mBtn2 = null;
    target.mBtn3 = null;
    target.mBtn4 = null;
  }
}
