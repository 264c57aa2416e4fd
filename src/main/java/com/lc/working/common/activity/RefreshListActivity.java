/*
 * Shows a list of refresh records for the signed-in member. onCreate inflates and binds the views,
 * gives the list a vertical linear layout, then reads the "type" extra to choose one of two
 * request objects. Both requests use the same callback: it builds a new RefreshListAdapter from
 * the response data and sets it on the list. Failures go only to the base callback, so the list
 * stays empty.
 */
package com.lc.working.common.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.common.adapter.RefreshListAdapter;
import com.lc.working.common.bean.RefreshListBean;
import com.lc.working.common.conn.RefreshListPositionPost;
import com.lc.working.common.conn.RefreshListResumePost;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

public class RefreshListActivity extends BaseActivity {

    /**
     * Holds the "type" intent extra. "1" selects the resume request; any other value selects the
     * position request.
     */
    String type = "";

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.refresh_list)
    RecyclerView refreshList;
    RefreshListAdapter adapter;
    RefreshListResumePost refreshListResumePost = new RefreshListResumePost(new AsyCallBack<RefreshListBean>() {
        @Override
        public void onSuccess(String toast, int type, RefreshListBean refreshListBean) throws Exception {
            super.onSuccess(toast, type, refreshListBean);
            // Replaces any earlier adapter with one over the response data. This runs after
            // onCreate has bound refreshList, because execute is only called there.
            adapter = new RefreshListAdapter(activity,refreshListBean.getData());
            refreshList.setAdapter(adapter);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });
    RefreshListPositionPost refreshListPositionPost = new RefreshListPositionPost(new AsyCallBack<RefreshListBean>() {
        @Override
        public void onSuccess(String toast, int type, RefreshListBean refreshListBean) throws Exception {
            super.onSuccess(toast, type, refreshListBean);
            adapter = new RefreshListAdapter(activity,refreshListBean.getData());
            refreshList.setAdapter(adapter);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_list);
        ButterKnife.bind(this);
        initTitle(titleView, "刷新记录");
        refreshList.setLayoutManager(new LinearLayoutManager(this));
        // The launching intent must carry a "type" string extra, since equals is called on the
        // value directly.
        type = getIntent().getStringExtra("type");
        if (type.equals("1")) {
            // member_id must be set before execute sends the request, which uses this activity as
            // its context.
            refreshListResumePost.member_id = getUID();
            refreshListResumePost.execute(this);
        } else {
            refreshListPositionPost.member_id = getUID();
            refreshListPositionPost.execute(this);
        }
    }

}
