/*
 * Shows one business on a Baidu map together with the device's own location, under a draggable
 * bottom panel bound to the business data. The business and location arrive as Parcelable
 * arguments and are read into mBus and mLocation by TitleName. initView then uses them to fill the
 * data binding and drop a marker. initView also sets up the map's location layer and registers a
 * LocationUtil callback that pushes each fix into mMap. onDestroyView releases LocationUtil,
 * clears mMap and destroys the map view, and scrolling the panel to its exit state pops the
 * fragment.
 */
package com.zenlenix.internetunion.index_func.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.baidu.location.BDLocation;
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
import com.bigkoo.alertview.AlertView;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.Base2BackFragment;
import com.zenlenix.internetunion.databinding.FraMapBusinessBinding;
import com.zenlenix.internetunion.index_func.event.StartBrotherEvent;
import com.zenlenix.internetunion.index_func.util.ToastUtil;
import com.zenlenix.internetunion.public_func.entity.Business;
import com.zenlenix.internetunion.public_func.ui.PublicTourismDetailFragment;
import com.zenlenix.internetunion.public_func.util.LocationUtil;
import com.zenlenix.internetunion.util.BitmapUtil;
import com.zenlenix.skeleton.view.mapScroll.ScrollLayout;
import com.zhy.autolayout.AutoLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;

/**
 * 地图下方底层界面
 */
public class BusinessMapHomeFragment extends Base2BackFragment {
    /**
     * Bundle keys for the business and location arguments; PARAM2 adds a suffix so the two keys
     * differ.
     */
    private final static String PARAM = BusinessMapHomeFragment.class.getSimpleName();
    private final static String PARAM2 = BusinessMapHomeFragment.class.getSimpleName()+"_P2";
    private final static int MAP_SMALL_ZOOM = 15;
    private final static String POS_ERR_1 = "该商户未提供经纬度坐标信息";
    Business mBus;
    BaiduMap mMap;
    BDLocation mLocation;
    MyLocationConfiguration mConfig;
    FraMapBusinessBinding mBinding;
    @BindView(R.id.Baidu_Pos)
    CircleImageView mPos;
    @BindView(R.id.Baidu_Map)
    TextureMapView mMapView;
    @BindView(R.id.Map_Bus_Detail_Enter)
    Button mEnter;
    @BindView(R.id.Map_Bus_Detail_Windows)
    AutoLinearLayout mWindows;
    private ScrollLayout mScrollLayout;
    /**
     * Fades the panel background with scroll progress and pops the fragment when the panel is
     * scrolled out.
     */
    private ScrollLayout.OnScrollChangedListener mOnScrollChangedListener = new ScrollLayout.OnScrollChangedListener(){

        @Override
        public void onChildScroll(int top) {
        }

        @Override
        public void onScrollProgressChanged(float currentProgress) {
            if (currentProgress >= 0) {
                // Alpha falls as progress rises: progress 0.4 gives 102 and alpha 153, progress
                // above 1 is clamped to 255 and gives alpha 0, and negative progress is skipped by
                // the check above.
                float precent = 255 * currentProgress;
                if (precent > 255) {
                    precent = 255;
                } else if (precent < 0) {
                    precent = 0;
                }
                mScrollLayout.getBackground().setAlpha(255 - (int)precent);
            }
        }

        @Override
        public void onScrollFinished(ScrollLayout.Status currentStatus) {
            // Only the EXIT status closes the screen; OPENED and CLOSED leave it in place.
            if (currentStatus.equals(ScrollLayout.Status.EXIT)) {
                pop();
            }
        }
    };

