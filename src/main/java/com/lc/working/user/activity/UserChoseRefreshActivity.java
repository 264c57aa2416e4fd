/*
 * Lets the user pick one of their resumes, from either an all tab or a part-time tab, and ask the
 * server to refresh it, while showing how many free refreshes remain. onCreate selects the all tab
 * through onViewClicked, which loads the list, and then fetches the free count. Tapping a list
 * item sets chose_id, which the refresh button sends through refreshPost. The server's reply
 * either closes the screen or sends the user to UserRefreshResumeActivity.
 */
package com.lc.working.user.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.base.EAdapter;
import com.lc.working.common.conn.RefreshPost;
import com.lc.working.user.adapter.UserChooseResumeAdapter;
import com.lc.working.user.bean.ResumeIndexBean;
import com.lc.working.user.conn.UserFreeRefreshPost;
import com.lc.working.user.conn.UserResumeIndexPost;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 刷新简历---选择刷新
 */

public class UserChoseRefreshActivity extends BaseActivity {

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
    @Bind(R.id.refresh_btn)
    RelativeLayout refreshBtn;
    @Bind(R.id.enhance)
    Button enhance;
    @Bind(R.id.free_number)
    TextView freeNumber;


    UserChooseResumeAdapter chooseResumeAdapter;
    /**
     * Id of the selected resume, or empty when none is selected, and the refresh button refuses to
     * post while it is empty. It is not cleared when the tabs switch, so a choice made in one list
     * stays in effect after the other list loads.
     */
    String chose_id = "";
    UserResumeIndexPost userResumeIndexPost = new UserResumeIndexPost(new AsyCallBack<ResumeIndexBean>() {
        @Override
        public void onSuccess(String toast, int type, ResumeIndexBean bean) throws Exception {
            super.onSuccess(toast, type, bean);
            // Each load builds a new adapter from the returned list and replaces the old one, so
            // the listener below is attached again every time.
            resumeList.setAdapter(chooseResumeAdapter = new UserChooseResumeAdapter(activity, bean.getData().getData()));
            chooseResumeAdapter.setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
                @Override
                public void onItemClicked(int position) {
                    // Reads the item's isChose flag as it stands when the listener runs: a
                    // selected item becomes chose_id, and otherwise the choice is cleared.
                    if (chooseResumeAdapter.get(position).isChose) {
                        chose_id = chooseResumeAdapter.get(position).getId();
                    } else {
                        chose_id = "";
                    }

                }
            });

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // A failed load leaves the current list and adapter in place.
            super.onFail(toast, type);

        }
    });

    UserFreeRefreshPost userFreeRefreshPost = new UserFreeRefreshPost(getUID(), new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String s) throws Exception {
            super.onSuccess(toast, type, s);
            // The server's count arrives as a string and is shown as it is.
            freeNumber.setText("剩余免费次数:" + s + "次");
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);

        }
    });

    RefreshPost refreshPost = new RefreshPost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String s) throws Exception {
            super.onSuccess(toast, type, s);
            // A reply body of 402 leads to UserRefreshResumeActivity; any other body is shown as a
            // toast and closes this screen.
            if (s.equals("402")) {
                showToast(toast);
                startVerifyActivity(UserRefreshResumeActivity.class);
            } else {
                showToast(s);
                finish();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            showToast(toast);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_chose_refresh);
        ButterKnife.bind(this);
        initTitle(titleView, "选择简历");
        resumeList.setLayoutManager(new LinearLayoutManager(this));
        // Selecting the all tab here also triggers the first list load, with path 2.
        onViewClicked(all);
        userFreeRefreshPost.execute();
    }

    @OnClick({R.id.all, R.id.part_time, R.id.enhance, R.id.refresh_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.all:
                allText.setTextColor(getResources().getColor(R.color.theme_blue));
                allLine.setVisibility(View.VISIBLE);
                partTimeText.setTextColor(getResources().getColor(R.color.text_666));
                partTimeLine.setVisibility(View.INVISIBLE);
                userResumeIndexPost.member_id = getUID();
                // The all tab asks for path 2 and the part-time tab for path 1. Both reuse the
                // same post object and change only these fields before execute.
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
            case R.id.refresh_btn:
                // Only a non-empty chose_id reaches the server, and type is always 1 from this
                // screen.
                if (chose_id.equals("")) {
                    showToast("请选择简历");
                } else {
                    refreshPost.type = "1";
                    refreshPost.member_id = getUID();
                    refreshPost.resume_id = chose_id;
                    refreshPost.execute(this);
                }

                break;
            case R.id.enhance:
                startVerifyActivity(UserEnhanceActivity.class);
                break;
            default:
                break;
        }
    }
}
