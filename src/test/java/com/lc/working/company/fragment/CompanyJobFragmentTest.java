/*
 * Tests the company's job lists against one full-time job (kind "2") and one part-time job (kind
 * "1") created in setUp. The jobs tab is found in ComNavigationActivity by the tag "tab0" and
 * shows the full-time job first. Its part-time button swaps the same RecyclerView to
 * parttimeJobAdapter, and each row opens the matching detail screen with the job's id.
 * ComeMinePublishActivity lists the same jobs. Its buy button opens the packages when none is
 * paid, and only shows a toast once a publishing package is paid.
 */
package com.lc.working.company.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lc.working.Env;
import com.lc.working.R;
import com.lc.working.company.Fixture;
import com.lc.working.company.activity.ComNavigationActivity;
import com.lc.working.company.activity.ComPublishJobActivity;
import com.lc.working.company.activity.ComeMinePublishActivity;
import com.lc.working.company.activity.CreateJobActivity;
import com.lc.working.company.activity.FulltimeJobDetailActivity;
import com.lc.working.company.activity.ParttimeJobDetailActivity;
import com.lc.working.server.Backend;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The jobs tab of ComNavigationActivity (CompanyJobFragment) and my published jobs (ComeMinePublishActivity). */
@RunWith(RobolectricTestRunner.class)
public class CompanyJobFragmentTest {

    private Backend backend;
    private Map<String, Object> company;
    private Map<String, Object> fullTime;
    private Map<String, Object> partTime;

    @Before
    public void setUp() throws Exception {
        backend = Env.backend();
        company = Fixture.company(backend);
        fullTime = Fixture.job(backend, company, "2", "Android工程师");
        partTime = Fixture.job(backend, company, "1", "展会兼职");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void jobsTabListsTheCompanyJobsByKind() {
        ComNavigationActivity navigation = Env.launch(ComNavigationActivity.class, null);
        // The jobs tab is the fragment registered under the tag "tab0".
        CompanyJobFragment fragment = (CompanyJobFragment) navigation.getSupportFragmentManager().findFragmentByTag("tab0");
        RecyclerView list = fragment.listView;
        // The list and the company name load separately, so the wait covers both before any row is
        // read.
        assertTrue(Env.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1
                && fragment.companyName.getText().toString().equals("哈尔滨示例科技有限公司")));
        assertEquals("Android工程师", ((TextView) Fixture.row(list, 0).findViewById(R.id.item_name)).getText().toString());
        // With one job of each kind stored, the review-success counter shows "1".
        assertEquals("1", fragment.reviewSuccessNumber.getText().toString());
        Env.click(Fixture.row(list, 0).findViewById(R.id.job_contains));
        // A full-time row opens FulltimeJobDetailActivity with that job's id.
        assertEquals(fullTime.get("id"), Env.started(navigation, FulltimeJobDetailActivity.class).getStringExtra("position_id"));

        Env.click(fragment.jobParttime);
        // Both kinds have one row, so the wait also checks that the adapter was swapped and that
        // the row is the part-time job.
        assertTrue(Env.waitFor(() -> list.getAdapter() == fragment.parttimeJobAdapter && list.getAdapter().getItemCount() == 1
                && ((TextView) Fixture.row(list, 0).findViewById(R.id.item_name)).getText().toString().equals("展会兼职")));
        Env.click(Fixture.row(list, 0).findViewById(R.id.job_contains));
        // A part-time row opens ParttimeJobDetailActivity instead.
        assertEquals(partTime.get("id"), Env.started(navigation, ParttimeJobDetailActivity.class).getStringExtra("position_id"));

        // The title's right_container starts ComPublishJobActivity.
        Env.click(fragment.titleView.findViewById(R.id.right_container));
        assertNotNull(Env.started(navigation, ComPublishJobActivity.class));
    }

    @Test
    public void minePublishListsJobsAndOffersPackages() {
        ComeMinePublishActivity activity = Env.launch(ComeMinePublishActivity.class, null);
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.list);
        // The publish list shows the full-time job first; job_part_time switches it to the
        // part-time job.
        assertTrue(Env.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
        Env.click(activity.findViewById(R.id.job_part_time));
        assertTrue(Env.waitFor(() -> list.getAdapter().getItemCount() == 1
                && ((TextView) Fixture.row(list, 0).findViewById(R.id.item_name)).getText().toString().equals("展会兼职")));
        // no publishing package yet: the buy button opens the packages
        Env.click(activity.findViewById(R.id.goto_buy));
        // Without a package, goto_buy starts CreateJobActivity.
        assertNotNull(Env.started(activity, CreateJobActivity.class));
        // with one left it tells so
        Fixture.paid(backend, company, "13", "release_times", "1");
        // After one use of package "13" under release_times is paid, the same button only shows a
        // toast.
        Env.click(activity.findViewById(R.id.goto_buy));
        assertTrue(Env.toast("您已购买套餐,快去发布新职位吧!"));
    }
}
