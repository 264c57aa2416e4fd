/*
 * Shows a bottom sheet asking which kind of resume to create. Tapping short_resume starts
 * CreatePartTimeActivity and tapping long_resume starts CreateFullTimeActivity. Every click,
 * including cancel, ends by dismissing the dialog. The stored Activity is used both to inflate the
 * layout and to launch the next screen, and touching outside or pressing back also closes the
 * dialog.
 */
package com.lc.working.user.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.working.R;
import com.lc.working.user.activity.CreateFullTimeActivity;
import com.lc.working.user.activity.CreatePartTimeActivity;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

/**
 *用户：创建简历
 */

public class CreateResumeDialog extends Dialog implements View.OnClickListener {

    protected TextView shortResume, longResume, cancel;

    private Activity activity;

    /**
     * The Activity, rather than a plain Context, is kept so the dialog can use its layout inflater
     * and call startActivity on it.
     */
    public CreateResumeDialog(@NonNull Activity activity) {
        super(activity, R.style.STDialog);
        this.activity = activity;
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_user_create_resume);
        // initView must run after setContentView, because findViewById on the dialog only finds
        // views once the layout is installed.
        initView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The dialog dismisses itself and then still passes the key to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            CreateResumeDialog.this.dismiss();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        //设置布局，显示在底部
        getWindow().setGravity(Gravity.BOTTOM);
        // The layout is inflated with a null parent and passed through the screen-scaling helper
        // before being set on the window, so sizes are adjusted to the screen. Gravity is set
        // first to pin the window to the bottom.
        getWindow().setContentView(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) activity.getLayoutInflater().inflate(layoutResID, null)));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.short_resume:
                activity.startActivity(new Intent(activity,CreatePartTimeActivity.class));
                break;
            case R.id.long_resume:
                activity.startActivity(new Intent(activity,CreateFullTimeActivity.class));
                break;
        }
        // This runs after the switch for every click, so cancel, which has no case of its own,
        // simply closes the dialog.
        CreateResumeDialog.this.dismiss();
    }

    private void initView() {

        longResume = (TextView) this.findViewById(R.id.long_resume);
        longResume.setOnClickListener(this);
        shortResume = (TextView) this.findViewById(R.id.short_resume);
        shortResume.setOnClickListener(this);
        cancel = (TextView) this.findViewById(R.id.cancel);
        cancel.setOnClickListener(this);
    }
}
