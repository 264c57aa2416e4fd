/*
 * Fills in and submits ComPublishJobActivity, launched fresh in setUp once its welfare list has
 * loaded. Each form row opens a dialog, a picker or another screen for a result; click and answer
 * drive them, answering child screens by hand with code 200. Publishing needs a bought release
 * package: two tests grant one with Fixture.paid and read back the saved positions row, and one
 * grants none and expects a redirect to the package screen with nothing saved.
 */
package com.lc.working.company.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lc.working.Env;
import com.lc.working.R;
import com.lc.working.common.activity.ChooseBusiness02Activity;
import com.lc.working.common.activity.EditActivity;
import com.lc.working.common.activity.PositionNameActivity;
import com.lc.working.company.Fixture;
import com.lc.working.server.Backend;
import com.lc.working.user.activity.UserSearchResultActivity;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** ComPublishJobActivity: full-time and part-time jobs, the grab switch and credit, the required fields and the package check. */
@RunWith(RobolectricTestRunner.class)
public class ComPublishJobActivityTest {

    private Backend backend;
    private Map<String, Object> company;
    private ComPublishJobActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = Env.backend();
        company = Fixture.company(backend);
        activity = Env.launch(ComPublishJobActivity.class, null);
        // The three welfare rows must exist before fillFullTime clicks row 0.
        assertTrue(Env.waitFor(() -> activity.welfareList.getAdapter().getItemCount() == 3));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Clicks a view, then lets the click debouncing of the bound views reset. */
    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a row that opens another screen for a result and answers it as that screen would. */
    private void answer(int id, Class<?> screen, Intent data) {
        click(id);
        // Env.started checks that the expected screen was opened; getNextStartedActivity then
        // takes that start off the queue before the next row is clicked.
        Intent request = Env.started(activity, screen);
        shadowOf(activity).getNextStartedActivity();
        // Code 200 with the given extras is the answer the form treats as a chosen value.
        shadowOf(activity).receiveResult(request, 200, data);
    }

    private Intent str(String value) {
        return new Intent().putExtra("str", value);
    }

    private Intent address() {
        // Of these address extras, the city is what the search below filters on and the details
        // are stored on the job.
        return new Intent().putExtra("address_id", "7").putExtra("province", "黑龙江省").putExtra("city", "哈尔滨市")
                .putExtra("area", "南岗区").putExtra("street", "花园街道").putExtra("details", "西大直街1号")
                .putExtra("longitude", "126.64").putExtra("latitude", "45.75");
    }

    private void fillFullTime() {
        click(R.id.fulltime_company_status);
        // The first company category is saved as 公司直招.
        Fixture.clickInDialog(R.id.com_id_one);
        answer(R.id.fulltime_change_job, PositionNameActivity.class, str("Android工程师"));
        answer(R.id.fulltime_change_trade, ChooseBusiness02Activity.class, new Intent().putExtra("text", "软件"));
        answer(R.id.fulltime_change_people, EditActivity.class, str("3"));
        click(R.id.fulltime_change_education);
        // The three picks are read back after publishing as 高中, 1000.00 minimum salary and 应届生.
        Fixture.pick();
        click(R.id.fulltime_change_price);
        Fixture.pick();
        click(R.id.fulltime_change_experience);
        Fixture.pick();
        answer(R.id.fulltime_change_address, AddressListActivity.class, address());
        answer(R.id.fulltime_change_contacts, EditActivity.class, str("张经理"));
        answer(R.id.fulltime_change_contactnumber, EditActivity.class, str("13900000011"));
        // Selecting the first welfare row stores 五险一金 and shows the count 1/6.
        Env.click(Fixture.row(activity.welfareList, 0).findViewById(R.id.welfare_linearlayout));
        activity.fullEdit.setText("负责安卓开发");
    }

