/*
 * Shows the company's bid listings. onCreate sets up a vertical list with item spacing, then sends
 * ComBidListPost with the current user id. On success it builds a ComMineTopAdapter from the
 * returned data and installs it, so until that reply arrives the list has no adapter and shows
 * nothing. The buy button opens ComBiddingActivity through startVerifyActivity.
 */
package com.lc.working.company.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.company.adapter.ComMineTopAdapter;
import com.lc.working.company.bean.ComTopListBean;
import com.lc.working.company.conn.ComBidListPost;
import com.lc.working.view.MyItemDecoration;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

public class ComMineBidActivity extends BaseActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.list_view)
    RecyclerView listView;
    @Bind(R.id.goto_buy)
    ImageView gotoBuy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_com_bid);
        ButterKnife.bind(this);
        initTitle(titleView, "竞价职位");
        listView.setLayoutManager(new LinearLayoutManager(activity));
        listView.addItemDecoration(new MyItemDecoration(0, 10, 0, 0));
        // The request is built and sent once per onCreate, so recreating the activity fetches the
        // list again. onFail only defers to the base callback, which leaves the list empty.
        new ComBidListPost(getUID(), new AsyCallBack<ComTopListBean>() {
            @Override
            public void onSuccess(String toast, int type, ComTopListBean t) throws Exception {
                super.onSuccess(toast, type, t);
                listView.setAdapter(adapter = new ComMineTopAdapter(activity, t.getData()));
            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);
            }
        }).execute(this);
    }

    @OnClick(R.id.goto_buy)
    public void onViewClicked() {
        startVerifyActivity(ComBiddingActivity.class);
    }

    /**
     * Assigned only in the success callback, so it stays null if the request fails or has not come
     * back yet.
     */
    ComMineTopAdapter adapter;
}
