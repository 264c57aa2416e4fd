/*
 * Tests an application in state "1" as shown by ResumePendingListActivity. detail() opens the list
 * for the job and checks the only row's name and salary range. It then taps that row and launches
 * ResumePendingDetailActivity with the started intent, whose resume_id must be this resume's. One
 * test checks the resume page, the browse record, and that a download needs a paid package. The
 * other rejects the applicant through UnsuitedActivity, which requires a reason. The application
 * map is read after the rejection without being fetched again.
 */
package com.lc.working.company.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Pending applicants: the list, the resume, downloading it and marking it unsuited (UnsuitedActivity). */
@RunWith(RobolectricTestRunner.class)
public class ResumePendingActivityTest {

    private Backend backend;
    private Map<String, Object> company;
    private Map<String, Object> job;
    private Map<String, Object> resume;
    private Map<String, Object> application;

    @Before
    public void setUp() throws Exception {
        backend = Env.backend();
        company = Fixture.company(backend);
        job = Fixture.job(backend, company, "2", "Android工程师");
        resume = Applicants.resume(backend, "13700000001", "王小明");
        application = Applicants.apply(backend, resume, job, "1");
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }


    /** The detail screen as the pending list opens it. */
    private ResumePendingDetailActivity detail() {
        ResumePendingListActivity list = Env.launch(ResumePendingListActivity.class,
                new Intent().putExtra("id", String.valueOf(job.get("id"))).putExtra("position", "Android工程师"));
        // The list adapter fills asynchronously; the row is read only once it holds one item.
        assertTrue(Env.waitFor(() -> list.adapter.getItemCount() == 1));
        View row = Fixture.row(list.resumeList, 0);
        assertEquals("王小明", ((TextView) row.findViewById(R.id.item_name)).getText().toString());
        // The salary range comes from the resume, not from the job.
        assertEquals("4001-6000", ((TextView) row.findViewById(R.id.item_price)).getText().toString());
        row.findViewById(R.id.job_contains).performClick();
        Intent intent = Env.started(list, ResumePendingDetailActivity.class);
        assertEquals(resume.get("id"), intent.getStringExtra("resume_id"));
        return Env.launch(ResumePendingDetailActivity.class, intent);
    }

    @Test
    public void resumeIsShownBrowsedAndDownloadedWithAPackage() {
        ResumePendingDetailActivity detail = detail();
        // The detail loads the same resume page that the other detail screens load, addressed by
        // resume id and the company's member_id.
        assertTrue(shadowOf(detail.webView).getLastLoadedUrl().endsWith("/index.php/web/app_web/web.html?resume_id="
                + resume.get("id") + "&member_id=" + company.get("member_id")));
        // Opening the detail records one browse_resumes row.
        assertTrue(Env.waitFor(() -> backend.store.table("browse_resumes").size() == 1));

        // no download package yet: refused and sent to buy one
        Env.click(detail.detailDownload);
        // Without a download package the screen refuses and starts ComDownloadActivity; one use of
        // package "14" is then paid and the download goes through.
        assertTrue(Env.toast("下载次数不足,请购买套餐"));
        assertNotNull(Env.started(detail, ComDownloadActivity.class));
        Fixture.paid(backend, company, "14", "download_times", "1");
        Env.click(detail.detailDownload);
        assertTrue(Env.toast("下载成功"));
        // The downloads row stores the company's member_id as company_id, together with the
        // resume's id.
        assertEquals(resume.get("id"), backend.store.find("downloads", "company_id", String.valueOf(company.get("member_id"))).get("resume_id"));
        // The successful download counts one use under used_14.
        assertEquals("1", company.get("used_14"));
    }

    @Test
    public void unsuitedNeedsAReasonAndMovesTheResume() {
        ResumePendingDetailActivity detail = detail();
        Env.click(detail.detailUnsuited);
        Intent intent = Env.started(detail, UnsuitedActivity.class);
        // The job's id is passed on to UnsuitedActivity as position_id.
        assertEquals(job.get("id"), intent.getStringExtra("position_id"));
        UnsuitedActivity unsuited = Env.launch(UnsuitedActivity.class, intent);
        // Confirming with an empty reason is refused with a prompt to enter one.
        Env.click(unsuited.findViewById(R.id.sure));
        assertTrue(Env.toast("请输入不合适原因"));
        unsuited.edittext.setText("经验不足");
        // The counter shows the reason's length against a 200-character limit: four characters
        // give "4/200".
        assertEquals("4/200", unsuited.number.getText().toString());
        Env.click(unsuited.findViewById(R.id.sure));
        assertTrue(Env.toast("操作成功"));
        // UnsuitedActivity finishes only after its request is answered, so the test polls for it;
        // the detail screen has finished by then as well.
        assertTrue(Env.waitFor(unsuited::isFinishing));
        assertTrue(detail.isFinishing());
        // State "3" is the state that ResumeListActivityTest uses to put an application in the
        // unsuited list; the reason is stored as refuse_content.
        assertEquals("3", application.get("state"));
        assertEquals("经验不足", application.get("refuse_content"));
    }
}
