/*
 * Shows a points value passed in the launching intent, with its decimal part in a smaller font,
 * and lets the user submit an amount to exchange. A confirm click checks the typed amount, copies
 * it into the shared JFExchangePost request and runs it. On success the server message is shown
 * and the screen closes; on failure the failure text is shown.
 */
package com.lc.working.common.activity;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.common.conn.JFExchangePost;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class HaiBeiExchangeActivity extends BaseActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.integral_price)
    TextView integralPrice;
    @Bind(R.id.haibei_edit)
    EditText jifenEdit;
    @Bind(R.id.confirm)
    Button confirm;

    String jifen = "";

    /**
     * One request object serves every click; its integral field is overwritten before each
     * execute.
     */
    JFExchangePost jfExchangePost = new JFExchangePost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String s) throws Exception {
            super.onSuccess(toast, type, s);
            showToast(s);
            // The screen closes only on success, so after a failure the user stays here and can
            // retry.
            finish();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            showToast(toast);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_haibei_exchange);
        ButterKnife.bind(this);
        initTitle(titleView, "海贝兑换");
        jifen = getIntent().getStringExtra("jifen");
        setTextSize(integralPrice, jifen);
    }

    private void setTextSize(TextView textView, String price) {
        if (price.contains(".")) {
            SpannableString sp = new SpannableString(price);
            // The span runs from the dot to the end, so for "12.50" the ".50" is drawn at the
            // scaled size 26 while "12" keeps the view's own size.
            sp.setSpan(new AbsoluteSizeSpan((int) ScaleScreenHelperFactory.getInstance().getSize(26)), price.indexOf("."), price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(sp);
        } else {
            textView.setText(price);
        }
    }

    @OnClick(R.id.confirm)
    public void onViewClicked() {
        boolean invalid;
        try {
            // Empty text, zero, and text that parseInt rejects, such as "1.5" or a value beyond
            // int range, all count as invalid.
            invalid = getText(jifenEdit).equals("") || Integer.parseInt(getText(jifenEdit)) == 0;
        } catch (NumberFormatException e) {
            invalid = true;
        }
        if (invalid) {
            jifenEdit.setText("");
            showToast("请输入积分");
        } else {
            // The raw text is sent, not the parsed number, so "007" goes out as "007".
            jfExchangePost.integral = getText(jifenEdit);
            jfExchangePost.execute(this);
        }
    }
}
