/*
 * Robolectric tests for the member's grabbed part-time orders: the list with its status tabs and
 * counts, the order detail, and the cancel request. order stores a row in "part_indents" for a
 * position and status; the tests rely on status "1" counting under the waiting tab and "2" under
 * the working tab. A cancel request goes from the list through the detail intent's part_id and
 * position_id, then a confirm dialog, to the server, which turns the stored order into status "5"
 * with cancel_status "1". The tall screen qualifier lets every row be laid out as a child view,
 * which the child-count checks and row clicks need.
 */
package com.lc.working.user.activity;

import static com.lc.working.Env.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lc.working.Env;
import com.lc.working.R;
import com.lc.working.server.Backend;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Grabbed part-time orders: status tabs, an order's details, asking to cancel it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class UserPartOrderActivityTest {

    private Backend backend;
    private String memberId;

    @Before
    public void setUp() throws Exception {
        backend = Env.backend();
        Map<String, Object> member = backend.store.addMember("13800000096", "secret1", 1);
        memberId = String.valueOf(member.get("member_id"));
        Env.login(member);
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    /** An order as Robbing/robbing stores it. */
    private Map<String, Object> order(String positionId, String status) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("member_id", memberId);
        row.put("resume_id", "1");
        row.put("position_id", positionId);
        row.put("company_id", "501");
        // The order number is "QD" plus the position id, so the detail screen later shows "QD601".
        row.put("order_number", "QD" + positionId);
        row.put("money", "20");
        row.put("status", status);
        row.put("create_time", System.currentTimeMillis());
        return backend.store.insert("part_indents", row);
    }

    private static int rows(UserPartOrderActivity activity) {
        // -1 until the adapter exists, so no wait can pass before the first load.
        return activity.adapter == null ? -1 : activity.adapter.getItemCount();
    }

    @Test
    public void ordersByStatusThenOneCancelled() {
        order("602", "2");
        Map<String, Object> order = order("601", "1");
        UserPartOrderActivity list = Env.launch(UserPartOrderActivity.class, null);
        // With no tab chosen both orders are listed, and each tab label shows how many orders have
        // its status.
        assertTrue(Env.waitFor(() -> rows(list) == 2 && list.recyclerView.getChildCount() == 2));
        assertEquals("待上岗(1)", list.stayUp.getText().toString());
        assertEquals("上班中(1)", list.working.getText().toString());
        assertEquals("撤销订单(0)", list.cancelOrder.getText().toString());
        click(list.stayUp);
        // The waiting tab keeps only the status "1" order; its title comes from the backend's
        // position 601, not from the order row.
        assertTrue(Env.waitFor(() -> rows(list) == 1 && list.recyclerView.getChildCount() == 1));
        assertEquals("餐厅服务员", ((TextView) list.recyclerView.getChildAt(0).findViewById(R.id.position_title)).getText().toString());

        click(list.recyclerView.getChildAt(0).findViewById(R.id.container));
        Intent intent = Env.started(list, PartOrderDetailActivity.class);
        // part_id carries the stored order id and position_id the order's position, and the detail
        // screen loads both.
        assertEquals(order.get("id"), intent.getStringExtra("part_id"));
        assertEquals("601", intent.getStringExtra("position_id"));
        PartOrderDetailActivity detail = Env.launch(PartOrderDetailActivity.class, intent);
        assertTrue(Env.waitFor(() -> "QD601".equals(detail.orderNum.getText().toString())));
        assertTrue(Env.waitFor(() -> "餐厅服务员".equals(detail.detailPositionText.getText().toString())));
        // The cancel button is visible for an order that is still waiting.
        assertEquals(View.VISIBLE, detail.cancelBtn.getVisibility());

        click(detail.cancelBtn);
        // The cancel request is sent only when the dialog's confirm button is clicked.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        assertTrue(Env.toast("撤销申请已提交"));
        // A successful request also opens PartCancelActivity.
        assertNotNull(Env.started(detail, PartCancelActivity.class));
        assertEquals("5", order.get("status"));
        assertEquals("1", order.get("cancel_status"));

        // asked once: a second request is refused until the company answers
        click(detail.cancelBtn);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        assertTrue(Env.toast("已申请撤销,请等待招聘方回复"));

        click(list.cancelOrder);
        // The cancel tab lists the order with its reply state, and the counts move from the
        // waiting tab to the cancel tab.
        assertTrue(Env.waitFor(() -> list.recyclerView.getChildCount() == 1
                && "等待招聘方回复".equals(((TextView) list.recyclerView.getChildAt(0).findViewById(R.id.cancel_state)).getText().toString())));
        assertEquals("撤销订单", ((TextView) list.recyclerView.getChildAt(0).findViewById(R.id.position_state)).getText().toString());
        assertEquals("待上岗(0)", list.stayUp.getText().toString());
        assertEquals("撤销订单(1)", list.cancelOrder.getText().toString());
    }

    @Test
    public void workingOrderCannotBeCancelled() {
        Map<String, Object> order = order("602", "2");
        PartOrderDetailActivity detail = Env.launch(PartOrderDetailActivity.class,
                new Intent().putExtra("part_id", String.valueOf(order.get("id"))).putExtra("position_id", "602"));
        assertTrue(Env.waitFor(() -> "上班中".equals(detail.detailPrice.getText().toString())));
        // An order in status "2" hides the cancel button; detailPrice shows the status text on
        // this screen.
        assertEquals(View.GONE, detail.cancelBtn.getVisibility());
    }
}
