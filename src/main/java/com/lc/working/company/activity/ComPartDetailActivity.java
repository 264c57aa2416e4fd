/*
 * Shows the detail of one part-time job order on the company side, combining the job posting with
 * the order's own status. After the layout is bound, initData sends two independent requests using
 * ids from the launching Intent: one fills the posting's text, images and map camera, the other
 * fills the order number, time and status label. The map redraws a single marker whenever its
 * camera moves, but only once the posting data has arrived. Tapping the phone field offers a dial
 * dialog, the map opens an external map app when installed, and the check button opens one of two
 * screens depending on the order's part state.
 */
package com.lc.working.company.activity;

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
import com.lc.working.common.activity.CallTheRollActivity;
import com.lc.working.common.bean.PartIndentDetailBean;
import com.lc.working.common.conn.PartIndentDetailPost;
import com.lc.working.user.adapter.ComWelfareAdapter;
import com.lc.working.user.bean.PositionDetailBean;
import com.lc.working.user.conn.UserPositionDetailPost;
import com.lc.working.view.MyStyleDialog;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

import java.io.File;

/**
 * Listens to camera changes so a marker can be drawn where the camera lands after the posting
 * response moves it.
 */
public class ComPartDetailActivity extends BaseActivity implements AMap.OnCameraChangeListener {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.detail_position_text)
    TextView detailPositionText;
    @Bind(R.id.detail_price)
    TextView detailPrice;
    @Bind(R.id.job_area)
    TextView jobArea;
    @Bind(R.id.job_year)
    TextView jobYear;
    @Bind(R.id.job_education)
    TextView jobEducation;
    @Bind(R.id.linear_layout2)
    LinearLayout linearLayout2;
    @Bind(R.id.part_text_01)
    TextView partText01;
    @Bind(R.id.part_text_02)
    TextView partText02;
    @Bind(R.id.company_avatar)
    SimpleDraweeView companyAvatar;
    @Bind(R.id.company_name)
    TextView companyName;
    @Bind(R.id.company_text)
    TextView companyText;
    @Bind(R.id.com_detail)
    RelativeLayout comDetail;
    @Bind(R.id.company_welfare_list)
    RecyclerView welfareList;
    @Bind(R.id.job_detail_text)
    TextView jobDetailText;
    @Bind(R.id.com_logo)
    SimpleDraweeView comLogo;
    @Bind(R.id.company_name_02)
    TextView companyName02;
    @Bind(R.id.company_describe)
    TextView companyDescribe;
    @Bind(R.id.com_style)
    TextView comStyle;
    @Bind(R.id.take_phone)
    TextView takePhone;
    @Bind(R.id.job_map)
    MapView jobMap;
    @Bind(R.id.order_num)
    TextView orderNum;
    @Bind(R.id.create_time)
    TextView createTime;
    @Bind(R.id.cancel_title)
    TextView cancelTitle;
    @Bind(R.id.cancel_text)
    TextView cancelText;
    @Bind(R.id.cancel_layout)
    LinearLayout cancelLayout;
    @Bind(R.id.check_people)
    Button check;
    ComWelfareAdapter comWelfareAdapter;

    /**
     * Taken from jobMap in onCreate; null until then.
     */
    AMap aMap;


    /**
     * Holds the most recently added marker; each camera change replaces it after clearing the map.
     */
    private Marker marker;
    private MarkerOptions markerOption;
    /**
     * Posting response; null until the first successful reply, and several handlers return early
     * or do nothing while it is null.
     */
    PositionDetailBean bean;
    /**
     * Work location from the posting, later reused when opening the external map app.
     */
    LatLng latlng;
    /**
     * Created as a field initialiser, so getUID() runs while the activity object is constructed,
     * before onCreate; the empty position id is filled in by initData before execute.
     */
    UserPositionDetailPost userPositionDetailPost = new UserPositionDetailPost("", getUID(), new AsyCallBack<PositionDetailBean>() {
        @Override
        public void onSuccess(String toast, int type, PositionDetailBean positionDetailBean) throws Exception {
            super.onSuccess(toast, type, positionDetailBean);
            // bean is assigned first, so any camera change caused by the move at the end of this
            // method already finds the data it needs.
            bean = positionDetailBean;

            detailPositionText.setText(bean.getData().getPosition_title());
            // When path is "2", the price field shows a range, for example minimum 3000 and
            // maximum 5000 give "￥3000-5000", and both part-time lines are hidden; any other path
            // fills those two lines instead and leaves the price text unset here.
            if (bean.getData().getPath().equals("2")) {
                detailPrice.setText("￥" + bean.getData().getCompensation_min() + "-" + bean.getData().getCompensation_max());
                partText01.setVisibility(View.GONE);
                partText02.setVisibility(View.GONE);
            }else {
                partText01.setText("信用金:" + bean.getData().getCredit() + "元  招工人数:" + bean.getData().getPeople_number() + "人");
                partText02.setText("上岗时间: " + bean.getData().getStart_time());
            }

            jobDetailText.setText(bean.getData().getDescribe());
            jobArea.setText(bean.getData().getCity() + "|" + bean.getData().getArea());
            jobYear.setText(bean.getData().getDay() + bean.getData().getUnit());
            // For example price 100 with unit X shows "100/X".
            jobEducation.setText(bean.getData().getPrice()+ "/" + bean.getData().getUnit());
            companyAvatar.setImageURI("http://app.example" + bean.getData().getAvatar());
            companyName.setText(bean.getData().getCompany_name());
            companyText.setText(bean.getData().getJobs() + " · " + bean.getData().getName());
            companyName02.setText(bean.getData().getCompany_name());
            companyDescribe.setText(bean.getData().getScale() + "·" + bean.getData().getIndustry() + "·" + bean.getData().getStage());
            comLogo.setImageURI("http://app.example" + bean.getData().getLogo());
            // The camera moves to the work location with zoom 16, tilt 30 and bearing 30, while
            // the disabled gestures below keep the user from panning or zooming away.
            latlng = new LatLng(bean.getData().getLatitude(), bean.getData().getLongitude());
            aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latlng, 16f, 30f, 30f)));
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    /**
     * Both ids come from the launching Intent in initData and stay empty if the position_id extra
     * is absent.
     */
    String position_id = "";
    String part_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_part_detail);
        // Must come before any use of jobMap or titleView, since those fields are null until
        // binding.
        ButterKnife.bind(this);
        initTitle(titleView, "详情");

        // The MapView has to receive the activity's lifecycle calls, starting here and continuing
        // in onResume, onPause, onSaveInstanceState and onDestroy; the saved bundle lets it
        // restore its state.
        jobMap.onCreate(savedInstanceState);
        aMap = jobMap.getMap();
        aMap.setMyLocationEnabled(false);
        aMap.setOnCameraChangeListener(this);
        aMap.getUiSettings().setZoomControlsEnabled(false); //设置缩放按钮隐藏
        aMap.getUiSettings().setScrollGesturesEnabled(false);//设置是否可以拖动
        aMap.getUiSettings().setZoomGesturesEnabled(false);// 设置地图是否可以手势缩放大小
        initData();
    }

    /**
     * Four columns for the welfare grid, then both requests, but only when the Intent carries
     * position_id.
     */
    private void initData() {
        welfareList.setLayoutManager(new GridLayoutManager(activity, 4));
        if (getIntent().hasExtra("position_id")) {
            // part_id is read without its own presence check; only position_id decides whether
            // either request is sent.
            part_id = getIntent().getStringExtra("part_id");
            position_id = getIntent().getStringExtra("position_id");
            userPositionDetailPost.position_id = position_id;
            userPositionDetailPost.execute(this);

            // The order request is independent of the posting request, so their callbacks can run
            // in either order.
            partIndentDetailPost.part_id = part_id;
            partIndentDetailPost.execute(this);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null check guards against binding never having happened.
        if (jobMap != null) {
            jobMap.onDestroy();
        }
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
        jobMap.onSaveInstanceState(outState);
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {


        // Every camera change clears the map and draws a single marker at the new centre, so
        // exactly one marker is ever shown. This reads bean, so a camera change before the
        // position response arrives draws nothing.
        if (bean == null) {
            return;
        }
        // Clearing first keeps the map to one marker.
        aMap.clear();
        markerOption = new MarkerOptions().icon(BitmapDescriptorFactory
                .defaultMarker(BitmapDescriptorFactory.HUE_AZURE))
                .position(cameraPosition.target)
                .title("工作地点:")
                .snippet(bean.getData().getCity() + bean.getData().getArea() + "\n" + bean.getData().getDetails())
                .draggable(false);
        marker = aMap.addMarker(markerOption);
        // Tapping the map opens the external map app only when its package is found.
        // Otherwise the tap does nothing.
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // The package check makes sure the Intent in openGaoDe has an app able to receive
                // it.
                if (isInstallByread("com.autonavi.minimap")) {
                    openGaoDe();
                }
            }
        });
        // Opening the info window at once shows the title and address without a tap on the marker.
        marker.showInfoWindow();

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {


    }

    // An app counts as installed when the package manager knows its package
    private boolean isInstallByread(String packageName) {
        // The result depends on whether the package manager reports the package.
        try {
            // Flags 0 ask for no extra package detail; only presence matters, and a
            // NameNotFoundException is what signals absence.
            getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    /**
     * Builds a view-map URI from latlng's latitude and longitude and pins the Intent to the
     * external map package, so no other app is offered to handle it.
     */
    private void openGaoDe() {

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                .parse("androidamap://viewMap?sourceApplication="
                        + "working" + "&poiname=" + "&lat="
                        + latlng.latitude + "&lon=" + latlng.longitude
                        + "&dev=" + 0));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setPackage("com.autonavi.minimap");
        startActivity(intent);
    }

    /**
     * Only take_phone has a case; a tap on com_detail passes through the switch with no effect.
     */
    @OnClick({R.id.take_phone, R.id.com_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.take_phone:
                // Before the posting response arrives there is no phone number, so the tap is
                // ignored.
                if (bean == null) {
                    break;
                }
                new MyStyleDialog(this, "是否拨打招聘电话", bean.getData().getPhone(), "取消", "呼叫") {

                    @Override
                    protected void onCancel() {
                        dismiss();
                    }

                    @Override
                    protected void OnConfirm() {
                        // The number is read again when confirmed, from the posting data held in
                        // bean.
                        callPhone(bean.getData().getPhone());
                    }
                }.show();
                break;
        }
    }


    public void callPhone(String phoneNum) {
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Also a field initialiser; initData sets part_id before execute.
     */
    PartIndentDetailPost partIndentDetailPost = new PartIndentDetailPost(new AsyCallBack<PartIndentDetailBean>() {
        @Override
        public void onSuccess(String toast, int type, PartIndentDetailBean bean) throws Exception {
            // The parameter bean shadows the field, so inside this method bean is the order
            // response, not the posting.
            super.onSuccess(toast, type, bean);

//        {"1":"待上岗","2":"进行中","3":"已返还","4":"违约单","5":"撤销订单"}
            String state = "";
            // Kept in a field because the check button's handler reads it later.
            part_status = bean.getData().getPart_state();
            if (part_status.equals("2")) {
                check.setText("点名");
            }
            // Maps status codes to labels; statuses 1 and 2 also turn the price text blue. An
            // unknown code leaves state empty, so the price field is blanked.
            switch (bean.getData().getStatus()) {
                case "1":
                    state = "待上岗";
                    detailPrice.setTextColor(getResources().getColor(R.color.theme_blue));
                    break;
                case "2":
                    state = "进行中";
                    detailPrice.setTextColor(getResources().getColor(R.color.theme_blue));
                    break;
                case "3":
                    state = "已返还";
                    break;
                case "4":
                    state = "违约单";
                    break;
                case "5":
                    state = "撤销订单";
                    break;
            }

            // detailPrice is also written by the posting callback, so whichever response is
            // handled last decides what it shows.
            detailPrice.setText(state);
            orderNum.setText(bean.getData().getOrder_number());
            createTime.setText(bean.getData().getCreate_time());
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    /**
     * Starts empty, so a tap on check before the order response arrives takes the else branch.
     */
    private String part_status = "";

    @OnClick(R.id.check_people)
    public void onViewClicked() {
        // Part state "2" opens the roll-call screen; any other value, including empty, opens
        // CheckPartUserActivity, each with the position id under the key "position".
        if (part_status.equals("2")) {
            startVerifyActivity(CallTheRollActivity.class, new Intent().putExtra("position", position_id));
        } else {
            startVerifyActivity(CheckPartUserActivity.class, new Intent().putExtra("position", position_id));
        }
    }
}
