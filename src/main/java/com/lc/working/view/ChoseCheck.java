/*
 * Uses AppCheck unchanged except for the check_chose image, which is set in the two-argument
 * constructor that the one-argument form calls with null attributes.
 */
package com.lc.working.view;

import android.content.Context;
import android.util.AttributeSet;

import com.lc.working.R;
import com.fenrilio.helper.view.AppCheck;

/**
 * 勾选框（协议、列表选择等）
 */
public class ChoseCheck extends AppCheck {

    public ChoseCheck(Context context) {
        this(context, null);
    }

    public ChoseCheck(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(R.drawable.check_chose);
    }
}
