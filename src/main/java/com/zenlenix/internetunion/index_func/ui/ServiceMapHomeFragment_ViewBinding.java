/*
 * Connects thirteen views of the map page to fields of ServiceMapHomeFragment and releases them
 * again. The constructor assigns each field from the inflated source view, so all of them are set
 * once it returns. unbind sets each field back to null, so the fragment holds no views after its
 * layout is gone.
 */
package com.zenlenix.internetunion.index_func.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.custom.SkTopBar;
import com.zenlenix.skeleton.view.mapScroll.ContentRecyclerView;
import com.zenlenix.skeleton.view.mapScroll.ScrollLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ServiceMapHomeFragment_ViewBinding implements Unbinder {
    private ServiceMapHomeFragment target;

    @UiThread
    public ServiceMapHomeFragment_ViewBinding(ServiceMapHomeFragment target, View source) {
        this.target = target;

        // The map is a TextureMapView from the Baidu map SDK. The ids and types here have to match
        // the fragment's layout.
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.Baidu_Map, "field 'mMapView'", TextureMapView.class);
        target.mPos = Utils.findRequiredViewAsType(source, R.id.Baidu_Pos, "field 'mPos'", CircleImageView.class);
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.SkTopBar, "field 'mTopBar'", SkTopBar.class);
        target.mSearchBtn = Utils.findRequiredViewAsType(source, R.id.Search_Text_Btn, "field 'mSearchBtn'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'recyclerView'", ContentRecyclerView.class);
        target.text_foot = Utils.findRequiredViewAsType(source, R.id.text_foot, "field 'text_foot'", TextView.class);
        target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_down_layout, "field 'mScrollLayout'", ScrollLayout.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.Root, "field 'relativeLayout'", AutoRelativeLayout.class);
        target.defaultSearchView = Utils.findRequiredViewAsType(source, R.id.Map_Search_Default_View, "field 'defaultSearchView'", AutoLinearLayout.class);
        target.SearchResultBack = Utils.findRequiredViewAsType(source, R.id.Search_Result_Back, "field 'SearchResultBack'", ImageView.class);
        target.SearchResultText = Utils.findRequiredViewAsType(source, R.id.Search_Result_Text, "field 'SearchResultText'", TextView.class);
        target.SearchResultClose = Utils.findRequiredViewAsType(source, R.id.Search_Result_Close, "field 'SearchResultClose'", ImageView.class);
        target.resultSearchView = Utils.findRequiredViewAsType(source, R.id.Map_Search_Result_View, "field 'resultSearchView'", AutoLinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceMapHomeFragment target = this.target;
        // The target is cleared first, so a second unbind throws instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is reset here, so a new bound field needs a line
        // in both places.
        target.mMapView = null;
        target.mPos = null;
        target.mTopBar = null;
        target.mSearchBtn = null;
        target.recyclerView = null;
        target.text_foot = null;
        target.mScrollLayout = null;
        target.relativeLayout = null;
        target.defaultSearchView = null;
        target.SearchResultBack = null;
        target.SearchResultText = null;
        target.SearchResultClose = null;
        target.resultSearchView = null;
    }
}
