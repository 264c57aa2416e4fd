/*
 * Sells job-refresh plans. On open it loads the plan list and the remaining package count, and the
 * agreement icon opens an agreement page built from the first banner id returned. Tapping a plan
 * first calls `SetMenuPost` with type "4": a "402" code shows its message and sends the user to
 * the order screen; otherwise an order is built from the plan, serialised with Gson and sent
 * through the shared `setOrderPost`. When that succeeds, the confirm screen opens with the chosen
 * plan and the returned order, and this screen closes.
 */
package com.lc.working.company.activity;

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
import com.lc.working.user.activity.UserRefreshConfirmActivity;
import com.lc.working.user.adapter.UserRefreshAdapter;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

public class ComRefreshJobActivity extends BaseActivity {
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
    /**
     * Assigned when the rule list loads and replaced each time the list is reloaded.
     */
    UserRefreshAdapter adapter;
    /**
     * Rebuilt on every plan tap; only its JSON form reaches the request.
     */
    OrderDataBean dataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_refresh_job);
        ButterKnife.bind(this);
        initTitle(titleView, "刷新职位");
        refreshList.setLayoutManager(new LinearLayoutManager(this));
        // `refreshRulePost` is a field initialised with the object, so it already exists when
        // `onCreate` runs.
        refreshRulePost.execute(this);
        initNum();
    }

    private void initNum() {
        // The second argument "4" matches the type used in `SetMenuPost` and `dataBean.state`
        // below; the reply string goes straight into the label.
        new ComboNumberPost(getUID(), "4", new AsyCallBack<String>() {
            @Override
            public void onSuccess(String toast, int type, String o) throws Exception {
                super.onSuccess(toast, type, o);
                comboNum.setText("剩余套餐次数:" + o + "次");
            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);
            }
        }).execute(this);
    }


    /**
     * Set on a plan tap just before `setOrderPost` runs, and read in that request's success
     * handler. The tap must therefore happen before the order completes, and a later tap
     * overwrites it.
     */
    RefreshRuleBean.DataBean refreshDataBean;
    RefreshRulePost refreshRulePost = new RefreshRulePost(new AsyCallBack<RefreshRuleBean>() {
        @Override
        public void onSuccess(String toast, int type, final RefreshRuleBean refreshRuleBean) throws Exception {
            super.onSuccess(toast, type, refreshRuleBean);
            refreshList.setAdapter(adapter = new UserRefreshAdapter(activity, refreshRuleBean.getData()));
            adapter.setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
                @Override
                public void onItemClicked(final int position) {
                    // `position` is final so this nested callback can read it after the request
                    // returns.
                    new SetMenuPost("4", new AsyCallBack<SetMenuPost.Info>() {
                        @Override
                        public void onSuccess(String toast, int type, SetMenuPost.Info s) throws Exception {
                            super.onSuccess(toast, type, s);
                            // A "402" reply stops the flow: no order is built, and the user is
                            // sent to the order list instead.
                            if (s.code.equals("402")) {
                                showToast(s.message);
                                startVerifyActivity(MineOrderActivity.class);
                            } else {
                                refreshDataBean = adapter.get(position);
                                dataBean = new OrderDataBean();
                                dataBean.member_id = getUID();
                                dataBean.state = "4";
                                // Concatenating with "" turns the numeric fields into strings, so
                                // the order bean holds text.
                                dataBean.category_id = "" + adapter.get(position).getId();
                                dataBean.refresh_times = "" + adapter.get(position).getTimes();
                                dataBean.validity = "" + adapter.get(position).getExpiry_date();
                                dataBean.money = adapter.get(position).getCost();
                                dataBean.is_activity = "2";
                                String json = new Gson().toJson(dataBean);
                                Log.e("111111", json);
                                // The JSON is stored on the single shared request object right
                                // before `execute`, so each tap sends that tap's data.
                                setOrderPost.data = json;
                                setOrderPost.execute(activity);
                            }
                        }

                        @Override
                        public void onFail(String toast, int type) throws Exception {
                            super.onFail(toast, type);
                        }
                    }).execute(activity);
                }
            });
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });
    SetOrderPost setOrderPost = new SetOrderPost(new AsyCallBack<SetOrderBean>() {
        @Override
        public void onSuccess(String toast, int type, SetOrderBean setOrderBean) throws Exception {
            super.onSuccess(toast, type, setOrderBean);
            showToast("生成订单成功");
            // Both the kept plan and the returned order go to the confirm screen as extras.
            startVerifyActivity(UserRefreshConfirmActivity.class, new Intent().putExtra("data", refreshDataBean).putExtra("order", setOrderBean));

            // Finishing straight after the launch means going back from the confirm screen skips
            // this one.
            finish();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    @OnClick(R.id.service_deal)
    public void onViewClicked() {
        // Each tap creates a new request, so repeated taps fetch again.
        new BannerPost("3", "2", "3", new AsyCallBack<BannerBean>() {
            @Override
            public void onSuccess(String toast, int type, BannerBean bannerBean) throws Exception {
                super.onSuccess(toast, type, bannerBean);
                // An empty list leaves the tap without effect; otherwise only the first banner's
                // id is used to build the link.
                if (bannerBean.getData().size() > 0) {
                    String Url = "http://portal.example/index.php/interfaces/Banner/web?banner_id=" + bannerBean.getData().get(0).getId();
                    startVerifyActivity(WebViewActivity.class, new Intent().putExtra("link", Url).putExtra("title", "服务协议"));
                }
            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);
            }
        }).execute(this);
    }
}
