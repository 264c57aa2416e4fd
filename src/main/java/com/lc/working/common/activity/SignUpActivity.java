/*
 * Shows the daily check-in screen. The title displays today's date, the right title item opens the
 * check-in history, and the background shows whether today is already checked in. initData fetches
 * the user's check-in log and picks the background from its today flag. A tap on the button posts
 * a check-in and, if it succeeds, calls initData again so the background is refreshed.
 */
package com.lc.working.common.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.common.bean.SignLogBean;
import com.lc.working.common.conn.SignLogPost;
import com.lc.working.common.conn.SignUpPost;
import com.lc.working.util.StringUtil;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.Date;

/**
 * 签到
 */
public class SignUpActivity extends BaseActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.sign_btn)
    View signBtn;
    @Bind(R.id.bg)
    RelativeLayout bg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        ButterKnife.bind(this);
        // The title is today's date formatted with the yyyy-MM-dd pattern, followed by a second
        // label string.
        initTitle(titleView, StringUtil.getDate("yyyy-MM-dd", new Date()), "签到记录");
        // The left item closes the screen; the right item opens the check-in history list.
        titleView.setOnTitleItemClickListener(new TitleView.OnTitleItemClickListener() {
            @Override
            public void onLeftItemClicked() {
                finish();
            }

            @Override
            public void onRightItemClicked() {
                startVerifyActivity(SignUpListActivity.class);
            }
        });
        initData();
    }

    private void initData() {
        new SignLogPost(getUID(), new AsyCallBack<SignLogBean>() {
            @Override
            public void onSuccess(String toast, int type, SignLogBean signLogBean) throws Exception {
                super.onSuccess(toast, type, signLogBean);
                // Only a today value of exactly 1 selects qiandao; any other value, including 0,
                // selects qiandao_2.
                if (signLogBean.getData().getToday() == 1) {
                    bg.setBackgroundResource(R.mipmap.qiandao);
                } else {
                    bg.setBackgroundResource(R.mipmap.qiandao_2);
                }
            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);
            }
        }).execute(this);
    }

    @OnClick(R.id.sign_btn)
    public void onViewClicked() {
        new SignUpPost(getUID(), new AsyCallBack<String>() {
            @Override
            public void onSuccess(String toast, int type, String s) throws Exception {
                super.onSuccess(toast, type, s);
                // The success payload string itself is used as the toast text.
                showToast(s);
                // Reloads the log so the background matches the server's updated today flag.
                initData();
            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);
                // On failure nothing is reloaded; only the server's message is shown.
                showToast(toast);
            }
        }).execute(this);
    }
}
