/*
 * Checks UserApplyStatusActivity, which shows one list chosen by its "status" extra, against rows
 * put straight into the backend store: applications, link_ups, resumes and browse_resumes. Each
 * test seeds rows for the logged-in member, opens the screen for a status, waits for the adapter
 * and checks the row count, then reads texts from laid-out rows and clicks a row to see which
 * detail screen starts with which id. The position titles, salaries and company names asserted are
 * not in the seeded rows, so they come from data the backend already holds for ids 601, 603, 604
 * and 502.
 */
package com.lc.working.user.activity;

import static com.lc.working.Env.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lc.working.Env;
import com.lc.working.R;
import com.lc.working.server.Backend;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Application status lists of the mine tab: delivered, unsuited, talked, who saw me. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class UserApplyStatusActivityTest {

    private Backend backend;
    /**
     * Written into every seeded row so the screens' queries for the logged-in member find them.
     */
    private String memberId;

    @Before
    public void setUp() throws Exception {
        backend = Env.backend();
        Map<String, Object> member = backend.store.addMember("13800000092", "secret1", 1);
        memberId = String.valueOf(member.get("member_id"));
        Env.login(member);
    }

    @After
    public void tearDown() {
        // Running the main looper's pending tasks before stopping the backend lets queued
        // callbacks finish while the server still answers.
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    /** A row as HomeRoutes and CompanyResumeRoutes store it. */
    private Map<String, Object> row(String table, String... pairs) {
        // Pairs alternate key and value, so ("state", "3") stores state=3; an odd count throws on
        // the last key. The returned row is used by callers to read the id the store assigned.
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) row.put(pairs[i], pairs[i + 1]);
        return backend.store.insert(table, row);
    }

    /**
     * Requires both the adapter's item count and the laid-out child count to equal rows; the
     * second catches items that exist but were never bound on screen.
     */
    private UserApplyStatusActivity open(String status, int rows) {
        UserApplyStatusActivity activity = Env.launch(UserApplyStatusActivity.class, new Intent().putExtra("status", status));
        assertTrue(Env.waitFor(() -> activity.statusList.getAdapter() != null));
        assertEquals(rows, activity.statusList.getAdapter().getItemCount());
        assertEquals(rows, activity.statusList.getChildCount());
        return activity;
    }

    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void deliveredAndUnsuitedJobsListedAndOpened() {
        // State "3" with a refuse_time marks the unsuited application, state "1" a plain delivery.
        // The "sending" list shows both with the newest create_time first, so position 601 is row
        // 0 and 603 row 1.
        row("applications", "member_id", memberId, "position_id", "603", "state", "3", "create_time", "2024-06-01 10:00",
                "refuse_time", "2024-06-03 12:00:00");
        row("applications", "member_id", memberId, "position_id", "601", "state", "1", "create_time", "2024-06-02 09:30");

        UserApplyStatusActivity sent = open("sending", 2);
        assertEquals("已投递职位", ((TextView) sent.findViewById(R.id.title)).getText().toString());
        assertEquals("餐厅服务员", text(sent.statusList, 0, R.id.item_position_text));
        assertEquals("120元/天", text(sent.statusList, 0, R.id.item_price));
        // Only the date part of create_time is shown; the clock time is dropped.
        assertEquals("2024-06-02", text(sent.statusList, 0, R.id.time_text));
        assertEquals("餐厅经理", text(sent.statusList, 1, R.id.item_position_text));
        assertEquals("4001-6000", text(sent.statusList, 1, R.id.item_price));
        // Clicking row 1 opens position 603, so each row maps back to its own application.
        click(sent.statusList.getChildAt(1).findViewById(R.id.job_contains));
        assertEquals("603", Env.started(sent, JobDetailActivity.class).getStringExtra("position_id"));

        // "not_good" lists only the state "3" application and dates it by refuse_time instead of
        // create_time.
        UserApplyStatusActivity unsuited = open("not_good", 1);
        assertEquals("餐厅经理", text(unsuited.statusList, 0, R.id.item_position_text));
        assertEquals("2024-06-03", text(unsuited.statusList, 0, R.id.time_text));
    }

    @Test
    public void talkedJobsAndCompaniesThatSawTheResume() {
        // A link_up row for this member is what puts position 604 under "already_link".
        row("link_ups", "member_id", memberId, "position_id", "604", "company_id", "502");
        String resume = String.valueOf(row("resumes", "member_id", memberId, "path", "2", "title", "Java开发").get("id"));
        // Two views by the same company of the same resume still give one row under "look_me", so
        // that list shows each company once.
        row("browse_resumes", "company_id", "502", "resume_id", resume);
        row("browse_resumes", "company_id", "502", "resume_id", resume);

        UserApplyStatusActivity talked = open("already_link", 1);
        assertEquals("Java工程师", text(talked.statusList, 0, R.id.item_position_text));

        UserApplyStatusActivity seen = open("look_me", 1);
        assertEquals("谁看过我", ((TextView) seen.findViewById(R.id.title)).getText().toString());
        assertEquals("哈尔滨云帆科技有限公司", text(seen.statusList, 0, R.id.company_name));
        // In a "look_me" row, item_click opens the company detail with that company's id.
        click(seen.statusList.getChildAt(0).findViewById(R.id.item_click));
        assertEquals("502", Env.started(seen, CompanyDetailActivity.class).getStringExtra("company_id"));
    }
}
