/*
 * Tests ResumeDetailActivity, launched with the extras a search or saved list passes, through all
 * of its actions on one screen. Opening it records one browse_resumes row. The collect icon
 * toggles a collect_resumes row on and off. With one paid use, a download succeeds and a repeat is
 * refused. The invite and report buttons then start their screens with this resume's data.
 */
package com.lc.working.company.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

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

/** A resume from the search or the saved lists: collect, download, invite, report. */
@RunWith(RobolectricTestRunner.class)
public class ResumeDetailActivityTest {

    private Backend backend;
    private Map<String, Object> company;
    private Map<String, Object> resume;

    @Before
    public void setUp() throws Exception {
        backend = Env.backend();
        company = Fixture.company(backend);
        resume = Applicants.resume(backend, "13700000001", "王小明");
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }


    /**
     * Returns the resource id the collect icon's drawable came from: zwxq_collect_02 while the
     * resume is not collected and zwxq_collect_01 while it is.
     */
    private int icon(ResumeDetailActivity detail) {
        return shadowOf(detail.collectImage.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void resumeIsCollectedDownloadedAndLeadsToInviteAndReport() {
        ResumeDetailActivity detail = Env.launch(ResumeDetailActivity.class, new Intent()
                .putExtra("resume_id", String.valueOf(resume.get("id"))).putExtra("member_id", String.valueOf(resume.get("member_id")))
                .putExtra("position_id", "").putExtra("avatar", "").putExtra("name", "王小明").putExtra("sex", "1")
                .putExtra("price", "4001-6000").putExtra("path", "2").putExtra("money", "/天").putExtra("position", "Java工程师")
                .putExtra("area", "哈尔滨市南岗区").putExtra("year", "1-3年").putExtra("education", "本科"));
        // The sex extra "1" is shown as male.
        assertEquals("男", detail.detailSex.getText().toString());
        assertEquals("4001-6000", detail.detailPrice.getText().toString());
        // The collect state loads after the screen opens; with no collect row yet the icon settles
        // on zwxq_collect_02.
        assertTrue(Env.waitFor(() -> detail.collectImage.getDrawable() != null && icon(detail) == R.mipmap.zwxq_collect_02));
        assertTrue(Env.waitFor(() -> backend.store.table("browse_resumes").size() == 1));

        // The first tap stores a collect row and switches the icon; the second tap deletes the row
        // and switches it back.
        Env.click(detail.collectLayout);
        assertTrue(Env.waitFor(() -> icon(detail) == R.mipmap.zwxq_collect_01));
        assertEquals(resume.get("id"), backend.store.table("collect_resumes").get(0).get("resume_id"));
        Env.click(detail.collectLayout);
        assertTrue(Env.waitFor(() -> icon(detail) == R.mipmap.zwxq_collect_02));
        assertTrue(backend.store.table("collect_resumes").isEmpty());

        // One download use under package "14"; the second tap reports the resume already
        // downloaded and does not count another use, so used_14 stays "1".
        Fixture.paid(backend, company, "14", "download_times", "1");
        Env.click(detail.detailDownload);
        assertTrue(Env.toast("下载成功"));
        Env.click(detail.detailDownload);
        assertTrue(Env.toast("该简历已下载"));
        assertEquals("1", company.get("used_14"));

        Env.click(detail.detailInvite);
        Intent invite = Env.started(detail, InviteInterviewActivity.class);
        // The empty position_id this screen was opened with is passed on unchanged to the invite
        // screen.
        assertEquals("", invite.getStringExtra("position_id"));
        assertEquals(resume.get("member_id"), invite.getStringExtra("member_id"));
        Env.click(detail.report);
        // The report screen gets the applicant's name as its resume_title extra.
        assertEquals("王小明", Env.started(detail, ComReportActivity.class).getStringExtra("resume_title"));
    }
}
