/*
 * Shows one part-time order: position details, employer info, a map of the work place and the
 * order's status, with actions to open the company, dial the recruiter and cancel the order.
 * onCreate binds views and sets up a fixed map, then initData sends two requests using ids taken
 * from the launching Intent. The position response fills text and images, stores bean and latlng
 * and moves the map camera, which makes onCameraChange draw the marker. The order response sets
 * status, order number and creation time. bean, latlng, part_id and position_id are shared state
 * read later by click handlers, the map tap and onRestart, which sends the order request again.
 */
package com.lc.working.user.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.base.BaseApplication;
import com.lc.working.common.bean.PartIndentDetailBean;
import com.lc.working.common.conn.PartIndentDetailPost;
import com.lc.working.user.adapter.ComWelfareAdapter;
import com.lc.working.user.bean.PositionDetailBean;
import com.lc.working.user.conn.RobbingCancelPost;
import com.lc.working.user.conn.UserPositionDetailPost;
import com.lc.working.view.MyStyleDialog;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

public class PartOrderDetailActivity extends BaseActivity implements AMap.OnCameraChangeListener {

    @Bind(R.id.title_view)
    TitleView titleView;
    //职位
    @Bind(R.id.detail_position_text)
    TextView detailPositionText;
    //薪酬
    @Bind(R.id.detail_price)
    TextView detailPrice;
    //工位区域
    @Bind(R.id.job_area)
    TextView jobArea;
    //工作时间
    @Bind(R.id.job_year)
    TextView jobYear;
    //工作工资
    @Bind(R.id.job_education)
    TextView jobEducation;
    //绑定 信用金 上岗时间
    @Bind(R.id.linear_layout2)
    LinearLayout linearLayout2;
    /**
     * Holds the credit amount and headcount line; hidden when the position's path is "2".
     */
    @Bind(R.id.part_text_01)
    TextView partText01;
    /**
     * Holds the start-time line; hidden together with partText01 when path is "2".
     */
    @Bind(R.id.part_text_02)
    TextView partText02;
    //公司头像
    @Bind(R.id.company_avatar)
    SimpleDraweeView companyAvatar;
    //公司名
    @Bind(R.id.company_name)
    TextView companyName;
    //职位
    @Bind(R.id.company_text)
    TextView companyText;
    //公司跳转
    @Bind(R.id.com_detail)
    RelativeLayout comDetail;
    //公司福利列表
    @Bind(R.id.company_welfare_list)
    RecyclerView welfareList;
    //职位描述
    @Bind(R.id.job_detail_text)
    TextView jobDetailText;
    //公司Logo
    @Bind(R.id.com_logo)
    SimpleDraweeView comLogo;
    //公司名
    @Bind(R.id.company_name_02)
    TextView companyName02;
    //公司公司性质
    @Bind(R.id.company_describe)
    TextView companyDescribe;
    //公司风格
    @Bind(R.id.com_style)
    TextView comStyle;
    //拨打电话
    @Bind(R.id.take_phone)
    TextView takePhone;

    //高德地图
    @Bind(R.id.job_map)
    MapView jobMap;

