/*
 * Tests buying a job-publishing package. CreateJobActivity lists three packages and stores an
 * order when a price is tapped; ComCreateConfirmActivity then hands that order to the pay password
 * screen. The first test pays and reopens the list to see the remaining count rise from 0 to 5.
 * The second shows that a second purchase while an order is unpaid leads to the orders list
 * instead. tearDown stops the backend without draining the main looper first.
 */
package com.lc.working.company.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lc.working.Env;
import com.lc.working.R;
import com.lc.working.common.activity.InputPswActivity;
import com.lc.working.common.activity.MineOrderActivity;
import com.lc.working.company.Fixture;
import com.lc.working.server.Backend;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Publishing packages: CreateJobActivity makes the order, ComCreateConfirmActivity pays it with the pay password. */
@RunWith(RobolectricTestRunner.class)
public class CreateJobActivityTest {

    private Backend backend;
    private Map<String, Object> company;

    @Before
    public void setUp() throws Exception {
        backend = Env.backend();
        company = Fixture.company(backend);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void buysAPackageAndPaysItWithThePayPassword() {
        CreateJobActivity activity = Env.launch(CreateJobActivity.class, null);
        assertTrue(Env.waitFor(() -> activity.createList.getAdapter() != null && activity.createList.getAdapter().getItemCount() == 3));
        assertEquals("剩余套餐次数:0次", activity.comboNum.getText().toString());
        // Row 1 is the package with 5 releases costing 40, and its order is stored as soon as the
        // price is tapped.
        Env.click(Fixture.row(activity.createList, 1).findViewById(R.id.price_text));
        Intent confirm = Env.started(activity, ComCreateConfirmActivity.class);
        assertNotNull(confirm);
        Map<String, Object> order = backend.store.table("orders").get(0);
        assertEquals("13", order.get("state"));
        assertEquals("5", order.get("release_times"));
        assertEquals("40", order.get("money"));

        ComCreateConfirmActivity pay = Env.launch(ComCreateConfirmActivity.class, confirm);
        assertEquals("5次", pay.numText.getText().toString());
        Env.click(pay.gotoPay);
        Intent password = Env.started(pay, InputPswActivity.class);
        assertEquals(order.get("order_number"), password.getStringExtra("order_number"));
        // the password screen pays the order and answers 101
        order.put("status", "2");
        // The password screen is not run here. Marking the stored order paid before delivering the
        // result is what lets the reopened list count 5 remaining releases.
        shadowOf(pay).receiveResult(password, 101, new Intent());
        assertTrue(Env.toast("支付成功!\n快去发布吧"));

        CreateJobActivity again = Env.launch(CreateJobActivity.class, null);
        // 5 matches release_times of the order just paid.
        assertTrue(Env.waitFor(() -> again.comboNum.getText().toString().equals("剩余套餐次数:5次")));
    }

    @Test
    public void anUnpaidPackageOrderSendsToMyOrders() {
        CreateJobActivity activity = Env.launch(CreateJobActivity.class, null);
        assertTrue(Env.waitFor(() -> activity.createList.getAdapter() != null));
        // Row 0 is tapped on both screens, so the second attempt repeats the same package.
        Env.click(Fixture.row(activity.createList, 0).findViewById(R.id.price_text));
        assertNotNull(Env.started(activity, ComCreateConfirmActivity.class));
        CreateJobActivity second = Env.launch(CreateJobActivity.class, null);
        assertTrue(Env.waitFor(() -> second.createList.getAdapter() != null));
        Env.click(Fixture.row(second.createList, 0).findViewById(R.id.price_text));
        // Only one order is stored; the second attempt opens my orders with a prompt to pay first.
        assertNotNull(Env.started(second, MineOrderActivity.class));
        assertTrue(Env.toast("您还有未支付的订单,请先支付"));
        assertEquals(1, backend.store.table("orders").size());
    }
}
