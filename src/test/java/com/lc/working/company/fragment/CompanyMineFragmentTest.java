/*
 * Tests the mine tab of ComNavigationActivity for the fixture company. The first test writes known
 * rows straight into the backend store with row() and order(): a download, an interview, a refresh
 * record and two paid orders. It then checks the tab's seven counters and the screen each row
 * starts. The second test stores the company's pass state as "2" in the app's preferences before
 * launch. With that state the tab hides its main layout and shows the notice layout instead.
 */
package com.lc.working.company.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.lc.working.Env;
import com.lc.working.R;
import com.lc.working.base.BaseApplication;
import com.lc.working.common.activity.RefreshListActivity;
import com.lc.working.company.Fixture;
import com.lc.working.company.activity.ComMineBidActivity;
import com.lc.working.company.activity.ComMineTopActivity;
import com.lc.working.company.activity.ComNavigationActivity;
import com.lc.working.company.activity.ComVipActivity;
import com.lc.working.company.activity.CompanyCollectBrowseActivity;
import com.lc.working.server.Backend;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The mine tab of ComNavigationActivity (CompanyMineFragment) and the rows it opens. */
@RunWith(RobolectricTestRunner.class)
public class CompanyMineFragmentTest {

    private Backend backend;
    private Map<String, Object> company;

    @Before
    public void setUp() throws Exception {
        backend = Env.backend();
        company = Fixture.company(backend);
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    /**
     * Inserts a row with a single column; the value is stored as a string, matching how the
     * fixture ids are passed around.
     */
    private void row(String table, String key, Object value) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put(key, String.valueOf(value));
        backend.store.insert(table, row);
    }

    /**
     * Inserts a paid order (status "2") of category "3" for the company; state and position_id
     * vary per call.
     */
    private void order(String state, Object positionId) {
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("member_id", String.valueOf(company.get("member_id")));
        order.put("state", state);
        order.put("status", "2");
        order.put("position_id", positionId);
        order.put("category_id", "3");
        backend.store.insert("orders", order);
    }

    @Test
    public void mineTabShowsTheCountsAndOpensItsRows() {
        Object id = company.get("member_id");
        Map<String, Object> job = Fixture.job(backend, company, "2", "Android工程师");
        row("downloads", "company_id", id);
        row("interviews", "company_id", id);
        row("refresh_position", "member_id", id);
        order("5", job.get("id"));
        // With one order in state "5" for the job and one in state "9" with an empty position, the
        // expected counts are one top job and no bid or tag jobs.
        order("9", "");

        ComNavigationActivity navigation = Env.launch(ComNavigationActivity.class, null);
        Env.click(navigation.findViewById(R.id.tab_mine));
        // The tab's tag is "tab" plus ComNavigationActivity.MINE, built the same way as the jobs
        // tab's "tab0".
        CompanyMineFragment mine = (CompanyMineFragment) navigation.getSupportFragmentManager().findFragmentByTag("tab" + ComNavigationActivity.MINE);
        // userName can still be null until the fragment's view exists, so the wait checks that
        // first and then waits for the company name to load.
        assertTrue(Env.waitFor(() -> mine.userName != null && "哈尔滨示例科技有限公司".equals(mine.userName.getText().toString())));
        assertEquals(View.VISIBLE, mine.mainLayout.getVisibility());
        String[] counts = {mine.publish_job_textview.getText().toString(), mine.download_resume_textview.getText().toString(),
                mine.invite_job_textview.getText().toString(), mine.top_job_textview.getText().toString(),
                mine.bid_job_textview.getText().toString(), mine.tag_job_textview.getText().toString(),
                mine.refreshJobTextView.getText().toString()};
        // The counters, in order, are publish, download, invite, top, bid, tag and refresh: one
        // for each row inserted above, and zero for bid and tag.
        assertArrayEquals(new String[]{"1", "1", "1", "1", "0", "0", "1"}, counts);
        // For this fixture company the VIP image is created from the mine_vip resource.
        assertEquals(R.mipmap.mine_vip, shadowOf(mine.becomeVip.getDrawable()).getCreatedFromResId());

        Env.click(mine.top_job);
        assertNotNull(Env.started(navigation, ComMineTopActivity.class));
        Env.click(mine.bid_job);
        assertNotNull(Env.started(navigation, ComMineBidActivity.class));
        Env.click(mine.refreshJob);
        // The refresh row starts RefreshListActivity with type "2", and the collect row starts
        // CompanyCollectBrowseActivity with type "1".
        assertEquals("2", Env.started(navigation, RefreshListActivity.class).getStringExtra("type"));
        Env.click(mine.myCollectJob);
        assertEquals("1", Env.started(navigation, CompanyCollectBrowseActivity.class).getStringExtra("type"));
        Env.click(mine.becomeVipIcon);
        assertNotNull(Env.started(navigation, ComVipActivity.class));
    }

    @Test
    public void unreviewedCompanySeesTheNoticeInstead() {
        // Set before launch, so the tab reads the pass state when it is first shown.
        BaseApplication.basePreferences.setCom_Is_pass("2");
        ComNavigationActivity navigation = Env.launch(ComNavigationActivity.class, null);
        Env.click(navigation.findViewById(R.id.tab_mine));
        CompanyMineFragment mine = (CompanyMineFragment) navigation.getSupportFragmentManager().findFragmentByTag("tab" + ComNavigationActivity.MINE);
        // With pass state "2" the counters stay hidden and only the notice layout is visible.
        assertEquals(View.GONE, mine.mainLayout.getVisibility());
        assertEquals(View.VISIBLE, mine.toastLayout.getVisibility());
    }
}
