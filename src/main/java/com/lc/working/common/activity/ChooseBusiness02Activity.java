/*
 * Two-column industry picker. It loads the two-level industry list, shows the first-level entries
 * in list01 and the children of the tapped entry in list02, and returns the tapped child's title
 * and id to the caller. onCreate wires both adapters and their click listeners before it starts
 * the request. That order matters because the success callback feeds adapter01 and then fires
 * adapter01's listener to fill the right column. The optional "industry" extra is matched against
 * child titles to pre-mark them.
 */
package com.lc.working.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.base.EAdapter;
import com.lc.working.common.adapter.ChooseBusiness01Adapter;
import com.lc.working.common.adapter.ChooseBusiness02Adapter;
import com.lc.working.common.bean.IndustryBean;
import com.lc.working.common.conn.ResumeIndustryPost;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;

/**
 * 单选行业：左边一级行业，右边其二级行业，点选二级行业即返回（"text" 行业名称，"id" 行业 ID）；
 * 可选的 "industry" 为当前已选的行业名称
 */
public class ChooseBusiness02Activity extends BaseActivity {

    TitleView titleView;
    RecyclerView list01;
    RecyclerView list02;

    ChooseBusiness01Adapter adapter01;
    ChooseBusiness02Adapter adapter02;

    /**
     * Defaults to empty so the title comparison in the callback never compares against null.
     */
    String industry = "";

    /**
     * Built together with the Activity, but only executed at the end of onCreate.
     */
    ResumeIndustryPost resumeIndustryPost = new ResumeIndustryPost(new AsyCallBack<IndustryBean>() {
        @Override
        public void onSuccess(String toast, int type, IndustryBean industryBean) throws Exception {
            super.onSuccess(toast, type, industryBean);
            for (IndustryBean.DataBean dataBean : industryBean.getData()) {
                // Every child whose title equals the passed-in name is marked, in every group, and
                // every other child is unmarked.
                for (IndustryBean.DataBean.ChildrenBean child : dataBean.getChildren()) {
                    child.isChose = child.getTitle().equals(industry);
                }
            }
            // An empty result leaves both columns empty; otherwise the first group is highlighted
            // and its children are shown by calling the same listener a tap would.
            if (industryBean.getData().size() > 0) {
                industryBean.getData().get(0).isChose = true;
                adapter01.addAll(industryBean.getData());
                // Relies on the listener set in onCreate, which is set before execute runs, so it
                // is non-null here.
                adapter01.onItemClickedListener.onItemClicked(0);
            }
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
        setContentView(R.layout.activity_choose_business_02);
        titleView = (TitleView) findViewById(R.id.title_view);
        list01 = (RecyclerView) findViewById(R.id.list_01);
        list02 = (RecyclerView) findViewById(R.id.list_02);
        initTitle(titleView, "选择行业");
        if (getIntent().hasExtra("industry")) {
            industry = getIntent().getStringExtra("industry");
        }

        adapter01 = new ChooseBusiness01Adapter(activity, new ArrayList<IndustryBean.DataBean>());
        adapter01.setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(int position) {
                // Clear followed by addAll swaps the right column's content, and each of the two
                // calls notifies the adapter.
                adapter02.clear();
                adapter02.addAll(adapter01.getData().get(position).getChildren());
            }
        });
        list01.setLayoutManager(new LinearLayoutManager(activity));
        list01.setAdapter(adapter01);

        adapter02 = new ChooseBusiness02Adapter(activity, new ArrayList<IndustryBean.DataBean.ChildrenBean>());
        adapter02.setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(int position) {
                // The caller reads "text" and "id" from the RESULT_OK data; finish closes the
                // picker right after.
                setResult(RESULT_OK, new Intent()
                        .putExtra("text", adapter02.get(position).getTitle())
                        .putExtra("id", adapter02.get(position).getId()));
                finish();
            }
        });
        list02.setLayoutManager(new LinearLayoutManager(activity));
        list02.setAdapter(adapter02);

        // Started last so that both adapters and their listeners exist before the callback can use
        // them.
        resumeIndustryPost.execute(this);
    }
}
