/*
 * Shows one job posting to a job seeker: it loads the position details from the server, fills the
 * header, company card, welfare tags and an AMap location map, and offers actions on the loaded
 * data. Loading starts in initData from the position_id extra, and the detail callback stores the
 * result in bean. The click handlers, the map marker and the collect toggle all read bean, so most
 * actions do nothing until it arrives. Moving the camera to the job coordinates fires
 * onCameraChange, which draws the marker and sets the map click that opens the AMap navigation
 * app. The grab-order flow runs in steps: the button prepares payment helpers and the order
 * request, a resume is picked in ChooseResumeActivity, onActivityResult sends the order, and its
 * success offers WeChat or Alipay payment.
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
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lc.working.R;
import com.lc.working.action.ALiPayAction;
import com.lc.working.base.BaseActivity;
import com.lc.working.base.BaseApplication;
import com.lc.working.common.dialog.ChoosePayDialog;
import com.lc.working.company.activity.CollectPositionPost;
import com.lc.working.eshare.SharePanel;
import com.lc.working.eshare.ShareTargetBean;
import com.lc.working.user.adapter.ComWelfareAdapter;
import com.lc.working.user.bean.PositionDetailBean;
import com.lc.working.user.bean.RobbingOrderBean;
import com.lc.working.user.conn.BrowsePositionPost;
import com.lc.working.user.conn.LinkUpPost;
import com.lc.working.user.conn.RobbingOrderPost;
import com.lc.working.user.conn.UserPositionDetailPost;
import com.lc.working.view.MyStyleDialog;
import com.lc.working.weixin.WXPay;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import io.rong.imkit.RongIM;

import java.util.Arrays;

/**
 * 职位详情
 */
public class JobDetailActivity extends BaseActivity implements AMap.OnCameraChangeListener {

    @Bind(R.id.finish)
    LinearLayout finish;
    @Bind(R.id.report)
    LinearLayout report;//举报
    @Bind(R.id.share)
    LinearLayout share;//分享
    @Bind(R.id.detail_position_text)
    TextView detailPositionText;//职位标题
    @Bind(R.id.detail_price)
    TextView detailPrice;//职位价格
    @Bind(R.id.job_area)
    TextView jobArea;//工作地点
    @Bind(R.id.job_year)
    TextView jobYear;//要求工作年龄
    @Bind(R.id.job_education)
    TextView jobEducation;//学历要求
    @Bind(R.id.company_avatar)
    SimpleDraweeView companyAvatar;//公司头像
    @Bind(R.id.company_name)
    TextView companyName;
    @Bind(R.id.company_text)
    TextView companyText;
    @Bind(R.id.job_detail_text)
    TextView jobDetailText;//职位描述

    @Bind(R.id.job_map)
    MapView mMapView;//高德地图
    @Bind(R.id.com_logo)
    SimpleDraweeView comLogo;//公司头像
    @Bind(R.id.company_name_02)
    TextView companyName02;//公司名字
    @Bind(R.id.company_describe)
    TextView companyDescribe;//公司描述
    @Bind(R.id.com_style)
    TextView comStyle;//公司风格
    @Bind(R.id.take_phone)
    TextView takePhone;//拨打电话
    /**
     * Shows the collect state: the first icon when the list status is "1", the second otherwise.
     */
    @Bind(R.id.collect_image)
    ImageView collectImage;
    @Bind(R.id.collect_layout)
    LinearLayout collectLayout;//收藏布局
    @Bind(R.id.goto_chat)
    TextView gotoChat;//对话布局
    @Bind(R.id.send_resume)
    TextView sendResume;//投递简历
    @Bind(R.id.com_detail)
    RelativeLayout comDetail;//公司详情

    @Bind(R.id.part_text_01)
    TextView partText01;
    @Bind(R.id.part_text_02)
    TextView partText02;
    /**
     * Grab-order button; it stays visible only for postings whose path is not "2" and only when
     * both the stored grab flag and the posting's grab check are "1".
     */
    @Bind(R.id.fight_order)
    TextView fightOrder;
    /**
     * Welfare tags of path "2" postings, laid out four per row by the GridLayoutManager set in
     * initData.
     */
    @Bind(R.id.company_welfare_list)
    RecyclerView welfareList;

