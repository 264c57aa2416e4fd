/*
 * Shows the automatic refresh list for the current user. It sets a vertical linear layout and item
 * spacing on the RecyclerView, then requests the list for getUID(). The adapter is created only
 * when that request succeeds, so until then the list has no adapter and shows nothing. No failure
 * handler is overridden here, so a failed request leaves the list empty.
 */
package com.lc.working.user.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.common.adapter.AutoRefreshListAdapter;
import com.lc.working.common.bean.AutomaticListBean;
import com.lc.working.common.conn.AutomaticListPost;
import com.lc.working.view.MyItemDecoration;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

public class AutoRefreshListActivity extends BaseActivity {
    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.auto_list)
    RecyclerView autoList;
    AutoRefreshListAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_refresh_list);
        ButterKnife.bind(this);
        initTitle(titleView, "自动刷新列表");
        autoList.setLayoutManager(new LinearLayoutManager(this));
        autoList.addItemDecoration(new MyItemDecoration(0,0,0,10));
        new AutomaticListPost(getUID(), new AsyCallBack<AutomaticListBean>() {
            @Override
            public void onSuccess(String toast, int type, AutomaticListBean automaticListBean) throws Exception {
                super.onSuccess(toast, type, automaticListBean);
                // The adapter field is assigned in the same expression so other code can reach the
                // adapter after loading.
                autoList.setAdapter(adapter = new AutoRefreshListAdapter(activity, automaticListBean.getData()));
            }
        }).execute(this);
    }
}
