/*
 * Checks that RefreshListActivity shows only the logged-in member's records from one of two
 * tables, chosen by the "type" extra. recordsOfEachKind seeds the refresh_resume and
 * refresh_position tables, including a resume owned by another member id. It then launches the
 * screen once per type and compares the laid-out rows with those seeded.
 */
package com.lc.working.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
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

/** RefreshListActivity (RefreshListAdapter): resume records for type "1", job records otherwise. */
@RunWith(RobolectricTestRunner.class)
public class RefreshListActivityTest {

    private Backend backend;
    private Map<String, Object> member;

    @Before
    public void setUp() throws Exception {
        backend = Env.backend();
        member = backend.store.addMember("13800000054", "secret1", 1);
        Env.login(member);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * The member id is stored as a string, whatever type the caller passes, such as the int 9999
     * below.
     */
    private void record(String table, Object memberId, String title) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("member_id", String.valueOf(memberId));
        row.put("title", title);
        row.put("create_time", "2024-05-02 09:00:00");
        backend.store.insert(table, row);
    }

    private static RecyclerView shown(String type, int rows) {
        RefreshListActivity activity = Env.launch(RefreshListActivity.class, new Intent().putExtra("type", type));
        RecyclerView list = activity.refreshList;
        // Waits until exactly the expected number of rows is laid out, so an extra row from the
        // other member would make it time out.
        assertTrue(Env.waitFor(() -> list.getAdapter() != null && list.getChildCount() == rows));
        return list;
    }

    @Test
    public void recordsOfEachKind() {
        record("refresh_resume", member.get("member_id"), "Java工程师简历");
        // Owned by another member id; it must not appear, which the single resume row checks.
        record("refresh_resume", 9999, "别人的简历");
        record("refresh_position", member.get("member_id"), "销售代表");
        record("refresh_position", member.get("member_id"), "服务员");
        RecyclerView resumes = shown("1", 1);
        assertEquals("Java工程师简历", ((TextView) resumes.getChildAt(0).findViewById(R.id.title_text)).getText().toString());
        assertEquals("2024-05-02 09:00:00", ((TextView) resumes.getChildAt(0).findViewById(R.id.time)).getText().toString());
        RecyclerView positions = shown("2", 2);
        // Row 0 is the position inserted second, so the latest record comes first.
        assertEquals("服务员", ((TextView) positions.getChildAt(0).findViewById(R.id.title_text)).getText().toString());
    }
}
