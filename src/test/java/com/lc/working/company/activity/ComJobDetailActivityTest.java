/*
 * Checks the company's job detail screens for one full-time and one part-time job, and their edit
 * screens, each fed from a job created in the backend and opened by its id. The full-time test
 * walks take-down and then three refresh cases in order: the single free refresh, then none left,
 * then a bought package, each relying on the state the previous step left. The edit tests answer
 * EditActivity by hand and check that the answered field changes while the others keep their
 * fixture values.
 */
package com.lc.working.company.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.lc.working.Env;
import com.lc.working.R;
import com.lc.working.common.activity.EditActivity;
import com.lc.working.company.Fixture;
import com.lc.working.server.Backend;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job detail and edit, full-time and part-time: take down, refresh (free, then a package), editing, the credit. */
@RunWith(RobolectricTestRunner.class)
public class ComJobDetailActivityTest {

    private Backend backend;
    private Map<String, Object> company;

    @Before
    public void setUp() throws Exception {
        backend = Env.backend();
        company = Fixture.company(backend);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private Intent of(Map<String, Object> job) {
        // String.valueOf turns the fixture's id into the string extra the screens are opened with;
        // the edit button's extra is later compared back to this id.
        return new Intent().putExtra("position_id", String.valueOf(job.get("id")));
    }

    @Test
    public void fullTimeDetailTakesDownAndRefreshes() {
        // Type "2" is used for the full-time job here, as "1" is for the part-time job below.
        Map<String, Object> job = Fixture.job(backend, company, "2", "Android工程师");
        FulltimeJobDetailActivity activity = Env.launch(FulltimeJobDetailActivity.class, of(job));
        assertTrue(Env.waitFor(() -> activity.fulltimeChangeJob.getText().toString().equals("Android工程师")));
        assertEquals("4001.00-6000.00", activity.fulltimeChangePrice.getText().toString());
        assertEquals("此职位已上架", activity.status_text.getText().toString());
        // The single free refresh shown here is the one the first refresh click uses up.
        assertEquals("剩余免费次数:1次", activity.freeNumber.getText().toString());

        Env.click(activity.detailSwitch);
        // Taking down asks for confirmation first; after it the switch offers 上架 again and the
        // job's status is "1".
        Fixture.clickInDialog(R.id.confirm);
        assertTrue(Env.waitFor(() -> activity.detailSwitch.getText().toString().equals("上架")));
        assertEquals("1", job.get("status"));

        Env.click(activity.detailRefresh);
        assertTrue(Env.toast("刷新成功"));
        // The free count drops from 1 to 0 and a refresh_position row records the job's title.
        assertEquals("0", job.get("free_refresh"));
        assertEquals("Android工程师", backend.store.table("refresh_position").get(0).get("title"));
        // no free refresh and no package left
        Env.click(activity.detailRefresh);
        // With neither a free refresh nor a package, one click both opens the refresh package
        // screen and shows the shortage toast.
        assertNotNull(Env.started(activity, ComRefreshJobActivity.class));
        assertTrue(Env.toast("刷新次数不足,请购买套餐"));
        // a refresh package is used next
        Fixture.paid(backend, company, "4", "refresh_times", "10");
        Env.click(activity.detailRefresh);
        // used_4 reaching "1" shows the time came from package type "4" rather than from the free
        // count.
        assertTrue(Env.waitFor(() -> "1".equals(company.get("used_4"))));

        Env.click(activity.findViewById(R.id.detail_change));
        assertEquals(job.get("id"), Env.started(activity, FulltimeJobDetailChangeActivity.class).getStringExtra("position_id"));
    }

    @Test
    public void fullTimeEditSavesTheChangedFields() {
        Map<String, Object> job = Fixture.job(backend, company, "2", "Android工程师");
        FulltimeJobDetailChangeActivity activity = Env.launch(FulltimeJobDetailChangeActivity.class, of(job));
        assertTrue(Env.waitFor(() -> activity.changeJob.getText().toString().equals("Android工程师")));
        Env.click(activity.findViewById(R.id.change_contacts));
        Intent edit = Env.started(activity, EditActivity.class);
        // An EditActivity answer is fed back as result code 200 with the text in "str"; the
        // contact name is the only field answered.
        shadowOf(activity).receiveResult(edit, 200, new Intent().putExtra("str", "王经理"));
        Env.click(activity.findViewById(R.id.save));
        assertTrue(Env.toast("修改成功"));
        assertEquals("王经理", job.get("contacts"));
        // Education and minimum salary keep their fixture values through the save.
        assertEquals("本科", job.get("education"));
        assertEquals("4001.00", job.get("compensation_min"));
    }

    @Test
    public void partTimeDetailAsksForTheCreditAndEditSaves() {
        Map<String, Object> job = Fixture.job(backend, company, "1", "展会兼职");
        // Grabbing on with credit status "3" makes the detail show the unpaid credit and a pay
        // button, with the edit button gone.
        job.put("is_grab_check", "1");
        job.put("credit_status", "3");
        ParttimeJobDetailActivity activity = Env.launch(ParttimeJobDetailActivity.class, of(job));
        assertTrue(Env.waitFor(() -> activity.changeJob.getText().toString().equals("展会兼职")));
        assertEquals("100元", activity.changePrice.getText().toString());
        assertEquals("待支付信用金: 300元", activity.fightMoney.getText().toString());
        assertEquals(View.VISIBLE, activity.partPay.getVisibility());
        assertEquals(View.GONE, activity.detailChange.getVisibility());
        Env.click(activity.partPay);
        // Paying creates exactly one credit order.
        assertTrue(Env.waitFor(() -> backend.store.table("credit_orders").size() == 1));

        ParttimeJobDetailChangeActivity edit = Env.launch(ParttimeJobDetailChangeActivity.class, of(job));
        assertTrue(Env.waitFor(() -> edit.changeJob.getText().toString().equals("展会兼职")));
        Env.click(edit.findViewById(R.id.change_contacts));
        shadowOf(edit).receiveResult(Env.started(edit, EditActivity.class), 200, new Intent().putExtra("str", "李经理"));
        Env.click(edit.findViewById(R.id.save));
        assertTrue(Env.toast("修改成功"));
        assertEquals("李经理", job.get("contacts"));
        // The grab setting survives the save unchanged.
        assertEquals("1", job.get("is_grab_check"));
    }
}
