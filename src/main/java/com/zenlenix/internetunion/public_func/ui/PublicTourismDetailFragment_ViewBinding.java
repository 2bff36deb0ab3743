/*
 * Connects the annotated view fields of PublicTourismDetailFragment to views found by id in the
 * inflated layout, and clears them again. The constructor looks up each of the eight ids in source
 * and casts it to its field's type. unbind nulls the same eight fields and works once only.
 */
package com.zenlenix.internetunion.public_func.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;
import com.zenlenix.skeleton.view.MyMultipleChildView;
import com.zenlenix.skeleton.view.MyMultipleView;
import com.zhy.autolayout.AutoLinearLayout;

public class PublicTourismDetailFragment_ViewBinding implements Unbinder {
  private PublicTourismDetailFragment target;

  @UiThread
  public PublicTourismDetailFragment_ViewBinding(PublicTourismDetailFragment target, View source) {
    this.target = target;

    // Butterknife throws, naming the field, when the id is missing from source or the view has
    // another type.
    target.mCall = Utils.findRequiredViewAsType(source, R.id.Tourism_Detail_Call, "field 'mCall'", ImageView.class);
    target.mLT2 = Utils.findRequiredViewAsType(source, R.id.Tourism_Detail_LT2, "field 'mLT2'", AutoLinearLayout.class);
    target.mServRV = Utils.findRequiredViewAsType(source, R.id.Tourism_Detail_Service_RV, "field 'mServRV'", RecyclerView.class);
    target.mAddr = Utils.findRequiredViewAsType(source, R.id.pointAddr, "field 'mAddr'", TextView.class);
    target.mFillMulView = Utils.findRequiredViewAsType(source, R.id.SK_MMV, "field 'mFillMulView'", MyMultipleView.class);
    target.mProductRV = Utils.findRequiredViewAsType(source, R.id.Tourism_Detail_Product_RV, "field 'mProductRV'", RecyclerView.class);
    target.mMore = Utils.findRequiredViewAsType(source, R.id.Tourism_Detail_More, "field 'mMore'", TextView.class);
    target.mChildView = Utils.findRequiredViewAsType(source, R.id.Tourism_Detail_MMCV, "field 'mChildView'", MyMultipleChildView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicTourismDetailFragment target = this.target;
    // target is cleared before the fields, so a second unbind call is detected here and throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCall = null;
    target.mLT2 = null;
    target.mServRV = null;
    target.mAddr = null;
    target.mFillMulView = null;
    target.mProductRV = null;
    target.mMore = null;
    target.mChildView = null;
  }
}
