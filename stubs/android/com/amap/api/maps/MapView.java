// Stand-in for the AMap (Gaode) map SDK (not served by any registry): only the members this app calls.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

/**
 * A plain view standing for the map: it shows the camera target and the markers as text, and a tap
 * on it is a tap on the map. The host forwards its lifecycle as with the real view.
 */
public class MapView extends FrameLayout {

    private static final String KEY_LAT = "mapview.camera.lat";
    private static final String KEY_LNG = "mapview.camera.lng";
    private static final String KEY_ZOOM = "mapview.camera.zoom";

    private final TextView label;
    private AMap map;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.rgb(0xE8, 0xF0, 0xE0));
        label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.DKGRAY);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getMap().onTap();
            }
        });
        redraw();
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap(new Runnable() {
                @Override
                public void run() {
                    redraw();
                }
            });
            redraw();
        }
        return map;
    }

    /** Takes back the camera saved by onSaveInstanceState, without reporting a camera change. */
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_LAT)) {
            LatLng target = new LatLng(savedInstanceState.getDouble(KEY_LAT), savedInstanceState.getDouble(KEY_LNG));
            getMap().restoreCamera(new CameraPosition(target, savedInstanceState.getFloat(KEY_ZOOM), 0, 0));
        }
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        if (map != null) {
            map.clear();
            map.setOnCameraChangeListener(null);
            map.setOnMapClickListener(null);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        if (outState != null && map != null && map.getCameraPosition() != null
                && map.getCameraPosition().target != null) {
            CameraPosition p = map.getCameraPosition();
            outState.putDouble(KEY_LAT, p.target.latitude);
            outState.putDouble(KEY_LNG, p.target.longitude);
            outState.putFloat(KEY_ZOOM, p.zoom);
        }
    }

    private void redraw() {
        label.setText(map != null ? map.describe() : "地图");
    }
}
