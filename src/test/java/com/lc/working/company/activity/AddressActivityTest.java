/*
 * Robolectric tests that drive the work-address screens against a backend from Env. Each test gets
 * a fresh backend and company fixture plus a fixed location in the working.location system
 * property, and tearDown removes both. The map tests wait for that location to appear, then either
 * confirm it or click elsewhere and check what AMapActivity returns. The list tests seed rows
 * through address and check the stored rows after clicks, toasts and activity results.
 */
package com.lc.working.company.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.lc.working.Env;
import com.lc.working.R;
import com.lc.working.common.activity.AMapActivity;
import com.lc.working.company.Fixture;
import com.lc.working.server.Backend;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Work addresses: AMapActivity picks a point, AddAddressActivity, AddressListActivity (pick, default, delete), ChangeAddressActivity. */
@RunWith(RobolectricTestRunner.class)
public class AddressActivityTest {

    /**
     * Replaced in every setUp and stopped in tearDown, so no rows carry over between tests.
     */
    private Backend backend;
    private Map<String, Object> company;

    @Before
    public void setUp() throws Exception {
        backend = Env.backend();
        company = Fixture.company(backend);
        // Values are latitude, longitude, province, city, district and address; the assertions
        // below expect 126.64 as lon, 南岗区 as adName and 西大直街1号 in the shown text.
        System.setProperty("working.location", "45.75,126.64,黑龙江省,哈尔滨市,南岗区,西大直街1号");
    }

    @After
    public void tearDown() {
        // Cleared so the fixed location does not leak into other tests in the same JVM.
        System.clearProperty("working.location");
        backend.stop();
    }

