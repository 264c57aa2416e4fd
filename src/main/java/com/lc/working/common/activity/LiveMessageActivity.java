/*
 * Lets a user leave a message together with a name and phone number. A watcher updates the length
 * counter as the message changes. The send button validates the three inputs before filling the
 * shared LiveMsgPost and executing it. The callback shows the server's reply and closes the screen
 * on success.
 */
package com.lc.working.common.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.common.conn.LiveMsgPost;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 留言
 */

public class LiveMessageActivity extends BaseActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.name_text)
    EditText nameText;
    @Bind(R.id.phone_text)
    EditText phoneText;
    @Bind(R.id.content_text)
    EditText contentText;
    @Bind(R.id.text_num)
    TextView textNum;
    @Bind(R.id.send_btn)
    Button sendBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_msg);
        ButterKnife.bind(this);
        initTitle(titleView, "留言");
        contentText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter is recomputed from the whole text after each change; for example, 37
                // characters display as 37/200.
                textNum.setText(editable.length() + "/200");
            }
        });
    }

    @OnClick(R.id.send_btn)
    public void onViewClicked() {
        // Checks run in order and only the first failure is reported: empty fields are caught
        // before the phone format, so an empty phone never reaches isPhoneNum.
        if (getText(nameText).equals("")) {
            showToast("请输入姓名");
        } else if (getText(phoneText).equals("")) {
            showToast("请输入手机号");
        } else if (getText(contentText).equals("")) {
            showToast("请输入留言内容");
        } else if (isPhoneNum(phoneText.getText().toString()) == false) {
            showToast("请输入正确的手机号");
        } else {
            // The request object is a field reused across sends, so each valid submit overwrites
            // all four parameters before executing.
            liveMsgPost.member_id = getUID();
            liveMsgPost.name = getText(nameText);
            liveMsgPost.phone = getText(phoneText);
            liveMsgPost.content = getText(contentText);
            liveMsgPost.execute(this);
        }

    }

    LiveMsgPost liveMsgPost = new LiveMsgPost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String result) throws Exception {
            super.onSuccess(toast, type, result);
            // On success the result string, not the toast, is shown before the screen closes.
            showToast(result);
            finish();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            showToast(toast);
        }
    });
}
