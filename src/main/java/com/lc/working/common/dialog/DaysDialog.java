/*
 * Bottom sheet that offers fixed durations. Each option reports a display label and a day count
 * string to the subclass through setDays, and any tap closes the sheet. onCreate sets the content
 * through the overridden setContentView before initView looks up the seven text views and makes
 * this dialog their click listener.
 */
package com.lc.working.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.working.R;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public abstract class DaysDialog extends Dialog implements View.OnClickListener {

    private Activity activity;


    protected TextView days1;
    protected TextView days3;
    protected TextView days5;
    protected TextView days7;
    protected TextView days15;
    protected TextView days30;
    protected TextView cancel;

    public DaysDialog(@NonNull Activity activity) {
        super(activity, R.style.STDialog);
        this.activity = activity;
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_days);
        // initView relies on the content being set, or every findViewById would return null.
        initView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void setContentView(int layoutResID) {
        getWindow().setGravity(Gravity.BOTTOM);
        //从底部向上弹起
        getWindow().setContentView(
                ScaleScreenHelperFactory.getInstance().loadViewGroup(
                        (ViewGroup) activity.getLayoutInflater().inflate(
                                layoutResID, null)));
    }

    @Override
    public void onClick(View view) {
        // Each option passes a label and a day count string. For example, the last option passes
        // "一个月" with "30", so the label and the number need not share a form.
        if (view.getId() == R.id.days_1) {
            setDays("1天", "1");
        } else if (view.getId() == R.id.days_3) {
            setDays("3天", "3");
        } else if (view.getId() == R.id.days_5) {
            setDays("5天", "5");
        } else if (view.getId() == R.id.days_7) {
            setDays("7天", "7");
        } else if (view.getId() == R.id.days_15) {
            setDays("15天", "15");
        } else if (view.getId() == R.id.days_30) {
            setDays("一个月", "30");
        } else if (view.getId() == R.id.cancel) {
            dismiss();
        }
        // Reached after every branch, so choosing a duration also closes the sheet.
        dismiss();
    }

    /**
     * Registers the cancel view as well as the six duration views, so it routes through onClick
     * too.
     */
    private void initView() {
        days1 = (TextView) findViewById(R.id.days_1);
        days1.setOnClickListener(this);
        days3 = (TextView) findViewById(R.id.days_3);
        days3.setOnClickListener(this);
        days5 = (TextView) findViewById(R.id.days_5);
        days5.setOnClickListener(this);
        days7 = (TextView) findViewById(R.id.days_7);
        days7.setOnClickListener(this);
        days15 = (TextView) findViewById(R.id.days_15);
        days15.setOnClickListener(this);
        days30 = (TextView) findViewById(R.id.days_30);
        days30.setOnClickListener(this);
        cancel = (TextView) findViewById(R.id.cancel);
        cancel.setOnClickListener(this);

    }

    /**
     * days is the label to display; num is the day count as a string, one of "1", "3", "5", "7",
     * "15" or "30".
     */
    public abstract void setDays(String days, String num);
}