    /**
     * Inserts a row for the fixture company with fixed Harbin fields, varying only details and
     * status, and returns the stored map; later assertions read that map, so updates made by the
     * screens show up in it.
     */
    private Map<String, Object> address(String details, String status) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("member_id", String.valueOf(company.get("member_id")));
        row.put("province", "黑龙江省");
        row.put("city", "哈尔滨市");
        row.put("area", "南岗区");
        row.put("street", "花园街道");
        row.put("details", details);
        row.put("longitude", "126.64");
        row.put("latitude", "45.75");
        row.put("status", status);
        return backend.store.insert("addresses", row);
    }

    @Test
    public void addsAnAddressPickedOnTheMap() {
        AddAddressActivity activity = Env.launch(AddAddressActivity.class, null);
        Env.click(activity.titleView.findViewById(R.id.right_container));
        // Saving before any map pick is rejected with a toast.
        assertTrue(Env.toast("请先从地图上选择地点"));

        Env.click(activity.mapLinearlayout);
        // The intent AddAddressActivity started is replayed into a real AMapActivity, and its
        // result is later fed back by hand.
        Intent request = Env.started(activity, AMapActivity.class);
        AMapActivity map = Env.launch(AMapActivity.class, new Intent(request));
        TextView text = (TextView) map.findViewById(R.id.address_text);
        // Waits for the asynchronous location to fill the address text before clicking.
        assertTrue(Env.waitFor(() -> text.getText().toString().contains("西大直街1号")));
        // The address survives this click (adName stays 南岗区 below), which AMapActivity allows only
        // when the clicked point equals the located one.
        Env.click(map.findViewById(R.id.map_view));
        Env.click(map.findViewById(R.id.title_view).findViewById(R.id.right_container));
        assertTrue(map.isFinishing());
        Intent picked = shadowOf(map).getResultIntent();
        assertEquals("126.64", picked.getStringExtra("lon"));
        assertEquals("南岗区", picked.getStringExtra("adName"));

        shadowOf(activity).receiveResult(request, shadowOf(map).getResultCode(), picked);
        // The returned province, city and adName are joined without separators in the form.
        assertEquals("黑龙江省哈尔滨市南岗区", activity.mapTextview.getText().toString());
        activity.detailEdittext.setText("西大直街1号2楼");
        Env.click(activity.titleView.findViewById(R.id.right_container));
        assertTrue(Env.toast("添加成功"));
        Map<String, Object> stored = backend.store.table("addresses").get(0);
        assertEquals("西大直街1号2楼", stored.get("details"));
        assertEquals("45.75", stored.get("latitude"));
        // A newly added address is stored with status "1".
        assertEquals("1", stored.get("status"));
    }

    @Test
    public void aPointAwayFromTheLocationKeepsNoneOfItsAddress() {
        // The city extra becomes AMapActivity's fallback city once the clicked point differs from
        // the fix.
        AMapActivity map = Env.launch(AMapActivity.class, new Intent().putExtra("city", "哈尔滨"));
        TextView text = (TextView) map.findViewById(R.id.address_text);
        assertTrue(Env.waitFor(() -> text.getText().toString().contains("西大直街1号")));
        MapView mapView = (MapView) map.findViewById(R.id.map_view);
        // Moving the camera to 45.7,126.6 puts the next click away from the fix at 45.75,126.64.
        mapView.getMap().moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(45.7, 126.6), 16f, 0f, 0f)));
        Env.click(mapView);
        // Every other field was reset to empty, so the text is the fallback city alone.
        assertEquals("哈尔滨", text.getText().toString());
        Env.click(map.findViewById(R.id.title_view).findViewById(R.id.right_container));
        Intent picked = shadowOf(map).getResultIntent();
        // String.valueOf(126.6) gives "126.6".
        assertEquals("126.6", picked.getStringExtra("lon"));
        assertEquals("", picked.getStringExtra("adName"));
        assertEquals("", picked.getStringExtra("snippet"));
    }

    @Test
    public void listPicksSetsTheDefaultAndDeletes() {
        Map<String, Object> first = address("西大直街1号", "1");
        Map<String, Object> second = address("学府路2号", "2");
        AddressListActivity activity = Env.launch(AddressListActivity.class, null);
        // The list loads asynchronously, so wait until both rows are shown.
        assertTrue(Env.waitFor(() -> activity.addressList.getAdapter().getItemCount() == 2));
        // rows come newest first
        Env.click(Fixture.row(activity.addressList, 0).findViewById(R.id.set_status));
        assertTrue(Env.toast("修改默认地址成功"));
        // Setting a default gives status 1 to the chosen row and 2 to the previous default, and
        // the seeded maps see the change.
        assertEquals("1", second.get("status"));
        assertEquals("2", first.get("status"));

        // With the newer row at index 0, index 1 is the first seeded row, which this deletes.
        Env.click(Fixture.row(activity.addressList, 1).findViewById(R.id.del_address));
        assertTrue(Env.toast("删除成功"));
        List<Map<String, Object>> left = backend.store.table("addresses");
        assertEquals(1, left.size());

        Env.click(Fixture.row(activity.addressList, 0).findViewById(R.id.address));
        assertTrue(activity.isFinishing());
        // Picking a row finishes the list with result code 200 and the row's fields as extras.
        assertEquals(200, shadowOf(activity).getResultCode());
        assertEquals("学府路2号", shadowOf(activity).getResultIntent().getStringExtra("details"));
    }

    @Test
    public void changesAnAddress() {
        Map<String, Object> row = address("西大直街1号", "1");
        AddressListActivity list = Env.launch(AddressListActivity.class, null);
        assertTrue(Env.waitFor(() -> list.addressList.getAdapter().getItemCount() == 1));
        Env.click(Fixture.row(list.addressList, 0).findViewById(R.id.edit_address));
        Intent edit = Env.started(list, ChangeAddressActivity.class);
        ChangeAddressActivity activity = Env.launch(ChangeAddressActivity.class, new Intent(edit));
        // The edit screen is pre-filled from the row the list passed.
        assertEquals("西大直街1号", activity.detailEdittext.getText().toString());
        activity.detailEdittext.setText("西大直街9号");
        Env.click(activity.titleView.findViewById(R.id.right_container));
        assertTrue(Env.toast("修改成功"));
        // The change is written back to the same stored row.
        assertEquals("西大直街9号", row.get("details"));
    }
}
