/*
 * Generated ButterKnife binding that finds the banner view by id in the inflated layout, assigns
 * it to BannerVC.mBanner, and clears that field on unbind.
 */
package com.zenlenix.internetunion.index_func.vc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;
import com.youth.banner.Banner;

public class BannerVC_ViewBinding implements Unbinder {
  private BannerVC target;

  @UiThread
  public BannerVC_ViewBinding(BannerVC target, View source) {
    this.target = target;

    target.mBanner = Utils.findRequiredViewAsType(source, R.id.VC_Banner, "field 'mBanner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerVC target = this.target;
    // Because target is cleared on the first call, a second unbind throws; BannerVC must release
    // it exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
  }
}
