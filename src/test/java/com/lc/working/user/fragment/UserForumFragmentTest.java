/*
 * Tests the forum tab reached through UserNavigationActivity. Questions are inserted straight into
 * forum_questions, the tab is opened with openForum, and the assertions wait on the pager's
 * visible list. One test covers the type titles, paging from 10 to 12 rows, per-member likes, and
 * the detail and report screens; the other covers the search box and the ask button. shownList and
 * shows pick the page on screen, because a ViewPager also keeps neighbouring pages as children.
 */
package com.lc.working.user.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.working.Env;
import com.lc.working.R;
import com.lc.working.server.Backend;
import com.lc.working.user.activity.AddForumActivity;
import com.lc.working.user.activity.ForumDetailsActivity;
import com.lc.working.user.activity.ForumReportActivity;
import com.lc.working.user.activity.ForumSearchActivity;
import com.lc.working.user.activity.UserNavigationActivity;
import com.lc.working.view.magicindicator.buildins.commonnavigator.CommonNavigator;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The forum tab of UserNavigationActivity: one list per forum type, paging, likes, search and ask entries. */
@RunWith(RobolectricTestRunner.class)
public class UserForumFragmentTest {

    private Backend backend;
    /**
     * The logged-in member's row; question() copies its member_id onto every inserted question.
     */
    private Map<String, Object> member;

    @Before
    public void setUp() throws Exception {
        backend = Env.backend();
        member = backend.store.addMember("13800000081", "secret1", 1);
        Env.login(member);
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    /** A question as Forum/publish_problem stores it. */
    private void question(String typeId, String title) {
        // All values are strings. The test later expects rows with anonymous "1" to show the
        // anonymous user label rather than the member's name.
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("member_id", String.valueOf(member.get("member_id")));
        row.put("type_id", typeId);
        row.put("title", title);
        row.put("content", title + "？");
        row.put("anonymous", "1");
        // praise starts at "0", so a single like must show as "1".
        row.put("praise", "0");
        row.put("answer_num", "0");
        backend.store.insert("forum_questions", row);
    }


    /** The list of the page the user sees. */
    private static RecyclerView shownList(UserForumFragment forum) {
        ViewPager pager = forum.viewPager;
        // Among the pager's children, the loop picks the laid-out page whose left edge equals the
        // pager's scroll offset. For example, with a width of 480 and scrollX 480, the page at
        // left 480 is chosen.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getWidth() > 0 && page.getLeft() == pager.getScrollX()) return page.findViewById(R.id.recycler_view);
        }
        // Returns null while no page is laid out yet; shows() treats that as not shown.
        return null;
    }

    private static boolean shows(UserForumFragment forum, int rows) {
        RecyclerView list = shownList(forum);
        // Requires both the adapter count and at least one bound child, so a wait ends only once
        // rows are drawn, not merely when data arrives.
        return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == rows && list.getChildCount() > 0;
    }

