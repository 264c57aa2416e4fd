/*
 * Covers buying seashells and paying orders with them. The recharge tests drive
 * HaiBeiRechargeActivity through the pay-method dialog, and the static PayTask.paid flag decides
 * whether Alipay billing reports success. The pay-password tests seed an order and drive
 * InputPswActivity, checking the order's status and the member's seashell balance in the store.
 * setUp gives the member 100 seashells and a pay password; tearDown resets PayTask.paid so a paid
 * result does not leak into later tests.
 */
package com.lc.working.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.alipay.sdk.app.PayTask;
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
import org.robolectric.shadows.ShadowDialog;

/** HaiBeiRechargeActivity (order, ChoosePayDialog, Alipay and WeChat billing) and InputPswActivity. */
@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {

    private Backend backend;
    private Map<String, Object> member;

    @Before
    public void setUp() throws Exception {
        backend = Env.backend();
        member = backend.store.addMember("13800000052", "secret1", 1);
        member.put("seashell", "100");
        member.put("pay_password", "123456");
        Env.login(member);
    }

    @After
    public void tearDown() {
        PayTask.paid = false;
        backend.stop();
    }

    /**
     * Opens the pay-method dialog with the confirm button, ticks the method whose view id is
     * given, then presses pay.
     */
    private static void payWith(HaiBeiRechargeActivity activity, int method) {
        activity.confirm.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(method).performClick();
        dialog.findViewById(R.id.btn_pay).performClick();
    }

    @Test
    public void rechargeOrderIsPaidOnlyWhenBillingSaysSo() {
        HaiBeiRechargeActivity activity = Env.launch(HaiBeiRechargeActivity.class, new Intent().putExtra("haibei", "5"));
        // The "haibei" extra is shown as the price per seashell.
        assertEquals("5", activity.haibeiPrice.getText().toString());
        activity.haibeiEdit.setText("10");
        payWith(activity, R.id.zfb_check);
        assertTrue(Env.toast("支付已取消"));
        // A cancelled payment still leaves the recharge order stored, with status "1", unpaid.
        Map<String, Object> order = backend.store.table("orders").get(0);
        assertEquals("10", order.get("state"));
        assertEquals("1", order.get("status"));
        assertFalse(activity.isFinishing());

        payWith(activity, R.id.wx_check);
        assertTrue(Env.toast("微信支付未完成"));

        // Only now does billing report success, so this third attempt is the first that finishes
        // the screen.
        PayTask.paid = true;
        payWith(activity, R.id.zfb_check);
        assertTrue(Env.toast("支付成功"));
        assertTrue(activity.isFinishing());
        // the unpaid recharge order was taken up again, not made twice
        assertEquals(1, backend.store.table("orders").size());
    }

    @Test
    public void rechargeNeedsAnAmount() {
        HaiBeiRechargeActivity activity = Env.launch(HaiBeiRechargeActivity.class, new Intent().putExtra("haibei", "5"));
        // Zero counts as no amount: the order is refused before one is created.
        activity.haibeiEdit.setText("0");
        activity.confirm.performClick();
        assertTrue(Env.toast("请输入充值金额"));
        assertEquals(0, backend.store.table("orders").size());
    }

    /**
     * A pending order (status "1") for the logged-in member at the given price; its order number
     * is "SB-" followed by the money.
     */
    private Map<String, Object> order(String money) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("member_id", String.valueOf(member.get("member_id")));
        row.put("order_number", "SB-" + money);
        row.put("state", "9");
        row.put("status", "1");
        row.put("money", money);
        return backend.store.insert("orders", row);
    }

    private static InputPswActivity inputPassword(Map<String, Object> order) {
        return Env.launch(InputPswActivity.class, new Intent().putExtra("indent_id", String.valueOf(order.get("id")))
                .putExtra("order_number", String.valueOf(order.get("order_number"))));
    }

    @Test
    public void rightPayPasswordPaysFromSeashells() {
        Map<String, Object> order = order("30");
        InputPswActivity activity = inputPassword(order);
        // A wrong six-digit password is refused and the field is cleared, with nothing charged.
        activity.gridPassword.setPassword("111111");
        assertTrue(Env.toast("支付密码错误"));
        assertEquals("", activity.gridPassword.getPassWord());
        assertEquals("1", order.get("status"));
        assertEquals("100", member.get("seashell"));

        activity.gridPassword.setPassword("123456");
        assertTrue(Env.toast("支付成功"));
        assertTrue(activity.isFinishing());
        // 101 is the code the order list waits for after a payment; 100 - 30 leaves 70 seashells.
        assertEquals(101, shadowOf(activity).getResultCode());
        assertEquals("2", order.get("status"));
        assertEquals("70", member.get("seashell"));

        // A second payment of the same order is refused and nothing more is taken.
        inputPassword(order).gridPassword.setPassword("123456");
        assertTrue(Env.toast("订单已支付"));
        assertEquals("70", member.get("seashell"));
    }

    @Test
    public void payRefusedWithoutPasswordOrSeashells() {
        // An order of 300 costs more than the 100 seashells held, so payment fails and the
        // recharge screen opens.
        Map<String, Object> order = order("300");
        InputPswActivity poor = inputPassword(order);
        poor.gridPassword.setPassword("123456");
        assertTrue(Env.toast("订单支付失败\n海贝不足,请充值"));
        assertNotNull(Env.started(poor, HaiBeiRechargeActivity.class));
        assertEquals("1", order.get("status"));

        // With the pay password emptied, the screen refuses as soon as it opens, sends the user to
        // set one, and finishes.
        member.put("pay_password", "");
        InputPswActivity unset = inputPassword(order);
        assertTrue(Env.toast("您还没设置支付密码，请先设置支付密码"));
        assertEquals("设置支付密码", Env.started(unset, ModifyPayPasswordActivity.class).getStringExtra("title"));
        assertTrue(unset.isFinishing());
    }
}
