/*
 * Collects a bid for promoting a position: a per-bid amount, a prepaid total and a position picked
 * on ComChoseJobActivity. It packs them into an order JSON for ComBiddingConfirmActivity.
 * position_id stays empty until onActivityResult fills it, and goto_pay refuses to continue while
 * either amount or the position is empty. The service-agreement icon fetches a banner and opens
 * its web page in WebViewActivity.
 */
package com.lc.working.company.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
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
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 竞价职位
 */
public class ComBiddingActivity extends BaseActivity {


    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.service_deal)
    ImageView serviceDeal;
    @Bind(R.id.single_edit)
    EditText singleEdit;
    @Bind(R.id.all_edit)
    EditText allEdit;
    @Bind(R.id.job_text)
    TextView jobText;
    @Bind(R.id.price_text)
    TextView priceText;
    @Bind(R.id.goto_pay)
    TextView gotoPay;
    @Bind(R.id.job_layout)
    LinearLayout jobLayout;
    /**
     * Starts as an empty string, so the emptiness check in goto_pay works before any position has
     * been chosen.
     */
    String position_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_bidding);
        ButterKnife.bind(this);
        initTitle(titleView, "竞价职位");
        // The total's text is copied into priceText on every edit, with the unit suffix appended;
        // typing 50 shows 50 plus the suffix, and clearing the field leaves the suffix alone.
        allEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                priceText.setText(s + "海贝");
            }
        });
    }

    @OnClick({R.id.service_deal, R.id.job_layout, R.id.goto_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.service_deal:

                // Only the first returned banner's id is used to build the page link; an empty
                // list opens nothing, and a failure runs only the base callback.
                new BannerPost("3", "2", "2", new AsyCallBack<BannerBean>() {
                    @Override
                    public void onSuccess(String toast, int type, BannerBean bannerBean) throws Exception {
                        super.onSuccess(toast, type, bannerBean);
                        if (bannerBean.getData().size() > 0) {
                            String link = "http://app-server.example/index.php/interfaces/Banner/web?banner_id=" + bannerBean.getData().get(0).getId();
                            startVerifyActivity(WebViewActivity.class, new Intent().putExtra("link", link).putExtra("title", "服务协议"));


                        }
                    }

                    @Override
                    public void onFail(String toast, int type) throws Exception {
                        super.onFail(toast, type);
                    }
                }).execute(this);

                break;
            case R.id.job_layout:
                // Request code 100 is the one onActivityResult matches to read the chosen title
                // and position_id.
                startActivityForResult(new Intent(activity, ComChoseJobActivity.class), 100);
                break;
            case R.id.goto_pay:
                // Checked in the order single bid, prepaid total, position; the first empty one
                // stops the flow with its own toast.
                if (getText(singleEdit).equals("")) {
                    showToast("请输入单次竞价费用");
                    return;
                }
                if (getText(allEdit).equals("")) {
                    showToast("请输入预存竞价费用");
                    return;
                }
                if (position_id.equals("")) {
                    showToast("请选择竞价简历");
                    return;
                }
                // state is fixed to "6" for this order; money carries the prepaid total and
                // bid_price the single bid.
                OrderDataBean orderDataBean = new OrderDataBean();
                orderDataBean.member_id = getUID();
                orderDataBean.state = "6";
                orderDataBean.position_id = position_id;
                orderDataBean.money = getText(allEdit);
                orderDataBean.bid_price = getText(singleEdit);
                String json = new Gson().toJson(orderDataBean);
                // Besides the JSON, the confirm screen receives the raw amounts and display texts;
                // price is priceText's text, so it includes the suffix.
                startVerifyActivity(ComBiddingConfirmActivity.class, new Intent().putExtra("json", json).putExtra("single", getText(singleEdit))
                        .putExtra("all", getText(allEdit)).putExtra("title", getText(jobText)).putExtra("price", getText(priceText)));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked: any returned data with request code 100 overwrites the
        // shown title and position_id, while returning with no data keeps the earlier choice.
        if (data != null) {
            if (requestCode == 100) {
                jobText.setText(data.getStringExtra("title"));
                position_id = data.getStringExtra("position_id");

            }
        }
    }
}
