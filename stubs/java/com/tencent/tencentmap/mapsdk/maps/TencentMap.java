// Stand-in for the Tencent map SDK (native engine and API key, not served here): the map
// state (camera, type, markers) of a MapView.
package com.tencent.tencentmap.mapsdk.maps;

import android.view.View;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TencentMap {
    public static final int MAP_TYPE_NORMAL = 1000;
    public static final int MAP_TYPE_SATELLITE = 1011;

    /** Makes the views of marker info windows. */
    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final MapView view;
    private final List<Marker> markers = new ArrayList<>();
    private LatLng center = new LatLng(39.9219, 116.4436);
    private float zoom = 10f;
    private int mapType = MAP_TYPE_NORMAL;
    private InfoWindowAdapter infoWindowAdapter;
    private LocationSource locationSource;

    TencentMap(MapView view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, view::onMapChanged);
        markers.add(marker);
        view.onMapChanged();
        return marker;
    }

    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(markers);
    }

    public void clearAllOverlays() {
        markers.clear();
        view.onMapChanged();
    }

    public void moveCamera(CameraUpdate update) {
        center = update.target;
        zoom = update.zoom;
        view.onMapChanged();
    }

    /**
     * Jumps to the target at once in this stub; the SDK animates the camera.
     */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public LatLng getCenter() {
        return center;
    }

    public float getZoom() {
        return zoom;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
        view.onMapChanged();
    }

    public InfoWindowAdapter getInfoWindowAdapter() {
        return infoWindowAdapter;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
        view.onMapChanged();
    }

    public void setLocationSource(LocationSource source) {
        locationSource = source;
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (locationSource == null) return;
        // The listener given to the source ignores every location, so no location dot is shown,
        // unlike the SDK.
        if (enabled) locationSource.activate(location -> { });
        else locationSource.deactivate();
    }
}
