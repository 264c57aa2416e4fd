/*
 * Runs a 60-second resend countdown on a verification-code TextView. startAuthCode disables the
 * view and schedules a task every second on a Timer thread. The task lowers the shared count and
 * posts messages to a Handler that updates the label. When the count reaches zero, initAuthCode
 * cancels the timer, resets the count to 60 and restores the label and clickability.
 */
package com.lc.working.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

public class AuthCodeHelper {

    Timer timer = null;
    Activity activity;
    TextView textView;

    public AuthCodeHelper(Activity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    // what 1: countdown tick, what 2: reset to the initial state
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                textView.setText(count + "S后重发");
            } else if (msg.what == 2) {
                textView.setText("获取验证码");
                textView.setClickable(true);
            }
        }
    };

    private int count = 60;


    private class MyTimerTask extends TimerTask {

        @Override
        public void run() {
            // The first run fires immediately, so the label goes 59, 58, … 0. The tick after the
            // label shows 0 triggers the reset, about 61 seconds after start.
            if (count == 0) {
                initAuthCode();
            } else {
                count = count - 1;
                handler.sendEmptyMessage(1);
            }
        }

    }

    public void startAuthCode() {
        if (timer == null) {
            timer = new Timer();
        }


        textView.setClickable(false);
        // A fresh task is scheduled on each call.
        timer.schedule(new MyTimerTask(), 0, 1000);
    }

    public void initAuthCode() {

        count = 60;
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
        // The reset message is posted rather than applied here because this method can run on the
        // Timer thread.
        if (textView != null) {
            handler.sendEmptyMessage(2);
        }
    }

    public void onDestory() {
        initAuthCode();
    }
}
