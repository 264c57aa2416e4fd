/*
 * Edits a project description and returns it to the caller. A caller-supplied str extra prefills
 * the field. The title's right item returns the text under result code 99 with the same str key,
 * but only when it has at least five characters. The left item closes with no result.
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

public class UserProjectDescribeActivity extends BaseActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.edit_text)
    EditText editText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_project_describe);
        ButterKnife.bind(this);
        initTitle(titleView, "项目描述", "保存");
        titleView.setOnTitleItemClickListener(new TitleView.OnTitleItemClickListener() {
            @Override
            public void onLeftItemClicked() {
                finish();
            }

            @Override
            public void onRightItemClicked() {
                // Text of length 0 to 4 gets the prompt and the screen stays open; "abcde" (5) is
                // accepted.
                if (getText(editText).equals("") || getText(editText).length() < 5) {
                    UtilToast.show("请输入项目描述");
                } else {
                    setResult(99, new Intent().putExtra("str", getText(editText)));
                    finish();
                }
            }
        });
        if (getIntent().hasExtra("str")) {
            editText.setText(getIntent().getStringExtra("str"));
            // Moves the cursor to the end of the prefilled text so typing continues after it.
            editText.setSelection(editText.length());
        }
    }
}
