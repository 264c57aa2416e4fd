/*
 * Exercises the company's saved and browsed resume lists, which share one screen selected by the
 * type extra. The open helper stores both applicant resumes in the given table for the company,
 * launches the screen and waits for both rows, so each test starts from two entries. Saved resumes
 * are opened and one is unsaved in edit mode. For browsed ones, delete with nothing chosen shows a
 * prompt, and choose-all then removes them all.
 */
package com.lc.working.company.activity;

import static org.junit.Assert.assertEquals;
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

/** Saved (type 1) and browsed (type 2) resumes of the company: listed, opened, removed in edit mode. */
@RunWith(RobolectricTestRunner.class)
public class CompanyCollectBrowseActivityTest {

    private Backend backend;
    private Map<String, Object> company;
    private Map<String, Object> first;
    private Map<String, Object> second;

    @Before
    public void setUp() throws Exception {
        backend = Env.backend();
        company = Fixture.company(backend);
        first = Applicants.resume(backend, "13700000001", "王小明");
        second = Applicants.resume(backend, "13700000002", "李小红");
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }


    /**
     * type selects the list and table selects where the entries are stored; the two must agree or
     * the wait for 2 rows fails.
     */
    private CompanyCollectBrowseActivity open(String type, String table) {
        Applicants.keep(backend, table, company, first);
        Applicants.keep(backend, table, company, second);
        CompanyCollectBrowseActivity activity = Env.launch(CompanyCollectBrowseActivity.class, new Intent().putExtra("type", type));
        assertTrue(Env.waitFor(() -> activity.adapter.getItemCount() == 2));
        return activity;
    }

    @Test
    public void savedResumesOpenAndOneIsUnsaved() {
        CompanyCollectBrowseActivity activity = open("1", "collect_resumes");
        assertEquals("取消收藏", activity.btnDelete.getText().toString());
        // first was kept before second yet sits at position 1, so the list puts the later entry on
        // top.
        View row = Fixture.row(activity.collectList, 1);
        assertEquals("王小明", ((TextView) row.findViewById(R.id.item_name)).getText().toString());
        // Clicking the inner job_contains view opens the resume detail with this resume's id and
        // path 2.
        row.findViewById(R.id.job_contains).performClick();
        Intent detail = Env.started(activity, ResumeDetailActivity.class);
        assertEquals(first.get("id"), detail.getStringExtra("resume_id"));
        assertEquals("2", detail.getStringExtra("path"));

        // The title's right button switches to edit mode, which shows the bottom bar holding the
        // delete button.
        Env.click(activity.titleView.findViewById(R.id.right_container));
        assertEquals(View.VISIBLE, activity.bottomLayout.getVisibility());
        // Only first's row is checked, so after removal the one stored row left belongs to second.
        Env.click(Fixture.row(activity.collectList, 1).findViewById(R.id.chose_check));
        Env.click(activity.btnDelete);
        assertTrue(Env.toast("取消收藏成功"));
        assertTrue(Env.waitFor(() -> activity.adapter.getItemCount() == 1));
        assertEquals(second.get("id"), backend.store.table("collect_resumes").get(0).get("resume_id"));
    }

    @Test
    public void browsedResumesAreDeletedOnlyWhenChosen() {
        CompanyCollectBrowseActivity activity = open("2", "browse_resumes");
        Env.click(activity.titleView.findViewById(R.id.right_container));
        // With nothing checked, delete only shows a prompt; choose-all then marks every row for
        // the next press.
        Env.click(activity.btnDelete);
        assertTrue(Env.toast("请选择要删除的职位"));
        Env.click(activity.choseAll);
        Env.click(activity.btnDelete);
        assertTrue(Env.toast("删除成功"));
        assertTrue(Env.waitFor(() -> activity.adapter.getItemCount() == 0));
        assertTrue(backend.store.table("browse_resumes").isEmpty());
    }
}
