// Stand-in for the AMap (Gaode) location SDK (not served by any registry): only the members this app calls.
package com.amap.api.location;

/** Receives the locations a client reports. */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