    /**
     * Re-created on every camera change; aMap.clear removes the previous marker first.
     */
    private Marker marker;
    private MarkerOptions markerOption;
    /**
     * Id of the shown posting, taken from the intent; it stays empty when the extra is absent, and
     * then nothing is loaded.
     */
    String position_id = "";
    AMap aMap;
    /**
     * Loaded details; null until the detail request succeeds, which is why the click handler and
     * onCameraChange check it.
     */
    PositionDetailBean bean;

    /**
     * Created during field initialisation with an empty position id, which initData fills in
     * before executing the request.
     */
    UserPositionDetailPost userPositionDetailPost = new UserPositionDetailPost("", getUID(), new AsyCallBack<PositionDetailBean>() {
        @Override
        public void onSuccess(String toast, int type, PositionDetailBean positionDetailBean) throws Exception {
            super.onSuccess(toast, type, positionDetailBean);
            bean = positionDetailBean;
            detailPositionText.setText(bean.getData().getPosition_title());
            // Path "2" postings show a salary range and welfare tags; any other path shows a price
            // per unit, headcount, start time and possibly the grab button.
            if (bean.getData().getPath().equals("2")) {
                detailPrice.setText("￥" + bean.getData().getCompensation_min() + "-" + bean.getData().getCompensation_max());
                partText01.setVisibility(View.GONE);
                partText02.setVisibility(View.GONE);
                fightOrder.setVisibility(View.GONE);
                // Welfare arrives as one comma-separated string, so "a,b,c" becomes three tags.
                String[] strings = bean.getData().getWelfare().split(",");
                comWelfareAdapter = new ComWelfareAdapter(activity, Arrays.asList(strings));
                welfareList.setAdapter(comWelfareAdapter);
            } else {
                String money = "";
                // The button is shown first and hidden again when the posting's grab check is not
                // "1"; with both flags "1" and a credit of 50 for 3 people, partText01 reads
                // "信用金:50元  招工人数:3人".
                if (BaseApplication.basePreferences.getIsGrab().equals("1")) {
                    fightOrder.setVisibility(View.VISIBLE);
                    if (bean.getData().getIs_grab_check().equals("1"))
                        money = "信用金:" + bean.getData().getCredit() + "元  ";
                    else
                        fightOrder.setVisibility(View.GONE);
                } else {
                    fightOrder.setVisibility(View.GONE);
                }
                partText01.setText(money + "招工人数:" + bean.getData().getPeople_number() + "人");
                detailPrice.setText(bean.getData().getPrice() + "/" + bean.getData().getUnit());
                partText02.setText("上岗时间: " + bean.getData().getStart_time());
            }
            jobDetailText.setText(bean.getData().getDescribe());
            jobArea.setText(bean.getData().getCity() + "|" + bean.getData().getArea());
            jobYear.setText(bean.getData().getExperience());
            jobEducation.setText(bean.getData().getEducation());
            // The stored avatar path is joined to a fixed host to form the image URL; the logo
            // below is built the same way.
            companyAvatar.setImageURI(("http://app.example" + bean.getData().getAvatar()));
            companyName.setText(bean.getData().getCompany_name());
            companyText.setText(bean.getData().getJobs() + " · " + bean.getData().getName());
            companyName02.setText(bean.getData().getCompany_name());
            companyDescribe.setText(bean.getData().getScale() + "·" + bean.getData().getIndustry() + "·" + bean.getData().getStage());
            comLogo.setImageURI(("http://app.example" + bean.getData().getLogo()));
            collectImage.setImageResource(bean.getListBean().getStatus().equals("1") ? R.mipmap.zwxq_collect_01 : R.mipmap.zwxq_collect_02);
            // Kept in latlng so openGaoDe can hand the same coordinates to the external map app.
            latlng = new LatLng(bean.getData().getLatitude(), bean.getData().getLongitude());
            // Zoom 16 with tilt 30 and bearing 30; the move fires onCameraChange, which can now
            // place the marker because bean is set.
            aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latlng, 16f, 30, 30)));
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_job_detail);


        // Binding must come before mMapView is used, since the bound view fields are null until
        // then.
        ButterKnife.bind(this);
        mMapView.onCreate(savedInstanceState);//在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，创建地图
        // getMap runs once; with my-location, zoom buttons and pan and zoom gestures turned off,
        // the map stays a fixed preview that reacts only to taps.
        if (aMap == null) {
            aMap = mMapView.getMap();
            aMap.setMyLocationEnabled(false);
        }
        // Registered before initData so the camera move made after loading reaches onCameraChange.
        aMap.setOnCameraChangeListener(this);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setScrollGesturesEnabled(false);
        aMap.getUiSettings().setZoomGesturesEnabled(false);
        initData();
    }

    private void initData() {
        welfareList.setLayoutManager(new GridLayoutManager(activity, 4));
        // Without the extra no request is sent and bean stays null, so only the back button
        // responds.
        if (getIntent().hasExtra("position_id")) {
            position_id = getIntent().getStringExtra("position_id");
            userPositionDetailPost.position_id = position_id;
            userPositionDetailPost.execute(this);
            // A browse record is sent alongside the detail request; its result is not used here.
            new BrowsePositionPost(getUID(), position_id, new AsyCallBack<String>() {
                @Override
                public void onSuccess(String toast, int type, String s) throws Exception {
                    super.onSuccess(toast, type, s);
                }
            }).execute(false);
        }
    }

    @OnClick({R.id.com_detail, R.id.take_phone, R.id.finish, R.id.report, R.id.collect_layout, R.id.share, R.id.goto_chat, R.id.send_resume, R.id.fight_order})
    public void onViewClicked(View view) {
        // Every action except back reads bean, so taps are ignored until the details have loaded.
        if (bean == null && view.getId() != R.id.finish) return;
        switch (view.getId()) {
            case R.id.com_detail://公司详情
                // When BaseApplication reports a company screen already open, it is asked to
                // finish it before the new one starts.
                if (BaseApplication.INSTANCE.hasActivity(CompanyDetailActivity.class)) {
                    BaseApplication.INSTANCE.finishActivity(CompanyDetailActivity.class);
                }
                startActivity(new Intent(this, CompanyDetailActivity.class).putExtra("company_id", bean.getData().getCompany_id()));
                break;
            case R.id.take_phone://拨打电话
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
            case R.id.finish:
                finish();
                break;
            case R.id.report://举报
                // The report screen receives both the position id and the posting title.
                startVerifyActivity(UserReportActivity.class, new Intent().putExtra("position_id", position_id).putExtra("position_title", bean.getData().getPosition_title()));
                break;
            case R.id.collect_layout://收藏
                // Status "1" means collected, so a tap sends "2" to remove it and "1" otherwise;
                // the one shared request object is refilled on each tap, and its callback reads
                // status back.
                collectPositionPost.status = bean.getListBean().getStatus().equals("1") ? "2" : "1";
                collectPositionPost.position_id = position_id;
                collectPositionPost.member_id = getUID();
                collectPositionPost.execute(this);
                break;
            case R.id.share://分享
                new SharePanel(activity) {
                    @Override
                    public ShareTargetBean getShareTargetBean() {
                        // Share target: a title, a logo image, a link carrying position_id, and
                        // the posting title as text.
                        return new ShareTargetBean("上班呗分享", "http://app.example/static/img/logo_256.png", "http://app.example/index.php/web/app_web/share.html?position_id=" + position_id, bean.getData().getPosition_title());
                    }
                }.show();

                break;
            case R.id.goto_chat://对话
                goChat();
                break;
            case R.id.send_resume://投递简历

                Intent intent = new Intent(activity, ChooseResumeActivity.class);
                intent.putExtra("company_id", bean.getData().getCompany_id());
                // Uses the id from the loaded data rather than position_id from the intent.
                intent.putExtra("position_id", bean.getData().getId());
                intent.putExtra("path", bean.getData().getPath());
                startActivity(intent);
                break;
            case R.id.fight_order:
                // initPay must run first because the order callback calls aLiPayAction and wxPay;
                // the request filled here gets its resume id in onActivityResult under request
                // code 200.
                initPay();
                robbingOrderPost.money = "0.01";
                robbingOrderPost.position_id = bean.getData().getId();
                Intent intent1 = new Intent(activity, ChooseResumeActivity.class);
                intent1.putExtra("type", "1");
                intent1.putExtra("path", "1");
                startActivityForResult(intent1, 200);
                break;
        }

    }

    /**
     * The link-up record is sent without waiting for its result; the chat then opens with the
     * company id as the target and the company name as the title.
     */
    private void goChat() {
        new LinkUpPost(getUID(), position_id, new AsyCallBack<String>() {
            @Override
            public void onSuccess(String toast, int type, String s) throws Exception {
                super.onSuccess(toast, type, s);
            }
        }).execute(false);
        RongIM.getInstance().startPrivateChat(this, bean.getData().getCompany_id(), bean.getData().getCompany_name());
    }

    /**
     * 拨打电话（跳转到拨号界面，用户手动点击拨打）
     *
     * @param phoneNum 电话号码
     */
    public void callPhone(String phoneNum) {
        // ACTION_DIAL only opens the dialer with the number filled in, so the user places the call
        // and no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that comes before the view was bound.
        if (mMapView != null)
            mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView has to get each activity lifecycle call, here and in onPause,
        // onSaveInstanceState and onDestroy, for the map to draw, keep its state and release
        // resources.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * Nothing is needed when the camera stops; marker work happens in onCameraChange.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition arg0) {
    }

    ComWelfareAdapter comWelfareAdapter;
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // Camera changes can arrive before the details load, and the marker snippet needs bean.
        if (bean == null) return;
        // Clearing first keeps a single marker, since a new one is added on every change.
        aMap.clear();//清除之前的覆盖物
        // The marker sits at the camera target, which after the move in the detail callback is the
        // job location; the snippet shows city and area, then the address details on a second
        // line.
        markerOption = new MarkerOptions().icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE))// 设置气球图标
                .position(cameraPosition.target).title(
                        "工作地点:").snippet(bean.getData().getCity() + bean.getData().getArea() + "\n" + bean.getData().getDetails()).draggable(false);
        marker = aMap.addMarker(markerOption);
        // The listener is replaced on each change; a tap anywhere on the map opens the navigation
        // app only when its package is installed, and does nothing otherwise.
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                if (isInstallByread("com.autonavi.minimap")) {
                    openGaoDe();
                }
            }
        });
        marker.showInfoWindow();
    }

    /**
     * Looks the package up in the PackageManager; NameNotFoundException means it is not installed,
     * so false is returned.
     */
    private boolean isInstallByread(String packageName) {
        try {
            getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    LatLng latlng;

    /**
     * Builds the viewMap URI from latlng, so lat 31.2 and lon 121.5 give
     * "&lat=31.2&lon=121.5&dev=0"; setPackage sends the intent only to that app. latlng is always
     * set here, because the click listener only exists after bean has loaded.
     */
    private void openGaoDe() {
        Intent intent = new Intent("android.intent.action.VIEW",
                android.net.Uri.parse("androidamap://viewMap?sourceApplication=working" + "&poiname=" + "" + "&lat=" + latlng.latitude + "&lon=" + latlng.longitude + "&dev=0"));
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setPackage("com.autonavi.minimap");
        startActivity(intent);

    }

    /**
     * Reads back the status it sent, so the toast, bean and icon all follow the value chosen in
     * onViewClicked; on failure the server message is shown and nothing changes.
     */
    CollectPositionPost collectPositionPost = new CollectPositionPost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String s) throws Exception {
            super.onSuccess(toast, type, s);
            showToast(collectPositionPost.status.equals("1") ? "收藏成功" : "取消收藏");
            bean.getListBean().setStatus(collectPositionPost.status);
            collectImage.setImageResource(bean.getListBean().getStatus().equals("1") ? R.mipmap.zwxq_collect_01 : R.mipmap.zwxq_collect_02);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            showToast(toast);

        }
    });
    RobbingOrderPost robbingOrderPost = new RobbingOrderPost(new AsyCallBack<RobbingOrderBean>() {
        // The parameter bean here is the order result and hides the activity's bean field; the
        // payment choice opens only when its data is "1".
        @Override
        public void onSuccess(String toast, int type, final RobbingOrderBean bean) throws Exception {
            super.onSuccess(toast, type, bean);
            //直接成功 再去支付
            if (bean.getData().equals("1")) {
                //支付
                new ChoosePayDialog(activity, robbingOrderPost.money) {
                    @Override
                    public void pay(String type) {
                        switch (type) {
                            case "wx": {
                                // The amount is scaled by 100 and cut at the dot, so "0.01" gives
                                // 1.0 and then "1".
                                float d = (Float.parseFloat(robbingOrderPost.money) * 100);
                                Log.e("price", d + "");
                                String price = String.valueOf(d);
                                price = price.substring(0, price.indexOf("."));
                                // The attach text joins six comma-separated fields: 2, the amount
                                // 0.01, the user id, position id, indent id and order number.
                                String attach = "2,0.01"
                                        + "," + BaseApplication.basePreferences.getUserID() + "," + robbingOrderPost.position_id + "," + bean.getIndent_id() + "," + bean.getOrder_number();
                                // The total passed to WeChat is the literal "1", the same figure
                                // the scaling above gives for 0.01.
                                wxPay.pay("上班呗支付", bean.getOrder_number(), "1", attach, activity);

                            }
                            break;
                            case "zfb": {
                                String attach = "2,0.01"
                                        + "," + BaseApplication.basePreferences.getUserID() + "," + robbingOrderPost.position_id + "," + bean.getIndent_id() + "," + bean.getOrder_number();
                                // Alipay receives the amount as "0.01" with the same attach text
                                // and order number.
                                aLiPayAction.pay(bean.getOrder_number(), "0.01", attach);
                            }
                            break;
                            case "wallet":
                                break;
                            default:
                                break;
                        }
                    }
                }.show();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            // Shows the server's failure message; no payment dialog is opened.
            UtilToast.show(toast);
        }
    });

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When no data comes back from the picker, no order is sent; only request 200 from the
        // grab button is handled.
        if (data != null) {
            switch (requestCode) {
                case 200:
                    String resume_id = data.getStringExtra("resume_id");
                    // The chosen resume id completes the order request prepared in onViewClicked
                    // before it is sent.
                    robbingOrderPost.resume_id = resume_id;
                    robbingOrderPost.execute(this);
                    break;
            }
        }
    }

    /**
     * 支付
     */
    ALiPayAction aLiPayAction;
    WXPay wxPay;

    /**
     * New helpers are made on each grab tap; the Alipay one shows a toast on success and does
     * nothing on end.
     */
    private void initPay() {
        aLiPayAction = new ALiPayAction(activity, "上班呗-订单支付") {
            @Override
            protected void onSuccess() {
                UtilToast.show("支付成功");
            }

            @Override
            protected void onEnd() {

            }
        };

        // The WeChat helper takes its app id, merchant id, key, notify address and client IP from
        // these overrides.
        wxPay = new WXPay(activity) {

            @Override
            protected String appId() {
                return "YOUR_WECHAT_APP_ID";
            }

            @Override
            protected String mchId() {
                return "YOUR_WECHAT_MCH_ID";
            }

            @Override
            protected String apiKey() {
                return "YOUR_WECHAT_API_KEY";
            }

            @Override
            protected String notifyUrl() {
                return "http://app.example/index.php/interfaces/we_chat_pay/notifyurl";
            }

            @Override
            protected String spbillCreateIp() {
                return "127.0.0.1";
            }
        };
    }
}
