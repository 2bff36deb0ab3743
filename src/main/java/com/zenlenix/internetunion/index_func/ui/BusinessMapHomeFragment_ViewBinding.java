/*
 * Binds four views of BusinessMapHomeFragment by id, each lookup requiring a view of the named
 * type, and clears them again on unbind. The constructor fills mMapView, mPos, mWindows and mEnter
 * from the source view. unbind drops its target reference first, so it can succeed only once. The
 * scroll layout and the data binding are not covered here and are set up in initView.
 */
package com.zenlenix.internetunion.index_func.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;
import com.zenlenix.internetunion.R;
import com.zhy.autolayout.AutoLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class BusinessMapHomeFragment_ViewBinding implements Unbinder {
  private BusinessMapHomeFragment target;

  @UiThread
  public BusinessMapHomeFragment_ViewBinding(BusinessMapHomeFragment target, View source) {
    this.target = target;

    // The lookup fails if the view is missing or of another type, and the quoted field name goes
    // into that error message.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.Baidu_Map, "field 'mMapView'", TextureMapView.class);
    target.mPos = Utils.findRequiredViewAsType(source, R.id.Baidu_Pos, "field 'mPos'", CircleImageView.class);
    target.mWindows = Utils.findRequiredViewAsType(source, R.id.Map_Bus_Detail_Windows, "field 'mWindows'", AutoLinearLayout.class);
    target.mEnter = Utils.findRequiredViewAsType(source, R.id.Map_Bus_Detail_Enter, "field 'mEnter'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessMapHomeFragment target = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.mPos = null;
    target.mWindows = null;
    target.mEnter = null;
  }
}
