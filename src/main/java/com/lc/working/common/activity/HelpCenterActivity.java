/*
 * Shows a help list loaded from the server and lets the user dial a hotline from the title bar.
 * onCreate binds the views, wires the title actions and then calls initData, which sends the help
 * request. Its success callback stores the response in helpBean and attaches the adapter. The
 * phone icon reads its number from that same helpBean, so it only works once the request has
 * succeeded.
 */
package com.lc.working.common.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.common.adapter.HelpCenterAdapter;
import com.lc.working.common.bean.HelpBean;
import com.lc.working.common.conn.HelpCenterPost;
import com.lc.working.view.MyStyleDialog;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 帮助中心
 */

public class HelpCenterActivity extends BaseActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.help_list)
    RecyclerView helpList;
    HelpCenterAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_center);
        ButterKnife.bind(this);
        initTitle(titleView, "帮助中心");
        titleView.setRightIcon(R.mipmap.bzzx_phone);
        titleView.setOnTitleItemClickListener(new TitleView.OnTitleItemClickListener() {
            @Override
            public void onLeftItemClicked() {
                finish();
            }

            @Override
            public void onRightItemClicked() {
                // 数据尚未加载时没有电话号码
                if (helpBean == null) {
                    return;
                }
                // The dialog shows the number fetched with the help data; confirming dials it, and
                // cancelling just dismisses the dialog.
                new MyStyleDialog(activity, "是否拨打提问热线", helpBean.getList().getTelephone(), "取消", "呼叫") {
                    @Override
                    protected void onCancel() {
                        dismiss();
                    }

                    @Override
                    protected void OnConfirm() {
                        callPhone(helpBean.getList().getTelephone());
                    }
                }.show();
            }
        });
        initData();
    }

    /**
     * 打电话
     */
    public void callPhone(String phoneNum) {
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call, so
        // no call permission is needed; for example, 12345 becomes the URI tel:12345.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    private void initData() {
        // The layout manager is set before the request, so the list is ready to display as soon as
        // the adapter arrives.
        helpList.setLayoutManager(new LinearLayoutManager(this));
        new HelpCenterPost(new AsyCallBack<HelpBean>() {
            @Override
            public void onSuccess(String toast, int type, HelpBean bean) throws Exception {
                super.onSuccess(toast, type, bean);
                // Storing the bean here is what enables the phone icon; until this runs, helpBean
                // stays null.
                helpBean = bean;
                helpList.setAdapter(adapter = new HelpCenterAdapter(activity, helpBean.getData()));
            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);
            }
        }).execute(this);
    }

    HelpBean helpBean;
}
