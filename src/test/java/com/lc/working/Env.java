/*
 * Shared helpers for Robolectric tests that drive real activities against a local backend.
 * Requests run on Http's executor and answer on the main looper, so every wait here advances that
 * looper while polling a condition in real time. backend() must run before a screen sends a
 * request, and login() fills the preferences that hold the signed-in member.
 */
package com.lc.working;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.fenrilio.helper.http.Http;
import com.lc.working.base.BaseApplication;
import com.lc.working.server.Backend;

import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Test helpers: the backend replacement on a free loopback port, the main looper, logged-in state. */
public final class Env {

    private Env() {
    }

    /** Starts a fresh backend replacement and points the app's Http at it (working.server). */
    public static Backend backend() throws Exception {
        Backend backend = new Backend().start(0);
        // The address must be set before any screen sends a request.
        System.setProperty("working.server", backend.address());
        return backend;
    }

    /**
     * Runs the main looper until the condition holds (requests answer on it), 10 s at most. Each
     * round moves the looper's clock by a frame, so layout passes and short delays run as on a device.
     */
    public static boolean waitFor(BooleanSupplier done) {
        // The deadline is wall time, not looper time, because the answers come from real threads.
        long deadline = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < deadline) {
            // Each round advances the looper 16 ms, and the 10 ms sleep below gives worker threads
            // real time to finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (done.getAsBoolean()) return true;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a failure.
                return false;
            }
        }
        return false;
    }

    /** Runs the main looper until every request sent so far has been answered and its answer handled. */
    public static boolean settle() {
        // executor is private in Http, so it is read by reflection; its counts cover every request
        // queued since the app started.
        ThreadPoolExecutor requests = ReflectionHelpers.getField(Http.getInstance(), "executor");
        // The counts match once no queued request is still running.
        boolean done = waitFor(() -> requests.getCompletedTaskCount() == requests.getTaskCount());
        // A finished task has only posted its answer to the main looper, so one more idle runs
        // those callbacks.
        shadowOf(Looper.getMainLooper()).idle();
        return done;
    }

    /**
     * Clicks and runs the main looper: ButterKnife's click guard re-arms only when the looper runs,
     * so a second click (or a later test) would otherwise be dropped.
     */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until a toast with this text shows. */
    public static boolean toast(String text) {
        return waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits until the activity starts another activity of this class; returns its intent or null. */
    public static Intent started(Activity activity, Class<?> cls) {
        // A one-element array, because the lambda can only write through an effectively final
        // local.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            // Peeking leaves a matching intent in place, so the caller can still read it later.
            Intent next = shadowOf(activity).peekNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(cls.getName())) {
                found[0] = next;
                return true;
            }
            // An intent for another class is consumed, which brings the next one into view on the
            // following round.
            if (next != null) shadowOf(activity).getNextStartedActivity();
            return false;
        });
        return found[0];
    }

    /** Builds and shows an activity as startActivity would, then runs the looper. */
    public static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        Intent start = intent == null ? new Intent() : intent;
        // setClass sets the component even when the caller passed an intent started by another
        // activity.
        start.setClass(RuntimeEnvironment.getApplication(), cls);
        // setup() takes the activity through create, start and resume and makes it visible.
        T activity = Robolectric.buildActivity(cls, start).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Saves a logged-in account of the backend in the app's own preferences. */
    public static void login(Map<String, Object> member) {
        BaseApplication.basePreferences.setUserID(String.valueOf(member.get("member_id")));
        BaseApplication.basePreferences.setToken(String.valueOf(member.get("token")));
        // Read through Number, so an identity stored as Integer or Long both work.
        BaseApplication.basePreferences.setUserType(((Number) member.get("identity")).intValue());
        BaseApplication.basePreferences.setPhoneNum(String.valueOf(member.get("phone")));
    }
}
