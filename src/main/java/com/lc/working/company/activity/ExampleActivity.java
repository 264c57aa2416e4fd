/*
 * Shows a full-screen sample picture, either a business licence or one side of an ID card, chosen
 * by the "type" extra. The screen closes when the background is tapped.
 */
package com.lc.working.company.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;

/**
 * Function: 营业执照及身份证示例图
 *
 */

public class ExampleActivity extends BaseActivity {
    @Bind(R.id.image)
    ImageView image;
    @Bind(R.id.background)
    LinearLayout background;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_example);
        ButterKnife.bind(this);
        initData();
    }

    void initData() {
        // The hasExtra check keeps a missing extra out of the string switch, which throws on a
        // null value. A type other than "1", "2" or "3" leaves the image as it was inflated.
        if (getIntent().hasExtra("type")) {
            switch (getIntent().getStringExtra("type")) {
                case "1":
                    image.setImageResource(R.mipmap.business_license);
                    break;
                case "2":
                    image.setImageResource(R.mipmap.idcard_front);
                    break;
                case "3":
                    image.setImageResource(R.mipmap.idcard_back);
                    break;
            }
        }
        background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }


}
