/*
 * Screen for writing a forum post: it fetches the forum types, offers them in a picker, and sends
 * the chosen type, title, content and anonymity flag. The request object publishForumPost is
 * shared state that different callbacks fill in: the picker sets type_id, the check listener sets
 * anonymous, and the send click sets title and content just before executing. The type picker
 * exists only once the types request succeeds, and the cached forumTypeBean lets a picked index be
 * turned back into a type name and id. A successful publish closes the screen; a failure shows the
 * message and keeps the input.
 */
package com.lc.working.user.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.user.bean.ForumTypeBean;
import com.lc.working.user.conn.ForumTypePost;
import com.lc.working.user.conn.PublishForumPost;
import com.lc.working.view.ChoseCheck;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.AppCheck;

public class AddForumActivity extends BaseActivity {
    @Bind(R.id.anonymous_check)
    ChoseCheck anonymousCheck;
    @Bind(R.id.check_layout)
    LinearLayout checkLayout;
    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.type_text)
    TextView typeText;
    @Bind(R.id.title_text)
    EditText titleText;
    @Bind(R.id.content_text)
    EditText contentText;
    @Bind(R.id.send_btn)
    Button sendBtn;

    /**
     * Stays null until the forum types arrive, so every use must check for null first.
     */
    OptionsPickerView pvOptions;
    @Bind(R.id.type_select)
    LinearLayout typeSelect;
    /**
     * Cached so the picker listener can map a selected index back to the item.
     */
    ForumTypeBean forumTypeBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_forum);
        ButterKnife.bind(this);
        initTitle(titleView,"发帖");
        titleView.setOnTitleItemClickListener(new TitleView.OnTitleItemClickListener() {
            @Override
            public void onLeftItemClicked() {
                // Hides the soft keyboard before closing, but only when a view has focus and a
                // window token.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isActive() && getCurrentFocus() != null) {
                    if (getCurrentFocus().getWindowToken() != null) {
                        imm.hideSoftInputFromWindow(AddForumActivity.this.getCurrentFocus()
                                .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                finish();
            }

            @Override
            public void onRightItemClicked() {

            }
        });

        // Field initializers run before onCreate, so publishForumPost already exists when this
        // listener writes to it.
        anonymousCheck.setCheck(true);
        anonymousCheck.setOnCheckChangeListener(new AppCheck.OnCheckChangeListener() {
            @Override
            public void onCheckChange(View view, boolean checked) {
                // A checked box maps to "1" and an unchecked box to "2".
                publishForumPost.anonymous = checked ? "1" : "2";
            }
        });

        // The picker is built inside this callback, so tapping the type row before the response
        // arrives does nothing.
        new ForumTypePost(new AsyCallBack<ForumTypeBean>() {
            @Override
            public void onSuccess(String toast, int type, ForumTypeBean forumTypeBean1) throws Exception {
                super.onSuccess(toast, type, forumTypeBean1);
                forumTypeBean = forumTypeBean1;
                OptionsPickerView.Builder builder = new OptionsPickerView.Builder(activity, listener)
                        .setContentTextSize(18)
                        .setTitleBgColor(Color.parseColor("#ffffff"))
                        .setCancelColor(Color.parseColor("#666666"))
                        .setSubmitColor(Color.parseColor("#2395ff"))
                        .setSubCalSize(18);
                pvOptions = builder.build();
                // Only the first column is filled, so options1 in the listener is an index into
                // getData().
                pvOptions.setNPicker(forumTypeBean.getData(), null, null);
            }
        }).execute(this);

    }

    @OnClick({R.id.type_select, R.id.check_layout, R.id.anonymous_check, R.id.send_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.type_select:
                // the picker exists only after the forum types have loaded
                if (pvOptions != null) {
                    pvOptions.show();
                }
                break;
            case R.id.check_layout:
            case R.id.anonymous_check:
                // Tapping the whole row or the box itself flips the same check state.
                anonymousCheck.setCheck(!anonymousCheck.isCheck());
                break;
            case R.id.send_btn:
                // An empty string means the input is valid; anything else is the message to show.
                String s = check();
                if (s.equals("")) {
                    publishForumPost.content = getText(contentText);
                    publishForumPost.title = getText(titleText);
                    publishForumPost.execute(this);
                } else {
                    showToast(s);
                }
                break;
        }
    }

    /**
     * Checks run in order (type, title, content) and only the first failure is reported; for
     * example, with a type chosen and both fields empty, the title prompt is returned.
     */
    private String check() {
        String s = "";
        if (publishForumPost.type_id.equals("")) {
            s = "请选择发帖类型";
        }else if (getText(titleText).equals("")) {
            s = "请输入标题";
        }else if (getText(contentText).equals("")) {
            s = "请输入发帖详情";
        }
        return s;
    }

    /**
     * Fires when the user confirms the picker; the index selects both the displayed type name and
     * the id that is sent.
     */
    OptionsPickerView.OnOptionsSelectListener listener = new OptionsPickerView.OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int option2, int options3, View v) {
            typeText.setText(forumTypeBean.getData().get(options1).getType());
            publishForumPost.type_id = forumTypeBean.getData().get(options1).getId();
        }
    };
    /**
     * Created as a field so the listeners above can set its parameters before send runs it.
     */
    PublishForumPost publishForumPost = new PublishForumPost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String s) throws Exception {
            super.onSuccess(toast, type, s);
            showToast(toast);
            finish();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            showToast(toast);
        }
    });
}
