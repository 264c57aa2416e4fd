/*
 * Lists the education entries of one resume, identified by the "resume_id" extra, and returns the
 * adapter's id string to the caller. The list request is configured and first sent in initData,
 * then sent again on every onRestart, for example after coming back from the add screen. Each
 * success replaces the adapter and passes it the resume id. Back navigation, from the system key
 * or the title's left button, goes through onBackPressed.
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
import com.lc.working.user.adapter.UserEduBackgroundAdapter;
import com.lc.working.user.bean.EducationListBean;
import com.lc.working.user.conn.EducationListPost;
import com.lc.working.view.MyItemDecoration;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

public class UserEduBackgroundActivity extends BaseActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.exp_list)
    RecyclerView expList;
    @Bind(R.id.add_exp)
    TextView addExp;
    UserEduBackgroundAdapter adapter;
    /**
     * Stays "" when no "resume_id" extra is given; it is also forwarded to the add screen.
     */
    String resume_id = "";

    EducationListPost educationListPost = new EducationListPost(new AsyCallBack<EducationListBean>() {
        @Override
        public void onSuccess(String toast, int type, EducationListBean educationListBean) throws Exception {
            super.onSuccess(toast, type, educationListBean);
            expList.setAdapter(adapter = new UserEduBackgroundAdapter(activity, educationListBean.getData()));
            adapter.setResume_id(resume_id);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_edu_back);
        ButterKnife.bind(this);
        initTitle(titleView, "教育背景");
        initData();
    }


    private void initData() {
        titleView.setOnTitleItemClickListener(new TitleView.OnTitleItemClickListener() {
            @Override
            public void onLeftItemClicked() {
                onBackPressed();
            }

            @Override
            public void onRightItemClicked() {

            }
        });
        // Vertical scrolling is turned off in the layout manager, so the list does not scroll by
        // itself.
        expList.setLayoutManager(new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        expList.addItemDecoration(new MyItemDecoration(0, 0, 0, 10));

        // The request's id fields are set only here; without the extra there is no first load.
        if (getIntent().hasExtra("resume_id")) {
            resume_id = getIntent().getStringExtra("resume_id");
            educationListPost.resume_id = resume_id;
            educationListPost.member_id = getUID();
            educationListPost.execute(this);
        }
    }


    @Override
    public void onBackPressed() {
        // With at least one entry loaded, result code 99 carries adapter.getID() under "str"; with
        // no adapter or an empty list, the default back handling runs and no result is set here.
        if (adapter != null && adapter.getData().size() != 0) {
            setResult(99, new Intent().putExtra("str", adapter.getID()));
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.add_exp)
    public void onViewClicked() {
        // Passes the current resume id on; the list is requested again by onRestart when this
        // screen returns.
        startVerifyActivity(UserAddEduBackActivity.class,new Intent().putExtra("resume_id",resume_id));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        educationListPost.execute(this);
    }
}
