/*
 * Phone-binding screen that sets its layout and title and sends both buttons to one handler. A tap
 * on the bind button opens a confirmation dialog, and both its cancel and confirm actions only
 * dismiss it. A tap on get_code reaches the handler but matches no case.
 */
package com.lc.working.common.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.view.MyStyleDialog;
import com.lc.working.view.TitleView;

public class BindPhoneActivity extends BaseActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.phone_num)
    EditText phoneNum;
    @Bind(R.id.code_num)
    EditText codeNum;
    @Bind(R.id.get_code)
    TextView getCode;
    @Bind(R.id.btn_bind)
    Button btnBind;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        // Must follow setContentView, because ButterKnife finds the annotated views in the layout
        // already set on the activity.
        ButterKnife.bind(this);
        initTitle(titleView, "绑定手机");
    }

    @OnClick({R.id.get_code, R.id.btn_bind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_bind:
                new MyStyleDialog(activity, "此手机号已注册,确定重新绑定吗?", "", "取消", "确定") {
                    @Override
                    protected void onCancel() {
                        dismiss();
                    }

                    @Override
                    protected void OnConfirm() {
                        dismiss();
                    }
                }.show();
                break;
        }
    }
}
