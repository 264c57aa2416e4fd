/*
 * Shows one part-time position on the company side and lets the user edit it, put it on or take it
 * off the shelf, refresh it, buy a quick review and pay its credit deposit. onCreate reads
 * position_id from the intent and runs positionInfoPost. Its success callback stores
 * positionInfoBean, fills every view and starts the grab-setting and credit-explanation requests.
 * Most click branches read positionInfoBean, so they rely on a load having succeeded. The same
 * request object reloads the screen after a shelf change, after a successful Alipay payment and in
 * onRestart.
 */
package com.lc.working.company.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.working.R;
import com.lc.working.action.ALiPayAction;
import com.lc.working.base.BaseActivity;
import com.lc.working.base.BaseApplication;
import com.lc.working.common.conn.RefreshPost;
import com.lc.working.common.conn.SettingIsGrabPost;
import com.lc.working.common.dialog.ChoosePayDialog;
import com.lc.working.company.bean.ComCreditIndentBean;
import com.lc.working.company.bean.PositionInfoBean;
import com.lc.working.company.conn.ComCreditIndentPost;
import com.lc.working.company.conn.CompanyLowerPost;
import com.lc.working.company.conn.CreditExplainPost;
import com.lc.working.company.conn.PositionInfoPost;
import com.lc.working.view.MyStyleDialog;
import com.lc.working.weixin.WXPay;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