    private static String text(RecyclerView list, int position, int id) {
        // Fails with a NullPointerException if the position has no bound view holder, so callers
        // first wait with shows().
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /**
     * Set by openForum; the tests look for screens started from this activity.
     */
    private UserNavigationActivity navigation;

    private UserForumFragment openForum() {
        navigation = Env.launch(UserNavigationActivity.class, null);
        Env.click(navigation.findViewById(R.id.tab_forum));
        // Looks up the fragment by the tag "tab" + UserNavigationActivity.FORUM. The assert below
        // fails the test if the tab click did not add it.
        UserForumFragment forum = (UserForumFragment) navigation.getSupportFragmentManager().findFragmentByTag("tab" + UserNavigationActivity.FORUM);
        assertNotNull(forum);
        return forum;
    }

    @Test
    public void oneTabPerTypeWithPagedListsAndLikes() {
        // Twelve questions of type 1 need two pages: 10 rows on the first and the remaining 2
        // after a pull-up.
        for (int i = 1; i <= 12; i++) question("1", "求职问题" + i);
        question("2", "面试问题");
        UserForumFragment forum = openForum();

        // The indicator has its single CommonNavigator child only once it is built; the titles are
        // read from that navigator.
        assertTrue(Env.waitFor(() -> forum.magicIndicator.getChildCount() == 1));
        LinearLayout titles = ((CommonNavigator) forum.magicIndicator.getChildAt(0)).getTitleContainer();
        // Three titles are expected even though the questions use only two types, so the titles
        // come from the forum types, not from the questions.
        assertEquals(3, titles.getChildCount());
        assertEquals("求职经验", ((TextView) titles.getChildAt(0)).getText().toString());
        assertEquals("面试技巧", ((TextView) titles.getChildAt(1)).getText().toString());

        // the first type's first page, newest first; pulling up appends page 2, then there is no more
        assertTrue(Env.waitFor(() -> shows(forum, 10)));
        assertEquals("求职问题12", text(shownList(forum), 0, R.id.forum_title));
        assertEquals("匿名用户", text(shownList(forum), 0, R.id.user_name));
        // The first pull-up appends page 2, for 12 rows in all. The second finds nothing more and
        // only shows a toast.
        forum.onPullUpToRefresh();
        assertTrue(Env.waitFor(() -> shows(forum, 12)));
        forum.onPullUpToRefresh();
        assertTrue(Env.toast("没有更多"));

        // the second title shows the second type's list
        Env.click(titles.getChildAt(1));
        // Clicking the second title moves the pager, so shownList now returns the type-2 page with
        // its single row.
        assertTrue(Env.waitFor(() -> shows(forum, 1)));
        RecyclerView list = shownList(forum);
        assertEquals("面试问题", text(list, 0, R.id.forum_title));

        // a like counts once per member
        Env.click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.zan_layout));
        // One like is recorded in two places: the question's praise becomes "1" and a row is added
        // to forum_praises.
        assertTrue(Env.toast("点赞成功"));
        assertTrue(Env.waitFor(() -> "1".equals(text(list, 0, R.id.zan_text))));
        assertEquals("1", backend.store.find("forum_questions", "title", "面试问题").get("praise"));
        // A second tap by the same member is refused, and both the shown count and the praises
        // table stay at 1.
        Env.click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.zan_layout));
        assertTrue(Env.toast("您已经赞过了"));
        assertEquals("1", text(list, 0, R.id.zan_text));
        assertEquals(1, backend.store.table("forum_praises").size());

        // a row opens the question, and its report button the report screen after the notice
        String id = String.valueOf(backend.store.find("forum_questions", "title", "面试问题").get("id"));
        Env.click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.detail_layout));
        assertEquals(id, Env.started(navigation, ForumDetailsActivity.class).getStringExtra("id"));
        // The report button first opens a notice dialog, and its btn must be pressed before
        // ForumReportActivity starts.
        Env.click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.jubao));
        Env.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn));
        Intent report = Env.started(navigation, ForumReportActivity.class);
        // The report intent carries type "1" and the question id taken from the database row.
        assertEquals("1", report.getStringExtra("type"));
        assertEquals(id, report.getStringExtra("question_id"));
    }

    @Test
    public void searchAndAskEntries() {
        UserForumFragment forum = openForum();
        assertTrue(Env.waitFor(() -> forum.magicIndicator.getChildCount() == 1));

        // an empty search is refused; a search opens the search screen with the text
        forum.forumEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Env.toast("请输入搜索内容"));
        forum.forumEdit.setText("面试");
        // Once text is set, the same action starts ForumSearchActivity with the text in the title
        // extra.
        forum.forumEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent search = Env.started(navigation, ForumSearchActivity.class);
        assertNotNull(search);
        assertEquals("面试", search.getStringExtra("title"));

        // The ask button opens AddForumActivity from the same navigation activity.
        Env.click(forum.addForum);
        assertNotNull(Env.started(navigation, AddForumActivity.class));
    }
}
