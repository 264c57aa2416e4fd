/*
 * Drives the special-offer list screen and the offer detail screen against the in-process Backend,
 * checking that buying an offer stores an order row whose state and counts depend on the offer's
 * kind, and that the next screen opened fits that kind. Each test logs in a member of a given
 * identity, launches a screen, clicks a row or its buy button, and then reads index 0 of the
 * orders table and the intent the screen started. The backend is obtained before each test and
 * stopped after it.
 */
package com.lc.working.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.lc.working.Env;
import com.lc.working.R;
import com.lc.working.common.activity.SpecialDetailActivity;
import com.lc.working.common.activity.VipConfirmActivity;
import com.lc.working.common.bean.SpecialDataBean;
import com.lc.working.company.activity.ComDownloadConfirmActivity;
import com.lc.working.server.Backend;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** SpecialActivityActivity (SpecialActivityAdapter) and SpecialDetailActivity: orders shaped by the offer's kind. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // all rows on screen
public class SpecialActivityActivityTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Env.backend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * The identity number is appended to a fixed prefix, so each role logs in with its own
     * account; 1 and 2 are the identities these tests buy with.
     */
    private void login(int identity) {
        Env.login(backend.store.addMember("1380000006" + identity, "secret1", identity));
    }

    /**
     * Both tests assert right after a purchase, so these checks depend on index 0 of the orders
     * table holding the order that purchase just made.
     */
    private Map<String, Object> lastOrder() {
        return backend.store.table("orders").get(0);
    }

    @Test
    public void jobSeekerOffersOrderRefreshOrPickTheResumeToTop() {
        login(1);
        SpecialActivityActivity activity = Env.launch(SpecialActivityActivity.class, null);
        RecyclerView list = activity.specialList;
        // Waits for the adapter and exactly three laid-out rows; the h2000dp qualifier keeps every
        // row on screen, so getChildAt(1) below is the second offer.
        assertTrue(Env.waitFor(() -> list.getAdapter() != null && list.getChildCount() == 3));

        // Tapping the row container rather than the buy button opens the detail screen with the
        // offer's id, "1" for the first row.
        list.getChildAt(0).findViewById(R.id.container).performClick();
        assertEquals("1", Env.started(activity, SpecialDetailActivity.class).getStringExtra("activity_id"));

        // The first offer is a refresh package: buying it stores an order with state "1", money
        // "10", refresh_times "20" and is_activity "1", then opens the refresh confirm screen with
        // the offer bean.
        list.getChildAt(0).findViewById(R.id.btn_buy).performClick();
        assertTrue(Env.toast("生成订单成功"));
        Intent confirm = Env.started(activity, UserRefreshConfirmActivity.class);
        assertEquals("简历刷新特惠", ((SpecialDataBean) confirm.getSerializableExtra("specialData")).getTitle());
        assertEquals("1", lastOrder().get("state"));
        assertEquals("10", lastOrder().get("money"));
        assertEquals("20", lastOrder().get("refresh_times"));
        assertEquals("1", lastOrder().get("is_activity"));

        // The second offer is a top placement, which first asks for a resume; the result fed back
        // gives resume_id 77, and the top confirm screen must then carry the offer's type, days
        // and price plus a json payload holding that resume id and state "2".
        list.getChildAt(1).findViewById(R.id.btn_buy).performClick();
        Intent pick = Env.started(activity, UserChoseTopActivity.class);
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("resume_id", "77").putExtra("title", "我的简历"));
        Intent top = Env.started(activity, UserTopConfirmActivity.class);
        assertEquals("全天", top.getStringExtra("type"));
        assertEquals("7天", top.getStringExtra("days"));
        assertEquals("15海贝", top.getStringExtra("price"));
        assertTrue(top.getStringExtra("json").contains("\"resume_id\":\"77\""));
        assertTrue(top.getStringExtra("json").contains("\"state\":\"2\""));
    }

    /**
     * Waits for the title to load so the buy button acts on fetched offer data, buys, and returns
     * the screen so the caller can check which confirm screen it started.
     */
    private Activity detailBuy(String activityId) {
        SpecialDetailActivity activity = Env.launch(SpecialDetailActivity.class, new Intent().putExtra("activity_id", activityId));
        assertTrue(Env.waitFor(() -> !((android.widget.TextView) activity.findViewById(R.id.titles)).getText().toString().isEmpty()));
        activity.findViewById(R.id.buy).performClick();
        assertTrue(Env.toast("生成订单成功"));
        return activity;
    }

    @Test
    public void offerDetailOrdersByKind() {
        // Identity 2 buys offer "8", a resume-download offer: state "14", money "40",
        // download_times "20", opening ComDownloadConfirmActivity.
        login(2);
        Intent download = Env.started(detailBuy("8"), ComDownloadConfirmActivity.class);
        assertEquals("下载简历特惠", ((SpecialDataBean) download.getSerializableExtra("specialData")).getTitle());
        assertEquals("14", lastOrder().get("state"));
        assertEquals("40", lastOrder().get("money"));
        assertEquals("20", lastOrder().get("download_times"));

        // Logging in again as identity 1 switches member; offer "3" is a VIP offer, giving state
        // "9" and type "1" on the VIP confirm screen.
        login(1);
        Intent vip = Env.started(detailBuy("3"), VipConfirmActivity.class);
        assertEquals("1", vip.getStringExtra("type"));
        assertEquals("9", lastOrder().get("state"));
        assertEquals("15", lastOrder().get("money"));
    }
}
