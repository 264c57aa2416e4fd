/*
 * Covers the seeker's job detail screen and the screens it opens, against a backend store that
 * already holds jobs and companies under fixed ids. Each test opens a job by position_id through
 * detail(), which waits for the title so that later assertions see loaded data. Actions are
 * checked twice: once by the started intent or toast, and once by the rows the backend wrote to
 * its store. setUp re-enables ButterKnife's click debouncing and sets the grab preference before
 * any screen is launched.
 */
package com.lc.working.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lc.working.Env;
import com.lc.working.R;
import com.lc.working.base.BaseApplication;
import com.lc.working.server.Backend;

import io.rong.imkit.ConversationActivity;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A job's detail (collect, chat, share, grab), applying with a resume, the company page. */
@RunWith(RobolectricTestRunner.class)
public class JobDetailActivityTest {

    private Backend backend;
    private Map<String, Object> member;

    @Before
    public void setUp() throws Exception {
        // ButterKnife's listeners take no click until a main-looper turn after the last one; an earlier test may have ended first
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        backend = Env.backend();
        member = backend.store.addMember("13900000603", "secret1", 1);
        Env.login(member);
        // Set before any detail screen opens, so every test starts with the same grab setting.
        BaseApplication.basePreferences.setIsGrab("1");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Waiting for the title to match also checks that the right job loaded.
     */
    private JobDetailActivity detail(String id, String title) {
        JobDetailActivity detail = Env.launch(JobDetailActivity.class, new Intent().putExtra("position_id", id));
        assertTrue(Env.waitFor(() -> title.equals(detail.detailPositionText.getText().toString())));
        return detail;
    }


    @Test
    public void detailIsCollectedChattedSharedAndLeadsToTheCompany() {
        // Position 604 is expected at company 502, whose id appears below as the chat target and
        // as company_id.
        JobDetailActivity detail = detail("604", "Java工程师");
        assertEquals("￥10001-20000", detail.detailPrice.getText().toString());
        assertEquals("哈尔滨云帆科技有限公司", detail.companyName.getText().toString());
        // Unlike position 601 in the last test, this job shows no grab button.
        assertEquals(View.GONE, detail.fightOrder.getVisibility());
        assertEquals(2, detail.welfareList.getAdapter().getItemCount());
        // Opening the detail screen alone records one browse row for the position.
        assertEquals(1, backend.store.where("browse_positions", "position_id", "604").size());

        // The collect button toggles: the first tap adds a row and the second removes it.
        Env.click(detail.collectLayout);
        assertTrue(Env.toast("收藏成功"));
        assertEquals(1, backend.store.table("collect_positions").size());
        Env.click(detail.collectLayout);
        assertTrue(Env.toast("取消收藏"));
        assertEquals(0, backend.store.table("collect_positions").size());

        Env.click(detail.gotoChat);
        // Chat opens a conversation whose target is the company id; the contact row is written
        // asynchronously, hence the wait.
        Intent chat = Env.started(detail, ConversationActivity.class);
        assertEquals("502", chat.getStringExtra(ConversationActivity.EXTRA_TARGET_ID));
        assertTrue(Env.waitFor(() -> backend.store.table("link_ups").size() == 1));

        // the share panel offers WeChat and QQ; WeChat's stand-in takes the share and the panel closes
        for (int target : new int[]{0, 2}) {
            Env.click(detail.share);
            RecyclerView targets = (RecyclerView) detail.findViewById(R.id.recycler_view);
            assertTrue(Env.waitFor(() -> targets.getChildCount() == 4));
            targets.getChildAt(target).findViewById(R.id.container).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertNull(detail.findViewById(R.id.outmost_container));
        }
        // This is the latest toast, left by the second pass, which tapped target index 2.
        assertEquals("功能审核中", ShadowToast.getTextOfLatestToast()); // QQ
        Env.click(detail.findViewById(R.id.report));
        // The report screen receives the position id.
        assertEquals("604", Env.started(detail, UserReportActivity.class).getStringExtra("position_id"));

        Env.click(detail.comDetail);
        Intent page = Env.started(detail, CompanyDetailActivity.class);
        assertEquals("502", page.getStringExtra("company_id"));
        CompanyDetailActivity company = Env.launch(CompanyDetailActivity.class, page);
        // Once loaded, the company page lists its three jobs.
        assertTrue(Env.waitFor(() -> company.jobList.getAdapter() != null && company.jobList.getAdapter().getItemCount() == 3));
        assertEquals("赵云帆·技术总监", company.companyBossName.getText().toString());
        Env.click(company.takePhone);
        // The phone button asks first; confirming starts an ACTION_DIAL intent with a tel: Uri
        // rather than placing a call.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        Intent dial = shadowOf(company).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0451-86000502", dial.getDataString());
        Env.click(company.more);
        // The more button starts an intent whose data is a web address.
        assertTrue(shadowOf(company).getNextStartedActivity().getDataString().contains("tianyancha.com"));
    }

    @Test
    public void aResumeIsSentOnceToAJob() {
        // A minimal resume row for the member with path "2", the value the full-time form writes;
        // the chooser lists it by title.
        Map<String, Object> resume = new LinkedHashMap<>();
        resume.put("member_id", member.get("member_id").toString());
        resume.put("path", "2");
        resume.put("title", "全职简历");
        backend.store.insert("resumes", resume);
        JobDetailActivity detail = detail("603", "餐厅经理");

        Env.click(detail.sendResume);
        Intent send = Env.started(detail, ChooseResumeActivity.class);
        assertEquals("603", send.getStringExtra("position_id"));
        // The chooser is launched twice with the same intent. Each time, a send with nothing
        // checked is refused first; then the first real send succeeds and the second is refused as
        // already sent.
        for (int time = 0; time < 2; time++) {
            ChooseResumeActivity chooser = Env.launch(ChooseResumeActivity.class, send);
            assertEquals("全职简历", chooser.allText.getText().toString());
            chooser.titleView.findViewById(R.id.right_container).performClick();
            assertTrue(Env.toast("请选择简历"));
            assertTrue(Env.waitFor(() -> chooser.resumeList.getChildCount() == 1));
            chooser.resumeList.getChildAt(0).findViewById(R.id.chose_check).performClick();
            chooser.titleView.findViewById(R.id.right_container).performClick();
            assertTrue(Env.toast(time == 0 ? "投递成功" : "您已投递过该职位"));
        }
        // Only one application row exists after the two attempts: it goes to company 501, the
        // owner of position 603, with state "1".
        assertEquals(1, backend.store.table("applications").size());
        Map<String, Object> sent = backend.store.table("applications").get(0);
        assertEquals("501", sent.get("company_id"));
        assertEquals("1", sent.get("state"));
    }

    @Test
    public void aPartTimeJobWithCreditCanBeGrabbed() {
        JobDetailActivity detail = detail("601", "餐厅服务员");
        // For a part-time position, credit money and headcount share one text.
        assertEquals("信用金:20元  招工人数:5人", detail.partText01.getText().toString());
        assertEquals(View.VISIBLE, detail.fightOrder.getVisibility());
        Env.click(detail.fightOrder);
        Intent grab = Env.started(detail, ChooseResumeActivity.class);
        assertNotNull(grab);
        // Grabbing opens the same resume chooser, marked with type "1".
        assertEquals("1", grab.getStringExtra("type"));
    }
}
