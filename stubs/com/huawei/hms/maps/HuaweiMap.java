// Stand-in for Huawei HMS Map Kit (not served by any registry here): only the members this app calls.
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.Marker;
import com.huawei.hms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The map a {@link MapView} hands out: it keeps the markers and the camera position (no tiles are
 * drawn), and tells the camera-move listener when the camera moves.
 */
public class HuaweiMap {

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2);
    private float minZoom = 2;
    private boolean myLocationEnabled;
    private OnCameraMoveListener cameraMoveListener;

    HuaweiMap() {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        cameraMoveListener = listener;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = new CameraPosition(update.target, Math.max(cameraPosition.zoom, minZoom));
        if (cameraMoveListener != null) {
            cameraMoveListener.onCameraMove();
        }
    }

    public void setMinZoomPreference(float zoom) {
        minZoom = zoom;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public void clear() {
        markers.clear();
    }

    /** The markers added since the last {@link #clear()}. */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(markers);
    }
}
