/*
 * Lets the user pick one full-time and/or one part-time resume and submit both in a single
 * request. The intent's "full" and "part" extras carry position ids. For each non-empty one, a
 * resume list request is sent, and its results fill a list whose item clicks record the chosen
 * resume id. An empty one hides that section's heading instead. The confirm button in the title
 * bar checks that every requested section has a choice, then fills and sends the combined submit
 * request, whose callback closes the screen on success.
 */
package com.lc.working.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.base.EAdapter;
import com.lc.working.user.adapter.UserChooseResumeAdapter;
import com.lc.working.user.bean.ResumeIndexBean;
import com.lc.working.user.conn.SubmitResumeAllPost;
import com.lc.working.user.conn.UserResumeIndexPost;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

public class ChooseResume02Activity extends BaseActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.full_resume_list)
    RecyclerView fullResumeList;
    @Bind(R.id.part_resume_list)
    RecyclerView partResumeList;
    @Bind(R.id.full_text)
    TextView fullText;
    @Bind(R.id.part_text)
    TextView partText;
    UserChooseResumeAdapter fullResumeAdapter;
    UserChooseResumeAdapter partResumeAdapter;

    /**
     * Chosen resume ids; empty means nothing has been picked yet. A later click in the same list
     * overwrites the earlier choice.
     */
    String full_chose_id = "";
    String part_chose_id = "";
    /**
     * Position ids from the intent. Empty means that kind of job is not being applied for, which
     * both skips its list and lets confirm pass without a choice for it.
     */
    String full = "";
    String part = "";

    UserResumeIndexPost fullResumeIndexPost = new UserResumeIndexPost(new AsyCallBack<ResumeIndexBean>() {
        @Override
        public void onSuccess(String toast, int type, ResumeIndexBean bean) throws Exception {
            super.onSuccess(toast, type, bean);
            // With no resumes, only a toast is shown and no adapter is set. full_chose_id then
            // stays empty, so confirm keeps asking for a full-time choice.
            if (bean.getData().getData().size() == 0) {
                showToast("您还没有全职简历,快去创建一个吧");
            } else {
                fullResumeList.setAdapter(fullResumeAdapter = new UserChooseResumeAdapter(activity, bean.getData().getData()));
                fullResumeAdapter.setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
                    @Override
                    public void onItemClicked(int position) {
                        full_chose_id = fullResumeAdapter.get(position).getId();
                    }
                });
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });
    UserResumeIndexPost partResumeIndexPost = new UserResumeIndexPost(new AsyCallBack<ResumeIndexBean>() {
        @Override
        public void onSuccess(String toast, int type, ResumeIndexBean bean) throws Exception {
            super.onSuccess(toast, type, bean);
            // Mirrors the full-time callback, for the part-time list and part_chose_id.
            if (bean.getData().getData().size() == 0) {
                showToast("您还没有兼职简历,快去创建一个吧");
            } else {
                partResumeList.setAdapter(partResumeAdapter = new UserChooseResumeAdapter(activity, bean.getData().getData()));
                partResumeAdapter.setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
                    @Override
                    public void onItemClicked(int position) {
                        part_chose_id = partResumeAdapter.get(position).getId();
                    }
                });
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_choose_resume02);
        ButterKnife.bind(this);
        initTitle(titleView, "选择简历", "确定");
        initView();
        initData();
    }

    private void initView() {
        // Both lists have vertical scrolling turned off in their layout managers, so neither list
        // scrolls on its own.
        fullResumeList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        partResumeList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        titleView.setOnTitleItemClickListener(new TitleView.OnTitleItemClickListener() {
            @Override
            public void onLeftItemClicked() {
                finish();
            }

            @Override
            public void onRightItemClicked() {
                // A section blocks submission only when its position id is set and no resume was
                // chosen. Example: full "7" and part "" with full_chose_id "" shows the full-time
                // prompt. Once a full-time item is clicked, the part check passes because part is
                // empty.
                if (full_chose_id.equals("") && (!full.equals(""))) {
                    showToast("请选择全职简历");
                } else if (part_chose_id.equals("") && (!part.equals(""))) {
                    showToast("请选择兼职简历");
                } else {
                    // Part-time values go into the "one" slots and full-time values into the "two"
                    // slots; a skipped section is sent as empty strings.
                    submitResumeAllPost.resume_id_one = part_chose_id;
                    submitResumeAllPost.position_id_one = part;
                    submitResumeAllPost.resume_id_two = full_chose_id;
                    submitResumeAllPost.position_id_two = full;
                    submitResumeAllPost.execute(this);
                }
            }
        });
    }

    /**
     * Field initializers run when the activity is constructed, so this request already exists
     * before onCreate wires up the confirm button that sends it.
     */
    SubmitResumeAllPost submitResumeAllPost = new SubmitResumeAllPost(new AsyCallBack<String>() {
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
    });

    private void initData() {
        Intent intent = getIntent();
        // Without a "full" extra nothing is requested, and both headings stay visible above empty
        // lists.
        if (intent.hasExtra("full")) {
            full = intent.getStringExtra("full");
            part = intent.getStringExtra("part");
            // path "2" lists full-time resumes, "1" part-time ones
            if (!full.equals("")) {
                fullResumeIndexPost.member_id = getUID();
                fullResumeIndexPost.path = "2";
                fullResumeIndexPost.execute(this);
            } else {
                fullText.setVisibility(View.GONE);
            }
            if (!part.equals("")) {
                partResumeIndexPost.member_id = getUID();
                partResumeIndexPost.path = "1";
                partResumeIndexPost.execute(this);
            } else {
                partText.setVisibility(View.GONE);
            }
        }
    }
}
