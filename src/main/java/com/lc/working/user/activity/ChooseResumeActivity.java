/*
 * Shows one list of the user's resumes and acts on the one picked. The intent selects one of two
 * modes: with "position_id" it submits the picked resume to that company position, and with "type"
 * it hands the picked resume id back to the caller. In both modes the "path" extra selects which
 * kind of resume the list request fetches. Item clicks store the chosen id, which the confirm
 * button reads.
 */
package com.lc.working.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.base.EAdapter;
import com.lc.working.user.adapter.UserChooseResumeAdapter;
import com.lc.working.user.bean.ResumeIndexBean;
import com.lc.working.user.conn.UserResumeIndexPost;
import com.lc.working.user.conn.UserSubmitResumePost;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

public class ChooseResumeActivity extends BaseActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.all_text)
    TextView allText;
    @Bind(R.id.all_line)
    View allLine;
    @Bind(R.id.all)
    RelativeLayout all;
    @Bind(R.id.resume_list)
    RecyclerView resumeList;
    UserChooseResumeAdapter chooseResumeAdapter;
    String company_id;
    /**
     * Empty until an item is clicked; confirm refuses to go on while it is empty.
     */
    String chose_id = "";
    String position_id;
    /**
     * Non-null only in the return-to-caller mode, which is what the confirm handler tests.
     */
    private String type;
    String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_choose_resume);
        ButterKnife.bind(this);
        initTitle(titleView, "选择简历", "确定");
        initData();
    }

    UserResumeIndexPost userResumeIndexPost = new UserResumeIndexPost(new AsyCallBack<ResumeIndexBean>() {
        @Override
        public void onSuccess(String toast, int type, ResumeIndexBean bean) throws Exception {
            super.onSuccess(toast, type, bean);
            // Unlike the two-list screen, an empty result still gets an adapter, just with no
            // rows, and chose_id stays empty.
            resumeList.setAdapter(chooseResumeAdapter = new UserChooseResumeAdapter(activity, bean.getData().getData()));
            chooseResumeAdapter.setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
                @Override
                public void onItemClicked(int position) {
                    chose_id = chooseResumeAdapter.get(position).getId();
                }
            });
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    private void initData() {
        Intent intent = getIntent();
        if (intent.hasExtra("position_id")) {
            company_id = intent.getStringExtra("company_id");
            position_id = intent.getStringExtra("position_id");
            path = intent.getStringExtra("path");
            // A path of "1" labels the list as part-time; any other value labels it full-time.
            allText.setText(path.equals("1") ? "兼职简历" : "全职简历");
            userResumeIndexPost.member_id = getUID();
            userResumeIndexPost.path = path;
            userResumeIndexPost.execute(this);
        } else if (intent.hasExtra("type")) {
            type = intent.getStringExtra("type");
            path = intent.getStringExtra("path");
            // This mode always labels the list part-time, whatever path it requests.
            allText.setText("兼职简历");
            userResumeIndexPost.member_id = getUID();
            userResumeIndexPost.path = path;
            userResumeIndexPost.execute(this);
        }
        // This setup runs even when neither extra is present; then no request is sent and the list
        // stays empty.
        resumeList.setLayoutManager(new LinearLayoutManager(this));
        titleView.setOnTitleItemClickListener(new TitleView.OnTitleItemClickListener() {
            @Override
            public void onLeftItemClicked() {
                finish();
            }

            @Override
            public void onRightItemClicked() {
                if (chose_id.equals("")) {
                    showToast("请选择简历");
                } else {
                    // when opened with "type", the choice is returned to the caller instead of submitted
                    if (type != null) {
                        // Result code 201 with the "resume_id" extra is how the chosen id reaches
                        // the calling screen.
                        setResult(201, new Intent().putExtra("resume_id", chose_id));
                        finish();
                    } else {
                        // A new submit request is built on each confirm from the user id, company
                        // id, chosen resume and position. On success the screen closes; on failure
                        // the server's message is shown.
                        new UserSubmitResumePost(getUID(), company_id, chose_id, position_id, new AsyCallBack<String>() {
                            @Override
                            public void onSuccess(String toast, int type, String s) throws Exception {
                                super.onSuccess(toast, type, s);
                                showToast("投递成功");
                                finish();
                            }

                            @Override
                            public void onFail(String toast, int type) throws Exception {
                                super.onFail(toast, type);
                                showToast(toast);
                            }
                        }).execute(this);
                    }
                }
            }
        });
    }
}
