/*
 * Tests the mine tab of UserNavigationActivity for a member logged in by setUp. The first test
 * seeds applications and an interview, waits for the profile name and checks four counters. It
 * then clicks each row and checks the screen it starts and the extra it passes. The second test
 * clicks seven rows in order and pairs each with the screen it must start, failing at the first
 * row that starts nothing.
 */
package com.lc.working.user.fragment;

import static com.lc.working.Env.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lc.working.Env;
import com.lc.working.R;
import com.lc.working.common.activity.MineOrderActivity;
import com.lc.working.common.activity.RefreshListActivity;
import com.lc.working.common.activity.SettingsActivity;
import com.lc.working.common.activity.SignUpActivity;
import com.lc.working.common.activity.UserMessageActivity;
import com.lc.working.common.activity.WalletActivity;
import com.lc.working.server.Backend;
import com.lc.working.user.activity.UserApplyStatusActivity;
import com.lc.working.user.activity.UserCollectBrowseActivity;
import com.lc.working.user.activity.UserInterviewActivity;
import com.lc.working.user.activity.SpecialActivityActivity;
import com.lc.working.user.activity.UserNavigationActivity;
import com.lc.working.user.activity.UserVipActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The mine tab of the job seeker's navigation: profile, counts and the rows that open screens. */
@RunWith(RobolectricTestRunner.class)
public class UserMineFragmentTest {

    private Backend backend;
    private String memberId;

    @Before
    public void setUp() throws Exception {
        backend = Env.backend();
        Map<String, Object> member = backend.store.addMember("13800000091", "secret1", 1);
        // The name is set before Env.login receives the member, and the first test waits until the
        // tab shows it.
        member.put("name", "张三");
        memberId = String.valueOf(member.get("member_id"));
        Env.login(member);
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    /**
     * Inserts one application from this member to company 501, with the given state and the
     * current time.
     */
    private void application(String positionId, String state) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("member_id", memberId);
        row.put("position_id", positionId);
        row.put("company_id", "501");
        row.put("state", state);
        row.put("create_time", System.currentTimeMillis());
        backend.store.insert("applications", row);
    }

    @Test
    public void countsShownAndRowsOpenTheirScreens() {
        // Two applications in states 3 and 1 plus one interview. The tab is expected to show 1 in
        // notGoodText, 2 in sendedText (both applications), 1 in interviewText and 0 in
        // lookMeText.
        application("601", "3");
        application("603", "1");
        Map<String, Object> invite = new LinkedHashMap<>();
        invite.put("member_id", memberId);
        invite.put("position_id", "603");
        invite.put("state", "1");
        backend.store.insert("interviews", invite);

        UserNavigationActivity navigation = Env.launch(UserNavigationActivity.class, null);
        click(navigation.findViewById(R.id.tab_mine));
        UserMineFragment mine = (UserMineFragment) navigation.getSupportFragmentManager().findFragmentByTag("tab" + UserNavigationActivity.MINE);
        // Waiting on the name means the member's data has arrived; the counters below are then
        // read without waiting.
        assertTrue(Env.waitFor(() -> "张三".equals(mine.userName.getText().toString())));
        assertEquals("1", mine.notGoodText.getText().toString());
        assertEquals("2", mine.sendedText.getText().toString());
        assertEquals("1", mine.interviewText.getText().toString());
        assertEquals("0", mine.lookMeText.getText().toString());

        // Each click is followed by Env.started on the same activity, which returns the intent of
        // the screen just started. The status extra tells apart the rows that share
        // UserApplyStatusActivity.
        click(mine.notGood);
        assertEquals("not_good", Env.started(navigation, UserApplyStatusActivity.class).getStringExtra("status"));
        click(mine.sending);
        assertEquals("sending", Env.started(navigation, UserApplyStatusActivity.class).getStringExtra("status"));
        click(mine.interview);
        assertNotNull(Env.started(navigation, UserInterviewActivity.class));
        click(mine.myBrowse);
        // Browse history and collected jobs both open UserCollectBrowseActivity, told apart by
        // type "2" and type "1".
        assertEquals("2", Env.started(navigation, UserCollectBrowseActivity.class).getStringExtra("type"));
        click(mine.alreadyLink);
        assertEquals("already_link", Env.started(navigation, UserApplyStatusActivity.class).getStringExtra("status"));
        click(mine.lookMe);
        assertEquals("look_me", Env.started(navigation, UserApplyStatusActivity.class).getStringExtra("status"));
        click(mine.myCollectJob);
        assertEquals("1", Env.started(navigation, UserCollectBrowseActivity.class).getStringExtra("type"));
        click(mine.myPartOrder);
        assertNotNull(Env.started(navigation, com.lc.working.user.activity.UserPartOrderActivity.class));
        click(mine.autoRefresh);
        assertNotNull(Env.started(navigation, com.lc.working.user.activity.UserAutoRefreshActivity.class));
        click(mine.becomeVipIcon);
        assertNotNull(Env.started(navigation, UserVipActivity.class));
    }

    @Test
    public void rowsOpenAccountWalletAndOrderScreens() {
        UserNavigationActivity navigation = Env.launch(UserNavigationActivity.class, null);
        click(navigation.findViewById(R.id.tab_mine));
        // Works from the fragment's root view, so these rows are found by id rather than through
        // fields on the fragment.
        android.view.View tab = navigation.getSupportFragmentManager().findFragmentByTag("tab" + UserNavigationActivity.MINE).getView();
        // rows and screens are parallel arrays: rows[i] must start screens[i]. Both must stay in
        // the same order and have the same length when a row is added.
        int[] rows = {R.id.user_avatar, R.id.my_wallet, R.id.special_activity, R.id.my_order, R.id.sign_up, R.id.settings, R.id.refresh};
        Class<?>[] screens = {UserMessageActivity.class, WalletActivity.class, SpecialActivityActivity.class,
                MineOrderActivity.class, SignUpActivity.class, SettingsActivity.class, RefreshListActivity.class};
        android.content.Intent next = null;
        for (int i = 0; i < rows.length; i++) {
            click(tab.findViewById(rows[i]));
            next = Env.started(navigation, screens[i]);
            // The screen's class name is the failure message, so a failure names the row that did
            // not start its screen.
            assertNotNull(screens[i].getSimpleName(), next);
        }
        // After the loop, next holds the intent from the last row, refresh, which must carry type
        // "1".
        assertEquals("1", next.getStringExtra("type"));
    }
}