    // 兼职订单
    @Bind(R.id.order_num)
    TextView orderNum;
    /**
     * Filled from the order response's creation time.
     */
    @Bind(R.id.create_time)
    TextView createTime;
    @Bind(R.id.cancel_title)
    TextView cancelTitle;
    @Bind(R.id.cancel_text)
    TextView cancelText;
    /**
     * Cancellation area; its content is not set anywhere in this activity.
     */
    @Bind(R.id.cancel_layout)
    LinearLayout cancelLayout;
    /**
     * Set visible only in the status "1" branch of the order callback; taps go to onViewClicked().
     */
    @Bind(R.id.cancel_btn)
    Button cancelBtn;
    /**
     * Taken from jobMap in onCreate before any request is sent, because the position callback and
     * onCameraChange both call it.
     */
    AMap aMap;
    private MarkerOptions markerOption;
    private Marker marker;
    /**
     * Set in the position callback and read by openGaoDe; the map tap that calls openGaoDe is only
     * registered after this is set.
     */
    LatLng latlng;
    /**
     * Stays null until the position response arrives; onCameraChange and onViewClicked(View) check
     * it before reading its data.
     */
    PositionDetailBean bean;
    ComWelfareAdapter comWelfareAdapter;
    /**
     * Built when the activity object is created, so getUID() is read then; the empty position id
     * is replaced in initData before execute.
     */
    UserPositionDetailPost userPositionDetailPost = new UserPositionDetailPost("", getUID(), new AsyCallBack<PositionDetailBean>() {
        @Override
        public void onSuccess(String toast, int type, PositionDetailBean positionDetailBean) throws Exception {
            super.onSuccess(toast, type, positionDetailBean);
            bean = positionDetailBean;
            detailPositionText.setText(bean.getData().getPosition_title());

            // Path "2" shows a salary range, e.g. min 3000 and max 5000 give "￥3000-5000", and
            // hides both part lines; any other path fills the credit, headcount and start-time
            // lines instead.
            if (bean.getData().getPath().equals("2")) {
                // The order callback also writes detailPrice, so the text shown depends on which
                // response arrives last.
                detailPrice.setText("￥" + bean.getData().getCompensation_min() + "-" + bean.getData().getCompensation_max());
                partText01.setVisibility(View.GONE);
                partText02.setVisibility(View.GONE);
            } else {
                partText01.setText("信用金:" + bean.getData().getCredit() + "元  招工人数:" + bean.getData().getPeople_number() + "人");
                partText02.setText("上岗时间: " + bean.getData().getStart_time());
            }

            jobDetailText.setText(bean.getData().getDescribe());
            jobArea.setText(bean.getData().getCity() + "|" + bean.getData().getArea());
            jobYear.setText(bean.getData().getDay() + bean.getData().getUnit());
            // Example: price 100 with unit "天" gives "100/天".
            jobEducation.setText(bean.getData().getPrice() + "/" + bean.getData().getUnit());

            // Avatar and logo paths are relative and get the server host put in front before
            // loading.
            companyAvatar.setImageURI("http://server.example" + bean.getData().getAvatar());
            companyName.setText(bean.getData().getCompany_name());
            companyText.setText(bean.getData().getJobs() + " · " + bean.getData().getName());
            companyName02.setText(bean.getData().getCompany_name());
            companyDescribe.setText(bean.getData().getScale() + "·" + bean.getData().getIndustry() + "·" + bean.getData().getStage());
            comLogo.setImageURI("http://server.example" + bean.getData().getLogo());

            // Assigned before moveCamera so the marker, map tap and openGaoDe all use this
            // position.
            latlng = new LatLng(bean.getData().getLatitude(), bean.getData().getLongitude());
            // Zoom 16, tilt 30, bearing 30; moving the camera fires onCameraChange, which now
            // finds bean set and draws the marker.
            aMap.moveCamera(CameraUpdateFactory
                    .newCameraPosition(new CameraPosition(latlng, 16, 30, 30)));

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    String position_id = "";
    String part_id = "";

    PartIndentDetailPost partIndentDetailPost = new PartIndentDetailPost(new AsyCallBack<PartIndentDetailBean>() {
        @Override
        public void onSuccess(String toast, int type, PartIndentDetailBean bean) throws Exception {
            super.onSuccess(toast, type, bean);
            String status = "";
            // Maps the order status code to its label; a code not listed here leaves status empty,
            // which clears detailPrice.
            switch (bean.getData().getStatus()) {
                case "1":
                    status = "待上岗";
                    cancelBtn.setVisibility(View.VISIBLE);
                    // Only "待上岗" orders show the cancel button and tint the status text in the
                    // theme blue.
                    detailPrice.setTextColor(getResources().getColor(R.color.theme_blue));
                    break;
                case "2":
                    status = "上班中";
                    break;
                case "3":
                    status = "已返还";
                    break;
                case "4":
                    status = "违约单";
                    break;
                case "5":
                    status = "撤销订单";
                    break;
            }
            detailPrice.setText(status);
            orderNum.setText(bean.getData().getOrder_number());
            createTime.setText(bean.getData().getCreate_time());
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    /**
     * The order matters: the layout must be inflated before binding, jobMap.onCreate must run
     * before getMap, and aMap must exist before initData starts requests whose callbacks use it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_part_order_detail);
        ButterKnife.bind(this);


        initTitle(titleView, "详情");

        jobMap.onCreate(savedInstanceState);

        aMap = jobMap.getMap();
        // Location, zoom buttons, scrolling and zoom gestures are all turned off, so the camera
        // moves only through moveCamera in the position callback.
        aMap.setMyLocationEnabled(false);
        aMap.setOnCameraChangeListener(this);

        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setScrollGesturesEnabled(false);
        aMap.getUiSettings().setZoomGesturesEnabled(false);

        initData();
    }

    /**
     * The welfare grid gets four columns. Requests go out only when the Intent carries
     * "position_id"; part_id is read under the same check, and getStringExtra returns null if that
     * extra is absent.
     */
    private void initData() {

        //福利
        welfareList.setLayoutManager(new GridLayoutManager(activity, 4));
        if (getIntent().hasExtra("position_id")) {
            part_id = getIntent().getStringExtra("part_id");
            position_id = getIntent().getStringExtra("position_id");
            userPositionDetailPost.position_id = position_id;
            userPositionDetailPost.execute(this);

            partIndentDetailPost.part_id = part_id;
            partIndentDetailPost.execute(this);
        }


    }

    /**
     * Forwarding each lifecycle call to the MapView is how the AMap MapView manages its own
     * resources.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (jobMap != null)
            //在activity执行onDestroy时执行jobMap.onDestroy()，实现地图生命周期管理
            jobMap.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        jobMap.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        jobMap.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map save its state into the same bundle that onCreate later passes to
        // jobMap.onCreate.
        jobMap.onSaveInstanceState(outState);
    }


    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // Clears the map and adds one marker at the camera target, so the marker stays at a single
        // point. It does nothing until bean is set, because the snippet reads it.
        if (bean == null) return;
        aMap.clear();
        markerOption = new MarkerOptions()
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE))
                .position(cameraPosition.target)
                .title("工作地点:")
                .snippet(bean.getData().getCity() + bean.getData().getArea() + "\n" + bean.getData().getDetails())
                .draggable(false);
        // The marker is rebuilt on each camera change, and the map-click listener below is
        // registered again each time as well.
        marker = aMap.addMarker(markerOption);
        // Tapping the map opens the external map app only when its package is found.
        // Otherwise the tap does nothing.
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                if (isInstallByread("com.autonavi.minimap")) {
                    openGaoDe();
                }
            }
        });
        // Opens the info window so the title and the city, area and details snippet show without a
        // tap.
        marker.showInfoWindow();
    }

    /**
     * Left empty; the marker is handled entirely in onCameraChange.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {

    }

    /**
     * 判断是否安装目标应用
     *
     * @param packageName 目标应用安装后的包名
     * @return 是否已安装目标应用
     */
    private boolean isInstallByread(String packageName) {
        // Asks PackageManager instead of testing for the app's directory under /data/data.
        try {
            getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 打开高德地图
     */
    private void openGaoDe() {
        // Example: a latitude of 30.5 and a longitude of 114.3 give a URI ending
        // "&lat=30.5&lon=114.3&dev=0".
        Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse("androidamap://viewMap?sourceApplication="
                + "working"
                + "&poiname=" + "" + "&lat=" + latlng.latitude + "&lon=" + latlng.longitude + "&dev=" + 0));
        intent.addCategory("android.intent.category.DEFAULT");
        // Setting the package sends the intent only to that app, which isInstallByread has already
        // found.
        intent.setPackage("com.autonavi.minimap");
        startActivity(intent);
    }

    /**
     * Each return from the stopped state sends the order request again with the part_id set
     * earlier, so the status stays current; the position request is not repeated.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        partIndentDetailPost.execute(this);
    }

    @OnClick({R.id.com_detail, R.id.take_phone})
    public void onViewClicked(View view) {
        if (bean == null) return;
        switch (view.getId()) {
            case R.id.com_detail:
                if (BaseApplication.INSTANCE.hasActivity(CompanyDetailActivity.class)) {
                    BaseApplication.INSTANCE.finishActivity(CompanyDetailActivity.class);
                }
                // bean is still null until the position response arrives, so taps before that
                // are ignored above.
                startActivity(new Intent(this, CompanyDetailActivity.class).putExtra("company_id", bean.getData().getCompany_id()));
                break;
            case R.id.take_phone:
                // The dialog shows the recruiter's phone number; cancel dismisses it and confirm
                // hands the same number to callPhone.
                new MyStyleDialog(this, "是否拨打招聘电话", bean.getData().getPhone(), "取消", "呼叫") {
                    @Override
                    protected void onCancel() {
                        dismiss();
                    }

                    @Override
                    protected void OnConfirm() {
                        callPhone(bean.getData().getPhone());
                    }
                }.show();
                break;
        }
    }

    /**
     * 打开拨号界面
     */
    public void callPhone(String phoneNum) {
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call,
        // so the user still has to press call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Asks for confirmation first; on confirm it sends a cancel request with part_id and
     * position_id, both read from the Intent in initData.
     */
    @OnClick(R.id.cancel_btn)
    public void onViewClicked() {
        new MyStyleDialog(activity, this.getString(R.string.warning), "", "取消", "确定") {
            @Override
            protected void onCancel() {
                dismiss();
            }

            @Override
            protected void OnConfirm() {
                // On success it shows the server's message and opens PartCancelActivity; on
                // failure it shows the failure toast. dismiss is called in onEnd.
                new RobbingCancelPost(part_id, position_id, new AsyCallBack<String>() {
                    @Override
                    public void onSuccess(String toast, int type, Object o, String s) throws Exception {
                        super.onSuccess(toast, type, o, s);
                        showToast(s);
                        startVerifyActivity(PartCancelActivity.class);
                    }

                    @Override
                    public void onFail(String toast, int type) throws Exception {
                        super.onFail(toast, type);
                        showToast(toast);
                    }

                    @Override
                    public void onEnd(String toast, int type) throws Exception {
                        super.onEnd(toast, type);
                        dismiss();
                    }
                }).execute();
            }
        }.show();
    }
}