    /**
     * Both values go in as Parcelables; either may be null, and initView skips binding whichever
     * is missing.
     */
    public static BusinessMapHomeFragment newInstance(Business business,BDLocation location) {
        Bundle args = new Bundle();
        args.putParcelable(PARAM, business);
        args.putParcelable(PARAM2, location);
        BusinessMapHomeFragment fragment = new BusinessMapHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int LayoutResId() {
        return R.layout.fra_map_business;
    }

    @Override
    protected int FrameLayoutId() {
        return R.id.HomeLayout;
    }

    @Override
    public String TitleName() {
        // Arguments are read here rather than in ViewDo, so initView only sees mBus and mLocation
        // once this has run; a null business falls back to a generic title.
        mBus = getArguments().getParcelable(PARAM);
        mLocation = getArguments().getParcelable(PARAM2);
        return mBus!=null?mBus.title:"商家";
    }

    @Override
    public void LeftClickDo() {
        pop();
    }

    @Override
    public void RightClickDo() {

    }

    @Override
    public void ViewDo(View mView) {
        initView(mView);
    }

    @Override
    public void onDestroyView() {
        // Location updates are released before the map is torn down, and nulling mMap makes the
        // callback in initView skip any fix that still arrives.
        LocationUtil.getInstance().release();
        if (mMap != null) {
            mMap.setMyLocationEnabled(false);
            mMap = null;
        }
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        super.onDestroyView();
    }


    /** 将商户位置反映到地图上 **/
    private void initBusPosInMap(LatLng data) {
        // A null point pops the screen and shows a toast instead of a marker; initView only calls
        // this with both coordinates present.
        if(data != null) {
            // 生成大头针点
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromBitmap( BitmapUtil.getBitmapFromVectorDrawable(getContext(), R.drawable.bg_map_business_pos));
            // The marker icon is a bitmap drawn from a vector drawable, and the descriptor is
            // recycled right after the overlay is added.
            OverlayOptions options = new MarkerOptions().position(data).icon(bitmap);
            mMap.addOverlay(options);
            // 回收
            bitmap.recycle();
        } else {
            pop();
            ToastUtil.showShort("找不到该地址");
        }
    }

    private void initView(View mView) {
        // The scroll layout is looked up by hand, not through the bound fields, and starts fully
        // transparent.
        mScrollLayout = (ScrollLayout) mView.findViewById(R.id.scroll_down_layout);
        mScrollLayout.setOnScrollChangedListener(mOnScrollChangedListener);
        mScrollLayout.getBackground().setAlpha(0);
        // Binding variables are set only when present, leaving the layout's defaults for a missing
        // business or location.
        mBinding = DataBindingUtil.bind(mView);
        if(mLocation != null) {
            mBinding.setBDLocation(mLocation);
        }
        if(mBus != null) {
            mBinding.setBus(mBus);
        }
        // A panel that starts closed is opened at once.
        if(mScrollLayout.getCurrentStatus() == ScrollLayout.Status.CLOSED) {
            mScrollLayout.scrollToOpen();
        }
        // 监听详情浏览
        mWindows.setOnClickListener( view -> {
            if(mScrollLayout.getCurrentStatus() == ScrollLayout.Status.CLOSED) {
                mScrollLayout.scrollToOpen();
            } else if(mScrollLayout.getCurrentStatus() == ScrollLayout.Status.OPENED) {
                mScrollLayout.scrollToClose();
            }
        });
        // 监听进入商户详情
        mEnter.setOnClickListener( view -> {
            // Builds the detail fragment from mBus and hands it to any StartBrotherEvent
            // subscriber; mBus is passed even when null.
            EventBus.getDefault().post(new StartBrotherEvent(PublicTourismDetailFragment.newInstance(2,mBus)));
        });
        // 设置定位监听
        mPos.setOnClickListener( view -> {
            // Asks LocationUtil to load the position again.
            LocationUtil.getInstance().doLoadPos();
        });
        // Following mode with direction shown and the default marker; the last two arguments set
        // the accuracy circle colours to 0.
        mConfig = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.FOLLOWING,true,null,0,0);
        mMap = mMapView.getMap();
        mMap.setMyLocationConfigeration(mConfig);
        // The location layer must be enabled for setMyLocationData in the callback to show the
        // user's position.
        mMap.setMyLocationEnabled(true);
        // 设置地图缩放级别
        mMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(MAP_SMALL_ZOOM).build()));
        // 展示商户位置
        if(mBus != null && mBus.latitude !=null && mBus.longitude!=null) {
            LatLng latLng = new LatLng(mBus.latitude,mBus.longitude);
            initBusPosInMap(latLng);
        } else {
            ToastUtil.showLong(POS_ERR_1);
        }
        // 开启定位
        LocationUtil.getInstance().getLocation(new LocationUtil.LocationCB() {
            @Override
            public void getLocationInfo(BDLocation bdLocation) {
                // Each fix becomes location data with its radius as accuracy and a fixed direction
                // of 100.
                MyLocationData mData = new MyLocationData.Builder()
                        .accuracy(bdLocation.getRadius())
                        .direction(100)
                        .latitude(bdLocation.getLatitude())
                        .longitude(bdLocation.getLongitude()).build();
                // mMap is null after onDestroyView, so a fix arriving after teardown is dropped.
                if (mMap != null) {
                    mMap.setMyLocationData(mData);
                }
            }

            @Override
            public void getLocationInfoFailed() {
                // Failure shows an alert with only a cancel button; its click handler takes no
                // action for any position.
                AlertView alertView = new AlertView.Builder()
                        .setContext(getContext())
                        .setStyle(AlertView.Style.Alert)
                        .setTitle("温馨提示")
                        .setMessage("定位失败，请检查定位权限是否开启以及网络是否通畅")
                        .setCancelText("知道了")
                        .setOnItemClickListener(( object, position) -> {
                            switch (position) {
                                case 0:
                                    break;
                            }
                        }).build();
                alertView.show();
            }
        });
    }
}
