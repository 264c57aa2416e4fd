/*
 * Search entry screen: shows the stored location city, a grid of hot terms fetched by
 * HotSearchPost, and the stored search history. A search starts from the keyboard's search action,
 * a hot-term tap or a history tap. The first two store the term through putHistory before
 * navigating, and all three call openSearchResult. That method opens CompanySearchResultActivity
 * with the term and the city label's text. The city label changes through CityActivity's result,
 * the clear button empties history after a confirm dialog, and onRestart reloads history so newly
 * stored terms appear.
 */
package com.lc.working.company.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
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
import com.lc.working.base.BaseApplication;
import com.lc.working.base.EAdapter;
import com.lc.working.common.activity.CityActivity;
import com.lc.working.common.adapter.SearchHistoryAdapter;
import com.lc.working.common.bean.HotSearchBean;
import com.lc.working.common.conn.HotSearchPost;
import com.lc.working.user.adapter.HotSearchAdapter;
import com.lc.working.view.MyStyleDialog;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class CompanySearchActivity extends BaseActivity {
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
     * Backing list handed to each new SearchHistoryAdapter; loadHistory empties it and refills it
     * from the stored history.
     */
    private List<String> listsHistory = new ArrayList<>();
    HotSearchAdapter hotSearchAdapter;
    SearchHistoryAdapter historyAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_search);
        // Binding has to come before initData and loadHistory, which write to the bound views.
        ButterKnife.bind(this);
        initData();
        loadHistory();//加载历史记录
        searchEdit.setHint("请输入简历");
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    // The typed term is stored before navigating, so it appears in the history
                    // list when this screen restarts.
                    BaseApplication.basePreferences.putHistory(textView.getText().toString(), 10);
                    openSearchResult(getText(textView));
                }
                // Returning false leaves the action unconsumed, so the keyboard's default handling
                // of it still runs.
                return false;
            }
        });
    }

    /**
     * 查询
     *
     * @param key
     */
    private void openSearchResult(String key) {
        // The city is read from the label at the moment of the search, so a city picked through
        // CityActivity applies to every later search.
        startVerifyActivity(CompanySearchResultActivity.class, new Intent().putExtra("key", key)
                .putExtra("city", locationCity.getText().toString()));
    }

    private void initData() {
        locationCity.setText(BaseApplication.basePreferences.getLocationCity());

        // The hot-term grid is built only inside onSuccess; if the request fails, the list gets no
        // adapter and shows nothing.
        new HotSearchPost("1", new AsyCallBack<HotSearchBean>() {
            @Override
            public void onSuccess(String toast, int type, HotSearchBean o) throws Exception {
                super.onSuccess(toast, type, o);
                hotSearchAdapter = new HotSearchAdapter(activity, o.getData());
                // Four terms per row.
                hotSearch.setLayoutManager(new GridLayoutManager(activity, 4));
                hotSearchAdapter.setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
                    @Override
                    public void onItemClicked(int position) {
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

    /**
     * 加载历史记录
     */
    private void loadHistory() {
        // Clearing first keeps repeated calls, such as the one from onRestart, from doubling the
        // entries.
        listsHistory.clear();
        listsHistory.addAll(BaseApplication.basePreferences.getHistory());
        if (listsHistory.size() == 0) {
            cleanHistory.setVisibility(View.GONE);
        } else {
            cleanHistory.setVisibility(View.VISIBLE);
        }
        // A new adapter is attached on every call, so its click listener reads from the list just
        // loaded.
        historyAdapter = new SearchHistoryAdapter(this, listsHistory);
        historyAdapter.setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(int position) {
                // History taps open results without storing the term again.
                openSearchResult(historyAdapter.get(position));
            }
        });
        historySearch.setLayoutManager(new LinearLayoutManager(this));
        historySearch.setAdapter(historyAdapter);
    }

    /**
     * 清除历史记录
     */
    private void ClearHistory() {
        MyStyleDialog myStyleDialog = new MyStyleDialog(activity, "确定清除历史记录?", "", "取消", "确定") {
            @Override
            protected void onCancel() {
                dismiss();
            }

            @Override
            protected void OnConfirm() {
                // Reloading right after clearing shows the history as now stored, which hides the
                // clear button when nothing remains.
                BaseApplication.basePreferences.clearHistory();
                loadHistory();
                dismiss();
            }
        };
        myStyleDialog.show();
    }

    @OnClick({R.id.finish, R.id.location_city, R.id.clean_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.finish:
                finish();
                break;
            case R.id.location_city:
                // Request code 100 is the one onActivityResult checks for the picked city.
                startActivityForResult(new Intent(activity, CityActivity.class), 100);
                break;
            case R.id.clean_history:
                ClearHistory();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // No intent comes back when CityActivity closes without setting a result, so the label
        // keeps its current city.
        if (data != null) {
            switch (requestCode) {
                case 100:
                    String s = data.getStringExtra("city");
                    locationCity.setText(s);
                    break;
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to this screen reloads history so terms stored by the last search appear.
        loadHistory();
    }
}
