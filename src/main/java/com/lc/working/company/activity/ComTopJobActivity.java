/*
 * Job-top selection screen. The user picks a top type and a number of days from dialogs and a job
 * from ComChoseJobActivity. Each choice goes both into an on-screen label and into a shared
 * OrderDataBean. A type or days choice also updates setTopPost and sends it again; a reply price
 * other than the text "null" is shown with a unit suffix and stored as the order's money. The pay
 * button checks type, days and job in that order, serializes the bean with Gson, and hands the
 * JSON and the displayed texts to ComTopConfirmActivity, which posts the order. The service icon
 * fetches a banner and opens its page in WebViewActivity.
 */
package com.lc.working.company.activity;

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

/**
 * 企业标签-职位置顶页面
 */
public class ComTopJobActivity extends BaseActivity {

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
    @Bind(R.id.job_text)
    TextView jobText;
    @Bind(R.id.job_layout)
    LinearLayout jobLayout;
    @Bind(R.id.price_text)
    TextView priceText;
    @Bind(R.id.goto_pay)
    TextView gotoPay;

    /**
     * One price request is reused for every selection change. Its type is set once in onCreate,
     * and its top_type and days fields follow the dialogs.
     */
    SetTopPost setTopPost = new SetTopPost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String price) throws Exception {
            super.onSuccess(toast, type, price);
            // A price equal to the literal text "null" leaves both the label and money unchanged.
            // For a price of "30", the label reads "30海贝" and money holds "30".
            if (!price.equals("null")) {
                priceText.setText(price + "海贝");
                orderDataBean.money = price;
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);

        }
    });
    /**
     * Order body built up across the dialogs and the job picker. It is created in onCreate, and
     * the dialog and result callbacks that write to it run only after that.
     */
    OrderDataBean orderDataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_top_job);
        ButterKnife.bind(this);
        initTitle(titleView, "职位置顶");
        // These fixed values go unchanged into every price request and every order from this page;
        // the member id comes from getUID().
        setTopPost.type = "2";
        orderDataBean = new OrderDataBean();
        orderDataBean.member_id = getUID();
        orderDataBean.state = "5";
        orderDataBean.is_activity = "2";
    }

    @OnClick({R.id.service_deal, R.id.job_layout, R.id.goto_pay, R.id.days_layout, R.id.top_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.service_deal:
                // The three fixed arguments select the banner list. Only the first item of a
                // non-empty list is used, with its id appended to the web link. An empty list
                // makes the tap do nothing visible.
                new BannerPost("3", "2", "1", new AsyCallBack<BannerBean>() {
                    @Override
                    public void onSuccess(String toast, int type, BannerBean bannerBean) throws Exception {
                        super.onSuccess(toast, type, bannerBean);
                        if (bannerBean.getData().size() > 0) {
                            String link = "http://app-server.example/index.php/interfaces/Banner/web?banner_id=";
                            link += bannerBean.getData().get(0).getId();
                            startVerifyActivity(WebViewActivity.class, new Intent()
                                    .putExtra("link", link)
                                    .putExtra("title", "服务协议"));
                        }
                    }

                    @Override
                    public void onFail(String toast, int type) throws Exception {
                        super.onFail(toast, type);

                    }
                }).execute(this);
                break;
            case R.id.top_layout:
                new TypeDialog(activity) {
                    @Override
                    public void setType(String text, String id) {
                        topText.setText(text);
                        // top_type is written to both the request and the order so that the quoted
                        // price and the submitted order use the same type.
                        setTopPost.top_type = id;
                        orderDataBean.top_type = id;
                        // The request is sent as soon as one value changes, so the first query can
                        // go out with days still unset.
                        setTopPost.execute(false);
                    }
                }.show();
                break;
            case R.id.days_layout:
                new DaysDialog(activity) {
                    @Override
                    public void setDays(String title, String day) {
                        daysText.setText(title);
                        setTopPost.days = day;
                        orderDataBean.validity = day;
                        // The unit is fixed to the same text whatever day value the dialog
                        // returns.
                        orderDataBean.unit = "天";
                        setTopPost.execute(false);
                    }
                }.show();
                break;
            case R.id.job_layout:
                // Request code 100 matches onActivityResult, which fills in the job title and
                // position_id.
                startActivityForResult(new Intent(activity, ComChoseJobActivity.class), 100);
                break;
            case R.id.goto_pay:
                // The checks run in the order type, days, job, so only the first missing choice is
                // reported. Each check treats an empty string as unset.
                if (orderDataBean.top_type.equals("")) {
                    showToast("请选择置顶类型");
                } else if (orderDataBean.validity.equals("")) {
                    showToast("请选择置顶天数");
                } else if (orderDataBean.position_id.equals("")) {
                    showToast("请选择置顶简历");
                } else {
                    // The serialized bean becomes the body that ComTopConfirmActivity posts. The
                    // other extras only fill its labels, so the price passed on is the displayed
                    // text with its suffix.
                    String json = new Gson().toJson(orderDataBean);
                    Log.e("orderData", "json = " + json);
                    startVerifyActivity(ComTopConfirmActivity.class, new Intent()
                            .putExtra("json", json)
                            .putExtra("type", getText(topText))
                            .putExtra("days", getText(daysText))
                            .putExtra("title", getText(jobText))
                            .putExtra("price", getText(priceText)));
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-null result for request 100 is taken as a picked job; resultCode is not checked.
        if (data != null && requestCode == 100) {
            jobText.setText(data.getStringExtra("title"));
            orderDataBean.position_id = data.getStringExtra("position_id");
        }
    }
}
