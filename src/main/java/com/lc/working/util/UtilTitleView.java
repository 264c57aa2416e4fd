/*
 * Fills a TitleView through a TitleBuilder from up to two strings, then calls create.
 */
package com.lc.working.util;

import android.app.Activity;

import com.lc.working.view.TitleView;

public class UtilTitleView {

    public static void initTitle(Activity activity,TitleView view, String ...content){
        TitleBuilder builder=new TitleBuilder(activity,view);
        // With two strings, case 2 falls through so the second becomes right text and the first
        // the title; any other count sets neither.
        switch (content.length){
            case 2:
                builder.setRightText(content[1]);
            case 1:
                builder.setTitle(content[0]);
                break;
        }
        builder.create();
    }
}
