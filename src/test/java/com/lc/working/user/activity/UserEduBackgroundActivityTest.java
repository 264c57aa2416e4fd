/*
 * Tests a resume's education entries. The list screen starts the add screen with the resume id,
 * the add screen's save writes a row into the educations table, and tapping a listed row reopens
 * it for editing. A back press returns the first row's id, and each row's delete button removes
 * its row. setUp logs in a fresh member and inserts a bare full-time resume whose id every screen
 * passes along. Changes are made on other screens, so the test replays the list controller's
 * lifecycle after each one to make the list load the rows again.
 */
package com.lc.working.user.activity;

import static com.lc.working.user.activity.Screens.choose;
import static com.lc.working.Env.click;
import static com.lc.working.user.activity.Screens.edit;
import static com.lc.working.user.activity.Screens.pick;
import static com.lc.working.user.activity.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.lc.working.Env;
import com.lc.working.R;
import com.lc.working.server.Backend;
import com.lc.working.user.adapter.UserEduBackgroundAdapter;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Education of a resume: listed, added (school, degree, months, major), edited, deleted. */
@RunWith(RobolectricTestRunner.class)
public class UserEduBackgroundActivityTest {

    private Backend backend;
    /**
     * Kept as a string because the screens read resume_id with getStringExtra.
     */
    private String resumeId;

    @Before
    public void setUp() throws Exception {
        backend = Env.backend();
        Map<String, Object> member = backend.store.addMember("13800000008", "secret1", 1);
        Env.login(member);
        Map<String, Object> resume = new LinkedHashMap<>();
        resume.put("member_id", String.valueOf(member.get("member_id")));
        resume.put("path", "2");
        resumeId = String.valueOf(backend.store.insert("resumes", resume).get("id"));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Reads the backend's table on every call, so each check sees the current rows.
     */
    private List<Map<String, Object>> rows() {
        return backend.store.table("educations");
    }

    /**
     * setup() brings the activity to resumed and visible without going through Env.launch, using
     * exactly the intent given.
     */
    private UserAddEduBackActivity open(Intent intent) {
        return Robolectric.buildActivity(UserAddEduBackActivity.class, intent).setup().get();
    }

    @Test
    public void addedListedEditedDeleted() throws Exception {
        // The controller is kept so the list's lifecycle can be replayed after edits made
        // elsewhere.
        ActivityController<UserEduBackgroundActivity> controller = Robolectric.buildActivity(UserEduBackgroundActivity.class,
                new Intent(Intent.ACTION_MAIN).putExtra("resume_id", resumeId)).setup();
        UserEduBackgroundActivity list = controller.get();
        click(list.addExp);
        Intent started = Env.started(list, UserAddEduBackActivity.class);
        assertEquals(resumeId, started.getStringExtra("resume_id"));

        UserAddEduBackActivity add = open(started);
        edit(add, add.schoolName, "青岛大学");
        click(add.eduLayout);
        pick("本科");
        click(add.startLayout);
        // The picker takes a year and then a month label; months are saved unpadded, e.g.
        // "2010-9".
        pick("2010", "9月");
        click(add.endLayout);
        pick("2014", "6月");
        choose(add, add.majorLayout, "软件工程");
        // The save action sits in the title bar's right container, not in a field of the activity.
        click(add.titleView.findViewById(R.id.right_container));
        assertTrue(Env.toast("添加成功"));
        assertTrue(add.isFinishing());
        // Fields are joined in column order, so any column that is missing or out of order shows
        // up in one comparison.
        assertEquals("青岛大学|本科|2010-9|2014-6|软件工程|" + resumeId, String.join("|", values(rows().get(0),
                "school_name", "education", "start_time", "end_time", "specialty_name", "resume_id")));

        controller.pause().stop().restart().start().resume();
        tap(list, "青岛大学");
        UserAddEduBackActivity change = open(Env.started(list, UserAddEduBackActivity.class));
        // The edit screen fetches the saved entry asynchronously; the new name is typed only after
        // that entry is shown.
        assertTrue(Env.waitFor(() -> change.schoolNameText.getText().toString().equals("青岛大学")));
        edit(change, change.schoolName, "山东大学");
        click(change.titleView.findViewById(R.id.right_container));
        assertTrue(Env.toast("修改成功"));
        assertEquals("山东大学", rows().get(0).get("school_name"));

        controller.pause().stop().restart().start().resume();
        Screens.find(list, "山东大学");
        list.onBackPressed();
        // Backing out returns the first row's id under "str".
        assertEquals(String.valueOf(rows().get(0).get("id")), shadowOf(list).getResultIntent().getStringExtra("str"));
        click(((UserEduBackgroundAdapter.ViewHolder) list.expList.findViewHolderForAdapterPosition(0)).click);
        assertTrue(Env.toast("删除成功"));
        assertEquals(0, list.adapter.getItemCount());
        assertTrue(rows().isEmpty());

        // a second delete sent before the first one's answer is shown removes its own row
        for (String school : new String[]{"青岛大学", "山东大学", "中国海洋大学"}) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("resume_id", resumeId);
            row.put("school_name", school);
            backend.store.insert("educations", row);
        }
        controller.pause().stop().restart().start().resume();
        // Waiting for the third holder means all three rows are bound before holders are taken.
        assertTrue(Env.waitFor(() -> list.expList.findViewHolderForAdapterPosition(2) != null));
        // The second holder is taken before any delete, so it stays the one bound to the middle
        // row.
        UserEduBackgroundAdapter.ViewHolder second = (UserEduBackgroundAdapter.ViewHolder) list.expList.findViewHolderForAdapterPosition(1);
        ((UserEduBackgroundAdapter.ViewHolder) list.expList.findViewHolderForAdapterPosition(0)).click.performClick();
        // Polls for up to ten seconds until the first delete reaches the backend, leaving two
        // rows.
        for (long end = System.currentTimeMillis() + 10_000; rows().size() == 3 && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
        }
        // A short pause, then the second delete is sent while the list may still show the first
        // answer.
        Thread.sleep(200);
        second.click.performClick();
        assertTrue(Env.waitFor(() -> rows().size() == 1 && list.adapter.getItemCount() == 1));
        // Only the last school remaining proves the second click deleted the row it was bound to,
        // not whatever had moved into its position.
        assertEquals("中国海洋大学", list.adapter.get(0).getSchool_name());
    }

