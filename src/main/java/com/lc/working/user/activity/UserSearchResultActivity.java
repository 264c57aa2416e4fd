/*
 * Runs a job search for the keyword and city passed in the launch intent and shows the results in
 * a pull-to-refresh list. A single IndexJobListPost holds every current filter. Event-bus
 * subscribers, picker results and the update-time callback each change one of its fields and call
 * execute. Each successful response replaces the list adapter. Batch mode sends ticked jobs to a
 * resume picker. Grabbing one job fills RobbingOrderPost, picks a resume through request 300,
 * posts the order and may open a payment dialog. The activity stays registered on the default
 * EventBus from onCreate to onDestroy.
 */
package com.lc.working.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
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
import com.lc.working.common.activity.CityActivity;
import com.lc.working.common.dialog.ChoosePayDialog;
import com.lc.working.common.event.BusinessEvent;
import com.lc.working.common.event.ElseAskEvent;
import com.lc.working.common.event.PathEvent;
import com.lc.working.common.event.ScreenDistrictEvent;
import com.lc.working.common.event.ScreenPartPriceEvent;
import com.lc.working.common.event.ScreenPriceEvent;
import com.lc.working.common.popwindow.ElseAskPop;
import com.lc.working.common.popwindow.JobAddressPop;
import com.lc.working.common.popwindow.PartPriceScopePop;
import com.lc.working.common.popwindow.PathPop;
import com.lc.working.common.popwindow.PriceScopePop;
import com.lc.working.common.popwindow.UpdateTimePop;
import com.lc.working.user.adapter.SearchResultAdapter;
import com.lc.working.user.bean.IndexJobListBean;
import com.lc.working.user.bean.RobbingOrderBean;
import com.lc.working.user.conn.IndexJobListPost;
import com.lc.working.user.conn.RobbingOrderPost;
import com.lc.working.view.ChoseCheck;
import com.lc.working.view.ptr2.PullToRefreshLayout;
import com.lc.working.weixin.WXPay;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 通用搜索页面
 */
public class UserSearchResultActivity extends BaseActivity {


