/*
 * Robolectric tests for a resume's work-experience list and the add/edit screen it opens, checked
 * against the "experiences" table of the backend store. setUp logs in a member and stores a resume
 * row whose id reaches both screens as the "resume_id" extra. Forms are filled through the Screens
 * helpers and saved with the title bar's right button, and saved rows are compared field by field
 * as values joined by "|". Before each tap the list's controller goes through pause, stop,
 * restart, start and resume so the list shows what the add screen saved.
 */
package com.lc.working.user.activity;

import static com.lc.working.user.activity.Screens.choose;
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
import com.lc.working.user.adapter.UserJobExpAdapter;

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

/** Work experience of a resume: listed, added with its description, edited, deleted. */
@RunWith(RobolectricTestRunner.class)
public class UserJobExpActivityTest {

    private Backend backend;
    private String resumeId;

    @Before
    public void setUp() throws Exception {
        backend = Env.backend();
        Map<String, Object> member = backend.store.addMember("13800000009", "secret1", 1);
        Env.login(member);
        Map<String, Object> resume = new LinkedHashMap<>();
        resume.put("member_id", String.valueOf(member.get("member_id")));
        resume.put("path", "2");
        // The id is read back as a string because the screens receive it as a string extra.
        resumeId = String.valueOf(backend.store.insert("resumes", resume).get("id"));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private List<Map<String, Object>> rows() {
        return backend.store.table("experiences");
    }

    private static UserAddJobExpActivity open(Intent intent) {
        // setup() takes the screen through create, start and resume, so its views are bound before
        // they are edited.
        return Robolectric.buildActivity(UserAddJobExpActivity.class, intent).setup().get();
    }

    @Test
    public void addedListedEditedDeleted() {
        ActivityController<UserJobExpActivity> controller = Robolectric.buildActivity(UserJobExpActivity.class,
                new Intent().putExtra("resume_id", resumeId)).setup();
        UserJobExpActivity list = controller.get();
        click(list.addExp);
        // The add screen is built from the intent the list started, so it receives the list's
        // resume_id.
        UserAddJobExpActivity add = open(Env.started(list, UserAddJobExpActivity.class));
        edit(add, add.companyName, "海贝科技");
        choose(add, add.positionLayout, "技术", "Java工程师");
        click(add.startLayout);
        pick("2015", "3月");
        click(add.endLayout);
        pick("2018", "11月");
        choose(add, add.businessLayout, "软件");
        click(add.incomeLayout);
        pick("4001-6000");
        // The chosen range is shown with a per-month unit appended, while the stored salary below
        // keeps the bare range.
        assertEquals("4001-6000元/月", add.incomeText.getText().toString());
        edit(add, add.describeLayout, "负责后端接口开发");
        click(add.titleView.findViewById(R.id.right_container));
        assertTrue(Env.toast("添加成功"));
        // Month picks are stored as year-month without padding, so 2015 and 3月 become "2015-3";
        // resume_id ties the row to the resume made in setUp.
        assertEquals("海贝科技|Java工程师|2015-3|2018-11|软件|4001-6000|负责后端接口开发|" + resumeId,
                String.join("|", values(rows().get(0), "company_name", "position_name", "start_time", "end_time",
                        "industry", "salary", "description", "resume_id")));

        controller.pause().stop().restart().start().resume();
        tap(list, "海贝科技");
        UserAddJobExpActivity change = open(Env.started(list, UserAddJobExpActivity.class));
        // The edit form is filled from the stored row by a request; waiting for its description
        // means every field is loaded before only the company name is changed.
        assertTrue(Env.waitFor(() -> change.describeText.getText().toString().equals("负责后端接口开发")));
        edit(change, change.companyName, "海贝网络");
        click(change.titleView.findViewById(R.id.right_container));
        assertTrue(Env.toast("修改成功"));
        assertEquals("海贝网络", rows().get(0).get("company_name"));

        controller.pause().stop().restart().start().resume();
        Screens.find(list, "海贝网络");
        list.onBackPressed();
        // Going back returns result code 88 with the id of the listed experience in the "str"
        // extra.
        assertEquals(88, shadowOf(list).getResultCode());
        assertEquals(String.valueOf(rows().get(0).get("id")), shadowOf(list).getResultIntent().getStringExtra("str"));
        // The view holder's click view is the row's delete control; deleting empties the table.
        click(((UserJobExpAdapter.ViewHolder) list.expList.findViewHolderForAdapterPosition(0)).click);
        assertTrue(Env.toast("删除成功"));
        assertTrue(rows().isEmpty());
    }

    @Test
    public void shortDescriptionAndRemovedResumeRefused() {
        UserAddJobExpActivity add = open(new Intent().putExtra("resume_id", resumeId));
        // A two-character description is refused with a toast and is not put into the form.
        edit(add, add.describeLayout, "开发");
        assertTrue(Env.toast("请输入工作描述"));
        assertEquals("", add.describeText.getText().toString());

        // The resume is removed after the screen opened, so the form passes its own checks and the
        // server refuses the save, storing nothing.
        backend.store.delete("resumes", "id", resumeId);
        edit(add, add.companyName, "海贝科技");
        choose(add, add.positionLayout, "销售", "电话销售");
        click(add.startLayout);
        pick("2015", "3月");
        click(add.endLayout);
        pick("2016", "3月");
        choose(add, add.businessLayout, "软件");
        click(add.incomeLayout);
        pick("面议");
        edit(add, add.describeLayout, "电话联系客户");
        click(add.titleView.findViewById(R.id.right_container));
        assertTrue(Env.toast("简历不存在"));
        assertTrue(rows().isEmpty());
    }
}
