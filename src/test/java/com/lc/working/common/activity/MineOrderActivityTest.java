/*
 * Drives the order list screen against the backend store. Each test seeds rows into the "orders"
 * table through order(), launches MineOrderActivity and waits for the pager's lists to fill. It
 * then clicks rows and checks the screens they start, the tab counts and what is left in the
 * store. setUp logs in a member that has a pay password before every test, and tearDown stops that
 * test's backend. page() finds a tab's list by the pager child at the same index.
 */
package com.lc.working.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.lc.working.Env;
import com.lc.working.R;
import com.lc.working.server.Backend;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** MineOrderActivity (MyOrderListAdapter, ViewPagerAdapter, PullToRefreshLayout pages) and IndentDetailsActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // all rows on screen
public class MineOrderActivityTest {

    /**
     * Built fresh in setUp and stopped in tearDown, so each test seeds into its own store.
     */
    private Backend backend;
    private Map<String, Object> member;

    @Before
    public void setUp() throws Exception {
        backend = Env.backend();
        // Owner of every seeded order: order() copies this member's member_id into each row.
        member = backend.store.addMember("13800000053", "secret1", 2);
        member.put("pay_password", "123456");
        Env.login(member);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Inserts an order for the logged-in member with money "30" and one extra field given by key
     * and value, and returns the stored row, which tests read for its "id". The order number is
     * derived from state, so order("14", "2", "download_times", "20") yields "SB-14", the number
     * the detail screen is checked against.
     */
    private Map<String, Object> order(String state, String status, String key, String value) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("member_id", String.valueOf(member.get("member_id")));
        row.put("order_number", "SB-" + state);
        row.put("state", state);
        row.put("status", status);
        row.put("money", "30");
        row.put("is_activity", "2");
        row.put("validity", "30");
        row.put("unit", "天");
        row.put("create_time", "2024-05-01 10:00:00");
        row.put(key, value);
        return backend.store.insert("orders", row);
    }

    /** The list of a page while the pager holds the pages from the first on, in order. */
    private static RecyclerView page(MineOrderActivity activity, int index) {
        return (RecyclerView) activity.viewPager.getChildAt(index).findViewById(R.id.recycler_view);
    }

