/*
 * Drives the interview invitation end to end against the test backend. setUp creates a company, a
 * full-time job, a resume and an application in state "1". filled() opens InviteInterviewActivity
 * with the extras a pending resume passes, then fills every row by answering the screens and
 * dialogs it starts. One test sends through InterviewPreviewActivity and follows the invitation
 * into the job seeker's interview list. The other shows that sending needs a paid invitation
 * package and that a resume can be invited only once. The application map is asserted after the
 * actions without being fetched again, because it reflects the backend's changes.
 */
package com.lc.working.company.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lc.working.Env;
import com.lc.working.R;
import com.lc.working.common.activity.EditActivity;
import com.lc.working.company.Applicants;
import com.lc.working.company.Fixture;
import com.lc.working.server.Backend;
import com.lc.working.user.activity.UserInterviewActivity;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Inviting to an interview: InviteInterviewActivity, its preview InterviewPreviewActivity, the package rule. */
@RunWith(RobolectricTestRunner.class)
public class InviteInterviewActivityTest {

    private Backend backend;
    private Map<String, Object> company;
    private Map<String, Object> job;
    private Map<String, Object> resume;
    private Map<String, Object> application;

    @Before
    public void setUp() throws Exception {
        // Created before each test and stopped after it, so each test starts from the fixtures
        // made here.
        backend = Env.backend();
        company = Fixture.company(backend);
        job = Fixture.job(backend, company, "2", "Android工程师");
        resume = Applicants.resume(backend, "13700000001", "王小明");
        application = Applicants.apply(backend, resume, job, "1");
    }

    @After
    public void tearDown() {
        // Runs the tasks still queued on the main looper before the backend stops, so pending
        // callbacks still reach it.
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }


    /** The invite screen as the pending resume opens it, filled in through its rows. */
    private InviteInterviewActivity filled() {
        // id and member_id come from the resume and position_id from the job; name and position
        // are display values, and the job row shows the position text unchanged.
        InviteInterviewActivity invite = Env.launch(InviteInterviewActivity.class, new Intent()
                .putExtra("id", String.valueOf(resume.get("id"))).putExtra("member_id", String.valueOf(resume.get("member_id")))
                .putExtra("position_id", String.valueOf(job.get("id"))).putExtra("name", "王小明").putExtra("position", "Android工程师"));
        assertEquals("Android工程师", invite.inviteJobTextview.getText().toString());
        // With nothing filled in, sending is refused with the prompt to enter the interview place,
        // so validation happens before anything is sent.
        Env.click(invite.inviteSend);
        assertTrue(Env.toast("请输入面试地点"));

        Env.click(invite.inviteAddressLinearlayout);
        // The address row starts AddressListActivity for a result; the answer's city, area and
        // details are joined with no separator, checked below as one string.
        shadowOf(invite).receiveResult(Env.started(invite, AddressListActivity.class), Activity.RESULT_OK,
                new Intent().putExtra("city", "哈尔滨市").putExtra("area", "南岗区").putExtra("details", "西大直街1号"));
        Env.click(invite.inviteDateLinearlayout);
        // The date and time rows each open a picker; the checks below accept any value of the form
        // year年month月day日 and hour:minute.
        Fixture.pick();
        Env.click(invite.inviteTimeLinearlayout);
        Fixture.pick();
        Env.click(invite.inviteContactsLinearlayout);
        // Both contact rows start EditActivity, and each result answers the latest start, so every
        // click must come right before its own result.
        shadowOf(invite).receiveResult(Env.started(invite, EditActivity.class), Activity.RESULT_OK, new Intent().putExtra("str", "张经理"));
        Env.click(invite.inviteContactnumberLinearlayout);
        shadowOf(invite).receiveResult(Env.started(invite, EditActivity.class), Activity.RESULT_OK, new Intent().putExtra("str", "13900000011"));
        Env.click(invite.inviteMethodLinearlayout);
        // The two_method option of the way dialog shows as email plus in-app message and is stored
        // as way "2" in the preview test.
        Env.click(ShadowDialog.getLatestDialog().findViewById(R.id.two_method));
        // A four-character remark, which the preview shows as "4/200".
        invite.inviteRemarkEdittext.setText("带上作品");
        assertEquals("哈尔滨市南岗区西大直街1号", invite.inviteAddressTextview.getText().toString());
        assertEquals("13900000011", invite.inviteContactnumberTextview.getText().toString());
        assertTrue(invite.inviteDateTextview.getText().toString().matches("\\d{4}年\\d+月\\d+日"));
        assertTrue(invite.inviteTimeTextview.getText().toString().matches("\\d+:\\d+"));
        assertEquals("邮箱+站内信", invite.inviteMethodTextview.getText().toString());
        return invite;
    }

