/*
 * Exercises the resume promotion screens for one job-seeker member who starts with 100 seashell, a
 * pay password and one resume titled Java开发. Each test launches a screen, checks its validation
 * toasts in the order it tests its inputs, makes the choices, then checks the order row written to
 * the orders table, pays it through InputPswActivity and checks the balance left. Helpers choose
 * the resume, run a refresh and pay an order; tests read the member map and store rows directly,
 * since the backend updates them in place.
 */
package com.lc.working.user.activity;

import static com.lc.working.Env.click;
import static com.lc.working.user.activity.Screens.pick;
import static com.lc.working.user.activity.Screens.tap;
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
import com.lc.working.server.Backend;
import com.lc.working.view.gridpasswordview.GridPasswordView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Resume promotion: refresh (free, then a paid package), top placement, bidding, automatic refresh. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class UserEnhanceActivityTest {

    private Backend backend;
    /**
     * Kept so tests can set fields such as free_refresh and read back seashell, free_refresh and
     * used_1 after the backend changes them.
     */
    private Map<String, Object> member;
    private String memberId;
    /**
     * Id of the single seeded resume; orders and automatic refresh rows must point at it.
     */
    private String resumeId;

    @Before
    public void setUp() throws Exception {
        backend = Env.backend();
        member = backend.store.addMember("13800000097", "secret1", 1);
        // A balance of 100 covers each test's payment and gives the expected remainders: 100 - 10
        // = 90, 100 - 21 = 79, 100 - 50 = 50.
        member.put("seashell", "100");
        member.put("pay_password", "123456");
        memberId = String.valueOf(member.get("member_id"));
        Env.login(member);
        Map<String, Object> resume = new LinkedHashMap<>();
        resume.put("member_id", memberId);
        resume.put("path", "2");
        resume.put("title", "Java开发");
        resumeId = String.valueOf(backend.store.insert("resumes", resume).get("id"));
    }

    @After
    public void tearDown() {
        // Runs pending main-looper tasks before the backend stops so queued callbacks still reach
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    /**
     * Chooses the only resume by its title, presses refresh and expects the given toast; the
     * screen is returned so callers can check whether it finished or what it started.
     */
    private UserChoseRefreshActivity refresh(String toast) {
        UserChoseRefreshActivity chose = Env.launch(UserChoseRefreshActivity.class, null);
        tap(chose, "Java开发");
        click(chose.refreshBtn);
        assertTrue(Env.toast(toast));
        return chose;
    }

    /** Opens the resume chooser the caller started for a result, picks the resume and hands it back. */
    private void choseResume(android.app.Activity caller) {
        // The chooser is built with the exact intent the caller started, so its result returns
        // under that request; right_container confirms the tapped resume.
        ShadowActivity.IntentForResult forResult = shadowOf(caller).getNextStartedActivityForResult();
        UserChoseTopActivity chooser = Robolectric.buildActivity(UserChoseTopActivity.class, forResult.intent).setup().get();
        tap(chooser, "Java开发");
        click(chooser.findViewById(R.id.right_container));
        shadowOf(caller).receiveResult(forResult.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
    }

    /** Pays the order the screen opened the pay password screen for. */
    private Intent pay(android.app.Activity caller, Map<String, Object> order) {
        // The pay screen must have been started for this order's id; setting the full password on
        // a freshly launched pay screen pays without a further click, moving the order's status to
        // "2".
        Intent payIntent = Env.started(caller, InputPswActivity.class);
        assertEquals(order.get("id"), payIntent.getStringExtra("indent_id"));
        ((GridPasswordView) Env.launch(InputPswActivity.class, payIntent).findViewById(R.id.grid_password)).setPassword("123456");
        assertTrue(Env.toast("支付成功"));
        assertEquals("2", order.get("status"));
        return payIntent;
    }

    @Test
    public void freeRefreshesThenABoughtPackage() {
        // The new member shows 3 free refreshes; refreshing before choosing a resume gives
        // "请选择简历".
        UserChoseRefreshActivity first = Env.launch(UserChoseRefreshActivity.class, null);
        assertTrue(Env.waitFor(() -> "剩余免费次数:3次".equals(first.freeNumber.getText().toString())));
        click(first.refreshBtn);
        assertTrue(Env.toast("请选择简历"));
        // The enhance hub leads to refresh packages, top placement and bidding.
        click(first.enhance);
        UserEnhanceActivity enhance = Env.launch(UserEnhanceActivity.class, Env.started(first, UserEnhanceActivity.class));
        click(enhance.refreshResume);
        assertNotNull(Env.started(enhance, UserRefreshResumeActivity.class));
        click(enhance.topResume);
        assertNotNull(Env.started(enhance, UserTopResumeActivity.class));
        click(enhance.bidResume);
        assertNotNull(Env.started(enhance, UserBiddingActivity.class));

        // A free refresh finishes the chooser, lowers free_refresh from 3 to 2 and adds one
        // refresh_resume row.
        assertTrue(refresh("刷新成功").isFinishing());
        assertEquals("2", member.get("free_refresh"));
        assertEquals(1, backend.store.where("refresh_resume", "member_id", memberId).size());

        // no free refresh left: to the packages, bought and paid with the pay password
        member.put("free_refresh", "0");
        UserChoseRefreshActivity chose = refresh("刷新次数不足,请购买套餐");
        UserRefreshResumeActivity packages = Env.launch(UserRefreshResumeActivity.class, Env.started(chose, UserRefreshResumeActivity.class));
        // Two packages are listed and the package balance is 0 before buying.
        assertTrue(Env.waitFor(() -> packages.refreshList.getChildCount() == 2
                && "剩余套餐次数:0次".equals(packages.comboNum.getText().toString())));
        // Tapping the first package's price creates a state "1" order for 10 refreshes costing 10
        // seashell.
        click(packages.refreshList.getChildAt(0).findViewById(R.id.price_text));
        assertTrue(Env.toast("生成订单成功"));
        UserRefreshConfirmActivity confirm = Env.launch(UserRefreshConfirmActivity.class, Env.started(packages, UserRefreshConfirmActivity.class));
        Map<String, Object> order = backend.store.table("orders").get(0);
        assertEquals("1", order.get("state"));
        assertEquals("10", order.get("refresh_times"));
        assertEquals("10海贝", confirm.priceText.getText().toString());
        click(confirm.gotoPay);
        Intent payIntent = pay(confirm, order);
        assertEquals("90", member.get("seashell"));
        // Result code 101 from the pay screen is what makes the confirm screen show its success
        // toast.
        shadowOf(confirm).receiveResult(payIntent, 101, new Intent());
        assertTrue(Env.toast("支付成功!\n快去使用刷新功能吧"));

        // With the package paid the refresh succeeds although free_refresh is 0, and used_1
        // becomes "1".
        refresh("刷新成功");
        assertEquals("1", member.get("used_1"));
    }

    @Test
    public void topPlacementPricedChosenOrderedAndPaid() {
        // Pay checks the top type first, then the resume; all_day with days_7 gives the 21
        // seashell price.
        UserTopResumeActivity top = Env.launch(UserTopResumeActivity.class, null);
        click(top.gotoPay);
        assertTrue(Env.toast("请选择置顶类型"));
        click(top.topLayout);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.all_day));
        click(top.daysLayout);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.days_7));
        // This price becomes the order's money and leaves 79 after payment.
        assertTrue(Env.waitFor(() -> "21海贝".equals(top.priceText.getText().toString())));
        click(top.gotoPay);
        assertTrue(Env.toast("请选择置顶简历"));
        click(top.resumeLayout);
        choseResume(top);
        assertEquals("Java开发", top.resumeText.getText().toString());

        click(top.gotoPay);
        UserTopConfirmActivity confirm = Env.launch(UserTopConfirmActivity.class, Env.started(top, UserTopConfirmActivity.class));
        assertEquals("7天", confirm.topDays.getText().toString());
        click(confirm.gotoPay);
        assertTrue(Env.toast("生成订单成功"));
        Map<String, Object> order = backend.store.table("orders").get(0);
        // A top order has state "2", top_type "1" for the all_day choice, and the chosen resume's
        // id.
        assertEquals("2", order.get("state"));
        assertEquals("21", order.get("money"));
        assertEquals(resumeId, order.get("resume_id"));
        assertEquals("1", order.get("top_type"));
        pay(confirm, order);
        assertEquals("79", member.get("seashell"));
    }

    @Test
    public void biddingNeedsBothPricesAndAResume() {
        // Pay checks the single bid, then the prestored amount, then the resume; the price text
        // follows the prestored amount.
        UserBiddingActivity bidding = Env.launch(UserBiddingActivity.class, null);
        click(bidding.gotoPay);
        assertTrue(Env.toast("请输入单次竞价费用"));
        bidding.singleEdit.setText("2");
        click(bidding.gotoPay);
        assertTrue(Env.toast("请输入预存竞价费用"));
        bidding.allEdit.setText("50");
        assertEquals("50海贝", bidding.priceText.getText().toString());
        click(bidding.gotoPay);
        assertTrue(Env.toast("请选择竞价简历"));
        click(bidding.resumeLayout);
        choseResume(bidding);

        click(bidding.gotoPay);
        UserBiddingConfirmActivity confirm = Env.launch(UserBiddingConfirmActivity.class, Env.started(bidding, UserBiddingConfirmActivity.class));
        assertEquals("2/次", confirm.singleText.getText().toString());
        click(confirm.gotoPay);
        assertTrue(Env.toast("生成订单成功"));
        Map<String, Object> order = backend.store.table("orders").get(0);
        // A bidding order has state "3", money equal to the prestored 50 and bid_price equal to
        // the single 2, leaving 100 - 50 = 50.
        assertEquals("3", order.get("state"));
        assertEquals("50", order.get("money"));
        assertEquals("2", order.get("bid_price"));
        pay(confirm, order);
        assertEquals("50", member.get("seashell"));
    }

    @Test
    public void automaticRefreshNeedsItsChoicesAndAPackage() {
        // Start checks the interval first; the pickers then set a 4-hour interval and a start time
        // of 08:30.
        UserAutoRefreshActivity auto = Env.launch(UserAutoRefreshActivity.class, null);
        click(auto.start);
        assertTrue(Env.toast("请选择时间间隔"));
        click(auto.timeInterval);
        pick("4");
        click(auto.choseTime);
        pick("08", "30");
        assertEquals("08:30", auto.timeText.getText().toString());
        click(auto.resumeLayout);
        choseResume(auto);
        click(auto.switchCheck);
        assertTrue(auto.switchCheck.isCheck());
        // Without a paid refresh order, start is refused and nothing is stored in
        // automatic_refresh.
        click(auto.start);
        assertTrue(Env.toast("刷新次数不足,请购买套餐"));
        assertTrue(backend.store.table("automatic_refresh").isEmpty());

        // with a paid refresh package
        Map<String, Object> paid = new LinkedHashMap<>();
        // A refresh-package order (state "1") already paid (status "2") is enough for start to
        // succeed.
        paid.put("member_id", memberId);
        paid.put("state", "1");
        paid.put("status", "2");
        paid.put("refresh_times", "10");
        backend.store.insert("orders", paid);
        click(auto.start);
        assertTrue(Env.toast("设置成功"));
        assertTrue(auto.isFinishing());
        List<Map<String, Object>> rows = backend.store.table("automatic_refresh");
        assertEquals(resumeId, rows.get(0).get("common_id"));
        // With the switch on, everyday is stored as "2", and begin ends with the picked time.
        assertEquals("2", rows.get(0).get("everyday"));
        assertTrue(String.valueOf(rows.get(0).get("begin")).endsWith(" 08:30:00"));

        // right_container opens the automatic refresh list, whose row shows the resume title and
        // the interval in hours.
        click(auto.findViewById(R.id.right_container));
        AutoRefreshListActivity list = Env.launch(AutoRefreshListActivity.class, Env.started(auto, AutoRefreshListActivity.class));
        assertTrue(Env.waitFor(() -> list.autoList.getChildCount() == 1));
        assertEquals("简历: Java开发", ((TextView) list.autoList.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("时间间隔: 4小时", ((TextView) list.autoList.getChildAt(0).findViewById(R.id.interval_time)).getText().toString());
    }
}
