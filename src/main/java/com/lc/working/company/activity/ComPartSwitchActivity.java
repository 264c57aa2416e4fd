/*
 * Shows an explanatory text loaded from `CreditExplainPost` and a button that toggles the
 * `is_grab_check` flag between "1" and "2" locally. The flag is only handed back when the screen
 * closes, as result code 89 with extra "str". The toggle sends no network request.
 */
package com.lc.working.company.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.company.conn.CreditExplainPost;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

public class ComPartSwitchActivity extends BaseActivity {


    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.content_text)
    TextView contentText;
    @Bind(R.id.switch_btn)
    Button switchBtn;
    /**
     * Starts empty and becomes "1" or "2" from the first toggle onward; any value other than "1"
     * counts as off.
     */
    private String is_grab_check = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_part_switch);
        ButterKnife.bind(this);
        initTitle(titleView, "详情");

        // Without the extra, the button keeps whatever text the layout gives it until the first
        // tap.
        if (getIntent().hasExtra("is_grab_check")) {
            is_grab_check = getIntent().getStringExtra("is_grab_check");
            setSwitchBtn();
        }

        titleView.setOnTitleItemClickListener(new TitleView.OnTitleItemClickListener() {
            @Override
            public void onLeftItemClicked() {
                // Routed through `onBackPressed` so the title's back arrow also returns the flag
                // to the caller.
                onBackPressed();
            }

            @Override
            public void onRightItemClicked() {

            }
        });
        setCreditExplain();
    }


    private void setCreditExplain() {
        new CreditExplainPost(new AsyCallBack<String>() {
            @Override
            public void onSuccess(String toast, int type, String o) throws Exception {
                super.onSuccess(toast, type, o);
                contentText.setText(o);
            }
        }).execute(this);
    }

    private void setSwitchBtn() {
        // Only "1" selects the first label; "", "2" or any other value shows the second.
        switchBtn.setText(is_grab_check.equals("1") ? "关闭抢单" : "开启抢单");
    }


    @OnClick(R.id.switch_btn)
    public void onViewClicked() {
        // Trace: "" goes to "1", "1" goes to "2", and "2" goes back to "1".
        is_grab_check = is_grab_check.equals("1") ? "2" : "1";
        setSwitchBtn();
    }

    @Override
    public void onBackPressed() {
        // The result is set on every exit, so the caller receives the flag even when it never
        // changed, including an empty string if no extra was passed and the button was never
        // tapped.
        setResult(89,new Intent().putExtra("str",is_grab_check));
        finish();
    }
}
