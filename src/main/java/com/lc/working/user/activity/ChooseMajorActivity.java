/*
 * Lets the user pick a major from a server list and returns its title to the caller. One shared
 * MajorListPost serves both the first load and later searches: pressing the keyboard's search
 * action stores the typed text in its search field and runs it again. Each successful response
 * builds a new adapter, and tapping an item sets result code 22 with the item's title under the
 * extra "str", then closes the screen. The finish row closes the screen without setting a result.
 */
package com.lc.working.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.base.EAdapter;
import com.lc.working.user.adapter.ChooseMajorItemAdapter;
import com.lc.working.user.bean.MajorListBean;
import com.lc.working.user.conn.MajorListPost;
import com.fenrilio.helper.http.AsyCallBack;

public class ChooseMajorActivity extends BaseActivity {
    @Bind(R.id.finish)
    LinearLayout finish;
    @Bind(R.id.search_edit)
    EditText searchEdit;
    @Bind(R.id.major_list)
    RecyclerView majorList;
    ChooseMajorItemAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_choose_major);
        ButterKnife.bind(this);
        // Only the IME search action triggers a request; other editor actions are ignored.
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    majorListPost.search = getText(v);
                    majorListPost.execute();
                }
                // Returning false leaves the event unconsumed, so the default handling for the
                // action still runs.
                return false;
            }
        });
        majorList.setLayoutManager(new LinearLayoutManager(activity));
        // The first load runs before the user types, so its search field is still at its initial
        // value.
        majorListPost.execute(this);
    }

    @OnClick(R.id.finish)
    public void onViewClicked() {
        finish();
    }

    MajorListPost majorListPost = new MajorListPost(new AsyCallBack<MajorListBean>() {
        @Override
        public void onSuccess(String toast, int type, MajorListBean majorListBean) throws Exception {
            super.onSuccess(toast, type, majorListBean);
            // Each response replaces the adapter, so a search result fully replaces the earlier
            // list.
            majorList.setAdapter(adapter = new ChooseMajorItemAdapter(activity, majorListBean.getData()));
            adapter.setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
                @Override
                public void onItemClicked(int postion) {
                    // The chosen item's title goes back under "str" with result code 22, which the
                    // caller must match.
                    setResult(22,new Intent().putExtra("str",adapter.get(postion).getTitle()));
                    finish();
                }
            });
        }

        // Only the superclass handling runs on failure, so the current list stays as it was.
        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });
}