    @Bind(R.id.finish)
    LinearLayout finish;
    @Bind(R.id.location_city)
    TextView locationCity;
    @Bind(R.id.search_edit)
    EditText searchEdit;
    @Bind(R.id.batch_send)
    TextView batchSend;
    @Bind(R.id.all_industry)
    LinearLayout allIndustry;
    @Bind(R.id.price_scope)
    LinearLayout priceScope;
    @Bind(R.id.job_address)
    LinearLayout jobAddress;
    @Bind(R.id.else_ask)
    LinearLayout elseAsk;
    @Bind(R.id.refresh_time)
    LinearLayout refreshTime;
    @Bind(R.id.show_view)
    View showView;
    @Bind(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @Bind(R.id.result_list)
    RecyclerView resultList;
    @Bind(R.id.chose_all)
    ChoseCheck choseAll;
    @Bind(R.id.could_chose)
    TextView couldChose;
    @Bind(R.id.send_btn)
    TextView sendBtn;
    @Bind(R.id.pull_refresh)
    PullToRefreshLayout pullRefresh;
    @Bind(R.id.path_text)
    TextView pathText;
    @Bind(R.id.path)
    LinearLayout pathLayout;
    @Bind(R.id.all_industry_text)
    TextView allIndustryText;
    @Bind(R.id.price_scope_text)
    TextView priceScopeText;
    @Bind(R.id.job_address_text)
    TextView jobAddressText;
    @Bind(R.id.else_ask_text)
    TextView elseAskText;
    @Bind(R.id.refresh_time_text)
    TextView refreshTimeText;
    /**
     * City sent with the search. It starts as the intent's "city" extra, changes after the city
     * picker returns, and is used again when the street filter is cleared.
     */
    private String cityKey = "";
    String key = "";
    private String path = "";//招聘形式   1兼职  2全职 空是不限
    /**
     * True while batch mode is on. It drives the list's selection mode, the bottom bar's
     * visibility and the batch button's label.
     */
    private boolean isChose = false;
    SearchResultAdapter searchResultAdapter;
    /**
     * Shared search request whose fields hold the current filters. Because each handler changes
     * only its own fields before calling execute, filters chosen earlier carry over into every new
     * search.
     */
    IndexJobListPost indexJobListPost = new IndexJobListPost(new AsyCallBack<IndexJobListBean>() {
        @Override
        public void onSuccess(String toast, int type, IndexJobListBean bean) throws Exception {
            super.onSuccess(toast, type, bean);

            /**
             * 结果为0
             */
            if (bean.getData().getData().size() == 0) {
                showToast("暂无搜索结果");
            }

            // A new adapter is built on every successful response, even when the list is empty.
            // Earlier results are replaced rather than appended, and any earlier selections are
            // lost.
            searchResultAdapter = new SearchResultAdapter(activity, bean.getData().getData());
            searchResultAdapter.setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
                @Override
                public void onItemClicked(int position) {
                    // The adapter reports a position through this listener. A value of 1 ticks the
                    // select-all box and any other value clears it.
                    if (position == 1) {
                        choseAll.setCheck(true);
                    } else {
                        choseAll.setCheck(false);
                    }
                }
            });
            searchResultAdapter.setOnFightItemClickedListener(new SearchResultAdapter.OnFightItemClickedListener() {
                @Override
                public void onFightItemClicked(int position) {
                    // Payment helpers are created before the order is posted, so the payment
                    // dialog shown from RobbingOrderPost's success callback finds them non-null.
                    initPay();
                    robbingOrderPost.money = "0.01";
                    // Takes the position id from the adapter's item at the tapped position. The
                    // order is only posted later, once a resume comes back through request 300.
                    robbingOrderPost.position_id = searchResultAdapter.get(position).getId();

                    // Opens the resume picker with type "1" and path "1". The chosen resume id
                    // comes back in onActivityResult under request code 300.
                    Intent intent = new Intent(activity, ChooseResumeActivity.class).putExtra("type", "1").
                            putExtra("path", "1");
                    startActivityForResult(intent, 300);
                }
            });

            resultList.setAdapter(searchResultAdapter);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // The pull-to-refresh spinner is stopped here, in onEnd, rather than in onSuccess or
            // onFail.
            pullRefresh.stopLoading();
        }
    });
    private String industry = "全部行业";
    JobAddressPop jobAddressPop;//工作地点
    ElseAskPop elseAskPop;//其他要求
    UpdateTimePop updateTimePop;
    PriceScopePop priceScopePop;//全职薪资
    PartPriceScopePop partPriceScopePop;//兼职
    PathPop pathPop;//招聘形式


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_search_result);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        // Without a "key" extra, initData is skipped. In that case no search runs, and the list's
        // layout manager, the refresh listener and the editor listener are never set.
        if (getIntent().hasExtra("key")) {
            key = getIntent().getStringExtra("key");
            cityKey = getIntent().getStringExtra("city");
            locationCity.setText(cityKey);
            searchEdit.setText(key);
            // Puts the cursor after the last character of the prefilled keyword, for example at
            // index 4 for a four-character key.
            searchEdit.setSelection(key.length());
            initData();
        }

    }

    /**
     * Sets up the list and the input listeners, then sends the first search using the intent's
     * keyword, the user id, the current path and cityKey. It must run after ButterKnife.bind,
     * because it uses the bound views.
     */
    private void initData() {
        resultList.setLayoutManager(new LinearLayoutManager(this));

        pullRefresh.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                // Pull-down repeats the search with the current filters unchanged. There is no
                // paging, so pull-up only stops the loading indicator.
                indexJobListPost.execute(this);
            }

            @Override
            public void onPullUpToRefresh() {
                pullRefresh.stopLoading();
            }
        });

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Saves the untrimmed text to the search history before searching, while the
                // request below uses the trimmed text.
                BaseApplication.basePreferences.putHistory(v.getText().toString(), 10);

                indexJobListPost.search = v.getText().toString().trim();
                indexJobListPost.execute(this);
                // Returning false lets the editor's default handling of the action go ahead after
                // the search has been sent.
                return false;
            }
        });

        // Filters not set here keep their initial values in IndexJobListPost until a filter
        // handler changes them.
        indexJobListPost.search = key;
        indexJobListPost.member_id = getUID();
        indexJobListPost.path = path;
        indexJobListPost.city = cityKey;
        indexJobListPost.execute(this);
    }

    /**
     * 地址选择界面
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ScreenDistrict(ScreenDistrictEvent event) {
        Log.e("ScreenDis", event.street + "+" + event.area);

        // An empty street sets the city filter back to cityKey. A chosen street uses the stored location
        // city, not cityKey.
        if (event.street.equals("")) {
            jobAddressText.setText("工作地点");
            indexJobListPost.city = cityKey;
        } else {
            jobAddressText.setText(event.street);
            indexJobListPost.city = BaseApplication.basePreferences.getLocationCity();
        }
        // Street and area are always copied from the event, so an empty street or area clears
        // those filters in the next search.
        indexJobListPost.street = event.street;
        indexJobListPost.area = event.area;
        indexJobListPost.execute(this);
    }


    /**
     * 全职薪资
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ScreenPrice(ScreenPriceEvent event) {
        // Full-time salary shows the event's ready-made label and sends min and max. The unit
        // field keeps whatever value it had before.
        Log.e("ScreenDis", event.min + "+" + event.max);
        priceScopeText.setText(event.str);
        indexJobListPost.min = event.min;
        indexJobListPost.max = event.max;
        indexJobListPost.execute(this);
    }

    /**
     * 兼职薪资
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ScreenPartPrice(ScreenPartPriceEvent event) {
        Log.e("ScreenDis", event.min + "+" + event.max);
        // An empty unit resets the label to its default. Otherwise the label is built from the
        // numbers: min "50", max "100" and unit "天" give "50-100元/天". The min, max and unit values
        // are sent as given either way.
        if (event.unit.equals("")) {
            priceScopeText.setText("薪资范围");
        } else {
            priceScopeText.setText(event.min + "-" + event.max + "元/" + event.unit);
        }
        indexJobListPost.min = event.min;
        indexJobListPost.max = event.max;
        indexJobListPost.unit = event.unit;
        indexJobListPost.execute(this);
    }

    /**
     * 其他要求
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ScreenElse(ElseAskEvent event) {
        Log.e("ScreenDis", event.edu + "+" + event.exp + "+" + event.stage);

        // The label resets only when education, experience and stage are all empty.
        if (event.edu.equals("") && event.exp.equals("") && event.stage.equals("")) {
            elseAskText.setText("其他要求");
        } else {
            // Joins the three parts with commas and then removes the gaps left by empty parts.
            // With edu "", exp "B" and stage "" the string ",B," loses its leading and trailing
            // commas and becomes "B". With only edu "A" set, "A,," becomes "A".
            String cont = event.edu + "," + event.exp + "," + event.stage;
            if (cont.contains(",,")) {
                cont = cont.replace(",,", "");
            }
            if (cont.startsWith(",")) {
                cont = cont.substring(1, cont.length());
            }
            if (cont.endsWith(",")) {
                cont = cont.substring(0, cont.length() - 1);
            }
            // With edu "A", exp "" and stage "C", the join gives "A,,C". The ",," replacement
            // turns it into "AC", so the label is rebuilt here as "A,C".
            if (!event.edu.equals("") && event.exp.equals("") && !event.stage.equals("")) {
                cont = event.edu + "," + event.stage;
            }
            Log.e("111111",cont);
            elseAskText.setText(cont);
        }
        // Education is sent as the id from the event, while experience and stage are sent as their
        // display text.
        indexJobListPost.education = event.eduID;
        indexJobListPost.experience = event.exp;
        indexJobListPost.stage = event.stage;
        indexJobListPost.execute(this);
    }


    /**
     * 招聘形式筛选
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ScreenPath(PathEvent event) {
        // The stored path also decides which salary pop-up the price_scope click opens.
        path = event.path;
        pathText.setText(event.str);
        indexJobListPost.path = path;
        // Switching to path "2" clears min, max and unit, so salary bounds chosen under another
        // recruitment form are not sent. Only path "2" clears them.
        if (path.equals("2")) {
            indexJobListPost.min = "";
            indexJobListPost.max = "";
            indexJobListPost.unit = "";
        }

        indexJobListPost.execute(this);
    }

    /**
     * 行业选择
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Business(BusinessEvent event) {
        String text = event.text;
        // An empty text means all industries. The label shows the default name, while the request
        // sends the empty text itself.
        if (text.equals("")) {
            allIndustryText.setText("全部行业");
            industry = "全部行业";
        } else {
            allIndustryText.setText(text);
            // industry is passed to ChooseBusiness03Activity as the "industry" extra the next time
            // the industry picker opens.
            industry = text;
        }

        indexJobListPost.industry = text;
        indexJobListPost.execute(this);
    }

    /**
     * The 11 ids listed here are the same views the binder wires to this method through debouncing
     * click listeners.
     */
    @OnClick({R.id.finish, R.id.location_city, R.id.batch_send, R.id.all_industry, R.id.price_scope, R.id.job_address, R.id.else_ask, R.id.refresh_time, R.id.chose_all, R.id.send_btn,R.id.path})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.send_btn:
                // The adapter only exists after a search has succeeded, so sending before any
                // results arrive just shows a prompt.
                if (searchResultAdapter == null) {
                    showToast("请选择要投递的职位");
                    return;
                }
                // The adapter keeps the selected full-time and part-time jobs as separate strings.
                // An empty string means nothing of that kind is selected.
                String fullChose = searchResultAdapter.getFullChose();
                String partChose = searchResultAdapter.getPartChose();
                if (fullChose.equals("") && partChose.equals("")) {
                    showToast("请选择要投递的职位");
                    return;
                }

                // At least one of the two strings is non-empty at this point, and both are passed
                // to the next screen.
                startVerifyActivity(ChooseResume02Activity.class, new Intent().putExtra("full", fullChose).
                        putExtra("part", partChose));

                break;
            case R.id.chose_all:
                if (searchResultAdapter == null) {
                    return;
                }
                // Flips the box first, then applies its new state to every row through ChoseAll.
                choseAll.setCheck(!choseAll.isCheck());
                searchResultAdapter.ChoseAll(choseAll.isCheck());
                break;
            case R.id.finish:
                finish();
                break;
            case R.id.location_city:
                // The picked city comes back in onActivityResult under request code 100.
                startActivityForResult(new Intent(activity, CityActivity.class),100);
                break;
            case R.id.path:
