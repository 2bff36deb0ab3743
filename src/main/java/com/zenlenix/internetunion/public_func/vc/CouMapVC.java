/*
 * Shows a map that follows the device's position and puts markers on it for a list of places.
 * onCreatedView binds the map view, sets a following my-location mode at zoom 15, and starts a
 * location client whose listener hands each fix to onLocationDataCallBack, which updates the
 * my-location point. onBindView adds one marker per LatLng. onDestoryView stops and unregisters
 * the client, turns off my-location and destroys the map view, so it needs onCreatedView to have
 * run first.
 */
package com.zenlenix.internetunion.public_func.vc;

import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.application.App;
import com.zenlenix.internetunion.net.callback.MyLocationListener;
import com.zenlenix.skeleton.module.ViewController;

import java.util.List;

public class CouMapVC extends ViewController<List<LatLng>> {
    private static final int MAP_ZOOM = 15;
    @BindView(R.id.Baidu_Map)
    TextureMapView mMapView;
    private BaiduMap mMap;
    private LocationClient mClient;
    private MyLocationListener mLocationListener;
    // 地图所需属性
    private MyLocationData mData;
    private LocationClientOption mOption;
    private MyLocationConfiguration mConfig;

    private MyLocationListener.OnLocationDataCallBack onLocationDataCallBack = new MyLocationListener.OnLocationDataCallBack() {
        @Override
        public void onLocationDataCallBack(BDLocation bdLocation) {
            // Null fixes are skipped; a fix's radius becomes the accuracy and its latitude and
            // longitude the position, while the direction is a constant.
            if (bdLocation != null) {
                mData = new MyLocationData.Builder()
                        .accuracy(bdLocation.getRadius())
                        .direction(100)
                        .latitude(bdLocation.getLatitude())
                        .longitude(bdLocation.getLongitude())
                        .build();
                // Needs mMap, which onCreatedView sets before this callback is attached to the
                // listener.
                mMap.setMyLocationData(mData);
            }
        }
    };


    public CouMapVC(Context context) {
        super(context);
    }

    @Override
    protected int resLayoutId() {
        return R.layout.vc_map_show;
    }

    @Override
    protected void onCreatedView(View mRoot) {
        ButterKnife.bind(this, mRoot);
        mClient = new LocationClient(App.getInstance());

        mLocationListener = new MyLocationListener(mClient);
        mClient.registerLocationListener(mLocationListener);

        // FOLLOWING keeps the map centred on the reported position as fixes arrive; the null icon
        // leaves the SDK's default my-location marker.
        mConfig = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.FOLLOWING, true, null, 0, 0);
        mMap = mMapView.getMap();
        mMap.setMyLocationConfigeration(mConfig);
        mMap.setMyLocationEnabled(true); // 设置可定位
        MapStatus mapStatus = new MapStatus.Builder().zoom(MAP_ZOOM).build();
        mMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));


        // 设置定位参数
        mOption = new LocationClientOption();
        mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy); // 设置定位模式
        mOption.setIsNeedAddress(true);
        mClient.setLocOption(mOption);
        mClient.start();
        mLocationListener.setmOnLocationDataCallBack(onLocationDataCallBack);


    }

    @Override
    protected void onDestoryView(View view) {
        // Stops and unregisters the client before destroying the map, so no late fix reaches
        // setMyLocationData after the map view is gone.
        mClient.stop();
        mClient.unRegisterLocationListener(mLocationListener);
        mMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
    }

    @Override
    protected void onBindView(List<LatLng> data) {
        initBusPosInMap(data);
    }

    private void initBusPosInMap(List<LatLng> data) {
        // A null list adds nothing; markers from earlier binds are not removed here, so each bind
        // adds to what is already on the map.
        if (data != null) {
            // One icon descriptor is shared by all markers of this bind and recycled after the
            // loop.
            BitmapDescriptor bitmap = BitmapDescriptorFactory
                    .fromResource(R.drawable.ico_pos_business);

            for (LatLng position : data) {
                //构建MarkerOption，用于在地图上添加Marker

                OverlayOptions option = new MarkerOptions()
                        .position(position)
                        .icon(bitmap);
                //在地图上添加Marker，并显示
                mMap.addOverlay(option);

            }
            bitmap.recycle();
        }
    }
}
