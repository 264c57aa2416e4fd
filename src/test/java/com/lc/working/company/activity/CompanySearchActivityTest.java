/*
 * Tests a company's resume search against an in-process backend: the search screen turns a hot
 * word or a typed word into a results screen start carrying the key and the city. The results
 * screen lists matching resumes, filters them by path and by city, and opens a resume's detail.
 * Job-seeker privacy settings can hide a resume from this company. setUp seeds the company, fixes
 * the location city and adds two resumes, so an empty key finds two and "Java" finds only the
 * first. Answers arrive asynchronously, so every check waits through Env.waitFor and reads the
 * intents a screen started instead of driving the next screen itself.
 */
package com.lc.working.company.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lc.working.Env;
import com.lc.working.R;
import com.lc.working.base.BaseApplication;
import com.lc.working.common.activity.CityActivity;
import com.lc.working.company.Applicants;
import com.lc.working.company.Fixture;
import com.lc.working.server.Backend;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Searching resumes: hot words and history (CompanySearchActivity), results and their filters. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // the filter pops open below the filters
public class CompanySearchActivityTest {

    private Backend backend;
    /**
     * The first resume's stored row; its id is what the detail screen must receive, and its member
     * id is how the privacy test reaches the seeker.
     */
    private Map<String, Object> java;

    @Before
    public void setUp() throws Exception {
        backend = Env.backend();
        Fixture.company(backend);
        BaseApplication.basePreferences.setLocationCity("哈尔滨市");
        // The first resume keeps the defaults Applicants gives it, which the detail check later
        // reads as path "2".
        java = Applicants.resume(backend, "13700000001", "王小明");
        Map<String, Object> part = Applicants.resume(backend, "13700000002", "李小红");
        // The second resume becomes part-time with a daily wage; the path filter in the first test
        // depends on it not containing the word Java.
        part.put("path", "1");
        part.put("position", "服务员");
        part.put("sort_money", "120");
        part.put("period", "天");
    }

