/*
 * Shows the resumes for one position under the title "简历下载" (resume download). onCreate binds the
 * views, then initData builds the adapter and RecyclerView before sending ResumeManageDetailPost.
 * When that request succeeds, its callback replaces the adapter's contents with the returned
 * entries. The intent extra "id" is both the position id sent in the request and an adapter
 * argument, next to the "position" extra.
 */
package com.lc.working.company.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.company.adapter.ResumeDownloadListAdapter;
import com.lc.working.company.bean.ResumeManageDetailBean;
import com.lc.working.company.conn.ResumeManageDetailPost;
import com.lc.working.view.MyItemDecoration;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class ResumeDownloadListActivity extends BaseActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.resume_list)
    RecyclerView resumeList;
    ResumeDownloadListAdapter adapter;
    /**
     * Starts empty so the adapter can be built before any data arrives; the success callback later
     * points this field at the response's list.
     */
    List<ResumeManageDetailBean.DataBean> list = new ArrayList<>();
    /**
     * Built when the field is initialised but only sent from initData, which assigns adapter
     * before calling execute, so the callback has an adapter to fill.
     */
    ResumeManageDetailPost resumeManageDetailPost = new ResumeManageDetailPost(new AsyCallBack<ResumeManageDetailBean>() {
        @Override
        public void onSuccess(String toast, int type, ResumeManageDetailBean resumeManageDetailBean) throws Exception {
            super.onSuccess(toast, type, resumeManageDetailBean);
            list = resumeManageDetailBean.getData();
            // Clearing first makes each successful response replace, rather than append to, the
            // rows already shown.
            adapter.clear();
            adapter.addAll(list);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_resume_list);
        ButterKnife.bind(this);
        titleView.setTitle("简历下载");
        // initData uses resumeList and the intent extras, so it must run after ButterKnife.bind
        // above has filled the view fields.
        initData();
        titleView.setOnTitleItemClickListener(new TitleView.OnTitleItemClickListener() {
            @Override
            public void onLeftItemClicked() {
                finish();
            }

            @Override
            public void onRightItemClicked() {

            }
        });

    }

    private void initData() {
        adapter = new ResumeDownloadListAdapter(activity, list, getIntent().getStringExtra("id"), getIntent().getStringExtra("position"));
        resumeList.setLayoutManager(new LinearLayoutManager(activity));
        // Passes 10 as the last spacing argument and 0 for the others, so only one side of each
        // row gets extra space.
        resumeList.addItemDecoration(new MyItemDecoration(0, 0, 0, 10));
        resumeList.setAdapter(adapter);

        resumeManageDetailPost.position_id = getIntent().getStringExtra("id");
        // The fixed status "4" goes with the position id in this request; the interview list sends
        // "2" through the same post class.
        resumeManageDetailPost.status = "4";
        resumeManageDetailPost.execute();
    }
}
