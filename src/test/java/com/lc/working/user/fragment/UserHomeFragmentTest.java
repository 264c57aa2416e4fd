/*
 * Tests the job seeker's home tab. A location supplied through the working.location system
 * property sets the stored city and coordinates, and nearby jobs are listed nearest first under a
 * banner head. A pull-up loads the next page and a pull-down reloads the first. The address opens
 * a map of nearby jobs that moves the home location, and a part-time job can be grabbed, which
 * creates an order and opens a payment dialog. setUp resets ButterKnife's debounce flag, logs in a
 * job seeker and sets the location; home() launches the navigation screen and waits for the first
 * page. tearDown clears the property so later tests start without a location.
 */
package com.lc.working.user.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.amap.api.maps.MapView;

import com.lc.working.Env;
import com.lc.working.R;
import com.lc.working.base.BaseApplication;
import com.lc.working.common.activity.UserAMapActivity;
import com.lc.working.common.dialog.ChoosePayDialog;
import com.lc.working.server.Backend;
import com.lc.working.user.activity.ChooseResumeActivity;
import com.lc.working.user.activity.FullAndPartTimeAreaActivity;
import com.lc.working.user.activity.JobDetailActivity;
import com.lc.working.user.activity.UserNavigationActivity;
import com.lc.working.user.activity.UserPayCreditActivity;
import com.lc.working.user.activity.UserPaySuccessActivity;
import com.lc.working.user.activity.UserSearchActivity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The home tab: nearby jobs, banners, paging, the map of nearby jobs, grabbing a part-time order. */
@RunWith(RobolectricTestRunner.class)
public class UserHomeFragmentTest {

    /**
     * Comma-separated fields: latitude, longitude, province, city, district and full address; the
     * city and full address are what the home later shows.
     */
    static final String LOCATION = "45.7570,126.6420,黑龙江省,哈尔滨市,南岗区,黑龙江省哈尔滨市南岗区西大直街92号";

    private Backend backend;
    private Map<String, Object> member;
    /**
     * Set by home() or a test so helpers and checks can read the intents the navigation screen
     * started.
     */
    private UserNavigationActivity nav;

    @Before
    public void setUp() throws Exception {
        // ButterKnife's listeners take no click until a main-looper turn after the last one; an earlier test may have ended first
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        // The flag is static, so it is set with a null instance.
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        backend = Env.backend();
        member = backend.store.addMember("13900000601", "secret1", 1);
        Env.login(member);
        // The grab preference is set so every test starts from the same value.
        BaseApplication.basePreferences.setIsGrab("1");
        System.setProperty("working.location", LOCATION);
    }

    @After
    public void tearDown() {
        System.clearProperty("working.location");
        backend.stop();
    }

    private UserHomeFragment home() {
        nav = Env.launch(UserNavigationActivity.class, null);
        // The home fragment is the one tagged "tab0". In the list, position 0 is the head, so
        // adapter item i sits at list position i + 1.
        UserHomeFragment home = (UserHomeFragment) nav.getSupportFragmentManager().findFragmentByTag("tab0");
        // Six jobs make the first page; the adapter check alone would pass before the list is
        // bound.
        assertTrue(Env.waitFor(() -> home.userHomeAdapter.getItemCount() == 6 && home.userIndexList.getAdapter() != null));
        return home;
    }

