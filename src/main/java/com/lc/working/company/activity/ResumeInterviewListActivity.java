/*
 * Lists the resumes for one position under the title "面试" (interview), following the same flow as
 * the download list. onCreate binds the views, then initData builds the adapter and sends
 * ResumeManageDetailPost with the position id from the "id" extra and status "2". A successful
 * response replaces the adapter's contents. Unlike the download list, this adapter receives only
 * the activity and the list.
 */
package com.lc.working.company.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.company.adapter.ResumeInterviewListAdapter;
import com.lc.working.company.bean.ResumeManageDetailBean;
import com.lc.working.company.conn.ResumeManageDetailPost;
import com.lc.working.view.MyItemDecoration;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class ResumeInterviewListActivity extends BaseActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.resume_list)
    RecyclerView resumeList;
    ResumeInterviewListAdapter adapter;
    /**
     * Empty at first so the adapter can be constructed immediately; the success callback reassigns
     * it to the response data.
     */
    List<ResumeManageDetailBean.DataBean> list = new ArrayList<>();
    /**
     * The callback relies on adapter, which initData assigns before it calls execute.
     */
    ResumeManageDetailPost resumeManageDetailPost = new ResumeManageDetailPost(new AsyCallBack<ResumeManageDetailBean>() {
        @Override
        public void onSuccess(String toast, int type, ResumeManageDetailBean resumeManageDetailBean) throws Exception {
            super.onSuccess(toast, type, resumeManageDetailBean);
            list = resumeManageDetailBean.getData();
            // Clearing before addAll keeps a response from duplicating rows already shown.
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
        titleView.setTitle("面试");
        // Must follow ButterKnife.bind, because initData configures resumeList.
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
        adapter = new ResumeInterviewListAdapter(activity, list);
        resumeList.setLayoutManager(new LinearLayoutManager(activity));
        // Adds spacing only on the side given 10, leaving the other three sides at 0.
        resumeList.addItemDecoration(new MyItemDecoration(0, 0, 0, 10));
        resumeList.setAdapter(adapter);

        resumeManageDetailPost.position_id = getIntent().getStringExtra("id");
        // Status "2" is the only value that differs from the download list's request, which uses
        // "4".
        resumeManageDetailPost.status = "2";
        resumeManageDetailPost.execute();
    }
}
