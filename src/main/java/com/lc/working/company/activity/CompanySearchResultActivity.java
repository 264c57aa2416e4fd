/*
 * Shows search results and narrows them as filters change. initData fills the list from one
 * RecommendListPost built from the intent's query and city. Choices for price, part-time price,
 * other requirements, path and industry arrive as EventBus events delivered on the main thread,
 * while update time comes from UpdateTimePop's upTime and city from CityActivity's result. Each
 * handler updates its label, sets fields of the shared recommendListPost and executes it again,
 * and each success replaces the adapter's contents. Registering in onCreate and unregistering in
 * onDestroy tie event delivery to the activity's life.
 */
package com.lc.working.company.activity;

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
import com.lc.working.base.BaseActivity;
import com.lc.working.common.activity.ChooseBusiness03Activity;
import com.lc.working.common.activity.CityActivity;
import com.lc.working.common.event.BusinessEvent;
import com.lc.working.common.event.ElseAskEvent;
import com.lc.working.common.event.PathEvent;
import com.lc.working.common.event.ScreenPartPriceEvent;
import com.lc.working.common.event.ScreenPriceEvent;
import com.lc.working.common.popwindow.ComElseAskPop;
import com.lc.working.common.popwindow.PartPriceScopePop;
import com.lc.working.common.popwindow.PathPop;
import com.lc.working.common.popwindow.PriceScopePop;
import com.lc.working.common.popwindow.UpdateTimePop;
import com.lc.working.company.adapter.CompanyRecommendAdapter;
import com.lc.working.company.bean.RecommendListBean;
import com.lc.working.company.conn.RecommendListPost;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CompanySearchResultActivity extends BaseActivity {
    @Bind(R.id.finish)
    LinearLayout finish;
    @Bind(R.id.search_edit)
    TextView searchEdit;
    @Bind(R.id.location_city)
    TextView locationCity;
    @Bind(R.id.all_industry)
    LinearLayout allIndustry;
    @Bind(R.id.price_scope)
    LinearLayout priceScope;
    @Bind(R.id.else_ask)
    LinearLayout elseAsk;
    @Bind(R.id.refresh_time)
    LinearLayout refreshTime;
    /**
     * Anchor view handed to each popup's show together with the tapped filter bar.
     */
    @Bind(R.id.show_view)
    View showView;
    @Bind(R.id.result_list)
    RecyclerView resultList;
    @Bind(R.id.path_text)
    TextView pathText;
    @Bind(R.id.path)
    LinearLayout pathLayout;
    /**
     * Current path; "1" makes the price filter open PartPriceScopePop, any other value
     * PriceScopePop, and "2" also clears the price fields in ScreenPath.
     */
    private String path = "2";
    CompanyRecommendAdapter searchResultAdapter;
    /**
     * Starts empty for the adapter; each successful response replaces it with the returned list.
     */
    List<RecommendListBean.DataBean> RecommendList = new ArrayList<>();
    /**
     * The one request object holds every filter; handlers change single fields and execute it
     * again, so earlier choices stay in each later request.
     */
    RecommendListPost recommendListPost = new RecommendListPost(new AsyCallBack<RecommendListBean>() {
        @Override
        public void onSuccess(String toast, int type, RecommendListBean o) throws Exception {
            super.onSuccess(toast, type, o);
            // An empty result shows a toast but still falls through to replace, so the previous
            // results are cleared from the list.
            if (o.getData().getData().size() == 0) {
                showToast("暂无搜索结果");
            }
            RecommendList = o.getData().getData();
            // searchResultAdapter is created in initData, which runs only when the intent carries
            // a key.
            searchResultAdapter.replace(RecommendList);

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });
    /**
     * Query and city taken from the intent; cityKey changes when a new city is picked.
     */
    String key = "", cityKey = "";

    @Bind(R.id.all_industry_text)
    TextView allIndustryText;
    @Bind(R.id.price_scope_text)
    TextView priceScopeText;
    @Bind(R.id.else_ask_text)
    TextView elseAskText;
    @Bind(R.id.refresh_time_text)
    TextView refreshTimeText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_search_result);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        // Without a key extra nothing is loaded and the adapter is never created.
        if (getIntent().hasExtra("key")) {
            key = getIntent().getStringExtra("key");
            cityKey = getIntent().getStringExtra("city");
            searchEdit.setText(key);
            initData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ScreenPrice(ScreenPriceEvent event) {
        Log.e("ScreenDis", event.min + "+" + event.max);
        priceScopeText.setText(event.str);
        recommendListPost.min = event.min;
        recommendListPost.max = event.max;
        recommendListPost.execute(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ScreenPartPrice(ScreenPartPriceEvent event) {
        Log.e("ScreenDis", event.min + "+" + event.max);
        // An empty unit means the filter was cleared, so the label returns to its default;
        // otherwise min 3000, max 5000 and unit 月 would read 3000-5000元/月.
        if (event.unit.equals("")) {
            priceScopeText.setText("薪资范围");
        } else {
            priceScopeText.setText(event.min + "-" + event.max + "元/" + event.unit);
        }
        recommendListPost.min = event.min;
        recommendListPost.max = event.max;
        recommendListPost.unit = event.unit;
        recommendListPost.execute(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ScreenElse(ElseAskEvent event) {
        Log.e("ScreenDis", event.edu + "+" + event.exp + "+" + event.stage);
        // All three empty means the requirements were cleared, and the default label returns.
        if (event.edu.equals("") && event.exp.equals("") && event.stage.equals("")) {
            elseAskText.setText("其他要求");
        } else {
            // Trace: edu "", exp "B", stage "" gives ",B,", which the edge trims below turn into
            // "B"; edu "", exp "", stage "C" gives ",,C", whose ",," removal leaves "C".
            String eduStr = event.edu + "," + event.exp + "," + event.stage;
            if (eduStr.contains(",,")) {
                eduStr = eduStr.replace(",,", "");
            }
            if (eduStr.startsWith(",")) {
                eduStr = eduStr.substring(1, eduStr.length());
            }
            if (eduStr.endsWith(",")) {
                eduStr = eduStr.substring(0, eduStr.length() - 1);
            }
            // With only exp empty, "A" and "C" join as "A,,C" and the ",," removal above leaves
            // "AC", so the label is rebuilt here as "A,C".
            if (!event.edu.equals("") && event.exp.equals("") && !event.stage.equals("")) {
                eduStr = event.edu + "," + event.stage;
            }

            Log.e("111111", eduStr);
            elseAskText.setText(eduStr);
        }

        // The request gets eduID for education while the label uses edu; exp and stage go to
        // work_time and age as they are.
        recommendListPost.education = event.eduID;
        recommendListPost.work_time = event.exp;
        recommendListPost.age = event.stage;

        recommendListPost.execute(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ScreenPath(PathEvent event) {
        path = event.path;
        pathText.setText(event.str);
        recommendListPost.path = path;
        // Switching to path "2" clears min, max and unit so a price range chosen under another
        // path is not sent with it.
        if (path.equals("2")) {
            recommendListPost.min = "";
            recommendListPost.max = "";
            recommendListPost.unit = "";
        }
        recommendListPost.execute(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Business(BusinessEvent event) {
        String str = event.text;
        // An empty choice shows and remembers the default industry name, but the request itself
        // gets the empty string.
        if (str.equals("")) {
            allIndustryText.setText("全部行业");
            industry = "全部行业";
        } else {
            allIndustryText.setText(str);
            industry = str;
        }
        recommendListPost.industry = str;
        recommendListPost.execute(this);
    }

    private void initData() {
        // search and city must be set before the execute below so the first request uses the
        // intent's query.
        locationCity.setText(getIntent().getStringExtra("city"));
        searchResultAdapter = new CompanyRecommendAdapter(activity, RecommendList);
        resultList.setLayoutManager(new LinearLayoutManager(this));
        resultList.setAdapter(searchResultAdapter);
        recommendListPost.search = key;
        recommendListPost.city = cityKey;
        recommendListPost.execute();
    }

    @OnClick({R.id.finish, R.id.location_city, R.id.all_industry, R.id.else_ask, R.id.refresh_time, R.id.path, R.id.price_scope})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.finish:
                finish();
                break;
            case R.id.location_city:
                startActivityForResult(new Intent(activity, CityActivity.class), 100);
                break;
            case R.id.path:
                // Each popup is built on its first tap and the same instance is reused on later
                // taps.
                if (pathPop == null) {
                    pathPop = new PathPop(activity);
                }
                pathPop.show(showView, pathLayout);
                break;
            case R.id.all_industry:
                // The current industry name goes along so ChooseBusiness03Activity receives the
                // present choice.
                startVerifyActivity(ChooseBusiness03Activity.class, new Intent().putExtra("industry", industry));
                break;
            case R.id.price_scope:
                // Path "1" uses PartPriceScopePop; every other path uses PriceScopePop.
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
            case R.id.else_ask:
                if (elseAskPop == null) {
                    elseAskPop = new ComElseAskPop(activity);
                }
                elseAskPop.show(showView, elseAsk);
                break;
            case R.id.refresh_time:
                if (updateTimePop == null) {
                    updateTimePop = new UpdateTimePop(activity) {
                        @Override
                        protected void upTime(String str) {
                            // An empty choice resets the label and sends an empty update_time.
                            if (str.equals("")){
                                refreshTimeText.setText("更新时间");
                                recommendListPost.update_time = "";
                                recommendListPost.execute(this);
                            }else {
                                refreshTimeText.setText(str);
                                // The day suffix is stripped before sending, so "3天" is sent as
                                // "3".
                                recommendListPost.update_time = str.replace("天","");
                                recommendListPost.execute(this);
                            }
                        }
                    };
                }
                updateTimePop.show(showView, refreshTime);
                break;
        }
    }

    /**
     * 行业
     */
    private String industry = "全部行业";
    private boolean isChose = false;
    UpdateTimePop updateTimePop;
    PriceScopePop priceScopePop;
    PartPriceScopePop partPriceScopePop;
    ComElseAskPop elseAskPop;
    PathPop pathPop;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A city pick updates the label, cityKey and the request's city, then re-runs the search
        // with the other filters kept.
        if (data != null) {
            switch (requestCode) {
                case 100:
                    String s = data.getStringExtra("city");
                    cityKey = s;
                    locationCity.setText(s);
                    recommendListPost.city = cityKey;
                    recommendListPost.execute();
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops events from reaching this activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

}