    @Test
    public void monthsAndRequiredFieldsChecked() {
        UserAddEduBackActivity add = open(new Intent().putExtra("resume_id", resumeId));
        click(add.endLayout);
        // An end month cannot be chosen before a start month.
        assertTrue(Env.toast("请先选择开始时间"));
        click(add.startLayout);
        pick("2014", "9月");
        click(add.endLayout);
        pick("2012", "6月");
        // An end month before the start month is refused and the end field stays empty.
        assertTrue(Env.toast("结束时间早于开始时间"));
        assertEquals("", add.endText.getText().toString());
        click(add.titleView.findViewById(R.id.right_container));
        // The school name is the first required field checked, so no row is written.
        assertTrue(Env.toast("请输入学校名称"));
        assertTrue(rows().isEmpty());

        // all else given, the major is still asked for
        edit(add, add.schoolName, "青岛大学");
        click(add.eduLayout);
        pick("本科");
        // The start month chosen earlier is still set, so this later end month is accepted.
        click(add.endLayout);
        pick("2018", "6月");
        click(add.titleView.findViewById(R.id.right_container));
        assertTrue(Env.toast("请选择专业"));
        assertTrue(rows().isEmpty());
    }

    @Test
    public void majorsSearched() {
        ChooseMajorActivity majors = Env.launch(ChooseMajorActivity.class, null);
        // Six majors load before any search; a null adapter means the first load has not landed.
        assertTrue(Env.waitFor(() -> majors.adapter != null && majors.adapter.getItemCount() == 6));
        majors.searchEdit.setText("会计");
        majors.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Env.waitFor(() -> majors.adapter.getItemCount() == 1));
        assertEquals("会计学", majors.adapter.get(0).getTitle());
    }

    /**
     * String.valueOf turns a missing key into the word "null", so an absent column still appears
     * in the joined comparison.
     */
    static String[] values(Map<String, Object> row, String... keys) {
        String[] values = new String[keys.length];
        for (int i = 0; i < keys.length; i++) values[i] = String.valueOf(row.get(keys[i]));
        return values;
    }
}
