/*
 * Shows the signed-in user's resume page. Once the activity exists, it binds the views, sets up
 * the title bar and resume list, and starts two requests. One request fills the avatar and name;
 * the other fills the resume list. Both requests run again from onResume, so the page refetches
 * each time it returns to the foreground. The four action buttons are routed through onViewClicked
 * to other screens or to a dialog, and the bindings are released in onDestroyView.
 */
package com.lc.working.user.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lc.working.R;
import com.lc.working.base.BaseApplication;
import com.lc.working.user.activity.PrivacySettingActivity;
import com.lc.working.user.activity.UserBiddingActivity;
import com.lc.working.user.activity.UserChoseRefreshActivity;
import com.lc.working.user.activity.UserTopResumeActivity;
import com.lc.working.user.adapter.UserResumeAdapter;
import com.lc.working.user.bean.ResumeIndexBean;
import com.lc.working.user.bean.UserMineBean;
import com.lc.working.user.conn.UserMinePost;
import com.lc.working.user.conn.UserResumeIndexPost;
import com.lc.working.user.dialog.CreateResumeDialog;
import com.lc.working.util.UtilTitleView;
import com.lc.working.view.MyItemDecoration;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;

public class UserResumeFragment extends AppV4Fragment {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.user_avatar)
    SimpleDraweeView userAvatar;
    @Bind(R.id.user_name)
    TextView userName;
    @Bind(R.id.refresh_resume)
    TextView refreshResume;
    @Bind(R.id.top_resume)
    TextView topResume;
    @Bind(R.id.bidding_resume)
    TextView biddingResume;
    @Bind(R.id.create_resume)
    TextView createResume;
    @Bind(R.id.resume_list)
    RecyclerView resumeList;

    UserResumeAdapter adapter;

    /**
     * The user id is read once, when the fragment object is built, while the resume request's
     * member_id is set again in initData before each run.
     */
    UserMinePost userMinePost = new UserMinePost(BaseApplication.basePreferences.getUserID(), new AsyCallBack<UserMineBean>() {
        @Override
        public void onSuccess(String toast, int type, UserMineBean userMineBean) throws Exception {
            super.onSuccess(toast, type, userMineBean);
            // The returned avatar value is appended to a fixed host prefix, so the server is
            // expected to send a path relative to that host.
            userAvatar.setImageURI("http://resume-app.example" + userMineBean.getData().getAvatar());
            userName.setText(userMineBean.getData().getName());
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    @Override
    protected int layoutId() {
        return R.layout.fragment_user_resume;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Binding must happen here, before titleView and resumeList are touched below; the success
        // callbacks also write to these bound fields.
        ButterKnife.bind(this, getView());
        UtilTitleView.initTitle(getActivity(), titleView, "简历", "隐私设置");
        // The left title item is hidden, and its click handler below does nothing.
        titleView.setLeftVisibility(View.INVISIBLE);
        titleView.setOnTitleItemClickListener(new TitleView.OnTitleItemClickListener() {
            @Override
            public void onLeftItemClicked() {

            }

            @Override
            public void onRightItemClicked() {
                startVerifyActivity(PrivacySettingActivity.class);
            }
        });

        resumeList.addItemDecoration(new MyItemDecoration(0, 0, 0, 20));
        // The list sits inside a scrolling layout, so it does not scroll on its own
        resumeList.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The first load starts here, once the views are bound and the list has a layout manager.
        initData();
    }

    UserResumeIndexPost userResumeIndexPost = new UserResumeIndexPost(new AsyCallBack<ResumeIndexBean>() {
        @Override
        public void onSuccess(String toast, int type, ResumeIndexBean bean) throws Exception {
            super.onSuccess(toast, type, bean);
            // Each successful response builds a new adapter from the returned list and replaces
            // the old one. The adapter field keeps a reference to the newest one.
            resumeList.setAdapter(adapter = new UserResumeAdapter(getActivity(), bean.getData().getData()));
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    private void initData() {
        // member_id is refreshed before every execute, so each request uses the id currently
        // stored in preferences.
        userResumeIndexPost.member_id = BaseApplication.basePreferences.getUserID();
        userResumeIndexPost.execute(getActivity());
        userMinePost.execute(getActivity());
    }

    @OnClick({R.id.refresh_resume, R.id.top_resume, R.id.bidding_resume, R.id.create_resume})
    public void onViewClicked(View view) {
        // The ids handled here match those in @OnClick; any other id falls through and does
        // nothing.
        switch (view.getId()) {
            case R.id.refresh_resume:
                startVerifyActivity(UserChoseRefreshActivity.class);
                break;
            case R.id.top_resume:
                startVerifyActivity(UserTopResumeActivity.class);
                break;
            case R.id.bidding_resume:
                startVerifyActivity(UserBiddingActivity.class);
                break;
            case R.id.create_resume:
                // Creating a resume opens a dialog on the current screen instead of starting
                // another activity.
                new CreateResumeDialog(getActivity()).show();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // initData also runs from onActivityCreated, and running it here reloads both the header
        // and the list whenever the fragment resumes.
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references set by ButterKnife.bind in onActivityCreated.
        ButterKnife.unbind(this);
    }
}
