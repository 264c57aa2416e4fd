/*
 * Presents a two-tab form where a company publishes either a full-time or a part-time job, storing
 * each value on one of two request objects as the user picks it. Picker results arrive through
 * selectListener, and editor and chooser screens return through onActivityResult keyed by request
 * code; isJob decides which request the shared pickers and the submit button use. On submit the
 * chosen request is sent. A part-time job with grab orders turned on then fetches a credit amount,
 * creates an order and offers WeChat Pay or Alipay before the screen closes. Welfare options, and
 * whether the grab-order row is shown, come from server calls started in onCreate.
 */
package com.lc.working.company.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.working.R;
import com.lc.working.action.ALiPayAction;
import com.lc.working.base.BaseActivity;
import com.lc.working.base.BaseApplication;
import com.lc.working.base.BaseBean;
import com.lc.working.base.EAdapter;
import com.lc.working.common.activity.ChooseBusiness02Activity;
import com.lc.working.common.activity.EditActivity;
import com.lc.working.common.activity.PositionNameActivity;
import com.lc.working.common.bean.ParameterBean;
import com.lc.working.common.conn.ParameterPost;
import com.lc.working.common.conn.SettingIsGrabPost;
import com.lc.working.common.dialog.ChooseComIDDialog;
import com.lc.working.common.dialog.ChoosePayDialog;
import com.lc.working.company.adapter.WelfareChoosedListAdapter;
import com.lc.working.company.adapter.WelfareListAdapter;
import com.lc.working.company.bean.ComCreditIndentBean;
import com.lc.working.company.conn.ComCreditIndentPost;
import com.lc.working.company.conn.ComCreditMoneyPost;
import com.lc.working.company.conn.CreditExplainPost;
import com.lc.working.company.conn.IssueLongPost;
import com.lc.working.company.conn.IssueSortPost;
import com.lc.working.util.PickerViewHelper;
import com.lc.working.view.MyStyleDialog;
import com.lc.working.view.TitleView;
import com.lc.working.weixin.WXPay;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

public class ComPublishJobActivity extends BaseActivity {

    @Bind(R.id.job_full_time)
    TextView jobFullTime;
    @Bind(R.id.job_full_time_view)
    View jobFulltimeView;
    @Bind(R.id.job_part_time)
    TextView jobParttime;
    @Bind(R.id.job_part_time_view)
    View jobParttimeView;
    @Bind(R.id.full_time)
    LinearLayout fullTime;
    @Bind(R.id.part_time)
    LinearLayout partTime;
    @Bind(R.id.welfare_choosed)
    RecyclerView welfareChoosedList;
    /**
     * Both adapters are created in initData, and each one's click listener touches the other's
     * list, so both must exist before any tag is tapped.
     */
    private WelfareChoosedListAdapter welfareChoosedListAdapter;
    @Bind(R.id.welfare_list)
    RecyclerView welfareList;
    private WelfareListAdapter welfareListAdapter;
    @Bind(R.id.fulltime_change_edittext)
    EditText fullEdit;
    @Bind(R.id.parttime_change_edittext)
    EditText partEdit;

    @Bind(R.id.fulltime_company_status_textview)
    TextView fulltimeChangeStatus;
    @Bind(R.id.fulltime_change_job_textview)
    TextView fulltimeChangeJob;
    @Bind(R.id.fulltime_change_trade_textview)
    TextView fulltimeChangeTrade;
    @Bind(R.id.fulltime_change_people_textview)
    TextView fulltimeChangePeople;
    @Bind(R.id.fulltime_change_education_textview)
    TextView fulltimeChangeEducation;
    @Bind(R.id.fulltime_change_price_textview)
    TextView fulltimeChangePrice;
    @Bind(R.id.fulltime_change_experience_textview)
    TextView fulltimeChangeExperience;
    @Bind(R.id.fulltime_change_address_textview)
    TextView fulltimeChangeAddress;
    @Bind(R.id.fulltime_change_contacts_textview)
    TextView fulltimeChangeContacts;
    @Bind(R.id.fulltime_change_contactnumber_textview)
    TextView fulltimeChangeContactnumber;

    @Bind(R.id.fulltime_number_fuli)
    TextView numberFuli;

    @Bind(R.id.fulltime_change_disabled_imageview)
    ImageView fulltimeChangeDisabled;
    @Bind(R.id.fulltime_change_graduates_imageview)
    ImageView fulltimeChangeGraduates;

