/*
 * Bottom sheet with two time-range choices that reports a label and a code through setType. Its
 * flow matches DaysDialog: content is set through the overridden setContentView, views are wired
 * in initView, and any click closes the sheet.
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

public abstract class TypeDialog extends Dialog implements View.OnClickListener {

    private Activity activity;


    protected TextView allDay;
    protected TextView eight;
    protected TextView cancel;

    public TypeDialog(@NonNull Activity activity) {
        super(activity, R.style.STDialog);
        this.activity = activity;
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_type);
        // Must follow setContentView so that the lookups in initView find the views.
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
        if (view.getId() == R.id.all_day) {
            // Codes are "1" for the whole-day option and "2" for the option labelled "早八晚八".
            setType("全天", "1");
        } else if (view.getId() == R.id.eight) {
            setType("早八晚八", "2");
        } else if (view.getId() == R.id.cancel) {
            dismiss();
        }
        // Closes the sheet after any click, including after setType has run.
        dismiss();
    }

    private void initView() {
        allDay = (TextView) findViewById(R.id.all_day);
        allDay.setOnClickListener(this);
        eight = (TextView) findViewById(R.id.eight);
        eight.setOnClickListener(this);
        cancel = (TextView) findViewById(R.id.cancel);
        cancel.setOnClickListener(this);

    }

    /**
     * type is the display label; num is the code string, "1" or "2".
     */
    public abstract void setType(String type, String num);
}
