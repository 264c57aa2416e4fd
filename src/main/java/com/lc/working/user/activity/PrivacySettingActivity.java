/*
 * Shows and edits the user's privacy settings: who may see the resume and which companies are
 * blocked. onCreate binds the views and fires the show request, whose reply fills the label and
 * the blocked-company list and is cached in privacyShowBean. A change can be an option picked in
 * the dialog, a removed blocked company, or companies returned from PrivacySettingSearchActivity.
 * Each one fills the shared userPrivacySetPost fields before executing it, and each successful
 * save re-runs the show request so the screen is rebuilt from the server's state.
 */
package com.lc.working.user.activity;

import android.content.Intent;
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
import com.lc.working.base.EAdapter;
import com.lc.working.user.adapter.PrivacySettingAdapter;
import com.lc.working.user.bean.PrivacyShowBean;
import com.lc.working.user.conn.UserPrivacySetPost;
import com.lc.working.user.conn.UserPrivacyShowPost;
import com.lc.working.user.dialog.PrivacySettingDialog;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 隐私设置
 */
public class PrivacySettingActivity extends BaseActivity {
    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.resume_set_text)
    TextView resumeSetText;
    @Bind(R.id.resume_set)
    LinearLayout resumeSet;
    @Bind(R.id.shield_com_text)
    TextView shieldComText;
    @Bind(R.id.shield_com)
    LinearLayout shieldCom;
    @Bind(R.id.shield_list)
    RecyclerView shieldList;
    PrivacySettingAdapter adapter;
    PrivacyShowBean privacyShowBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_privacy_setting);
        ButterKnife.bind(this);
        initTitle(titleView, "隐私设置");
        initData();
    }
    /**
     * The layout manager is set here because the adapter only arrives later with the show reply,
     * and the list cannot lay out items without one.
     */
    private void initData() {
        shieldList.setLayoutManager(new LinearLayoutManager(activity));
        userPrivacyShowPost.execute(this);
    }
    /**
     * This request is built when the activity object is constructed, so the member id is read at
     * that point, and the same object is reused for every refresh.
     */
    UserPrivacyShowPost userPrivacyShowPost = new UserPrivacyShowPost(getUID(), new AsyCallBack<PrivacyShowBean>() {
        @Override
        public void onSuccess(String toast, int type, PrivacyShowBean bean) throws Exception {
            super.onSuccess(toast, type, bean);
            // Kept in a field because the dialog callbacks and onActivityResult read it later;
            // before this first reply arrives it is null and those paths are skipped.
            privacyShowBean = bean;
            // State "1" shows the all-recruiters label and any other value shows the
            // only-applied-to label, matching the "1"/"2" values the dialog sends.
            resumeSetText.setText(privacyShowBean.getList().getState().equals("1")?"所有招聘方":"仅我投递的招聘方");
            // A new adapter is created on each reply, so after a refresh the list shows only what
            // the server returned.
            shieldList.setAdapter(adapter=new PrivacySettingAdapter(activity,privacyShowBean.getData()));
            adapter.setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
                @Override
                public void onItemClicked(int position) {
                    // The row is removed locally first so that adapter.getID() reflects the
                    // shortened list, and the current visibility state is resent unchanged so only
                    // the block list changes.
                    adapter.removeItem(position);
                    userPrivacySetPost.member_id=getUID();
                    userPrivacySetPost.status=privacyShowBean.getList().getState();
                    userPrivacySetPost.company_attr=adapter.getID();
                    userPrivacySetPost.execute(this);
                }
            });
        }
    });
    UserPrivacySetPost userPrivacySetPost = new UserPrivacySetPost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String result) throws Exception {
            super.onSuccess(toast, type, result);
            // Re-fetching after each successful save replaces privacyShowBean, the label and the
            // list with the saved state.
            userPrivacyShowPost.execute(this);
        }
    });
    @OnClick({R.id.resume_set, R.id.shield_com})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.resume_set:
                // Until the first reply arrives there is no blocked-ID string to resend with a
                // visibility change, so the dialog is not opened.
                if (privacyShowBean==null) break;
                new PrivacySettingDialog(activity){
                    @Override
                    public void setAll() {
                        resumeSetText.setText("所有招聘方");
                        userPrivacySetPost.member_id=getUID();
                        userPrivacySetPost.status="1";
                        // The blocked IDs from the last reply are resent so that changing
                        // visibility leaves the block list as it was.
                        userPrivacySetPost.company_attr=privacyShowBean.getID();
                        userPrivacySetPost.execute(this);
                    }

                    @Override
                    public void setOnly() {
                        resumeSetText.setText("仅我投递的招聘方");
                        userPrivacySetPost.member_id=getUID();
                        userPrivacySetPost.status="2";
                        userPrivacySetPost.company_attr=privacyShowBean.getID();
                        userPrivacySetPost.execute(this);
                    }
                }.show();
                break;
            case R.id.shield_com:
                // Request code 100 is what onActivityResult matches to add the chosen companies.
                startActivityForResult(new Intent(activity, PrivacySettingSearchActivity.class),100);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Leaving the search screen by its finish button or by back sets no result Intent, so
        // nothing is sent then.
        if (data!=null) {
            if (requestCode==100 && privacyShowBean!=null){
                // New IDs are appended with a comma: existing "5,7" plus chosen "9" gives "5,7,9",
                // while an empty existing string gives just "9" with no leading comma.
                if (privacyShowBean.getID().equals("")){
                    userPrivacySetPost.company_attr=data.getStringExtra("company_attr");
                }else {
                    userPrivacySetPost.company_attr=privacyShowBean.getID()+","+data.getStringExtra("company_attr");
                }
                userPrivacySetPost.member_id=getUID();
                userPrivacySetPost.status=privacyShowBean.getList().getState();
                userPrivacySetPost.execute(this);
            }
        }
    }
}