//                招聘形式筛选 兼职 全职 不限
                if (pathPop == null) {
                    // Pop-ups are created on first use and then reused, so their choices persist
                    // between openings.
                    pathPop = new PathPop(activity);
                }
                pathPop.show(showView, pathLayout);
                break;
            case R.id.all_industry:
                startVerifyActivity(ChooseBusiness03Activity.class, new Intent().putExtra("industry", industry));
                break;
            case R.id.price_scope:
                // Only path "1" opens the part-time salary pop-up. An empty path or path "2" opens
                // the full-time one.
                if (path.equals("1")) {
                    if (partPriceScopePop == null) {
                        partPriceScopePop = new PartPriceScopePop(activity);
                    }
                    partPriceScopePop.show(showView, priceScope);
                } else {
                    if (priceScopePop == null) {
                        priceScopePop = new PriceScopePop(activity);
                    }
                    priceScopePop.show(showView, priceScope);
                }

                break;
            case R.id.job_address:
                //工作地点
                if (jobAddressPop == null) {
                    // The address pop-up is built with the cityKey current at that moment. Request
                    // 100 sets this field to null so the next opening rebuilds it for the new
                    // city.
                    jobAddressPop = new JobAddressPop(activity, cityKey, 1);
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
                    // An anonymous subclass, so the chosen time can update this screen's label and
                    // filter directly.
                    updateTimePop = new UpdateTimePop(activity) {
                        @Override
                        protected void upTime(String time) {
//                            设置时间回调
                            if (time.equals("")) {
                                refreshTimeText.setText("更新时间");
                                indexJobListPost.update_time = "";
                                indexJobListPost.execute(this);
                            } else {
                                refreshTimeText.setText(time);
                                // Removes "天" from the label before sending, so "3天" goes out as
                                // "3". An empty time clears the filter and restores the default
                                // label.
                                indexJobListPost.update_time = time.replace("天", "");
                                indexJobListPost.execute(this);
                            }

                        }
                    };
                }
                updateTimePop.show(showView, refreshTime);
                break;
            case R.id.batch_send:
