/*
 * Edits one block of text and hands it back to the caller only when it is not empty.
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

/**
 * 自我评价：打开时带入 "str" 的文字，保存后以 "str" 返回
 */
public class MyselfActivity extends BaseActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.edit_text)
    EditText editText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_myself);
        ButterKnife.bind(this);
        initTitle(titleView, "自我评价", "保存");
        titleView.setOnTitleItemClickListener(new TitleView.OnTitleItemClickListener() {
            @Override
            public void onLeftItemClicked() {
                finish();
            }

            @Override
            public void onRightItemClicked() {
                // Empty input blocks saving with a toast. Leaving through the left item sets no
                // result at all.
                if (getText(editText).equals("")) {
                    UtilToast.show("请输入自我评价");
                } else {
                    // The result code is 99, not RESULT_OK, so the caller's onActivityResult must
                    // test for 99.
                    setResult(99, new Intent().putExtra("str", getText(editText)));
                    finish();
                }
            }
        });
        // Without the extra, the field starts empty.
        if (getIntent().hasExtra("str")) {
            editText.setText(getIntent().getStringExtra("str"));
            // This places the cursor after the prefilled text.
            editText.setSelection(editText.length());
        }
    }
}
