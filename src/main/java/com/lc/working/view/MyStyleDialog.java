/*
 * Provides a base confirm dialog that shows one or two lines of text with cancel and confirm
 * buttons, and leaves the button actions to subclasses through OnConfirm and onCancel. The
 * constructor only stores the texts. onCreate inflates the layout through the overridden
 * setContentView, finds the views and then fills them.
 */
package com.lc.working.view;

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

public abstract class MyStyleDialog extends Dialog implements View.OnClickListener {

    protected TextView dialogContent,dialogContent02, cancel,confirm;
    private Activity activity;
    private String content,content02, textCancel, textConfirm;

    public MyStyleDialog(@NonNull Activity context, String content, String content02, String textCancel, String textConfirm) {
        super(context, R.style.STDialog);
        activity = context;
        this.content = content;
        this.content02 = content02;
        this.textCancel = textCancel;
        this.textConfirm = textConfirm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_my_style);
        // initView must run after setContentView, because findViewById only finds views once the
        // layout is set.
        initView();
        cancel.setText(textCancel);
        confirm.setText(textConfirm);
        dialogContent.setText(content);
        // content02 must not be null; an empty string hides the second line instead of showing it
        // blank.
        if (content02.equals("")) {
            dialogContent02.setVisibility(View.GONE);
        } else {
            dialogContent02.setText(content02);
        }
    }

    private void initView() {
        dialogContent =  findViewById(R.id.dialog_content);
        dialogContent02 =  findViewById(R.id.dialog_content_02);
        cancel =  findViewById(R.id.cancel);
        confirm =  findViewById(R.id.confirm);
        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Neither branch dismisses the dialog here, so closing it is up to the subclass hook.
        switch (v.getId()) {
            case R.id.cancel:
                onCancel();
                break;
            case R.id.confirm:
                OnConfirm();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back dismisses the dialog, and the key is still passed on to the default handling.
            dismiss();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int id) {
        getWindow().setGravity(Gravity.CENTER);
        // The layout is inflated with the activity's inflater and no parent, and its root must be
        // a ViewGroup for the cast.
        getWindow().setContentView(ScaleScreenHelperFactory.getInstance()
                .loadViewGroup((ViewGroup) activity.getLayoutInflater().inflate(id, null)));
    }

    protected abstract void OnConfirm();

    protected abstract void onCancel();
}
