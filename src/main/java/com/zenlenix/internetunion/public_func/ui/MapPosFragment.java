/*
 * Shows the user's own location on a map and, when an address is passed in, geocodes it and drops
 * a business marker there. newInstance stores the address in the arguments. ViewDo reads it back
 * and starts a high-accuracy location client, whose fixes reach onLocationDataCallBack and are
 * pushed into mMap. It also fires an asynchronous geocode, whose result goes to searchCoder and
 * then initBusPosInMap. The map view, location client and geocoder are kept in fields so the
 * lifecycle overrides can pause, resume and release them.
 */
package com.zenlenix.internetunion.public_func.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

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
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.bigkoo.alertview.AlertView;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.application.App;
import com.zenlenix.internetunion.base.Base2BackFragment;
import com.zenlenix.internetunion.index_func.util.ToastUtil;
import com.zenlenix.internetunion.net.callback.MyLocationListener;

import de.hdodenhof.circleimageview.CircleImageView;

public class MapPosFragment extends Base2BackFragment
{
    private static final String TAG = "MapPosFragment";
    @BindView(R.id.Baidu_Map)
    TextureMapView mMapView;
    @BindView(R.id.Baidu_Pos)
    CircleImageView mPos;
    private LocationClient mClient;
    private MyLocationListener mLocationListener;
    private MyLocationConfiguration mConfig;
    private static final int MAP_ZOOM = 15;
    BaiduMap mMap;
    private LocationClientOption mOption;
    MyLocationData mData;
    private String posAddr;
    private GeoCoder mSearch;

    /**
     * The address is stored under the TAG key, which ViewDo reads back; a null or empty address
     * skips the geocode and only the user's location is shown.
     */
    public static MapPosFragment newInstance(String ADDR)
    {
        Bundle args = new Bundle();
        args.putString(TAG, ADDR);
        MapPosFragment fragment = new MapPosFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private MyLocationListener.OnLocationDataCallBack onLocationDataCallBack = new MyLocationListener.OnLocationDataCallBack()
    {
        @Override
        public void onLocationDataCallBack(BDLocation bdLocation)
        {
            // 167, 63 and 62 are location failure codes
            if (bdLocation.getLocType() == 167 || bdLocation.getLocType() == 63 || bdLocation.getLocType() == 62){
                // On a failure code only an alert is shown, and the map keeps whatever location
                // data it had before.
                AlertView mAlertView1 = new AlertView.Builder().setContext(getContext()).setStyle(AlertView.Style.Alert).setTitle("温馨提示").setMessage("定位失败，请检查定位权限是否开启以及网络是否通畅").setCancelText("知道了").setOnItemClickListener((o, position) -> {
                    switch (position)
                    {

                    }
                }).build();
                mAlertView1.show();
            }else {
                // Accuracy radius and coordinates come from the fix, while the direction is a
                // fixed 100 rather than a value read from it.
                mData = new MyLocationData.Builder().accuracy(bdLocation.getRadius()).direction(100).latitude(bdLocation.getLatitude()).longitude(bdLocation.getLongitude()).build();
                mMap.setMyLocationData(mData);
            }
        }
    };
    private OnGetGeoCoderResultListener searchCoder = new OnGetGeoCoderResultListener()
    {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult)
        {
            // A null result or any error code ends here with a toast and no marker; a successful
            // result passes its location on, and initBusPosInMap handles a null one.
            if (geoCodeResult == null || geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR)
            {
                // 未能找到该商户对应的地址
                ToastUtil.showShort("地图中未找到该店铺");
                return;
            }
            initBusPosInMap(geoCodeResult.getLocation());
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult)
        {
            // This class only ever requests forward geocoding, so this callback just reports an
            // error and draws nothing.
            if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR)
            {
                // 未能找到该商户对应的地址
                ToastUtil.showShort("地图中未找到该店铺");
            }
        }
    };

    @Override
    protected int LayoutResId()
    {
        return R.layout.map_pos_page;
    }

    @Override
    protected int FrameLayoutId()
    {
        return R.id.HomeLayout;
    }

    @Override
    public String TitleName()
    {
        return "地图查询";
    }

    @Override
    public void LeftClickDo()
    {
        pop();
    }

    @Override
    public void RightClickDo()
    {

    }

    @Override
    public void ViewDo(View mView)
    {
        // getArguments() is used without a null check, so the fragment must be created through
        // newInstance.
        posAddr = getArguments().getString(TAG);

        mClient = new LocationClient(App.getInstance());
        mLocationListener = new MyLocationListener(mClient);
        mClient.registerLocationListener(mLocationListener);
        // FOLLOWING mode keeps the map following each new location fix shown as the user's
        // position.
        mConfig = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.FOLLOWING, true, null, 0, 0);

        mMap = mMapView.getMap();
        mMap.setMyLocationConfigeration(mConfig);
        mMap.setMyLocationEnabled(true);
        // The map starts at zoom level MAP_ZOOM (15) before any fix or marker arrives.
        mMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(MAP_ZOOM).build()));

        mOption = new LocationClientOption();
        mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        mOption.setIsNeedAddress(true);
        mClient.setLocOption(mOption);

        mClient.start();

        // Once attached, this callback receives each fix the listener gets from the client and
        // updates mMap with it.
        mLocationListener.setmOnLocationDataCallBack(onLocationDataCallBack);

        if (!TextUtils.isEmpty(posAddr)){
            mSearch = GeoCoder.newInstance();
            mSearch.setOnGetGeoCodeResultListener(searchCoder);
            GeoCodeOption geoCodeOption = new GeoCodeOption();
            geoCodeOption.address(posAddr);
            // The lookup is limited to one fixed city, so an address elsewhere can fail and end at
            // the error toast in searchCoder.
            geoCodeOption.city("南昌");
            mSearch.geocode(geoCodeOption);
        }

        // Tapping the position button calls start() on the client again to request location.
        mPos.setOnClickListener(view -> mClient.start());
    }

    private void initBusPosInMap(LatLng latLng)
    {
        if (latLng != null){
            // The icon is loaded from a drawable and released with recycle() once the overlay has
            // been added.
            BitmapDescriptor descriptor = BitmapDescriptorFactory.fromResource(R.drawable.ico_pos_business);
            OverlayOptions options = new MarkerOptions().position(latLng).icon(descriptor);
            mMap.addOverlay(options);
            descriptor.recycle();
        }else {
            // With no coordinates the fragment closes itself and tells the user the address was
            // not found.
            pop();
            ToastUtil.showShort("找不到该地址");
        }
    }

    @Override
    public void onDestroy()
    {
        // The listener is unregistered and the client stopped before the map is torn down, so no
        // later fix is pushed into a destroyed map.
        if (mClient != null){
            mClient.unRegisterLocationListener(mLocationListener);
            mClient.stop();
        }
        mMap.setMyLocationEnabled(false);
        if (mMapView != null){
            // The fragment forwards its destroy, resume, pause and state-saving calls to the map
            // view here and in the overrides below.
            mMapView.onDestroy();
        }
        if (mSearch != null){
            mSearch.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        if (mMap != null){
            mMap.setMyLocationEnabled(true);
        }
        if (mMapView != null){
            mMapView.onResume();
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
        mMap.setMyLocationEnabled(false);
        mMapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }
}
