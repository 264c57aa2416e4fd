/*
 * Drives UserVipActivity against the local Backend with a logged-in member. It waits for the plan
 * list to bind and checks its size against the seeded vip_packages rows of type 1, then taps the
 * first row twice. The container tap must start VipDetailActivity with vip_id "1". The price tap
 * must store an order and hand that same order id to VipConfirmActivity.
 */
package com.lc.working.user.activity;

import static com.lc.working.Env.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.lc.working.Env;
import com.lc.working.R;
import com.lc.working.common.activity.VipConfirmActivity;
import com.lc.working.common.activity.VipDetailActivity;
import com.lc.working.server.Backend;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The job seeker's VIP plans: listed, a plan ordered and handed to the confirm screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class UserVipActivityTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Env.backend();
        // Login comes before any activity is launched, so every screen in the test runs with this
        // member's session.
        Env.login(backend.store.addMember("13800000098", "secret1", 1));
    }

    @After
    public void tearDown() {
        // Draining the main looper before stopping the backend lets pending callbacks finish while
        // the server still answers.
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    @Test
    public void planOrderedAndConfirmed() {
        UserVipActivity vip = Env.launch(UserVipActivity.class, null);
        // Waiting until every adapter item has a child view means all rows are laid out. The tall
        // h2000dp qualifier leaves room for them, so getChildAt(0) below is position 0.
        assertTrue(Env.waitFor(() -> vip.adapter != null && vip.vipList.getChildCount() == vip.adapter.getItemCount()));
        int plans = 0;
        // Counts the seeded packages whose type is 1. For example, seeds with types 1, 1 and 2
        // give plans = 2, which must equal the list size.
        for (Map<String, Object> row : backend.store.seed("vip_packages")) plans += ((Number) row.get("type")).intValue() == 1 ? 1 : 0;
        assertEquals(plans, vip.adapter.getItemCount());
        assertEquals("30海贝", ((TextView) vip.vipList.getChildAt(0).findViewById(R.id.price_text)).getText().toString());

        click(vip.vipList.getChildAt(0).findViewById(R.id.container));
        assertEquals("1", Env.started(vip, VipDetailActivity.class).getStringExtra("vip_id"));

        click(vip.vipList.getChildAt(0).findViewById(R.id.price_text));
        assertTrue(Env.toast("生成订单成功"));
        Intent confirm = Env.started(vip, VipConfirmActivity.class);
        assertEquals("1", confirm.getStringExtra("type"));
        // The test expects orders to hold only the row made by the price tap, so index 0 is that
        // order.
        Map<String, Object> order = backend.store.table("orders").get(0);
        assertEquals("9", order.get("state"));
        assertEquals("1", order.get("category_id"));
        assertEquals("30", order.get("money"));
        // The serialized SetOrderBean's indent id must equal the stored order's id, which ties the
        // confirm screen to the backend row.
        assertEquals(order.get("id"), ((com.lc.working.common.bean.SetOrderBean) confirm.getSerializableExtra("order")).getIndent_id());
    }
}
