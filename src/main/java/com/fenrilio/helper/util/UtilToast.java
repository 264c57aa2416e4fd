/*
 * Shows short toasts through a stored application Context. show does nothing until init has run,
 * and it ignores null text or text whose string form is empty.
 */
package com.fenrilio.helper.util;

import android.content.Context;
import android.widget.Toast;

/**
 * 提示：show 之前由应用调用 init 传入 Context
 */
public class UtilToast {

    private static Context context;

    public static void init(Context context) {
        UtilToast.context = context.getApplicationContext();
    }

    public static void show(Object text) {
        if (context != null && text != null && !text.toString().equals("")) {
            Toast.makeText(context, text.toString(), Toast.LENGTH_SHORT).show();
        }
    }

}
