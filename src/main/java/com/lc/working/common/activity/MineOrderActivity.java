/*
 * Shows the user's orders in four swipeable tabs (all, awaiting payment, in progress, expired),
 * each a pull-to-refresh list, all served by one shared MyOrderListPost request. Choosing a tab by
 * swipe or by click goes through onSelected, which restyles the tab row, resets the request to
 * page 1 with that tab's status and sends it; pull-down, restart and a payment result reuse this
 * path. Pull-up moves to the next page and sends the same request with pull cleared. The callback
 * writes the response counts into the tab labels and either replaces or extends the list of the
 * tab at currentType.
 */
package com.lc.working.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.common.adapter.MyOrderListAdapter;
import com.lc.working.common.bean.MyOrderListBean;
import com.lc.working.common.conn.MyOrderListPost;
import com.lc.working.view.TitleView;
import com.lc.working.view.ViewPagerAdapter;
import com.lc.working.view.ptr2.PullToRefreshLayout;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单
 */
public class MineOrderActivity extends BaseActivity implements PullToRefreshLayout.OnRefreshListener{

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.all)
    TextView all;
    @Bind(R.id.all_line)
    View   allLine;
    @Bind(R.id.stay_pay)
    TextView stayPay;
    @Bind(R.id.stay_line)
    View     stayLine;
    @Bind(R.id.underway)
    TextView underway;
    @Bind(R.id.underway_line)
    View     underwayLine;
    @Bind(R.id.expired)
    TextView expired;
    @Bind(R.id.expired_line)
    View     expiredLine;
    @Bind(R.id.view_pager)
    ViewPager viewPager;

    /**
     * RecyclerView集合
     */
    private List<RecyclerView> recyclerViewList = new ArrayList<>();

    /**
     * 下拉刷新集合
     */
    private List<PullToRefreshLayout> pullRefreshList = new ArrayList<>();

    /**
     * ViewPager集合
     */
    private List<View> viewList = new ArrayList<>();

    /**
     * 当前页面
     */
    private int currentType = 0;

    /**
     * Holds the latest response and is null until the first success; onPullUpToRefresh reads its
     * paging fields to pick the next page.
     */
    MyOrderListBean myOrderListBean;

    //订单列表
    MyOrderListPost myOrderListPost = new MyOrderListPost(new AsyCallBack<MyOrderListBean>() {
        @Override
        public void onSuccess(String toast, int type, MyOrderListBean myOrderListBean) throws Exception {
            super.onSuccess(toast, type, myOrderListBean);
            MineOrderActivity.this.myOrderListBean = myOrderListBean;
            // Only the three status tabs get counts written into their labels; the all tab keeps
            // its layout text.
            stayPay.setText("待付款" + "(" + MineOrderActivity.this.myOrderListBean.getList().getCount1() + ")");
            underway.setText("进行中" + "(" + MineOrderActivity.this.myOrderListBean.getList().getCount2() + ")");
            expired.setText("已过期" + "(" + MineOrderActivity.this.myOrderListBean.getList().getCount3() + ")");
            // When pull is true the response is a fresh page 1, so the list gets a new adapter;
            // when it is false the rows are a further page and are appended. A tab whose list has
            // no adapter yet always gets a new one.
            if (pull || recyclerViewList.get(currentType).getAdapter() == null) {
                MyOrderListAdapter myOrderListAdapter = new MyOrderListAdapter(activity, MineOrderActivity.this.myOrderListBean.getData().getData());
                recyclerViewList.get(currentType).setAdapter(myOrderListAdapter);
            } else {
                MyOrderListAdapter myOrderListAdapter = ((MyOrderListAdapter) recyclerViewList.get(currentType).getAdapter());
                myOrderListAdapter.addAll(MineOrderActivity.this.myOrderListBean.getData().getData());
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);

        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // Runs after success or failure, so the current tab's loading indicator stops either
            // way.
            pullRefreshList.get(currentType).stopLoading();
        }
    });

    /**
     * True for page-1 loads and false for appended pages; onSelected and onPullUpToRefresh set it
     * before each request, and onSuccess reads it.
     */
    boolean pull = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_mine_order);
        ButterKnife.bind(this);
        initTitle(titleView, "我的订单");

        initView();

        // Loads tab 0 first; currentType already starts at 0, so the response lands in the first
        // page.
        onSelected(0);
    }

    private void initView() {
        //设置ViewPager初始值
        for (int i = 0; i < 4; i++) {
            // Four pages are built, index-aligned with the tabs and with recyclerViewList and
            // pullRefreshList, so currentType indexes all three lists.
            View view = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) getLayoutInflater().inflate(R.layout.viewpager_recycler, null));
            PullToRefreshLayout pull = (PullToRefreshLayout) view.findViewById(R.id.pull_refresh);
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            // The activity is the refresh listener for every page and always acts on currentType,
            // not on which layout fired.
            pull.setOnRefreshListener(this);

            recyclerViewList.add(recyclerView);
            pullRefreshList.add(pull);
            viewList.add(view);
        }

        viewPager.setAdapter(new ViewPagerAdapter(viewList));
        //ViewPager滑动监听
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // currentType must change before onSelected sends the request, so the response
                // lands in the newly shown page's list.
                currentType = position;
                onSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * First greys all four tabs and hides their underlines, then highlights the chosen one. Each
     * case resets the page to 1 and sets status to empty for all, or "1" to "3" for the others. A
     * position outside 0 to 3 leaves every tab grey and sends nothing.
     */
    private void onSelected(int position) {
        pull = true;
        allLine.setVisibility(View.GONE);
        all.setTextColor(getResources().getColor(R.color.text_666));

        stayLine.setVisibility(View.GONE);
        stayPay.setTextColor(getResources().getColor(R.color.text_666));

        underwayLine.setVisibility(View.GONE);
        underway.setTextColor(getResources().getColor(R.color.text_666));

        expiredLine.setVisibility(View.GONE);
        expired.setTextColor(getResources().getColor(R.color.text_666));

        switch (position) {
            case 0:
                allLine.setVisibility(View.VISIBLE);
                all.setTextColor(getResources().getColor(R.color.theme_blue));

                myOrderListPost.page = 1;
                myOrderListPost.status = "";
                myOrderListPost.execute(this);
                break;

            case 1:
                stayLine.setVisibility(View.VISIBLE);
                stayPay.setTextColor(getResources().getColor(R.color.theme_blue));

                myOrderListPost.page = 1;
                myOrderListPost.status = "1";
                myOrderListPost.execute(this);
                break;

            case 2:
                underwayLine.setVisibility(View.VISIBLE);
                underway.setTextColor(getResources().getColor(R.color.theme_blue));

                myOrderListPost.page = 1;
                myOrderListPost.status = "2";
                myOrderListPost.execute(this);
                break;

            case 3:
                expiredLine.setVisibility(View.VISIBLE);
                expired.setTextColor(getResources().getColor(R.color.theme_blue));

                myOrderListPost.page = 1;
                myOrderListPost.status = "3";
                myOrderListPost.execute(this);
                break;
        }
    }

    /**
     * Clicks only move the pager; its page-change listener then calls onSelected, so a click and a
     * swipe take the same path.
     */
    @OnClick({R.id.all, R.id.stay_pay, R.id.underway, R.id.expired})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.all:
                viewPager.setCurrentItem(0);
                break;

            case R.id.stay_pay:
                viewPager.setCurrentItem(1);
                break;

            case R.id.underway:
                viewPager.setCurrentItem(2);
                break;

            case R.id.expired:
                viewPager.setCurrentItem(3);
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the visible tab from page 1 each time the activity comes back to the front.
        onSelected(currentType);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result that carries data with request code 200 shows the paid toast and reloads
        // the current tab.
        if (data != null && requestCode == 200) {
            showToast("支付成功!");
            onSelected(currentType);
        }
    }

    @Override
    public void onPullDownToRefresh() {
        // Pull-down restarts the current tab at page 1 by reusing onSelected.
        onSelected(currentType);
    }

    @Override
    public void onPullUpToRefresh() {
        pullRefreshList.get(currentType).stopLoading();
        // Before the first successful response there is no paging data, so pull-up does nothing.
        if (myOrderListBean == null) {
            return;
        }
        pull = false;

        // For example, when page is 3 and last_page is 3, the no-more toast shows. When
        // current_page is 2 and last_page is 5, page becomes 3 and, with pull false, the rows are
        // appended.
        if(myOrderListPost.page == myOrderListBean.getData().getLast_page()){
            UtilToast.show("没有更多");
            pullRefreshList.get(currentType).stopLoading();
        }else{
            myOrderListPost.page = myOrderListBean.getData().getCurrent_page() + 1;
            myOrderListPost.execute(this);
        }
    }
}