    @Test
    public void publishesAFullTimeJob() {
        // Package type "13" with 2 release times; publishing uses one, so used_13 becomes "1".
        Fixture.paid(backend, company, "13", "release_times", "2");
        fillFullTime();
        assertEquals("1/6", activity.numberFuli.getText().toString());
        click(R.id.sure);
        assertTrue(Env.toast("发布成功"));
        assertTrue(activity.isFinishing());
        Map<String, Object> job = backend.store.table("positions").get(0);
        assertEquals("Android工程师", job.get("position_title"));
        assertEquals(String.valueOf(company.get("member_id")), job.get("member_id"));
        // Path "2" marks the full-time form, as "1" does the part-time one.
        assertEquals("2", job.get("path"));
        assertEquals("公司直招", job.get("company_category"));
        assertEquals("3", job.get("people_number"));
        assertEquals("高中", job.get("education"));
        assertEquals("1000.00", job.get("compensation_min"));
        assertEquals("应届生", job.get("experience"));
        assertEquals("五险一金", job.get("welfare"));
        assertEquals("西大直街1号", job.get("details"));
        assertEquals("1", company.get("used_13"));
        // job seekers of the city find it
        RecyclerView found = (RecyclerView) Env.launch(UserSearchResultActivity.class,
                new Intent().putExtra("key", "Android工程师").putExtra("city", "哈尔滨市")).findViewById(R.id.result_list);
        assertTrue(Env.waitFor(() -> found.getAdapter() != null && found.getAdapter().getItemCount() == 1));
    }

    @Test
    public void publishesAPartTimeJobWithGrabbingAndAsksForTheCredit() {
        Fixture.paid(backend, company, "13", "release_times", "1");
        click(R.id.job_part_time);
        // On the part-time form the price can't be entered before a wage unit is picked, which is
        // refused with a toast.
        click(R.id.parttime_change_price);
        assertTrue(Env.toast("请先选择工资单位"));
        click(R.id.parttime_company_status);
        Fixture.clickInDialog(R.id.com_id_two);
        answer(R.id.parttime_change_job, PositionNameActivity.class, str("展会兼职"));
        answer(R.id.parttime_change_trade, ChooseBusiness02Activity.class, new Intent().putExtra("text", "会展"));
        answer(R.id.parttime_change_people, EditActivity.class, str("4"));
        // Each of these rows is answered by picking a value from a picker; the unit is read back
        // as 天.
        for (int id : new int[]{R.id.parttime_change_education, R.id.parttime_change_experience, R.id.parttime_change_unit,
                R.id.parttime_change_startdate, R.id.parttime_change_starttime, R.id.parttime_change_cycle}) {
            click(id);
            Fixture.pick();
        }
        answer(R.id.parttime_change_price, EditActivity.class, str("150"));
        answer(R.id.parttime_change_time, EditActivity.class, str("2"));
        answer(R.id.parttime_change_address, AddressListActivity.class, address());
        answer(R.id.parttime_change_contacts, EditActivity.class, str("李经理"));
        answer(R.id.parttime_change_contactnumber, EditActivity.class, str("13900000012"));
        // "1" from the switch screen means grabbing on, shown as 开启.
        answer(R.id.parttime_is_grab_check, ComPartSwitchActivity.class, str("1"));
        assertEquals("开启", activity.parttimeIsGrabCheckTextview.getText().toString());
        activity.partEdit.setText("布置展台");
        click(R.id.sure);

        // published, then the credit for the workers is asked for
        assertTrue(Env.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content_02) != null));
        TextView ask = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content_02);
        assertEquals("请支付600元信用金", ask.getText().toString());
        Map<String, Object> job = backend.store.table("positions").get(0);
        assertEquals("1", job.get("path"));
        assertEquals("天", job.get("unit"));
        assertEquals("3", job.get("credit_status"));
        assertEquals(job.get("id"), backend.store.table("credit_orders").get(0).get("position_id"));
    }

    @Test
    public void refusesMissingFieldsAndSendsToPackagesWhenNoneLeft() {
        // An empty form is refused first at the company category.
        click(R.id.sure);
        assertTrue(Env.toast("请选择公司类别"));
        fillFullTime();
        click(R.id.sure);
        // With no package bought, the complete form opens CreateJobActivity with a shortage toast,
        // and no position is saved for the company.
        assertNotNull(Env.started(activity, CreateJobActivity.class));
        assertTrue(Env.toast("发布职位次数不足,请购买套餐"));
        assertTrue(backend.store.where("positions", "member_id", company.get("member_id")).isEmpty());
    }
}
