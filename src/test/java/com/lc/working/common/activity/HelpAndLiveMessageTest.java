/*
 * Covers the help center and the leave-a-message screen, with a member logged in to the backend.
 * The help test checks category headers over four articles. It then checks that an article opens
 * WebViewActivity with its title and link, and that the title bar's hotline dialog leads to a dial
 * intent. The message tests send through leave and inspect the backend's leave_message table for a
 * stored row or none.
 */
package com.lc.working.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lc.working.Env;
import com.lc.working.R;
import com.lc.working.server.Backend;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** HelpCenterActivity and LiveMessageActivity. */
@RunWith(RobolectricTestRunner.class)
public class HelpAndLiveMessageTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Env.backend();
        Env.login(backend.store.addMember("13800000004", "secret1", 1));
    }

    @After
    public void tearDown() {
        // Runs the main looper's pending work while the backend is still up, before it stops.
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }


    @Test
    public void helpArticlesListedByCategory() {
        HelpCenterActivity activity = Env.launch(HelpCenterActivity.class, null);
        RecyclerView list = activity.helpList;
        assertTrue(Env.waitFor(() -> list.getAdapter() != null && list.getChildCount() == 4));
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        TextView category = first.itemView.findViewById(R.id.category);
        assertEquals("求职者", category.getText().toString());
        // A category label shows only on the first article of each category: row 1 shares row 0's
        // category, row 2 starts a new one.
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.category).getVisibility());
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.category).getVisibility());

        Env.click(first.itemView.findViewById(R.id.container));
        Intent web = Env.started(activity, WebViewActivity.class);
        assertEquals("如何创建简历", web.getStringExtra("title"));
        // Only the end of the link is checked, so the test does not depend on the backend address.
        assertTrue(web.getStringExtra("link").endsWith("Help/help_details/id/1"));

        // the hotline from the answer, dialled on confirm
        Env.click(activity.titleView.findViewById(R.id.right_container));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("400-000-1234", ((TextView) dialog.findViewById(R.id.dialog_content_02)).getText().toString());
        Env.click(dialog.findViewById(R.id.confirm));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        // The confirm builds an ACTION_DIAL intent with a tel: URI, which opens the dialer with
        // the number filled in.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-1234", dial.getDataString());
    }

    private static LiveMessageActivity leave(String name, String phone, String content) {
        LiveMessageActivity activity = Env.launch(LiveMessageActivity.class, null);
        activity.nameText.setText(name);
        activity.phoneText.setText(phone);
        activity.contentText.setText(content);
        Env.click(activity.sendBtn);
        return activity;
    }

    @Test
    public void messageLeft() {
        LiveMessageActivity activity = leave("张三", "13800000004", "希望增加夜班岗位");
        // The counter is the content length over 200: eight characters show as 8/200.
        assertEquals("8/200", activity.textNum.getText().toString());
        assertTrue(Env.toast("留言成功"));
        assertTrue(activity.isFinishing());
        List<Map<String, Object>> rows = backend.store.table("leave_message");
        assertEquals(1, rows.size());
        assertEquals("希望增加夜班岗位", rows.get(0).get("content"));
        assertNotNull(rows.get(0).get("create_time"));
    }

    @Test
    public void emptyOrWrongMessageRefused() {
        // Content made only of spaces counts as empty, so the screen trims before checking.
        leave("张三", "13800000004", "  ");
        assertTrue(Env.toast("请输入留言内容"));
        // A seven-digit phone is refused as malformed.
        leave("张三", "1380000", "内容");
        assertTrue(Env.toast("请输入正确的手机号"));
        // Neither refused message may reach the table.
        assertEquals(0, backend.store.table("leave_message").size());
    }
}
