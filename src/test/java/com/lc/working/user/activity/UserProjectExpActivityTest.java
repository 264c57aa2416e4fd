/*
 * Robolectric tests for a resume's project-experience list and its add/edit screen, checked
 * against the "projects" table of the backend store. setUp logs in a member and stores a resume
 * whose id the screens receive as "resume_id". Forms are filled with the Screens helpers and saved
 * with the title bar's right button. The list controller is restarted before each tap so the list
 * shows the saved project. The edit step also checks that a start month after the end month is
 * refused and the old start kept.
 */
package com.lc.working.user.activity;

import static com.lc.working.Env.click;
import static com.lc.working.user.activity.Screens.edit;
import static com.lc.working.user.activity.Screens.pick;
import static com.lc.working.user.activity.Screens.tap;
import static com.lc.working.user.activity.UserEduBackgroundActivityTest.values;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lc.working.Env;
import com.lc.working.R;
import com.lc.working.server.Backend;
import com.lc.working.user.adapter.UserProjectExpAdapter;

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

/** Project experience of a resume: listed, added with its description, edited, deleted. */
@RunWith(RobolectricTestRunner.class)
public class UserProjectExpActivityTest {

    private Backend backend;
    private String resumeId;

    @Before
    public void setUp() throws Exception {
        backend = Env.backend();
        Map<String, Object> member = backend.store.addMember("13800000010", "secret1", 1);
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

    private List<Map<String, Object>> rows() {
        return backend.store.table("projects");
    }

    private static UserAddProjectExpActivity open(Intent intent) {
        // setup() binds the views before the test fills them.
        return Robolectric.buildActivity(UserAddProjectExpActivity.class, intent).setup().get();
    }

    @Test
    public void addedListedEditedDeleted() {
        ActivityController<UserProjectExpActivity> controller = Robolectric.buildActivity(UserProjectExpActivity.class,
                new Intent().putExtra("resume_id", resumeId)).setup();
        UserProjectExpActivity list = controller.get();
        click(list.addExp);
        UserAddProjectExpActivity add = open(Env.started(list, UserAddProjectExpActivity.class));
        edit(add, add.projectName, "招聘平台");
        click(add.startLayout);
        pick("2019", "1月");
        click(add.endLayout);
        pick("2019", "12月");
        edit(add, add.describeLayout, "负责职位搜索模块");
        click(add.titleView.findViewById(R.id.right_container));
        assertTrue(Env.toast("添加成功"));
        // Dates are stored as year-month without padding, and resume_id ties the row to the resume
        // from setUp.
        assertEquals("招聘平台|2019-1|2019-12|负责职位搜索模块|" + resumeId, String.join("|",
                values(rows().get(0), "project_name", "start_time", "end_time", "project_description", "resume_id")));

        controller.pause().stop().restart().start().resume();
        tap(list, "招聘平台");
        UserAddProjectExpActivity change = open(Env.started(list, UserAddProjectExpActivity.class));
        // The form loads the stored project by a request, so edits wait until its name is filled.
        assertTrue(Env.waitFor(() -> change.projectNameText.getText().toString().equals("招聘平台")));
        click(change.startLayout);
        pick("2020", "1月");
        // A start of 2020-1 after the stored end of 2019-12 is refused, and the start stays
        // "2019-1", as the stored row below shows.
        assertTrue(Env.toast("结束时间早于开始时间"));
        edit(change, change.describeLayout, "负责搜索和推荐");
        click(change.titleView.findViewById(R.id.right_container));
        assertTrue(Env.toast("修改成功"));
        assertEquals("2019-1|负责搜索和推荐", String.join("|", values(rows().get(0), "start_time", "project_description")));

        controller.pause().stop().restart().start().resume();
        Screens.find(list, "招聘平台");
        list.onBackPressed();
        // Going back returns the listed project's id in the "str" extra.
        assertEquals(String.valueOf(rows().get(0).get("id")), shadowOf(list).getResultIntent().getStringExtra("str"));
        // The view holder's click view deletes the row.
        click(((UserProjectExpAdapter.ViewHolder) list.expList.findViewHolderForAdapterPosition(0)).click);
        assertTrue(Env.toast("删除成功"));
        assertTrue(rows().isEmpty());
    }

    @Test
    public void shortDescriptionAndMissingNameRefused() {
        UserAddProjectExpActivity add = open(new Intent().putExtra("resume_id", resumeId));
        // A two-character description is refused with a toast.
        edit(add, add.describeLayout, "搜索");
        assertTrue(Env.toast("请输入项目描述"));
        // Saving without a project name is refused, and the table stays empty.
        click(add.titleView.findViewById(R.id.right_container));
        assertTrue(Env.toast("请输入项目名称"));
        assertTrue(rows().isEmpty());
    }
}
