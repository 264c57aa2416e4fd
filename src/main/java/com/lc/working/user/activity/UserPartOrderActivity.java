/*
 * Lists the user's part-time orders, filtered by a row of six status tabs that also show a count
 * for each status. One shared PartIndentListPost drives the screen. A tab tap writes a status code
 * into it, restyles the tabs and executes it, and the success callback rewrites the tab labels and
 * replaces the list adapter. onCreate runs the tap handler on the all tab to load the first page.
 * onRestart repeats the request with whichever status was chosen last.
 */
package com.lc.working.user.activity;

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
import com.lc.working.user.adapter.UserPartOrderAdapter;
import com.lc.working.view.MyItemDecoration;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

public class UserPartOrderActivity extends BaseActivity {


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
     * A new adapter is created on every successful response. The item-click listener reads this
     * field at click time, so it indexes the latest adapter.
     */
    UserPartOrderAdapter adapter;
    /**
     * Created with the activity, before any view is bound. Its callbacks touch views, which works
     * because execute is first called after ButterKnife.bind in onCreate.
     */
    PartIndentListPost partIndentListPost=new PartIndentListPost(new AsyCallBack<IndentListBean>() {
        @Override
        public void onSuccess(String toast, int type, Object o, IndentListBean indentListBean) throws Exception {
            super.onSuccess(toast, type, o, indentListBean);
            // Counts 1 to 5 map in order to the tabs stay_up, working, returned, default_order and
            // cancel_order. These match the status codes "1" to "5" set in onViewClicked. The all
            // tab keeps its static label.
            stayUp.setText("待上岗("+indentListBean.getList().getCount1()+")");
            working.setText("上班中("+indentListBean.getList().getCount2()+")");
            returned.setText("已返还("+indentListBean.getList().getCount3()+")");
            defaultOrder.setText("违约单("+indentListBean.getList().getCount4()+")");
            cancelOrder.setText("撤销订单("+indentListBean.getList().getCount5()+")");
            // Each response replaces the old adapter, so the list is rebuilt from the new data
            // rather than appended to.
            recyclerView.setAdapter(adapter=new UserPartOrderAdapter(activity,indentListBean.getData().getData()));
            adapter.setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
                @Override
                public void onItemClicked(int position) {
                    // Sends the tapped row's id and position id to the detail screen as extras.
                    startActivity(new Intent(activity,PartOrderDetailActivity.class)
                            .putExtra("part_id",adapter.get(position).getId())
                            .putExtra("position_id",adapter.get(position).getPosition_id()));
                }
            });
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // A failure runs only the base handling, so the tabs and list keep their previous
            // contents.
            super.onFail(toast, type);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_part_order);
        ButterKnife.bind(this);
        initTitle(titleView,"兼职订单");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new MyItemDecoration(0,10,0,0));
        // Calling the handler directly selects the all tab with status "" and issues the first
        // request.
        onViewClicked(all);
    }

    @OnClick({R.id.all, R.id.stay_up, R.id.working, R.id.returned, R.id.default_order, R.id.cancel_order})
    public void onViewClicked(View view) {
        // Resets all six tabs to the grey style first, so only the tapped tab ends up highlighted.
        setColor();
        switch (view.getId()) {
            case R.id.all:
                // An empty status asks for every order. Tapping working, for example, sends "2"
                // instead.
                partIndentListPost.status="";
                all.setTextColor(getResources().getColor(R.color.theme_blue));
                all.setBackgroundResource(R.drawable.stroke_blue);
                break;
            case R.id.stay_up:
                partIndentListPost.status="1";
                stayUp.setTextColor(getResources().getColor(R.color.theme_blue));
                stayUp.setBackgroundResource(R.drawable.stroke_blue);
                break;
            case R.id.working:
                partIndentListPost.status="2";
                working.setTextColor(getResources().getColor(R.color.theme_blue));
                working.setBackgroundResource(R.drawable.stroke_blue);
                break;
            case R.id.returned:
                partIndentListPost.status="3";
                returned.setTextColor(getResources().getColor(R.color.theme_blue));
                returned.setBackgroundResource(R.drawable.stroke_blue);
                break;
            case R.id.default_order:
                partIndentListPost.status="4";
                defaultOrder.setTextColor(getResources().getColor(R.color.theme_blue));
                defaultOrder.setBackgroundResource(R.drawable.stroke_blue);
                break;
            case R.id.cancel_order:
                partIndentListPost.status="5";
                cancelOrder.setTextColor(getResources().getColor(R.color.theme_blue));
                cancelOrder.setBackgroundResource(R.drawable.stroke_blue);
                break;
        }
        // Runs after the switch for every tab, so tapping the current tab again reloads the same
        // status.
        partIndentListPost.execute(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Repeats the request with the status left by the last tab tap. This refreshes the counts
        // and the list when the user comes back to this screen.
        partIndentListPost.execute(this);
    }

    /**
     * Serves as the reset step of onViewClicked. It restores the unselected text colour and stroke
     * background on each tab.
     */
    public void setColor(){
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
