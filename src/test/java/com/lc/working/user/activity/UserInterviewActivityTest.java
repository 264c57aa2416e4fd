/*
 * Robolectric tests drive the interview invitation list and its detail screen against a backend
 * whose store the tests seed and read directly. Each test inserts one invitation for the logged-in
 * member through invite. Then details waits for the list to show that single row, clicks it,
 * checks the started intent and launches the detail screen from that intent. Each answer is
 * checked twice: by the toast and text on screen, and by the state of the stored row, which the
 * tests read from the very map that insert returned.
 */
package com.lc.working.user.activity;

import static com.lc.working.Env.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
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

/** Interview invitations: the three tabs, the invitation's details, agreeing and refusing. */
@RunWith(RobolectricTestRunner.class)
public class UserInterviewActivityTest {

    private Backend backend;
    private String memberId;

    @Before
    public void setUp() throws Exception {
        backend = Env.backend();
        Map<String, Object> member = backend.store.addMember("13800000093", "secret1", 1);
        // Kept as a string to match the string ids stored in the invitation row.
        memberId = String.valueOf(member.get("member_id"));
        Env.login(member);
    }

    @After
    public void tearDown() {
        // Running queued main-thread work before stopping the backend lets callbacks from the last
        // request finish while the backend still answers.
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    /** An invitation as Company/interview stores it. */
    private Map<String, Object> invite(String positionId, String time) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("company_id", "501");
        row.put("member_id", memberId);
        row.put("position_id", positionId);
        row.put("place", "西大直街100号");
        row.put("time", time);
        row.put("linkman", "李女士");
        row.put("remarks", "带简历");
        // State "1" is an unanswered invitation; the tests expect the server to set "2" on
        // agreeing and "3" on refusing.
        row.put("state", "1");
        // The returned row is read again after the server answers, so the tests rely on it showing
        // the stored state and agree_time.
        return backend.store.insert("interviews", row);
    }

    private static int rows(UserInterviewActivity activity) {
        // -1 means no adapter yet, so a wait for 0 rows cannot pass before the first load has
        // finished.
        return activity.interviewList.getAdapter() == null ? -1 : activity.interviewList.getAdapter().getItemCount();
    }

    private StatusJobDetailActivity details(UserInterviewActivity list) {
        // Both the adapter count and the laid-out child count must reach 1, because the click
        // below needs a real row view.
        assertTrue(Env.waitFor(() -> rows(list) == 1 && list.interviewList.getChildCount() == 1));
        click(list.interviewList.getChildAt(0).findViewById(R.id.job_contains));
        Intent intent = Env.started(list, StatusJobDetailActivity.class);
        assertEquals("interview", intent.getStringExtra("status"));
        StatusJobDetailActivity detail = Env.launch(StatusJobDetailActivity.class, intent);
        // The detail screen fills its text after a request, so both fields are polled rather than
        // read once.
        assertTrue(Env.waitFor(() -> detail.interviewDetailText.getText().toString().startsWith("面试单位: 哈尔滨食全食美餐饮有限公司")));
        assertTrue(Env.waitFor(() -> "餐厅经理".equals(detail.detailPositionText.getText().toString())));
        return detail;
    }

    @Test
    public void pendingInvitationAgreedThenListedAsAgreed() {
        Map<String, Object> invite = invite("603", "2024-08-01 10:00");
        UserInterviewActivity list = Env.launch(UserInterviewActivity.class, null);
        StatusJobDetailActivity detail = details(list);
        assertEquals("邀请您于 :2024-08-01 10:00进行面试",
                ((TextView) list.interviewList.getChildAt(0).findViewById(R.id.interview_time)).getText().toString());
        // The reply layout shows only while the invitation is unanswered and is hidden once it is
        // agreed.
        assertEquals(View.VISIBLE, detail.stayReplyLayout.getVisibility());
        assertTrue(detail.interviewDetailText.getText().toString().contains("面试时间: 2024-08-01 10:00\n面试地点: 西大直街100号"));

        click(detail.btnAgree);
        assertTrue(Env.toast("已同意面试"));
        assertTrue(Env.waitFor(() -> "已同意面试".equals(detail.interviewText.getText().toString())));
        assertEquals(View.GONE, detail.stayReplyLayout.getVisibility());
        assertEquals("2", invite.get("state"));
        assertTrue(detail.interviewDetailText.getText().toString().contains("同意时间: " + invite.get("agree_time")));

        // the pending tab is empty now, the agreed tab lists it
        click(list.stayReply);
        // After agreeing, the row moves: the pending tab is empty, the agreed tab has one row, the
        // refused tab none.
        assertTrue(Env.waitFor(() -> rows(list) == 0));
        click(list.agree);
        assertTrue(Env.waitFor(() -> rows(list) == 1));
        click(list.refuse);
        assertTrue(Env.waitFor(() -> rows(list) == 0));
    }

    @Test
    public void refusedInvitationCannotBeAnsweredAgain() {
        Map<String, Object> invite = invite("603", "2024-08-02 09:00");
        StatusJobDetailActivity detail = details(Env.launch(UserInterviewActivity.class, null));
        click(detail.btnRefuse);
        assertTrue(Env.toast("已拒绝面试"));
        assertTrue(Env.waitFor(() -> "已拒绝面试".equals(detail.interviewText.getText().toString())));
        assertEquals("3", invite.get("state"));

        // a second answer (e.g. from a screen opened before) is refused by the server
        click(detail.btnAgree);
        // The server rejects the second answer, and the stored state stays "3".
        assertTrue(Env.toast("已回复过该邀请"));
        assertEquals("3", invite.get("state"));
    }
}
