/*
 * Search screen: it shows the current city, a grid of hot search terms fetched from the server and
 * the stored search history, and opens UserSearchResultActivity with the chosen term and city. A
 * query submitted with the search key, a tapped hot term or a tapped history entry all go through
 * openSearchResult. The first two also write the term into the preferences history first. That
 * history reaches the screen only through loadHistory, which rebuilds the list from preferences on
 * creation, after clearing and in onRestart.
 */
package com.lc.working.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.base.BaseApplication;
import com.lc.working.base.EAdapter;
import com.lc.working.common.activity.CityActivity;
import com.lc.working.common.adapter.SearchHistoryAdapter;
import com.lc.working.common.bean.HotSearchBean;
import com.lc.working.common.conn.HotSearchPost;
import com.lc.working.user.adapter.HotSearchAdapter;
import com.lc.working.view.MyStyleDialog;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

public class UserSearchActivity extends BaseActivity {

    @Bind(R.id.finish)
    LinearLayout finish;
    @Bind(R.id.location_city)
    TextView locationCity;
    @Bind(R.id.search_edit)
    EditText searchEdit;
    @Bind(R.id.hot_search)
    RecyclerView hotSearch;
    @Bind(R.id.history_search)
    RecyclerView historySearch;
    @Bind(R.id.clean_history)
    TextView cleanHistory;

    /**
     * Stays null until the hot search request succeeds, because the adapter is built from the
     * response.
     */
    HotSearchAdapter hotSearchAdapter;
    SearchHistoryAdapter historyAdapter;
    /**
     * Backing list handed to historyAdapter; loadHistory refills it in place from preferences.
     */
    private List<String> listsHistory = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_search);
        ButterKnife.bind(this);
        
        initData();
        loadHistory();

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // The empty check runs before the action check, so any editor action on an empty
                // field shows the prompt, not only the search key.
                if (getText(textView).equals("")){
                    UtilToast.show("请输入搜索内容");
                }else {
                    if (i == EditorInfo.IME_ACTION_SEARCH){
                        BaseApplication.basePreferences.putHistory( textView.getText().toString(),10);
                        openSearchResult(getText(textView));
                    }
                }

                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after the search starts.
                return false;
            }
        });
    }

    /**
     * The city sent is whatever locationCity displays at that moment: the preferences value, or
     * one picked in CityActivity.
     */
    private void openSearchResult(String key){
        startVerifyActivity(UserSearchResultActivity.class, new Intent().putExtra("key",key).putExtra("city",locationCity.getText().toString()));
    }

    private void initData(){
        locationCity.setText(BaseApplication.basePreferences.getLocationCity());
        // The callback runs only after the response arrives, so the grid stays empty until then;
        // on failure it stays empty, since onFail only calls super.
        new HotSearchPost("1", new AsyCallBack<HotSearchBean>(){
            @Override
            public void onSuccess(String toast, int type, HotSearchBean bean) throws Exception {
                super.onSuccess(toast, type, bean);
                hotSearchAdapter = new HotSearchAdapter(activity,bean.getData());
                hotSearch.setLayoutManager(new GridLayoutManager(activity,4));
                hotSearchAdapter.setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
                    @Override
                    public void onItemClicked(int position) {
                        // A tapped hot term is saved to history the same way as a typed query,
                        // then searched.
                        BaseApplication.basePreferences.putHistory(hotSearchAdapter.get(position),10);
                        openSearchResult(hotSearchAdapter.get(position));
                    }
                });
                hotSearch.setAdapter(hotSearchAdapter);
            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);
            }
        }).execute(this);
    }

    private void loadHistory(){
        listsHistory.clear();
        listsHistory.addAll(BaseApplication.basePreferences.getHistory());
        // The clear button is hidden when there is nothing to clear and shown again once any entry
        // exists.
        if (listsHistory.size() == 0){
            cleanHistory.setVisibility(View.GONE);
        }else {
            cleanHistory.setVisibility(View.VISIBLE);
        }
        // A new adapter is created on every call rather than refreshing the old one; history
        // clicks open results without saving the term again.
        historyAdapter = new SearchHistoryAdapter(this,listsHistory);
        historyAdapter.setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(int position) {
                openSearchResult(historyAdapter.get(position));
            }
        });
        historySearch.setLayoutManager(new LinearLayoutManager(this));
        historySearch.setAdapter(historyAdapter);
    }

    private void ClearHistory() {
        new MyStyleDialog(activity, "确定清除历史记录?", "", "取消", "确定") {
            @Override
            protected void onCancel() {
                dismiss();
            }

            @Override
            protected void OnConfirm() {
                // Clearing preferences and then reloading empties the list and hides the clear
                // button.
                BaseApplication.basePreferences.clearHistory();
                loadHistory();
                dismiss();
            }
        }.show();
    }

    @OnClick({R.id.finish, R.id.location_city, R.id.clean_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.finish:
                // The keyboard is hidden before finishing. The null checks keep getCurrentFocus
                // from being dereferenced when no view has focus or it has no window token.
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isActive() && getCurrentFocus()!=null){
                    if (getCurrentFocus().getWindowToken()!=null) {
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                finish();
                break;
            case R.id.location_city:
                // Request code 100 links the picked city back to onActivityResult.
                startActivityForResult(new Intent(activity, CityActivity.class),100);
                break;
            case R.id.clean_history:
                ClearHistory();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked: any non-null result data for request 100 replaces the
        // shown city with its city extra.
        if (null != data){
            if (requestCode == 100){
                String city = data.getStringExtra("city");
                locationCity.setText(city);
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Saving a term does not refresh the list, so reloading here shows terms saved just before
        // the result screen opened.
        loadHistory();
    }
}
