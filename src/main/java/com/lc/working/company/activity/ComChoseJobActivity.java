/*
 * Lets a company pick one of its positions from two tabs and return it to the caller. Tapping a
 * tab recolours the labels, shows that tab's underline and reruns the position request with path
 * "2" for the all tab or "1" for the part-time tab. The callback fills the matching adapter and
 * attaches it to the list. Item taps record the position id and title, and the title bar's right
 * item returns them with result code 201.
 */
package com.lc.working.company.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.base.EAdapter;
import com.lc.working.company.adapter.ComChoseJobFullAdapter;
import com.lc.working.company.adapter.ComChoseJobPartAdapter;
import com.lc.working.company.bean.CompanyPositionBean;
import com.lc.working.company.conn.CompanyPositionPost;
import com.lc.working.view.MyItemDecoration;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;

public class ComChoseJobActivity extends BaseActivity {


    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.all_text)
    TextView allText;
    @Bind(R.id.all_line)
    View allLine;
    @Bind(R.id.all)
    RelativeLayout all;
    @Bind(R.id.part_time_text)
    TextView partTimeText;
    @Bind(R.id.part_time_line)
    View partTimeLine;
    @Bind(R.id.part_time)
    RelativeLayout partTime;
    @Bind(R.id.job_list)
    RecyclerView jobList;


    ComChoseJobFullAdapter fullAdapter;
    ComChoseJobPartAdapter partAdapter;

    /**
     * Both stay empty until an item is tapped. The right title item will not finish while
     * position_id is empty. Switching tabs does not reset a choice.
     */
    String position_id="";
    String title="";

    CompanyPositionPost companyPositionPost=new CompanyPositionPost(new AsyCallBack<CompanyPositionBean>() {
        @Override
        public void onSuccess(String toast, int type, CompanyPositionBean companyPositionBean) throws Exception {
            super.onSuccess(toast, type, companyPositionBean);
            // path decides which adapter receives the data: "2" goes to fullAdapter, any other
            // value goes to partAdapter.
            if(companyPositionPost.path.equals("2")) {
                fullAdapter.replace(companyPositionBean.getData());
                jobList.setAdapter(fullAdapter);
            }else {
                partAdapter.replace(companyPositionBean.getData());
                jobList.setAdapter(partAdapter);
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
        setContentView(R.layout.activity_com_chose_job);
        ButterKnife.bind(this);
        initTitle(titleView,"职位","确定");
        // initData must run before onViewClicked(all), because the request callback uses the
        // adapters it creates.
        initData();
        // Replaces the title bar's click handling: the left item closes the screen and the right
        // item returns the selection.
        titleView.setOnTitleItemClickListener(new TitleView.OnTitleItemClickListener() {
            @Override
            public void onLeftItemClicked() {
                finish();
            }

            @Override
            public void onRightItemClicked() {
                if(!position_id.equals("")){
                    // Example: after an item with id "12" is tapped, result 201 carries
                    // position_id "12" and that item's title, then the screen closes.
                    setResult(201,new Intent().putExtra("position_id",position_id).putExtra("title",title));
                    finish();
                }else {
                    showToast("请选择职位");
                }

            }
        });
        // Calling the handler directly selects the all tab and sends the first request when the
        // screen opens.
        onViewClicked(all);
    }

    private void initData() {
        jobList.setLayoutManager(new LinearLayoutManager(this));
        jobList.addItemDecoration(new MyItemDecoration(0, 0, 0, 10));

        fullAdapter = new ComChoseJobFullAdapter(activity, new ArrayList<>());
        // pos indexes the adapter that was clicked, so each listener reads from its own adapter.
        fullAdapter.setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(int pos) {
                position_id=fullAdapter.get(pos).getId();
                title=fullAdapter.get(pos).getPosition_title();
            }
        });
        partAdapter = new ComChoseJobPartAdapter(activity, new ArrayList<>());
        partAdapter.setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(int pos) {
                position_id=partAdapter.get(pos).getId();
                title=partAdapter.get(pos).getPosition_title();
            }
        });
    }


    @OnClick({R.id.all, R.id.part_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.all:
                allText.setTextColor(getResources().getColor(R.color.theme_blue));
                allLine.setVisibility(View.VISIBLE);
                partTimeText.setTextColor(getResources().getColor(R.color.text_666));
                partTimeLine.setVisibility(View.INVISIBLE);
                // path "2" marks the all tab; the callback checks it to choose fullAdapter.
                companyPositionPost.path="2";
                companyPositionPost.execute();
                break;
            case R.id.part_time:
                allText.setTextColor(getResources().getColor(R.color.text_666));
                allLine.setVisibility(View.INVISIBLE);
                partTimeText.setTextColor(getResources().getColor(R.color.theme_blue));
                partTimeLine.setVisibility(View.VISIBLE);
                // path "1" makes the callback fill partAdapter instead.
                companyPositionPost.path="1";
                companyPositionPost.execute();
                break;
        }
    }
}
