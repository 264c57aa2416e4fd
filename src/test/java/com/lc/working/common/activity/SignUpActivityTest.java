/*
 * Drives the daily sign-in screen against the in-process Backend. Before each test a fresh member
 * is stored and logged in. The test clicks the sign button twice and checks the background image
 * swap, the member's integral and the sign_log table. It then opens the record list from the title
 * bar's right container and compares the shown row with the stored log.
 */
package com.lc.working.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lc.working.Env;
import com.lc.working.R;
import com.lc.working.server.Backend;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** SignUpActivity and its record list SignUpListActivity. */
@RunWith(RobolectricTestRunner.class)
public class SignUpActivityTest {

    private Backend backend;
    private Map<String, Object> member;

    @Before
    public void setUp() throws Exception {
        backend = Env.backend();
        // Identity 1 and a fixed phone; the member map is the live store row, so later reads of
        // "integral" see what the backend wrote.
        member = backend.store.addMember("13800000006", "secret1", 1);
        Env.login(member);
    }

    @After
    public void tearDown() {
        // Runs what is still posted to the main looper before the backend stops, so queued
        // callbacks execute while it is still up.
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }


    private static int background(SignUpActivity activity) {
        // Asks the Robolectric shadow which resource the current background drawable was built
        // from, so callers can compare it with R.mipmap ids.
        return shadowOf(activity.bg.getBackground()).getCreatedFromResId();
    }

    @Test
    public void signedOnceADayAndListed() {
        SignUpActivity activity = Env.launch(SignUpActivity.class, null);
        // The null check must come first because background() reads the drawable's shadow; the
        // unsigned screen ends up on qiandao_2 once its state has loaded.
        assertTrue(Env.waitFor(() -> activity.bg.getBackground() != null && background(activity) == R.mipmap.qiandao_2));

        Env.click(activity.signBtn);
        assertTrue(Env.toast("签到成功,积分+5"));
        // A successful sign-in swaps the background to qiandao and takes integral from unset to
        // the string "5".
        assertTrue(Env.waitFor(() -> background(activity) == R.mipmap.qiandao));
        assertEquals("5", member.get("integral"));
        assertEquals(1, backend.store.table("sign_log").size());

        // a second sign-in on the same day is refused
        Env.click(activity.signBtn);
        // The refused click must leave everything as the first sign-in set it: one log row and
        // integral "5".
        assertTrue(Env.toast("今天已经签到过了"));
        assertEquals(1, backend.store.table("sign_log").size());
        assertEquals("5", member.get("integral"));

        Env.click(activity.titleView.findViewById(R.id.right_container));
        // Robolectric only records started intents, so the list is launched by hand from the
        // recorded one.
        Intent records = Env.started(activity, SignUpListActivity.class);
        SignUpListActivity list = Env.launch(SignUpListActivity.class, records);
        RecyclerView rows = list.listView;
        assertTrue(Env.waitFor(() -> rows.getAdapter() != null && rows.getChildCount() == 1));
        assertEquals("+5", ((TextView) rows.getChildAt(0).findViewById(R.id.jf)).getText().toString());
        // The time column shows the stored create_time string unchanged.
        assertEquals(backend.store.table("sign_log").get(0).get("create_time"),
                ((TextView) rows.getChildAt(0).findViewById(R.id.time)).getText().toString());
    }
}
