/*
 * A job-listing home screen that loads paged positions near the user's location and lets the user
 * order a position and pay for it. onActivityCreated binds views, sets up the list and
 * pull-to-refresh, starts AMap location, builds the payment helpers and checks the server's grab
 * setting. A successful location fix or a map pick stores coordinates in preferences, and the
 * shared userMainListPost then loads page 1. Each list response either replaces or extends the
 * adapter, depending on the pull flag, and then refreshes the banner. Clicking an item opens a
 * resume chooser; the chosen resume submits robbingOrderPost, whose success can open a pay dialog
 * that routes to Alipay or WeChat Pay.
 */
package com.lc.working.user.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.lc.working.R;
import com.lc.working.action.ALiPayAction;
import com.lc.working.base.BaseApplication;
import com.lc.working.common.activity.UserAMapActivity;
import com.lc.working.common.bean.BannerBean;
import com.lc.working.common.conn.BannerPost;
import com.lc.working.common.conn.SettingIsGrabPost;
import com.lc.working.common.dialog.ChoosePayDialog;
import com.lc.working.user.activity.ChooseResumeActivity;
import com.lc.working.user.activity.UserSearchActivity;
import com.lc.working.user.adapter.UserHomeAdapter;
import com.lc.working.user.bean.IndexJobListBean;
import com.lc.working.user.bean.RobbingOrderBean;
import com.lc.working.user.conn.RobbingOrderPost;
import com.lc.working.user.conn.UserMainListPost;
import com.lc.working.view.MarqueeTextView;
import com.lc.working.view.ptr2.PullToRefreshLayout;
import com.lc.working.weixin.WXPay;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;

public class UserHomeFragment extends AppV4Fragment {

    /**
     * Log tag used by the location callback.
     */
    private final String TAG = UserHomeFragment.class.getSimpleName();

    @Bind(R.id.address_layout)
    LinearLayout addressLayout;
    @Bind(R.id.address_text)
    MarqueeTextView addressText;
    @Bind(R.id.user_home_search)
    ImageView userHomeSearch;
    @Bind(R.id.user_index_list)
    RecyclerView userIndexList;

    /**
     * Created in initView, so any callback that runs before onActivityCreated would see null; the
     * banner callback checks for this.
     */
    UserHomeAdapter userHomeAdapter;

    /**
     * Created in initLocation and set back to null in onDestroyView.
     */
    AMapLocationClient locationClient;
    AMapLocationClientOption locationOption;
    /**
     * Holds the most recent location callback result, successful or not, and decides whether the
     * address row may open the map picker.
     */
    AMapLocation aMapLocation;

    /**
     * Last successful list response; paging reads current_page and last_page from it, and it stays
     * null until the first load succeeds.
     */
    IndexJobListBean indexJobListBean;

    ALiPayAction aLiPayAction;
    WXPay wxPay;

    @Bind(R.id.pull_refresh)
    PullToRefreshLayout pullRefresh;

    /**
     * Re-checks the grab setting every time the fragment is shown or hidden, so a server-side
     * change reloads the list.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setSettingIsGrab();
    }

    /**
     * Fetches the server's grab value and compares it with the stored one; only when they differ
     * does it store the new value and reload page 1, using whatever coordinates preferences hold
     * at that moment, even before a location fix.
     */
    private void setSettingIsGrab() {
        new SettingIsGrabPost(new AsyCallBack<String>() {
            @Override
            public void onSuccess(String toast, int type, String s) throws Exception {
                super.onSuccess(toast, type, s);
                if (!s.equals(BaseApplication.basePreferences.getIsGrab())) {
                    BaseApplication.basePreferences.setIsGrab(s);
                    initData();
                }
            }
        }).execute(false);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_user_home;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Binding must come before initView, because initView touches the bound list and refresh
        // views.
        ButterKnife.bind(this, getView());
        initView();
        // 声明定位回调监听器
        initLocation();
        initPay();
        // Also called here because onHiddenChanged does not fire on first display.
        setSettingIsGrab();
    }

