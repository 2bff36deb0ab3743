/*
 * Shows a Baidu map with the device's position and a bottom sheet of businesses found by keyword
 * search. getRootView binds the views, builds the location client and its options, and, when an
 * address argument is present, geocodes it to drop a marker. onSupportVisible asks for the coarse
 * location permission and starts the client, whose callback rebuilds the sheet's adapter and feeds
 * the fix to the map. A keyword typed in SearchFragment runs initBusList, which fills the adapter,
 * draws markers, updates the footer text and opens the sheet. The pause, resume and destroy
 * callbacks pass on to the map view, location client and geocoder.
 */
package com.zenlenix.internetunion.index_func.ui;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.bigkoo.alertview.AlertView;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.application.App;
import com.zenlenix.internetunion.contact.ErrInfo;
import com.zenlenix.internetunion.custom.LoadingDialog;
import com.zenlenix.internetunion.custom.SkTopBar;
import com.zenlenix.internetunion.index_func.event.StartBrotherEvent;
import com.zenlenix.internetunion.index_func.util.MyLayoutManager;
import com.zenlenix.internetunion.index_func.util.ScreenUtil;
import com.zenlenix.internetunion.index_func.util.ToastUtil;
import com.zenlenix.internetunion.net.base.SkNet;
import com.zenlenix.internetunion.net.callback.MyLocationListener;
import com.zenlenix.internetunion.net.callback.SkCallBack;
import com.zenlenix.internetunion.public_func.adapter.MapBusinessListAdapter;
import com.zenlenix.internetunion.public_func.entity.Business;
import com.zenlenix.internetunion.public_func.entity.Pagination;
import com.zenlenix.internetunion.util.BitmapUtil;
import com.zenlenix.skeleton.base.BaseHomeFragment;
import com.zenlenix.skeleton.callback.PermissionsCallBack;
import com.zenlenix.skeleton.manager.PressionsManager;
import com.zenlenix.skeleton.view.mapScroll.ContentRecyclerView;
import com.zenlenix.skeleton.view.mapScroll.ScrollLayout;
import com.wyt.searchbox.custom.IOnSearchClickListener;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.exception.ApiException;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;

public class ServiceMapHomeFragment extends BaseHomeFragment {

    private static final int MAP_ZOOM = 15;//地图初始缩放大小
    private static final int MAP_SMALL_ZOOM = 13;
    /**
     * Also used as the Bundle key for the address argument written by newInstance and read in
     * getRootView.
     */
    private static final String TAG = "MapPosFragment";
    @BindView(R.id.Baidu_Pos)
    CircleImageView mPos;
    @BindView(R.id.Search_Text_Btn)
    TextView mSearchBtn;
    @BindView(R.id.SkTopBar)
    SkTopBar mTopBar;
    @BindView(R.id.Map_Search_Default_View)
    AutoLinearLayout defaultSearchView;
    @BindView(R.id.Map_Search_Result_View)
    AutoLinearLayout resultSearchView;
    @BindView(R.id.Search_Result_Text)
    TextView SearchResultText;
    @BindView(R.id.Search_Result_Close)
    ImageView SearchResultClose;
    @BindView(R.id.Search_Result_Back)
    ImageView SearchResultBack;
    @BindView(R.id.Baidu_Map)
    TextureMapView mMapView;
    @BindView(R.id.list_view)
    ContentRecyclerView recyclerView;
    @BindView(R.id.scroll_down_layout)
    ScrollLayout mScrollLayout;
    @BindView(R.id.Root)
    AutoRelativeLayout relativeLayout;
    @BindView(R.id.text_foot)
    TextView text_foot;
    BaiduMap mMap;
    /**
     * Set only on a successful fix, so onSupportVisible keeps restarting the client until one
     * arrives.
     */
    BDLocation mLocation;
    MyLocationData mData;
    private LocationClient mClient;
    private LocationClientOption mOption;
    private MyLocationConfiguration mConfig;
    private MyLocationListener mLocationListener;
    private GeoCoder mSearch;
    /**
     * Address taken from the arguments; geocoded only when non-empty.
     */
    private String posAddr;
    MapBusinessListAdapter mBusinessAdapter;
    /**
     * keyWordFoot replaces this with an instance prefilled with the latest keyword, and the back
     * and result-text clicks read the field when tapped.
     */
    private SearchFragment searchFragment;
    LoadingDialog mDialog;
    LoadingDialog.Builder loadBuilder;

