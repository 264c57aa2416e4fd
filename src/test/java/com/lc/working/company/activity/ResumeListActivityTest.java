/*
 * Tests three of a job's resume lists: invited, unsuited and downloaded. Each test opens one list,
 * taps its single row and checks the detail screen launched with the intent that list started.
 * open() holds the shared row check. page() fetches the resume web page straight from the backend,
 * so the test can see what it reveals before and after a download. Invited resumes are reached
 * through ComMineInviteActivity from an interviews row. Unsuited ones come from an application in
 * state "3", and downloaded ones from an application in state "1" plus a downloads row.
 */
package com.lc.working.company.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lc.working.Env;
import com.lc.working.R;
import com.lc.working.company.Applicants;
import com.lc.working.company.Fixture;
import com.lc.working.server.Backend;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Scanner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A job's invited, unsuited and downloaded resumes: the lists and their detail screens. */
@RunWith(RobolectricTestRunner.class)
public class ResumeListActivityTest {

    private Backend backend;
    private Map<String, Object> company;
    private Map<String, Object> job;
    private Map<String, Object> resume;

    @Before
    public void setUp() throws Exception {
        backend = Env.backend();
        company = Fixture.company(backend);
        job = Fixture.job(backend, company, "2", "Android工程师");
        resume = Applicants.resume(backend, "13700000001", "王小明");
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    /**
     * Extras for the unsuited and downloaded lists: the job's id and its title.
     */
    private Intent id() {
        return new Intent().putExtra("id", String.valueOf(job.get("id"))).putExtra("position", "Android工程师");
    }

    /** Waits for the one row of a resume list and taps it. */
    private static void open(android.support.v7.widget.RecyclerView list) {
        // The list fills asynchronously; the tap waits until exactly one row is present.
        assertTrue(Env.waitFor(() -> list.getAdapter().getItemCount() == 1));
        View row = Fixture.row(list, 0);
        assertEquals("王小明", ((TextView) row.findViewById(R.id.item_name)).getText().toString());
        row.findViewById(R.id.job_contains).performClick();
    }

    /**
     * The URL carries the resume's id and the company's member_id; the "\\A" delimiter makes the
     * Scanner return the whole response as one token.
     */
    private String page() throws Exception {
        URL url = new URL(backend.address() + "/index.php/web/app_web/web.html?resume_id=" + resume.get("id")
                + "&member_id=" + company.get("member_id"));
        try (InputStream in = url.openStream(); Scanner scanner = new Scanner(in, StandardCharsets.UTF_8.name())) {
            return scanner.useDelimiter("\\A").next();
        }
    }

    @Test
    public void invitedResumeShowsItsInvitation() {
        // The interviews row linking this company and resume is filled in after it is created, and
        // the screens below show those values.
        Map<String, Object> invitation = Applicants.keep(backend, "interviews", company, resume);
        String[] keys = {"position_id", "position", "place", "time", "linkman", "linkman_phone", "remarks", "way", "state"};
        String[] values = {String.valueOf(job.get("id")), "Android工程师", "西大直街1号", "2024-3-5 9:30", "张经理", "13900000011", "带上作品", "1", "1"};
        // way "1" is shown below as SMS plus email plus in-app message, next to way "2" in the
        // invitation test.
        for (int i = 0; i < keys.length; i++) invitation.put(keys[i], values[i]);
        // my invitations (a row of the mine tab) list the job; its row opens the invited resumes
        ComMineInviteActivity mine = Env.launch(ComMineInviteActivity.class, null);
        assertTrue(Env.waitFor(() -> mine.listView.getAdapter() != null && mine.listView.getAdapter().getItemCount() == 1));
        // The job's row shows the number of invited people, one here.
        assertEquals("1人面试", ((TextView) Fixture.row(mine.listView, 0).findViewById(R.id.item_number)).getText().toString());
        Env.click(Fixture.row(mine.listView, 0).findViewById(R.id.job_contains));
        ResumeInterviewListActivity list = Env.launch(ResumeInterviewListActivity.class, Env.started(mine, ResumeInterviewListActivity.class));
        open(list.resumeList);
        ResumeInterviewDetailActivity detail = Env.launch(ResumeInterviewDetailActivity.class, Env.started(list, ResumeInterviewDetailActivity.class));
        assertTrue(Env.waitFor(() -> detail.invite_time_textview.getText().toString().equals("2024-3-5 9:30")));
        assertEquals("西大直街1号", detail.invite_address_textview.getText().toString());
        assertEquals("13900000011", detail.invite_contactnumber_textview.getText().toString());
        assertEquals("短信+邮箱+站内信", detail.invite_method_textview.getText().toString());
    }

    @Test
    public void unsuitedResumeShowsItsReason() {
        // State "3" puts the application in the unsuited list; the detail below is expected to
        // show the reason and time recorded with it.
        Applicants.apply(backend, resume, job, "3");
        ResumeUnsuitedListActivity list = Env.launch(ResumeUnsuitedListActivity.class, id());
        open(list.resumeList);
        ResumeUnsuitedDetailActivity detail = Env.launch(ResumeUnsuitedDetailActivity.class, Env.started(list, ResumeUnsuitedDetailActivity.class));
        assertTrue(Env.waitFor(() -> detail.invite_remark_edittext.getText().toString().equals("经验不符")));
        assertEquals("2024-03-01 10:00:00", detail.invite_time_textview.getText().toString());
        // The detail's web view loads the page for this resume.
        assertTrue(shadowOf(detail.webView).getLastLoadedUrl().contains("resume_id=" + resume.get("id")));
    }

    @Test
    public void downloadedResumeOpensWithItsContactsAndInvites() throws Exception {
        Applicants.apply(backend, resume, job, "1");
        // Before a download the page hides the contacts and says downloading shows them; after the
        // downloads row it shows the phone number the resume was created with.
        assertTrue(page().contains("下载简历后可查看联系方式"));
        Applicants.keep(backend, "downloads", company, resume);
        assertTrue(page().contains("电话: 13700000001"));

        ResumeDownloadListActivity list = Env.launch(ResumeDownloadListActivity.class, id());
        open(list.resumeList);
        // The download list passes the job's id on as position_id.
        Intent intent = Env.started(list, ResumeDownloadDetailActivity.class);
        assertEquals(String.valueOf(job.get("id")), intent.getStringExtra("position_id"));
        ResumeDownloadDetailActivity detail = Env.launch(ResumeDownloadDetailActivity.class, intent);
        assertTrue(shadowOf(detail.webView).getLastLoadedUrl().endsWith("/index.php/web/app_web/web.html?resume_id="
                + resume.get("id") + "&member_id=" + company.get("member_id")));
        // Opening the detail records one browse_resumes row.
        assertTrue(Env.waitFor(() -> backend.store.table("browse_resumes").size() == 1));
        detail.detailInvite.performClick();
        Intent invite = Env.started(detail, InviteInterviewActivity.class);
        assertEquals(resume.get("id"), invite.getStringExtra("id"));
        assertEquals(resume.get("member_id"), invite.getStringExtra("member_id"));
        assertEquals("Android工程师", invite.getStringExtra("position"));
        // Starting the invitation leaves the detail screen open.
        assertFalse(detail.isFinishing());
    }
}