    private void initView() {
        userIndexList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts empty, and the RecyclerView only receives it on the first
        // replace-mode success in the list callback.
        userHomeAdapter = new UserHomeAdapter(getActivity(), new ArrayList<IndexJobListBean.DataBeanX.DataBean>());
        // Records the position id on the shared order request, then opens the resume chooser with
        // request code 200; the chosen resume comes back through onActivityResult, which submits
        // the order.
        userHomeAdapter.setOnItemClickedListener(new UserHomeAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(int position) {
                // This amount is later shown by the pay dialog and converted for WeChat Pay.
                robbingOrderPost.money = "0.01";
                robbingOrderPost.position_id = userHomeAdapter.get(position).getId();

                startActivityForResult(new Intent(getActivity(), ChooseResumeActivity.class).putExtra("type", "1").putExtra("path", "1"), 200);
            }
        });
        pullRefresh.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                // The pull flag tells the shared list callback to replace the rows instead of
                // appending them.
                pull = true;
                userMainListPost.page = 1;
                userMainListPost.execute(getActivity());
            }

            @Override
            public void onPullUpToRefresh() {
                pull = false;
                // Paging stops when nothing has loaded yet or the last requested page is the last
                // page; for example, after page 3 of 3, page is 3 and equals last_page. The
                // indicator is stopped here because no request runs that would call onEnd.
                if (indexJobListBean == null || userMainListPost.page == indexJobListBean.getData().getLast_page()) {
                    UtilToast.show("没有更多");
                    pullRefresh.stopLoading();
                } else {
                    // The next page comes from the server's current_page rather than the local
                    // counter, so a current_page of 2 requests page 3.
                    userMainListPost.page = indexJobListBean.getData().getCurrent_page() + 1;
                    userMainListPost.execute(this);
                }
            }
        });
    }

    /**
     * Resets to page 1 and fills the request from preferences, which the location listener or a
     * map pick must have written beforehand.
     */
    private void initData() {
        userMainListPost.page = 1;
        userMainListPost.member_id = BaseApplication.basePreferences.getUserID();
        userMainListPost.latitude = BaseApplication.basePreferences.getLATITUDE();
        userMainListPost.longitude = BaseApplication.basePreferences.getLONGITUDE();
        userMainListPost.execute(getActivity());
    }

    /**
     * Starts continuous location; the listener stops it after the first successful fix.
     */
    private void initLocation() {
        locationClient = new AMapLocationClient(getContext());
        locationOption = getDefaultOption();
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
        // 开始定位
        locationClient.startLocation();
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        // The interval keeps retrying every 10 seconds only until one fix succeeds, because the
        // listener then stops the client.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式，可选的模式有高精度、仅设备、仅网络
        mOption.setGpsFirst(true);//可选，设置是否gps优先，只在高精度模式下有效
        mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间。在仅设备模式下无效
        mOption.setInterval(10000);//可选，设置定位间隔
        mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息
        mOption.setOnceLocation(false);//可选，设置是否单次定位
        mOption.setOnceLocationLatest(false);//可选，设置是否等待wifi刷新，如果设置为true,会自动变为单次定位，持续定位时不要使用
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//可选， 设置网络请求的协议。可选HTTP或者HTTPS
        mOption.setSensorEnable(false);//可选，设置是否使用传感器
        mOption.setWifiScan(true); //可选，设置是否开启wifi扫描。如果设置为false会同时停止主动刷新，停止以后完全依赖于系统刷新，定位位置可能存在误差
        mOption.setLocationCacheEnable(true); //可选，设置是否使用缓存定位
        return mOption;
    }


    /**
     * On success it saves the coordinates as strings along with city and province, shows the
     * address, stops location and reloads the list. On failure it shows a failure text and lets
     * the client keep retrying. A summary is logged either way.
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation loc) {
            if (loc != null) {
                StringBuffer sb = new StringBuffer();
                //errCode等于0代表定位成功，其他的为定位失败，具体的可以参照官网定位错误码说明
                aMapLocation = loc;
                if (loc.getErrorCode() == 0) {
                    sb.append("定位成功" + "\n");
                    sb.append("定位类型: " + loc.getLocationType() + "\n");
                    sb.append("经    度    : " + loc.getLongitude() + "\n");
                    sb.append("纬    度    : " + loc.getLatitude() + "\n");
                    sb.append("市            : " + loc.getCity() + "\n");
                    sb.append("城市编码 : " + loc.getCityCode() + "\n");
                    sb.append("区            : " + loc.getDistrict() + "\n");
                    sb.append("地    址    : " + loc.getAddress() + "\n");
                    sb.append("兴趣点    : " + loc.getPoiName() + "\n");

                    // Written before initData, because initData reads these values back from
                    // preferences.
                    BaseApplication.basePreferences.setLONGITUDE("" + loc.getLongitude());
                    BaseApplication.basePreferences.setLATITUDE("" + loc.getLatitude());
                    BaseApplication.basePreferences.setLocationCity(loc.getCity());
                    BaseApplication.basePreferences.setLocationProvince(loc.getProvince());
                    addressText.setText(loc.getAddress());
                    // Stopping here prevents each later update from triggering another list
                    // reload.
                    locationClient.stopLocation();
                    initData();
                } else {
                    sb.append("定位失败" + "\n");
                    sb.append("错误码:" + loc.getErrorCode() + "\n");
                    sb.append("错误信息:" + loc.getErrorInfo() + "\n");
                    sb.append("错误描述:" + loc.getLocationDetail() + "\n");
                    addressText.setText("定位失败");
                }
                String result = sb.toString();
                Log.e(TAG, result);
            } else {
                Log.e(TAG, "定位失败，loc is null");
                addressText.setText("定位失败");
            }
        }
    };

    /**
     * The address row opens the map picker with request code 100, but only after at least one
     * location callback has arrived, and it passes that callback's city.
     */
    @OnClick({R.id.address_layout, R.id.user_home_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.address_layout:
                if (aMapLocation != null) {
                    startActivityForResult(new Intent(getActivity(), UserAMapActivity.class).putExtra("city", aMapLocation.getCity()), 100);
                }
                break;
            case R.id.user_home_search:
                startVerifyActivity(UserSearchActivity.class);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (locationClient != null) {
            // Stopping and dropping the client means the listener no longer writes to views that
            // are about to be unbound.
            locationClient.stopLocation();
            locationClient = null;
        }
        ButterKnife.unbind(this);
    }

    /**
     * Hold the last address picked on the map; only the coordinates, city and province are passed
     * on to the request and preferences.
     */
    private String address_id = "";
    private String province = "";
    private String city = "";
    private String area = "";
    private String street = "";
    private String details = "";
    private String longitude = "";
    private String latitude = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that carry no Intent are ignored, whatever their result code.
        if (data != null) {
            switch (requestCode) {
                // A map pick shows the joined address, for example city, district, township and
                // snippet concatenated without separators. It then reloads page 1 in replace mode
                // with the picked coordinates.
                case 100:
                    longitude = data.getStringExtra("lon");
                    latitude = data.getStringExtra("lat");
                    province = data.getStringExtra("province");
                    city = data.getStringExtra("city");
                    area = data.getStringExtra("adName");
                    street = data.getStringExtra("township");
                    details = data.getStringExtra("snippet");

                    addressText.setText(city + area + street + details);
                    // The request fields are set directly, so this request does not depend on the
                    // preference writes that follow it.
                    userMainListPost.member_id = BaseApplication.basePreferences.getUserID();
                    userMainListPost.latitude = latitude;
                    userMainListPost.longitude = longitude;
                    pull = true;
                    userMainListPost.page = 1;
                    userMainListPost.execute(getActivity());

                    // Because of string concatenation, a missing extra is stored as the text null.
                    BaseApplication.basePreferences.setLONGITUDE("" + longitude);
                    BaseApplication.basePreferences.setLATITUDE("" + latitude);
                    BaseApplication.basePreferences.setLocationCity(city);
                    BaseApplication.basePreferences.setLocationProvince(province);
                    break;
                case 200:
                    // Completes the order request whose money and position id were set at item
                    // click, then submits it.
                    String resume_id = data.getStringExtra("resume_id");
                    robbingOrderPost.resume_id = resume_id;
                    robbingOrderPost.execute(this);
                    break;
            }
        }
    }


    /**
     * Defaults to true so that the first load replaces the rows and attaches the adapter.
     */
    boolean pull = true;
    /**
     * Shared list request; callers change its page, member_id and coordinates before each execute,
     * and one callback handles every load.
     */
    UserMainListPost userMainListPost = new UserMainListPost(new AsyCallBack<IndexJobListBean>() {
        @Override
        public void onSuccess(String toast, int type, IndexJobListBean bean) throws Exception {
            super.onSuccess(toast, type, bean);
            indexJobListBean = bean;
            if (pull) {
                userHomeAdapter.clearAdd(indexJobListBean.getData().getData());
                // In replace mode the adapter is also attached to the RecyclerView, which is how
                // the list first gets its adapter.
                userIndexList.setAdapter(userHomeAdapter);
            } else {
                userHomeAdapter.addAll(indexJobListBean.getData().getData());
            }
            // The banner is refreshed after every successful page, appended pages included.
            bannerPost.execute(false);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // Runs after both success and failure, so the refresh indicator always stops.
            pullRefresh.stopLoading();
        }
    });

    /**
     * Banner request with fixed arguments; its data goes into the adapter's header slot once the
     * adapter exists.
     */
    BannerPost bannerPost = new BannerPost("1", "", "", new AsyCallBack<BannerBean>() {
        @Override
        public void onSuccess(String toast, int type, BannerBean bannerBean) throws Exception {
            super.onSuccess(toast, type, bannerBean);
            if (userHomeAdapter != null) {
                userHomeAdapter.setBanner(bannerBean.getData());
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    RobbingOrderPost robbingOrderPost = new RobbingOrderPost(new AsyCallBack<RobbingOrderBean>() {
        @Override
        public void onSuccess(String toast, int type, final RobbingOrderBean bean) throws Exception {
            super.onSuccess(toast, type, bean);
            // The pay dialog opens only when the response data equals "1", showing the amount set
            // at item click.
            if (bean.getData().equals("1")) {
                new ChoosePayDialog(getActivity(), robbingOrderPost.money) {
                    @Override
                    public void pay(String type) {
                        switch (type) {
                            case "zfb":
                                // Comma-joined body: a fixed prefix, then the user id, position
                                // id, indent id and order number from this response.
                                String zfbBody = "2,0.01," + BaseApplication.basePreferences.getUserID() + "," + robbingOrderPost.position_id + "," + bean.getIndent_id() + "," + bean.getOrder_number();
                                aLiPayAction.pay(bean.getOrder_number(), "0.01", zfbBody);
                                break;
                            case "wx":
                                // Multiplies the amount by 100 and keeps the text before the
                                // decimal point; for example "0.5" becomes 50.0, then "50.0", then
                                // "50".
                                float d = Float.parseFloat(robbingOrderPost.money)*100;
                                Log.e("price",""+d);
                                String string = String.valueOf(d);
                                String s2 = string.substring(0, string.indexOf("."));
                                String wxBody = "2,0.01," + BaseApplication.basePreferences.getUserID() + "," + robbingOrderPost.position_id + "," + bean.getIndent_id() + "," + bean.getOrder_number();
                                // WeChat Pay is called with the order number, the fee string "1"
                                // and the same body layout used for Alipay.
                                wxPay.pay("上班呗支付", bean.getOrder_number(), "1", wxBody, getActivity());
                                break;
                            // Choosing the wallet does nothing in this callback.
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
            UtilToast.show(toast);
        }
    });

    /**
     * Both helpers are built in onActivityCreated, before any order callback can use them. Alipay
     * success only shows a toast.
     */
    private void initPay() {
        aLiPayAction = new ALiPayAction(getActivity(), "上班呗-订单支付") {
            @Override
            protected void onSuccess() {
                UtilToast.show("支付成功");
            }

            @Override
            protected void onEnd() {
            }
        };
        // The WeChat helper takes its merchant settings from these overridden getters.
        wxPay = new WXPay(getActivity()) {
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
}
