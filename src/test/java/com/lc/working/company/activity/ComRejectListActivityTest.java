/*
 * Checks that the rejection list for one job shows only the job seekers the company refused on
 * that job, each with a deduction, next to the amount the caller passes in. Two jobs each get an
 * applicant order, but only the first applicant is refused, through CompanyRejectPost, before the
 * screen opens. The backend is created per test and stopped after the main looper is drained.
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
import com.lc.working.company.Fixture;
import com.lc.working.company.conn.CompanyRejectPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.lc.working.server.Backend;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job seekers refused on a part-time job (ComRejectListActivity from the job's detail). */
@RunWith(RobolectricTestRunner.class)
public class ComRejectListActivityTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Env.backend();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    @Test
    public void refusedJobSeekersListWithTheirPenalty() {
        Map<String, Object> company = Fixture.company(backend);
        Map<String, Object> job = Fixture.job(backend, company, "1", "展会兼职");
        Map<String, Object> order = Fixture.order(backend, job, "13700000001", "王小明", "1", "");
        Fixture.order(backend, Fixture.job(backend, company, "1", "促销兼职"), "13700000002", "李小红", "1", "");
        // the company refuses the job seeker of the first job
        CompanyRejectPost reject = new CompanyRejectPost(new AsyCallBack<String>());
        reject.company_id = String.valueOf(company.get("member_id"));
        reject.position_id = String.valueOf(job.get("id"));
        reject.resume_id = String.valueOf(order.get("resume_id"));
        reject.execute();
        assertTrue(Env.waitFor(() -> backend.store.table("rejects").size() == 1));

        // money is shown exactly as given. position_id limits the list to the first job, so the
        // second job's applicant is absent and the count is exactly 1.
        ComRejectListActivity activity = Env.launch(ComRejectListActivity.class, new Intent()
                .putExtra("money", "200").putExtra("position_id", String.valueOf(job.get("id"))));
        assertEquals("200", activity.moneyText.getText().toString());
        assertTrue(Env.waitFor(() -> activity.adapter != null && activity.adapter.getItemCount() == 1));
        View row = Fixture.row(activity.recyclerView, 0);
        assertEquals("王小明", ((TextView) row.findViewById(R.id.user_name)).getText().toString());
        // The row shows a deduction of 100 against the 200 passed in, written with a leading minus
        // and a space.
        assertEquals("- 100", ((TextView) row.findViewById(R.id.money_text)).getText().toString());
    }
}
