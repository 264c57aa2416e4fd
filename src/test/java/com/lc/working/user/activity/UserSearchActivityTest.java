/*
 * Robolectric tests for the search start screen, the results screen with its filters and batch
 * sending, and the full-time and part-time area screens, all answered from the backend's seeded
 * positions. setUp logs in a member and sets the preferred city and grab flag, which the screens
 * read. Filters that live in popup windows are reached through rows, choose and confirm.
 * Robolectric does not lay out popup content, so rows measures and lays it out at a fixed 480 by
 * 800 on every poll until the wanted row exists. Screens that start others are checked through the
 * started intent, and city picks are fed back with result code 88 and a "city" extra.
 */
package com.lc.working.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.lc.working.Env;
import com.lc.working.R;
import com.lc.working.base.BaseApplication;
import com.lc.working.common.activity.ChooseBusiness03Activity;
import com.lc.working.common.activity.CityActivity;
import com.lc.working.server.Backend;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job search (hot words, history, city), its results with filters and batch sending, the two job areas. */
@RunWith(RobolectricTestRunner.class)
public class UserSearchActivityTest {

    private Backend backend;
    private Map<String, Object> member;

    @Before
    public void setUp() throws Exception {
        // ButterKnife's listeners take no click until a main-looper turn after the last one; an earlier test may have ended first
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, so null stands for the target object.
        enabled.setBoolean(null, true);
        backend = Env.backend();
        member = backend.store.addMember("13900000602", "secret1", 1);
        Env.login(member);
        // Both search screens start from this city, as the first test checks on screen and in the
        // result intent.
        BaseApplication.basePreferences.setLocationCity("哈尔滨市");
        BaseApplication.basePreferences.setIsGrab("1");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private String resume(String path) {
        Map<String, Object> resume = new LinkedHashMap<>();
        resume.put("member_id", member.get("member_id").toString());
        resume.put("path", path);
        // Path "1" gets the part-time title and any other path the full-time one; the returned id
        // is what sent applications are stored under.
        resume.put("title", path.equals("1") ? "兼职简历" : "全职简历");
        return backend.store.insert("resumes", resume).get("id").toString();
    }

    /** Waits until a list of the latest popup window shows more than i rows (laying the popup out). */
    private static RecyclerView rows(int list, int i) {
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView rows = (RecyclerView) content.findViewById(list);
        assertTrue(Env.waitFor(() -> {
            // Measuring and laying out inside the poll lets rows bound by later responses become
            // child views.
            content.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            content.layout(0, 0, 480, 800);
            // More than i children means row i exists and can be clicked.
            return rows.getChildCount() > i;
        }));
        return rows;
    }

    /** Clicks the text of row i of a list in the latest popup window. */
    private static void choose(int list, int i, int text) {
        rows(list, i).getChildAt(i).findViewById(text).performClick();
        // Idling runs whatever the click posted before the next popup step reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void confirm() {
        // Each popup filter applies only when its confirm button is clicked.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.confirm).performClick();
    }


    @Test
    public void hotWordsTypedWordsAndTheCityOpenTheResults() {
        UserSearchActivity search = Env.launch(UserSearchActivity.class, null);
        assertEquals("哈尔滨市", search.locationCity.getText().toString());
        // Six hot words load by request; with no history yet, the clear button stays hidden.
        assertTrue(Env.waitFor(() -> search.hotSearch.getAdapter() != null && search.hotSearch.getChildCount() == 6));
        assertEquals(View.GONE, search.cleanHistory.getVisibility());

        search.hotSearch.getChildAt(0).findViewById(R.id.text_view).performClick();
        Intent results = Env.started(search, UserSearchResultActivity.class);
        // A hot word opens the results with that word and the current city.
        assertEquals("服务员", results.getStringExtra("key"));
        assertEquals("哈尔滨市", results.getStringExtra("city"));

        // an empty box is refused, a typed word is kept in the history
        search.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // An empty box is refused with a toast and opens nothing.
        assertTrue(Env.toast("请输入搜索内容"));
        Env.click(search.locationCity);
        Intent pick = Env.started(search, CityActivity.class);
        // The city picker's result, code 88 with a "city" extra, changes the city sent with the
        // next search.
        shadowOf(search).receiveResult(pick, 88, new Intent().putExtra("city", "北京城区"));
        search.searchEdit.setText("工程师");
        search.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        results = Env.started(search, UserSearchResultActivity.class);
        assertEquals("工程师", results.getStringExtra("key"));
        assertEquals("北京城区", results.getStringExtra("city"));
        // History is newest first and includes the hot word clicked earlier.
        assertEquals(Arrays.asList("工程师", "服务员"), BaseApplication.basePreferences.getHistory());
    }

    @Test
    public void resultsFollowTheCityAndFiltersAndAreSentTogether() {
        String part = resume("1");
        UserSearchResultActivity results = Env.launch(UserSearchResultActivity.class,
                new Intent().putExtra("key", "工程师").putExtra("city", "哈尔滨市"));
        // Within the preferred city the typed word matches a single job.
        assertTrue(Env.waitFor(() -> results.resultList.getAdapter() != null && results.resultList.getAdapter().getItemCount() == 1));
        assertEquals("Java工程师", results.searchResultAdapter.get(0).getPosition_title());

        results.searchEdit.setText("");
        // An empty word lists all five jobs of the city.
        results.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Env.waitFor(() -> results.searchResultAdapter.getItemCount() == 5));
        Env.click(results.locationCity);
        Intent city = Env.started(results, CityActivity.class);
        shadowOf(results).receiveResult(city, 88, new Intent().putExtra("city", "北京城区"));
        // Switching city reloads at once: one matching job in the new city.
        assertTrue(Env.waitFor(() -> results.searchResultAdapter.getItemCount() == 1
                && results.searchResultAdapter.get(0).getPosition_title().equals("Android工程师")));

        // all jobs of Harbin, then only part-time ones (the path pop), then one industry
        shadowOf(results).receiveResult(city, 88, new Intent().putExtra("city", "哈尔滨市"));
        assertTrue(Env.waitFor(() -> results.searchResultAdapter.getItemCount() == 5));
        Env.click(results.pathLayout);
        // Row 2 of the path list picks part-time, and the results drop to two.
        choose(R.id.path_list, 2, R.id.item_price_scope);
        confirm();
        assertEquals("兼职", results.pathText.getText().toString());
        assertTrue(Env.waitFor(() -> results.searchResultAdapter.getItemCount() == 2));

        Env.click(results.allIndustry);
        ChooseBusiness03Activity industry = Env.launch(ChooseBusiness03Activity.class, Env.started(results, ChooseBusiness03Activity.class));
        RecyclerView groups = (RecyclerView) industry.findViewById(R.id.list_01);
        RecyclerView children = (RecyclerView) industry.findViewById(R.id.list_02);
        // The industry picker shows three groups; the second has two children, and checking the
        // first then going back applies it.
        assertTrue(Env.waitFor(() -> groups.getChildCount() == 3));
        groups.getChildAt(1).findViewById(R.id.area_text).performClick();
        assertTrue(Env.waitFor(() -> children.getChildCount() == 2));
        children.getChildAt(0).findViewById(R.id.chose_check).performClick();
        industry.onBackPressed();
        assertEquals("餐饮", results.allIndustryText.getText().toString());
        // The chosen industry keeps both part-time results.
        assertTrue(Env.waitFor(() -> results.searchResultAdapter.getItemCount() == 2));

        // batch sending: nothing chosen is refused; all chosen go to the resume picker, then the server
        Env.click(results.batchSend);
        // Batch mode shows the bottom bar with select-all and send.
        assertEquals(View.VISIBLE, results.bottomLayout.getVisibility());
        Env.click(results.sendBtn);
        assertTrue(Env.toast("请选择要投递的职位"));
        Env.click(results.choseAll);
        Env.click(results.sendBtn);
        Intent send = Env.started(results, ChooseResume02Activity.class);
        // Chosen ids are split by job path: both are part-time, so "full" is empty.
        assertEquals("601,602", send.getStringExtra("part"));
        assertEquals("", send.getStringExtra("full"));
        ChooseResume02Activity picker = Env.launch(ChooseResume02Activity.class, send);
        // With no full-time ids the full-time resume section is hidden.
        assertEquals(View.GONE, picker.fullText.getVisibility());
        picker.titleView.findViewById(R.id.right_container).performClick();
        // Saving before a part-time resume is chosen is refused.
        assertTrue(Env.toast("请选择兼职简历"));
        assertTrue(Env.waitFor(() -> picker.partResumeList.getChildCount() == 1));
        picker.partResumeList.getChildAt(0).findViewById(R.id.chose_check).performClick();
        picker.titleView.findViewById(R.id.right_container).performClick();
        assertTrue(Env.toast("投递成功"));
        // One application is stored per sent job, both under the part-time resume, each starting
        // at state "1".
        assertEquals(2, backend.store.where("applications", "resume_id", part).size());
        assertEquals("1", backend.store.table("applications").get(0).get("state"));
    }

