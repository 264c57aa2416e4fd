/*
 * Buys VIP packages through three screens against the in-process Backend. VipDetailActivity
 * creates an order, VipConfirmActivity shows it and starts InputPswActivity, and entering the pay
 * password settles the order from the member's seashells. buy() must run first in each test, since
 * it creates and logs in the member, loads the package by vip_id and clicks buy. Started screens
 * are launched by hand from their recorded intents.
 */
package com.lc.working.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lc.working.Env;
import com.lc.working.server.Backend;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** VipDetailActivity and VipConfirmActivity, paid through InputPswActivity. */
@RunWith(RobolectricTestRunner.class)
public class VipDetailActivityTest {

    private Backend backend;
    private Map<String, Object> member;

    @Before
    public void setUp() throws Exception {
        backend = Env.backend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private VipDetailActivity buy(int identity, String vipId, String title) {
        // The phone is built from vipId so each package gets its own member; vipId "1" gives
        // 13800000051.
        member = backend.store.addMember("1380000005" + vipId, "secret1", identity);
        // 500 seashells and pay password 123456 let the payment step succeed.
        member.put("seashell", "500");
        member.put("pay_password", "123456");
        Env.login(member);
        VipDetailActivity activity = Env.launch(VipDetailActivity.class, new Intent().putExtra("vip_id", vipId));
        // Waiting for the package title shows the detail has loaded before buy is clicked.
        assertTrue(Env.waitFor(() -> activity.titles.getText().toString().equals(title)));
        activity.buy.performClick();
        return activity;
    }

    @Test
    public void packageIsOrderedConfirmedAndPaid() {
        VipDetailActivity detail = buy(1, "1", "个人月度VIP 有效期:1月");
        assertTrue(Env.toast("生成订单成功"));
        Intent confirmIntent = Env.started(detail, VipConfirmActivity.class);
        assertEquals("1", confirmIntent.getStringExtra("type"));
        Map<String, Object> order = backend.store.table("orders").get(0);
        // Package 1 stores an order with state "9", money 30 and 30 refresh times.
        assertEquals("9", order.get("state"));
        assertEquals("30", order.get("money"));
        assertEquals("30", order.get("refresh_times"));

        VipConfirmActivity confirm = Env.launch(VipConfirmActivity.class, confirmIntent);
        assertEquals("30海贝", confirm.priceText.getText().toString());
        assertEquals("刷新次数: 30次", confirm.describeText.getText().toString());
        confirm.gotoPay.performClick();
        Intent payIntent = Env.started(confirm, InputPswActivity.class);
        assertEquals(order.get("id"), payIntent.getStringExtra("indent_id"));
        Env.launch(InputPswActivity.class, payIntent).gridPassword.setPassword("123456");
        assertTrue(Env.toast("支付成功"));
        // A paid order carries status "2".
        assertEquals("2", order.get("status"));
        // 500 seashells minus the 30 price leaves 470.
        assertEquals("470", member.get("seashell"));
        // Result code 101 is fed back to the confirm screen as the password screen's result;
        // confirm then reports success and finishes.
        shadowOf(confirm).receiveResult(payIntent, 101, new Intent());
        assertTrue(Env.toast("开通VIP成功!"));
        assertTrue(confirm.isFinishing());
    }

    @Test
    public void companyPackageGiftsSeashellsAndAnUnpaidOrderBlocksAnother() {
        // Identity 2 buys company package 3.
        VipDetailActivity detail = buy(2, "3", "企业月度VIP 有效期:1月");
        assertTrue(Env.toast("生成订单成功"));
        VipConfirmActivity confirm = Env.launch(VipConfirmActivity.class, Env.started(detail, VipConfirmActivity.class));
        assertTrue(confirm.describeText.getText().toString().contains("赠送海贝: 50海贝"));

        // A second buy while the first order is unpaid is refused, opens MineOrderActivity and
        // stores no new order.
        detail.buy.performClick();
        assertTrue(Env.toast("您还有未支付的订单"));
        assertNotNull(Env.started(detail, MineOrderActivity.class));
        assertEquals(1, backend.store.table("orders").size());

        confirm.gotoPay.performClick();
        Env.launch(InputPswActivity.class, Env.started(confirm, InputPswActivity.class)).gridPassword.setPassword("123456");
        assertTrue(Env.toast("支付成功"));
        assertEquals("250", member.get("seashell")); // 500 - 300 + 50
    }
}
