/* Stand-in for the Baidu map SDK (not served): a plain view in place of the map. It draws a grid, the
 * markers of its BaiduMap around the centre (the device location in FOLLOWING mode, else the status
 * target or the first marker) at the status zoom, and the device location as a blue dot. */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import com.baidu.mapapi.model.LatLng;

/**
 * Draws a plain grid, with markers and the device location as dots, in place of the map, unlike
 * the Baidu SDK's TextureMapView, which renders real map tiles.
 */
public class TextureMapView extends View {

    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean destroyed;

    public TextureMapView(Context context) {
        super(context);
        init();
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextureMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setBackgroundColor(Color.rgb(238, 234, 226));
        setContentDescription("map");
    }

    public BaiduMap getMap() {
        return map;
    }

    public void onResume() {
        setVisibility(VISIBLE);
    }

    /**
     * Empty in this stub, unlike the SDK's view, which pauses its map rendering here.
     */
    public void onPause() {
    }

    /**
     * Only sets a flag so that onDraw stops drawing, where the SDK's view frees its map resources.
     */
    public void onDestroy() {
        destroyed = true;
    }

    public void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            outState.putFloat("baidu_map_zoom", map.getMapStatus().zoom);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (200 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (destroyed) {
            return;
        }
        int w = getWidth();
        int h = getHeight();
        float step = 40 * getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(Color.rgb(210, 205, 195));
        for (float x = 0; x < w; x += step) {
            canvas.drawLine(x, 0, x, h, paint);
        }
        for (float y = 0; y < h; y += step) {
            canvas.drawLine(0, y, w, y, paint);
        }

        LatLng centre = centre();
        if (centre == null) {
            return;
        }
        // Metres per pixel at this zoom (web-mercator scale at the equator, corrected by latitude).
        double metresPerPixel = 156543.03 * Math.cos(Math.toRadians(centre.latitude))
                / Math.pow(2, map.getMapStatus().zoom) / getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.rgb(220, 60, 50));
        float radius = 6 * getResources().getDisplayMetrics().density;
        for (OverlayOptions option : map.getOverlays()) {
            if (option instanceof MarkerOptions && ((MarkerOptions) option).getPosition() != null) {
                float[] p = toScreen(((MarkerOptions) option).getPosition(), centre, metresPerPixel, w, h);
                // Each marker's icon is ignored and the marker is drawn as a red dot, where the
                // SDK draws the icon given in MarkerOptions.
                canvas.drawCircle(p[0], p[1], radius, paint);
            }
        }
        MyLocationData data = map.getLocationData();
        if (map.isMyLocationEnabled() && data != null) {
            float[] p = toScreen(new LatLng(data.latitude, data.longitude), centre, metresPerPixel, w, h);
            paint.setColor(Color.argb(60, 30, 110, 230));
            canvas.drawCircle(p[0], p[1], (float) Math.max(radius, data.accuracy / metresPerPixel), paint);
            paint.setColor(Color.rgb(30, 110, 230));
            canvas.drawCircle(p[0], p[1], radius, paint);
        }
    }

    private LatLng centre() {
        MyLocationData data = map.getLocationData();
        MyLocationConfiguration configuration = map.getLocationConfigeration();
        if (data != null && map.isMyLocationEnabled() && configuration != null
                && configuration.locationMode != MyLocationConfiguration.LocationMode.NORMAL) {
            return new LatLng(data.latitude, data.longitude);
        }
        if (map.getMapStatus().target != null) {
            return map.getMapStatus().target;
        }
        for (OverlayOptions option : map.getOverlays()) {
            if (option instanceof MarkerOptions && ((MarkerOptions) option).getPosition() != null) {
                return ((MarkerOptions) option).getPosition();
            }
        }
        return data == null ? null : new LatLng(data.latitude, data.longitude);
    }

    private static float[] toScreen(LatLng point, LatLng centre, double metresPerPixel, int w, int h) {
        double dy = Math.toRadians(point.latitude - centre.latitude) * 6371008.8;
        double dx = Math.toRadians(point.longitude - centre.longitude) * 6371008.8
                * Math.cos(Math.toRadians(centre.latitude));
        return new float[]{(float) (w / 2.0 + dx / metresPerPixel), (float) (h / 2.0 - dy / metresPerPixel)};
    }
}