    private static RecyclerView filled(RecyclerView list, int rows) {
        // Needs both the adapter count and the laid-out child count to equal rows; the child count
        // only reaches it because the tall screen from @Config lays out every row.
        assertTrue(Env.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows && list.getChildCount() == rows));
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void ordersByTabOpenDetailPayAndDelete() {
        // Two orders with status "2" and one with status "1"; the tab labels below count one
        // pending payment and two underway from these.
        Map<String, Object> download = order("14", "2", "download_times", "20");
        // One gather entry, which the detail screen's list must show as exactly one item.
        download.put("gather", Collections.singletonList(Collections.singletonMap("name", "张三")));
        Map<String, Object> refresh = order("4", "2", "refresh_times", "10");
        Map<String, Object> vip = order("9", "1", "category_id", "3");

        MineOrderActivity activity = Env.launch(MineOrderActivity.class, null);
        RecyclerView all = filled(page(activity, 0), 3);
        assertEquals("待付款(1)", activity.stayPay.getText().toString());
        assertEquals("进行中(2)", activity.underway.getText().toString());
        // Row 0 is the VIP order inserted last and row 2 the download order inserted first, so the
        // list shows the latest inserted row first.
        assertEquals("开通VIP", text(all.getChildAt(0), R.id.type_text));
        assertEquals("待付款:30海贝", text(all.getChildAt(0), R.id.price_text));
        assertEquals("下载简历", text(all.getChildAt(2), R.id.type_text));

        all.getChildAt(2).findViewById(R.id.container).performClick();
        Intent detail = Env.started(activity, IndentDetailsActivity.class);
        assertEquals(download.get("id"), detail.getStringExtra("indent_id"));
        // The started intent is only recorded, so the detail screen is launched from it by hand.
        IndentDetailsActivity details = Env.launch(IndentDetailsActivity.class, detail);
        assertTrue(Env.waitFor(() -> details.gatherList.getAdapter() != null));
        assertEquals("下载简历", details.orderType.getText().toString());
        assertEquals("进行中", details.orderStatus.getText().toString());
        assertEquals("SB-14", details.orderNumber.getText().toString());
        assertEquals(1, details.gatherList.getAdapter().getItemCount());

        // The pay password screen is not run here: the test marks the order paid itself and hands
        // back result code 101, the code InputPswActivity finishes with after a successful
        // payment.
        all.getChildAt(0).findViewById(R.id.goto_pay).performClick();
        Intent pay = Env.started(activity, InputPswActivity.class);
        assertEquals(vip.get("id"), pay.getStringExtra("indent_id"));
        assertEquals("SB-9", pay.getStringExtra("order_number"));
        vip.put("status", "2"); // as the pay password screen does
        shadowOf(activity).receiveResult(pay, 101, new Intent());
        assertTrue(Env.toast("支付成功!"));
        // The result makes the list reload, after which no order is left pending.
        assertTrue(Env.waitFor(() -> activity.stayPay.getText().toString().equals("待付款(0)")));

        activity.stayPay.performClick();
        // The pending tab is now empty, since the only status "1" order was just paid.
        filled(page(activity, 1), 0);
        // The list is taken before switching tabs; once the tab is shown it holds all three
        // orders, now all status "2".
        RecyclerView underway = page(activity, 2);
        activity.underway.performClick();
        filled(underway, 3);
        // Row 1 is the refresh order, the middle of the three. A long click opens a confirm
        // dialog, and confirming it removes the row from the adapter and from the store.
        underway.getChildAt(1).findViewById(R.id.container).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        assertTrue(Env.toast("删除成功"));
        assertEquals(2, underway.getAdapter().getItemCount());
        assertNull(backend.store.find("orders", "id", refresh.get("id")));
    }

    /** Drags the page's pull-to-refresh layout from one height to another and lets go. */
    private static void drag(RecyclerView list, float from, float to) {
        // The list's parent is the page's pull-to-refresh layout, which receives the gesture.
        View layout = (View) list.getParent();
        // Positions for down, two moves and up: drag(list, 600, 100) gives 600, about 433.3, 100,
        // 100, so the finger stops before lifting.
        float[] ys = {from, from + (to - from) / 3, to, to};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            // Events are spaced 50 ms apart, all at x = 100.
            MotionEvent event = MotionEvent.obtain(0, i * 50, actions[i], 100, ys[i], 0);
            layout.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    @Test
    public void pullUpLoadsTheNextPageUntilTheLast() {
        // Twelve rows: the first load shows 10, so two remain for the next page.
        for (int i = 0; i < 12; i++) order("1", "2", "refresh_times", "10");
        MineOrderActivity activity = Env.launch(MineOrderActivity.class, null);
        RecyclerView all = page(activity, 0);
        assertTrue(Env.waitFor(() -> all.getAdapter() != null && all.getAdapter().getItemCount() == 10));
        all.scrollToPosition(9);
        // The result is not asserted; the wait only gives the list time to reach its end before
        // the pull-up.
        Env.waitFor(() -> !all.canScrollVertically(1));
        drag(all, 600, 100);
        assertTrue(Env.waitFor(() -> all.getAdapter().getItemCount() == 12));
        all.scrollToPosition(11);
        Env.waitFor(() -> !all.canScrollVertically(1));
        drag(all, 600, 100);
        // With all 12 rows loaded, another pull-up loads nothing and only toasts.
        assertTrue(Env.toast("没有更多"));
        all.scrollToPosition(0);
        Env.waitFor(() -> !all.canScrollVertically(-1));
        // Pulling down from the top reloads from the first page, back to 10 rows.
        drag(all, 100, 600);
        assertTrue(Env.waitFor(() -> all.getAdapter().getItemCount() == 10));
    }
}
