// Stand-in for the Tencent map SDK (native engine and API key, not served here): a plain view
// that keeps the map's markers and draws them around the camera centre (Web Mercator at the zoom
// level), with the shown markers' info windows above them.
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;

/**
 * Draws only the markers, as icons or red dots, on a plain background colour with no map tiles,
 * unlike the SDK's MapView, which renders the map itself.
 */
public class MapView extends FrameLayout {
    private final TencentMap map = new TencentMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public TencentMap getMap() {
        return map;
    }

    /**
     * Lifecycle calls do nothing here; in the SDK they drive the map engine.
     */
    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        removeAllViews();
    }

    void onMapChanged() {
        removeAllViews();
        TencentMap.InfoWindowAdapter adapter = map.getInfoWindowAdapter();
        if (adapter != null) {
            for (Marker marker : map.getMarkers()) {
                if (!marker.isInfoWindowShown()) continue;
                View window = adapter.getInfoWindow(marker);
                if (window == null) window = adapter.getInfoContents(marker);
                if (window != null) addView(window, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            }
        }
        requestLayout();
        invalidate();
    }

    /** The position of [point] on this view, in pixels. */
    public float[] toScreen(LatLng point) {
        double scale = 256 * Math.pow(2, map.getZoom()) * getResources().getDisplayMetrics().density / 2;
        double dx = (mercatorX(point) - mercatorX(map.getCenter())) * scale;
        double dy = (mercatorY(point) - mercatorY(map.getCenter())) * scale;
        return new float[] {(float) (getWidth() / 2.0 + dx), (float) (getHeight() / 2.0 + dy)};
    }

    private static double mercatorX(LatLng p) {
        return p.longitude / 360.0;
    }

    private static double mercatorY(LatLng p) {
        double s = Math.sin(Math.toRadians(p.latitude));
        return -Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int i = 0;
        for (Marker marker : map.getMarkers()) {
            if (!marker.isInfoWindowShown() || i >= getChildCount()) continue;
            View child = getChildAt(i++);
            float[] p = toScreen(marker.getPosition());
            int x = (int) p[0] - child.getMeasuredWidth() / 2;
            int y = (int) p[1] - child.getMeasuredHeight() - 40;
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(map.getMapType() == TencentMap.MAP_TYPE_SATELLITE ? Color.rgb(60, 80, 60) : Color.rgb(235, 235, 225));
        for (Marker marker : map.getMarkers()) {
            if (marker.getPosition() == null) continue;
            float[] p = toScreen(marker.getPosition());
            Bitmap icon = marker.getIcon() == null ? null : marker.getIcon().bitmap;
            if (icon != null) {
                canvas.drawBitmap(icon, p[0] - icon.getWidth() / 2f, p[1] - icon.getHeight(), paint);
            } else {
                paint.setColor(Color.RED);
                canvas.drawCircle(p[0], p[1], 12, paint);
            }
        }
    }
}
