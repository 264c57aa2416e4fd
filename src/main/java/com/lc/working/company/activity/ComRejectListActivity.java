/*
 * Shows the list of users rejected for one position. It reads a position id and an amount from the
 * starting Intent and displays the amount. It then posts a request with the user id and position
 * id, and fills the recycler view from the reply. ButterKnife.bind must run right after
 * setContentView, because the bound fields are null until then. The adapter exists only after a
 * successful reply.
 */
package com.lc.working.company.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.company.adapter.ComRejectListAdapter;
import com.lc.working.company.bean.RejectListBean;
import com.lc.working.company.conn.ComRejectListPost;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 已拒绝的用户列表
 */

public class ComRejectListActivity extends BaseActivity {
    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.text_view)
    TextView textView;
    @Bind(R.id.money_text)
    TextView moneyText;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    ComRejectListAdapter adapter;


    /**
     * This value is replaced in onCreate; getStringExtra returns null if the extra is absent.
     */
    String position_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_reject_list);
        ButterKnife.bind(this);
        initTitle(titleView, "已拒绝用户列表");
        position_id = getIntent().getStringExtra("position_id");
        moneyText.setText(getIntent().getStringExtra("money"));
        // The layout manager is set before the request, so the adapter can lay out rows as soon as
        // it arrives.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        new ComRejectListPost(getUID(), position_id, new AsyCallBack<RejectListBean>() {
            @Override
            public void onSuccess(String toast, int type, RejectListBean rejectListBean) throws Exception {
                super.onSuccess(toast, type, rejectListBean);
                adapter = new ComRejectListAdapter(activity, rejectListBean.getData());
                recyclerView.setAdapter(adapter);

            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);
            }
        }).execute(this);

    }


}
