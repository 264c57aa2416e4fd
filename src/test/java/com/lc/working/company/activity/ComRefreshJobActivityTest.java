/*
 * Drives the company's job-refresh purchase and automatic-refresh screens under Robolectric
 * against a backend created for each test. The checks cover both the visible feedback (toasts,
 * started activities, finishing) and the rows the backend stores. setUp makes the backend and a
 * company fixture. tearDown drains the main looper before stopping the backend, so queued
 * callbacks still reach a running backend. One test buys a package, then shows a second purchase
 * is refused while that order is unpaid. The other walks the automatic-refresh form through each
 * validation message until a paid refresh package lets it save.
 */
package com.lc.working.company.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lc.working.Env;
import com.lc.working.R;
import com.lc.working.common.activity.MineOrderActivity;
import com.lc.working.company.Fixture;
import com.lc.working.server.Backend;
import com.lc.working.user.activity.AutoRefreshListActivity;
import com.lc.working.user.activity.UserRefreshConfirmActivity;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job refresh packages (ComRefreshJobActivity) and automatic refresh (ComAutoRefreshActivity with SwitchCheck). */
@RunWith(RobolectricTestRunner.class)
public class ComRefreshJobActivityTest {

    private Backend backend;
    private Map<String, Object> company;

    @Before
    public void setUp() throws Exception {
        backend = Env.backend();
        // company is kept in a field because the automatic-refresh test passes it to both
        // Fixture.job and Fixture.paid.
        company = Fixture.company(backend);
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    @Test
    public void ordersAJobRefreshPackageOnlyOnceUnpaid() {
        ComRefreshJobActivity activity = Env.launch(ComRefreshJobActivity.class, null);
        // Waiting for both the two package rows and the remaining-count label of 0 ensures the
        // list and the count have both loaded before the first row is tapped.
        assertTrue(Env.waitFor(() -> activity.refreshList.getAdapter() != null && activity.refreshList.getAdapter().getItemCount() == 2
                && activity.comboNum.getText().toString().equals("剩余套餐次数:0次")));
        TextView price = (TextView) Fixture.row(activity.refreshList, 0).findViewById(R.id.price_text);
        Env.click(price);
        // Tapping a price creates the order and passes it to the confirm screen as the
        // serializable extra data; the package screen then closes itself.
        assertNotNull(Env.started(activity, UserRefreshConfirmActivity.class).getSerializableExtra("data"));
        assertTrue(activity.isFinishing());
        // This is the only order, so index 0 is the one just made: refresh count 10 and money 20
        // are the first package row's values.
        Map<String, Object> order = backend.store.table("orders").get(0);
        assertEquals("4", order.get("state"));
        assertEquals("10", order.get("refresh_times"));
        assertEquals("20", order.get("money"));

        // while that order is unpaid another one is refused and the orders open
        ComRefreshJobActivity again = Env.launch(ComRefreshJobActivity.class, null);
        // A new screen is launched because the first one is already finishing.
        assertTrue(Env.waitFor(() -> again.refreshList.getAdapter() != null && again.refreshList.getAdapter().getItemCount() == 2));
        // The second row is a different package, so the refusal comes from the unpaid order rather
        // than from repeating a package; the order count staying at 1 shows nothing new was
        // stored.
        Env.click(Fixture.row(again.refreshList, 1).findViewById(R.id.price_text));
        assertTrue(Env.toast("您还有未支付的订单,请先支付"));
        assertNotNull(Env.started(again, MineOrderActivity.class));
        assertEquals(1, backend.store.table("orders").size());
    }

    @Test
    public void automaticRefreshNeedsItsChoicesAndAPackage() {
        // The job is created before the screen opens so the job dialog later lists exactly one
        // row.
        Map<String, Object> job = Fixture.job(backend, company, "2", "Android工程师");
        ComAutoRefreshActivity activity = Env.launch(ComAutoRefreshActivity.class, null);
        // Each press of start stops at the first missing input in a fixed order: interval, start
        // time, job, then refresh balance. Each step fills one input and checks that the next
        // message appears.
        Env.click(activity.start);
        assertTrue(Env.toast("请选择时间间隔"));
        Env.click(activity.timeInterval);
        Fixture.pick();
        Env.click(activity.start);
        assertTrue(Env.toast("请选择开始时间"));
        Env.click(activity.choseTime);
        Fixture.pick();
        Env.click(activity.start);
        assertTrue(Env.toast("请选择职位"));

        Env.click(activity.resumeLayout);
        RecyclerView jobs = (RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.list);
        assertTrue(Env.waitFor(() -> jobs.getAdapter() != null && jobs.getAdapter().getItemCount() == 1));
        Env.click(Fixture.row(jobs, 0).findViewById(R.id.job_contains));
        assertEquals("Android工程师", activity.resumeText.getText().toString());
        // With a job chosen but no paid package yet, the next press gets past the form and stops
        // at the refresh balance.
        Env.click(activity.switchCheck);
        Env.click(activity.start);
        assertTrue(Env.toast("刷新次数不足,请购买套餐"));

        // Fixture.paid gives the company a paid order with 10 refresh times, enough for the same
        // press of start to succeed.
        Fixture.paid(backend, company, "4", "refresh_times", "10");
        Env.click(activity.start);
        assertTrue(Env.toast("设置成功"));
        assertTrue(activity.isFinishing());
        // common_id ties the stored rule to the job. The interval column holds only the number, so
        // a stored value n must equal the label shown as n小时.
        Map<String, Object> row = backend.store.table("automatic_refresh").get(0);
        assertEquals(job.get("id"), row.get("common_id"));
        assertEquals("2", row.get("type"));
        assertEquals("2", row.get("everyday"));
        assertEquals(activity.intervalText.getText().toString(), row.get("interval") + "小时");

        // The title's right button leads on to the list of automatic-refresh rules.
        Env.click(activity.titleView.findViewById(R.id.right_container));
        assertNotNull(Env.started(activity, AutoRefreshListActivity.class));
    }
}
