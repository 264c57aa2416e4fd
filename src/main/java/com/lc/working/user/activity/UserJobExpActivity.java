/*
 * Lists the work and internship entries of one resume and returns their ids to the caller on back.
 * onCreate reads resume_id from the intent and fetches the list, and the callback builds the
 * adapter and gives it the same resume_id. The add button opens UserAddJobExpActivity for that
 * resume. onRestart fetches again, so entries added there appear on return.
 */
package com.lc.working.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.user.adapter.UserJobExpAdapter;
import com.lc.working.user.bean.JobExpListBean;
import com.lc.working.user.conn.JobExpListPost;
import com.lc.working.view.MyItemDecoration;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

public class UserJobExpActivity extends BaseActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.exp_list)
    RecyclerView expList;
    @Bind(R.id.add_exp)
    TextView addExp;
    UserJobExpAdapter adapter;
    JobExpListPost jobExpListPost = new JobExpListPost(new AsyCallBack<JobExpListBean>() {
        @Override
        public void onSuccess(String toast, int type, JobExpListBean jobExpListBean) throws Exception {
            super.onSuccess(toast, type, jobExpListBean);
            expList.setAdapter(adapter = new UserJobExpAdapter(activity, jobExpListBean.getData()));
            adapter.setResume_id(resume_id);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });
    /**
     * Stays empty when the intent has no "resume_id" extra; in that case onCreate makes no fetch
     * and no adapter is built there.
     */
    String resume_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_job_exp);
        ButterKnife.bind(this);
        initTitle(titleView, "工作/实习经历");
        titleView.setOnTitleItemClickListener(new TitleView.OnTitleItemClickListener() {
            @Override
            public void onLeftItemClicked() {
                onBackPressed();
            }

            @Override
            public void onRightItemClicked() {

            }
        });
        // Vertical scrolling is turned off in the layout manager, so the list never scrolls on its
        // own.
        expList.setLayoutManager(new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        expList.addItemDecoration(new MyItemDecoration(0, 0,
                0, 10));
        if (getIntent().hasExtra("resume_id")) {
            resume_id = getIntent().getStringExtra("resume_id");
            jobExpListPost.member_id = getUID();
            jobExpListPost.resume_id = getIntent().getStringExtra("resume_id");
            // The request keeps member_id and resume_id after this call, which lets onRestart
            // re-execute it without setting them again.
            jobExpListPost.execute(this);
        }
    }

    @OnClick(R.id.add_exp)
    public void onViewClicked() {
        startVerifyActivity(UserAddJobExpActivity.class, new Intent().putExtra("resume_id", resume_id));
    }

    @Override
    public void onBackPressed() {
        // With no adapter yet, or an empty list, the screen closes normally with no result.
        // Otherwise it returns result code 88 with the adapter's getID() value under "str" and
        // finishes.
        if (adapter == null) {
            super.onBackPressed();
        } else if (adapter.getData().size() == 0) {
            super.onBackPressed();
        } else {
            setResult(88, new Intent().putExtra("str", adapter.getID()));
            finish();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        jobExpListPost.execute(this);
    }

}
