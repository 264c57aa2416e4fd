/*
 * A job-status detail screen: it shows either a "not suitable" notice or an interview invitation
 * together with the full job posting and a small, fixed map of the workplace. The activity's
 * "status" extra chooses the mode in initData. In interview mode two separate requests run, one
 * loading the interview record into the top panel and one loading the posting into the rest of the
 * page. Loading the posting moves the map camera, and the resulting onCameraChange callback draws
 * the marker and enables the map tap. The agree and refuse buttons reuse one shared operation
 * request, and a successful reply reloads the interview record so the panel shows the new state.
 */
package com.lc.working.user.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.base.BaseApplication;
import com.lc.working.user.adapter.ComWelfareAdapter;
import com.lc.working.user.bean.InterviewDetailsBean;
import com.lc.working.user.bean.PositionDetailBean;
import com.lc.working.user.conn.InterviewDetailsPost;
import com.lc.working.user.conn.InterviewOperationPost;
import com.lc.working.user.conn.UserPositionDetailPost;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.Arrays;

//工作详情
public class StatusJobDetailActivity extends BaseActivity implements AMap.OnCameraChangeListener {
    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.not_good_time)
    TextView notGoodTime;
    @Bind(R.id.not_good_text)
    TextView notGoodText;
    @Bind(R.id.not_good_layout)
    LinearLayout notGoodLayout;
    @Bind(R.id.interview_image)
    ImageView interviewImage;
    @Bind(R.id.interview_text)
    TextView interviewText;
    @Bind(R.id.interview_status)
    LinearLayout interviewStatus;
    @Bind(R.id.interview_detail_text)
    TextView interviewDetailText;
    @Bind(R.id.interview_layout)
    LinearLayout interviewLayout;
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
    //兼职的显示布局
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
    RecyclerView companyWelfareList;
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
    @Bind(R.id.btn_agree)
    TextView btnAgree;
    @Bind(R.id.btn_refuse)
    TextView btnRefuse;
    @Bind(R.id.stay_reply_layout)
    RelativeLayout stayReplyLayout;
    /**
     * Taken from the intent in interview mode only, and copied into interviewOperation on every
     * agree or refuse click.
     */
    String invite_id;
    String position_id;
    InterviewDetailsBean interviewBean;
    /**
     * Stays null until the posting request succeeds. onViewClicked and onCameraChange check it, so
     * clicks and camera events that come earlier do nothing.
     */
    PositionDetailBean bean;
    //职位详情
    ComWelfareAdapter comWelfareAdapter;
    /**
     * Map handle taken from jobMap in initData. The later camera move and marker drawing depend on
     * it.
     */
    AMap aMap;
    /**
     * Set from the posting's coordinates before the camera moves, so the map-tap handler
     * registered in onCameraChange always has a location to pass to the external map app.
     */
    LatLng latlng;
    MarkerOptions markerOption;
    Marker marker;

    /**
     * The order matters: views must be bound before jobMap.onCreate, and the MapView must receive
     * onCreate before initData calls getMap on it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_job_detail);
        ButterKnife.bind(this);
        initTitle(titleView, "详情");
        jobMap.onCreate(savedInstanceState);
        initData();
    }

    //初始化地图的信息
    private void initData() {
        // Camera listener first, then a map with location, zoom controls and scroll and zoom
        // gestures all turned off, so the camera only moves when the code moves it.
        aMap = jobMap.getMap();
        aMap.setMyLocationEnabled(false);
        aMap.setOnCameraChangeListener(this);
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setScrollGesturesEnabled(false);
        uiSettings.setZoomGesturesEnabled(false);
        Intent intent = getIntent();
        // Without a "status" extra neither layout is changed, and no request is sent.
        if (intent.hasExtra("status")) {
            //这种情况是不合适  显示布局
            if (intent.getStringExtra("status").equals("not_good")) {
                interviewLayout.setVisibility(View.GONE);
                stayReplyLayout.setVisibility(View.GONE);
                notGoodLayout.setVisibility(View.VISIBLE);
            } else if (intent.getStringExtra("status").equals("interview")) {
                //这里是面试邀请
                notGoodLayout.setVisibility(View.GONE);
                interviewLayout.setVisibility(View.VISIBLE);
                // These ids are read only in the interview branch; the not_good branch never loads
                // the interview record or the posting.
                invite_id = getIntent().getStringExtra("invite_id");
                position_id = getIntent().getStringExtra("position_id");
                Log.e("invite_id = ", invite_id);
                Log.e("position_id = ", position_id);
                // The two requests run independently, and their replies can arrive in either
                // order, because each one fills different views.
                initInterviewData();
                initJobDetail();
            }
        }
    }

    /**
     * Also called again after a successful agree or refuse, so the panel switches from the
     * pending-reply buttons to the result view.
     */
    private void initInterviewData() {
        new InterviewDetailsPost(invite_id, new AsyCallBack<InterviewDetailsBean>() {
            @Override
            public void onSuccess(String toast, int type, InterviewDetailsBean interviewDetailsBean) throws Exception {
                super.onSuccess(toast, type, interviewDetailsBean);
                interviewBean = interviewDetailsBean;
                // Any state other than "1", "2" or "3" matches no case, and the views keep their
                // current visibility.
                switch (interviewBean.getData().getState()) {
                    case "1":   //待回复
                        interviewStatus.setVisibility(View.GONE);
                        stayReplyLayout.setVisibility(View.VISIBLE);
                        // Pending reply: the summary shows company, time, place, contact and
                        // remarks, and the agree and refuse buttons become visible.
                        String stayReplyText = "面试单位: " + interviewBean.getData().getCompany_name() + "\n面试时间: " + interviewBean.getData().getTime() + "\n面试地点: " + interviewBean.getData().getPlace() +
                                "\n联系人: " + interviewBean.getData().getLinkman() + "\n备注: " + interviewBean.getData().getRemarks();
                        interviewDetailText.setText(stayReplyText);
                        break;
                    case "2":   //同意
                        interviewStatus.setVisibility(View.VISIBLE);
                        stayReplyLayout.setVisibility(View.GONE);
                        interviewText.setText("已同意面试");
                        interviewImage.setImageResource(R.mipmap.bhzxq_pass);
                        // Same summary as the pending case plus one more line; state "3" below
                        // reuses the same agree-time field for its own last line.
                        String agreeText = "面试单位: " + interviewBean.getData().getCompany_name() + "\n面试时间: " + interviewBean.getData().getTime() + "\n面试地点: " + interviewBean.getData().getPlace() +
                                "\n联系人: " + interviewBean.getData().getLinkman() + "\n备注: " + interviewBean.getData().getRemarks() + "\n同意时间: " + interviewBean.getData().getAgree_time();
                        interviewDetailText.setText(agreeText);
                        break;
                    case "3":   //拒绝
                        interviewStatus.setVisibility(View.VISIBLE);
                        stayReplyLayout.setVisibility(View.GONE);
                        interviewText.setText("已拒绝面试");
                        interviewImage.setImageResource(R.mipmap.bhzxq_wrong);
                        String refuseText = "面试单位: " + interviewBean.getData().getCompany_name() + "\n面试时间: " + interviewBean.getData().getTime() + "\n面试地点: " + interviewBean.getData().getPlace() +
                                "\n联系人: " + interviewBean.getData().getLinkman() + "\n备注: " + interviewBean.getData().getRemarks() + "\n拒绝时间: " + interviewBean.getData().getAgree_time();
                        interviewDetailText.setText(refuseText);
                        break;
                }
            }

            // A failure leaves the interview panel as it is; no toast or retry here.
            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);

            }
        }).execute(this);
    }

    /**
     * Also fills the fields that bean feeds to the company-detail click, the phone call and the
     * map marker.
     */
    private void initJobDetail() {
        new UserPositionDetailPost(position_id, getUID(), new AsyCallBack<PositionDetailBean>() {
            @Override
            public void onSuccess(String toast, int type, PositionDetailBean positionDetailBean) throws Exception {
                super.onSuccess(toast, type, positionDetailBean);
                bean = positionDetailBean;
                detailPositionText.setText(bean.getData().getPosition_title());
                // A path of "2" shows a salary range, for example min 5000 and max 8000 gives
                // "￥5000-8000", plus the welfare grid; any other path shows the part-time layout.
                if (bean.getData().getPath().equals("2")) {
                    detailPrice.setText("￥" + bean.getData().getCompensation_min() + "-" + bean.getData().getCompensation_max());
                    //兼职布局
                    partText01.setVisibility(View.GONE);
                    partText02.setVisibility(View.GONE);
                    // The welfare string is split on commas, so "a,b,c" gives three entries placed
                    // in a grid four columns wide.
                    String[] welfareList = bean.getData().getWelfare().split(",");
                    companyWelfareList.setLayoutManager(new GridLayoutManager(activity, 4));
                    comWelfareAdapter = new ComWelfareAdapter(activity, Arrays.asList(welfareList));
                    companyWelfareList.setAdapter(comWelfareAdapter);
                } else {
                    // Part-time pay is price and unit joined by a slash, for example 100 and a
                    // unit give "100/unit". The welfare grid is hidden, and the two part-time
                    // lines are filled instead.
                    detailPrice.setText(bean.getData().getPrice() + "/" + bean.getData().getUnit());
                    partText01.setText("信用金:" + bean.getData().getCredit() + "元  招工人数:" + bean.getData().getPeople_number() + "人");
                    partText02.setText("上岗时间: " + bean.getData().getStart_time());
                    companyWelfareList.setVisibility(View.GONE);
                }
                jobDetailText.setText(bean.getData().getDescribe());
                // City and area are joined by "|" here, but are joined with no separator in the
                // map marker's snippet.
                jobArea.setText(bean.getData().getCity() + "|" + bean.getData().getArea());
                jobYear.setText(bean.getData().getExperience());
                jobEducation.setText(bean.getData().getEducation());
                // Avatar and logo paths from the server are appended to a fixed host prefix to
                // form the image URI.
                companyAvatar.setImageURI("http://img-host.example" + bean.getData().getAvatar());
                companyName.setText(bean.getData().getCompany_name());
                companyText.setText(bean.getData().getJobs() + " · " + bean.getData().getName());
                companyName02.setText(bean.getData().getCompany_name());
                companyDescribe.setText(bean.getData().getScale() + "·" + bean.getData().getIndustry() + "·" + bean.getData().getStage());
                comLogo.setImageURI("http://img-host.example" + bean.getData().getLogo());
                latlng = new LatLng(bean.getData().getLatitude(), bean.getData().getLongitude());
                // bean and latlng are set before this move on purpose: the move triggers
                // onCameraChange, which returns early while bean is still null. The camera is
                // placed at zoom 16, tilt 30 and bearing 30.
                aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latlng, 16, 30, 30)));
            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);
            }
        }).execute(this);
    }

    //同意或是拒绝面试的接口

    InterviewOperationPost interviewOperation = new InterviewOperationPost(new AsyCallBack<String>() {
        // One request object is created with the activity and reused for every agree or refuse
        // click; only its invite_id and state fields change between calls.
        @Override
        public void onSuccess(String toast, int type, String s) throws Exception {
            super.onSuccess(toast, type, s);
            showToast(s);
            // Reloads the interview record so the panel shows the state the server now holds.
            initInterviewData();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            showToast(toast);
        }
    });

    /**
     * Before the posting has loaded there is no company id or phone number, so clicks are ignored
     * until then.
     */
    @OnClick({R.id.com_detail, R.id.take_phone})
    public void onViewClicked(View view) {
        if (bean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.com_detail:
                // An open company-detail screen is finished first, so only one instance of it
                // stays on the stack after the new one starts.
                if (BaseApplication.INSTANCE.hasActivity(CompanyDetailActivity.class)) {
                    BaseApplication.INSTANCE.finishActivity(CompanyDetailActivity.class);
                }
                startActivity(new Intent(this, CompanyDetailActivity.class)
                        .putExtra("company_id", bean.getData().getCompany_id()));
                break;
            case R.id.take_phone:
                //拨打电话
                callPhone(bean.getData().getPhone());
                break;
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is needed
     * and the user must still start the call.
     */
    public void callPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    @OnClick({R.id.btn_agree, R.id.btn_refuse})
    public void onViewClicked02(View view) {
        // invite_id is copied on every click because the shared request object keeps whatever
        // values it was last given.
        interviewOperation.invite_id = invite_id;
        switch (view.getId()) {
            //同意
            case R.id.btn_agree:
                // "2" and "3" are the same codes that initInterviewData's switch shows as agreed
                // and refused.
                interviewOperation.state = "2";
                break;
            case R.id.btn_refuse:
                interviewOperation.state = "3";
                break;
        }
        // The request is sent even if the view id matched neither case, and then carries whatever
        // state it held before.
        interviewOperation.execute(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // jobMap is checked for null here only; onResume, onPause and onSaveInstanceState call it
        // directly.
        if (jobMap != null) {
            jobMap.onDestroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView needs each activity lifecycle call passed on to it, in the same order as the
        // activity.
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
        // Lets the MapView store its own state in the same bundle that onCreate later passes to
        // jobMap.onCreate.
        jobMap.onSaveInstanceState(outState);
    }

    /**
     * Runs on every camera change. Because gestures are off, in practice this means the move made
     * after the posting loads.
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        if (bean == null) {
            return;
        }
        // The map is cleared first so repeated camera changes leave a single marker rather than a
        // stack of them.
        aMap.clear();
        // The marker goes at the camera target, which the earlier move set to latlng, and its
        // snippet puts city and area on one line and the details on the next.
        markerOption = new MarkerOptions()
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE))
                .position(cameraPosition.target).title("工作地点:").snippet(bean.getData().getCity() + bean.getData().getArea() + "\n" + bean.getData().getDetails()).draggable(false);
        marker = aMap.addMarker(markerOption);
        // The tap handler is registered only here, after bean is known, so tapping before the
        // posting loads does nothing.
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                if (isInstallByread("com.autonavi.minimap")) {
                    openGaoDe();
                } else {
                    showToast("请安装高德地图");
                }
            }
        });
        // The info window is opened right away so the title and address show without a tap on the
        // marker.
        marker.showInfoWindow();
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {

    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, and that
     * exception becomes false.
     */
    private boolean isInstallByread(String packageName) {
        // Installation is judged by whether the package manager reports the package.
        try {
            getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Builds the external map app's view URI with the job's latitude and longitude. Restricting
     * the intent to that package keeps other apps from handling it, and the install check before
     * this call keeps the launch from failing.
     */
    private void openGaoDe() {
        Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse("androidamap://viewMap?sourceApplication=working&poiname=&lat="
                + latlng.latitude + "&lon=" + latlng.longitude + "&dev=0"));
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setPackage("com.autonavi.minimap");
        startActivity(intent);
    }
}
