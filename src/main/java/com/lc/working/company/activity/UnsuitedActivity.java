package com.lc.working.company.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.base.BaseApplication;
import com.lc.working.company.conn.ResumeRefusePost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

public class UnsuitedActivity extends BaseActivity {

    @Bind(R.id.edittext)
    EditText edittext;
    @Bind(R.id.number)
    TextView number;
    ResumeRefusePost resumeRefusePost = new ResumeRefusePost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String s) throws Exception {
            super.onSuccess(toast, type, s);
            UtilToast.show(toast);
            BaseApplication.INSTANCE.finishActivity(ResumePendingDetailActivity.class);
            UnsuitedActivity.this.finish();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            UtilToast.show(toast);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_resume_unsuited);
        ButterKnife.bind(this);
        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                number.setText(s.length() + "/200");
            }
        });
        resumeRefusePost.position_id = getIntent().getStringExtra("position_id");
        resumeRefusePost.resume_id = getIntent().getStringExtra("resume_id");

    }

    @OnClick({R.id.sure, R.id.finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sure:
                if (edittext.getText().toString().length() == 0) {
                    showToast("请输入不合适原因");
                    return;
                }
                resumeRefusePost.refuse_content = edittext.getText().toString();
                resumeRefusePost.execute();
                break;
            case R.id.finish:
                finish();
                break;
        }
    }
}