    /** A drag on the pull-to-refresh layout (dy < 0 pulls up). */
    private static void drag(View layout, float dy) {
        // Down, two moves and up at the layout's centre within 30 ms; a negative dy pulls up to
        // load more, a positive one pulls down to refresh.
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f, y = layout.getHeight() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y + dy / 2, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    private static void scrollToEnd(RecyclerView list) {
        // A pull-up only loads more from the bottom, so the list is scrolled there and the test
        // waits until it cannot scroll further down.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Env.waitFor(() -> !list.canScrollVertically(1));
    }


    @Test
    public void listsNearbyJobsWithBannersAndLoadsMore() {
        UserHomeFragment home = home();
        assertEquals("哈尔滨市", BaseApplication.basePreferences.getLocationCity());
        // The stored latitude drops the trailing zero the property had.
        assertEquals("45.757", BaseApplication.basePreferences.getLATITUDE());
        assertEquals("黑龙江省哈尔滨市南岗区西大直街92号", home.addressText.getText().toString());
        // nearest first; the far job (Beijing) is on the second page
        assertEquals("餐厅服务员", home.userHomeAdapter.get(0).getPosition_title());
        ViewGroup banner = (ViewGroup) home.userIndexList.getChildAt(0).findViewById(R.id.home_banner);
        assertTrue(Env.waitFor(() -> banner.getChildCount() == 3)); // two banners and the indicator
        // the head opens the part-time and full-time areas, a row its job
        View head = home.userIndexList.getChildAt(0);
        for (String path : new String[]{"1", "2"}) {
            // Each tap must start the area screen with the matching path, "1" for part-time and
            // "2" for full-time.
            head.findViewById(path.equals("1") ? R.id.part_time_area : R.id.full_time_area).performClick();
            assertEquals(path, Env.started(nav, FullAndPartTimeAreaActivity.class).getStringExtra("path"));
            // Consuming this start means the next check reads the following one.
            shadowOf(nav).getNextStartedActivity();
        }
        home.userIndexList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.job_contains).performClick();
        // The first job row opens its job detail by position id.
        assertEquals("601", Env.started(nav, JobDetailActivity.class).getStringExtra("position_id"));
        Env.click(home.userHomeSearch);
        assertNotNull(Env.started(nav, UserSearchActivity.class));

        scrollToEnd(home.userIndexList);
        drag(home.pullRefresh, -400);
        // The second page adds one job, giving seven.
        assertTrue(Env.waitFor(() -> home.userHomeAdapter.getItemCount() == 7));
        assertEquals("Android工程师", home.userHomeAdapter.get(5).getPosition_title());
        scrollToEnd(home.userIndexList);
        drag(home.pullRefresh, -400);
        // A third pull-up finds nothing more and only shows the no-more toast.
        assertTrue(Env.toast("没有更多"));

        home.userIndexList.scrollToPosition(0);
        Env.waitFor(() -> !home.userIndexList.canScrollVertically(-1));
        // A pull-down at the top reloads page one, dropping back to six jobs.
        drag(home.pullRefresh, 400);
        assertTrue(Env.waitFor(() -> home.userHomeAdapter.getItemCount() == 6));
    }

    @Test
    public void withoutALocationTheHomeSaysSo() {
        System.clearProperty("working.location");
        nav = Env.launch(UserNavigationActivity.class, null);
        UserHomeFragment home = (UserHomeFragment) nav.getSupportFragmentManager().findFragmentByTag("tab0");
        // With no location, the address reads as a location failure and the stored city stays
        // empty.
        assertTrue(Env.waitFor(() -> "定位失败".equals(home.addressText.getText().toString())));
        assertEquals("", BaseApplication.basePreferences.getLocationCity());
        // with no page loaded, a pull-up has nothing more to load
        drag(home.pullRefresh, -400);
        // Nothing was loaded, so a pull-up has no next page.
        assertTrue(Env.toast("没有更多"));
    }

    @Test
    public void theMapOfNearbyJobsMovesTheHome() {
        UserHomeFragment home = home();
        scrollToEnd(home.userIndexList);
        drag(home.pullRefresh, -400);
        assertTrue(Env.waitFor(() -> home.userHomeAdapter.getItemCount() == 7));
        Env.click(home.addressLayout);
        // The map opens for the stored city.
        Intent open = Env.started(nav, UserAMapActivity.class);
        assertEquals("哈尔滨市", open.getStringExtra("city"));

        UserAMapActivity map = Env.launch(UserAMapActivity.class, open);
        ListView jobs = (ListView) map.findViewById(R.id.job_list);
        // The map lists five nearby jobs and places a marker for each.
        assertTrue(Env.waitFor(() -> jobs.getAdapter() != null && jobs.getAdapter().getCount() == 5));
        assertEquals(5, ((MapView) map.findViewById(R.id.map_view)).getMap().getMapScreenMarkers().size());
        int row = 0;
        while (!jobs.getAdapter().getItem(row).toString().startsWith("销售代表")) row++;
        shadowOf(jobs).performItemClick(row);
        Intent result = shadowOf(map).getResultIntent();
        // Choosing a job returns its district as the new area.
        assertEquals("香坊区", result.getStringExtra("adName"));

        // The map result is forwarded to the navigation screen, which passes it to the home tab.
        shadowOf(nav).receiveResult(open, Activity.RESULT_OK, result);
        assertEquals("哈尔滨市香坊区香坊大街街道香坊大街20号", home.addressText.getText().toString());
        // This latitude keeps four decimals, unlike the property's value.
        assertEquals("45.7220", BaseApplication.basePreferences.getLATITUDE());
        // The list reloads around the new spot, back to one page with the chosen job now nearest.
        assertTrue(Env.waitFor(() -> home.userHomeAdapter.getItemCount() == 6
                && home.userHomeAdapter.get(0).getPosition_title().equals("销售代表")));
    }

