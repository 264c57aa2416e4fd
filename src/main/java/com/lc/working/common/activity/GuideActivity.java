/*
 * Shows a three-page guide, then records that it was seen and moves on to login. The guide view
 * receives its page layouts in onCreate. When it reports the end, the saved flag is set,
 * LoginActivity is started and this screen closes.
 */
package com.lc.working.common.activity;

import android.os.Bundle;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.base.BaseApplication;
import com.lc.working.view.GuideView;
import com.fenrilio.helper.pager.Guide;

public class GuideActivity extends BaseActivity {

    @Bind(R.id.guide)
    GuideView guide;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guide_activity);
        ButterKnife.bind(this);

        // Pages appear in the order the layout ids are passed.
        guide.addLayoutId(R.layout.view_guide_1, R.layout.view_guide_2, R.layout.view_guide_3);

        guide.setOnEndListener(new Guide.OnEndListener() {
            @Override
            public void onEnd() {
                BaseApplication.basePreferences.saveIsGuide(true);
                startVerifyActivity(LoginActivity.class);
                // Finishing removes the guide from the back stack, so pressing back on the login
                // screen does not return here.
                finish();
            }
        });
    }
}
