/*
 * Connects CouMapVC's map view field to the view found by id in the given root, and fails if it is
 * missing or not a TextureMapView. unbind clears the field and throws if called twice.
 */
package com.zenlenix.internetunion.public_func.vc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;
import com.zenlenix.internetunion.R;

public class CouMapVC_ViewBinding implements Unbinder {
  private CouMapVC target;

  @UiThread
  public CouMapVC_ViewBinding(CouMapVC target, View source) {
    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.Baidu_Map, "field 'mMapView'", TextureMapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouMapVC target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
  }
}
