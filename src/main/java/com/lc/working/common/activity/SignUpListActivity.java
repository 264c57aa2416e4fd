/*
 * Shows the check-in history. After binding the views it gives the list a vertical layout, then
 * requests the current user's check-in log. When the log arrives, the list is filled with its
 * entries through SignLogAdapter.
 */
package com.lc.working.common.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.common.adapter.SignLogAdapter;
import com.lc.working.common.bean.SignLogBean;
import com.lc.working.common.conn.SignLogPost;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 签到记录列表
 */
public class SignUpListActivity extends BaseActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.list_view)
    RecyclerView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up_list);
        ButterKnife.bind(this);
        initTitle(titleView, "签到记录");
        // The layout manager is set before the adapter exists; without one, the RecyclerView shows
        // nothing.
        listView.setLayoutManager(new LinearLayoutManager(this));
        new SignLogPost(getUID(), new AsyCallBack<SignLogBean>() {
            @Override
            public void onSuccess(String toast, int type, SignLogBean signLogBean) throws Exception {
                super.onSuccess(toast, type, signLogBean);
                // The adapter is created only on success, so the list stays empty until then and
                // after a failure.
                listView.setAdapter(new SignLogAdapter(activity, signLogBean.getData().getData()));
            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                // A failure shows no message and leaves the list without an adapter.
                super.onFail(toast, type);
            }
        }).execute(this);
    }
}
