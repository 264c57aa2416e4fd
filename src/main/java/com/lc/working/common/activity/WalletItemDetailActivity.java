/*
 * Shows the detail of one wallet record. onCreate inflates the layout, binds the title view and
 * five text fields, and sets the title; the text fields are bound here but never written, so they
 * keep whatever the layout gives them.
 */
package com.lc.working.common.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.view.TitleView;

public class WalletItemDetailActivity extends BaseActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.order_type)
    TextView orderType;
    @Bind(R.id.useful_time)
    TextView usefulTime;
    @Bind(R.id.refresh_num)
    TextView refreshNum;
    @Bind(R.id.create_time)
    TextView createTime;
    @Bind(R.id.order_number)
    TextView orderNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_detail);
        ButterKnife.bind(this);
        initTitle(titleView,"详情");
    }
}
