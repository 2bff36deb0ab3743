/*
 * Receives a location fix from the LocationClient given to the constructor and passes it to an
 * optional callback. It then stops that client, so locating ends after the first result.
 */
package com.zenlenix.internetunion.net.callback;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;

public class MyLocationListener implements BDLocationListener {

    private LocationClient mClient;
    public OnLocationDataCallBack mOnLocationDataCallBack;

    public void setmOnLocationDataCallBack(OnLocationDataCallBack mOnLocationDataCallBack) {
        this.mOnLocationDataCallBack = mOnLocationDataCallBack;
    }

    public MyLocationListener(LocationClient client) {
        mClient = client;
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        if(mOnLocationDataCallBack != null)
            mOnLocationDataCallBack.onLocationDataCallBack(bdLocation);
        // The client is stopped even when no callback is set, so a fix that arrives before
        // setmOnLocationDataCallBack is called is dropped.
        mClient.stop();        //停止定位
    }

    public interface OnLocationDataCallBack{
        void onLocationDataCallBack(BDLocation bdLocation);
    }
}
