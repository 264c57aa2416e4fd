/*
 * Lists resumes with status "3" for the position whose id arrives as the "id" extra. initData
 * creates the adapter over the list field, sets up the RecyclerView and sends a
 * ResumeManageDetailPost. The success callback swaps the adapter's contents for the returned data.
 * The request is sent once from onCreate, and nothing here sends it again.
 */
package com.lc.working.company.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.company.adapter.ResumeUnsuitedListAdapter;
import com.lc.working.company.bean.ResumeManageDetailBean;
import com.lc.working.company.conn.ResumeManageDetailPost;
import com.lc.working.view.MyItemDecoration;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class ResumeUnsuitedListActivity extends BaseActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.resume_list)
    RecyclerView resumeList;
        ResumeUnsuitedListAdapter adapter;
    List<ResumeManageDetailBean.DataBean> list = new ArrayList<>();
    /**
     * The callback touches adapter, so the request may only be sent after initData has created it,
     * as happens here.
     */
    ResumeManageDetailPost resumeManageDetailPost = new ResumeManageDetailPost(new AsyCallBack<ResumeManageDetailBean>() {
        @Override
        public void onSuccess(String toast, int type, ResumeManageDetailBean resumeManageDetailBean) throws Exception {
            super.onSuccess(toast, type, resumeManageDetailBean);
            list = resumeManageDetailBean.getData();
            // Clear then addAll replaces the rows instead of appending to them.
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
        // Shares its layout with the pending list; only the title and the adapter differ.
        setContentView(R.layout.activity_company_resume_list);
        ButterKnife.bind(this);
        titleView.setTitle("不合适简历");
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
        adapter = new ResumeUnsuitedListAdapter(activity, list);
                resumeList.setLayoutManager(new LinearLayoutManager(activity));
        resumeList.addItemDecoration(new MyItemDecoration(0, 0, 0, 10));
        resumeList.setAdapter(adapter);
        resumeManageDetailPost.position_id = getIntent().getStringExtra("id");
        resumeManageDetailPost.status = "3";
        resumeManageDetailPost.execute();
    }
}
