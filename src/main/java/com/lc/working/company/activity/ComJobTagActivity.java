/*
 * Collects the choices for a job-tag order and hands them to a confirmation screen. Every
 * selection writes into one OrderDataBean: the tag dialog sets tag_type, the days dialog sets
 * validity and unit, and the job picker, started for a result, fills position_id. Tag and days
 * choices also update the shared TagRulePost and re-request the price, and its reply sets money
 * and the price label. The pay button checks the three selections in order, then turns the bean
 * into JSON with Gson and sends it, with the shown labels, to ComTagConfirmActivity through
 * startVerifyActivity.
 */
package com.lc.working.company.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.common.bean.OrderDataBean;
import com.lc.working.common.dialog.DaysDialog;
import com.lc.working.company.conn.TagRulePost;
import com.lc.working.company.dialog.TagDialog;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

public class ComJobTagActivity extends BaseActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.tag_text)
    TextView tagText;
    @Bind(R.id.tag_layout)
    LinearLayout tagLayout;
    @Bind(R.id.days_text)
    TextView daysText;
    @Bind(R.id.days_layout)
    LinearLayout daysLayout;
    @Bind(R.id.job_text)
    TextView jobText;
    @Bind(R.id.job_layout)
    LinearLayout jobLayout;
    @Bind(R.id.price_text)
    TextView priceText;
    @Bind(R.id.goto_pay)
    TextView gotoPay;

    /**
     * Created in onCreate and filled piece by piece by the dialogs, the job picker result and the
     * price reply. Its fields are read as a whole only when the pay button is pressed.
     */
    OrderDataBean orderDataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_job_tag);
        ButterKnife.bind(this);
        initTitle(titleView, "职位标签");
        // member_id, state and is_activity are fixed before any user choice, so they are part of
        // every order this screen sends on.
        orderDataBean = new OrderDataBean();
        orderDataBean.member_id = getUID();
        orderDataBean.state = "7";
        orderDataBean.is_activity = "2";

    }

    @OnClick({R.id.job_layout, R.id.goto_pay,R.id.tag_layout,R.id.days_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.job_layout:
                // Request code 100 is the one onActivityResult matches to read the chosen job's
                // title and position_id.
                startActivityForResult(new Intent(activity, ComChoseJobActivity.class), 100);
                break;
            case R.id.goto_pay:

                // Tag type, days and job are checked in that order. The first empty one shows its
                // toast and stops the click, and the order is sent on only when all three are set.
                if (orderDataBean.tag_type.equals(""))
                    showToast("请选择置顶类型");
                else if (orderDataBean.validity.equals(""))
                    showToast("请选择置顶天数");
                else if (orderDataBean.position_id.equals(""))
                    showToast("请选择置顶简历");
                else {
                    String json = new Gson().toJson(orderDataBean);
                    Log.e("orderData", "json = " + json);
                    // The confirm screen gets the full order as JSON under "json" plus the label
                    // texts now on screen, so it can show what the user picked without parsing the
                    // bean.
                    startVerifyActivity(ComTagConfirmActivity.class,
                            new Intent().putExtra("json", json).putExtra("type", getText(tagText)).
                                    putExtra("days", getText(daysText)).
                                    putExtra("title", getText(jobText)).
                                    putExtra("price", getText(priceText)));
                }
                break;
            case R.id.days_layout:
                new DaysDialog(activity) {
                    @Override
                    public void setDays(String title, String day) {
                        daysText.setText(title);
                        // The same tagRulePost instance keeps both days and type, so each run
                        // prices the latest pair. Choosing days before a tag sends whatever type
                        // the post already holds.
                        tagRulePost.days = day;
                        orderDataBean.validity = day;
                        orderDataBean.unit = "天";
                        tagRulePost.execute(false);
                    }
                }.show();
                break;
            case R.id.tag_layout:
                new TagDialog(activity) {
                    @Override
                    public void setTag(String title, String type) {
                        tagText.setText(title);
                        orderDataBean.tag_type = type;
                        tagRulePost.type = type;
                        tagRulePost.execute(false);
                    }
                }.show();
                break;
        }
    }

    /**
     * A field initializer, so the post exists before onCreate runs and before either dialog can
     * call execute on it.
     */
    TagRulePost tagRulePost = new TagRulePost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String s) throws Exception {
            super.onSuccess(toast, type, s);
            // The reply is compared with the literal text "null", and on that reply the old price
            // label and money are kept. Example: a reply of "30" shows "30海贝" and stores "30" as
            // money.
            if (!s.equals("null")) {
                priceText.setText(s + "海贝");
                orderDataBean.money = s;
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a returned Intent is read. With none, jobText and position_id keep their earlier
        // values.
        if (data != null) {
            switch (requestCode) {
                case 100:
                    jobText.setText(data.getStringExtra("title"));
                    orderDataBean.position_id = data.getStringExtra("position_id");
                    break;
            }
        }
    }
}
