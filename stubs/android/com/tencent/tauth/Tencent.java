// Stand-in for the QQ open SDK (not served by any registry): only the members this app calls.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's handle on QQ. A share is answered as done: the listener's onComplete gets a small
 * JSON result ({"ret":0}) on the main looper.
 */
public class Tencent {

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        // Params ignored, every share completes; the real SDK hands it to QQ.
        answerDone(listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        answerDone(listener);
    }

    private void answerDone(final IUiListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                JSONObject result = new JSONObject();
                try {
                    result.put("ret", 0);
                } catch (JSONException e) {
                    // cannot happen for a plain int
                }
                listener.onComplete(result);
            }
        });
    }
}
