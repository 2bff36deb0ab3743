/* Stand-in for the Baidu location SDK (not served): no positioning service here. start() posts, on the
 * main thread, one fix to each registered listener; the fix comes from system properties the run sets:
 *   iu.location.lat       latitude  (default 28.682892, the app's default city 南昌市)
 *   iu.location.lng       longitude (default 115.858197)
 *   iu.location.province  province  (default 江西省)
 *   iu.location.city      city      (default 南昌市)
 *   iu.location.type      loc type  (default 161, a network fix; 62, 63 or 167 report a failed fix)
 * stop() drops a fix that has not been delivered yet. */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private final Runnable deliver = this::deliver;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        started = true;
        handler.removeCallbacks(deliver);
        handler.post(deliver);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(deliver);
    }

    private void deliver() {
        BDLocation location = currentLocation();
        for (BDLocationListener listener : new ArrayList<>(listeners)) {
            if (!started) {
                break;
            }
            listener.onReceiveLocation(location);
        }
    }

    private BDLocation currentLocation() {
        BDLocation location = new BDLocation();
        location.setLocType(intProperty("iu.location.type", BDLocation.TypeNetWorkLocation));
        if (location.getLocType() == BDLocation.TypeCriteriaException
                || location.getLocType() == BDLocation.TypeNetWorkException
                || location.getLocType() == BDLocation.TypeServerError) {
            return location;
        }
        location.setLatitude(doubleProperty("iu.location.lat", 28.682892));
        location.setLongitude(doubleProperty("iu.location.lng", 115.858197));
        location.setRadius(40f);
        location.setProvince(System.getProperty("iu.location.province", "江西省"));
        location.setCity(System.getProperty("iu.location.city", "南昌市"));
        return location;
    }

    private static double doubleProperty(String name, double fallback) {
        try {
            return Double.parseDouble(System.getProperty(name, String.valueOf(fallback)).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static int intProperty(String name, int fallback) {
        try {
            return Integer.parseInt(System.getProperty(name, String.valueOf(fallback)).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
