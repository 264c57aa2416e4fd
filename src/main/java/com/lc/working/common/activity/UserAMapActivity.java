/*
 * Nearby-jobs map. The camera centres on the latitude and longitude saved in
 * BaseApplication.basePreferences, and a UserMainListPost request fetches jobs for those
 * coordinates. Each job becomes a row in jobList and, when it has coordinates, a map marker.
 * Tapping a row returns that job's location fields to the caller with RESULT_OK. The MapView is
 * driven by forwarding the Activity's onCreate, onResume, onPause, onSaveInstanceState and
 * onDestroy to it.
 */
package com.lc.working.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.base.BaseApplication;
import com.lc.working.user.bean.IndexJobListBean;
import com.lc.working.user.conn.UserMainListPost;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 附近的职位：地图以保存的位置为中心标出附近的职位；点一个职位，把它的地点作为新的位置返回
 * （lon、lat、province、city、adName、township、snippet）
 */
public class UserAMapActivity extends BaseActivity {

    MapView mapView;
    AMap aMap;
    ListView jobList;
    /**
     * Starts empty and is replaced by the response list. Row positions index into it, so it must
     * keep the same order as the adapter's titles.
     */
    List<IndexJobListBean.DataBeanX.DataBean> jobs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_amap);
        initTitle((TitleView) findViewById(R.id.title_view), "附近职位");
        mapView = (MapView) findViewById(R.id.map_view);
        // The MapView receives the saved state before its map is fetched and used.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        jobList = (ListView) findViewById(R.id.job_list);
        jobList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The ListView row position matches the index in jobs because the titles were
                // built from jobs in order.
                IndexJobListBean.DataBeanX.DataBean job = jobs.get(position);
                // Area goes out as "adName", street as "township" and details as "snippet"; the
                // other keys match their fields.
                setResult(RESULT_OK, new Intent()
                        .putExtra("lon", job.getLongitude())
                        .putExtra("lat", job.getLatitude())
                        .putExtra("province", job.getProvince())
                        .putExtra("city", job.getCity())
                        .putExtra("adName", job.getArea())
                        .putExtra("township", job.getStreet())
                        .putExtra("snippet", job.getDetails()));
                finish();
            }
        });
        String lat = BaseApplication.basePreferences.getLATITUDE();
        String lng = BaseApplication.basePreferences.getLONGITUDE();
        // The camera moves only when both saved values are non-empty; otherwise the map keeps its
        // default view.
        if (!lat.equals("") && !lng.equals("")) {
            // Zoom 14, tilt 0 and bearing 0, in CameraPosition's target, zoom, tilt, bearing
            // argument order.
            aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(
                    new LatLng(Double.parseDouble(lat), Double.parseDouble(lng)), 14f, 0, 0)));
        }
        UserMainListPost userMainListPost = new UserMainListPost(new AsyCallBack<IndexJobListBean>() {
            @Override
            public void onSuccess(String toast, int type, IndexJobListBean bean) throws Exception {
                super.onSuccess(toast, type, bean);
                // Replaces the field so that the click listener reads the new list.
                jobs = bean.getData().getData();
                List<String> titles = new ArrayList<>();
                for (IndexJobListBean.DataBeanX.DataBean job : jobs) {
                    // Row text is the title, two spaces, then city, area and details run together.
                    titles.add(job.getPosition_title() + "  " + job.getCity() + job.getArea() + job.getDetails());
                    // Jobs without coordinates still get a row but no marker.
                    if (job.getLatitude() != null && job.getLongitude() != null) {
                        aMap.addMarker(new MarkerOptions().title(job.getPosition_title()).snippet(job.getDetails())
                                .position(new LatLng(Double.parseDouble(job.getLatitude()), Double.parseDouble(job.getLongitude()))));
                    }
                }
                // The adapter is set after the loop, so titles is complete; a fresh adapter is
                // built for each response.
                jobList.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, titles));
            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);
                showToast(toast);
            }
        });
        userMainListPost.member_id = getUID();
        // The same saved coordinates are sent as the search centre, empty strings included.
        userMainListPost.latitude = lat;
        userMainListPost.longitude = lng;
        userMainListPost.execute(this);
    }

    /**
     * Each lifecycle callback is passed on to the MapView after the Activity's own handling.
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
        mapView.onDestroy();
    }
}
