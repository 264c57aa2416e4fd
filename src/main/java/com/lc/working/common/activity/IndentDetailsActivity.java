/*
 * Order detail screen. onCreate binds the views, sets member_id and indent_id on the request and
 * executes it, and the success callback fills every field from the response. The numeric state and
 * status strings become labels through name, which indexes the label arrays and falls back to an
 * empty string. The usage records in gather are shown in a RecyclerView through
 * DownloadDetailsAdapter.
 */
package com.lc.working.common.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.common.adapter.DownloadDetailsAdapter;
import com.lc.working.common.bean.IndentDetailsBean;
import com.lc.working.common.conn.IndentDetailsPost;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 订单详情：按 "indent_id" 取订单，显示种类、状态、金额、有效期、时间、订单号和使用记录
 */
public class IndentDetailsActivity extends BaseActivity {

    /** 订单种类 state 1~15 的名称，同订单列表 */
    private static final String[] STATES = {"", "刷新简历", "置顶简历", "竞价简历", "刷新职位", "置顶职位", "竞价职位", "职位标签",
            "面试邀请", "开通VIP", "充值海贝", "信用金退还", "信用金扣款", "发布职位", "下载简历", "速审"};
    /**
     * Status labels by code; index 0 is blank so that codes start at 1, e.g. "2" shows 进行中.
     */
    private static final String[] STATUS = {"", "待付款", "进行中", "已过期", "退款", "已取消"};

    TextView orderType, orderStatus, orderMoney, usefulTime, createTime, orderNumber;
    RecyclerView gatherList;

    IndentDetailsPost indentDetailsPost = new IndentDetailsPost(new AsyCallBack<IndentDetailsBean>() {
        @Override
        public void onSuccess(String toast, int type, IndentDetailsBean bean) throws Exception {
            super.onSuccess(toast, type, bean);
            IndentDetailsBean.DataBean data = bean.getData();
            orderType.setText(name(STATES, data.getState()));
            orderStatus.setText(name(STATUS, data.getStatus()));
            // The amount with the currency word appended, e.g. money "100" shows 100海贝.
            orderMoney.setText(data.getMoney() + "海贝");
            // A null or empty validity shows nothing; otherwise validity and unit are joined with
            // no space between them.
            usefulTime.setText(data.getValidity() == null || data.getValidity().equals("") ? "" : data.getValidity() + data.getUnit());
            createTime.setText(data.getCreate_time());
            orderNumber.setText(data.getOrder_number());
            // A new adapter is built for each response; the layout manager was already set in
            // onCreate.
            gatherList.setAdapter(new DownloadDetailsAdapter(activity, data.getGather()));
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            showToast(toast);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indent_details);
        initTitle((TitleView) findViewById(R.id.title_view), "订单详情");
        orderType = (TextView) findViewById(R.id.order_type);
        orderStatus = (TextView) findViewById(R.id.order_status);
        orderMoney = (TextView) findViewById(R.id.order_money);
        usefulTime = (TextView) findViewById(R.id.useful_time);
        createTime = (TextView) findViewById(R.id.create_time);
        orderNumber = (TextView) findViewById(R.id.order_number);
        gatherList = (RecyclerView) findViewById(R.id.gather_list);
        gatherList.setLayoutManager(new LinearLayoutManager(activity));
        // Both request parameters are set before execute; without an "indent_id" extra, indent_id
        // is null.
        indentDetailsPost.member_id = getUID();
        indentDetailsPost.indent_id = getIntent().getStringExtra("indent_id");
        indentDetailsPost.execute(this);
    }

    /**
     * Maps a numeric code string to its label: "3" gives STATES[3] 竞价简历 or STATUS[3] 已过期.
     */
    private static String name(String[] names, String code) {
        try {
            return names[Integer.parseInt(code)];
        } catch (RuntimeException e) {
            return "";
        }
    }
}
