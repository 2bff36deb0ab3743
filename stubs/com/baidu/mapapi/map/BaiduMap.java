/* Stand-in for the Baidu map SDK (not served): the map model behind a TextureMapView. No tiles here; it
 * keeps the overlays, the status and the location layer in fields, and the view draws them. */
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps overlays, map status and location-layer state, and repaints its TextureMapView after each
 * change. Unlike the Baidu SDK, addOverlay returns no Overlay, so overlays can't be removed one at
 * a time, only all together through clear().
 */
public class BaiduMap {

    private final TextureMapView view;
    private final List<OverlayOptions> overlays = new ArrayList<>();
    private MapStatus mapStatus = new MapStatus.Builder().build();
    private MyLocationConfiguration locationConfiguration;
    private MyLocationData locationData;
    private boolean myLocationEnabled;

    BaiduMap(TextureMapView view) {
        this.view = view;
    }

    public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
        this.locationConfiguration = configuration;
        view.invalidate();
    }

    public MyLocationConfiguration getLocationConfigeration() {
        return locationConfiguration;
    }

    public void setMyLocationEnabled(boolean enabled) {
        this.myLocationEnabled = enabled;
        view.invalidate();
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationData(MyLocationData data) {
        this.locationData = data;
        view.invalidate();
    }

    public MyLocationData getLocationData() {
        return locationData;
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update != null && update.status != null) {
            mapStatus = update.status;
            view.invalidate();
        }
    }

    public MapStatus getMapStatus() {
        return mapStatus;
    }

    public void addOverlay(OverlayOptions options) {
        if (options != null) {
            overlays.add(options);
            view.invalidate();
        }
    }

    public void addOverlays(List<OverlayOptions> options) {
        if (options != null) {
            for (OverlayOptions option : options) {
                if (option != null) {
                    overlays.add(option);
                }
            }
            view.invalidate();
        }
    }

    public List<OverlayOptions> getOverlays() {
        return Collections.unmodifiableList(overlays);
    }

    public void clear() {
        overlays.clear();
        view.invalidate();
    }
}
