/*
 * Uses AppCheck unchanged except for the check_switch image, which is set in the two-argument
 * constructor that the one-argument form calls with null attributes.
 */
package com.lc.working.view;

import android.content.Context;
import android.util.AttributeSet;

import com.lc.working.R;
import com.fenrilio.helper.view.AppCheck;

/**
 * 开关（自动刷新的每天重复）
 */
public class SwitchCheck extends AppCheck {

    public SwitchCheck(Context context) {
        this(context, null);
    }

    public SwitchCheck(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(R.drawable.check_switch);
    }
}
