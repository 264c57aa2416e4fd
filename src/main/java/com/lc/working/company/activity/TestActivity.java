package com.lc.working.company.activity;

import android.content.Intent;
import android.os.Bundle;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.base.BaseApplication;
import com.lc.working.user.activity.UserNavigationActivity;

public class TestActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        Intent i = getIntent();
        if (i.hasExtra("type")) {

            int type = i.getIntExtra("type", 0);
            Class aClass = null;
            switch (type) {
                case 1:
                    aClass = UserNavigationActivity.class;
                    try {
                        ((UserNavigationActivity.NavigationCallBack) getAppCallBack(UserNavigationActivity.class)).onMsg();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    aClass = ComNavigationActivity.class;
                    try {
                        ((ComNavigationActivity.NavigationCallBack) getAppCallBack(ComNavigationActivity.class)).onMsg();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
            BaseApplication.INSTANCE.retainActivity(aClass);
            finish();
        }


    }
}
