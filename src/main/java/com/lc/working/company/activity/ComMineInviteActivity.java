/*
 * Lists resumes for one interview status and guards the path to buying an interview package.
 * onCreate sets status "2" on the shared ResumeManagePost before running it, and the success reply
 * becomes a ResumeInterviewAdapter on the vertical list. The buy button sends SetMenuPost with
 * code "8". Data "1" opens ComInterviewRuleActivity, and anything else shows a toast.
 */
package com.lc.working.company.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.common.conn.SetMenuPost;
import com.lc.working.company.adapter.ResumeInterviewAdapter;
import com.lc.working.company.bean.ResumeManageBean;
import com.lc.working.company.conn.ResumeManagePost;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

public class ComMineInviteActivity extends BaseActivity {


    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.list_view)
    RecyclerView listView;
    ResumeInterviewAdapter resumeInterviewAdapter;
    @Bind(R.id.goto_buy)
    ImageView gotoBuy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_mine_invite);
        ButterKnife.bind(this);
        initTitle(titleView, "面试职位");
        listView.setLayoutManager(new LinearLayoutManager(activity));
        // status is assigned before execute so the request goes out with it. The post is a single
        // shared instance, so running it again later would reuse whatever status it holds.
        resumeManagePost.status = "2";
        resumeManagePost.execute();
    }

    /**
     * Built as a field, before onCreate runs. Each successful reply replaces the adapter, and
     * onFail only defers to the base callback, which leaves the list with no adapter.
     */
    ResumeManagePost resumeManagePost = new ResumeManagePost(new AsyCallBack<ResumeManageBean>() {
        @Override
        public void onSuccess(String toast, int type, ResumeManageBean t) throws Exception {
            super.onSuccess(toast, type, t);
            listView.setAdapter(resumeInterviewAdapter = new ResumeInterviewAdapter(activity, t.getData()));
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    @OnClick(R.id.goto_buy)
    public void onViewClicked() {
        // A new SetMenuPost is built on every click, so each tap sends its own request. Only a
        // data value of exactly "1" opens the rule screen; any other value, such as "0", shows the
        // toast.
        new SetMenuPost("8", new AsyCallBack<SetMenuPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, SetMenuPost.Info t) throws Exception {
                super.onSuccess(toast, type, t);
                if (t.data.equals("1")) {
                    startVerifyActivity(ComInterviewRuleActivity.class);
                } else
                    UtilToast.show("您已购买面试套餐");
            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);
            }
        }).execute(this);

    }


}
