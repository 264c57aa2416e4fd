/*
 * Shows a paged job list in one of two modes picked by the "path" extra, and reloads it whenever a
 * filter popup or picker posts an EventBus event. All filter state lives in the one shared
 * indexJobListPost. Each filter handler overwrites only its own fields, resets page to 1, sets
 * pull and executes again. The callback then replaces or appends to the adapter for the current
 * path, with pull deciding which. In part-time mode, clicking an item fills robbingOrderPost and
 * opens ChooseResumeActivity for request code 200. The returned resume id sends the robbing
 * request, whose success can open a dialog to pay by Alipay or WeChat.
 */
package com.lc.working.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.working.R;
import com.lc.working.action.ALiPayAction;
import com.lc.working.base.BaseActivity;
import com.lc.working.base.BaseApplication;
import com.lc.working.base.EAdapter;
import com.lc.working.common.activity.ChooseBusiness03Activity;
import com.lc.working.common.dialog.ChoosePayDialog;
import com.lc.working.common.event.BusinessEvent;
import com.lc.working.common.event.ElseAskEvent;
import com.lc.working.common.event.ScreenDistrictEvent;
import com.lc.working.common.event.ScreenPartPriceEvent;
import com.lc.working.common.event.ScreenPriceEvent;
import com.lc.working.common.popwindow.ElseAskPop;
import com.lc.working.common.popwindow.JobAddressPop;
import com.lc.working.common.popwindow.PartPriceScopePop;
import com.lc.working.common.popwindow.PriceScopePop;
import com.lc.working.common.popwindow.UpdateTimePop;
import com.lc.working.user.adapter.FullTimeAreaAdapter;
import com.lc.working.user.adapter.PartTimeAreaAdapter;
import com.lc.working.user.bean.IndexJobListBean;
import com.lc.working.user.bean.RobbingOrderBean;
import com.lc.working.user.conn.IndexJobListPost;
import com.lc.working.user.conn.RobbingOrderPost;
import com.lc.working.view.TitleView;
import com.lc.working.view.ptr2.PullToRefreshLayout;
import com.lc.working.weixin.WXPay;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 全职/兼职专区（path: "1" 兼职，"2" 全职）
 */
