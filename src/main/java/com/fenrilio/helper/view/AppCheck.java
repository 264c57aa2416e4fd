/*
 * ImageView with a boolean check state copied onto the view's selected state, so a state_selected
 * drawable selector displays it. setCheck stores the value, updates the selection and notifies the
 * listener on every call, even when the value does not change. Nothing else in this class changes
 * the state.
 */
package com.fenrilio.helper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * 选中/未选中两种状态的图片控件：状态放在 selected 上（图片用 state_selected 选择器），
 * 点击不改变状态，由使用者调用 setCheck
 */
public class AppCheck extends ImageView {

    private boolean check;
    private OnCheckChangeListener onCheckChangeListener;

    public AppCheck(Context context) {
        super(context);
    }

    public AppCheck(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isCheck() {
        return check;
    }

    /**
     * 设置状态，有监听时回调
     */
    public void setCheck(boolean check) {
        this.check = check;
        setSelected(check);
        if (onCheckChangeListener != null) {
            onCheckChangeListener.onCheckChange(this, check);
        }
    }

    public void setOnCheckChangeListener(OnCheckChangeListener onCheckChangeListener) {
        this.onCheckChangeListener = onCheckChangeListener;
    }

    public interface OnCheckChangeListener {
        void onCheckChange(View v, boolean isChecked);
    }

}
