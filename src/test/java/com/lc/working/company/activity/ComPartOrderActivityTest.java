/*
 * Covers the company side of part-time orders for one part-time job made in setUp. Fixture.order
 * creates an applicant's order whose last two arguments are read back as status and cancel_status,
 * and each test seeds the mix it needs. The list tabs count orders per status, the applicant
 * screen refuses one applicant, and the cancellation screens either agree to a request or turn it
 * down. The last test checks ComPartSwitchActivity on its own through the result it returns on
 * back.
 */
package com.lc.working.company.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lc.working.Env;
import com.lc.working.R;
import com.lc.working.common.activity.CallTheRollActivity;
import com.lc.working.company.Fixture;
import com.lc.working.server.Backend;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Part-time orders: ComPartOrderActivity with its status tabs, ComPartDetailActivity, the applicants
 * (CheckPartUserActivity), cancellation requests (ComDisposeOrderActivity, ComCancelOrderActivity) and
 * the grab switch (ComPartSwitchActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class ComPartOrderActivityTest {

    private Backend backend;
    private Map<String, Object> company;
    private Map<String, Object> job;

    @Before
    public void setUp() throws Exception {
        backend = Env.backend();
        company = Fixture.company(backend);
        job = Fixture.job(backend, company, "1", "展会兼职");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void ordersListByStatusAndOpenTheirDetail() {
        // Status "1" with no cancel status is the waiting order; status "5" with cancel status "2"
        // is counted under the cancellation tab.
        Map<String, Object> waiting = Fixture.order(backend, job, "13700000001", "王小明", "1", "");
        Fixture.order(backend, job, "13700000002", "李小红", "5", "2");
        ComPartOrderActivity activity = Env.launch(ComPartOrderActivity.class, null);
        RecyclerView list = activity.recyclerView;
        // Both orders are listed at first, and each tab shows its own count of one.
        assertTrue(Env.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        assertEquals("待上岗(1)", activity.stayUp.getText().toString());
        assertEquals("撤销订单(1)", activity.cancelOrder.getText().toString());
        Env.click(activity.stayUp);
        // The waiting tab filters the list down to the waiting order.
        assertTrue(Env.waitFor(() -> list.getAdapter().getItemCount() == 1));
        assertEquals("展会兼职", ((TextView) Fixture.row(list, 0).findViewById(R.id.position_title)).getText().toString());
        Env.click(Fixture.row(list, 0).findViewById(R.id.container));
        Intent detail = Env.started(activity, ComPartDetailActivity.class);
        // The detail screen is opened with that order's id under "part_id".
        assertEquals(waiting.get("id"), detail.getStringExtra("part_id"));

        // the job has started (2020): the button calls the roll
        ComPartDetailActivity shown = Env.launch(ComPartDetailActivity.class, detail);
        // The order number is waited for because the detail loads it from the backend.
        assertTrue(Env.waitFor(() -> shown.orderNum.getText().toString().equals(waiting.get("order_number"))));
        assertEquals("点名", shown.check.getText().toString());
        Env.click(shown.check);
        // Roll call is opened with the job's id under "position".
        assertEquals(job.get("id"), Env.started(shown, CallTheRollActivity.class).getStringExtra("position"));
    }

    @Test
    public void applicantsListAndOneIsRefused() {
        Map<String, Object> order = Fixture.order(backend, job, "13700000001", "王小明", "1", "");
        CheckPartUserActivity activity = Env.launch(CheckPartUserActivity.class,
                new Intent().putExtra("position", String.valueOf(job.get("id"))));
        assertTrue(Env.waitFor(() -> activity.userList.getAdapter() != null && activity.userList.getAdapter().getItemCount() == 1));
        // Name and sex are joined by four spaces in the row.
        assertEquals("王小明    男", ((TextView) Fixture.row(activity.userList, 0).findViewById(R.id.name_sex)).getText().toString());
        Env.click(Fixture.row(activity.userList, 0).findViewById(R.id.refuse));
        // After the refusal is confirmed, the order's status becomes "5", a rejects row carries
        // the order's resume_id, and the list empties.
        Fixture.clickInDialog(R.id.confirm);
        assertTrue(Env.toast("已拒绝"));
        assertTrue(Env.waitFor(() -> activity.userList.getAdapter().getItemCount() == 0));
        assertEquals("5", order.get("status"));
        assertEquals(order.get("resume_id"), backend.store.table("rejects").get(0).get("id"));
    }

    @Test
    public void cancellationRequestsAreAgreedTo() {
        Map<String, Object> asked = Fixture.order(backend, job, "13700000001", "王小明", "5", "1");
        // Only the first order is a pending request (cancel status "1"); the second, with "3", is
        // listed among the processed ones.
        Fixture.order(backend, job, "13700000002", "李小红", "1", "3");
        Intent start = new Intent().putExtra("Position_id", String.valueOf(job.get("id")));
        ComDisposeOrderActivity dispose = Env.launch(ComDisposeOrderActivity.class, start);
        assertTrue(Env.waitFor(() -> dispose.pendingList.getAdapter() != null
                && dispose.pendingList.getAdapter().getItemCount() == 1 && dispose.processedList.getAdapter().getItemCount() == 1));
        // The title bar's right button opens the screen where requests are answered.
        Env.click(dispose.titleView.findViewById(R.id.right_container));
        ComCancelOrderActivity cancel = Env.launch(ComCancelOrderActivity.class, Env.started(dispose, ComCancelOrderActivity.class));
        assertTrue(Env.waitFor(() -> cancel.disposeList.getAdapter() != null && cancel.disposeList.getAdapter().getItemCount() == 1));
        Env.click(cancel.btnYes);
        // Agreeing with no resume selected is refused with a toast.
        assertTrue(Env.toast("请选择简历"));
        Env.click(Fixture.row(cancel.disposeList, 0).findViewById(R.id.on_click));
        Env.click(cancel.btnYes);
        assertTrue(Env.toast("处理成功"));
        assertTrue(Env.waitFor(() -> cancel.disposeList.getAdapter().getItemCount() == 0));
        // Agreeing sets cancel_status to "2" and leaves status at "5".
        assertEquals("2", asked.get("cancel_status"));
        assertEquals("5", asked.get("status"));
    }

    @Test
    public void anAskedCancellationOpensTheAnswerAndARefusalPutsItBackToWork() {
        Map<String, Object> asked = Fixture.order(backend, job, "13700000001", "王小明", "5", "1");
        ComPartOrderActivity orders = Env.launch(ComPartOrderActivity.class, null);
        assertTrue(Env.waitFor(() -> "撤销订单(1)".equals(orders.cancelOrder.getText().toString())));
        // The cancellation tab lists the request, and its row opens the dispose screen.
        Env.click(orders.cancelOrder);
        assertTrue(Env.waitFor(() -> orders.recyclerView.getAdapter().getItemCount() == 1));
        Env.click(Fixture.row(orders.recyclerView, 0).findViewById(R.id.container));
        ComDisposeOrderActivity dispose = Env.launch(ComDisposeOrderActivity.class, Env.started(orders, ComDisposeOrderActivity.class));
        assertTrue(Env.waitFor(() -> dispose.pendingList.getAdapter() != null && dispose.pendingList.getAdapter().getItemCount() == 1));
        Env.click(dispose.titleView.findViewById(R.id.right_container));
        ComCancelOrderActivity cancel = Env.launch(ComCancelOrderActivity.class, Env.started(dispose, ComCancelOrderActivity.class));
        assertTrue(Env.waitFor(() -> cancel.disposeList.getAdapter() != null && cancel.disposeList.getAdapter().getItemCount() == 1));
        Env.click(Fixture.row(cancel.disposeList, 0).findViewById(R.id.on_click));
        // Turning the request down puts status back to "1" and sets cancel_status to "3".
        Env.click(cancel.btnNot);
        assertTrue(Env.toast("处理成功"));
        assertEquals("1", asked.get("status"));
        assertEquals("3", asked.get("cancel_status"));
        // Back on the first orders screen, reselecting the tab reloads the counts: the order is
        // waiting again and the cancellation tab falls to 0.
        Env.click(orders.stayUp);
        assertTrue(Env.waitFor(() -> "待上岗(1)".equals(orders.stayUp.getText().toString())
                && orders.recyclerView.getAdapter().getItemCount() == 1));
        assertEquals("撤销订单(0)", orders.cancelOrder.getText().toString());
    }

    @Test
    public void grabSwitchAnswersItsState() {
        // A grab state of "2" opens the switch as off, offering to turn grabbing on.
        ComPartSwitchActivity activity = Env.launch(ComPartSwitchActivity.class, new Intent().putExtra("is_grab_check", "2"));
        assertTrue(Env.waitFor(() -> activity.contentText.getText().toString().startsWith("开启抢单后")));
        assertEquals("开启抢单", activity.switchBtn.getText().toString());
        Env.click(activity.switchBtn);
        assertEquals("关闭抢单", activity.switchBtn.getText().toString());
        activity.onBackPressed();
        // Back returns code 89 with "1" in "str" as the new state; the publish test feeds str("1")
        // to this screen's result in the same way.
        assertEquals(89, shadowOf(activity).getResultCode());
        assertEquals("1", shadowOf(activity).getResultIntent().getStringExtra("str"));
    }
}
