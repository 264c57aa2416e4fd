/*
 * Buys a company VIP plan with seashells, and checks that the promotion menu opens each package
 * screen. The VIP test follows one order from the plan list through VipConfirmActivity and the pay
 * password screen. Along the way it checks the order the list created, the balance after payment,
 * and the success message once the password result is handed back. setUp seeds 500 seashells,
 * enough for a 300 plan.
 */
package com.lc.working.company.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.lc.working.Env;
import com.lc.working.R;
import com.lc.working.common.activity.InputPswActivity;
import com.lc.working.common.activity.VipConfirmActivity;
import com.lc.working.company.Fixture;
import com.lc.working.server.Backend;
import com.lc.working.view.gridpasswordview.GridPasswordView;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** VIP plans (ComVipActivity to VipConfirmActivity, paid with the pay password) and the promotion menu ComEnhanceActivity. */
@RunWith(RobolectricTestRunner.class)
public class ComVipActivityTest {

    private Backend backend;
    private Map<String, Object> company;

    @Before
    public void setUp() throws Exception {
        backend = Env.backend();
        company = Fixture.company(backend);
        company.put("seashell", "500");
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    @Test
    public void buysACompanyVipPlanWithSeashells() {
        ComVipActivity activity = Env.launch(ComVipActivity.class, null);
        // Two plans are listed, and row 0 costs 300 seashells.
        assertTrue(Env.waitFor(() -> activity.vipList.getAdapter() != null && activity.vipList.getAdapter().getItemCount() == 2));
        TextView price = (TextView) Fixture.row(activity.vipList, 0).findViewById(R.id.price_text);
        assertEquals("300海贝", price.getText().toString());
        Env.click(price);
        // Tapping the price stores the order before the confirm screen opens, so it can be read
        // here; type 2 is passed on to the confirm screen.
        Intent confirm = Env.started(activity, VipConfirmActivity.class);
        assertEquals("2", confirm.getStringExtra("type"));
        Map<String, Object> order = backend.store.table("orders").get(0);
        assertEquals("9", order.get("state"));
        assertEquals("3", order.get("category_id"));
        assertEquals("300", order.get("money"));

        VipConfirmActivity vip = Env.launch(VipConfirmActivity.class, confirm);
        assertEquals("300海贝", ((TextView) vip.findViewById(R.id.price_text)).getText().toString());
        Env.click(vip.findViewById(R.id.goto_pay));
        Intent password = Env.started(vip, InputPswActivity.class);
        // The password screen receives the order number of the order the list created, which ties
        // the payment to that order.
        assertEquals(order.get("order_number"), password.getStringExtra("order_number"));
        InputPswActivity pay = Env.launch(InputPswActivity.class, password);
        ((GridPasswordView) pay.findViewById(R.id.grid_password)).setPassword("123456");
        assertTrue(Env.toast("支付成功"));
        // Payment sets the order status to 2 before any result reaches the confirm screen.
        assertEquals("2", order.get("status"));
        // 300 paid, the plan gives 50 back
        assertEquals("250", company.get("seashell"));
        // Only when the password result reaches VipConfirmActivity does it show its own success
        // message and close.
        shadowOf(vip).receiveResult(password, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        assertTrue(Env.toast("开通VIP成功!"));
        assertTrue(vip.isFinishing());
    }

    @Test
    public void enhanceMenuOpensEachPackage() {
        ComEnhanceActivity activity = Env.launch(ComEnhanceActivity.class, null);
        // Each entry pairs a menu view with the screen it must start, so a new menu item needs a
        // new pair here.
        Object[][] entries = {{activity.topJob, ComTopJobActivity.class}, {activity.bidJob, ComBiddingActivity.class},
                {activity.refreshJob, ComRefreshJobActivity.class}, {activity.downloadResume, ComDownloadActivity.class},
                {activity.createJob, CreateJobActivity.class}, {activity.inviteInterview, ComInterviewRuleActivity.class},
                {activity.jobTag, ComJobTagActivity.class}};
        // The same menu activity is clicked for every entry, and each click must start its paired
        // class.
        for (Object[] entry : entries) {
            Env.click((TextView) entry[0]);
            assertNotNull(Env.started(activity, (Class<?>) entry[1]));
        }
    }
}
