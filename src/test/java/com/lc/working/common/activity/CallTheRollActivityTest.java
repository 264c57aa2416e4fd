/*
 * Checks the roll-call screen against fixture data in the backend. A job gets two orders and the
 * list must show both. A confirm with nothing chosen is refused, then one row is marked as worked
 * and the other as absent through the confirm dialog. Results are read from the order maps the
 * fixture returned, whose status values the test expects the backend to change.
 */
package com.lc.working.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lc.working.Env;
import com.lc.working.R;
import com.lc.working.company.Fixture;
import com.lc.working.server.Backend;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Roll call of a part-time job: state "2" worked (deposit returned), "1" absent (deposit kept). */
@RunWith(RobolectricTestRunner.class)
public class CallTheRollActivityTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Env.backend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void marksWorkedAndAbsent() {
        Map<String, Object> job = Fixture.job(backend, Fixture.company(backend), "1", "展会兼职");
        Map<String, Object> worked = Fixture.order(backend, job, "13700000001", "王小明", "1", "");
        Map<String, Object> absent = Fixture.order(backend, job, "13700000002", "李小红", "2", "");
        CallTheRollActivity activity = Env.launch(CallTheRollActivity.class,
                new Intent().putExtra("position", String.valueOf(job.get("id"))));
        // Both orders must be listed before any click, or the row indexes used below would not
        // exist.
        assertTrue(Env.waitFor(() -> activity.callList.getAdapter() != null && activity.callList.getAdapter().getItemCount() == 2));
        Env.click(activity.btnYes);
        assertTrue(Env.toast("请选择简历"));

        // rows come newest first: 李小红, then 王小明
        Env.click(Fixture.row(activity.callList, 1).findViewById(R.id.on_click));
        Env.click(activity.btnYes);
        Fixture.clickInDialog(R.id.confirm);
        assertTrue(Env.toast("点名成功"));
        assertTrue(Env.waitFor(() -> activity.callList.getAdapter().getItemCount() == 1));
        // Marking a row as worked sets that order's status to "3" and removes its row, leaving
        // one.
        assertEquals("3", worked.get("status"));

        Env.click(Fixture.row(activity.callList, 0).findViewById(R.id.chose_check));
        Env.click(activity.btnNot);
        Fixture.clickInDialog(R.id.confirm);
        // The absent mark sets status "4" while the worked order stays "3", so each action touches
        // only its chosen row.
        assertTrue(Env.waitFor(() -> "4".equals(absent.get("status"))));
        assertEquals("3", worked.get("status"));
    }
}
