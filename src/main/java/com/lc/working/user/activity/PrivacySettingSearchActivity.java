/*
 * Lets the user search companies by name and pick some to block, handing the choice back to the
 * caller. Pressing the keyboard's search key fills companyListPost.company_name and executes the
 * request, and the reply replaces the list adapter. Batch send reads the adapter's chosen IDs and
 * returns them under the "company_attr" extra, which PrivacySettingActivity appends to its blocked
 * list.
 */
package com.lc.working.user.activity;

import android.content.Intent;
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
import com.lc.working.user.adapter.PrivacySearchAdapter;
import com.lc.working.user.bean.CompanyListBean;
import com.lc.working.user.conn.CompanyListPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

public class PrivacySettingSearchActivity extends BaseActivity {
    @Bind(R.id.finish)
    LinearLayout finish;
    @Bind(R.id.search_edit)
    EditText searchEdit;
    @Bind(R.id.batch_send)
    TextView batchSend;
    @Bind(R.id.search_list)
    RecyclerView searchList;
    PrivacySearchAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_privacy_search);
        ButterKnife.bind(this);
        searchList.setLayoutManager(new LinearLayoutManager(this));
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Empty input is rejected for any editor action before the search-key check, and
                // returning false lets the default handling of the action continue.
                if (getText(v).equals("")){
                    UtilToast.show("请输入搜索内容");
                }else if (actionId==EditorInfo.IME_ACTION_SEARCH){
                    if (!getText(searchEdit).equals("")){
                        companyListPost.company_name=searchEdit.getText().toString();
                        companyListPost.execute(this);
                    }else {
                        showToast("请输入企业名称");
                    }
                }
                return false;
            }
        });
    }
    CompanyListPost companyListPost = new CompanyListPost(new AsyCallBack<CompanyListBean>() {
        @Override
        public void onSuccess(String toast, int type, CompanyListBean companyListBean) throws Exception {
            super.onSuccess(toast, type, companyListBean);
            // Each search builds a fresh adapter, so selections from an earlier search are dropped
            // when a new result arrives.
            searchList.setAdapter(adapter=new PrivacySearchAdapter(activity,companyListBean.getData()));
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    @OnClick({R.id.finish, R.id.batch_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.finish:
                // Leaving this way sets no result, so the caller receives a null Intent and sends
                // nothing.
                finish();
                break;
            case R.id.batch_send:
                // adapter stays null until the first search succeeds, so batch send before that
                // only shows a prompt.
                if (adapter!=null){
                    String id=adapter.getChose();
                    // An empty choice string means nothing was picked, so the screen stays open
                    // and asks for a selection instead of returning no IDs.
                    if (!id.equals("")){
                        // Result code 100 is passed here, while the caller checks only its own
                        // request code and that the Intent is present.
                        setResult(100,new Intent().putExtra("company_attr",id));
                        finish();
                    }else {
                        showToast("请选择想要屏蔽的公司");
                    }
                }else {
                    showToast("请搜索公司名称");
                }

                break;
        }
    }
}
