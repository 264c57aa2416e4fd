/*
 * Uses AppCheck unchanged except for the check_eyes image, which is set in the two-argument
 * constructor that the one-argument form calls with null attributes.
 */
package com.lc.working.view;

import android.content.Context;
import android.util.AttributeSet;

import com.lc.working.R;
import com.fenrilio.helper.view.AppCheck;

/**
 * 密码显示开关（眼睛图标），选中为显示密码
 */
public class EyesCheck extends AppCheck {

    public EyesCheck(Context context) {
        this(context, null);
    }

    public EyesCheck(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(R.drawable.check_eyes);
    }
}
