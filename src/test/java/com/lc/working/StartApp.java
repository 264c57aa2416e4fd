/*
 * Runs the app under Robolectric against the in-process backend. It publishes the backend address
 * through the working.server system property, then builds WelcomeActivity and advances the main
 * looper so the activity can route. It rebuilds whatever activity was started, from its own
 * intent, and draws it to a PNG. The backend stops in finally, even when an assertion fails.
 */
package com.lc.working;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.lc.working.common.activity.WelcomeActivity;
import com.lc.working.server.Backend;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (mvn -B -q test -Dtest=StartApp): starts the backend replacement (port from
 * -Dworking.port, else a free one), starts the app at its launcher WelcomeActivity, lets it route,
 * prints the screen reached and draws it to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        String port = System.getProperty("working.port", "");
        // An empty or absent working.port becomes 0, which leaves the backend to pick a free port;
        // a value that is not a number makes parseInt throw before anything starts.
        Backend backend = new Backend().start(port.isEmpty() ? 0 : Integer.parseInt(port));
        // Set before any activity is built, so code that reads working.server sees this backend's
        // address.
        System.setProperty("working.server", backend.address());
        System.out.println("Backend replacement: " + backend.address());
        try {
            // the user allows the permission prompts
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
            Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
            // idleFor runs the paused main looper's tasks, including delayed ones that fall due
            // within three seconds of simulated time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            Intent next = shadowOf(welcome).getNextStartedActivity();
            assertNotNull("WelcomeActivity opened no screen", next);
            // The started intent is replayed: the class named in its component is built and set up
            // with that same intent, so its extras reach the new screen.
            Activity reached = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("Reached: " + reached.getClass().getSimpleName());
            screenshot(reached.getWindow().getDecorView(), new File("target", "start.png"));
        } finally {
            backend.stop();
        }
    }

    private static void screenshot(View view, File file) {
        try {
            // Math.max(1, …) keeps createBitmap from throwing on a view laid out at zero width or
            // height.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + file.getAbsolutePath());
        } catch (Throwable e) {
            System.out.println("No screenshot: " + e);
        }
    }
}
