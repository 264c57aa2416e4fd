/*
 * Lists the company's posted positions under a full-time tab and a part-time tab, and offers a
 * button to buy a publishing package. setJob does the tab switch: it restyles the tab labels,
 * swaps in the matching adapter, sets the request's path and fires companyPositionPost. When that
 * request succeeds, its callback picks the adapter from status_job again and hands it the returned
 * list. status_job is shared between the click handler, setJob and the response callback.
 */
package com.lc.working.company.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.common.conn.SetMenuPost;
import com.lc.working.company.adapter.FulltimeJobAdapter;
import com.lc.working.company.adapter.ParttimeJobAdapter;
import com.lc.working.company.bean.CompanyPositionBean;
import com.lc.working.company.conn.CompanyPositionPost;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

/*
	注释:
		发布职位
 */
public class ComeMinePublishActivity extends BaseActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.job_full_time)
    TextView jobFullTime;
    @Bind(R.id.job_full_time_view)
    View jobFullTimeView;
    @Bind(R.id.job_part_time)
    TextView jobPartTime;
    @Bind(R.id.job_part_time_view)
    View jobPartTimeView;
    @Bind(R.id.list)
    RecyclerView list;
    @Bind(R.id.goto_buy)
    ImageView gotoBuy;
    //全职底下的岗位适配器
    FulltimeJobAdapter fulltimeJobAdapter;
    //兼职底下的岗位适配器
    ParttimeJobAdapter parttimeJobAdapter;
    //岗位状态
    private int status_job = 1;
    //职位列表
    List<CompanyPositionBean.DataBean> companyPositionList = new ArrayList<>();

    //企业端职位列表请求
    CompanyPositionPost companyPositionPost = new CompanyPositionPost(new AsyCallBack<CompanyPositionBean>() {
        @Override
        public void onSuccess(String toast, int type, CompanyPositionBean companyPositionBean) throws Exception {
            super.onSuccess(toast, type, companyPositionBean);
            // The field now points to the response list, not the empty list that both adapters
            // were built with.
            companyPositionList = companyPositionBean.getData();
            // The adapter is chosen by status_job when the response arrives, e.g. after tapping
            // part-time it is 2, so the part-time adapter gets the data.
            if (status_job == 1) {
                fulltimeJobAdapter.setList(companyPositionList);
                list.setAdapter(fulltimeJobAdapter);
            } else {
                parttimeJobAdapter.setList(companyPositionList);
                list.setAdapter(parttimeJobAdapter);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_mine_publish);
        ButterKnife.bind(this);
        initTitle(titleView, "发布职位");
        // Both adapters must exist before setJob runs, since setJob installs one of them on the
        // list.
        fulltimeJobAdapter = new FulltimeJobAdapter(activity, companyPositionList);
        parttimeJobAdapter = new ParttimeJobAdapter(activity, companyPositionList);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(fulltimeJobAdapter);
        setJob(1);
    }

    @OnClick({R.id.goto_buy, R.id.job_full_time, R.id.job_part_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.job_full_time:
                status_job = 1;
                setJob(status_job);
                break;
            case R.id.job_part_time:
                status_job = 2;
                setJob(status_job);
                break;
            case R.id.goto_buy:
                // Sends SetMenuPost with "13". Only the response data "1" opens CreateJobActivity;
                // any other value shows a toast saying a package is already bought.
                new SetMenuPost("13",new AsyCallBack<SetMenuPost.Info>(){
                    @Override
                    public void onSuccess(String toast, int type, SetMenuPost.Info info) throws Exception {
                        super.onSuccess(toast, type, info);
                        if(info.data.equals("1")){
                            startVerifyActivity(CreateJobActivity.class);
                        }else {
                            UtilToast.show("您已购买套餐,快去发布新职位吧!");
                        }
                    }

                    @Override
                    public void onFail(String toast, int type) throws Exception {
                        super.onFail(toast, type);
                    }
                }).execute(this);
                break;
        }
    }

    public void setJob(int status) {
        status_job = status;
        switch (status) {
            case 1:
                jobFullTime.setTextColor(getResources().getColor(R.color.theme_blue));
                jobFullTimeView.setVisibility(View.VISIBLE);
                jobPartTime.setTextColor(getResources().getColor(R.color.text_666));
                jobPartTimeView.setVisibility(View.GONE);
                list.setAdapter(fulltimeJobAdapter);
                // Full-time maps to path "2" here, and part-time maps to "1" in the other case.
                companyPositionPost.path = "2";
                break;
            case 2:
                jobFullTime.setTextColor(getResources().getColor(R.color.text_666));
                jobFullTimeView.setVisibility(View.GONE);
                jobPartTime.setTextColor(getResources().getColor(R.color.theme_blue));
                jobPartTimeView.setVisibility(View.VISIBLE);
                list.setAdapter(parttimeJobAdapter);
                companyPositionPost.path = "1";
                break;
        }
        // Runs on every call, including a re-tap on the tab already shown, so the list is fetched
        // again each time. A status other than 1 or 2 changes no styling but still sends the
        // request with the last path.
        companyPositionPost.execute();
    }
}
