/*
 * Shows the project experiences of one resume and lets the user add more. onCreate binds the views
 * and, when a resume_id extra is present, loads the shared projectExpListPost with that id and the
 * user id and runs it. The request's success callback builds the adapter, which onBackPressed
 * later reads. onRestart runs the same request again with the parameters already set, so returning
 * from the add screen reloads the list. A non-empty list is handed back to the caller with result
 * code 99.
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
import com.lc.working.user.adapter.UserProjectExpAdapter;
import com.lc.working.user.bean.ProjectExpListBean;
import com.lc.working.user.conn.ProjectExpListPost;
import com.lc.working.view.MyItemDecoration;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

public class UserProjectExpActivity extends BaseActivity {


    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.exp_list)
    RecyclerView expList;
    @Bind(R.id.add_exp)
    TextView addExp;
    UserProjectExpAdapter adapter;
    String resume_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_project_exp);
        ButterKnife.bind(this);
        initTitle(titleView, "项目经验");
        titleView.setOnTitleItemClickListener(new TitleView.OnTitleItemClickListener() {
            @Override
            public void onLeftItemClicked() {
                onBackPressed();
            }

            @Override
            public void onRightItemClicked() {

            }
        });
        // Returning false from canScrollVertically means the list never scrolls by itself.
        expList.setLayoutManager(new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        expList.addItemDecoration(new MyItemDecoration(0, 0, 0, 10));
        // Without this extra no request is sent and resume_id stays empty, so the add button
        // forwards an empty id.
        if (getIntent().hasExtra("resume_id")) {
            resume_id = getIntent().getStringExtra("resume_id");
            projectExpListPost.resume_id = resume_id;
            projectExpListPost.member_id = getUID();
            projectExpListPost.execute(this);
        }
    }

    @Override
    public void onBackPressed() {
        // With no adapter yet, because the request has not answered or was never sent, or with an
        // empty list, back acts as usual and no result is set.
        if (adapter == null || adapter.getData().size() == 0) {
            super.onBackPressed();
        } else {
            // The caller receives the adapter's getID string under the key "str".
            setResult(99, new Intent().putExtra("str", adapter.getID()));
            finish();
        }
    }


    /**
     * Built during field initialisation, before onCreate runs; its resume_id and member_id are
     * filled in onCreate and reused on each later execute.
     */
    ProjectExpListPost projectExpListPost = new ProjectExpListPost(new AsyCallBack<ProjectExpListBean>() {
        @Override
        public void onSuccess(String toast, int type, ProjectExpListBean projectExpListBean) throws Exception {
            super.onSuccess(toast, type, projectExpListBean);
            // Each success replaces the adapter with a new one over the fresh data, so the resume
            // id must be set on it again.
            expList.setAdapter(adapter = new UserProjectExpAdapter(activity, projectExpListBean.getData()));
            adapter.setResume_id(resume_id);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    @OnClick(R.id.add_exp)
    public void onViewClicked() {
        startVerifyActivity(UserAddProjectExpActivity.class, new Intent().putExtra("resume_id", resume_id));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // If onCreate found no resume_id, the request still runs here, with parameters that were
        // never set.
        projectExpListPost.execute(this);
    }
}
