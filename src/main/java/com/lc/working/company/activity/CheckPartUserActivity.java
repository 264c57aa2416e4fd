/*
 * Lists the people who took a part-time job and lets the company reject one of them. onCreate
 * copies the "position" extra into robbingPersonPost and loads the list. Each load builds a new
 * adapter whose item click opens a confirm dialog. Confirming fills companyRejectPost from that
 * item plus the job id and sends it. A successful rejection reloads the list with the same job id.
 * Without the extra no request is sent and the list stays empty.
 */
package com.lc.working.company.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.base.EAdapter;
import com.lc.working.company.adapter.CheckPartUserAdapter;
import com.lc.working.company.bean.RobbingPersonBean;
import com.lc.working.company.conn.CompanyRejectPost;
import com.lc.working.company.conn.RobbingPersonPost;
import com.lc.working.view.MyStyleDialog;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 查看抢单人员：某兼职职位（"position"）的接单人，可拒绝其中一人
 */
public class CheckPartUserActivity extends BaseActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.user_list)
    RecyclerView userList;

    CheckPartUserAdapter adapter;
    /**
     * Job id from the intent. It is also reused as the position_id of every rejection, so it is
     * set before any row can be tapped.
     */
    String position = "";

    RobbingPersonPost robbingPersonPost = new RobbingPersonPost("", new AsyCallBack<RobbingPersonBean>() {
        @Override
        public void onSuccess(String toast, int type, RobbingPersonBean robbingPersonBean) throws Exception {
            super.onSuccess(toast, type, robbingPersonBean);
            // Each reload replaces the adapter, and the old click listener goes with it, which is
            // why the listener is attached again here.
            userList.setAdapter(adapter = new CheckPartUserAdapter(activity, robbingPersonBean.getData()));
            adapter.setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
                @Override
                public void onItemClicked(int position) {
                    refuse(adapter.get(position));
                }
            });
        }
    });

    CompanyRejectPost companyRejectPost = new CompanyRejectPost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String s) throws Exception {
            super.onSuccess(toast, type, s);
            showToast(s);
            robbingPersonPost.execute(this);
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
        setContentView(R.layout.activity_com_check_user);
        ButterKnife.bind(this);
        initTitle(titleView, "抢单人员");
        userList.setLayoutManager(new LinearLayoutManager(this));
        if (getIntent().hasExtra("position")) {
            position = getIntent().getStringExtra("position");
            robbingPersonPost.position_id = position;
            robbingPersonPost.execute(this);
        }
    }

    private void refuse(final RobbingPersonBean.DataBean bean) {
        new MyStyleDialog(activity, "确认拒绝", "确认拒绝" + bean.getName() + "上岗?", "取消", "确认") {
            @Override
            protected void onCancel() {
                dismiss();
            }

            @Override
            protected void OnConfirm() {
                // resume_id takes the item's id, member_id its member id, and company_id comes
                // from getUID.
                companyRejectPost.resume_id = bean.getId();
                companyRejectPost.member_id = bean.getMember_id();
                companyRejectPost.company_id = getUID();
                companyRejectPost.position_id = position;
                companyRejectPost.execute(this);
                dismiss();
            }
        }.show();
    }
}
