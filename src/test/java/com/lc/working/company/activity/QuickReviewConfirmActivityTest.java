/*
 * Tests buying a quick review for a job, paid from the company's seashell balance with the pay
 * password. orderFromTheDetail opens the job's detail and taps its quick review button. It then
 * launches QuickReviewConfirmActivity with the intent the detail started, waits for the price of
 * 20 seashells and goes on to InputPswActivity. Its array arguments hand the confirm screen and
 * the password intent back to the caller, since the method returns the pay screen. The first test
 * pays with a balance of 100 and then finds the review already bought; the second has too few
 * seashells and is sent to recharge.
 */
package com.lc.working.company.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.lc.working.Env;
import com.lc.working.R;
import com.lc.working.common.activity.HaiBeiRechargeActivity;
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

/** Quick review of a job (QuickReviewConfirmActivity from the job's detail), paid by company quick pay in InputPswActivity. */
@RunWith(RobolectricTestRunner.class)
public class QuickReviewConfirmActivityTest {

    private Backend backend;
    private Map<String, Object> company;
    private Map<String, Object> job;

    @Before
    public void setUp() throws Exception {
        backend = Env.backend();
        company = Fixture.company(backend);
        job = Fixture.job(backend, company, "2", "Android工程师");
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    /** Opens the quick review from the job's detail screen and goes on to the pay password. */
    private InputPswActivity orderFromTheDetail(QuickReviewConfirmActivity[] confirm, Intent[] password) {
        // The detail loads the job asynchronously; waiting for the title makes sure the quick
        // review button acts on this job.
        FulltimeJobDetailActivity detail = Env.launch(FulltimeJobDetailActivity.class, new Intent().putExtra("position_id", String.valueOf(job.get("id"))));
        assertTrue(Env.waitFor(() -> detail.fulltimeChangeJob.getText().toString().equals("Android工程师")));
        Env.click(detail.fast);
        confirm[0] = Env.launch(QuickReviewConfirmActivity.class, Env.started(detail, QuickReviewConfirmActivity.class));
        assertEquals("Android工程师", confirm[0].posTitle.getText().toString());
        // The price arrives after the screen opens; at 20 seashells a balance of 100 leaves 80,
        // and a balance of 10 is short.
        assertTrue(Env.waitFor(() -> confirm[0].priceText.getText().toString().equals("20海贝")));
        Env.click(confirm[0].gotoPay);
        password[0] = Env.started(confirm[0], InputPswActivity.class);
        // The pay screen is started with type "1" on its intent.
        assertEquals("1", password[0].getStringExtra("type"));
        return Env.launch(InputPswActivity.class, password[0]);
    }

    @Test
    public void quickReviewIsPaidWithThePayPasswordOnce() {
        company.put("seashell", "100");
        QuickReviewConfirmActivity[] confirm = new QuickReviewConfirmActivity[1];
        Intent[] password = new Intent[1];
        InputPswActivity pay = orderFromTheDetail(confirm, password);
        // The order row already exists once the password screen is open: state "15", this job's
        // id, and status "1" until paid.
        Map<String, Object> order = backend.store.table("orders").get(0);
        assertEquals("15", order.get("state"));
        assertEquals(job.get("id"), order.get("position_id"));
        GridPasswordView grid = (GridPasswordView) pay.findViewById(R.id.grid_password);
        // A wrong password is refused with a toast and leaves the order at status "1".
        grid.setPassword("111111");
        assertTrue(Env.toast("支付密码错误"));
        assertEquals("1", order.get("status"));

        // "123456" is the pay password these tests accept for the fixture company.
        grid.setPassword("123456");
        assertTrue(Env.toast("支付成功"));
        // The pay screen returns result code 101; handing that to the confirm screen gives its own
        // success toast and finishes it.
        assertEquals(101, shadowOf(pay).getResultCode());
        shadowOf(confirm[0]).receiveResult(password[0], 101, shadowOf(pay).getResultIntent());
        assertTrue(Env.toast("支付成功!"));
        assertTrue(confirm[0].isFinishing());
        assertEquals("2", order.get("status"));
        // The balance goes from 100 to 80 (100 − 20), and the job is marked is_quick_check "1".
        assertEquals("80", company.get("seashell"));
        assertEquals("1", job.get("is_quick_check"));

        // bought once: the detail only tells so
        FulltimeJobDetailActivity detail = Env.launch(FulltimeJobDetailActivity.class, new Intent().putExtra("position_id", String.valueOf(job.get("id"))));
        assertTrue(Env.waitFor(() -> detail.fulltimeChangeJob.getText().toString().equals("Android工程师")));
        // Once the review is bought, tapping the button on a fresh detail screen shows the
        // already-bought toast.
        Env.click(detail.fast);
        assertTrue(Env.toast("您已购买速审"));
    }

    @Test
    public void tooFewSeashellsLeadToRecharge() {
        // A balance of 10 is below the 20 seashell price.
        company.put("seashell", "10");
        InputPswActivity pay = orderFromTheDetail(new QuickReviewConfirmActivity[1], new Intent[1]);
        ((GridPasswordView) pay.findViewById(R.id.grid_password)).setPassword("123456");
        // Payment fails with the recharge prompt, HaiBeiRechargeActivity is started and the pay
        // screen finishes; the order stays at status "1" and the balance at 10.
        assertTrue(Env.toast("订单支付失败\n海贝不足,请充值"));
        assertNotNull(Env.started(pay, HaiBeiRechargeActivity.class));
        assertTrue(pay.isFinishing());
        assertEquals("1", backend.store.table("orders").get(0).get("status"));
        assertEquals("10", company.get("seashell"));
    }
}
