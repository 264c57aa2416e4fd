/*
 * Lists the applicants for one position, whose id arrives as the "id" extra. initData builds the
 * adapter over the list field, attaches it to the RecyclerView, and sends a ResumeManageDetailPost
 * with that position id and status "1". Its success callback replaces the adapter's contents with
 * the returned data. onRestart sends the same request again, so the list refreshes whenever the
 * stopped activity comes back to the foreground.
 */
package com.lc.working.company.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.company.adapter.ResumePendtingListAdapter;
import com.lc.working.company.bean.ResumeManageDetailBean;
import com.lc.working.company.conn.ResumeManageDetailPost;
import com.lc.working.view.MyItemDecoration;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class ResumePendingListActivity extends BaseActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.resume_list)
    RecyclerView resumeList;
    ResumePendtingListAdapter adapter;
    List<ResumeManageDetailBean.DataBean> list = new ArrayList<>();
    /**
     * The callback uses adapter, which initData creates before the first execute, so the request
     * must not be sent any earlier.
     */
    ResumeManageDetailPost resumeManageDetailPost = new ResumeManageDetailPost(new AsyCallBack<ResumeManageDetailBean>() {
        @Override
        public void onSuccess(String toast, int type, ResumeManageDetailBean resumeManageDetailBean) throws Exception {
            super.onSuccess(toast, type, resumeManageDetailBean);
            // Clearing before addAll replaces the rows rather than appending, so a restart does
            // not duplicate them.
            list = resumeManageDetailBean.getData();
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
        titleView.setTitle("应聘人");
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

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reuses the position_id and status set in initData, which onCreate always runs before any
        // restart.
        resumeManageDetailPost.execute();
    }

    private void initData() {
        // The adapter also receives the position id and position name extras.
        adapter = new ResumePendtingListAdapter(activity, list, getIntent().getStringExtra("id"), getIntent().getStringExtra("position"));
        resumeList.setLayoutManager(new LinearLayoutManager(activity));
        resumeList.addItemDecoration(new MyItemDecoration(0, 0, 0, 10));
        resumeList.setAdapter(adapter);
        resumeManageDetailPost.position_id = getIntent().getStringExtra("id");
        resumeManageDetailPost.status = "1";
        resumeManageDetailPost.execute();
    }
}
