/*
 * Lets a member build an order that places a resume at the top. They pick a placement type and a
 * day count in dialogs, choose a resume on another screen, and see a server-quoted price that is
 * refreshed after each type or day pick. orderDataBean collects every choice. setTopPost carries
 * the type and days to the server, and its callback writes the price into both the label and the
 * order. The pay button checks the choices, then passes the order as JSON, with the shown labels,
 * to the confirmation screen. The agreement icon opens a web page built from the first banner's
 * id.
 */
package com.lc.working.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.common.activity.WebViewActivity;
import com.lc.working.common.bean.BannerBean;
import com.lc.working.common.bean.OrderDataBean;
import com.lc.working.common.conn.BannerPost;
import com.lc.working.common.conn.SetTopPost;
import com.lc.working.common.dialog.DaysDialog;
import com.lc.working.common.dialog.TypeDialog;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

public class UserTopResumeActivity extends BaseActivity {
    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.text_view)
    TextView textView;
    @Bind(R.id.service_deal)
    ImageView serviceDeal;
    @Bind(R.id.top_text)
    TextView topText;
    @Bind(R.id.top_layout)
    LinearLayout topLayout;
    @Bind(R.id.days_text)
    TextView daysText;
    @Bind(R.id.days_layout)
    LinearLayout daysLayout;
    @Bind(R.id.resume_text)
    TextView resumeText;
    @Bind(R.id.resume_layout)
    LinearLayout resumeLayout;
    @Bind(R.id.text_view1)
    TextView textView1;
    @Bind(R.id.price_text)
    TextView priceText;
    @Bind(R.id.goto_pay)
    TextView gotoPay;


    /**
     * Field initialisers run before onCreate, but this callback uses priceText and orderDataBean,
     * which exist only after onCreate. It is safe only because execute is called solely from the
     * dialog callbacks.
     */
    SetTopPost setTopPost = new SetTopPost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String s) throws Exception {
            super.onSuccess(toast, type, s);
            // A body of the literal text "null" means no price, and the old label and money are
            // kept. For example, s = "30" sets the label to "30海贝" and money to "30".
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

    /**
     * Created in onCreate with member_id, state "2" and is_activity "2" fixed. top_type, validity,
     * unit and resume_id are filled in by the dialogs and the resume chooser, and money by the
     * price reply.
     */
    OrderDataBean orderDataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_top_resume);
        ButterKnife.bind(this);
        initTitle(titleView, "简历置顶");
        // The same type value goes with every price request from this screen.
        setTopPost.type = "1";

        orderDataBean = new OrderDataBean();
        orderDataBean.member_id = getUID();
        orderDataBean.state = "2";
        orderDataBean.is_activity = "2";
    }

    @OnClick({R.id.top_layout, R.id.days_layout, R.id.resume_layout, R.id.service_deal, R.id.goto_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_layout:
                new TypeDialog(activity) {
                    @Override
                    public void setType(String text, String id) {
                        topText.setText(text);
                        // The id goes to both the request and the order, so the quoted price and
                        // the submitted order match. The request fires at once, even if no day
                        // count has been picked yet.
                        setTopPost.top_type = id;
                        orderDataBean.top_type = id;
                        setTopPost.execute(false);
                    }
                }.show();
                break;
            case R.id.days_layout:
                new DaysDialog(activity) {
                    @Override
                    public void setDays(String text, String num) {
                        daysText.setText(text);
                        setTopPost.days = num;
                        orderDataBean.validity = num;
                        // The unit is always days, whatever count was chosen.
                        orderDataBean.unit = "天";
                        setTopPost.execute(false);
                    }
                }.show();
                break;
            case R.id.resume_layout:
                // Request code 100 is what onActivityResult matches to read the chosen resume.
                startActivityForResult(new Intent(activity, UserChoseTopActivity.class), 100);
                break;
            case R.id.service_deal:
                new BannerPost("3", "1", "1", new AsyCallBack<BannerBean>() {
                    @Override
                    public void onSuccess(String toast, int type, BannerBean s) throws Exception {
                        super.onSuccess(toast, type, s);
                        // Only the first banner's id is used. An empty list opens nothing and
                        // gives no message.
                        if (s.getData().size() > 0) {
                            String link = "http://app.example/index.php/interfaces/Banner/web?banner_id=" + s.getData().get(0).getId();
                            startVerifyActivity(WebViewActivity.class, new Intent().putExtra("link", link).putExtra("title", "服务协议"));
                        }
                    }

                    @Override
                    public void onFail(String toast, int type) throws Exception {
                        super.onFail(toast, type);
                    }
                }).execute(this);
                break;
            case R.id.goto_pay:
                // Checks run in order: type, then days, then resume. Only the first missing one is
                // reported. The price is not checked, so money may still be unset.
                if (orderDataBean.top_type.equals("")) {
                    showToast("请选择置顶类型");
                    return;
                }
                if (orderDataBean.validity.equals("")) {
                    showToast("请选择置顶天数");
                    return;
                }
                if (orderDataBean.resume_id.equals("")) {
                    showToast("请选择置顶简历");
                    return;
                }
                String json = new Gson().toJson(orderDataBean);
                Log.e("orderData", "json = " + json);
                // Besides the JSON order, the confirmation screen gets the label texts as shown,
                // so it can display them without parsing the JSON.
                startVerifyActivity(UserTopConfirmActivity.class, new Intent().putExtra("json", json)
                        .putExtra("type", getText(topText)).putExtra("days", getText(daysText))
                        .putExtra("title", getText(resumeText)).putExtra("price", getText(priceText)));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent, such as when the chooser closes without a result, leaves the resume
        // unchanged. resultCode is not checked, so any returned intent for code 100 is used.
        if (data != null) {
            if (requestCode == 100) {
                resumeText.setText(data.getStringExtra("title"));
                orderDataBean.resume_id = data.getStringExtra("resume_id");
            }
        }
    }
}
