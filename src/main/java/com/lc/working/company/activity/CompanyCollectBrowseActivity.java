/*
 * Shows either the favorited resumes or the browsed resumes, chosen by the "type" intent extra,
 * and lets the user enter an edit mode to select entries and remove them. onCreate sets the title
 * and delete label from the extra and wires the title buttons. initData then attaches the adapter
 * and starts the matching list request. The delete button sends the adapter's selected resume ids
 * to an un-favorite or delete-browse request, and each success callback reruns the list request
 * and clears the select-all check. The request objects are fields built with the activity and
 * reused for every refresh.
 */
package com.lc.working.company.activity;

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
import com.lc.working.company.adapter.CollectBrowseAdapter;
import com.lc.working.company.bean.CollectBrowseBean;
import com.lc.working.company.conn.BrowseResumePost;
import com.lc.working.company.conn.CollectResumePost;
import com.lc.working.company.conn.DelBrowsePost;
import com.lc.working.company.conn.RecommendCollectionPost;
import com.lc.working.view.ChoseCheck;
import com.lc.working.view.MyItemDecoration;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏的简历，浏览的简历
 */
public class CompanyCollectBrowseActivity extends BaseActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.collect_list)
    RecyclerView collectList;
    @Bind(R.id.chose_all)
    ChoseCheck choseAll;
    @Bind(R.id.btn_delete)
    TextView btnDelete;
    @Bind(R.id.bottom_layout)
    LinearLayout bottomLayout;

    CollectBrowseAdapter adapter;
    /**
     * True while in edit mode; the title's right button flips it and also shows or hides the
     * bottom bar.
     */
    boolean isChose = false;
    /**
     * Stays "" when the extra is missing or is neither "1" nor "2"; such a screen loads and
     * deletes like the browsed list, because every branch checks only for "1".
     */
    String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_collect);
        ButterKnife.bind(this);

        // With no extra or an unknown value, initTitle is not called here and the delete button
        // keeps its layout text.
        if (getIntent().hasExtra("type")) {
            switch (getIntent().getStringExtra("type")) {
                case "1":
                    initTitle(titleView, "收藏的简历", "编辑");
                    btnDelete.setText("取消收藏");
                    type = "1";
                    break;
                case "2":
                    initTitle(titleView, "浏览的简历", "编辑");
                    btnDelete.setText("删除");
                    type = "2";
                    break;

            }
        }

        titleView.setOnTitleItemClickListener(new TitleView.OnTitleItemClickListener() {
            @Override
            public void onLeftItemClicked() {
                finish();
            }

            @Override
            public void onRightItemClicked() {
                isChose = !isChose;
                titleView.setRightText(isChose ? "完成" : "编辑");
                adapter.isChose(isChose);
                bottomLayout.setVisibility(isChose ? View.VISIBLE : View.GONE);

            }
        });

        initData();
    }

    private void initData() {
        // The adapter starts on RecommendList, still empty here; the list callbacks later point
        // that field at the response data and refill the adapter with clear and addAll.
        adapter = new CollectBrowseAdapter(activity, RecommendList, false);
        adapter.setOnItemClickedListener(onItemClickedListener);
        collectList.setLayoutManager(new LinearLayoutManager(activity));
        collectList.addItemDecoration(new MyItemDecoration(0, 0, 0, 10));
        collectList.setAdapter(adapter);

        if (type.equals("1")) {
            collectResumePost.execute();
        } else {
            browseResumePost.execute();
        }

    }


    @OnClick({R.id.chose_all_linearlayout, R.id.chose_all, R.id.btn_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.chose_all_linearlayout:
            case R.id.chose_all:
                choseAll.setCheck(!choseAll.isCheck());
                // The adapter is given the state after the flip, so one tap selects all rows and
                // the next deselects them.
                adapter.choseAll(choseAll.isCheck());
                break;
            case R.id.btn_delete:
                // Checks run in order: an empty list shows a "no positions" toast, an empty
                // selected-id string shows a "choose what to delete" toast, and only then is a
                // request sent, chosen by type.
                if (adapter.getData().size() == 0) {
                    showToast("暂无职位");
                } else if (adapter.getChoseResumeId().equals("")) {
                    showToast("请选择要删除的职位");
                } else if (type.equals("1")) {
                    // The selected ids go out as one string, and the un-favorite request is given
                    // type "2" before every call.
                    recommendCollectionPost.resume_id = adapter.getChoseResumeId();
                    recommendCollectionPost.type = "2";
                    recommendCollectionPost.execute();
                } else {
                    delBrowsePost.resume_id = adapter.getChoseResumeId();
                    delBrowsePost.execute();
                }
                break;
        }
    }


    /**
     * Holds the last loaded list; it starts empty and each successful load replaces it rather than
     * appending to it.
     */
    List<CollectBrowseBean.Data> RecommendList = new ArrayList<>();
    BrowseResumePost browseResumePost = new BrowseResumePost(new AsyCallBack<CollectBrowseBean>() {
        @Override
        public void onSuccess(String toast, int type, CollectBrowseBean collectBrowseBean) throws Exception {
            super.onSuccess(toast, type, collectBrowseBean);
            RecommendList = collectBrowseBean.getData();
            // Clearing before adding keeps a reload, such as the one after a delete, from showing
            // entries twice.
            adapter.clear();
            adapter.addAll(RecommendList);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);

        }
    });

    /*
    * 收藏简历
    *
    * */
    CollectResumePost collectResumePost = new CollectResumePost(new AsyCallBack<CollectBrowseBean>() {
        @Override
        public void onSuccess(String toast, int type, CollectBrowseBean collectBrowseBean) throws Exception {
            super.onSuccess(toast, type, collectBrowseBean);
            RecommendList = collectBrowseBean.getData();
            adapter.clear();
            adapter.addAll(RecommendList);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });


    /*
    * 删除简历
    *
    * */
    DelBrowsePost delBrowsePost = new DelBrowsePost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String s) throws Exception {
            super.onSuccess(toast, type, s);
            UtilToast.show("删除成功");
            // After a browse-record delete, the browsed list is fetched again and the select-all
            // check is reset, so the screen no longer shows everything as selected.
            browseResumePost.execute();
            choseAll.setCheck(false);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    /*
    * 取消收藏简历
    *
    * */

    RecommendCollectionPost recommendCollectionPost = new RecommendCollectionPost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String result) throws Exception {
            super.onSuccess(toast, type, result);
            UtilToast.show("取消收藏成功");
            // The same refresh runs after un-favoriting, but it uses the favorites request.
            collectResumePost.execute();
            choseAll.setCheck(false);

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });
    /**
     * Keeps the select-all check in step with the adapter: a reported value of exactly 1 sets it,
     * and any other value clears it.
     */
    EAdapter.OnItemClickedListener onItemClickedListener = new EAdapter.OnItemClickedListener() {
        @Override
        public void onItemClicked(int position) {
            if (position == 1) {
                choseAll.setCheck(true);
            } else {
                choseAll.setCheck(false);
            }
        }
    };

}