    @Test
    public void grabsAPartTimeOrderAndAsksForTheCredit() {
        // A part-time resume gives the chooser exactly one entry for a part-time grab.
        Map<String, Object> resume = new LinkedHashMap<>();
        resume.put("member_id", member.get("member_id").toString());
        resume.put("path", "1");
        resume.put("title", "兼职简历");
        backend.store.insert("resumes", resume);
        UserHomeFragment home = home();

        // the first row is the part-time job with a credit deposit
        View row = home.userIndexList.findViewHolderForAdapterPosition(1).itemView;
        // The grab button shows only on this row, the part-time job with a credit deposit.
        assertEquals(View.VISIBLE, row.findViewById(R.id.fight_container).getVisibility());
        row.findViewById(R.id.fight_container).performClick();
        Intent choose = Env.started(nav, ChooseResumeActivity.class);
        // Type "1" asks the chooser for part-time resumes.
        assertEquals("1", choose.getStringExtra("type"));
        ChooseResumeActivity chooser = Env.launch(ChooseResumeActivity.class, choose);
        RecyclerView resumes = (RecyclerView) chooser.findViewById(R.id.resume_list);
        assertTrue(Env.waitFor(() -> resumes.getChildCount() == 1));
        resumes.getChildAt(0).findViewById(R.id.resume_name).performClick();
        // Selecting the resume and then confirming returns its id to the caller.
        chooser.findViewById(R.id.right_container).performClick();
        Intent picked = shadowOf(chooser).getResultIntent();
        assertEquals(resume.get("id"), picked.getStringExtra("resume_id"));

        // Request code 201 must match the home's request code for the grab to continue.
        shadowOf(nav).receiveResult(choose, 201, picked);
        assertTrue(Env.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ChoosePayDialog));
        // The grab writes one unpaid order (status "0") for the deposit of 20; the same list is
        // checked again at the end.
        List<Map<String, Object>> orders = backend.store.table("part_indents");
        assertEquals(1, orders.size());
        assertEquals("0", orders.get(0).get("status"));
        assertEquals("20", orders.get(0).get("money"));

        // paying needs a method; WeChat's billing stand-in answers unpaid
        Dialog pay = ShadowDialog.getLatestDialog();
        pay.findViewById(R.id.btn_pay).performClick();
        // Paying without choosing a method is refused with a toast.
        assertTrue(Env.toast("请选择支付方式"));
        pay.findViewById(R.id.wx_check).performClick();
        pay.findViewById(R.id.btn_pay).performClick();
        assertTrue(Env.toast("微信支付未完成"));
        // An unfinished payment leaves the order unpaid.
        assertEquals("0", orders.get(0).get("status"));

        // the same job can't be grabbed twice
        shadowOf(nav).getNextStartedActivity();
        row.findViewById(R.id.fight_container).performClick();
        // The same resume result is fed back directly, skipping the chooser screen.
        shadowOf(nav).receiveResult(Env.started(nav, ChooseResumeActivity.class), 201, picked);
        assertTrue(Env.toast("您已抢过该职位"));
        // A second grab of the same job is refused and adds no order.
        assertEquals(1, orders.size());
    }

    @Test
    public void theCreditScreenMovesOnToItsEnd() {
        UserPayCreditActivity credit = Env.launch(UserPayCreditActivity.class, null);
        // The credit screen's pay button goes straight to the success screen.
        Env.click(credit.findViewById(R.id.goto_pay));
        assertNotNull(Env.started(credit, UserPaySuccessActivity.class));
    }
}
