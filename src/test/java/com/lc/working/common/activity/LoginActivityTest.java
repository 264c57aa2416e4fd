/*
 * Robolectric tests for LoginActivity against a backend that setUp starts and tearDown stops for
 * each test. login() opens a new login screen, drains earlier started intents, fills account and
 * password and taps login; each test then waits for the next screen or toast. The tests cover
 * login by phone and by user name, refused input and passwords, and the routing of a company
 * account by its review state.
 */
package com.lc.working.common.activity;

import static com.lc.working.Env.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lc.working.Env;
import com.lc.working.base.BaseApplication;
import com.lc.working.company.activity.ComNavigationActivity;
import com.lc.working.company.activity.CompanyStatusActivity;
import com.lc.working.server.Backend;
import com.lc.working.user.activity.UserNavigationActivity;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Password login: accounts of the backend replacement log in and route by identity and review state. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Env.backend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static LoginActivity login(String account, String password) {
        LoginActivity activity = Env.launch(LoginActivity.class, null);
        // screens started by an earlier login are not this login's
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // The empty body only drains the queue of started intents.
            continue;
        }
        activity.phoneNum.setText(account);
        activity.password.setText(password);
        click(activity.btnLogin);
        return activity;
    }

    @Test
    public void registeredAccountOpensItsNavigation() {
        Map<String, Object> member = backend.store.addMember("13700000001", "secret1", 1);
        assertNotNull(Env.started(login("13700000001", "secret1"), UserNavigationActivity.class));
        // The saved token is the one the backend issued: chat- followed by the member id.
        assertEquals("chat-" + member.get("member_id"), BaseApplication.basePreferences.getToken());
        assertEquals(1, BaseApplication.basePreferences.getUserType());

        member.put("name", "zhangsan");
        // The same password also logs in by the user name set on the member.
        assertNotNull(Env.started(login("zhangsan", "secret1"), UserNavigationActivity.class));
    }

    @Test
    public void refusedLogins() {
        backend.store.addMember("13700000002", "secret2", 1);
        LoginActivity wrong = login("13700000002", "wrong22");
        assertTrue(Env.toast("密码错误"));
        // A refused password starts no screen.
        assertNull(shadowOf(wrong).getNextStartedActivity());

        // An empty account, an empty password, and a name with a space and ! each give their own
        // toast.
        login("", "secret2");
        assertTrue(Env.toast("请输入手机号/邮箱/用户名"));
        login("13700000002", "");
        assertTrue(Env.toast("请输入6-24位密码"));
        login("no such!", "secret2");
        assertTrue(Env.toast("请输入正确的用户名"));

        // after a refused phone login on the same screen, a user name logs in to its own account
        backend.store.addMember("13700000004", "secret4", 1).put("name", "lisi");
        wrong.phoneNum.setText("lisi");
        wrong.password.setText("secret4");
        click(wrong.btnLogin);
        // Reusing the refused screen, the new values log in the other member.
        assertNotNull(Env.started(wrong, UserNavigationActivity.class));
    }

    @Test
    public void companyRoutesByReviewState() {
        Map<String, Object> company = backend.store.addMember("13700000003", "secret3", 2);
        // Review states 1, 2 and 4 all open the status screen, carrying check and member_id as
        // strings and storing the state as the company check.
        for (int check : new int[]{1, 2, 4}) {
            company.put("check", check);
            Intent status = Env.started(login("13700000003", "secret3"), CompanyStatusActivity.class);
            assertEquals(String.valueOf(check), status.getStringExtra("check"));
            assertEquals(String.valueOf(company.get("member_id")), status.getStringExtra("member_id"));
            assertEquals(check, BaseApplication.basePreferences.getCompanyCheck());
        }
        // None of those logins stores a token.
        assertEquals("", BaseApplication.basePreferences.getToken());
        company.put("check", 3);
        // Only state 3 opens the company navigation and stores user type 2.
        assertNotNull(Env.started(login("13700000003", "secret3"), ComNavigationActivity.class));
        assertEquals(2, BaseApplication.basePreferences.getUserType());
    }
}
