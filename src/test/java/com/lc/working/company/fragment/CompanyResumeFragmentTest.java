/*
 * Drives the company side's resume tab in Robolectric against a local test backend. setUp seeds a
 * company and one job, and the test adds applicants in different states before launching the
 * navigation activity and opening the tab. Counts and list rows arrive from server replies, so
 * each check that depends on one goes through Env.waitFor, and later checks reuse the fragment
 * found by the first wait. Switching tabs reloads the same list view, which is why each switch is
 * followed by a wait on its item count. tearDown drains the main looper and then stops the
 * backend.
 */
package com.lc.working.company.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.lc.working.Env;
import com.lc.working.R;
import com.lc.working.company.Applicants;
import com.lc.working.company.Fixture;
import com.lc.working.company.activity.ComNavigationActivity;
import com.lc.working.company.activity.CompanySearchActivity;
import com.lc.working.company.activity.ResumeDownloadDetailActivity;
import com.lc.working.company.activity.ResumePendingListActivity;
import com.lc.working.company.activity.ResumeUnsuitedListActivity;
import com.lc.working.server.Backend;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The resumes tab of ComNavigationActivity: pending / interview / unsuited / downloaded, and the search entry. */
@RunWith(RobolectricTestRunner.class)
public class CompanyResumeFragmentTest {

    /**
     * Started fresh for each test in setUp and stopped in tearDown; fixtures and applicants are
     * written into its store.
     */
    private Backend backend;
    private Map<String, Object> company;
    private Map<String, Object> job;

    @Before
    public void setUp() throws Exception {
        backend = Env.backend();
        company = Fixture.company(backend);
        job = Fixture.job(backend, company, "2", "Android工程师");
        job.put("unit", ""); // a full-time post has no pay unit
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }


    /**
     * Casts the view found by id, so a missing id throws NullPointerException and an id on a
     * non-text view throws ClassCastException; either one fails the test at the lookup.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void tabsListTheJobsWithTheirResumes() {
        // Two applications in state "1" and one in state "3" drive the counts below: pending reads
        // 2 and unsuited 1. Keeping the first resume under downloads gives a download count of 1,
        // while interview stays 0.
        Map<String, Object> first = Applicants.resume(backend, "13700000001", "王小明");
        Applicants.apply(backend, first, job, "1");
        Applicants.apply(backend, Applicants.resume(backend, "13700000002", "李小红"), job, "1");
        Applicants.apply(backend, Applicants.resume(backend, "13700000003", "赵小刚"), job, "3");
        Applicants.keep(backend, "downloads", company, first);

        ComNavigationActivity navigation = Env.launch(ComNavigationActivity.class, null);
        Env.click(navigation.findViewById(R.id.tab_resume));
        // A one-slot array lets the lambda store the fragment it finds, since a lambda may only
        // capture effectively final locals.
        CompanyResumeFragment[] tab = new CompanyResumeFragment[1];
        assertTrue(Env.waitFor(() -> {
            for (Fragment f : navigation.getSupportFragmentManager().getFragments()) {
                if (f instanceof CompanyResumeFragment) tab[0] = (CompanyResumeFragment) f;
            }
            // Waits until the fragment is attached, its list is bound and the default pending list
            // holds one job row. Both pending applications are to the same job, so there is one
            // row, not two.
            return tab[0] != null && tab[0].listView != null && tab[0].listView.getAdapter() != null
                    && tab[0].listView.getAdapter().getItemCount() == 1;
        }));
        CompanyResumeFragment fragment = tab[0];
        // Once pending shows 2, the other three counts are read without waiting, so they are
        // expected to come from the same load.
        assertTrue(Env.waitFor(() -> fragment.pendingNumber.getText().toString().equals("2")));
        assertEquals("0", fragment.interviewNumber.getText().toString());
        assertEquals("1", fragment.unsuitedNumber.getText().toString());
        assertEquals("1", fragment.downloadNumber.getText().toString());
        assertEquals(View.VISIBLE, fragment.pendingPoint.getVisibility());
        View row = Fixture.row(fragment.listView, 0);
        assertEquals("Android工程师", text(row, R.id.item_name));
        assertEquals("2人应聘", text(row, R.id.item_number));
        // No unit suffix follows the range.
        assertEquals("￥4001.00-6000.00", text(row, R.id.item_price));
        // Tapping the job row opens that job's pending list, passing the job id and title as
        // extras.
        row.findViewById(R.id.job_contains).performClick();
        Intent pending = Env.started(navigation, ResumePendingListActivity.class);
        assertEquals(job.get("id"), pending.getStringExtra("id"));
        assertEquals("Android工程师", pending.getStringExtra("position"));

        // The unsuited tab shows the same job with its one unsuited applicant; the interview tab
        // that follows has no rows.
        Env.click(fragment.getView().findViewById(R.id.unsuited));
        assertTrue(Env.waitFor(() -> fragment.listView.getAdapter().getItemCount() == 1));
        assertEquals("1人不合适", text(Fixture.row(fragment.listView, 0), R.id.item_number));
        Env.click(Fixture.row(fragment.listView, 0).findViewById(R.id.job_contains));
        assertEquals(job.get("id"), Env.started(navigation, ResumeUnsuitedListActivity.class).getStringExtra("id"));
        Env.click(fragment.getView().findViewById(R.id.interview));
        assertTrue(Env.waitFor(() -> fragment.listView.getAdapter().getItemCount() == 0));

        // The download tab lists resumes rather than jobs, so its row shows a person's name and
        // education instead of a job title.
        Env.click(fragment.getView().findViewById(R.id.download));
        assertTrue(Env.waitFor(() -> fragment.listView.getAdapter().getItemCount() == 1));
        View downloaded = Fixture.row(fragment.listView, 0);
        assertEquals("王小明", text(downloaded, R.id.item_name));
        assertEquals("本科", text(downloaded, R.id.item_education));
        downloaded.findViewById(R.id.job_contains).performClick();
        Intent detail = Env.started(navigation, ResumeDownloadDetailActivity.class);
        // The detail screen takes the resume id under "resume_id" and the applicant's member id
        // under "id".
        assertEquals(first.get("id"), detail.getStringExtra("resume_id"));
        assertEquals(first.get("member_id"), detail.getStringExtra("id"));

        // the search entry above the resumes tab
        Env.click(navigation.findViewById(R.id.search_layout));
        assertTrue(Env.started(navigation, CompanySearchActivity.class) != null);
    }
}
