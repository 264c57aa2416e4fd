// Stand-in for the AMap (Gaode) map SDK (not served by any registry): only the members this app calls.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The map behind a MapView: keeps the camera position and the markers, tells the listeners the
 * app sets when the camera moves or the map is tapped, and asks its view to redraw.
 */
public class AMap {

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition cameraPosition);

        void onCameraChangeFinish(CameraPosition cameraPosition);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final Runnable redraw;
    private CameraPosition cameraPosition;
    private boolean myLocationEnabled;
    private OnCameraChangeListener cameraChangeListener;
    private OnMapClickListener mapClickListener;

    AMap(Runnable redraw) {
        this.redraw = redraw;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    /** Moves the camera at once and reports the change, then its end, to the listener. */
    public void moveCamera(CameraUpdate update) {
        if (update == null || update.position == null) {
            return;
        }
        cameraPosition = update.position;
        redraw.run();
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(cameraPosition);
            cameraChangeListener.onCameraChangeFinish(cameraPosition);
        }
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /** Removes every marker. */
    public void clear() {
        markers.clear();
        redraw.run();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, redraw);
        markers.add(marker);
        redraw.run();
        return marker;
    }

    /** The markers now on the map, in the order they were added. */
    public List<Marker> getMapScreenMarkers() {
        // Returns every marker, whether or not it is in view. AMap returns only those on screen.
        return new ArrayList<>(markers);
    }

    /** A tap on the map view: reported at the point the camera looks at. */
    void onTap() {
        // AMap passes the tapped point. Here every tap reads as the camera target, or null before
        // any camera is set.
        if (mapClickListener != null) {
            mapClickListener.onMapClick(cameraPosition != null ? cameraPosition.target : null);
        }
    }

    /** The text the plain map view draws. */
    String describe() {
        StringBuilder sb = new StringBuilder("地图");
        if (cameraPosition != null && cameraPosition.target != null) {
            sb.append("\n").append(cameraPosition.target.latitude).append(", ")
                    .append(cameraPosition.target.longitude).append("  zoom ").append(cameraPosition.zoom);
        }
        for (Marker m : markers) {
            sb.append("\n● ");
            if (m.getTitle() != null) {
                sb.append(m.getTitle());
            }
            if (m.isInfoWindowShown() && m.getSnippet() != null) {
                sb.append(" ").append(m.getSnippet());
            }
        }
        return sb.toString();
    }

    void restoreCamera(CameraPosition position) {
        cameraPosition = position;
        redraw.run();
    }
}
