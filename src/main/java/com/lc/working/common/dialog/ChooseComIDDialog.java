/*
 * Abstract bottom dialog offering three company identities. A subclass supplies setOne, setTwo and
 * setThree, and tapping any of the four buttons or pressing back closes it. The layout goes
 * through an overridden setContentView that pins the window to the bottom and scales the view
 * tree.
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

/**
 * 公司身份（底部弹出）：setOne 公司直招，setTwo 中介代理，setThree 劳务公司
 */
public abstract class ChooseComIDDialog extends Dialog implements View.OnClickListener {

    /**
     * Kept for its layout inflater, which setContentView uses.
     */
    private Activity activity;

    protected TextView one;
    protected TextView two;
    protected TextView three;
    protected TextView cancel;

    /**
     * Uses the STDialog style; a tap outside the window also closes it.
     */
    public ChooseComIDDialog(@NonNull Activity activity) {
        super(activity, R.style.STDialog);
        this.activity = activity;
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_com_id);
        one = (TextView) findViewById(R.id.com_id_one);
        one.setOnClickListener(this);
        two = (TextView) findViewById(R.id.com_id_two);
        two.setOnClickListener(this);
        three = (TextView) findViewById(R.id.com_id_three);
        three.setOnClickListener(this);
        cancel = (TextView) findViewById(R.id.cancel);
        cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the three choice ids call back; cancel matches none and just falls through to
        // dismiss.
        if (view.getId() == R.id.com_id_one) {
            setOne();
        } else if (view.getId() == R.id.com_id_two) {
            setTwo();
        } else if (view.getId() == R.id.com_id_three) {
            setThree();
        }
        // Runs after the callback, so a subclass handles the choice while the dialog is still
        // showing.
        dismiss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The dialog is dismissed on key down, before super handles the same back event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflating with a null parent drops the root view's layout attributes; loadViewGroup then
        // scales the tree before it becomes the window content.
        getWindow().setGravity(Gravity.BOTTOM);
        //从底部向上弹起
        getWindow().setContentView(
                ScaleScreenHelperFactory.getInstance().loadViewGroup(
                        (ViewGroup) activity.getLayoutInflater().inflate(
                                layoutResID, null)));
    }

    public abstract void setOne();

    public abstract void setTwo();

    public abstract void setThree();
}
