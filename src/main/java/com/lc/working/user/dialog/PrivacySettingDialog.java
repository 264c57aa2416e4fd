/*
 * Offers a bottom sheet with two privacy choices and a cancel button. Subclasses decide what each
 * choice does by implementing setAll and setOnly; the base class routes clicks to them and then
 * closes the dialog. The layout is inflated with the Activity's inflater and scaled by the screen
 * helper before being set on the window.
 */
package com.lc.working.user.dialog;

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

/**
 *隐私设置
 */

public abstract class PrivacySettingDialog extends Dialog implements View.OnClickListener {

    protected TextView all, only, cancel;

    private Activity activity;


    public PrivacySettingDialog(@NonNull Activity activity) {
        super(activity, R.style.STDialog);
        // The Activity is kept only to reach its layout inflater when the content view is built.
        this.activity = activity;
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_user_privacy_setting);
        // Views are looked up only after setContentView has installed the layout; otherwise
        // findViewById would return null.
        initView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            PrivacySettingDialog.this.dismiss();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        //设置布局，显示在底部
        getWindow().setGravity(Gravity.BOTTOM);
        // The bottom gravity is set on the window before the scaled view is attached, so the sheet
        // appears along the screen's lower edge.
        getWindow().setContentView(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) activity.getLayoutInflater().inflate(layoutResID, null)));
    }

    @Override
    public void onClick(View v) {
        // Only the all and only buttons trigger a subclass hook; cancel matches neither branch and
        // just reaches the dismiss below.
        if (v.getId() == R.id.all) {
            setAll();
        } else if (v.getId() == R.id.only) {
            setOnly();
        }
        PrivacySettingDialog.this.dismiss();
    }

    private void initView() {

        all = (TextView) this.findViewById(R.id.all);
        all.setOnClickListener(this);
        only = (TextView) this.findViewById(R.id.only);
        only.setOnClickListener(this);
        cancel = (TextView) this.findViewById(R.id.cancel);
        cancel.setOnClickListener(this);
    }

    /**
     * Called on the UI thread when the "all" option is tapped, just before the dialog closes.
     */
    public abstract void setAll();

    public abstract void setOnly();
}
