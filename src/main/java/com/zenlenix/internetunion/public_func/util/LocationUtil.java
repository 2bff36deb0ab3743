/*
 * Wraps the Baidu location SDK for one-shot position requests. getInstance hands out one lazily
 * created instance. getLocation builds a fresh client with high-accuracy, GPS-enabled,
 * address-returning options and starts it. The inner listener routes the first result to a
 * LocationCB and then stops that client. doLoadPos restarts the most recent client, and release
 * stops it, unregisters the listener and drops both references, so both act only on the latest
 * getLocation request.
 */
package com.zenlenix.internetunion.public_func.util;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.zenlenix.internetunion.application.App;

/**
 * <p>
 * 获取位置信息
 * </p>
 */
public class LocationUtil {


    // 单例模式 懒汉
    // step1:私有的构造方法
    private LocationUtil() {

    }

    // step2:私有的创建好对象的引用
    static LocationUtil mLocationUtil;

    // step3:公有的获取上面对象的方式
    public static LocationUtil getInstance() {
        if (mLocationUtil == null) {
            // 1.当多个线程在获取实例时，只有一个能获取到对象锁监视权,其余全部等待

            synchronized (LocationUtil.class) {
                if (mLocationUtil == null) {
                    //2.其他的线程doubleCheck如果发现已经不为空，则直接跳过，得到当前正在使用的对象

                    mLocationUtil = new LocationUtil();
                }
            }
        }
        return mLocationUtil;
    }

    LocationClient mClient;
    SkLoactionListener mLocationListener;

    LocationClientOption mOption;

    /**
     * A second call replaces mClient and mLocationListener with new ones, so a later release or
     * doLoadPos reaches only the newest client.
     */
    public void getLocation(LocationCB locationCB) {

        mClient = new LocationClient(App.getInstance());

        mLocationListener = new SkLoactionListener(mClient, locationCB);

        mClient.registerLocationListener(mLocationListener);

        mOption = new LocationClientOption();

        mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);

        mOption.setCoorType("bd09ll");

        mOption.setScanSpan(0);// 仅仅定位一次
        mOption.setOpenGps(true);// 打开gps
        mOption.setLocationNotify(false);
        mOption.setIgnoreKillProcess(false);// false杀死之后不发起定位请求
        mOption.SetIgnoreCacheException(false);// 收集CrashException的错误代码
        mOption.setWifiCacheTimeOut(5 * 60 * 1000);// 5分钟有效
        mOption.setEnableSimulateGps(false);// 伪装定位的问题
        mOption.setIsNeedAddress(true);//获取详细地址信息
        mClient.setLocOption(mOption);
        mClient.start();

    }

    /**
     * Restarts the client kept from the last getLocation, with its same options and callback;
     * before any getLocation call, or after release, it does nothing.
     */
    public void doLoadPos() {

        if (mClient != null)
            mClient.start();
    }

    /**
     * Stops the latest request and lets go of its callback; the screen that made it calls this
     * when its view is destroyed.
     */
    public void release() {
        if (mClient != null) {
            mClient.stop();
            mClient.unRegisterLocationListener(mLocationListener);
            mClient = null;
            mLocationListener = null;
        }
    }

    public interface LocationCB {

        void getLocationInfo(BDLocation locationInfo);

        void getLocationInfoFailed();
    }

    /**
     * Keeps the client it was registered on, rather than reading the outer mClient, so it stops
     * its own client even after a later getLocation or release has changed the shared field.
     */
    protected class SkLoactionListener implements BDLocationListener {

        LocationClient mCent;
        LocationCB locationCB;

        public SkLoactionListener(LocationClient mClient, LocationCB locationCB) {
            super();
            this.mCent = mClient;
            this.locationCB = locationCB;
        }

        @Override
        public void onReceiveLocation(BDLocation location) {

            // The three SDK error types count as failure; every other location type goes to
            // getLocationInfo unchanged.
            if (location.getLocType() == BDLocation.TypeNetWorkException || location.getLocType() == BDLocation.TypeCriteriaException
                            || location.getLocType() == BDLocation.TypeServerError) {
                if (locationCB != null)
                    locationCB.getLocationInfoFailed();
            } else {
                if (locationCB != null)
                    locationCB.getLocationInfo(location);
            }
            // Runs after either branch, and whether or not a callback was set, so one reported
            // result ends the request until doLoadPos starts it again.
            mCent.stop();
        }

    }
}
