/*
 * Shows a company's part-time orders, filtered by one of six status tabs, with a count per status
 * on each tab label. Tapping a tab resets every tab's style, highlights the chosen one, stores its
 * status code in a single shared `PartIndentListPost` and re-runs it. Each successful response
 * rewrites the tab counts and installs a fresh adapter. Tapping an order then opens either the
 * dispose screen or the detail screen, depending on the item's status.
 */
package com.lc.working.company.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.base.EAdapter;
import com.lc.working.common.bean.IndentListBean;
import com.lc.working.common.conn.PartIndentListPost;
import com.lc.working.company.adapter.ComPartOrderAdapter;
import com.lc.working.view.MyItemDecoration;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

public class ComPartOrderActivity extends BaseActivity {


    @Bind(R.id.titleView)
    TitleView titleView;
    @Bind(R.id.all)
    TextView all;
    @Bind(R.id.stay_up)
    TextView stayUp;
    @Bind(R.id.working)
    TextView working;
    @Bind(R.id.returned)
    TextView returned;
    @Bind(R.id.default_order)
    TextView defaultOrder;
    @Bind(R.id.cancel_order)
    TextView cancelOrder;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Replaced by a new instance on every successful response, so it always refers to the list
     * currently shown.
     */
    ComPartOrderAdapter adapter;
    /**
     * One request object is reused for every tab; its `status` field is the filter and must be set
     * before each `execute`.
     */
    PartIndentListPost partIndentListPost = new PartIndentListPost(new AsyCallBack<IndentListBean>() {
        @Override
        public void onSuccess(String toast, int type, IndentListBean indentListBean) throws Exception {
            super.onSuccess(toast, type, indentListBean);
            // The counts come from the response's `list` section, and all five labels are
            // rewritten whichever tab was requested.
            stayUp.setText("待上岗(" + indentListBean.getList().getCount1() + ")");
            working.setText("上班中(" + indentListBean.getList().getCount2() + ")");
            returned.setText("已返还(" + indentListBean.getList().getCount3() + ")");
            defaultOrder.setText("违约单(" + indentListBean.getList().getCount4() + ")");
            cancelOrder.setText("撤销订单(" + indentListBean.getList().getCount5() + ")");
            // The adapter is rebuilt from `getData().getData()` instead of refreshed in place, so
            // the item listener below has to be attached again each time.
            recyclerView.setAdapter(adapter = new ComPartOrderAdapter(activity, indentListBean.getData().getData()));
            adapter.setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
                @Override
                public void onItemClicked(int position) {
                    //5撤销
                    if (adapter.get(position).getStatus().equals("5"))
                        startVerifyActivity(ComDisposeOrderActivity.class, new Intent().putExtra("Position_id", adapter.get(position).getPosition_id()));
                    else
                        startActivity(new Intent(activity, ComPartDetailActivity.class)
                                .putExtra("part_id", adapter.get(position).getId())
                                .putExtra("position_id", adapter.get(position).getPosition_id()));
                }
            });
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // Adds nothing to the base failure handling; the previous list and counts stay on
            // screen.
            super.onFail(toast, type);
        }


    });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_part_order);
        ButterKnife.bind(this);
        initTitle(titleView, "兼职订单");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Only the second offset argument is non-zero, giving a 10-unit spacing on one side of
        // each item.
        recyclerView.addItemDecoration(new MyItemDecoration(0, 10, 0, 0));
        // Calling the tab handler directly both highlights the "all" tab and fires the first
        // request with an empty status, so the list loads as soon as the screen opens.
        onViewClicked(all);
    }

    @OnClick({R.id.all, R.id.stay_up, R.id.working, R.id.returned, R.id.default_order, R.id.cancel_order})
    public void onViewClicked(View view) {
        // The reset must come before the switch; running it afterwards would overwrite the
        // highlight just applied.
        setColor();
        switch (view.getId()) {
            case R.id.all:
                // The "all" tab sends an empty status; the other tabs send "1" to "5" in layout
                // order, so tapping `working` sends "2".
                partIndentListPost.status = "";
                all.setTextColor(getResources().getColor(R.color.theme_blue));
                all.setBackgroundResource(R.drawable.stroke_blue);
                break;
            case R.id.stay_up:
                partIndentListPost.status = "1";
                stayUp.setTextColor(getResources().getColor(R.color.theme_blue));
                stayUp.setBackgroundResource(R.drawable.stroke_blue);
                break;
            case R.id.working:
                partIndentListPost.status = "2";
                working.setTextColor(getResources().getColor(R.color.theme_blue));
                working.setBackgroundResource(R.drawable.stroke_blue);
                break;
            case R.id.returned:
                partIndentListPost.status = "3";
                returned.setTextColor(getResources().getColor(R.color.theme_blue));
                returned.setBackgroundResource(R.drawable.stroke_blue);
                break;
            case R.id.default_order:
                partIndentListPost.status = "4";
                defaultOrder.setTextColor(getResources().getColor(R.color.theme_blue));
                defaultOrder.setBackgroundResource(R.drawable.stroke_blue);
                break;
            case R.id.cancel_order:
                partIndentListPost.status = "5";
                cancelOrder.setTextColor(getResources().getColor(R.color.theme_blue));
                cancelOrder.setBackgroundResource(R.drawable.stroke_blue);
                break;
        }
        // Runs on every tap, including a tap on the tab that is already selected, and also for any
        // id the switch does not match, which resends the previous status.
        partIndentListPost.execute(this);
    }


    /**
     * Restores the grey text and grey stroke on all six tabs so that only the tab chosen
     * afterwards stands out.
     */
    public void setColor() {
        all.setTextColor(getResources().getColor(R.color.text_999));
        all.setBackgroundResource(R.drawable.shape_stroke_99);
        stayUp.setTextColor(getResources().getColor(R.color.text_999));
        stayUp.setBackgroundResource(R.drawable.shape_stroke_99);
        working.setTextColor(getResources().getColor(R.color.text_999));
        working.setBackgroundResource(R.drawable.shape_stroke_99);
        returned.setTextColor(getResources().getColor(R.color.text_999));
        returned.setBackgroundResource(R.drawable.shape_stroke_99);
        defaultOrder.setTextColor(getResources().getColor(R.color.text_999));
        defaultOrder.setBackgroundResource(R.drawable.shape_stroke_99);
        cancelOrder.setTextColor(getResources().getColor(R.color.text_999));
        cancelOrder.setBackgroundResource(R.drawable.shape_stroke_99);

    }


}
