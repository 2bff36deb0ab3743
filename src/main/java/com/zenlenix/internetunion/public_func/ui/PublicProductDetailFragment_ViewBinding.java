/*
 * Binds the fragment's annotated view fields. The constructor looks up each id in the source view
 * and casts it to the field's type. ButterKnife's findRequiredViewAsType throws if a view is
 * missing or has a different type. unbind clears the same fields.
 */
package com.zenlenix.internetunion.public_func.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaeger.ninegridimageview.NineGridImageView;
import com.zenlenix.internetunion.R;
import com.zenlenix.skeleton.view.MyMultipleView;
import com.zhy.autolayout.AutoLinearLayout;

public class PublicProductDetailFragment_ViewBinding implements Unbinder {
  private PublicProductDetailFragment target;

  @UiThread
  public PublicProductDetailFragment_ViewBinding(PublicProductDetailFragment target,
      View source) {
    this.target = target;

    target.mLT = Utils.findRequiredViewAsType(source, R.id.Tourism_Detail_LT, "field 'mLT'", AutoLinearLayout.class);
    target.mGridPic = Utils.findRequiredViewAsType(source, R.id.Product_Detail_NGIV, "field 'mGridPic'", NineGridImageView.class);
    target.mFillMulView = Utils.findRequiredViewAsType(source, R.id.SK_MMV, "field 'mFillMulView'", MyMultipleView.class);
    target.mMore = Utils.findRequiredViewAsType(source, R.id.Product_Detail_More, "field 'mMore'", TextView.class);
    target.mComment = Utils.findRequiredViewAsType(source, R.id.PublicProductDetail_WriteComment, "field 'mComment'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.Product_Detail_Price, "field 'mPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicProductDetailFragment target = this.target;
    // A second unbind throws. The target reference is cleared before the fields, so a repeated
    // call never reaches them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLT = null;
    target.mGridPic = null;
    target.mFillMulView = null;
    target.mMore = null;
    target.mComment = null;
    target.mPrice = null;
  }
}
