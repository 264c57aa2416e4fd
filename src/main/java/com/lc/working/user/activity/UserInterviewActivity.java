/*
 * Shows the user's interview invitations as a list filtered by one of three tabs. Each tab tap
 * recolours the tabs, writes the member id and a state code into one shared request object and
 * executes it. The request's callback then builds a fresh adapter from the returned data and
 * installs it on the list. The screen opens on the first tab because onCreate simulates a tap on
 * it.
 */
package com.lc.working.user.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.user.adapter.UserInterviewAdapter;
import com.lc.working.user.bean.InterviewBean;
import com.lc.working.user.conn.UserInterviewPost;
import com.lc.working.view.MyItemDecoration;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

public class UserInterviewActivity extends BaseActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.stay_reply)
    LinearLayout stayReply;
    @Bind(R.id.refuse)
    LinearLayout refuse;
    @Bind(R.id.agree)
    LinearLayout agree;
    @Bind(R.id.interview_list)
    RecyclerView interviewList;
    UserInterviewAdapter userInterviewAdapter;
    /**
     * One request object serves all tabs: its member_id and state are overwritten before each
     * execute. Its callback replaces the adapter on every successful response, discarding the
     * previous tab's items.
     */
    UserInterviewPost userInterviewPost = new UserInterviewPost("", "", new AsyCallBack<InterviewBean>() {
        @Override
        public void onSuccess(String toast, int type, InterviewBean interviewBean) throws Exception {
            super.onSuccess(toast, type, interviewBean);
            userInterviewAdapter = new UserInterviewAdapter(activity, interviewBean.getData());
            interviewList.setAdapter(userInterviewAdapter);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_interview);
        ButterKnife.bind(this);
        initTitle(titleView, "面试");
        interviewList.setLayoutManager(new LinearLayoutManager(activity));
        interviewList.addItemDecoration(new MyItemDecoration(0, 10,
                0, 0));
        // Runs the same path as a user tap, so the first tab is highlighted and its state "1" list
        // is requested as soon as the screen opens.
        onViewClicked(stayReply);
    }

    @OnClick({R.id.stay_reply, R.id.refuse, R.id.agree})
    public void onViewClicked(View view) {
        // Resets all three tabs to grey with the second child hidden before
        // highlighting the chosen one.
        setItem(stayReply, R.color.text_666, View.INVISIBLE);
        setItem(refuse, R.color.text_666, View.INVISIBLE);
        setItem(agree, R.color.text_666, View.INVISIBLE);
        // Tab ids map to state codes as stay_reply "1", agree "2", refuse "3". For example,
        // tapping refuse greys all tabs, turns refuse blue, shows its second child and requests
        // state "3".
        switch (view.getId()) {
            case R.id.stay_reply:
                setItem(stayReply, R.color.theme_blue, View.VISIBLE);
                userInterviewPost.member_id = getUID();
                userInterviewPost.state = "1";
                userInterviewPost.execute(this);
                break;
            case R.id.refuse:
                setItem(refuse, R.color.theme_blue, View.VISIBLE);
                userInterviewPost.member_id = getUID();
                userInterviewPost.state = "3";
                userInterviewPost.execute(this);
                break;
            case R.id.agree:
                setItem(agree, R.color.theme_blue, View.VISIBLE);
                userInterviewPost.member_id = getUID();
                userInterviewPost.state = "2";
                userInterviewPost.execute(this);
                break;
        }
    }

    /**
     * Expects the layout's first child to be a TextView and its second child to exist; any other
     * structure throws here. The color argument is a resource id resolved through getResources,
     * not a color value.
     */
    public void setItem(LinearLayout linearLayout, int color, int visibility) {
        ((TextView) linearLayout.getChildAt(0)).setTextColor(getResources().getColor(color));
        linearLayout.getChildAt(1).setVisibility(visibility);
    }
}
