/*
 * Binds the map fragment's map view and position button from its layout when constructed, and
 * clears both fields on unbind so the fragment stops referencing them.
 */
package com.zenlenix.internetunion.public_func.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;
import com.zenlenix.internetunion.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MapPosFragment_ViewBinding implements Unbinder {
  private MapPosFragment target;

  @UiThread
  public MapPosFragment_ViewBinding(MapPosFragment target, View source) {
    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.Baidu_Map, "field 'mMapView'", TextureMapView.class);
    target.mPos = Utils.findRequiredViewAsType(source, R.id.Baidu_Pos, "field 'mPos'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapPosFragment target = this.target;
    // Because target is cleared before the fields, a repeated unbind fails here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.mPos = null;
  }
}
