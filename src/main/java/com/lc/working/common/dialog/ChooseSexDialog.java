/*
 * Shows a centered dialog with two image choices and reports which one was tapped through setMan
 * or setWoman. onCreate inflates the layout through the overridden setContentView and registers
 * the dialog as the click listener for both images. Every click then closes the dialog.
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
import android.widget.ImageView;

import com.lc.working.R;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public abstract class ChooseSexDialog extends Dialog implements View.OnClickListener {

    private Activity activity;


    protected ImageView man;
    protected ImageView woman;


    public ChooseSexDialog(@NonNull Activity activity) {
        super(activity, R.style.STDialog);
        this.activity = activity;
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_sex);

        man = (ImageView) findViewById(R.id.man);
        man.setOnClickListener(this);
        woman = (ImageView) findViewById(R.id.woman);
        woman.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.man) {
            setMan();
        } else if (view.getId() == R.id.woman) {
            setWoman();
        }
        // Runs after the matching callback for any click, so the dialog closes once a choice is
        // reported.
        dismiss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
        }
        // Back dismisses the dialog, then the default key handling still runs.
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void setContentView(int layoutResID) {
        // Centered, unlike the bottom-anchored sheets in this package.
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setContentView(
                ScaleScreenHelperFactory.getInstance().loadViewGroup(
                        (ViewGroup) activity.getLayoutInflater().inflate(
                                layoutResID, null)));
    }

    /**
     * Invoked from onClick just before the dialog is dismissed.
     */
    public abstract void setMan();

    public abstract void setWoman();
}
