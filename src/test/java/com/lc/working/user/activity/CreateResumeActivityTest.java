/*
 * Fills the two resume forms through their widgets and checks both the toasts and the rows written
 * to the backend's resumes table. setUp logs in a member whose name, sex, birthday and email are
 * set, and the forms prefill from that profile. Each test therefore waits for a prefilled field
 * before touching the form. The full-time form saves in two steps on one screen: the first save
 * creates the row and reveals step two, which attaches work history chosen in another activity and
 * saves again. The part-time form saves once and also needs a salary and a settlement period.
 */
package com.lc.working.user.activity;

import static com.lc.working.user.activity.Screens.choose;
import static com.lc.working.Env.click;
import static com.lc.working.user.activity.Screens.edit;
import static com.lc.working.user.activity.Screens.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.lc.working.Env;
import com.lc.working.R;
import com.lc.working.server.Backend;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Creating a full-time resume (two steps) and a part-time one, as the resume tab's dialog opens them. */
@RunWith(RobolectricTestRunner.class)
public class CreateResumeActivityTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Env.backend();
        // The profile fields put on the member map are what the forms show and copy into the
        // resume; for example, sex "1" and birthday "1990-1-1" come back in the stored row.
        Map<String, Object> member = backend.store.addMember("13800000007", "secret1", 1);
        member.put("name", "王五");
        member.put("sex", "1");
        member.put("birthday", "1990-1-1");
        member.put("email", "wang@example.com");
        Env.login(member);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Returns the table itself, so each call sees rows the activity has written since.
     */
    private List<Map<String, Object>> resumes() {
        return backend.store.table("resumes");
    }

    @Test
    public void fullTimeCreatedThenHistoryAttached() {
        CreateFullTimeActivity activity = Env.launch(CreateFullTimeActivity.class, null);
        assertTrue(Env.waitFor(() -> activity.userNameText.getText().toString().equals("王五")));
        edit(activity, activity.resumeName, "Java开发");
        click(activity.workingYears);
        pick("1-3年");
        click(activity.hopeAddress);
        pick("青岛市", "崂山区");
        click(activity.education);
        pick("本科");
        click(activity.hopeSalary);
        pick("6001-8000");
        choose(activity, activity.hopeJob, "技术", "Java工程师");
        choose(activity, activity.businessType, "软件");
        edit(activity, activity.myself, "踏实肯干");
        click(activity.save);

        assertTrue(Env.toast("创建成功,请完善简历."));
        // Step one wrote the first row. Path "2" marks the full-time form here, while the
        // part-time test below expects "1".
        Map<String, Object> resume = resumes().get(0);
        assertEquals("2", resume.get("path"));
        // The thirteen keys give fourteen bar-separated parts. Read in order, address holds city
        // and area with a bar between them, and the education pick 本科 is stored as "3".
        assertEquals("Java开发|王五|1|1990-1-1|1-3年|青岛市|崂山区|青岛市|崂山区|3|Java工程师|软件|6001-8000|踏实肯干",
                String.join("|", values(resume, "title", "name", "sex", "birthday", "work_time", "city", "area",
                        "address", "education", "position", "industry", "money", "self_evaluation")));
        assertEquals(View.VISIBLE, activity.createStep2.getVisibility());

        click(activity.jobExp);
        // The history screen is opened for a result and given the new row's id, so step two
        // depends on step one's save.
        ShadowActivity.IntentForResult jobs = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(UserJobExpActivity.class.getName(), jobs.intent.getComponent().getClassName());
        assertEquals(resume.get("id"), jobs.intent.getStringExtra("resume_id"));
        // Result code 88 with a comma-separated "str" extra is what the activity takes as the
        // chosen work history. The second save writes that list to experience_id of the row read
        // above.
        shadowOf(activity).receiveResult(jobs.intent, 88, new Intent().putExtra("str", "1005,1006"));
        click(activity.save2);
        assertTrue(Env.waitFor(activity::isFinishing));
        assertEquals("1005,1006", resume.get("experience_id"));
    }

    @Test
    public void fullTimeRefusedUntilRequiredChosenAndLeavingAsks() {
        CreateFullTimeActivity activity = Env.launch(CreateFullTimeActivity.class, null);
        assertTrue(Env.waitFor(() -> activity.emailText.getText().toString().equals("wang@example.com")));
        // Checks run in a fixed order: with nothing chosen, working years are asked for first, and
        // once they are set, the place is asked for next. No row is written while any check fails.
        click(activity.save);
        assertTrue(Env.toast("请选择工作年限"));
        click(activity.workingYears);
        pick("应届生");
        click(activity.save);
        assertTrue(Env.toast("请选择地点"));
        assertTrue(resumes().isEmpty());

        // Pressing back on an unsaved form opens a dialog, and its confirm button ends the
        // activity.
        activity.onBackPressed();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void partTimeCreatedWithSettlement() {
        CreatePartTimeActivity activity = Env.launch(CreatePartTimeActivity.class, null);
        assertTrue(Env.waitFor(() -> activity.userNameText.getText().toString().equals("王五")));
        click(activity.workingYears);
        pick("应届生");
        click(activity.hopeAddress);
        pick("青岛市", "市南区");
        click(activity.education);
        pick("大专");
        choose(activity, activity.hopeJob, "服务业", "服务员");
        choose(activity, activity.businessType, "软件");
        edit(activity, activity.hopeSalary, "150");
        // The salary field echoes the typed amount with a 元 suffix.
        assertEquals("150元", activity.hopeSalaryText.getText().toString());
        click(activity.save);
        // A part-time resume is refused without a settlement period, even when everything else is
        // filled in.
        assertTrue(Env.toast("请选择结算方式"));

        click(activity.salaryPay);
        pick("天");
        click(activity.save);
        assertTrue(Env.toast("创建成功"));
        assertTrue(activity.isFinishing());
        assertEquals("1|服务员|150|天", String.join("|", values(resumes().get(0), "path", "position", "sort_money", "period")));
    }

    /**
     * String.valueOf turns a missing key into "null", so a missing field shows up as a mismatch in
     * the joined string rather than as an exception.
     */
    private static String[] values(Map<String, Object> row, String... keys) {
        String[] values = new String[keys.length];
        for (int i = 0; i < keys.length; i++) values[i] = String.valueOf(row.get(keys[i]));
        return values;
    }
}
