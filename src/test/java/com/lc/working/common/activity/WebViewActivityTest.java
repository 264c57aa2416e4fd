/*
 * Checks what WebViewActivity loads. With a "link" extra it loads that URL directly and titles the
 * bar with the "title" extra. Opened from the register screen's protocol text, it loads a page
 * ending in Banner/web?banner_id=10 under the title 用户协议.
 */
package com.lc.working.common.activity;

import static com.lc.working.Env.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.lc.working.Env;
import com.lc.working.R;
import com.lc.working.server.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The web page screen: a direct "link", or the page of a banner found through BannerPost. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Env.backend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void linkIsLoaded() {
        WebViewActivity activity = Env.launch(WebViewActivity.class,
                new Intent().putExtra("title", "活动").putExtra("link", "https://jobsite.example/activity"));
        // A direct link is loaded during launch, so no wait is needed.
        assertEquals("https://jobsite.example/activity", shadowOf(activity.webView).getLastLoadedUrl());
        assertEquals("活动", ((TextView) activity.titleView.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void agreementIsTheBannerPage() {
        RegisterActivity register = Env.launch(RegisterActivity.class, null);
        click(register.protocolText);
        WebViewActivity activity = Env.launch(WebViewActivity.class, Env.started(register, WebViewActivity.class));
        // The banner page URL is known only after a request, so the test first waits until any URL
        // was loaded.
        assertTrue(Env.waitFor(() -> shadowOf(activity.webView).getLastLoadedUrl() != null));
        assertTrue(shadowOf(activity.webView).getLastLoadedUrl().endsWith("Banner/web?banner_id=10"));
        assertEquals("用户协议", ((TextView) activity.titleView.findViewById(R.id.title)).getText().toString());
    }
}