    @Bind(R.id.title_view)
    TitleView titleView;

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
    @Bind(R.id.parttime_change_startdate_textview)
    TextView changeStartDate;
    @Bind(R.id.parttime_change_starttime_textview)
    TextView changeStartTime;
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

    @Bind(R.id.fight_context_text)
    TextView fightContextText;
    @Bind(R.id.parttime_is_grab_check_textview)
    TextView parttimeIsGrabCheckTextview;
    @Bind(R.id.parttime_is_grab_check)
    LinearLayout parttimeIsGrabCheck;


    /**
     * Created in initData with selectListener. Every picker type opened here (education, income,
     * working years, cycle, unit, date, time) reports back through that listener.
     */
    PickerViewHelper pickerViewHelper;

    /**
     * All welfare options loaded from the server, rebuilt on each successful parameterPost
     * response; each BaseBean's isChose flag marks whether that option is picked.
     */
    private List<BaseBean> list = new ArrayList<>();
    /**
     * Picked welfare tags. It holds the same BaseBean objects as list and is capped at six by the
     * option grid's click handler.
     */
    private List<BaseBean> choosedList = new ArrayList<>();
    private int fulis = 0;

    /**
     * Check-mark states for the disability and graduate options, full-time first, then part-time.
     * The set methods below keep each flag and its image in step, and submit maps true to 1 and
     * false to 2.
     */
    private boolean isFulltimeDisabled = false;

    private boolean isFulltimeGraduates = false;

    private boolean isDisabled = false;

    private boolean isGraduates = false;

    /**
     * Filled by the interview_date and interview_time picks and joined with a space into the
     * part-time start_time on submit. If neither is picked, that value is a single space.
     */
    private String startDate = "";
    private String startTime = "";
    private String is_grab_check = "2";//是否开启抢单  1:开启   2:关闭

    /**
     * 1 selects the full-time form and request, 2 the part-time ones. Every shared picker and the
     * submit button branch on it.
     */
    private int isJob = 1;

    /**
     * Payment helpers created by initPay just before the credit order is placed. They stay null
     * until a part-time job with grab orders has been published.
     */
    ALiPayAction aLiPayAction;
    WXPay wxPay;

    /**
     * Loads the welfare option titles. On success the old options are discarded, one unpicked
     * BaseBean is added per returned item, and the option grid is redrawn; failure changes
     * nothing.
     */
    ParameterPost parameterPost = new ParameterPost(new AsyCallBack<ParameterBean>() {
        @Override
        public void onSuccess(String toast, int t, ParameterBean parameterBean) throws Exception {
            super.onSuccess(toast, t, parameterBean);
            list.clear();
            for (int i = 0; i < parameterBean.getData().size(); i++) {
                BaseBean baseBean = new BaseBean();
                baseBean.isChose = false;
                baseBean.str = parameterBean.getData().get(i).getTitle();
                list.add(baseBean);
            }
            welfareListAdapter.notifyDataSetChanged();
        }

        @Override
        public void onFail(String toast, int t) throws Exception {
            super.onFail(toast, t);
        }
    });