//                批量投递
                if (searchResultAdapter == null || searchResultAdapter.getItemCount() == 0) {
                    showToast("暂无搜索结果");
                    return;
                }
                // One toggle drives three things together: the adapter's selection mode, the
                // bottom bar's visibility and the button label.
                isChose = !isChose;
                searchResultAdapter.setChose(isChose);
                bottomLayout.setVisibility(isChose ? View.VISIBLE : View.GONE);
                batchSend.setText(isChose ? "取消" : "批量投递");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A picker that returns no Intent leaves every filter unchanged and sends no new search.
        if (data == null) {
            return;
        }
        if (requestCode == 100) {
//            城市筛选
            cityKey = data.getStringExtra("city");
            locationCity.setText(cityKey);
            // Setting the pop-up to null forces it to be rebuilt with the new city, because its
            // constructor takes cityKey.
            jobAddressPop=null;
            indexJobListPost.city = cityKey;
            indexJobListPost.execute(this);
        } else if (requestCode == 200) {
//            行业选择回调
            String text = data.getStringExtra("text");
            if (text.equals("")) {
                allIndustryText.setText("全部行业");
            } else {
                allIndustryText.setText(text);
            }
            // Like the Business subscriber, this sends the raw text, so an empty string clears the
            // industry filter.
            indexJobListPost.industry = text;
            indexJobListPost.execute(this);
        } else if (requestCode == 300) {
//            选择简历回调
            String resume_id = data.getStringExtra("resume_id");
            // Completes the grab flow. The position id and money were set when the item was
            // tapped, and the resume id is added here before posting.
            robbingOrderPost.resume_id = resume_id;
            robbingOrderPost.execute(this);
        }
    }


    /**
     * Both helpers are null until initPay runs on the first grab tap. After that, each grab
     * replaces them.
     */
    ALiPayAction aLiPayAction;
    WXPay wxPay;
    RobbingOrderPost robbingOrderPost = new RobbingOrderPost(new AsyCallBack<RobbingOrderBean>() {
        @Override
        public void onSuccess(String toast, int type, final RobbingOrderBean bean) throws Exception {
            super.onSuccess(toast, type, bean);
            // The payment dialog opens only when the response data equals "1". Any other value
            // shows nothing.
            if (bean.getData().equals("1")) {
                new ChoosePayDialog(activity, robbingOrderPost.money) {
                    @Override
                    public void pay(String way) {
                        String body = "";
                        switch (way) {
                            case "wx":
//                                微信支付
                                float fee = Float.parseFloat(robbingOrderPost.money) * 100;
                                Log.e("price", fee + "");
                                String strDouble = String.valueOf(fee);
                                strDouble = strDouble.substring(0, strDouble.indexOf("."));
                                // The body joins six comma-separated values: "2", "0.01", the user
                                // id, the position id, the order's indent id and the order number.
                                // The Alipay branch builds the same string.
                                body = "2,0.01," + BaseApplication.basePreferences.getUserID() + "," + robbingOrderPost.position_id + "," + bean.getIndent_id()+","+bean.getOrder_number();
                                wxPay.pay("优职支付", bean.getOrder_number(), "1", body, activity);
                                break;
                            case "zfb":
//                                支付宝支付
                                body = "2,0.01," + BaseApplication.basePreferences.getUserID() + "," + robbingOrderPost.position_id + "," + bean.getIndent_id()+","+bean.getOrder_number();
                                aLiPayAction.pay(bean.getOrder_number(), "0.01", body);
                                break;
                            case "wallet":
                                break;
                        }
                    }
                }.show();
            }

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            // Failures show the server's message, while the search request's onFail adds nothing
            // to the base behaviour.
            UtilToast.show(toast);
        }
    });

    /**
     * Builds new Alipay and WeChat pay helpers tied to this activity. Alipay reports success with
     * a toast, and the WeChat helper supplies its merchant settings through overridden methods.
     */
    private void initPay() {
        aLiPayAction = new ALiPayAction(activity, "优职-订单支付") {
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
                return "YOUR_MCH_ID";
            }

            @Override
            protected String apiKey() {
                return "YOUR_API_KEY";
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so the bus stops delivering filter events to, and
        // holding, this destroyed activity.
        EventBus.getDefault().unregister(this);
    }

}
