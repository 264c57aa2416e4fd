package com.lc.working.util;

import android.app.Activity;

import com.lc.working.view.TitleView;

public class UtilTitleView {

    /**
     * Takes the title first and an optional right-side text second; any other count sets neither.
     */
    public static void initTitle(Activity activity,TitleView view, String ...contn){
        TitleBuilder builder=new TitleBuilder(activity,view);
        switch (contn.length){
            // No break on purpose: with two strings the right text is set, then flow falls into
            // setting the title.
            case 2:
                builder.setRightText(contn[1]);
            case 1:
                builder.setTitle(contn[0]);
                break;
        }
        builder.create();
    }
}
