/*
 * Collects a resume bid: the user enters a per-bid price and a prepaid total, picks a resume in
 * UserChoseTopActivity, and can open the service agreement page. The pay button checks the three
 * inputs in turn and packs them, with fixed codes, into an OrderDataBean that Gson serializes. It
 * hands that JSON plus the display texts to UserBiddingConfirmActivity, and no order is sent from
 * this screen. As the user types, the prepaid field is mirrored into the price label.
 */
package com.lc.working.user.activity;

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

public class UserBiddingActivity extends BaseActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.service_deal)
    ImageView serviceDeal;
    @Bind(R.id.single_edit)
    EditText singleEdit;
    @Bind(R.id.single_layout)
    LinearLayout singleLayout;
    @Bind(R.id.all_edit)
    EditText allEdit;
    @Bind(R.id.all_layout)
    LinearLayout allLayout;
    @Bind(R.id.price_text)
    TextView priceText;
    @Bind(R.id.goto_pay)
    TextView gotoPay;
    @Bind(R.id.resume_text)
    TextView resumeText;
    @Bind(R.id.resume_layout)
    LinearLayout resumeLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_bidding);
        ButterKnife.bind(this);
        initTitle(titleView, "竞价简历");

        allEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The label repeats the raw typed text with the unit suffix and does no parsing or
                // summing. Typing 50 shows 50海贝, and clearing the field leaves only the suffix.
                priceText.setText(editable+"海贝");
            }
        });
    }

    /**
     * Stays empty until a resume is chosen, and the pay check will not continue while it is empty.
     */
    String resume_id = "";

    @OnClick({R.id.resume_layout, R.id.service_deal, R.id.goto_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.resume_layout:
                startActivityForResult(new Intent(activity, UserChoseTopActivity.class), 100);
                break;
            case R.id.service_deal:
                new BannerPost("3", "1", "2", new AsyCallBack<BannerBean>() {
                    @Override
                    public void onSuccess(String toast, int type, BannerBean bannerBean) throws Exception {
                        super.onSuccess(toast, type, bannerBean);
                        // Only the first banner's id is used for the page link. An empty list,
                        // like a failed request, leaves the user on this screen with no message.
                        if (bannerBean.getData().size() > 0) {
                            String link = "http://app.example/index.php/interfaces/Banner/web?banner_id=" + bannerBean.getData().get(0).getId();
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
                // The checks run per-bid price, then prepaid total, then resume, and stop at the
                // first empty one, showing only its toast.
                if (getText(singleEdit).equals("")){
                    showToast("请输入单次竞价费用");
                }else if (getText(allEdit).equals("")){
                    showToast("请输入预存竞价费用");
                } else if (resume_id.equals("")) {
                    showToast("请选择竞价简历");
                } else {
                    // state 3 and is_activity 2 are fixed codes sent with every bid. money carries
                    // the prepaid total and bid_price the per-bid price, both as the typed
                    // strings.
                    OrderDataBean orderDataBean = new OrderDataBean();
                    orderDataBean.member_id = getUID();
                    orderDataBean.state = "3";
                    orderDataBean.resume_id = resume_id;
                    orderDataBean.money = getText(allEdit);
                    orderDataBean.bid_price = getText(singleEdit);
                    orderDataBean.is_activity = "2";
                    String json = new Gson().toJson(orderDataBean);
                    // The JSON carries the order, while single, all, title and price carry the
                    // same inputs as plain texts alongside it.
                    startVerifyActivity(UserBiddingConfirmActivity.class, new Intent().putExtra("json", json)
                                                                                      .putExtra("single", getText(singleEdit))
                                                                                      .putExtra("all", getText(allEdit))
                                                                                      .putExtra("title", getText(resumeText))
                                                                                      .putExtra("price", getText(priceText)));
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reads only results for request 100 that carry data. The chosen title fills the label,
        // and its resume_id satisfies the pay check.
        if (data!=null&&requestCode==100){
            resumeText.setText(data.getStringExtra("title"));
            resume_id = data.getStringExtra("resume_id");
        }
    }

}
