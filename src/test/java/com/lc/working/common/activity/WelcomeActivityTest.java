/*
 * Checks where the start screen goes. route() builds WelcomeActivity, lets three seconds of
 * main-looper time pass and returns the class of the activity it started, or null. A first run
 * routes to GuideActivity, whose last page leads to LoginActivity. A saved guide flag with a login
 * routes by identity, and a stored user id with the token "expired" ends at login with the token
 * cleared.
 */
package com.lc.working.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.lc.working.Env;
import com.lc.working.base.BaseApplication;
import com.lc.working.company.activity.ComNavigationActivity;
import com.lc.working.server.Backend;
import com.lc.working.user.activity.UserNavigationActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: WelcomeActivity routes after its 2 s wait; GuideActivity ends at LoginActivity. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Env.backend();
        // Location and camera are granted up front for every test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The screen Welcome opens. */
    private static String route() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Three seconds of looper time pass the welcome's delay, so its delayed routing runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(welcome).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void firstRunShowsGuideThenLogin() {
        assertEquals(GuideActivity.class.getName(), route());
        GuideActivity guide = Env.launch(GuideActivity.class, null);
        // Page index 2 is the last; idling lets the pager lay out that page before its view is
        // clicked.
        guide.guide.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup pager = guide.guide;
        // the last page ends the guide when tapped
        pager.getChildAt(pager.getChildCount() - 1).performClick();
        assertNotNull(Env.started(guide, LoginActivity.class));
        // A second start no longer shows the guide and goes straight to LoginActivity.
        assertEquals(LoginActivity.class.getName(), route());
    }

    @Test
    public void savedLoginOpensNavigationByIdentity() {
        // Marks the guide as seen so routing depends only on the login.
        BaseApplication.basePreferences.saveIsGuide(true);
        Env.login(backend.store.addMember("13900000001", "secret1", 1));
        assertEquals(UserNavigationActivity.class.getName(), route());
        // The second login replaces the first; identity 2 routes to the company navigation.
        Env.login(backend.store.addMember("13900000002", "secret2", 2));
        assertEquals(ComNavigationActivity.class.getName(), route());
    }

    @Test
    public void rejectedChatTokenClearsLogin() {
        BaseApplication.basePreferences.saveIsGuide(true);
        // User id 7 has no member in the store, and the token is set to "expired".
        BaseApplication.basePreferences.setUserID("7");
        BaseApplication.basePreferences.setToken("expired");
        assertEquals(LoginActivity.class.getName(), route());
        // After routing to login the stored token is the empty string.
        assertEquals("", BaseApplication.basePreferences.getToken());
    }
}