    @Test
    public void previewedInvitationIsSentAndReachesTheJobSeeker() {
        // Gives the company one use of package "8" under interview_times; without it the send is
        // refused, as the second test shows.
        Fixture.paid(backend, company, "8", "interview_times", "1");
        InviteInterviewActivity invite = filled();
        // The preview is started with an intent that carries the filled-in values; launching
        // InterviewPreviewActivity with that intent shows the contact and remark count entered
        // above.
        Env.click(invite.invitePreview);
        Intent intent = Env.started(invite, InterviewPreviewActivity.class);
        InterviewPreviewActivity preview = Env.launch(InterviewPreviewActivity.class, intent);
        assertEquals("张经理", preview.inviteContactsTextview.getText().toString());
        assertEquals("4/200", preview.inviteRemarkTextview.getText().toString());
        Env.click(preview.inviteSend);
        assertTrue(Env.toast("邀请成功"));
        assertTrue(preview.isFinishing());
        // The preview finishes with result code 500; passing that result back to the invite screen
        // makes it finish too, so both screens close after a previewed send.
        assertEquals(500, shadowOf(preview).getResultCode());
        shadowOf(invite).receiveResult(intent, 500, shadowOf(preview).getResultIntent());
        assertTrue(invite.isFinishing());

        // stored for the job seeker (his invitations to reply to) and the application moved on
        Map<String, Object> row = backend.store.find("interviews", "member_id", resume.get("member_id"));
        // The stored interview has state "1", the joined address, way "2", and a time in the form
        // year-month-day hour:minute built from the picked date and time.
        assertEquals("1", row.get("state"));
        assertEquals("哈尔滨市南岗区西大直街1号", row.get("place"));
        assertEquals("2", row.get("way"));
        assertTrue(String.valueOf(row.get("time")).matches("\\d{4}-\\d+-\\d+ \\d+:\\d+"));
        // Sending also moves the application from state "1" to "2".
        assertEquals("2", application.get("state"));

        // the job seeker finds it among his interviews to reply to
        Env.login(backend.store.member(String.valueOf(resume.get("member_id"))));
        RecyclerView list = Env.launch(UserInterviewActivity.class, null).findViewById(R.id.interview_list);
        // The list loads asynchronously; waitFor polls until the adapter is set and holds the one
        // invitation.
        assertTrue(Env.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
    }

    @Test
    public void invitationNeedsAPackageAndIsSentOnce() {
        // No package is paid yet in this test.
        InviteInterviewActivity invite = filled();
        Env.click(invite.inviteSend);
        // The refusal reports too few invitation uses and starts ComInterviewRuleActivity to buy a
        // package.
        assertTrue(Env.toast("面试邀请次数不足,请购买套餐"));
        assertNotNull(Env.started(invite, ComInterviewRuleActivity.class));
        // Two uses are paid, so the later refusal must come from the duplicate check and not from
        // the count.
        Fixture.paid(backend, company, "8", "interview_times", "2");
        Env.click(invite.inviteSend);
        assertTrue(Env.toast("邀请成功"));
        assertTrue(invite.isFinishing());

        // A second invite screen for the same resume, opened with the same extras.
        InviteInterviewActivity again = filled();
        Env.click(again.inviteSend);
        assertTrue(Env.toast("已邀请过该简历"));
        // One interview row and one counted use: the refused duplicate neither stores a row nor
        // takes the second paid use.
        assertEquals(1, backend.store.table("interviews").size());
        assertEquals("1", company.get("used_8"));
    }
}
