/*
 * Shows one of four job-application lists, chosen by the "status" intent extra. onCreate sets the
 * title and then sends UserMineListPost with a type code for "not_good", "already_link" or
 * "sending", or SeenMePost for "look_me". Each success callback builds the matching adapter from
 * the returned data and sets it on the RecyclerView. The status field links the two steps:
 * onCreate sets it, and the list callback switches on it again to pick the adapter.
 */
package com.lc.working.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.user.adapter.ApplyStatusJobAdapter;
import com.lc.working.user.adapter.ApplyStatusLookMeAdapter;
import com.lc.working.user.adapter.UserDeliveredAdapter;
import com.lc.working.user.bean.MineListBean;
import com.lc.working.user.bean.SeenMeBean;
import com.lc.working.user.conn.SeenMePost;
import com.lc.working.user.conn.UserMineListPost;
import com.lc.working.view.MyItemDecoration;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 求职状态列表：不合适、已沟通、已投递、谁看过我
 */
public class UserApplyStatusActivity extends BaseActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.status_list)
    RecyclerView statusList;
    ApplyStatusJobAdapter statusJobAdapter;//不合适&&已沟通
    ApplyStatusLookMeAdapter lookMeAdapter;//谁看过我
    UserDeliveredAdapter userDeliveredAdapter;//已投递
    /**
     * Both requests are built when the activity object is constructed, so getUID() runs before
     * onCreate; type is set only later, in onCreate, just before execute.
     */
    UserMineListPost userMineListPost=new UserMineListPost(getUID(), "", new AsyCallBack<MineListBean>() {
        @Override
        public void onSuccess(String toast, int type, MineListBean mineListBean) throws Exception {
            super.onSuccess(toast, type, mineListBean);
            // "not_good" and "already_link" share one adapter class and differ only in the type
            // code sent; any other status leaves the list without an adapter.
            switch (status)
            {
                case "not_good":
                    statusJobAdapter = new ApplyStatusJobAdapter(activity, mineListBean.getData());
                    statusList.setAdapter(statusJobAdapter);
                    break;
                case "already_link":
                    statusJobAdapter = new ApplyStatusJobAdapter(activity, mineListBean.getData());
                    statusList.setAdapter(statusJobAdapter);
                    break;
                case "sending":
                    userDeliveredAdapter = new UserDeliveredAdapter(activity, mineListBean.getData());
                    statusList.setAdapter(userDeliveredAdapter);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    SeenMePost seenMePost=new SeenMePost(getUID(), new AsyCallBack<SeenMeBean>() {
        @Override
        public void onSuccess(String toast, int type, SeenMeBean seenMeBean) throws Exception {
            super.onSuccess(toast, type, seenMeBean);
            // Replaces any adapter on the list with one built from the returned data.
            lookMeAdapter = new ApplyStatusLookMeAdapter(activity, seenMeBean.getData());
            statusList.setAdapter(lookMeAdapter);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });


    /**
     * Stays empty when the intent has no "status" extra; then no request is sent and the list
     * stays blank.
     */
    String status="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_apply_status);
        ButterKnife.bind(this);
        initTitle(titleView, "");
        Intent intent=getIntent();
        statusList.setLayoutManager(new LinearLayoutManager(activity));
        statusList.addItemDecoration(new MyItemDecoration(0,0,0,10));
        if(intent.hasExtra("status"))
        {
            status=intent.getStringExtra("status");
            // An unrecognised status sets no title and sends nothing.
            switch (status)
            {
                case "not_good":
                    titleView.setTitle("不合适");
                    // Each status sends its own type code to the same request, and the callback
                    // reads status to decide how the result is shown.
                    userMineListPost.type="3";
                    userMineListPost.execute(this);
                    break;
                case "already_link":
                    titleView.setTitle("已沟通");
                    userMineListPost.type="1";
                    userMineListPost.execute(this);
                    break;
                case "sending":
                    titleView.setTitle("已投递职位");
                    userMineListPost.type="5";
                    userMineListPost.execute(this);
                    break;
                case "look_me":
                    titleView.setTitle("谁看过我");
                    seenMePost.execute(this);
                    break;
            }
        }
    }
}
