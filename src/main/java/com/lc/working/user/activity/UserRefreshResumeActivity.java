/*
 * Lets the user pick a resume-refresh package and turns that pick into an order. onCreate creates
 * two requests: refreshRulePost fills the list with packages, and setOrderPost creates an order
 * and opens the confirm screen. Choosing an item first calls SetMenuPost. A "402" reply shows the
 * server message and opens the orders screen. Any other reply packs the item into an
 * OrderDataBean, turns it into JSON with Gson and sends it through setOrderPost. The
 * remaining-count line and the agreement link are fetched by separate requests.
 */
package com.lc.working.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.base.EAdapter;
import com.lc.working.common.activity.MineOrderActivity;
import com.lc.working.common.activity.WebViewActivity;
import com.lc.working.common.bean.BannerBean;
import com.lc.working.common.bean.OrderDataBean;
import com.lc.working.common.bean.RefreshRuleBean;
import com.lc.working.common.bean.SetOrderBean;
import com.lc.working.common.conn.BannerPost;
import com.lc.working.common.conn.ComboNumberPost;
import com.lc.working.common.conn.RefreshRulePost;
import com.lc.working.common.conn.SetMenuPost;
import com.lc.working.common.conn.SetOrderPost;
import com.lc.working.user.adapter.UserRefreshAdapter;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

public class UserRefreshResumeActivity extends BaseActivity {


    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.text_view)
    TextView textView;
    @Bind(R.id.service_deal)
    ImageView serviceDeal;
    @Bind(R.id.refresh_list)
    RecyclerView refreshList;
    @Bind(R.id.combo_num)
    TextView comboNum;
    RefreshRulePost refreshRulePost;
    UserRefreshAdapter adapter;
    /**
     * Set when an item is chosen and read afterwards in setOrderPost's callback, where it is
     * passed on to the confirm screen.
     */
    RefreshRuleBean.DataBean refreshDataBean;
    SetOrderPost setOrderPost;
    OrderDataBean dataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_refresh_resume);
        ButterKnife.bind(this);
        initTitle(titleView, "刷新简历");
        refreshRulePost = new RefreshRulePost(new AsyCallBack<RefreshRuleBean>() {
            @Override
            public void onSuccess(String toast, int type, RefreshRuleBean bean) throws Exception {
                super.onSuccess(toast, type, bean);
                // Each successful load replaces the adapter, and the click listener is attached to
                // the new one.
                refreshList.setAdapter(adapter = new UserRefreshAdapter(activity, bean.getData()));
                adapter.setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
                    @Override
                    public void onItemClicked(final int position) {
                        // position is final so the nested callback can read it after the check
                        // request returns.
                        new SetMenuPost("1", new AsyCallBack<SetMenuPost.Info>() {
                            @Override
                            public void onSuccess(String toast, int type, SetMenuPost.Info info) throws Exception {
                                super.onSuccess(toast, type, info);
                                // A "402" code stops the flow here: no order is built, and the
                                // user is sent to the orders list after the message.
                                if (info.code.equals("402")) {
                                    showToast(info.message);
                                    startVerifyActivity(MineOrderActivity.class);
                                } else {
                                    // The values are read from the adapter at the clicked position
                                    // when the reply arrives, not when the tap happened.
                                    refreshDataBean = adapter.get(position);
                                    dataBean = new OrderDataBean();
                                    dataBean.member_id = getUID();
                                    // state "1", unit "天" and is_activity "2" are fixed values
                                    // sent with every order from this screen.
                                    dataBean.state = "1";
                                    dataBean.category_id = adapter.get(position).getId() + "";
                                    dataBean.refresh_times = adapter.get(position).getTimes() + "";
                                    dataBean.validity = adapter.get(position).getExpiry_date() + "";
                                    dataBean.unit = "天";
                                    dataBean.money = adapter.get(position).getCost();
                                    dataBean.is_activity = "2";
                                    // Gson writes the bean's fields as a JSON object. For example,
                                    // a package with id 5, 3 refreshes and an expiry of 7 gives
                                    // category_id "5", refresh_times "3" and validity "7".
                                    String s = new Gson().toJson(dataBean);
                                    Log.e("111111", s);
                                    // setOrderPost is assigned below in onCreate before
                                    // refreshRulePost runs, so it exists by the time any item can
                                    // be tapped.
                                    setOrderPost.data = s;
                                    setOrderPost.execute(activity);
                                }
                            }

                            @Override
                            public void onFail(String toast, int type) throws Exception {
                                super.onFail(toast, type);

                            }
                        }).execute(this);
                    }
                });
            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);
            }
        });
        setOrderPost = new SetOrderPost(new AsyCallBack<SetOrderBean>() {
            @Override
            public void onSuccess(String toast, int type, SetOrderBean setOrderBean) throws Exception {
                super.onSuccess(toast, type, setOrderBean);
                showToast("生成订单成功");
                // The chosen rule goes under "data" and the returned order under "order", which
                // are the keys the confirm screen reads first. finish makes back skip this screen.
                startVerifyActivity(UserRefreshConfirmActivity.class, new Intent().putExtra("data", refreshDataBean).putExtra("order", setOrderBean));
                finish();
            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);
            }
        });
        refreshList.setLayoutManager(new LinearLayoutManager(UserRefreshResumeActivity.this));
        // Both loads start together without waiting for each other; the list and the count line
        // fill in whenever each answers.
        refreshRulePost.execute(this);
        initNum();
    }

    private void initNum() {
        // The reply is shown as-is inside the count text, so a reply of "3" reads as three
        // remaining times.
        new ComboNumberPost(getUID(), "1", new AsyCallBack<String>() {
            @Override
            public void onSuccess(String toast, int type, String s) throws Exception {
                super.onSuccess(toast, type, s);
                comboNum.setText("剩余套餐次数:" + s + "次");
            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);
            }
        }).execute(this);
    }

    @OnClick(R.id.service_deal)
    public void onViewClicked() {
        // The three arguments are fixed, and only the first returned banner's id goes into the
        // link.
        new BannerPost("3", "1", "3", new AsyCallBack<BannerBean>() {
            @Override
            public void onSuccess(String toast, int type, BannerBean bannerBean) throws Exception {
                super.onSuccess(toast, type, bannerBean);
                // With an empty banner list the tap does nothing.
                if (bannerBean.getData().size() > 0) {
                    String link = "http://app-service.example/index.php/interfaces/Banner/web?banner_id=" + bannerBean.getData().get(0).getId();
                    startVerifyActivity(WebViewActivity.class, new Intent().putExtra("link", link).putExtra("title", "服务协议"));
                }
            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);
            }
        }).execute(this);
    }
}