public class FullAndPartTimeAreaActivity extends BaseActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.all_industry)
    LinearLayout allIndustry;
    @Bind(R.id.all_industry_text)
    TextView allIndustryText;
    @Bind(R.id.price_scope)
    LinearLayout priceScope;
    @Bind(R.id.price_scope_text)
    TextView priceScopeText;
    @Bind(R.id.job_address)
    LinearLayout jobAddress;
    @Bind(R.id.job_address_text)
    TextView jobAddText;
    @Bind(R.id.else_ask)
    LinearLayout elseAsk;
    @Bind(R.id.else_ask_text)
    TextView elseAskText;

    @Bind(R.id.refresh_time)
    LinearLayout refreshTime;

    /**
     * The popups are created on their first click and reused afterwards, so each keeps its state
     * between openings.
     */
    ElseAskPop elseAskPop;

    JobAddressPop jobAddressPop;

    PriceScopePop priceScopePop;
    @Bind(R.id.show_view)
    View showView;

    @Bind(R.id.job_list)
    RecyclerView jobList;
    @Bind(R.id.pull_refresh)
    PullToRefreshLayout pullRefresh;

    /**
     * Holds the last successful page response; it stays null until the first load succeeds, and
     * pull-up reads current_page and last_page from it.
     */
    IndexJobListBean bean;

    /**
     * Only the adapter matching path is ever created and the other stays null, so every use of an
     * adapter switches on path first.
     */
    FullTimeAreaAdapter fullTimeAreaAdapter;
    PartTimeAreaAdapter partTimeAreaAdapter;

    PartPriceScopePop partPriceScopePop;
    UpdateTimePop updateTimePop;
    @Bind(R.id.refresh_time_text)
    TextView refreshTimeText;

    /**
     * Both payment helpers are built only by initPay, which runs only in part-time mode.
     */
    ALiPayAction aLiPayAction;
    WXPay wxPay;

    /**
     * Stays empty when the intent has no "path" extra; then no adapter is created and no first
     * load is made.
     */
    String path = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_part_time);
        // Registered before any filter can post an event, and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);

        if (getIntent().hasExtra("path")) {

            path = getIntent().getStringExtra("path");
            // A path other than "1" or "2" leaves both adapters null and skips initData, so the
            // list stays empty.
            switch (path) {
                case "2":
                    initTitle(titleView, "全职专区");
                    fullTimeAreaAdapter = new FullTimeAreaAdapter(activity, new ArrayList<>());
                    jobList.setAdapter(fullTimeAreaAdapter);
                    initData();
                    break;
                case "1":
                    initTitle(titleView, "兼职专区");
                    partTimeAreaAdapter = new PartTimeAreaAdapter(activity, new ArrayList<>());
                    partTimeAreaAdapter.setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
                        @Override
                        public void onItemClicked(int position) {

                            // The money set here is later shown in ChoosePayDialog and scaled for
                            // WeChat, and position_id goes into both the robbing request and the
                            // payment bodies.
                            robbingOrderPost.money = "0.01";
                            robbingOrderPost.position_id = partTimeAreaAdapter.get(position).getId();

                            Intent intent = new Intent(activity, ChooseResumeActivity.class);
                            intent.putExtra("type", "1");
                            intent.putExtra("path", "1");
                            // Request code 200 is what onActivityResult matches to pick up the
                            // chosen resume_id.
                            startActivityForResult(intent, 200);
                        }
                    });
                    jobList.setAdapter(partTimeAreaAdapter);
                    initData();
                    // Payment is set up only here because only the part-time item click leads to a
                    // robbing order.
                    initPay();
                    break;
            }
        }

        titleView.setRightIcon(R.mipmap.index_search);
        titleView.setOnTitleItemClickListener(new TitleView.OnTitleItemClickListener() {
            @Override
            public void onLeftItemClicked() {
                finish();
            }

            @Override
            public void onRightItemClicked() {
                startVerifyActivity(UserSearchActivity.class);
            }
        });

        jobList.setLayoutManager(new LinearLayoutManager(this));
        pullRefresh.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                // Setting pull to true makes the callback replace the list; only page is reset, so
                // every active filter field is kept.
                pull = true;
                indexJobListPost.page = 1;
                indexJobListPost.execute(this);
            }

            @Override
            public void onPullUpToRefresh() {
                pull = false;

                // 首次加载尚未成功时没有分页信息
                if (bean == null) {
                    pullRefresh.stopLoading();
                } else if (indexJobListPost.page == bean.getData().getLast_page()) {
                    UtilToast.show("没有更多");
                    pullRefresh.stopLoading();
                } else {
                    // The next page comes from the server's current_page, so current_page 2
                    // requests page 3, and pull false makes the callback append.
                    indexJobListPost.page = bean.getData().getCurrent_page() + 1;
                    indexJobListPost.execute(this);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ScreenDistrict(ScreenDistrictEvent event) {

        // An empty area resets the label, an empty street shows only the area, and otherwise the
        // label is "area-street". City is reset to the located city in all three branches.
        Log.e("ScreenDis", event.street + "+" + event.area);
        if (event.area.equals("")) {
            jobAddText.setText("工作地点");
            indexJobListPost.city = BaseApplication.basePreferences.getLocationCity();
        } else if (event.street.equals("")) {
            jobAddText.setText(event.area);
            indexJobListPost.city = BaseApplication.basePreferences.getLocationCity();
        } else {
            jobAddText.setText(event.area + "-" + event.street);
            indexJobListPost.city = BaseApplication.basePreferences.getLocationCity();
        }
        // Street and area are copied even when empty, which clears them from the next request.
        indexJobListPost.street = event.street;
        indexJobListPost.area = event.area;
        pull = true;
        indexJobListPost.page = 1;
        indexJobListPost.execute(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ScreenPrice(ScreenPriceEvent event) {

        Log.e("ScreenDis", event.min + "+" + event.max);
        // This event comes from the full-time price popup and supplies its own label text in str.
        priceScopeText.setText(event.str);
        indexJobListPost.min = event.min;
        indexJobListPost.max = event.max;
        pull = true;
        indexJobListPost.page = 1;
        indexJobListPost.execute(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ScreenPartPrice(ScreenPartPriceEvent event) {

        Log.e("ScreenDis", event.min + "+" + event.max);
        // An empty unit means the price filter was cleared; min, max and unit are still forwarded
        // exactly as given.
        if (event.unit.equals("")) {
            priceScopeText.setText("薪资范围");
        } else {
            priceScopeText.setText(event.min + "-" + event.max + "元/" + event.unit);
        }
        indexJobListPost.min = event.min;
        indexJobListPost.max = event.max;
        indexJobListPost.unit = event.unit;
        pull = true;
        indexJobListPost.page = 1;
        indexJobListPost.execute(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ScreenElse(ElseAskEvent event) {

        Log.e("ScreenDis", event.edu + "+" + event.exp + "+" + event.stage);
        if (event.edu.equals("") && event.exp.equals("") && event.stage.equals("")) {
            elseAskText.setText("其他要求");
        } else {
            String s = event.edu + "," + event.exp + "," + event.stage;
            // For edu "A", exp "" and stage "C", the joined text "A,,C" becomes "AC" after
            // removing ",,", so the check below rebuilds it as "A,C". For "", "B", "" the text
            // ",B," loses its leading and trailing commas and becomes "B".
            if (s.contains(",,")) {
                s = s.replace(",,", "");
            }
            if (s.startsWith(",")) {
                s = s.substring(1, s.length());
            }
            if (s.endsWith(",")) {
                s = s.substring(0, s.length() - 1);
            }
            if (!event.edu.equals("") && event.exp.equals("") && !event.stage.equals("")) {
                s = event.edu + "," + event.stage;
            }
            Log.e("111111", s);
            elseAskText.setText(s);
        }
        // Education is sent as its id, while experience and stage are sent as their display texts.
        indexJobListPost.education = event.eduID;
        indexJobListPost.experience = event.exp;
        indexJobListPost.stage = event.stage;
        pull = true;
        indexJobListPost.page = 1;
        indexJobListPost.execute(this);
    }

    /**
     * Holds the current industry text, passed to ChooseBusiness03Activity under "industry"; it
     * falls back to the default label when the choice is cleared.
     */
    private String industry = "全部行业";

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Business(BusinessEvent event) {

        String s = event.text;
        if (s.equals("")) {
            allIndustryText.setText("全部行业");
            industry = "全部行业";

        } else {
            allIndustryText.setText(s);
            industry = s;

        }
        // The request gets the raw event text, so a cleared choice sends an empty industry rather
        // than the default label.
        indexJobListPost.industry = s;
        pull = true;
        indexJobListPost.page = 1;
        indexJobListPost.execute(this);
    }

    /**
     * Its fields persist between executions, so the filters add up, and each handler only changes
     * what it owns.
     */
    IndexJobListPost indexJobListPost = new IndexJobListPost(new AsyCallBack<IndexJobListBean>() {
        @Override
        public void onSuccess(String toast, int type, IndexJobListBean indexBean) throws Exception {
            super.onSuccess(toast, type, indexBean);
            // Saved before the adapters change so that the next pull-up reads this response's
            // paging.
            bean = indexBean;

            // Pull-down and every filter change set pull to true and replace the list; only
            // pull-up sets it to false and appends.
            if (pull) {
                switch (path) {
                    case "1":
                        partTimeAreaAdapter.replace(bean.getData().getData());
                        break;
                    case "2":
                        fullTimeAreaAdapter.replace(bean.getData().getData());
                        break;
                }
            } else {
                switch (path) {
                    case "1":
                        partTimeAreaAdapter.addAll(bean.getData().getData());
                        break;
                    case "2":
                        fullTimeAreaAdapter.addAll(bean.getData().getData());
                        break;
                }
            }

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // Runs after both success and failure, so the refresh or load indicator is always
            // stopped.
            pullRefresh.stopLoading();
        }
    });
    /**
     * Starts as true so the first load replaces the empty list.
     */
    boolean pull = true;

    /**
     * Sets member id, path and the located city once; the first request uses whatever page the
     * request object starts with.
     */
    private void initData() {

        indexJobListPost.member_id = getUID();
        indexJobListPost.path = path;
        indexJobListPost.city = BaseApplication.basePreferences.getLocationCity();
        indexJobListPost.execute(this);
    }


    @OnClick({R.id.all_industry, R.id.price_scope, R.id.job_address, R.id.else_ask, R.id.refresh_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.all_industry:
                startVerifyActivity(ChooseBusiness03Activity.class, new Intent().putExtra("industry", industry));
                break;
            case R.id.price_scope:

                // Each mode has its own price popup, because part-time ranges carry a unit and
                // post ScreenPartPriceEvent instead of ScreenPriceEvent.
                switch (path) {
                    case "1":
                        if (partPriceScopePop == null) {
                            partPriceScopePop = new PartPriceScopePop(activity);
                        }
                        partPriceScopePop.show(showView, priceScope);
                        break;
                    case "2":
                        if (priceScopePop == null) {
                            priceScopePop = new PriceScopePop(activity);
                        }
                        priceScopePop.show(showView, priceScope);
                        break;
                }

                break;
            case R.id.job_address:
                if (jobAddressPop == null) {
                    // The city is read only when the popup is first built; later openings reuse
                    // the same instance with that city.
                    jobAddressPop = new JobAddressPop(activity, BaseApplication.basePreferences.getLocationCity(), 1);
                }
                jobAddressPop.show(showView, jobAddress);
                break;
            case R.id.else_ask:
                if (elseAskPop == null) {
                    elseAskPop = new ElseAskPop(activity);
                }
                elseAskPop.show(showView, elseAsk);
                break;
            case R.id.refresh_time:
                if (updateTimePop == null) {
                    updateTimePop = new UpdateTimePop(activity) {
                        @Override
                        protected void upTime(String time) {
                            // The day suffix is stripped before sending, so "3天" is sent as "3";
                            // an empty time resets the label and clears the filter.
                            pull = true;
                            indexJobListPost.page = 1;
                            if (time.equals("")) {
                                refreshTimeText.setText("更新时间");
                                indexJobListPost.update_time = "";
                                indexJobListPost.execute(this);
                            } else {
                                refreshTimeText.setText(time);
                                indexJobListPost.update_time = time.replace("天", "");
                                indexJobListPost.execute(this);
                            }

                        }
                    };
                }
                updateTimePop.show(showView, refreshTime);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Null data, for example when the resume picker is closed without a result, means no
        // robbing request is sent.
        if (null == data) {
            return;
        }

        switch (requestCode) {
            case 200:
                // money and position_id were already filled in by the item click, so only
                // resume_id is added before sending.
                String resume_id = data.getStringExtra("resume_id");

                robbingOrderPost.resume_id = resume_id;
                robbingOrderPost.execute(this);
                break;
        }
    }

    private void initPay() {

        // A successful Alipay payment only shows a toast, and onEnd does nothing.
        aLiPayAction = new ALiPayAction(activity, "上班呗-订单支付") {
            @Override
            protected void onSuccess() {
                UtilToast.show("支付成功");
            }

            @Override
            protected void onEnd() {

            }
        };
        wxPay = new WXPay(activity) {
            @Override
            protected String appId() {
                return "YOUR_WX_APP_ID";
            }

            @Override
            protected String mchId() {
                return "YOUR_WX_MCH_ID";
            }

            @Override
            protected String apiKey() {
                return "YOUR_WX_API_KEY";
            }

            @Override
            protected String notifyUrl() {
                return "http://pay.example/index.php/interfaces/we_chat_pay/notifyurl";
            }

            @Override
            protected String spbillCreateIp() {
                return "127.0.0.1";
            }
        };
    }

    RobbingOrderPost robbingOrderPost = new RobbingOrderPost(new AsyCallBack<RobbingOrderBean>() {
        @Override
        public void onSuccess(String toast, int type, final RobbingOrderBean bean) throws Exception {
            super.onSuccess(toast, type, bean);

            // Per the inline comment, "1" means pay now; any other value does nothing.
            switch (bean.getData()) {
                case "1": // 立即支付
                    new ChoosePayDialog(activity, robbingOrderPost.money) {
                        @Override
                        public void pay(String type) {
                            switch (type) {
                                case "zfb":
                                    // The body joins "2", the amount, the user id, position id,
                                    // indent id and order number with commas, and both payment
                                    // branches send the same body.
                                    String aliBody = "2,0.01," + BaseApplication.basePreferences.getUserID() + "," + robbingOrderPost.position_id + "," + bean.getIndent_id()
                                            + "," + (bean.getOrder_number());
                                    aLiPayAction.pay(bean.getOrder_number(), "0.01", aliBody);
                                    break;
                                case "wx":
                                    // This converts the yuan amount to hundredths and only logs
                                    // it; wxPay receives the literal "1" as its fee argument.
                                    float fee = Float.parseFloat(robbingOrderPost.money) * 100;
                                    Log.e("price", "" + fee);

                                    String feeText = String.valueOf(fee);
                                    feeText.substring(0, feeText.indexOf("."));

                                    String wxBody = "2,0.01," + BaseApplication.basePreferences.getUserID() + "," + robbingOrderPost.position_id + "," + bean.getIndent_id()
                                            + "," + (bean.getOrder_number());
                                    wxPay.pay("上班呗支付", bean.getOrder_number(), "1",
                                            wxBody, activity);
                                    break;
                                case "wallet":
                                    break;
                            }

                        }
                    }.show();
                    break;
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            // Shows the server's message, since the base callback's handling is not relied on
            // here.
            UtilToast.show(toast);
        }
    });
}
