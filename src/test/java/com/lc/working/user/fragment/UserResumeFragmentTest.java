/*
 * Robolectric tests for the job seeker's resume tab, run against a fresh in-process backend store.
 * setUp adds a member, names them and logs them in. Each test then seeds resume rows with
 * resume(), opens the tab with openTab() and drives the screen by its visible text. Results are
 * checked through the activities started, the dialogs shown, the toasts raised and the rows left
 * in the store.
 */
package com.lc.working.user.fragment;

import static com.lc.working.Env.click;
import static com.lc.working.user.activity.Screens.find;
import static com.lc.working.user.activity.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lc.working.Env;
import com.lc.working.R;
import com.lc.working.server.Backend;
import com.lc.working.user.activity.CreateFullTimeActivity;
import com.lc.working.user.activity.CreatePartTimeActivity;
import com.lc.working.user.activity.PrivacySettingActivity;
import com.lc.working.user.activity.UserBiddingActivity;
import com.lc.working.user.activity.UserChoseRefreshActivity;
import com.lc.working.user.activity.UserEditPartResumeActivity;
import com.lc.working.user.activity.UserEditResumeActivity;
import com.lc.working.user.activity.UserNavigationActivity;
import com.lc.working.user.activity.UserTopResumeActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The resume tab of the job seeker's navigation: name, stored resumes listed, opened, created, deleted. */
@RunWith(RobolectricTestRunner.class)
public class UserResumeFragmentTest {

    /**
     * A new backend is taken from Env for each test and stopped in tearDown.
     */
    private Backend backend;
    /**
     * The member id in string form; every resume row written by resume() carries it, so the rows
     * belong to the logged-in member.
     */
    private String memberId;

    @Before
    public void setUp() throws Exception {
        backend = Env.backend();
        Map<String, Object> member = backend.store.addMember("13800000012", "secret1", 1);
        memberId = String.valueOf(member.get("member_id"));
        // The name is set before Env.login so the logged-in member carries it, and
        // resumesListedAndOpenedByKind finds it on the tab.
        member.put("name", "王五");
        Env.login(member);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Inserts one resume row for the member and returns its id as a string. The tests show that
     * path "2" opens the full-time editor and "1" the part-time one, with the matching suffix in
     * the row label.
     */
    private String resume(String path, String title) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("member_id", memberId);
        row.put("path", path);
        row.put("title", title);
        return String.valueOf(backend.store.insert("resumes", row).get("id"));
    }

    private UserNavigationActivity openTab() {
        // The activity is launched with no extras and the resume tab clicked, because that tab is
        // not the one shown on launch.
        UserNavigationActivity activity = Env.launch(UserNavigationActivity.class, null);
        click(activity.findViewById(R.id.tab_resume));
        return activity;
    }

    @Test
    public void resumesListedAndOpenedByKind() {
        String full = resume("2", "Java开发");
        String part = resume("1", "服务员");
        UserNavigationActivity activity = openTab();
        find(activity, "王五");
        tap(activity, "服务员(兼职)");
        // The tapped row's id reaches the editor as the "resume_id" extra, so each kind of row
        // opens its own record.
        assertEquals(part, Env.started(activity, UserEditPartResumeActivity.class).getStringExtra("resume_id"));
        tap(activity, "Java开发(全职)");
        assertEquals(full, Env.started(activity, UserEditResumeActivity.class).getStringExtra("resume_id"));
    }

    @Test
    public void createAndPromotionButtonsOpenTheirScreens() {
        UserNavigationActivity activity = openTab();
        tap(activity, "创建简历");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.long_resume));
        assertTrue(Env.started(activity, CreateFullTimeActivity.class) != null);
        // The dialog closes after a choice, so the next tap builds a new dialog, and
        // getLatestDialog returns that one.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        tap(activity, "创建简历");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.short_resume));
        assertTrue(Env.started(activity, CreatePartTimeActivity.class) != null);

        tap(activity, "刷新简历");
        assertTrue(Env.started(activity, UserChoseRefreshActivity.class) != null);
        tap(activity, "置顶简历");
        assertTrue(Env.started(activity, UserTopResumeActivity.class) != null);
        tap(activity, "竞价简历");
        assertTrue(Env.started(activity, UserBiddingActivity.class) != null);
        // The privacy button has no label to tap, so it is reached through right_container in the
        // fragment tagged "tab" plus RESUME.
        click(activity.getSupportFragmentManager().findFragmentByTag("tab" + UserNavigationActivity.RESUME).getView().findViewById(R.id.right_container));
        assertTrue(Env.started(activity, PrivacySettingActivity.class) != null);
    }

    @Test
    public void resumeDeletedAfterConfirming() {
        String part = resume("1", "服务员");
        // An experience row linked to the resume; the assertion after deletion shows it is removed
        // along with the resume.
        Map<String, Object> job = new LinkedHashMap<>();
        job.put("resume_id", part);
        backend.store.insert("experiences", job);
        UserNavigationActivity activity = openTab();
        // the tab loads twice (created, then resumed): the row is pressed once both answers have landed
        assertTrue(Env.settle());
        ((View) find(activity, "服务员(兼职)").getParent()).performLongClick();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        assertTrue(Env.toast("删除成功"));
        assertNull(backend.store.find("resumes", "id", part));
        assertTrue(backend.store.table("experiences").isEmpty());
        // The list reloads after the delete; with its only resume gone, the container is expected
        // to disappear, so the test waits for it.
        assertTrue(Env.waitFor(() -> activity.findViewById(R.id.resume_container) == null));
    }
}
