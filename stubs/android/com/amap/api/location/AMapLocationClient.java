// Stand-in for the AMap (Gaode) location SDK (not served by any registry): only the members this app calls.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Reports the location given by the system property {@code working.location}:
 * "lat,lng,province,city,district,address" (trailing parts may be left out). Each startLocation
 * posts one report to the main looper; without the property (or with unreadable numbers) the
 * report is an error with a non-zero code.
 */
public class AMapLocationClient {

    public static final String LOCATION_PROPERTY = "working.location";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            AMapLocationListener l = listener;
            if (l != null) {
                l.onLocationChanged(readLocation());
            }
        }
    };
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * Posts a single report whatever the option says. AMap keeps reporting every interval unless
     * onceLocation is set.
     */
    public void startLocation() {
        handler.post(report);
    }

    /** Drops a report that has not been delivered yet. */
    public void stopLocation() {
        handler.removeCallbacks(report);
    }

    private AMapLocation readLocation() {
        String setting = System.getProperty(LOCATION_PROPERTY);
        if (setting == null || setting.trim().isEmpty()) {
            return new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_LOCATION,
                    "no location available (" + LOCATION_PROPERTY + " is not set)");
        }
        String[] parts = setting.split(",", 6);
        try {
            double lat = Double.parseDouble(parts[0].trim());
            double lng = Double.parseDouble(parts.length > 1 ? parts[1].trim() : "");
            boolean address = option.isNeedAddress();
            return new AMapLocation(lat, lng,
                    address ? part(parts, 2) : "", address ? part(parts, 3) : "",
                    address ? part(parts, 4) : "", address ? part(parts, 5) : "");
        } catch (NumberFormatException e) {
            return new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_LOCATION,
                    "no location available (" + LOCATION_PROPERTY + " has no latitude,longitude: " + setting + ")");
        }
    }

    private static String part(String[] parts, int i) {
        return i < parts.length ? parts[i].trim() : "";
    }
}
