/*
 * Shows the wallet transaction list under three tabs (all, in, out) that filter it. onCreate binds
 * the views, titles the screen, gives the RecyclerView a vertical linear layout and then simulates
 * a tap on the all tab. Each tab tap restyles the tabs through setItem and sends the shared
 * request again with a new classify value. The request's success callback then replaces the list
 * adapter with the returned records.
 */
package com.lc.working.common.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.common.adapter.WalletDetailAdapter;
import com.lc.working.common.bean.SeashellDetailBean;
import com.lc.working.common.conn.SeashellDetailPost;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

public class WalletDetailActivity extends BaseActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.detail_list)
    RecyclerView detailList;
    @Bind(R.id.all)
    LinearLayout all;
    @Bind(R.id.in)
    LinearLayout in;
    @Bind(R.id.out)
    LinearLayout out;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_detail);
        ButterKnife.bind(this);
        initTitle(titleView,"明细");
        detailList.setLayoutManager(new LinearLayoutManager(activity));
        // Goes through the same path as a real tap, so the first load uses the empty classify and
        // the all tab starts out highlighted.
        onViewClicked(all);
    }

    WalletDetailAdapter walletDetailAdapter;


    /**
     * Expects the layout's first child to be the label TextView and its second to be the underline
     * view; color is a color resource id and isVisible is a View visibility constant.
     */
    public void setItem(LinearLayout ll, int color, int isVisible) {
        TextView textView = (TextView) ll.getChildAt(0);
        textView.setTextColor(getResources().getColor(color));
        View line = ll.getChildAt(1);
        line.setVisibility(isVisible);
    }

    @OnClick({R.id.all, R.id.in, R.id.out})
    public void onViewClicked(View view) {
        // All three tabs are reset to grey with a hidden underline first, so only the tapped tab
        // ends up highlighted.
        setItem(all, R.color.text_666, View.INVISIBLE);
        setItem(in, R.color.text_666, View.INVISIBLE);
        setItem(out, R.color.text_666, View.INVISIBLE);
        switch (view.getId()) {
            case R.id.all:
                setItem(all, R.color.theme_blue, View.VISIBLE);
                seashellDetailPost.classify="";
                seashellDetailPost.execute(this);
                break;
            case R.id.in:
                setItem(in, R.color.theme_blue, View.VISIBLE);
                seashellDetailPost.classify="1";
                seashellDetailPost.execute(this);
                break;
            case R.id.out:
                setItem(out, R.color.theme_blue, View.VISIBLE);
                seashellDetailPost.classify="2";
                seashellDetailPost.execute(this);
                break;
        }
    }

    SeashellDetailPost seashellDetailPost = new SeashellDetailPost(new AsyCallBack<SeashellDetailBean>() {
        @Override
        public void onSuccess(String toast, int type, SeashellDetailBean data) throws Exception {
            super.onSuccess(toast, type, data);
            // A new adapter is built for every response, so switching tabs replaces the previous
            // list instead of adding to it.
            walletDetailAdapter = new WalletDetailAdapter(activity, data.getData().getData());
            detailList.setAdapter(walletDetailAdapter);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });
}