    /**
     * Full-time submit request. Its fields are filled piece by piece by the pickers, dialogs and
     * onActivityResult before submit executes it.
     */
    IssueLongPost issueLongPost = new IssueLongPost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String s) throws Exception {
            super.onSuccess(toast, type, s);
            // A 402 result shows the server's message and opens the verification flow for
            // CreateJobActivity instead of closing. Any other result counts as published and
            // closes the screen.
            if(s.equals("402")){
                showToast(toast);
                startVerifyActivity(CreateJobActivity.class);
            }else{
                UtilToast.show("发布成功");
                finish();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            UtilToast.show(toast);
        }
    });


    /**
     * Part-time submit request, filled the same way as issueLongPost.
     */
    IssueSortPost issueSortPost = new IssueSortPost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String s) throws Exception {
            super.onSuccess(toast, type, s);
            // Only 200 counts as published here. Any result other than 402 or 200 leaves the
            // screen open with no message.
            if(s.equals("402")){
                showToast(toast);
                startVerifyActivity(CreateJobActivity.class);
            }else if(s.equals("200")){
                UtilToast.show("发布成功");
                // The grab flag was copied onto the request at submit, so this checks what was
                // actually sent. With it on, the response's toast text is handed on as the
                // position id for the credit payment chain; otherwise the screen closes.
                if(issueSortPost.is_grab_check.equals("1")){
                    setPartTimeOrderPay(toast);
                }else {
                    finish();
                }
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            UtilToast.show(toast);
        }
    });

    /**
     * First step of the credit payment: asks the server for the credit amount for this position
     * and user, then passes that amount string on to create an order. On failure the chain stops
     * and the screen stays open.
     */
    private void setPartTimeOrderPay(String position_id) {
        new ComCreditMoneyPost(position_id,getUID(), new AsyCallBack<String>() {
            @Override
            public void onSuccess(String toast, int type, String s) throws Exception {
                super.onSuccess(toast, type, s);
                setPartTimeOrderIndent(s, position_id);
            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);
            }
        }).execute(this);
    }

    /**
     * Second step: sets up the payment helpers, creates a credit order for the amount, then asks
     * the user to pay it. Cancelling the prompt closes the screen with the job already published;
     * confirming opens the choice of payment method.
     */
    private void setPartTimeOrderIndent(String money, String position_id) {
        initPay();

        new ComCreditIndentPost(getUID(),position_id,money, new AsyCallBack<ComCreditIndentBean>() {
            @Override
            public void onSuccess(String toast, int type, ComCreditIndentBean comCreditIndentBean) throws Exception {
                super.onSuccess(toast, type, comCreditIndentBean);
                // The prompt says that grab orders are turned on and asks the user to pay the
                // amount in yuan as credit money.
                MyStyleDialog myStyleDialog = new MyStyleDialog(activity,"由于您开启了抢单功能","请支付" + money + "元信用金","取消","确定") {
                    @Override
                    protected void onCancel() {
                        dismiss();
                        finish();
                    }

                    @Override
                    protected void OnConfirm() {
                        showPayDialog(money,comCreditIndentBean,position_id);
                    }
                };

                myStyleDialog.show();

            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);
            }
        }).execute(this);
    }

    /**
     * Third step: the dialog reports the chosen method as wx or zfb. Each branch builds a
     * comma-separated body starting with 3 that includes the user id, the order number and the
     * position id, and hands it with the order number to the matching helper. Any other string
     * does nothing.
     */
    private void showPayDialog(String money, ComCreditIndentBean comCreditIndentBean, String position_id) {
        ChoosePayDialog payDialog = new ChoosePayDialog(activity, money) {
            @Override
            public void pay(String str) {
                switch (str) {
                    case "wx":
                        float v = Float.parseFloat(money) * 100;
                        Log.e("price", "" + v);
                        String str1 = String.valueOf(v);
                        str1.substring(0, str1.indexOf("."));
                        String body = "3" + "," + 0.01 + "," + BaseApplication.basePreferences.getUserID() + "," + comCreditIndentBean.getOrder_number() + "," + position_id;
                        wxPay.pay("快聘支付", comCreditIndentBean.getOrder_number(), "1", body, ComPublishJobActivity.this.activity);
                        break;
                    // Alipay branch: the body has the same fields as in the WeChat branch and is
                    // passed to aLiPayAction together with the order number.
                    case "zfb":
                        String body2 = "3" + "," + 0.01 + "," + BaseApplication.basePreferences.getUserID() + "," + comCreditIndentBean.getOrder_number() + "," + position_id;
                        aLiPayAction.pay(comCreditIndentBean.getOrder_number(), "0.01", body2);
                        break;
                }
            }
        };
        payDialog.show();
    }

    /**
     * Receives picker results: type names the picker, and select01 to select03 carry up to three
     * picked values. Pickers shared by both forms write to the full-time or the part-time request
     * according to isJob.
     */
    PickerViewHelper.PickerViewSelectListener selectListener = new PickerViewHelper.PickerViewSelectListener() {
        @Override
        public void onSelect(String type, String select01, String select02, String select03) {
            switch (type) {
                // The label shows the first value while the request receives the second, so the
                // two can differ in form.
                case "education":
                    if(isJob==1){
                        fulltimeChangeEducation.setText(select01);
                        issueLongPost.education = select02;
                    }else {
                        changeEducation.setText(select01);
                        issueSortPost.education = select02;
                    }
                    break;
                // For the full-time form the salary text is turned into the request value: 2万以上
                // becomes 20001, 面议 becomes an empty string, and any other pick is sent as shown.
                // The part-time branch only updates the label, because its price is set through
                // the editor for request 500.
                case "income":
                    if(isJob==1){
                        if(select01.equals("2万以上")){
                            issueLongPost.compensation = "20001";
                        }else if(select01.equals("面议")){
                            issueLongPost.compensation = "";
                        }else {
                            issueLongPost.compensation = select01;
                        }
                        fulltimeChangePrice.setText(select01);
                    }else {
                        changePrice.setText(select01);
                    }
                    break;
                case "working_years":
                    if(isJob==1){
                        fulltimeChangeExperience.setText(select01);
                        issueLongPost.experience = select01;
                    }else {
                        changeExperience.setText(select01);
                        issueSortPost.experience = select01;
                    }
                    break;
                // Cycle, unit, date and time pickers are opened only from part-time rows, so they
                // write to the part-time side without checking isJob.
                case "change_cycle":
                    changeCycle.setText(select01);
                    issueSortPost.period = select01;
                    break;
                case "unit":
                    changeUnit.setText(select01);
                    issueSortPost.unit = select01;
                    break;
                // Date picks a, b, c display as a年b月c日 and are stored as a-b-c. Time picks h, m
                // display and store as h:m.
                case "interview_date":
                    changeStartDate.setText(select01 + "年" + select02 + "月" + select03 + "日");
                    startDate = select01 + "-" + select02 + "-" + select03;
                    break;
                case "interview_time":
                    changeStartTime.setText(select01 + ":" + select02);
                    startTime = select01 + ":" + select02;
                    break;
            }
        }
    };

    /**
     * Back press, and the title bar's left item through initData, ask for confirmation first.
     * Cancelling closes only the dialog; confirming closes the screen without sending anything.
     */
    @Override
    public void onBackPressed() {
        MyStyleDialog myStyleDialog = new MyStyleDialog(activity,"确定取消编辑?","","取消","确定") {
            @Override
            protected void onCancel() {
                dismiss();
            }

            @Override
            protected void OnConfirm() {
                finish();
            }
        };

        myStyleDialog.show();
    }

    /**
     * The layout must be set before ButterKnife.bind, whose lookups are all required. Binding must
     * come before initData, which uses the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_publish_job);
        ButterKnife.bind(this);
        initTitle(titleView, "发布职位");
        initData();
    }

    /**
     * Runs once from onCreate: wires the title bar and pickers, applies the starting tab and check
     * marks, builds both welfare grids, then starts the two server calls.
     */
    private void initData() {

        titleView.setOnTitleItemClickListener(new TitleView.OnTitleItemClickListener() {
            @Override
            public void onLeftItemClicked() {
                onBackPressed();
            }

            @Override
            public void onRightItemClicked() {

            }
        });

        pickerViewHelper = new PickerViewHelper(activity, selectListener);


        // Shows the empty welfare counter, which is rewritten as count/6 after every pick or
        // removal.
        numberFuli.setText("0/6");

        // Applies the starting state, so the full-time tab and unchecked images show before any
        // tap.
        setJob(isJob);

        setFulltimeDisabled(isFulltimeDisabled);
        setFulltimeGraduates(isFulltimeGraduates);

        welfareList.setLayoutManager(new GridLayoutManager(activity, 4));
        welfareListAdapter = new WelfareListAdapter(this, list);
        welfareList.setAdapter(welfareListAdapter);
        // Adds a tag. While six are already picked, any tap only shows a limit toast; otherwise an
        // unpicked option is marked and appended, and tapping an already picked option does
        // nothing. Example: with two picked, tapping a third unpicked option makes the counter
        // read 3/6.
        welfareListAdapter.setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(int position) {
                if (choosedList.size() == 6){
                    UtilToast.show("最多选择6项福利");
                }else {
                    if (!list.get(position).isChose){
                        list.get(position).isChose = !list.get(position).isChose;
                        choosedList.add(list.get(position));
                        numberFuli.setText(choosedList.size() + "/6");
                        welfareListAdapter.notifyDataSetChanged();
                        welfareChoosedListAdapter.notifyDataSetChanged();
                    }
                }
            }
        });


        welfareChoosedList.setLayoutManager(new GridLayoutManager(activity, 4));
        welfareChoosedListAdapter = new WelfareChoosedListAdapter(this, choosedList, true);
        welfareChoosedList.setAdapter(welfareChoosedListAdapter);
        // Removes a picked tag. Every option whose title equals the tapped tag has its isChose
        // flag flipped, then the tag leaves choosedList and the counter drops by one; with unique
        // titles this unmarks exactly one option.
        welfareChoosedListAdapter.setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(int position) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).str.equals(choosedList.get(position).str)) {
                        list.get(i).isChose = !list.get(i).isChose;
                    }
                }
                choosedList.remove(position);
                numberFuli.setText(choosedList.size() + "/6");
                welfareListAdapter.notifyDataSetChanged();
                welfareChoosedListAdapter.notifyDataSetChanged();
            }
        });
        // Requests the welfare option list; parameterPost's callback fills list with the result.
        parameterPost.path = "5";
        parameterPost.execute();

        // Asks whether grab orders are offered. A reply of 1 shows the grab row and loads the
        // explanation text, 2 hides both the row and the text, and any other reply leaves them as
        // laid out.
        new SettingIsGrabPost(new AsyCallBack<String>() {
            @Override
            public void onSuccess(String toast, int type, String s) throws Exception {
                super.onSuccess(toast, type, s);
                if(s.equals("1")){
                    parttimeIsGrabCheck.setVisibility(View.VISIBLE);
                    setCreditExplain();
                }else if (s.equals("2")){
                    parttimeIsGrabCheck.setVisibility(View.GONE);
                    fightContextText.setVisibility(View.GONE);
                }
            }
        }).execute(false);
    }

    /**
     * Fills the grab-order explanation but keeps it hidden. It becomes visible only when the
     * switch screen returns 1 for request 88.
     */
    private void setCreditExplain() {
        new CreditExplainPost(new AsyCallBack<String>() {
            @Override
            public void onSuccess(String toast, int type, String s) throws Exception {
                super.onSuccess(toast, type, s);
                fightContextText.setText(s);
                fightContextText.setVisibility(View.GONE);
            }
        }).execute(this);
    }

    /**
     * Single handler for every id listed here, dispatched by view id. Tab ids switch isJob; picker
     * rows open pickerViewHelper with a type name that selectListener matches; editor and chooser
     * rows start another activity with a request code that onActivityResult matches; check-mark
     * rows flip a flag.
     */
    @OnClick({R.id.job_full_time, R.id.job_part_time, R.id.sure, R.id.fulltime_company_status, R.id.fulltime_change_job, R.id.fulltime_change_trade, R.id.fulltime_change_people, R.id.fulltime_change_education, R.id.fulltime_change_price, R.id.fulltime_change_experience, R.id.fulltime_change_address, R.id.fulltime_change_contacts, R.id.fulltime_change_contactnumber, R.id.fulltime_change_disabled, R.id.fulltime_change_graduates, R.id.parttime_change_job, R.id.parttime_change_trade, R.id.parttime_change_education, R.id.parttime_change_experience, R.id.parttime_change_address, R.id.parttime_change_price, R.id.parttime_change_time, R.id.parttime_change_startdate, R.id.parttime_change_starttime, R.id.parttime_change_people, R.id.parttime_change_cycle, R.id.parttime_change_contacts, R.id.parttime_change_contactnumber, R.id.parttime_change_disabled, R.id.parttime_change_graduates, R.id.parttime_company_status, R.id.parttime_change_unit, R.id.parttime_is_grab_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.job_full_time:
                isJob = 1;
                setJob(isJob);
                break;
            case R.id.job_part_time:
                isJob = 2;
                setJob(isJob);
                break;
            // Submit: copies onto the active form's request the on-screen state it does not yet
            // hold, then sends it. Values chosen earlier through pickers and result screens are
            // already on the request.
            case R.id.sure:
                if(isJob==1){
                    issueLongPost.disability = isFulltimeDisabled ? "1" : "2";
                    issueLongPost.graduate = isFulltimeGraduates ? "1" : "2";
                    // Welfare titles are joined with commas in pick order, so picking A, then B,
                    // then C gives A,B,C. With none picked, the request's welfare value is left
                    // untouched.
                    if(choosedList.size()!=0){
                        String string = "";
                        for(int i=0;i<choosedList.size();i++){
                            if(i==0){
                                string = string + choosedList.get(i).str;
                            }else {
                                string = string + "," + choosedList.get(i).str;
                            }
                        }
                        issueLongPost.welfare = string;
                    }
                    issueLongPost.describe = fullEdit.getText().toString();
                    issueLongPost.execute();
                }else {
                    issueSortPost.disability = isDisabled ? "1" : "2";
                    issueSortPost.graduate = isGraduates ? "1" : "2";
                    issueSortPost.describe = partEdit.getText().toString();
                    issueSortPost.start_time = startDate + " " + startTime;
                    issueSortPost.is_grab_check = is_grab_check;
                    issueSortPost.execute();
                }
                break;
            // Company type dialog: each of its three options writes the same text to the label and
            // to the full-time request, meaning direct hire, agency, or labour company.
            case R.id.fulltime_company_status:
                new ChooseComIDDialog(this) {
                    @Override
                    public void setOne() {
                        fulltimeChangeStatus.setText("公司直招");
                        issueLongPost.company_category = "公司直招";
                    }

                    @Override
                    public void setTwo() {
                        fulltimeChangeStatus.setText("中介代理");
                        issueLongPost.company_category = "中介代理";
                    }

                    @Override
                    public void setThree() {
                        fulltimeChangeStatus.setText("劳务公司");
                        issueLongPost.company_category = "劳务公司";
                    }
                }.show();
                break;
            case R.id.parttime_company_status:
                new ChooseComIDDialog(this) {
                    @Override
                    public void setOne() {
                        changeStatus.setText("公司直招");
                        issueSortPost.company_category = "公司直招";
                    }

                    @Override
                    public void setTwo() {
                        changeStatus.setText("中介代理");
                        issueSortPost.company_category = "中介代理";
                    }

                    @Override
                    public void setThree() {
                        changeStatus.setText("劳务公司");
                        issueSortPost.company_category = "劳务公司  ";
                    }
                }.show();
                break;
            case R.id.parttime_change_unit:
                pickerViewHelper.showPickerView("unit");
                break;
            // Opens the grab-order switch screen with the current flag; its reply comes back as
            // request 88.
            case R.id.parttime_is_grab_check:
                Intent intent = new Intent(this,ComPartSwitchActivity.class);
                intent.putExtra("is_grab_check",is_grab_check);
                startActivityForResult(intent,88);
                break;
            case R.id.fulltime_change_job:
                startActivityForResult(new Intent(this, PositionNameActivity.class), 1100);
                break;
            case R.id.fulltime_change_trade:
                startActivityForResult(new Intent(this,ChooseBusiness02Activity.class), 1200);
                break;
            // The label holds the count with 人 appended, so the editor gets it without its last
            // character; for example, 5人 is passed as 5. An empty label is passed as it is, which
            // keeps substring from being called on an empty string.
            case R.id.fulltime_change_people:
                if (getText(fulltimeChangePeople).equals("")) {
                    startActivityForResult(new Intent(activity, EditActivity.class).putExtra("context", getText(fulltimeChangePeople)).putExtra("type", "change_people"), 100);
                } else {
                    startActivityForResult(new Intent(activity, EditActivity.class).putExtra("context", getText(fulltimeChangePeople).substring(0, getText(fulltimeChangePeople).length() - 1)).putExtra("type", "change_people"), 100);
                }
                break;
            case R.id.fulltime_change_education:
                pickerViewHelper.showPickerView("education");
                break;
            case R.id.fulltime_change_price:
                pickerViewHelper.showPickerView("income");
                break;
            case R.id.fulltime_change_experience:
                pickerViewHelper.showPickerView("working_years");
                break;
            case R.id.fulltime_change_address:
                startActivityForResult(new Intent(activity, AddressListActivity.class),200);
                break;
            case R.id.fulltime_change_contacts:
                startActivityForResult(new Intent(activity, EditActivity.class).putExtra("context", getText(fulltimeChangeContacts)).putExtra("type", "contacts"), 300);
                break;
            case R.id.fulltime_change_contactnumber:
                startActivityForResult(new Intent(activity, EditActivity.class).putExtra("context", getText(fulltimeChangeContactnumber)).putExtra("type", "contactnumber"), 400);
                break;
            case R.id.fulltime_change_disabled:
                setFulltimeDisabled(!isFulltimeDisabled);
                break;
            case R.id.fulltime_change_graduates:
                setFulltimeGraduates(!isFulltimeGraduates);
                break;
            case R.id.parttime_change_job:
                startActivityForResult(new Intent(this, PositionNameActivity.class), 1101);
                break;
            case R.id.parttime_change_trade:
                startActivityForResult(new Intent(this,ChooseBusiness02Activity.class), 1201);
                break;
            case R.id.parttime_change_education:
                pickerViewHelper.showPickerView("education");
                break;
            case R.id.parttime_change_experience:
                pickerViewHelper.showPickerView("working_years");
                break;
            case R.id.parttime_change_address:
                startActivityForResult(new Intent(activity, AddressListActivity.class),201);
                break;
            case R.id.parttime_change_price:
                // Price and working time are displayed together with the unit, so both stay locked
                // until a unit has been picked.
                if(issueSortPost.unit.equals("")){
                    showToast("请先选择工资单位");
                }else {
                    startActivityForResult(new Intent(activity, EditActivity.class).putExtra("context", issueSortPost.price).putExtra("type", "change_price"), 500);
                }
                break;
            case R.id.parttime_change_time:
                if(issueSortPost.unit.equals("")){
                    showToast("请先选择工资单位");
                }else {
                    startActivityForResult(new Intent(activity, EditActivity.class).putExtra("context", issueSortPost.day).putExtra("type", "change_time"), 600);
                }
                break;
            case R.id.parttime_change_startdate:
                pickerViewHelper.showPickerView("interview_date");
                break;
            case R.id.parttime_change_starttime:
                pickerViewHelper.showPickerView("interview_time");
                break;
            case R.id.parttime_change_people:
                if (getText(changePeople).equals("")) {
                    startActivityForResult(new Intent(activity, EditActivity.class).putExtra("context", getText(changePeople)).putExtra("type", "change_people"), 101);
                } else {
                    startActivityForResult(new Intent(activity, EditActivity.class).putExtra("context", getText(changePeople).substring(0, getText(changePeople).length() - 1)).putExtra("type", "change_people"), 101);
                }
                break;
            case R.id.parttime_change_cycle:
                pickerViewHelper.showPickerView("change_cycle");
                break;
            case R.id.parttime_change_contacts:
                startActivityForResult(new Intent(activity, EditActivity.class).putExtra("context", getText(changeContacts)).putExtra("type", "contacts"), 301);
                break;
            case R.id.parttime_change_contactnumber:
                startActivityForResult(new Intent(activity, EditActivity.class).putExtra("context", getText(changeContactnumber)).putExtra("type", "contactnumber"), 401);
                break;
            case R.id.parttime_change_disabled:
                setDisabled(!isDisabled);
                break;
            case R.id.parttime_change_graduates:
                setGraduates(!isGraduates);
                break;
        }
    }


    /**
     * Shows one form: 1 highlights the full-time tab with its underline and content, 2 does the
     * same for the part-time ones, and any other value changes nothing. Focus is cleared from both
     * description boxes in either case.
     */
    public void setJob(int jobStatus) {
        switch (jobStatus) {
            case 1:
                jobFullTime.setTextColor(getResources().getColor(R.color.theme_blue));
                jobFulltimeView.setVisibility(View.VISIBLE);
                jobParttime.setTextColor(getResources().getColor(R.color.text_666));
                jobParttimeView.setVisibility(View.GONE);
                fullTime.setVisibility(View.VISIBLE);
                partTime.setVisibility(View.GONE);
                fullEdit.clearFocus();
                partEdit.clearFocus();
                break;
            case 2:
                jobFullTime.setTextColor(getResources().getColor(R.color.text_666));
                jobFulltimeView.setVisibility(View.GONE);
                jobParttime.setTextColor(getResources().getColor(R.color.theme_blue));
                jobParttimeView.setVisibility(View.VISIBLE);
                fullTime.setVisibility(View.GONE);
                partTime.setVisibility(View.VISIBLE);
                fullEdit.clearFocus();
                partEdit.clearFocus();
                break;
        }
    }

    /**
     * Receives results from the editor, chooser and switch screens. Only a non-null data intent is
     * used, and resultCode is not checked. Request codes pair up as full-time and part-time:
     * 100/101 people, 200/201 address, 300/301 contact, 400/401 phone, 1100/1101 job title,
     * 1200/1201 industry. The rest are 88 for grab orders, 500 for part-time price and 600 for
     * working time.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null){
            String str = data.getStringExtra("str");
            switch (requestCode){
                // A reply of 1 turns grab orders on, showing the explanation and the on label;
                // anything else is treated as off.
                case 88:
                    is_grab_check = str;
                    if(is_grab_check.equals("1")){
                        fightContextText.setVisibility(View.VISIBLE);
                        parttimeIsGrabCheckTextview.setText("开启");
                    }else {
                        fightContextText.setVisibility(View.GONE);
                        parttimeIsGrabCheckTextview.setText("关闭");
                    }
                    break;
                // The editor returns a bare number, and 人 is appended for both the label and the
                // request, so 5 becomes 5人.
                case 100:
                    fulltimeChangePeople.setText(str + "人");
                    issueLongPost.people_number = str + "人";
                    break;
                case 101:
                    changePeople.setText(str + "人");
                    issueSortPost.people_number = str + "人";
                    break;
                // The address screen returns its parts separately. details fills the label, and
                // every part, including the coordinates, goes on the request.
                case 200:
                    fulltimeChangeAddress.setText(data.getStringExtra("details"));
                    issueLongPost.address_id = data.getStringExtra("address_id");
                    issueLongPost.province = data.getStringExtra("province");
                    issueLongPost.city = data.getStringExtra("city");
                    issueLongPost.area = data.getStringExtra("area");
                    issueLongPost.street = data.getStringExtra("street");
                    issueLongPost.details = data.getStringExtra("details");
                    issueLongPost.longitude = data.getStringExtra("longitude");
                    issueLongPost.latitude = data.getStringExtra("latitude");
                    break;
                case 201:
                    changeAddress.setText(data.getStringExtra("details"));
                    issueSortPost.address_id = data.getStringExtra("address_id");
                    issueSortPost.province = data.getStringExtra("province");
                    issueSortPost.city = data.getStringExtra("city");
                    issueSortPost.area = data.getStringExtra("area");
                    issueSortPost.street = data.getStringExtra("street");
                    issueSortPost.details = data.getStringExtra("details");
                    issueSortPost.longitude = data.getStringExtra("longitude");
                    issueSortPost.latitude = data.getStringExtra("latitude");
                    break;
                case 300:
                    fulltimeChangeContacts.setText(str);
                    issueLongPost.contacts = str;
                    break;
                case 301:
                    changeContacts.setText(str);
                    issueSortPost.contacts = str;
                    break;
                case 400:
                    fulltimeChangeContactnumber.setText(str);
                    issueLongPost.phone = str;
                    break;
                case 401:
                    changeContactnumber.setText(str);
                    issueSortPost.phone = str;
                    break;
                // Price is displayed as the amount, then 元/, then the unit; for example, 50 with
                // unit u shows 50元/u. The request keeps only the amount.
                case 500:
                    changePrice.setText(str + "元/" + issueSortPost.unit);
                    issueSortPost.price = str;
                    break;
                // Working time is displayed as the amount, a space and the unit; again only the
                // amount is stored.
                case 600:
                    changeTime.setText(str + " " + issueSortPost.unit);
                    issueSortPost.day = str;
                    break;
                case 1100:
                    fulltimeChangeJob.setText(str);
                    issueLongPost.position_title = str;
                    break;
                case 1101:
                    changeJob.setText(str);
                    issueSortPost.position_title = str;
                    break;
                // Industry arrives under the text extra rather than str.
                case 1200:
                    fulltimeChangeTrade.setText(data.getStringExtra("text"));
                    issueLongPost.industry = data.getStringExtra("text");
                    break;
                case 1201:
                    changeTrade.setText(data.getStringExtra("text"));
                    issueSortPost.industry = data.getStringExtra("text");
                    break;
            }
        }
    }

    /**
     * Stores the flag and shows the matching image, sczw_choose_02 for checked and sczw_choose_01
     * for unchecked. The three setters below do the same for their own flag and image.
     */
    private void setFulltimeDisabled(boolean isFulltimeDisabled) {
        this.isFulltimeDisabled = isFulltimeDisabled;
        if (isFulltimeDisabled){
            fulltimeChangeDisabled.setImageResource(R.mipmap.sczw_choose_02);
        }else {
            fulltimeChangeDisabled.setImageResource(R.mipmap.sczw_choose_01);
        }
    }

    private void setFulltimeGraduates(boolean isFulltimeGraduates) {
        this.isFulltimeGraduates = isFulltimeGraduates;
        if (isFulltimeGraduates){
            fulltimeChangeGraduates.setImageResource(R.mipmap.sczw_choose_02);
        }else {
            fulltimeChangeGraduates.setImageResource(R.mipmap.sczw_choose_01);
        }
    }

    private void setDisabled(boolean isDisabled) {
        this.isDisabled = isDisabled;
        if (isDisabled){
            changeDisabled.setImageResource(R.mipmap.sczw_choose_02);
        }else {
            changeDisabled.setImageResource(R.mipmap.sczw_choose_01);
        }
    }

    private void setGraduates(boolean isGraduates) {
        this.isGraduates = isGraduates;
        if (isGraduates){
            changeGraduates.setImageResource(R.mipmap.sczw_choose_02);
        }else {
            changeGraduates.setImageResource(R.mipmap.sczw_choose_01);
        }
    }

    /**
     * Creates new payment helpers for this payment. A successful Alipay payment shows a success
     * toast and closes the screen, and the WeChat helper gets its configuration through the
     * overrides below.
     */
    private void initPay() {
        aLiPayAction = new ALiPayAction(activity,"快聘-订单支付") {
            @Override
            protected void onSuccess() {
                UtilToast.show("支付成功");
                finish();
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


}
