/*
 * Bottom-anchored dialog offering two invite choices plus a cancel entry. It only looks up the
 * three text views; click handling is left to whoever obtains them through the getters once the
 * dialog has been created.
 */
package com.lc.working.company.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.working.R;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class ChooseInviteMethodDialog extends Dialog {

    protected TextView thirdMethod;
    private Activity activity;
    protected TextView twoMethod;
    protected TextView cancel;

    public ChooseInviteMethodDialog(@NonNull Activity activity) {
        super(activity, R.style.STDialog);
        this.activity = activity;
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_invite_method);
        initView();
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        switch (keyCode) {
            // Back dismisses the dialog and still passes the key on to the base class.
            case KeyEvent.KEYCODE_BACK:
                dismiss();
                break;

            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Gravity is set on the window whenever a layout is applied, which pins the dialog to the
        // bottom of the screen.
        getWindow().setGravity(Gravity.BOTTOM);
        // The inflated layout goes through the scale helper before being placed, so its sizes are
        // adjusted for the screen. Inflating with a null parent means the root's own layout params
        // are not applied.
        getWindow().setContentView(ScaleScreenHelperFactory.getInstance()
                .loadViewGroup((ViewGroup) activity.getLayoutInflater().inflate(layoutResID, null)));
    }

    /**
     * Needs the content view set first; until onCreate runs, these fields stay null and the
     * getters return null.
     */
    private void initView() {
        thirdMethod = (TextView) findViewById(R.id.third_method);
        twoMethod = (TextView) findViewById(R.id.two_method);
        cancel = (TextView) findViewById(R.id.cancel);
    }

    public TextView getThirdMethod() {
        return thirdMethod;
    }

    /**
     * Only swaps the stored reference; the view actually shown in the layout is not changed.
     */
    public void setThirdMethod(TextView thirdMethod) {
        this.thirdMethod = thirdMethod;
    }

    public TextView getTwoMethod() {
        return twoMethod;
    }

    public void setTwoMethod(TextView twoMethod) {
        this.twoMethod = twoMethod;
    }

    public TextView getCancel() {
        return cancel;
    }

    public void setCancel(TextView cancel) {
        this.cancel = cancel;
    }
}
