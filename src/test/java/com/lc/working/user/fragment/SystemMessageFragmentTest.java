/*
 * Tests the system-message tab of both navigation screens: row titles derived from message type,
 * the unread badge, deleting a message, and opening its detail, which marks it read. It also
 * checks that paying an order produces such a message. Messages go straight into the backend's
 * message table through message(). messagesTab clicks the tab, finds the tab fragment among those
 * the activity's manager holds, waits for the expected number of rows, then settles the second
 * load. Each test logs in a fresh member, so only its own messages are listed.
 */
package com.lc.working.user.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lc.working.Env;
import com.lc.working.R;
import com.lc.working.common.activity.InputPswActivity;
import com.lc.working.common.activity.SysMsgDetailActivity;
import com.lc.working.common.adapter.ConversationListEX;
import com.lc.working.company.activity.ComNavigationActivity;
import com.lc.working.server.Backend;
import com.lc.working.user.activity.UserNavigationActivity;
import com.lc.working.view.gridpasswordview.GridPasswordView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** SystemMessageFragment as the messages tab, its rows (SysMsgListAdapter) and SysMsgDetailActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class SystemMessageFragmentTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Env.backend();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }


    /**
     * The type picks the row's title; status 1 counts as unread here, and opening the detail sets
     * it to 2.
     */
    private Map<String, Object> message(Object memberId, int type, String content, int status) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("member_id", String.valueOf(memberId));
        row.put("type", type);
        row.put("content", content);
        // For a one-digit type the type becomes the day of the month, so a type 9 message is newer
        // than a type 1 message and lists first.
        row.put("create_time", "2024-03-0" + type + " 10:00:00");
        row.put("status", status);
        return backend.store.insert("message", row);
    }

    /** Opens the messages tab and waits for its rows. */
    private static RecyclerView messagesTab(FragmentActivity navigation, int rows) {
        Env.click(navigation.findViewById(R.id.tab_message));
        // A one-slot array lets the polling lambda hand the fragment out, since captured locals
        // must be effectively final.
        SystemMessageFragment[] tab = new SystemMessageFragment[1];
        assertTrue(Env.waitFor(() -> {
            // All fragments are scanned on every poll because the tab fragment is created
            // asynchronously after the click.
            for (Fragment f : navigation.getSupportFragmentManager().getFragments()) {
                if (f instanceof SystemMessageFragment) tab[0] = (SystemMessageFragment) f;
            }
            return tab[0] != null && tab[0].sysMsgList != null;
        }));
        SystemMessageFragment fragment = tab[0];
        // The tab also embeds the conversation list as a child fragment.
        assertTrue(fragment.getChildFragmentManager().findFragmentById(R.id.conversation_list) instanceof ConversationListEX);
        RecyclerView list = fragment.sysMsgList;
        // Counting bound child views, not adapter items, confirms the rows are actually laid out.
        assertTrue(Env.waitFor(() -> list.getAdapter() != null && list.getChildCount() == rows));
        // the tab loads twice (created, then resumed): let the second answer land
        assertTrue(Env.settle());
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void messagesListedDeletedAndOpened() {
        Map<String, Object> member = backend.store.addMember("13800000007", "secret1", 1);
        Env.login(member);
        Map<String, Object> refresh = message(member.get("member_id"), 1, "您的简历已刷新", 1);
        message(member.get("member_id"), 9, "VIP已开通", 2);
        UserNavigationActivity navigation = Env.launch(UserNavigationActivity.class, null);
        RecyclerView list = messagesTab(navigation, 2);
        TextView unread = navigation.findViewById(R.id.msg_num);
        // Only one of the two messages has status 1, so the badge reads 1 and is shown.
        assertEquals("1", unread.getText().toString());
        assertEquals(View.VISIBLE, unread.getVisibility());
        // The newer type 9 message is first, titled from its type rather than from its content.
        assertEquals("开通VIP", text(list.getChildAt(0), R.id.sys_title));
        assertEquals("VIP已开通", text(list.getChildAt(0), R.id.sys_text));

        Env.click(list.getChildAt(0).findViewById(R.id.click));
        assertTrue(Env.toast("删除消息成功"));
        assertTrue(Env.waitFor(() -> list.getChildCount() == 1));
        // The delete reaches the backend, not just the list.
        assertEquals(1, backend.store.table("message").size());

        Env.click(list.getChildAt(0).findViewById(R.id.container));
        Intent detail = Env.started(navigation, SysMsgDetailActivity.class);
        // The detail is started with the message id as a string.
        assertEquals(String.valueOf(refresh.get("id")), detail.getStringExtra("id"));
        SysMsgDetailActivity activity = Env.launch(SysMsgDetailActivity.class, detail);
        // The detail loads asynchronously; its title is the type 1 label.
        assertTrue(Env.waitFor(() -> text(activity.getWindow().getDecorView(), R.id.title_text).equals("刷新简历")));
        // Only the date part of create_time is shown.
        assertEquals("2024-03-01", text(activity.getWindow().getDecorView(), R.id.time));
        assertEquals("您的简历已刷新", text(activity.getWindow().getDecorView(), R.id.content));
        // Opening the detail marks the message read on the stored row.
        assertEquals(2, refresh.get("status"));
    }

    @Test
    public void aPaidOrderIsToldUnread() {
        Map<String, Object> member = backend.store.addMember("13800000027", "secret1", 1);
        // A balance and pay password let the order be paid in seashells without any outside
        // payment.
        member.put("seashell", "100");
        member.put("pay_password", "123456");
        Env.login(member);
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("member_id", String.valueOf(member.get("member_id")));
        order.put("order_number", "SB-9");
        // State 9 matches message type 9, whose title the resulting message carries.
        order.put("state", "9");
        order.put("status", "1");
        order.put("money", "30");
        backend.store.insert("orders", order);
        InputPswActivity pay = Env.launch(InputPswActivity.class, new Intent().putExtra("indent_id", String.valueOf(order.get("id")))
                .putExtra("order_number", "SB-9"));
        ((GridPasswordView) pay.findViewById(R.id.grid_password)).setPassword("123456");
        assertTrue(Env.toast("支付成功"));
        UserNavigationActivity navigation = Env.launch(UserNavigationActivity.class, null);
        RecyclerView list = messagesTab(navigation, 1);
        assertEquals("开通VIP", text(list.getChildAt(0), R.id.sys_title));
        // The message text names the paid amount taken from the order's money.
        assertEquals("开通VIP，支付30海贝", text(list.getChildAt(0), R.id.sys_text));
        assertEquals("1", ((TextView) navigation.findViewById(R.id.msg_num)).getText().toString());
    }

    @Test
    public void companyMessagesTab() {
        // Member type 2 logs in as a company, so its own navigation screen is used.
        Map<String, Object> company = backend.store.addMember("13800000017", "secret1", 2);
        Env.login(company);
        // Type 13 is a job-posting message, titled accordingly.
        message(company.get("member_id"), 13, "职位已发布", 1);
        ComNavigationActivity navigation = Env.launch(ComNavigationActivity.class, null);
        RecyclerView list = messagesTab(navigation, 1);
        assertEquals("发布职位", text(list.getChildAt(0), R.id.sys_title));
        assertEquals("1", ((TextView) navigation.findViewById(R.id.msg_num)).getText().toString());
    }
}
