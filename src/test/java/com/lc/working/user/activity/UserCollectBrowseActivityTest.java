/*
 * Tests UserCollectBrowseActivity in its two modes, chosen by the "type" extra: "1" lists
 * collect_positions rows, "2" lists browse_positions rows. Jobs are seeded directly into the store
 * for the logged-in member; the tests then enter edit mode with the title's right button, check
 * single rows or the choose-all box, press delete, and assert both the adapter count and what is
 * left in the store table.
 */
package com.lc.working.user.activity;

import static com.lc.working.Env.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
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

/** Collected (type 1) and browsed (type 2) jobs: lists, edit mode, removing chosen rows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class UserCollectBrowseActivityTest {

    private Backend backend;
    /**
     * Written into each kept row so it belongs to the logged-in member.
     */
    private String memberId;

    @Before
    public void setUp() throws Exception {
        backend = Env.backend();
        Map<String, Object> member = backend.store.addMember("13800000094", "secret1", 1);
        memberId = String.valueOf(member.get("member_id"));
        Env.login(member);
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    /** A kept job as User/collection_position or User/browse_position stores it. */
    private void keep(String table, String positionId) {
        // Only member_id and position_id are stored; the title and salary shown in the list come
        // from the backend's position data.
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("member_id", memberId);
        row.put("position_id", positionId);
        backend.store.insert(table, row);
    }

    private UserCollectBrowseActivity open(String type, int rows) {
        UserCollectBrowseActivity activity = Env.launch(UserCollectBrowseActivity.class, new Intent().putExtra("type", type));
        // The list fills after a load, so this waits until the adapter, its count and the laid-out
        // rows all agree.
        assertTrue(Env.waitFor(() -> activity.adapter != null && activity.adapter.getItemCount() == rows
                && activity.collectList.getChildCount() == rows));
        return activity;
    }

    @Test
    public void allCollectedJobsRemovedInEditMode() {
        keep("collect_positions", "601");
        keep("collect_positions", "604");
        // 601 is kept before 604, yet row 0 shows Java工程师 and opens 604, so the list puts the
        // latest kept job first.
        UserCollectBrowseActivity activity = open("1", 2);
        assertEquals("Java工程师", ((TextView) activity.collectList.getChildAt(0).findViewById(R.id.item_position_text)).getText().toString());
        click(activity.collectList.getChildAt(0).findViewById(R.id.job_contains));
        assertEquals("604", Env.started(activity, JobDetailActivity.class).getStringExtra("position_id"));

        // right_container switches to edit mode, showing the bottom bar; for collected jobs its
        // delete button reads "取消收藏".
        click(activity.findViewById(R.id.right_container));
        assertEquals(View.VISIBLE, activity.bottomLayout.getVisibility());
        assertEquals("取消收藏", activity.btnDelete.getText().toString());
        // Choose-all checks every row, so delete clears both collected jobs from the store, and
        // with no rows left the bottom bar is hidden again.
        click(activity.choseAll);
        assertTrue(activity.choseAll.isCheck());
        click(activity.btnDelete);
        assertTrue(Env.waitFor(() -> activity.adapter.getItemCount() == 0));
        assertEquals(View.GONE, activity.bottomLayout.getVisibility());
        assertTrue(backend.store.where("collect_positions", "member_id", memberId).isEmpty());
    }

    @Test
    public void browsedJobRemovedOnlyWhenChosen() {
        keep("browse_positions", "601");
        keep("browse_positions", "603");
        UserCollectBrowseActivity activity = open("2", 2);
        click(activity.findViewById(R.id.right_container));
        // With no row chosen, delete only shows a toast and removes nothing.
        click(activity.btnDelete);
        assertTrue(Env.toast("请选择要删除的浏览职位"));

        // Newest first, row 1 is position 601, so deleting it leaves only 603; choosing one of two
        // rows leaves choose-all unchecked.
        click(activity.collectList.getChildAt(1).findViewById(R.id.chose_check));
        assertTrue(!activity.choseAll.isCheck());
        click(activity.btnDelete);
        assertTrue(Env.waitFor(() -> activity.adapter.getItemCount() == 1));
        assertEquals("603", backend.store.where("browse_positions", "member_id", memberId).get(0).get("position_id"));
    }
}
