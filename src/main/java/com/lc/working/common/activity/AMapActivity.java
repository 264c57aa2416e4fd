/*
 * Lets the user choose a place on an AMap map and returns it to the caller. onCreate wires the
 * title bar, a map-click listener and a one-shot location request; the location callback and map
 * clicks both go through pick, which records the point, redraws the single marker and shows the
 * address. The address strings are shared state: a location fills them, and a click anywhere else
 * clears them back to the caller's city. The confirm button returns them only once some point has
 * been picked.
 */
package com.lc.working.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.view.TitleView;

/**
 * 地图选点：定位到当前位置，点选地图上的地点，确定后返回
 * lon、lat、province、city、adName（区）、township（街道）、snippet（详细地址）
 */
public class AMapActivity extends BaseActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.map_view)
    MapView mapView;
    @Bind(R.id.address_text)
    TextView addressText;

    AMap aMap;
    AMapLocationClient locationClient;

    /**
     * Null until a location or click arrives; confirm refuses to return while it is null.
     */
    private LatLng latLng;
    /**
     * These start empty rather than null, so pick's concatenation and the result extras never
     * contain "null" before a location arrives.
     */
    private String province = "";
    private String city = "";
    private String adName = "";
    private String township = "";
    private String snippet = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amap);
        ButterKnife.bind(this);
        initTitle(titleView, "选择地点", "确定");
        titleView.setOnTitleItemClickListener(new TitleView.OnTitleItemClickListener() {
            @Override
            public void onLeftItemClicked() {
                finish();
            }

            @Override
            public void onRightItemClicked() {
                if (latLng == null) {
                    showToast("请在地图上点选地点");
                } else {
                    // Coordinates are sent as strings from String.valueOf, so a longitude of 126.6
                    // arrives as "126.6".
                    setResult(RESULT_OK, new Intent()
                            .putExtra("lon", String.valueOf(latLng.longitude))
                            .putExtra("lat", String.valueOf(latLng.latitude))
                            .putExtra("province", province)
                            .putExtra("city", city)
                            .putExtra("adName", adName)
                            .putExtra("township", township)
                            .putExtra("snippet", snippet));
                    finish();
                }
            }
        });
        // A city passed in by the caller is the starting value and also the fallback after clicks
        // away from the located point.
        if (getIntent().hasExtra("city")) {
            city = getIntent().getStringExtra("city");
        }

        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng point) {
                if (point != null) {
                    // Clicking exactly the located point keeps the address the location gave it;
                    // any other point, or a first click before any location, starts from empty
                    // fields.
                    if (latLng == null || point.latitude != latLng.latitude || point.longitude != latLng.longitude) {
                        // 定位得到的地址只属于定位点：点选别处时回到没有定位时的地址
                        province = adName = township = snippet = "";
                        city = getIntent().hasExtra("city") ? getIntent().getStringExtra("city") : "";
                    }
                    pick(point);
                }
            }
        });

        locationClient = new AMapLocationClient(getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setNeedAddress(true);
        // A single fix is enough, because the location only seeds the first pick.
        option.setOnceLocation(true);
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // Error code 0 means success; on failure nothing is picked and the user must tap
                // the map.
                if (location == null || location.getErrorCode() != 0) {
                    showToast("定位失败");
                    return;
                }
                province = location.getProvince();
                // An empty city from the location keeps the caller's city.
                if (!location.getCity().equals("")) {
                    city = location.getCity();
                }
                adName = location.getDistrict();
                snippet = location.getAddress();
                // Zoom 16 with no tilt or bearing centres the map on the fix before it is marked.
                aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(
                        new LatLng(location.getLatitude(), location.getLongitude()), 16f, 0f, 0f)));
                pick(new LatLng(location.getLatitude(), location.getLongitude()));
            }
        });
        locationClient.startLocation();
    }

    /**
     * 选中地点：标在地图上并显示地址
     */
    private void pick(LatLng point) {
        latLng = point;
        // Clearing first keeps at most one marker on the map.
        aMap.clear();
        aMap.addMarker(new MarkerOptions().position(point).title(snippet));
        // Parts are joined without separators: with only the city 哈尔滨 set, the text is just 哈尔滨.
        addressText.setText(province + city + adName + township + snippet);
    }

    /**
     * MapView needs the activity's lifecycle calls forwarded to it, here and in the overrides
     * below.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both the location client and the map view are released when the activity goes away.
        locationClient.stopLocation();
        mapView.onDestroy();
    }
}
