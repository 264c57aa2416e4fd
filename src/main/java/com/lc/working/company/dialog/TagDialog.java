/*
 * Shows a dialog anchored to the bottom with two tag choices and a cancel button, and reports the
 * choice through the abstract setTag, which each subclass implements. The layout is inflated from
 * the owning activity and passed through a screen-scaling helper before it becomes the window
 * content. Every click closes the dialog, and only the two tag buttons call setTag first.
 */
package com.lc.working.company.dialog;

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
 * 职位标签类型（底部弹出）：setTag 得到显示文字和类型，"1" 新，"2" 急
 */
public abstract class TagDialog extends Dialog implements View.OnClickListener {

    /**
     * The activity supplies the layout inflater used in setContentView.
     */
    private Activity activity;

    protected TextView tagNew;
    protected TextView tagUrgent;
    protected TextView cancel;

    public TagDialog(@NonNull Activity activity) {
        super(activity, R.style.STDialog);
        this.activity = activity;
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tag);
        initView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the dialog here, and the event still goes on to the default handling.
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
        // The cancel button matches neither branch, so it only dismisses without reporting a tag.
        if (view.getId() == R.id.tag_new) {
            setTag("新", "1");
        } else if (view.getId() == R.id.tag_urgent) {
            setTag("急", "2");
        }
        dismiss();
    }

    private void initView() {
        tagNew = (TextView) findViewById(R.id.tag_new);
        tagNew.setOnClickListener(this);
        tagUrgent = (TextView) findViewById(R.id.tag_urgent);
        tagUrgent.setOnClickListener(this);
        cancel = (TextView) findViewById(R.id.cancel);
        cancel.setOnClickListener(this);
    }

    /**
     * This is called just before dismiss, with the display text and the type code.
     */
    public abstract void setTag(String title, String type);
}