    /**
     * A keyboard search in SearchFragment runs a fresh business query with the typed keyword.
     */
    private IOnSearchClickListener searchClickListener = keyword -> initBusList(keyword);

    /**
     * Fades the sheet background as it is dragged and toggles the footer that reopens it.
     */
    private ScrollLayout.OnScrollChangedListener mOnScrollChangedListener = new ScrollLayout.OnScrollChangedListener() {

        @Override
        public void onChildScroll(int top) {

        }

        @Override
        public void onScrollProgressChanged(float currentProgress) {
            // Alpha is 255 minus the clamped progress times 255, e.g. progress 0.4 gives precent
            // 102 and alpha 153; progress above 1 clamps to alpha 0.
            if (currentProgress >= 0) {
                float precent = 255 * currentProgress;
                if (precent > 255) {
                    precent = 255;
                } else if (precent < 0) {
                    precent = 0;
                }
                mScrollLayout.getBackground().setAlpha(255 - (int) precent);
            }
            // Any drag hides the footer; it returns only when the sheet finishes in EXIT, where it
            // serves as the tap target to reopen.
            if (text_foot.getVisibility() == View.VISIBLE) {
                text_foot.setVisibility(View.GONE);
            }

        }

        @Override
        public void onScrollFinished(ScrollLayout.Status currentStatus) {
            if (currentStatus.equals(ScrollLayout.Status.EXIT)) {
                text_foot.setVisibility(View.VISIBLE);
            }
        }
    };
    private MyLocationListener.OnLocationDataCallBack onLocationDataCallBack = new MyLocationListener.OnLocationDataCallBack() {
        @Override
        public void onLocationDataCallBack(BDLocation bdLocation) {
            // Runs before the failure check, so every callback, failed or not, replaces the
            // adapter and its items with a new one bound to this location.
            initScrollView(bdLocation);
            // 62、63、167 为定位失败的返回码
            if (bdLocation.getLocType() == 167 || bdLocation.getLocType() == 63 || bdLocation.getLocType() == 62) {

                AlertView alertView = new AlertView.Builder()
                        .setContext(getContext())
                        .setStyle(AlertView.Style.Alert)
                        .setTitle("温馨提示")
                        .setMessage("定位失败，请检查定位权限是否开启以及网络是否通畅")
                        .setCancelText("知道了")
                        .setOnItemClickListener((o, position) -> {
                            switch (position) {
                                default:
                                    break;
                            }
                        })
                        .build();

                alertView.show();


            } else {
                // Only a successful fix is stored and pushed to the map; the heading is a fixed
                // 100 rather than a sensor value.
                mLocation = bdLocation;
                mData = new MyLocationData.Builder()
                        .accuracy(bdLocation.getRadius())
                        // 方向信息，顺时针0-360
                        .direction(100).latitude(bdLocation.getLatitude())
                        .longitude(bdLocation.getLongitude()).build();
                //设置定位数据
                mMap.setMyLocationData(mData);
            }
            // Dismissed on both outcomes; mDialog stays null until the position button is first
            // pressed.
            if (mDialog != null) {
                mDialog.dismiss();
            }
        }
    };
    private OnGetGeoCoderResultListener searchCoder = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
            // The toast does not stop the call below, so a non-null result with an error still
            // goes to initBusPosInMap.
            if (geoCodeResult == null || geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                ToastUtil.showShort("地图中未找到该店铺");
            }
            // A null result becomes a null point, which makes initBusPosInMap pop this fragment.
            initBusPosInMap(geoCodeResult == null ? null : geoCodeResult.getLocation());
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
            if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                ToastUtil.showShort("地图中未找到该店铺");
            }
        }
    };

    /**
     * The address is stored under TAG and geocoded once the view is built.
     */
    public static ServiceMapHomeFragment newInstance(String posStr) {
        Bundle args = new Bundle();
        args.putString(TAG, posStr);
        ServiceMapHomeFragment fragment = new ServiceMapHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * No address argument, so posAddr stays null and no geocoding runs.
     */
    public static ServiceMapHomeFragment newInstance() {
        Bundle args = new Bundle();
        ServiceMapHomeFragment fragment = new ServiceMapHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int LayoutResId() {
        return R.layout.fra_map_home;
    }

    @Override
    protected int FrameLayoutId() {
        return R.id.HomeLayout;
    }

    @Override
    protected SupportFragment getFragmentClass() {
        return this;
    }

    /**
     * ListSize is the count string from the server and is compared as text; the footer, e.g.
     * "'tea' 搜索出 0 条数据", is visible only for "0", since otherwise the list itself shows.
     */
    public void keyWordFoot(String keyWord, String ListSize) {
        if (ListSize.equals("0")) {
            text_foot.setVisibility(View.VISIBLE);
            text_foot.setText("\'" + keyWord + "\' 搜索出 " + ListSize + " 条数据");
        } else {
            text_foot.setVisibility(View.GONE);
            text_foot.setText("\'" + keyWord + "\' 搜索出 " + ListSize + " 条数据");
        }
        // A new SearchFragment carrying the keyword is kept so reopening search shows the last
        // query.
        searchFragment = SearchFragment.newInstance(keyWord);
        searchFragment.setOnSearchClickListener(searchClickListener); //设置点击键盘搜索的监听器
        // Swaps the default search bar for the bar that shows the current keyword.
        defaultSearchView.setVisibility(View.GONE);
        resultSearchView.setVisibility(View.VISIBLE);
        SearchResultText.setText(keyWord);
        initResultViewListener(keyWord, searchFragment);
    }

    private void initResultViewListener(String keyWord, SearchFragment fragment) {
        // The lambda reads the field when tapped, not the fragment argument, so it opens whichever
        // instance keyWordFoot stored last.
        SearchResultText.setOnClickListener(view -> SearchFragment.navToSearch(searchFragment));
    }

    private void initOtherViewListener() {
        // Back re-enters search through StartBrotherEvent with the current search fragment.
        SearchResultBack.setOnClickListener(view -> EventBus.getDefault().post(new StartBrotherEvent(searchFragment)));
        // Close only restores the default bar; the list, markers and footer are left as they are.
        SearchResultClose.setOnClickListener(view -> {
            defaultSearchView.setVisibility(View.VISIBLE);
            resultSearchView.setVisibility(View.GONE);
        });
    }

    /**
     * bdLocation may be null when called from initBusList before any fix; the adapter and the item
     * click keep that value.
     */
    final void initScrollView(BDLocation bdLocation) {
        MyLayoutManager mManager = new MyLayoutManager(getContext());
        mBusinessAdapter = new MapBusinessListAdapter(getContext(), bdLocation);
        recyclerView.setLayoutManager(mManager);
        recyclerView.setAdapter(mBusinessAdapter);
        mBusinessAdapter.setmOnItemTouchCallBack(position -> {
            // Tapping an item opens a business map page for that item, passing the location
            // captured when this adapter was built.
            EventBus.getDefault().post(new StartBrotherEvent(BusinessMapHomeFragment.newInstance(mBusinessAdapter.getItems().get(position), bdLocation)));
        });
        mScrollLayout.setMinOffset(0);
        // The sheet's maximum offset is half the screen height (960 px on a 1920 px screen); it
        // exits at 50 dp.
        mScrollLayout.setMaxOffset((int) (ScreenUtil.getScreenHeight(getActivity()) * 0.5));
        mScrollLayout.setExitOffset(ScreenUtil.dip2px(getActivity(), 50));
        mScrollLayout.setIsSupportExit(true);
        mScrollLayout.setAllowHorizontalScroll(true);
        mScrollLayout.setOnScrollChangedListener(mOnScrollChangedListener);
        // Starts collapsed with a transparent background; tapping the root collapses it and
        // tapping the footer opens it.
        mScrollLayout.setToExit();
        mScrollLayout.getBackground().setAlpha(0);
        relativeLayout.setOnClickListener(v -> mScrollLayout.scrollToExit());
        text_foot.setOnClickListener(v -> mScrollLayout.setToOpen());
    }

    public void initBusMarker(List<Business> businessList) {
        // Clears every overlay, including a geocoded address marker, before drawing this result
        // set.
        mMap.clear();
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromBitmap(BitmapUtil.getBitmapFromVectorDrawable(getContext(), R.drawable.bg_map_business_pos));
        List<OverlayOptions> options = new ArrayList<>();
        for (Business business : businessList) {
            // Businesses missing either coordinate get no marker but stay in the list.
            if (business.latitude != null && business.longitude != null) {
                LatLng point1 = new LatLng(business.latitude, business.longitude);
                OverlayOptions option1 = new MarkerOptions()
                        .position(point1)
                        .icon(bitmap);
                options.add(option1);
            }
        }
        mMap.addOverlays(options);
        // One descriptor is shared by all markers and recycled only after addOverlays has taken
        // them.
        bitmap.recycle();

    }

    private void initBusList(String keyWord) {
        // The request below reads mBusinessAdapter.pageNo, so an adapter is created with no
        // location if no fix has arrived yet.
        if (mBusinessAdapter == null) {
            initScrollView(null);
        }
        SkNet.getInstance()
                .doGetReq("api/v1/puhui/findGoodsListByBusinessTitle", false)
                .params("pageNo", mBusinessAdapter.pageNo + "")
                .params("pageSize", "1000")
                .params("businessTitle", keyWord)
                .cacheMode(CacheMode.NO_CACHE)
                .syncRequest(false)
                .execute(new SkCallBack<Pagination>() {
                    @Override
                    public void onSuccess(Pagination t) {
                        // Visibility is reset first so a prior empty search does not leave the
                        // list hidden; a count of "0" hides it again.
                        recyclerView.setVisibility(View.VISIBLE);
                        keyWordFoot(keyWord, t.count);
                        if (t.count.equals("0")) {
                            recyclerView.setVisibility(View.GONE);
                        }
                        if (t.list != null) {
                            mBusinessAdapter.addList(t.list);
                            initBusMarker(t.list);
                        }
                        mScrollLayout.scrollToOpen();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // The empty-data error code is shown like a zero-count success; other
                        // errors get only the base handling.
                        if (e.getCode() == ErrInfo.ERR_EMP_DATA) {
                            keyWordFoot(keyWord, "0");
                            recyclerView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onStart() {
                        // Clears the list before the request so new results replace the old ones
                        // instead of being appended.
                        mBusinessAdapter.clearList();
                    }
                });

    }

    /**
     * Hides both side buttons of the top bar, leaving only the title.
     */
    private void initSearchView() {
        mTopBar.setLeftIsVisable(false);
        mTopBar.setRightIsVisable(false);
    }

    @Override
    protected void getRootView(View mView) {
        // Binding must come first because everything below uses the injected views.
        ButterKnife.bind(this, mView);
        mTopBar.setTitle("服务地图");
        posAddr = getArguments().getString(TAG);
        // The client is built on the application context and is not started here; onSupportVisible
        // or the position button starts it.
        mClient = new LocationClient(App.getInstance()); //声明LocationClient类
        initSearchView();
        initOtherViewListener();
        loadBuilder = new LoadingDialog.Builder(getContext())
                .setMessage("定位中...")
                .setShowMessage(true)
                .setCancelable(false)
                .setCancelOutside(false);
        // Default search fragment with no keyword, used until a search result replaces it.
        searchFragment = SearchFragment.newInstance();
        searchFragment.setOnSearchClickListener(searchClickListener); //设置点击键盘搜索的监听器
        mSearchBtn.setOnClickListener(view -> {

            SearchFragment.navToSearch(searchFragment);
        });
        mLocationListener = new MyLocationListener(mClient);
        mClient.registerLocationListener(mLocationListener);
        // FOLLOWING mode with direction on and a null custom icon, so the SDK's default location
        // marker is drawn.
        mConfig = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.FOLLOWING, true, null, 0, 0);
        mMap = mMapView.getMap();
        mMap.setMyLocationConfigeration(mConfig);
        //开启定位UI
        mMap.setMyLocationEnabled(true);
        //设置地图的缩放级别
        mMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(MAP_ZOOM).build()));

        //声明LocationClientOption类
        mOption = new LocationClientOption();
        mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//打开高精度定位模式
        mOption.setCoorType("bd09ll");//设置返回定位结果为经纬度
        // A span of 0 makes each start() deliver a single fix rather than periodic updates.
        mOption.setScanSpan(0);//设置请求时的间隔
        mOption.setOpenGps(true);//使用GPS定位
        mOption.setLocationNotify(false);//设置是否当 GPS 有效时按照 1 S/1 次频率输出 GPS 结果
        mOption.setIgnoreKillProcess(false);//设置定位SDK 是否在 Service 存活的状态下运行
        mOption.SetIgnoreCacheException(false);
        mOption.setWifiCacheTimeOut(300 * 1000);//Wifi 缓存超时时间，5 分钟
        mOption.setEnableSimulateGps(false);//设置是否开启 mock 定位
        mOption.setIsNeedAddress(true);//设置是否需要地址信息
        mClient.setLocOption(mOption);//声明LocationClient类实例并配置定位参数

        // The callback is attached after the options are set; no fix can arrive before start() is
        // called.
        mLocationListener.setmOnLocationDataCallBack(onLocationDataCallBack);
        if (!TextUtils.isEmpty(posAddr)) {
            mSearch = GeoCoder.newInstance();
            mSearch.setOnGetGeoCodeResultListener(searchCoder);
            GeoCodeOption codeOption = new GeoCodeOption();
            codeOption.address(posAddr);
            // The address is looked up within a fixed city; the result goes to searchCoder.
            codeOption.city("南昌");
            mSearch.geocode(codeOption);
        }

        // Restarts location on demand and shows a non-cancelable dialog that the location callback
        // dismisses.
        mPos.setOnClickListener(view -> {
            mClient.start();
            mDialog = loadBuilder.create();

            mDialog.show();
        });
    }

    /**
     * A found point gets a business marker; a missing one closes this page with a toast.
     */
    private void initBusPosInMap(LatLng data) {
        if (data != null) {
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.ico_pos_business);
            OverlayOptions options = new MarkerOptions().position(data).icon(bitmap);
            mMap.addOverlay(options);
            bitmap.recycle();
        } else {
            pop();
            ToastUtil.showShort("找不到该地址");
        }

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs each time the fragment becomes visible; the client starts only while no fix is
        // stored, so a failed attempt is retried on the next visit.
        PressionsManager.getInstance().getPressions(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION, getString(R.string.CONTACT_LOCATION), new PermissionsCallBack() {
            @Override
            public void getPermissionSucc() {
                if (mLocation == null) {
                    mClient.start();
                }
            }

            @Override
            public void getPermissionFailed() {
                ToastUtil.showLong("无定位权限");
            }
        });

    }

    @Override
    public void onDestroy() {
        // The listener is removed and the client stopped before the map view is destroyed, so no
        // late callback touches the map.
        mClient.unRegisterLocationListener(mLocationListener);
        mClient.stop();
        // 关闭定位图层
        mMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        // The geocoder exists only when an address argument was given.
        if (mSearch != null) {
            mSearch.destroy();
        }
        if (mDialog != null) {
            mDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Turns back on the location layer that onPause switched off, and forwards the resume to
        // the texture map view as the Baidu SDK requires.
        if (mMap != null) {
            mMap.setMyLocationEnabled(true);
        }
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Switches off the location layer and pauses the map view while hidden; onResume reverses
        // both.
        mMap.setMyLocationEnabled(false);
        mMapView.onPause();
    }

}
