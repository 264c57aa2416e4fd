/*
 * Bottom-anchored dialog with three choices: the two picture-source entries close the dialog and
 * then call the subclass hook setTake or setPicture, and the cancel entry only closes it. The
 * constructor keeps the activity so that setContentView, called from onCreate, can inflate the
 * layout with that activity's inflater. The inflated root then passes through the scale helper
 * before it is installed in the window.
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
 * 底部弹出的图片来源选择：拍照（setTake）或相册（setPicture）
 */
public abstract class ChoosePictureDialog extends Dialog implements View.OnClickListener {

    private Activity activity;

    /**
     * Set only in onCreate, so these stay null until the dialog is first shown; subclasses can
     * restyle them after that.
     */
    protected TextView takePhoto;
    protected TextView choosePicture;
    protected TextView cancel;

    public ChoosePictureDialog(@NonNull Activity activity) {
        super(activity, R.style.STDialog);
        this.activity = activity;
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_picture);
        takePhoto = (TextView) findViewById(R.id.take_photo);
        takePhoto.setOnClickListener(this);
        choosePicture = (TextView) findViewById(R.id.choose_picture);
        choosePicture.setOnClickListener(this);
        cancel = (TextView) findViewById(R.id.cancel);
        cancel.setOnClickListener(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back dismisses the dialog, and the key is still handed to Dialog, whose result is
        // returned.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        //从底部向上弹起
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setContentView(
                ScaleScreenHelperFactory.getInstance().loadViewGroup(
                        (ViewGroup) activity.getLayoutInflater().inflate(
                                layoutResID, null)));
    }

    @Override
    public void onClick(View view) {
        // 关闭后再打开相机或相册
        dismiss();
        // The cancel entry matches neither branch, so it only dismisses.
        if (view.getId() == R.id.take_photo) {
            setTake();
        } else if (view.getId() == R.id.choose_picture) {
            setPicture();
        }
    }

    public abstract void setTake();

    public abstract void setPicture();
}
