/*
 * Loads one company's details by the "company_id" intent extra. It shows the company's name, legal
 * person and job title, industry and stage, identity, logo and job list. The loaded bean is kept
 * in a field that the click handler reads. The phone view offers to dial the company phone through
 * a confirm dialog, and the "more" view opens a web search for the company name in the browser.
 */
package com.lc.working.user.activity;

import android.content.Intent;
import android.net.Uri;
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
import com.lc.working.base.BaseActivity;
import com.lc.working.company.bean.CompanyPositionBean;
import com.lc.working.company.conn.CompanyPositionPost;
import com.lc.working.user.adapter.ComJobListAdapter;
import com.lc.working.user.bean.ComDetailsBean;
import com.lc.working.user.conn.CompanyDetailsPost;
import com.lc.working.view.MyStyleDialog;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

public class CompanyDetailActivity extends BaseActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.com_logo)
    SimpleDraweeView comLogo;
    @Bind(R.id.company_name)
    TextView companyName;
    @Bind(R.id.company_describe)
    TextView companyDescribe;
    @Bind(R.id.com_style)
    TextView comStyle;
    @Bind(R.id.take_phone)
    TextView takePhone;
    @Bind(R.id.job_list)
    RecyclerView jobList;
    ComJobListAdapter comJobListAdapter;
    @Bind(R.id.more)
    TextView more;
    @Bind(R.id.company_boss_name)
    TextView companyBossName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_com_detail);
        ButterKnife.bind(this);
        initTitle(titleView, "公司详情");
        initData();
    }

    CompanyPositionPost companyPositionPost = new CompanyPositionPost(new AsyCallBack<CompanyPositionBean>() {
        @Override
        public void onSuccess(String toast, int type, CompanyPositionBean companyPositionBean) throws Exception {
            super.onSuccess(toast, type, companyPositionBean);

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    private void initData() {
        // The layout manager is set before the request so that the adapter attached in the
        // callback has one to lay out its rows with.
        jobList.setLayoutManager(new LinearLayoutManager(this));
        new CompanyDetailsPost(getIntent().getStringExtra("company_id"), new AsyCallBack<ComDetailsBean>() {
            @Override
            public void onSuccess(String toast, int type, ComDetailsBean bean) throws Exception {
                super.onSuccess(toast, type, bean);
                // The bean is stored before the views are filled so the phone click can read it;
                // until this callback runs it is null.
                CompanyDetailActivity.this.bean = bean;
                companyName.setText(CompanyDetailActivity.this.bean.getData().getCompany_name());
                // Two values are joined with a middle dot: legal person "X" and job "Y" show as
                // "X·Y". Industry and stage on the next line are joined the same way.
                companyBossName.setText(CompanyDetailActivity.this.bean.getData().getLegal_person() + "·" + CompanyDetailActivity.this.bean.getData().getJobs());
                companyDescribe.setText(CompanyDetailActivity.this.bean.getData().getIndustry() + "·" + CompanyDetailActivity.this.bean.getData().getStage());
                comStyle.setText(CompanyDetailActivity.this.bean.getData().getCompany_identity());
                // The logo field holds a path that is appended to the fixed server host to form
                // the image URI.
                comLogo.setImageURI("http://jobs-server.example" + CompanyDetailActivity.this.bean.getData().getLogo());
                comJobListAdapter = new ComJobListAdapter(activity, CompanyDetailActivity.this.bean.getData().getList());
                jobList.setAdapter(comJobListAdapter);
            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);
            }
        }).execute(this);
    }

    ComDetailsBean bean;

    @OnClick({R.id.take_phone, R.id.more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.take_phone:
                // A click before the details have loaded does nothing, since the phone number
                // comes from the bean.
                if (bean == null) {
                    break;
                }
                // The number is shown in the dialog. Confirming passes it to callPhone, while
                // cancel just dismisses the dialog.
                new MyStyleDialog(this, "是否拨打招聘电话", bean.getData().getPhone(), "取消", "呼叫") {
                    @Override
                    protected void onCancel() {
                        dismiss();
                    }

                    @Override
                    protected void OnConfirm() {
                        callPhone(bean.getData().getPhone());
                    }
                }.show();
                break;
            case R.id.more:
                Intent intent = new Intent();
                // Uri.encode percent-encodes the name, so spaces and non-ASCII characters survive
                // in the query; for example, "A B" becomes "A%20B".
                intent.setData(Uri.parse("https://www.tianyancha.com/search?key=" + Uri.encode(companyName.getText().toString())));
                intent.setAction(Intent.ACTION_VIEW);
                startActivity(intent); //启动浏览器
                break;
        }
    }

    public void callPhone(String phoneNum) {
        // ACTION_DIAL opens the dialer with the number filled in and leaves the user to start the
        // call, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }
}