    @Test
    public void areasListPartAndFullTimeJobsOfTheCity() {
        backend.store.find("positions", "id", "603").put("status", "1"); // taken off the shelf: not listed
        FullAndPartTimeAreaActivity full = Env.launch(FullAndPartTimeAreaActivity.class, new Intent().putExtra("path", "2"));
        // With position 603 off the shelf, two full-time jobs remain.
        assertTrue(Env.waitFor(() -> full.fullTimeAreaAdapter.getItemCount() == 2));
        // other requirements: the education is sent by its id
        Env.click(full.elseAsk);
        // Row 0 of else_list holds the education choices as its own list; waiting for more than
        // two rows first lays the popup out.
        RecyclerView education = (RecyclerView) rows(R.id.else_list, 2).getChildAt(0).findViewById(R.id.category_list);
        education.getChildAt(2).findViewById(R.id.item_price_scope).performClick(); // 本科
        confirm();
        assertEquals("本科", full.elseAskText.getText().toString());
        // The chosen education is sent by its id and leaves one job.
        assertTrue(Env.waitFor(() -> full.fullTimeAreaAdapter.getItemCount() == 1
                && full.fullTimeAreaAdapter.get(0).getPosition_title().equals("Java工程师")));

        FullAndPartTimeAreaActivity part = Env.launch(FullAndPartTimeAreaActivity.class, new Intent().putExtra("path", "1"));
        // Path "1" lists the two part-time jobs.
        assertTrue(Env.waitFor(() -> part.partTimeAreaAdapter.getItemCount() == 2));
        // the address pop lists the districts of the city; one district keeps its jobs only
        Env.click(part.jobAddress);
        choose(R.id.area_list, 2, R.id.area_text); // 道里区 (after "全部" and 南岗区)
        // The street list must show more than its first row before confirming, which means the
        // chosen district's streets have loaded.
        rows(R.id.street_list, 1); // its streets after "全部"
        confirm();
        assertEquals("道里区", part.jobAddText.getText().toString());
        // Keeping one district leaves its single job.
        assertTrue(Env.waitFor(() -> part.partTimeAreaAdapter.getItemCount() == 1
                && part.partTimeAreaAdapter.get(0).getPosition_title().equals("收银员")));
    }
}
