/*
 * Shows forum posts that match a search title in a paged list with pull-to-refresh. The title from
 * the launching intent fills the edit box and runs the first search, and the keyboard search
 * action runs a new one. A single ForumListPost request object carries the page and title between
 * calls. Its callback either replaces the adapter or appends to it, depending on the shared pull
 * flag that each caller sets before executing. Pulling down reloads page one, and pulling up asks
 * for the page after the last one loaded.
 */
package com.lc.working.user.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.user.adapter.ForumSearchAdapter;
import com.lc.working.user.bean.ForumListBean;
import com.lc.working.user.conn.ForumListPost;
import com.lc.working.view.ptr2.PullToRefreshLayout;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

public class ForumSearchActivity extends BaseActivity implements PullToRefreshLayout.OnRefreshListener{

    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.forum_edit)
    EditText forumEdit;
    @Bind(R.id.cancel)
    TextView cancel;
    @Bind(R.id.search_list)
    RecyclerView searchList;
    @Bind(R.id.pull_refresh)
    PullToRefreshLayout pullRefresh;

    ForumSearchAdapter adapter;

    /**
     * Holds the latest response, whose current and last page numbers drive pull-up paging; it
     * stays null until a load succeeds.
     */
    ForumListBean forumListBean;
    // true: replace the list with the loaded page; false: append it
    boolean pull = true;
    ForumListPost forumListPost = new ForumListPost(new AsyCallBack<ForumListBean>() {
        @Override
        public void onSuccess(String toast, int type, ForumListBean info) throws Exception {
            super.onSuccess(toast, type, info);
            forumListBean = info;
            if(pull){
                // A fresh adapter for each first page drops the rows of the previous search or
                // refresh.
                adapter = new ForumSearchAdapter(activity,forumListBean.getData().getData());
                searchList.setAdapter(adapter);
            }else{
                adapter.addAll(forumListBean.getData().getData());
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // Stops the pull layout's loading indicator once the request finishes.
            pullRefresh.stopLoading();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_search);
        ButterKnife.bind(this);
        searchList.setLayoutManager(new LinearLayoutManager(activity));
        pullRefresh.setOnRefreshListener(this);
      String str = getIntent().getStringExtra("title");
        forumEdit.setText(str);
        forumEdit.setSelection(str.length());
        forumEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // An empty box shows a toast and sends nothing; only the search action key starts
                // a query, resetting to page one with the typed title.
                if(v.getText().toString().equals("")){
                    UtilToast.show("\u8bf7\u8f93\u5165\u641c\u7d22\u5185\u5bb9");
                }else if(actionId== EditorInfo.IME_ACTION_SEARCH){
                    pull = true;
                    forumListPost.page =1;
                    forumListPost.title = v.getText().toString();
                    forumListPost.execute(this);
                }
                return false;
            }
        });
        forumListPost.page = 1;
        forumListPost.title = str;
        forumListPost.execute(this);
    }

    @OnClick({R.id.back, R.id.cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.cancel:
                forumEdit.setText("");
                break;
        }
    }

    @Override
    public void onPullDownToRefresh() {
        // Keeps the last searched title, so a pull down refreshes the current search from page
        // one.
        pull = true;
        forumListPost.page = 1;
        forumListPost.execute(this);
    }

    @Override
    public void onPullUpToRefresh() {
        if (forumListBean == null) {
            pullRefresh.stopLoading();
            return;
        }
        pull = false;
        // With last_page 3, for example, the request page is 3 after page 3 has loaded, so a
        // further pull up stops with a toast instead of asking for page 4; otherwise the page
        // after current_page is requested.
        if (forumListPost.page == forumListBean.getData().getLast_page()) {
            UtilToast.show("\u6ca1\u6709\u66f4\u591a");
            pullRefresh.stopLoading();
        } else {
            forumListPost.page = forumListBean.getData().getCurrent_page()+1;
            forumListPost.execute(this);
        }
    }
}
