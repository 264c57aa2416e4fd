/*
 * Lets the user pick one of their resumes, from an all tab or a part-time tab, and returns its id
 * and title to the calling screen. onCreate wires the title bar's back and confirm items and
 * selects the all tab, which loads the list through userResumeIndexPost. Item taps record
 * resume_id and title, and the confirm item hands them back with result code 101.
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
import butterknife.OnClick;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.base.EAdapter;
import com.lc.working.user.adapter.UserChooseResumeAdapter;
import com.lc.working.user.bean.ResumeIndexBean;
import com.lc.working.user.conn.UserResumeIndexPost;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 个人招聘---选择简历
 */

public class UserChoseTopActivity extends BaseActivity {


    UserChooseResumeAdapter chooseResumeAdapter;
    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.all_text)
    TextView allText;
    @Bind(R.id.all_line)
    View allLine;
    @Bind(R.id.all)
    RelativeLayout all;
    @Bind(R.id.part_time_text)
    TextView partTimeText;
    @Bind(R.id.part_time_line)
    View partTimeLine;
    @Bind(R.id.part_time)
    RelativeLayout partTime;
    @Bind(R.id.resume_list)
    RecyclerView resumeList;
    /**
     * Id and title of the last tapped resume; an empty id means nothing was tapped, and confirm
     * then only shows a toast.
     */
    String resume_id = "";
    String title = "";
    UserResumeIndexPost userResumeIndexPost = new UserResumeIndexPost(new AsyCallBack<ResumeIndexBean>() {
        @Override
        public void onSuccess(String toast, int type, ResumeIndexBean bean) throws Exception {
            super.onSuccess(toast, type, bean);
            // Each load replaces the adapter and attaches the item listener again.
            resumeList.setAdapter(chooseResumeAdapter = new UserChooseResumeAdapter(activity, bean.getData().getData()));
            chooseResumeAdapter.setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
                @Override
                public void onItemClicked(int position) {
                    // Records the tapped item whatever its selection state, so tapping a selected
                    // item again does not clear the choice. Switching tabs does not clear it
                    // either.
                    resume_id = chooseResumeAdapter.get(position).getId();
                    title = chooseResumeAdapter.get(position).getTitle();
                }
            });

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // A failed load leaves the current list in place.
            super.onFail(toast, type);

        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_chose_top);
        ButterKnife.bind(this);
        initTitle(titleView, "选择置顶简历", "确定");
        titleView.setOnTitleItemClickListener(new TitleView.OnTitleItemClickListener() {
            @Override
            public void onLeftItemClicked() {
                // Back closes the screen without setting a result.
                finish();
            }

            @Override
            public void onRightItemClicked() {
                if (resume_id.equals("")) {
                    showToast("请选择简历");
                } else {
                    // Callers read the choice from the resume_id and title extras under result
                    // code 101.
                    setResult(101, new Intent().putExtra("resume_id", resume_id).putExtra("title", title));
                    finish();
                }

            }
        });
        resumeList.setLayoutManager(new LinearLayoutManager(this));
        // Starts on the all tab, which also makes the first load.
        onViewClicked(all);
    }

    @OnClick({R.id.all, R.id.part_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.all:
                allText.setTextColor(getResources().getColor(R.color.theme_blue));
                allLine.setVisibility(View.VISIBLE);
                partTimeText.setTextColor(getResources().getColor(R.color.text_666));
                partTimeLine.setVisibility(View.INVISIBLE);
                userResumeIndexPost.member_id = getUID();
                // The all tab asks for path 2 and the part-time tab for path 1; the shared post
                // object is updated before each execute.
                userResumeIndexPost.path = "2";
                userResumeIndexPost.execute(this);
                break;
            case R.id.part_time:
                allText.setTextColor(getResources().getColor(R.color.text_666));
                allLine.setVisibility(View.INVISIBLE);
                partTimeText.setTextColor(getResources().getColor(R.color.theme_blue));
                partTimeLine.setVisibility(View.VISIBLE);
                userResumeIndexPost.member_id = getUID();
                userResumeIndexPost.path = "1";
                userResumeIndexPost.execute(this);
                break;
            default:
                break;
        }
    }
}
