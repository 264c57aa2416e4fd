/*
 * Lists downloaded resumes and guards the path to buying more. A ResumeManageDownLoadPost field
 * runs in onCreate, and its success reply becomes a ResumeManageDownloadAdapter on the vertical
 * list. The buy button first sends SetMenuPost with code "14". A data value of "1" opens
 * ComDownloadActivity, and any other value shows a toast instead.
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
import com.lc.working.company.adapter.ResumeManageDownloadAdapter;
import com.lc.working.company.bean.ResumeManageDownloadBean;
import com.lc.working.company.conn.ResumeManageDownLoadPost;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

public class ComMineDownloadActivity extends BaseActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.list_view)
    RecyclerView listView;
    ResumeManageDownloadAdapter adapter;
    @Bind(R.id.goto_buy)
    ImageView gotoBuy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_mine_download);
        ButterKnife.bind(this);
        initTitle(titleView, "下载简历");
        listView.setLayoutManager(new LinearLayoutManager(activity));
        // Started after the layout manager is in place. The list fills only when the reply's
        // callback sets the adapter, and a failure leaves it empty.
        resumeManageDownLoadPost.execute();

    }

    /**
     * A field initializer, so the request object exists before onCreate executes it. Its callbacks
     * run later and touch listView, which bind has set by then.
     */
    ResumeManageDownLoadPost resumeManageDownLoadPost = new ResumeManageDownLoadPost(new AsyCallBack<ResumeManageDownloadBean>() {
        @Override
        public void onSuccess(String toast, int type, ResumeManageDownloadBean t) throws Exception {
            super.onSuccess(toast, type, t);
            listView.setAdapter(adapter = new ResumeManageDownloadAdapter(activity, t.getData()));
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    @OnClick(R.id.goto_buy)
    public void onViewClicked() {
        // A new SetMenuPost is built on each click, so repeated taps each send a request. The
        // reply's data string alone picks the branch: "1" opens the download screen, and "0" or
        // any other text shows the toast.
        new SetMenuPost("14", new AsyCallBack<SetMenuPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, SetMenuPost.Info t) throws Exception {
                super.onSuccess(toast, type, t);
                if (t.data.equals("1")) {
                    startVerifyActivity(ComDownloadActivity.class);
                } else
                    UtilToast.show("您已购买套餐,快去下载简历吧!");

            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);
            }
        }).execute(this);
    }
}
