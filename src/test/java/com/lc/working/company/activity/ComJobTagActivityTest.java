/*
 * Walks one tag order for a job through ComJobTagActivity: a tag type and a number of days chosen
 * in dialogs, the job chosen in ComChoseJobActivity, then the confirm screen and the pay password.
 * setUp creates a single full-time job, so the job picker lists exactly one row. Results between
 * screens are handed back with receiveResult, and the test then checks the order row, the job's
 * label and the company's tag list.
 */
package com.lc.working.company.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.lc.working.Env;
import com.lc.working.R;
import com.lc.working.common.activity.InputPswActivity;
import com.lc.working.company.Fixture;
import com.lc.working.server.Backend;
import com.lc.working.view.gridpasswordview.GridPasswordView;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job tags: ComJobTagActivity (TagDialog, DaysDialog, ComChoseJobActivity), ComTagConfirmActivity, ComMineTagActivity. */
@RunWith(RobolectricTestRunner.class)
public class ComJobTagActivityTest {

    private Backend backend;
    private Map<String, Object> company;
    private Map<String, Object> job;

    @Before
    public void setUp() throws Exception {
        backend = Env.backend();
        company = Fixture.company(backend);
        job = Fixture.job(backend, company, "2", "Android工程师");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void ordersATagForAJob() {
        ComJobTagActivity activity = Env.launch(ComJobTagActivity.class, null);
        // Paying with nothing chosen is refused with a toast before any screen opens.
        Env.click(activity.gotoPay);
        assertTrue(Env.toast("请选择置顶类型"));

        Env.click(activity.tagLayout);
        Fixture.clickInDialog(R.id.tag_urgent);
        assertEquals("急", activity.tagText.getText().toString());
        Env.click(activity.daysLayout);
        Fixture.clickInDialog(R.id.days_3);
        // Three days of the urgent tag comes to 9 seashells; the price text is waited for rather
        // than read at once.
        assertTrue(Env.waitFor(() -> activity.priceText.getText().toString().equals("9海贝")));

        Env.click(activity.jobLayout);
        Intent request = Env.started(activity, ComChoseJobActivity.class);
        // The picker is launched with a copy of the started intent, while the original stays as
        // the request handed to receiveResult.
        ComChoseJobActivity chose = Env.launch(ComChoseJobActivity.class, new Intent(request));
        assertTrue(Env.waitFor(() -> chose.jobList.getAdapter() != null && chose.jobList.getAdapter().getItemCount() == 1));
        Env.click(Fixture.row(chose.jobList, 0).findViewById(R.id.linear_cont));
        Env.click(chose.titleView.findViewById(R.id.right_container));
        // The picker answers with code 201, which is passed back to the tag screen unchanged.
        assertEquals(201, shadowOf(chose).getResultCode());
        shadowOf(activity).receiveResult(request, 201, shadowOf(chose).getResultIntent());
        assertEquals("Android工程师", activity.jobText.getText().toString());

        Env.click(activity.gotoPay);
        Intent confirm = Env.started(activity, ComTagConfirmActivity.class);
        ComTagConfirmActivity pay = Env.launch(ComTagConfirmActivity.class, confirm);
        assertEquals("急", pay.tagType.getText().toString());
        assertEquals("3天", pay.tagDays.getText().toString());
        Env.click(pay.gotoPay);
        Intent password = Env.started(pay, InputPswActivity.class);
        // The order already exists once the password screen has started, and both share the same
        // order_number.
        Map<String, Object> order = backend.store.table("orders").get(0);
        assertEquals(order.get("order_number"), password.getStringExtra("order_number"));
        assertEquals("7", order.get("state"));
        // Tag type "2" is the value the job's label takes after payment.
        assertEquals("2", order.get("tag_type"));
        assertEquals(job.get("id"), order.get("position_id"));
        assertEquals("9", order.get("money"));

        // paid with the pay password, the job carries the tag and is among my tags
        company.put("seashell", "10");
        ((GridPasswordView) Env.launch(InputPswActivity.class, password).findViewById(R.id.grid_password)).setPassword("123456");
        // The balance of 10 set just above covers the 9 price.
        assertTrue(Env.toast("支付成功"));
        assertEquals("2", job.get("label"));
        ComMineTagActivity mine = Env.launch(ComMineTagActivity.class, null);
        // The paid job is the single row of the company's tag list.
        assertTrue(Env.waitFor(() -> mine.listView.getAdapter() != null && mine.listView.getAdapter().getItemCount() == 1));
        assertEquals("Android工程师", ((TextView) Fixture.row(mine.listView, 0).findViewById(R.id.item_name)).getText().toString());
    }
}