    @After
    public void tearDown() {
        // Running queued main-looper work first lets pending callbacks finish while the backend
        // still answers.
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    /**
     * Throws ClassCastException if the id names a view that is not a TextView.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void wordsOpenTheResultsWhichFilterAndOpenAResume() {
        CompanySearchActivity search = Env.launch(CompanySearchActivity.class, null);
        // Hot words load asynchronously; six is the fixture's count, and a null adapter means the
        // load has not landed yet.
        assertTrue(Env.waitFor(() -> search.hotSearch.getAdapter() != null && search.hotSearch.getAdapter().getItemCount() == 6));
        // A hot-word tap starts the results screen at once, with the word as key, and also records
        // it in history.
        Fixture.row(search.hotSearch, 0).findViewById(R.id.text_view).performClick();
        assertEquals("服务员", Env.started(search, CompanySearchResultActivity.class).getStringExtra("key"));
        search.searchEdit.setText("Java");
        search.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent intent = Env.started(search, CompanySearchResultActivity.class);
        assertEquals("Java", intent.getStringExtra("key"));
        assertEquals("哈尔滨市", intent.getStringExtra("city"));
        // History is newest first: the tap came before the typed search, so the list reads [Java,
        // then the hot word].
        assertEquals("[Java, 服务员]", BaseApplication.basePreferences.getHistory().toString());

        // The results screen gets the very intent the search built, so key and city are those the
        // search chose.
        CompanySearchResultActivity results = Env.launch(CompanySearchResultActivity.class, intent);
        assertTrue(Env.waitFor(() -> results.searchResultAdapter.getItemCount() == 1));
        View row = Fixture.row(results.resultList, 0);
        assertEquals("王小明", text(row, R.id.item_name));
        assertEquals("￥4001-6000", text(row, R.id.item_price));
        row.findViewById(R.id.job_contains).performClick();
        Intent detail = Env.started(results, ResumeDetailActivity.class);
        assertEquals(java.get("id"), detail.getStringExtra("resume_id"));
        // The detail intent carries both the resume id and that resume's own path.
        assertEquals("2", detail.getStringExtra("path"));

        // the path pop: no part-time resume has this word
        results.pathLayout.performClick();
        // The popup is reached through the application shadow because the activity keeps no field
        // for it.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView paths = (RecyclerView) pop.getContentView().findViewById(R.id.path_list);
        // The three path options fill in asynchronously; the one at index 2 is the part-time
        // choice.
        assertTrue(Env.waitFor(() -> paths.getChildCount() == 3));
        paths.getChildAt(2).findViewById(R.id.item_price_scope).performClick();
        pop.getContentView().findViewById(R.id.confirm).performClick();
        assertEquals("兼职", results.pathText.getText().toString());
        // the pick goes out on the event bus, which the results screens of earlier tests still hear
        assertTrue(Env.settle());
        // No part-time resume contains Java, so the filtered search both shows the empty-result
        // toast and clears the list.
        assertTrue(Env.toast("暂无搜索结果"));
        assertEquals(0, results.searchResultAdapter.getItemCount());
    }

    @Test
    public void theCityPickedFiltersTheResumes() {
        // The third resume moves to another city, so the home-city search still finds only the
        // first two.
        Map<String, Object> beijing = Applicants.resume(backend, "13700000003", "赵小刚");
        beijing.put("city", "北京城区");
        CompanySearchResultActivity results = Env.launch(CompanySearchResultActivity.class, new Intent().putExtra("key", "").putExtra("city", "哈尔滨市"));
        assertTrue(Env.waitFor(() -> results.searchResultAdapter.getItemCount() == 2));
        Env.click(results.locationCity);
        Intent city = Env.started(results, CityActivity.class);
        // Request code 88 must match the one the results screen uses to start CityActivity, or the
        // returned city would be ignored.
        shadowOf(results).receiveResult(city, 88, new Intent().putExtra("city", "北京城区"));
        // Picking a city runs a new search there, leaving only the moved resume.
        assertTrue(Env.waitFor(() -> results.searchResultAdapter.getItemCount() == 1));
        assertEquals("北京城区", results.locationCity.getText().toString());
        assertEquals("赵小刚", text(Fixture.row(results.resultList, 0), R.id.item_name));
    }

    /** The job seekers' privacy: a blocked company, or one not applied to when only those may see, finds no resume. */
    @Test
    public void blockedOrNotAppliedToCompaniesDoNotFindTheResume() {
        // The logged-in member is the company the fixture created; its member id is what the
        // seeker blocks.
        Map<String, Object> company = backend.store.member(BaseApplication.basePreferences.getUserID());
        Map<String, Object> seeker = backend.store.member(String.valueOf(java.get("member_id")));
        // A company_attr that lists this company's member id after a leading code hides the
        // seeker's resume from it.
        seeker.put("company_attr", "502," + company.get("member_id"));
        assertEquals("李小红", onlyFound());
        seeker.put("company_attr", "");
        // Privacy state 2 limits viewing to companies the seeker applied to; none yet, so the
        // resume stays hidden.
        seeker.put("privacy_state", "2");
        assertEquals("李小红", onlyFound());
        // Applying to one of this company's jobs makes the resume visible again, bringing the
        // count back to two.
        Applicants.apply(backend, java, Fixture.job(backend, company, "2", "Java工程师"), "1");
        CompanySearchResultActivity results = Env.launch(CompanySearchResultActivity.class, new Intent().putExtra("key", "").putExtra("city", "哈尔滨市"));
        assertTrue(Env.waitFor(() -> results.searchResultAdapter.getItemCount() == 2));
    }

    /** The name on the one resume that a search of everything finds. */
    private String onlyFound() {
        CompanySearchResultActivity results = Env.launch(CompanySearchResultActivity.class, new Intent().putExtra("key", "").putExtra("city", "哈尔滨市"));
        // Waiting for any row, then asserting exactly one, catches a search that wrongly returns
        // both resumes.
        assertTrue(Env.waitFor(() -> results.searchResultAdapter.getItemCount() > 0));
        assertEquals(1, results.searchResultAdapter.getItemCount());
        return text(Fixture.row(results.resultList, 0), R.id.item_name);
    }
}
