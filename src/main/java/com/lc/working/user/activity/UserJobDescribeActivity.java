/*
 * Lets the user edit a job description and hands it back to the caller. An incoming "str" extra
 * prefills the text. The save button returns the text under the same "str" key with result code
 * 99, and the back button closes without a result.
 */
package com.lc.working.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.util.UtilToast;

public class UserJobDescribeActivity extends BaseActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.edit_text)
    EditText editText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_job_describe);
        ButterKnife.bind(this);
        initTitle(titleView, "工作描述", "保存");
        titleView.setOnTitleItemClickListener(new TitleView.OnTitleItemClickListener() {
            @Override
            public void onLeftItemClicked() {
                finish();
            }

            @Override
            public void onRightItemClicked() {
                // Rejects any text shorter than five characters, empty text included: "abcd" shows
                // the toast and keeps the screen open, while "abcde" is returned.
                if (getText(editText).equals("") || getText(editText).length() < 5) {
                    UtilToast.show("请输入工作描述");
                } else {
                    setResult(99, new Intent().putExtra("str", getText(editText)));
                    finish();
                }
            }
        });
        if (getIntent().hasExtra("str")) {
            editText.setText(getIntent().getStringExtra("str"));
            // Puts the cursor after the prefilled text so typing continues at its end.
            editText.setSelection(editText.length());
        }
    }
}
