/*
 * Covers the two paid promotions of a job, putting it on top and bidding. Each runs from the
 * option form through a confirm screen, order creation, password payment and the company's own
 * list. Both flows share two helpers: choseJob answers the job picker the caller started, and pay
 * enters the pay password and hands the result back to the confirm screen. setUp gives the company
 * 100 seashells and one job, so balances after payment follow exactly and the picker holds one
 * row. Balances are read back from the same company map after payment.
 */
package com.lc.working.company.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lc.working.Env;
import com.lc.working.R;
import com.lc.working.common.activity.IndentDetailsActivity;
import com.lc.working.common.activity.InputPswActivity;
import com.lc.working.company.Fixture;
import com.lc.working.server.Backend;
import com.lc.working.view.gridpasswordview.GridPasswordView;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Top placement (ComTopJobActivity, ComTopConfirmActivity, ComMineTopActivity) and bidding (ComBiddingActivity, ComBiddingConfirmActivity, ComMineBidActivity). */
@RunWith(RobolectricTestRunner.class)
public class ComTopJobActivityTest {

    private Backend backend;
    private Map<String, Object> company;
    private Map<String, Object> job;

    @Before
    public void setUp() throws Exception {
        backend = Env.backend();
        company = Fixture.company(backend);
        company.put("seashell", "100");
        job = Fixture.job(backend, company, "2", "Android工程师");
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    /** Picks the job in ComChoseJobActivity, started for a result by the caller. */
    private static void choseJob(Activity caller) {
        // Env.started gives the intent the caller launched. Wrapping it in a new Intent launches
        // the picker with the caller's extras.
        Intent request = Env.started(caller, ComChoseJobActivity.class);
        ComChoseJobActivity chose = Env.launch(ComChoseJobActivity.class, new Intent(request));
        assertTrue(Env.waitFor(() -> chose.jobList.getAdapter() != null && chose.jobList.getAdapter().getItemCount() == 1));
        // The row is selected first and the title's right button confirms it. The picker's result
        // code and data are then delivered to the caller as its activity result.
        Env.click(Fixture.row(chose.jobList, 0).findViewById(R.id.linear_cont));
        Env.click(chose.titleView.findViewById(R.id.right_container));
        shadowOf(caller).receiveResult(request, shadowOf(chose).getResultCode(), shadowOf(chose).getResultIntent());
    }

    /** Pays the order of the password screen the caller started, and hands the answer back. */
    private static void pay(Activity caller) {
        Intent password = Env.started(caller, InputPswActivity.class);
        InputPswActivity pay = Env.launch(InputPswActivity.class, password);
        ((GridPasswordView) pay.findViewById(R.id.grid_password)).setPassword("123456");
        assertTrue(Env.toast("支付成功"));
        shadowOf(caller).receiveResult(password, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
    }

    /**
     * -1 tells a list with no adapter yet apart from an empty one, so waiting for 1 cannot pass
     * early.
     */
    private static int rows(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void putsAJobOnTopAndListsIt() {
        ComTopJobActivity activity = Env.launch(ComTopJobActivity.class, null);
        // Each press of gotoPay reports the first missing choice, in this order: top type, then
        // days, then job.
        Env.click(activity.gotoPay);
        assertTrue(Env.toast("请选择置顶类型"));
        Env.click(activity.topLayout);
        Fixture.clickInDialog(R.id.all_day);
        Env.click(activity.daysLayout);
        Fixture.clickInDialog(R.id.days_3);
        // The price follows the chosen type and day count: all day for 3 days shows 15, which is
        // also the order money below.
        assertTrue(Env.waitFor(() -> activity.priceText.getText().toString().equals("15海贝")));
        Env.click(activity.gotoPay);
        assertTrue(Env.toast("请选择置顶简历"));
        Env.click(activity.jobLayout);
        choseJob(activity);
        assertEquals("Android工程师", activity.jobText.getText().toString());

        Env.click(activity.gotoPay);
        // The confirm screen is launched with the exact intent the form started, so it receives
        // the chosen options.
        ComTopConfirmActivity confirm = Env.launch(ComTopConfirmActivity.class, Env.started(activity, ComTopConfirmActivity.class));
        assertEquals("全天", confirm.topType.getText().toString());
        Env.click(confirm.gotoPay);
        // Pressing pay on the confirm screen creates the order. validity 3 matches the 3 days
        // chosen and money 15 matches the shown price.
        assertTrue(Env.waitFor(() -> backend.store.table("orders").size() == 1));
        Map<String, Object> order = backend.store.table("orders").get(0);
        assertEquals("5", order.get("state"));
        assertEquals("15", order.get("money"));
        assertEquals("3", order.get("validity"));
        pay(confirm);
        assertTrue(Env.toast("支付成功!"));
        // After payment the confirm screen opens the order details with this order's id as
        // indent_id.
        assertEquals(order.get("id"), Env.started(confirm, IndentDetailsActivity.class).getStringExtra("indent_id"));
        assertEquals("2", order.get("status"));
        // The balance falls from 100 to 85, which is 100 minus the 15 paid.
        assertEquals("85", company.get("seashell"));

        ComMineTopActivity mine = Env.launch(ComMineTopActivity.class, null);
        assertTrue(Env.waitFor(() -> rows(mine.listView) == 1));
        assertEquals("Android工程师", ((TextView) Fixture.row(mine.listView, 0).findViewById(R.id.item_name)).getText().toString());
    }

    @Test
    public void bidsForAJobAndListsIt() {
        ComBiddingActivity activity = Env.launch(ComBiddingActivity.class, null);
        Env.click(activity.gotoPay);
        assertTrue(Env.toast("请输入单次竞价费用"));
        // The single-bid fee is 2 and the prepaid amount is 50. The price label follows the
        // prepaid amount, not the single fee.
        activity.singleEdit.setText("2");
        Env.click(activity.gotoPay);
        assertTrue(Env.toast("请输入预存竞价费用"));
        activity.allEdit.setText("50");
        assertEquals("50海贝", activity.priceText.getText().toString());
        Env.click(activity.gotoPay);
        assertTrue(Env.toast("请选择竞价简历"));
        Env.click(activity.jobLayout);
        choseJob(activity);

        Env.click(activity.gotoPay);
        ComBiddingConfirmActivity confirm = Env.launch(ComBiddingConfirmActivity.class, Env.started(activity, ComBiddingConfirmActivity.class));
        assertEquals("2/次", confirm.singleText.getText().toString());
        Env.click(confirm.gotoPay);
        assertTrue(Env.waitFor(() -> backend.store.table("orders").size() == 1));
        Map<String, Object> order = backend.store.table("orders").get(0);
        // bid_price holds the single fee of 2, and position_id the job chosen through choseJob.
        assertEquals("6", order.get("state"));
        assertEquals("2", order.get("bid_price"));
        assertEquals(job.get("id"), order.get("position_id"));
        pay(confirm);
        assertTrue(Env.toast("支付成功!"));
        // The prepaid 50 is taken from the balance of 100, leaving 50.
        assertEquals("50", company.get("seashell"));

        ComMineBidActivity mine = Env.launch(ComMineBidActivity.class, null);
        assertTrue(Env.waitFor(() -> rows(mine.listView) == 1));
        // The bid list's buy button leads back to the bidding form.
        Env.click(mine.gotoBuy);
        Env.started(mine, ComBiddingActivity.class);
    }
}
