/*
 * Covers the wallet screens against the in-process Backend, with a member logged in at balance
 * 100.00, 8 seashells and 50 integral. WalletActivity shows these values and passes each one on to
 * the screen its button starts. WalletDetailActivity lists wallet_log rows and filters them by
 * tab. TiXianActivity and HaiBeiExchangeActivity are driven by withdraw() and exchange(), which
 * fill the form and click confirm; the tests then check the toast, whether the screen finished and
 * the stored member values.
 */
package com.lc.working.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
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
import org.robolectric.RuntimeEnvironment;

/** WalletActivity, WalletDetailActivity (WalletDetailAdapter), TiXianActivity, HaiBeiExchangeActivity. */
@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {

    private Backend backend;
    private Map<String, Object> member;

    @Before
    public void setUp() throws Exception {
        backend = Env.backend();
        member = backend.store.addMember("13800000051", "secret1", 1);
        member.put("balance", "100.00");
        member.put("seashell", "8");
        member.put("integral", "50");
        Env.login(member);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void walletShowsAmountsAndPassesThemOn() {
        WalletActivity activity = Env.launch(WalletActivity.class, null);
        // bean is set once the wallet request has answered; the amounts are read only after that.
        assertTrue(Env.waitFor(() -> activity.bean != null));
        assertEquals("100.00", activity.walletPrice.getText().toString());
        assertEquals("8", activity.haibeiPrice.getText().toString());
        assertEquals("50", activity.integralPrice.getText().toString());
        activity.btnTixian.performClick();
        // Each button hands one amount on as an extra: balance, haibei or jifen.
        assertEquals("100.00", Env.started(activity, TiXianActivity.class).getStringExtra("balance"));
        activity.btnRecharge.performClick();
        assertEquals("8", Env.started(activity, HaiBeiRechargeActivity.class).getStringExtra("haibei"));
        activity.btnExchange.performClick();
        assertEquals("50", Env.started(activity, HaiBeiExchangeActivity.class).getStringExtra("jifen"));
        activity.titleView.findViewById(R.id.right_container).performClick();
        assertNotNull(Env.started(activity, WalletDetailActivity.class));
    }

    /**
     * Stores a wallet_log row for the member; classify "1" rows appear under the in tab and "2"
     * rows under the out tab, as the counts below show.
     */
    private void entry(String title, String money, String classify) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("member_id", String.valueOf(member.get("member_id")));
        row.put("title", title);
        row.put("money", money);
        row.put("classify", classify);
        row.put("create_time", "2024-05-01 10:00:00");
        backend.store.insert("wallet_log", row);
    }

    @Test
    public void detailTabsFilterEntries() {
        entry("积分兑换", "3", "1");
        entry("开通VIP", "30", "2");
        entry("刷新简历", "10", "2");
        WalletDetailActivity activity = Env.launch(WalletDetailActivity.class, null);
        RecyclerView list = activity.detailList;
        // Before any tab is chosen all three rows are listed.
        assertTrue(Env.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3));
        activity.in.performClick();
        assertTrue(Env.waitFor(() -> list.getAdapter().getItemCount() == 1));
        activity.out.performClick();
        assertTrue(Env.waitFor(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2));
        // The first out row shows the 10 entry, inserted last, with a minus sign.
        assertEquals("-10", ((TextView) list.getChildAt(0).findViewById(R.id.money)).getText().toString());
        list.getChildAt(0).performClick();
        assertNotNull(Env.started(activity, WalletItemDetailActivity.class));
    }

    private TiXianActivity withdraw(String amount, boolean chooseWeChat, String account) {
        // The balance arrives as an extra, as WalletActivity passes it.
        TiXianActivity activity = Env.launch(TiXianActivity.class, new Intent().putExtra("balance", "100.00"));
        activity.tixianEdit.setText(amount);
        if (chooseWeChat) {
            activity.chooseStyle.performClick();
            Env.waitFor(() -> true); // ButterKnife takes the next click after the looper ran
            // The method list is a PopupWindow, reached as the latest one on the application
            // shadow; its wexin item selects 微信.
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.wexin).performClick();
            assertEquals("微信", activity.tixianStyle.getText().toString());
        }
        activity.tixianAccount.setText(account);
        activity.confirm.performClick();
        return activity;
    }

    @Test
    public void withdrawLowersBalance() {
        TiXianActivity activity = withdraw("30", true, "wx-account");
        assertTrue(Env.toast("提现申请已提交"));
        assertTrue(activity.isFinishing());
        // 100.00 minus 30 leaves "70.00"; the stored withdrawal has type "1" for the WeChat choice
        // and the typed account as number.
        assertEquals("70.00", member.get("balance"));
        Map<String, Object> stored = backend.store.table("withdrawals").get(0);
        assertEquals("1", stored.get("type"));
        assertEquals("wx-account", stored.get("number"));
    }

    @Test
    public void withdrawChecks() {
        // Each call leaves one field missing or wrong in turn: empty amount, no method, empty
        // account, then 300 above the balance.
        withdraw("", true, "wx-account");
        assertTrue(Env.toast("请输入提现金额"));
        withdraw("30", false, "wx-account");
        assertTrue(Env.toast("请选择提现方式"));
        withdraw("30", true, "");
        assertTrue(Env.toast("请输入提现账号"));
        TiXianActivity activity = withdraw("300", true, "wx-account");
        assertTrue(Env.toast("可提现余额不足"));
        assertFalse(activity.isFinishing());
        // With a balance of "0.00" confirm is refused before the empty form is looked at.
        TiXianActivity none = Env.launch(TiXianActivity.class, new Intent().putExtra("balance", "0.00"));
        none.confirm.performClick();
        assertTrue(Env.toast("暂无可提现额度"));
        // None of the refused tries touched the stored balance.
        assertEquals("100.00", member.get("balance"));
    }

    private HaiBeiExchangeActivity exchange(String integral) {
        // jifen "50" is the integral shown and the limit for the exchange.
        HaiBeiExchangeActivity activity = Env.launch(HaiBeiExchangeActivity.class, new Intent().putExtra("jifen", "50"));
        assertEquals("50", activity.integralPrice.getText().toString());
        activity.jifenEdit.setText(integral);
        activity.confirm.performClick();
        return activity;
    }

    @Test
    public void exchangeTurnsPointsIntoSeashells() {
        HaiBeiExchangeActivity activity = exchange("30");
        assertTrue(Env.toast("兑换成功"));
        assertTrue(activity.isFinishing());
        // 30 points at 10 per seashell: integral 50 to 20, seashells 8 to 11.
        assertEquals("20", member.get("integral"));
        assertEquals("11", member.get("seashell"));
        assertEquals("积分兑换", backend.store.table("wallet_log").get(0).get("title"));
    }

    @Test
    public void exchangeChecks() {
        // "0" counts as no input, 15 is not a multiple of 10 and 60 exceeds the 50 held.
        exchange("0");
        assertTrue(Env.toast("请输入积分"));
        exchange("15");
        assertTrue(Env.toast("兑换积分须为10的整数倍"));
        exchange("60");
        assertTrue(Env.toast("积分不足"));
        assertEquals("50", member.get("integral"));
    }
}
