/*
 * Lets the user pick a position title and hands it back to the caller as the "str" extra with
 * result code 77. The step1 panel shows list01, a flat list filled either by the category listing
 * (ResumeCategoryPost) or by search results (ResumeSearchPost). The step2 panel shows
 * list02/list03, a two-level tree that PositionListPost loads for one category. isSearch records
 * which request last filled list01, and the shared itemListener uses it to decide whether a tap
 * returns the title at once or opens the tree. Back from step2 returns to step1 rather than
 * closing.
 */
package com.lc.working.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.base.EAdapter;
import com.lc.working.common.adapter.ChooseBusiness01Adapter;
import com.lc.working.common.adapter.ChooseBusiness02Adapter;
import com.lc.working.common.adapter.PositionNameSearchAdapter;
import com.lc.working.common.bean.IndustryBean;
import com.lc.working.common.bean.ResumeCategoryBean;
import com.lc.working.common.conn.PositionListPost;
import com.lc.working.common.conn.ResumeCategoryPost;
import com.lc.working.common.conn.ResumeSearchPost;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;

public class PositionNameActivity extends BaseActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.edit_text)
    EditText editText;
    @Bind(R.id.list_01)
    RecyclerView list01;
    @Bind(R.id.list_02)
    RecyclerView list02;
    @Bind(R.id.list_03)
    RecyclerView list03;
    @Bind(R.id.step_1)
    LinearLayout step1;
    @Bind(R.id.step_2)
    LinearLayout step2;

    PositionNameSearchAdapter searchAdapter;

    ChooseBusiness01Adapter adapter01;
    ChooseBusiness02Adapter adapter02;
    IndustryBean industryBean;

    /**
     * Set true only by a non-empty search result and false by each category load, so it always
     * describes the current contents of searchAdapter.
     */
    boolean isSearch = false;

    /**
     * Shared by every row of list01; both branches read the row from searchAdapter, which both
     * list sources fill.
     */
    EAdapter.OnItemClickedListener itemListener = new EAdapter.OnItemClickedListener() {
        @Override
        public void onItemClicked(int position) {
            if (isSearch) {
                Intent intent = new Intent();
                intent.putExtra("str", searchAdapter.get(position).getTitle());
                setResult(77, intent);
                finish();
            } else {
                // A category row does not finish the activity; the tree request runs with that
                // row's id, and the panels switch only when its response holds at least one group.
                positionListPost.position_id = searchAdapter.get(position).getId();
                positionListPost.execute(activity);
            }
        }
    };

    /**
     * Used for the first load and whenever the search field is emptied; replacing the list and
     * clearing isSearch puts list01 back in category mode.
     */
    ResumeCategoryPost resumeCategoryPost = new ResumeCategoryPost(new AsyCallBack<ResumeCategoryBean>() {
        @Override
        public void onSuccess(String toast, int type, ResumeCategoryBean resumeCategoryBean) throws Exception {
            super.onSuccess(toast, type, resumeCategoryBean);
            searchAdapter.clear();
            searchAdapter.addAll(resumeCategoryBean.getData());
            isSearch = false;
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            showToast(toast);
        }
    });

    /**
     * An empty result only shows a toast and leaves the previous list and isSearch unchanged, so a
     * failed search does not wipe the categories. Results always bring step1 forward.
     */
    ResumeSearchPost resumeSearchPost = new ResumeSearchPost("", new AsyCallBack<ResumeCategoryBean>() {
        @Override
        public void onSuccess(String toast, int type, ResumeCategoryBean resumeCategoryBean) throws Exception {
            super.onSuccess(toast, type, resumeCategoryBean);
            if (resumeCategoryBean.getData().size() == 0) {
                showToast("暂无搜索结果");
            } else {
                searchAdapter.clear();
                searchAdapter.addAll(resumeCategoryBean.getData());
                step1.setVisibility(View.VISIBLE);
                step2.setVisibility(View.GONE);
                isSearch = true;
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            showToast(toast);
        }
    });

    /**
     * Stores the whole response in industryBean. With no groups nothing changes and no message is
     * shown; onFail likewise shows nothing.
     */
    PositionListPost positionListPost = new PositionListPost("", new AsyCallBack<IndustryBean>() {
        @Override
        public void onSuccess(String toast, int type, IndustryBean bean) throws Exception {
            super.onSuccess(toast, type, bean);
            industryBean = bean;
            if (industryBean.getData().size() > 0) {
                // The first group is marked chosen, and its click listener is called directly with
                // position 0, so list03 opens already filled with that group's children instead of
                // staying empty.
                industryBean.getData().get(0).isChose = true;
                adapter01.clear();
                adapter01.addAll(industryBean.getData());
                // This listener is the one set in initStep2List during onCreate, before any
                // request has been sent.
                adapter01.onItemClickedListener.onItemClicked(0);
                step1.setVisibility(View.GONE);
                step2.setVisibility(View.VISIBLE);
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
        setContentView(R.layout.activity_position_name);
        ButterKnife.bind(this);

        initTitle(titleView, "职位名称");
        titleView.setOnTitleItemClickListener(new TitleView.OnTitleItemClickListener() {
            @Override
            public void onLeftItemClicked() {
                onBackPressed();
            }

            @Override
            public void onRightItemClicked() {

            }
        });
        initData();
        initStep2List();
    }

    private void initStep2List() {
        adapter01 = new ChooseBusiness01Adapter(activity, new ArrayList<IndustryBean.DataBean>());
        adapter01.setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(int position) {
                // Tapping a group swaps list03's contents for that group's children; list02's
                // selection marks are not changed here.
                adapter02.clear();
                adapter02.addAll(adapter01.getData().get(position).getChildren());
            }
        });
        list02.setLayoutManager(new LinearLayoutManager(activity));
        list02.setAdapter(adapter01);

        adapter02 = new ChooseBusiness02Adapter(activity, new ArrayList<IndustryBean.DataBean.ChildrenBean>());
        list03.setLayoutManager(new LinearLayoutManager(activity));
        list03.setAdapter(adapter02);
        adapter02.setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(int position) {
                // The tapped child's isChose is flipped and the list redrawn, but the activity
                // then returns that child's title and closes right away.
                adapter02.get(position).isChose = !adapter02.get(position).isChose;
                adapter02.notifyDataSetChanged();
                Intent intent = new Intent();
                intent.putExtra("str", adapter02.get(position).getTitle());
                setResult(77, intent);
                finish();
            }
        });
    }

    private void initData() {
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // An empty field shows the prompt for any editor action. Non-empty text searches
                // only on the IME search action. Returning false lets the editor's default
                // handling go on.
                if (getText(textView).equals("")) {
                    UtilToast.show("请输入搜索内容");
                } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    resumeSearchPost.search = getText(editText);
                    resumeSearchPost.execute(activity);
                }
                return false;
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the field, by hand or otherwise, reloads the categories, which undoes
                // an earlier search.
                if (editable.length() == 0) {
                    resumeCategoryPost.execute(this);
                }
            }
        });
        list01.setLayoutManager(new LinearLayoutManager(activity));
        list02.setLayoutManager(new LinearLayoutManager(activity));
        list03.setLayoutManager(new LinearLayoutManager(activity));
        searchAdapter = new PositionNameSearchAdapter(activity, new ArrayList<ResumeCategoryBean.DataBean>());
        searchAdapter.setOnItemClickedListener(itemListener);
        list01.setAdapter(searchAdapter);
        // Fills list01 with categories when the screen opens, so step1 starts in category mode.
        resumeCategoryPost.execute(this);
    }

    @Override
    public void onBackPressed() {
        // The visibility of step1 stands in for a step counter: while it is hidden the tree is
        // showing, so back reveals the flat list and does not close.
        if (step1.getVisibility() == View.GONE) {
            step1.setVisibility(View.VISIBLE);
            step2.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }
}