public class ParttimeJobDetailActivity extends BaseActivity {
    @Bind(R.id.parttime_company_status_textview)
    TextView changeStatus;
    @Bind(R.id.parttime_change_job_textview)
    TextView changeJob;
    @Bind(R.id.parttime_change_trade_textview)
    TextView changeTrade;
    @Bind(R.id.parttime_change_people_textview)
    TextView changePeople;
    @Bind(R.id.parttime_change_education_textview)
    TextView changeEducation;
    @Bind(R.id.parttime_change_unit_textview)
    TextView changeUnit;
    @Bind(R.id.parttime_change_price_textview)
    TextView changePrice;
    @Bind(R.id.parttime_change_time_textview)
    TextView changeTime;
    @Bind(R.id.parttime_change_experience_textview)
    TextView changeExperience;
    @Bind(R.id.parttime_change_cycle_textview)
    TextView changeCycle;
    @Bind(R.id.parttime_change_address_textview)
    TextView changeAddress;
    @Bind(R.id.parttime_change_contacts_textview)
    TextView changeContacts;
    @Bind(R.id.parttime_change_contactnumber_textview)
    TextView changeContactnumber;
    @Bind(R.id.parttime_change_disabled_imageview)
    ImageView changeDisabled;
    @Bind(R.id.parttime_change_graduates_imageview)
    ImageView changeGraduates;
    /**
     * Holds the latest successful load. It stays null until positionInfoPost first succeeds, and
     * setSettingIsGrab's callback and most click branches dereference it.
     */
    PositionInfoBean positionInfoBean;
    @Bind(R.id.status_text)
    TextView status_text;
    @Bind(R.id.btn_layout)
    LinearLayout btnLayout;
    @Bind(R.id.detail_switch)
    TextView detailSwitch;
    @Bind(R.id.detail_refresh)
    RelativeLayout detailRefresh;
    @Bind(R.id.free_number)
    TextView freeNumber;
    @Bind(R.id.enhance)
    TextView enhance;
    @Bind(R.id.fast)
    TextView fast;
    @Bind(R.id.parttime_change_textview)
    TextView changeInfo;
    @Bind(R.id.fight_context_text)
    TextView fightContextText;
    @Bind(R.id.parttime_is_grab_check_textview)
    TextView parttimeIsGrabCheckTextview;
    @Bind(R.id.parttime_is_grab_check)
    LinearLayout parttimeIsGrabCheck;
    @Bind(R.id.part_pay)
    TextView partPay;
    @Bind(R.id.detail_change)
    TextView detailChange;
    @Bind(R.id.fight_money)
    TextView fightMoney;
    @Bind(R.id.fight_actual_money)
    TextView fightActualMoney;
    @Bind(R.id.fight_actual_money_layout)
    LinearLayout fightActualLayout;
    /**
     * Built once with the activity and reused for every reload. Its callback writes to the bound
     * views, which exist only after ButterKnife.bind in onCreate, so the request must not run
     * earlier.
     */
    PositionInfoPost positionInfoPost = new PositionInfoPost(new AsyCallBack<PositionInfoBean>() {
        @Override
        public void onSuccess(String toast, int type, PositionInfoBean bean) throws Exception {
            super.onSuccess(toast, type, bean);
            positionInfoBean = bean;
            changeStatus.setText(positionInfoBean.getData().getCompany_category());
            changeJob.setText(positionInfoBean.getData().getPosition_title());
            changeTrade.setText(positionInfoBean.getData().getIndustry());
            // Numeric values get a unit suffix appended as text. For example, a people_number of 3
            // shows as 3人, a price of 50 as 50元, and a day of 7 as 7天.
            changePeople.setText(positionInfoBean.getData().getPeople_number() + "人");
            changeEducation.setText(positionInfoBean.getData().getEducation());
            changeUnit.setText(positionInfoBean.getData().getUnit());
            changePrice.setText(positionInfoBean.getData().getPrice() + "元");
            changeTime.setText(positionInfoBean.getData().getDay() + "天");
            changeExperience.setText(positionInfoBean.getData().getExperience());
            changeCycle.setText(positionInfoBean.getData().getPeriod());
            changeAddress.setText(positionInfoBean.getData().getDetails());
            changeContacts.setText(positionInfoBean.getData().getContacts());
            changeContactnumber.setText(positionInfoBean.getData().getPhone());
            // Only the exact string "1" selects sczw_choose_02. Any other value, including an
            // empty string, selects sczw_choose_01. A null value throws from equals.
            if (positionInfoBean.getData().getDisability().equals("1"))
                changeDisabled.setImageResource(R.mipmap.sczw_choose_02);
            else
                changeDisabled.setImageResource(R.mipmap.sczw_choose_01);
            if (positionInfoBean.getData().getGraduate().equals("1"))
                changeGraduates.setImageResource(R.mipmap.sczw_choose_02);
            else
                changeGraduates.setImageResource(R.mipmap.sczw_choose_01);

            // Called only after positionInfoBean is assigned, because its success callback reads
            // getIs_grab_check from that field.
            setSettingIsGrab();

            // Status "1" labels the button 上架 and the banner 此职位已下架, so the button offers the
            // opposite of the current state. Any other status produces the reverse pair.
            detailSwitch.setText(positionInfoBean.getData().getStatus().equals("1") ? "上架" : "下架");
            status_text.setText(positionInfoBean.getData().getStatus().equals("1") ? "此职位已下架" : "此职位已上架");
            changeInfo.setText(positionInfoBean.getData().getDescribe());
            freeNumber.setText("剩余免费次数:" + positionInfoBean.getData().getFree_refresh() + "次");
            // Only review "1" replaces the status banner text. Review "2" hides fast. Review "3"
            // shows fast and hides the other three buttons. Any other value leaves all of them as
            // they were. No case sets detailSwitch, detailRefresh or enhance back to VISIBLE, so
            // once hidden they stay hidden across reloads.
            switch (positionInfoBean.getData().getReview()) {
                case "1"://审核中
                    btnLayout.setVisibility(View.VISIBLE);
                    fast.setVisibility(View.VISIBLE);
                    status_text.setText("此职位审核中");
                    fast.setText(positionInfoBean.getData().getIs_quick_check().equals("1") ?
                            "速审(您已购买速审)" : "速审");
                    detailSwitch.setVisibility(View.GONE);
                    detailRefresh.setVisibility(View.GONE);
                    enhance.setVisibility(View.GONE);
                    break;
                case "2":
                    btnLayout.setVisibility(View.VISIBLE);
                    fast.setVisibility(View.GONE);
                    break;
                case "3":
                    btnLayout.setVisibility(View.VISIBLE);
                    fast.setVisibility(View.VISIBLE);

                    detailSwitch.setVisibility(View.GONE);
                    detailRefresh.setVisibility(View.GONE);
                    enhance.setVisibility(View.GONE);
                    break;
            }

            //判断是否开启坑位挂模式
            if (positionInfoBean.getData().getIs_grab_check().equals("1")) {
                detailChange.setVisibility(View.GONE);
                if (positionInfoBean.getData().getCredit_status().equals("3")) {
                    partPay.setVisibility(View.VISIBLE);
                    fightMoney.setVisibility(View.VISIBLE);
                    fightMoney.setText("待支付信用金: " + positionInfoBean.getData().getMoney() + "元");
                } else {
                    partPay.setVisibility(View.GONE);
                    fightMoney.setVisibility(View.VISIBLE);
                    fightMoney.setText("已支付信用金: " + positionInfoBean.getData().getMoney() + "元");
                    fightActualLayout.setVisibility(View.VISIBLE);
                    fightActualMoney.setText("剩余信用金: " + positionInfoBean.getData().getActual_money() + "元");
                }
            } else {
                // In this branch partPay and the fight views keep whatever visibility they already
                // had.
                detailChange.setVisibility(View.VISIBLE);
            }
        }

        // A failed load leaves positionInfoBean and every view unchanged and shows nothing to the
        // user.
        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);

        }
    });
    /**
     * Starts empty and is replaced in onCreate. getStringExtra returns null when the extra is
     * absent, and that value is then passed to every request and forwarded intent.
     */
    String position_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_parttimejob_detail);
        ButterKnife.bind(this);
        // The id must be set on the request before execute, and both steps come after bind so the
        // success callback finds its views.
        position_id = getIntent().getStringExtra("position_id");
        positionInfoPost.position_id = position_id;
        positionInfoPost.execute();


    }

    /**
     * Starts the credit-explanation request first, then the grab-setting request. The explanation
     * callback always hides fightContextText. The setting callback shows it only when s is "1" and
     * is_grab_check is "1". The final visibility therefore depends on which response is handled
     * last.
     */
    private void setSettingIsGrab() {
        setCreditExplain();
        new SettingIsGrabPost(new AsyCallBack<String>() {
            @Override
            public void onSuccess(String toast, int type, String s) throws Exception {
                super.onSuccess(toast, type, s);
                // The outer if has no braces. The first else pairs with the is_grab_check test,
                // and the second else pairs with this s test. Any s other than "1" hides the whole
                // grab row and the explanation text.
                if (s.equals("1"))//是否开通坑位挂模式
                    if (positionInfoBean.getData().getIs_grab_check().equals("1")) {
                        fightContextText.setVisibility(View.VISIBLE);
                        parttimeIsGrabCheckTextview.setText("开启");
                    }else{
                        fightContextText.setVisibility(View.GONE);
                        parttimeIsGrabCheckTextview.setText("关闭");
                    }
                else {
                    parttimeIsGrabCheck.setVisibility(View.GONE);
                    fightContextText.setVisibility(View.GONE);
                }
            }
        }).execute(false);
    }

    /**
     * Only fills fightContextText and hides it. Whether the text is shown is decided by
     * setSettingIsGrab's callback.
     */
    private void setCreditExplain() {
        new CreditExplainPost(new AsyCallBack<String>() {
            @Override
            public void onSuccess(String toast, int type, String s) throws Exception {
                super.onSuccess(toast, type, s);
                fightContextText.setText(s);
                fightContextText.setVisibility(View.GONE);
            }
        }).execute(false);
    }

    /**
     * One handler for every clickable id, dispatched on view.getId(). Every branch except finish,
     * detail_change, detail_refresh and enhance reads positionInfoBean.
     */
    @OnClick({R.id.finish, R.id.fight_actual_money_layout, R.id.detail_change, R.id.detail_switch, R.id.detail_refresh, R.id.enhance, R.id.fast, R.id.part_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.finish:
                finish();
                break;
            case R.id.detail_change:
                Intent intent = new Intent();
                intent.putExtra("position_id", position_id);
                startVerifyActivity(ParttimeJobDetailChangeActivity.class, intent);
                break;
            case R.id.fast:
                if (positionInfoBean.getData().getIs_quick_check().equals("1"))
                    showToast("您已购买速审");
                else {
                    Intent intent2 = new Intent();
                    intent2.putExtra("position_id", position_id);
                    intent2.putExtra("position_title", positionInfoBean.getData().getPosition_title());
                    startVerifyActivity(QuickReviewConfirmActivity.class, intent2);
                }
                break;
            case R.id.detail_switch:
                // The title joins 是否, the button's current label and a question mark. For example,
                // a button showing 上架 yields 是否上架?.
                MyStyleDialog myStyleDialog = new MyStyleDialog(activity
                        , "是否" + getText(detailSwitch) + "?"
                        , ""
                        , "取消"
                        , "确定") {
                    @Override
                    protected void onCancel() {
                        dismiss();
                    }

                    @Override
                    protected void OnConfirm() {
                        // Sends the opposite of the current status. Status "2" sends "1", and any
                        // other status, such as "1", sends "2".
                        String status = positionInfoBean.getData().getStatus().equals("2") ? "1" : "2";
                        new CompanyLowerPost(getUID(), position_id, status, new AsyCallBack<String>() {
                            @Override
                            public void onSuccess(String toast, int type, String s) throws Exception {
                                super.onSuccess(toast, type, s);
                                showToast(s);
                                // Reloads the position so the button label and banner show the new
                                // status.
                                positionInfoPost.execute();
                            }

                            @Override
                            public void onFail(String toast, int type) throws Exception {
                                super.onFail(toast, type);
                                showToast(toast);
                            }
                        }).execute(this);
                        dismiss();
                    }
                };
                myStyleDialog.show();
                break;
            case R.id.detail_refresh:
                // refreshPost is a single shared object, so its type, member and position are
                // reassigned before every execute.
                refreshPost.type = "4";
                refreshPost.member_id = getUID();
                refreshPost.position_id = position_id;
                refreshPost.execute(this);
                break;
            case R.id.enhance:
                startVerifyActivity(ComEnhanceActivity.class);
                break;
            case R.id.fight_actual_money_layout:
                startVerifyActivity(ComRejectListActivity.class,
                        new Intent().putExtra("money", positionInfoBean.getData().getActual_money())
                                .putExtra("position_id", position_id)
                );
                break;
            case R.id.part_pay://信用金支付
                // The amount comes from the last load, so the payment reflects that load's money
                // value.
                setPartTimeOrderIndent(positionInfoBean.getData().getMoney(), position_id);
                break;
        }
    }

    /**
     * initPay runs first so aLiPayAction and wxPay exist before the dialog's pay callback uses
     * them. The order is created on the server before the dialog opens, and both payment paths
     * take its order_number.
     */
    private void setPartTimeOrderIndent(final String money, String position_id) {
        initPay();
        new ComCreditIndentPost(getUID(), position_id, money, new AsyCallBack<ComCreditIndentBean>() {
            @Override
            public void onSuccess(String toast, int type, final ComCreditIndentBean comCreditIndentBean) throws Exception {
                super.onSuccess(toast, type, comCreditIndentBean);
                ChoosePayDialog choosePayDialog = new ChoosePayDialog(activity, money) {
                    @Override
                    public void pay(String type) {
                        switch (type) {
                            case "wx":
                                // Scales money to hundredths and cuts at the decimal point. For
                                // example, "12.5" gives 1250.0, which becomes "1250". A money
                                // value that is not a number makes parseFloat throw.
                                float d = Float.parseFloat(money) * 100;
                                Log.e("price", d + "");
                                String price1 = String.valueOf(d);
                                String price = price1.substring(0, price1.indexOf("."));
                                // Joins four comma-separated parts: "3", the literal 0.01
                                // (rendered as 0.01), the stored user id and the order number. For
                                // example, this gives 3,0.01,<uid>,<order>.
                                String attach = "3" + "," + 0.01 + "," + BaseApplication.basePreferences.getUserID() + "," + comCreditIndentBean.getOrder_number();
                                wxPay.pay("示例招聘支付", comCreditIndentBean.getOrder_number(), "1", attach, activity);
                                break;
                            case "zfb":
                                String order = "3" + "," + 0.01 + "," + BaseApplication.basePreferences.getUserID() + "," + comCreditIndentBean.getOrder_number();
                                // The Alipay path passes the order number, the amount "0.01" and
                                // the same comma-joined string that the WeChat path builds.
                                aLiPayAction.pay(comCreditIndentBean.getOrder_number(), "0.01", order);
                                break;
                            default:
                                break;
                        }
                    }
                };
                choosePayDialog.show();
            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);
            }
        }).execute(this);
    }

    /**
     * Reloads when the user returns from another screen, so edits, quick-review purchases and
     * payments made there show up.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        positionInfoPost.execute();
    }

    /**
     * A success value of exactly "402" shows the toast and opens ComRefreshJobActivity. Any other
     * value is shown as the message itself. On failure, a toast containing 购买套餐 also opens that
     * screen.
     */
    RefreshPost refreshPost = new RefreshPost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String s) throws Exception {
            super.onSuccess(toast, type, s);
            if (s.equals("402")) {
                showToast(toast);
                startVerifyActivity(ComRefreshJobActivity.class);
            } else {
                showToast(s);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            showToast(toast);
            if (toast.contains("购买套餐"))
                startVerifyActivity(ComRefreshJobActivity.class);
        }
    });
    /**
     * Both stay null until initPay runs inside setPartTimeOrderIndent.
     */
    ALiPayAction aLiPayAction;
    WXPay wxPay;

    /**
     * Creates new payment helpers on every call. A successful Alipay payment reloads the position
     * so the credit status and amounts update, and onEnd does nothing.
     */
    private void initPay() {
        aLiPayAction = new ALiPayAction(activity, "示例招聘-订单支付") {
            @Override
            protected void onSuccess() {
                UtilToast.show("支付成功");
                positionInfoPost.execute();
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
                return "http://api.example/index.php/interfaces/we_chat_pay/notifyurl";
            }

            @Override
            protected String spbillCreateIp() {
                return "127.0.0.1";//用户端ip
            }
        };

    }

}
