/*
 * Covers the full-time and part-time resume editors opened with a stored resume's id. Each test
 * inserts a resumes row built from a shared base of fields plus per-test overrides, launches the
 * editor, waits for the loaded values, drives pickers and text editors through Screens, saves, and
 * checks what the save wrote back into the stored row. Validation is tested by saving with one
 * required field missing, expecting its toast, then filling it and saving again.
 */
package com.lc.working.user.activity;

import static com.lc.working.Env.click;
import static com.lc.working.user.activity.Screens.edit;
import static com.lc.working.user.activity.Screens.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lc.working.Env;
import com.lc.working.server.Backend;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Editing a stored full-time or part-time resume, opened with its id as the resume list opens it. */
@RunWith(RobolectricTestRunner.class)
public class UserEditResumeActivityTest {

    private Backend backend;
    /**
     * Written into each seeded resume so it belongs to the logged-in member.
     */
    private String memberId;

    @Before
    public void setUp() throws Exception {
        backend = Env.backend();
        Map<String, Object> member = backend.store.addMember("13800000011", "secret1", 1);
        memberId = String.valueOf(member.get("member_id"));
        Env.login(member);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * The path value selects the kind: the tests open "2" with UserEditResumeActivity and "1" with
     * UserEditPartResumeActivity. Base fields go in first and pairs after, so a pair with a base
     * key overrides it; an odd pair count throws on the last key.
     */
    private Map<String, Object> resume(String path, String... pairs) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("member_id", memberId);
        row.put("path", path);
        String[] base = {"title", "我的简历", "name", "王五", "sex", "1", "birthday", "1990-1-1", "work_time", "1-3年",
                "address", "青岛市|崂山区", "education", "3", "phone", "13800000011", "email", "wang@example.com",
                "position", "Java工程师", "industry", "软件", "work_status", "应届毕业生", "scope", "全职"};
        for (int i = 0; i < base.length; i += 2) row.put(base[i], base[i + 1]);
        for (int i = 0; i < pairs.length; i += 2) row.put(pairs[i], pairs[i + 1]);
        return backend.store.insert("resumes", row);
    }

    /**
     * The id is passed as a string extra whatever type the store gave it.
     */
    private static Intent opening(Map<String, Object> resume) {
        return new Intent().putExtra("resume_id", String.valueOf(resume.get("id")));
    }

    @Test
    public void fullTimeShownAndSaved() {
        Map<String, Object> resume = resume("2", "money", "6001-8000", "self_evaluation", "踏实肯干");
        Map<String, Object> job = new LinkedHashMap<>();
        // The experience row is linked only by resume_id; the editor shows it as company and
        // position joined by a comma.
        job.put("resume_id", resume.get("id"));
        job.put("company_name", "海贝科技");
        job.put("position_name", "Java工程师");
        backend.store.insert("experiences", job);

        UserEditResumeActivity activity = Env.launch(UserEditResumeActivity.class, opening(resume));
        assertTrue(Env.waitFor(() -> activity.hopeSalaryText.getText().toString().equals("6001-8000")));
        assertTrue(Env.waitFor(() -> activity.jobExpText.getText().toString().equals("海贝科技,Java工程师")));
        // Base education "3" is shown as 本科 and sex "1" as 男.
        assertEquals("本科", activity.educationText.getText().toString());
        assertEquals("男", activity.sexText.getText().toString());

        click(activity.hopeSalary);
        // After picking the new salary and saving, the stored row's money changes while education
        // and self_evaluation keep their seeded values.
        pick("8001-10000");
        click(activity.save);
        assertTrue(Env.toast("修改成功"));
        assertTrue(activity.isFinishing());
        assertEquals("8001-10000|3|踏实肯干", String.join("|",
                UserEduBackgroundActivityTest.values(resume, "money", "education", "self_evaluation")));
    }

    @Test
    public void fullTimeNeedsSelfEvaluation() {
        // This row has no self_evaluation, so the first save is refused with its toast; after the
        // text editor fills it, the assertion reads the map insert returned, so the save must
        // update that same map.
        Map<String, Object> resume = resume("2", "money", "面议");
        UserEditResumeActivity activity = Env.launch(UserEditResumeActivity.class, opening(resume));
        assertTrue(Env.waitFor(() -> activity.scopeText.getText().toString().equals("全职")));
        click(activity.save);
        assertTrue(Env.toast("请填写自我评价"));
        edit(activity, activity.myself, "认真负责");
        click(activity.save);
        assertTrue(Env.toast("修改成功"));
        assertEquals("认真负责", resume.get("self_evaluation"));
    }

    @Test
    public void partTimeShownAndSavedOnlyWithSettlement() {
        // period is empty, so saving after changing sort_money to 200 fails with the
        // settlement-period toast until the picker sets "时"; position keeps its base value.
        Map<String, Object> resume = resume("1", "sort_money", "150", "period", "");
        UserEditPartResumeActivity activity = Env.launch(UserEditPartResumeActivity.class, opening(resume));
        assertTrue(Env.waitFor(() -> activity.hopeSalaryText2.getText().toString().equals("150")));
        edit(activity, activity.hopeSalary2, "200");
        click(activity.save);
        assertTrue(Env.toast("请选择结算周期"));
        click(activity.salaryPay);
        pick("时");
        click(activity.save);
        assertTrue(Env.toast("修改成功"));
        assertTrue(activity.isFinishing());
        assertEquals("200|时|Java工程师", String.join("|",
                UserEduBackgroundActivityTest.values(resume, "sort_money", "period", "position")));
    }
}
