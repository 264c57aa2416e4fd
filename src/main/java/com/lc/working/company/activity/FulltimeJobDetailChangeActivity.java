/*
 * Lets a company user edit an existing full-time job posting. On create, a parameter request loads
 * the welfare options into a four-column grid. Its success handler then requests this job's saved
 * details, using the "position_id" intent extra. That response fills the views and copies every
 * field into positionEditPost, the one request object that picker callbacks, dialogs,
 * onActivityResult and the toggles overwrite as the user changes values. Save reads the
 * description and chosen welfare from the screen, then sends positionEditPost. The shared lists
 * list (all welfare options) and choosedList (selected ones, at most six) drive the two grid
 * adapters, and they are kept in step by matching on each bean's str.
 */
package com.lc.working.company.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.base.BaseBean;
import com.lc.working.base.EAdapter;
import com.lc.working.common.activity.ChooseBusiness02Activity;
import com.lc.working.common.activity.EditActivity;
import com.lc.working.common.activity.PositionNameActivity;
import com.lc.working.common.bean.ParameterBean;
import com.lc.working.common.conn.ParameterPost;
import com.lc.working.common.dialog.ChooseComIDDialog;
import com.lc.working.company.adapter.WelfareChoosedListAdapter;
import com.lc.working.company.adapter.WelfareListAdapter;
import com.lc.working.company.bean.PositionInfoBean;
import com.lc.working.company.conn.PositionEditPost;
import com.lc.working.company.conn.PositionInfoPost;
import com.lc.working.util.PickerViewHelper;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Stays open until the edit request succeeds, or until the user taps finish.
 */
public class FulltimeJobDetailChangeActivity extends BaseActivity {
    @Bind(R.id.change_info_edittext)
    EditText changeInfo;
    @Bind(R.id.change_status_textview)
    TextView changeStatus;
    @Bind(R.id.change_job_textview)
    TextView changeJob;
    @Bind(R.id.change_trade_textview)
    TextView changeTrade;
    @Bind(R.id.change_people_textview)
    TextView changePeople;
    @Bind(R.id.change_education_textview)
    TextView changeEducation;
    @Bind(R.id.change_price_textview)
    TextView changePrice;
    @Bind(R.id.change_experience_textview)
    TextView changeExperience;
    @Bind(R.id.change_address_textview)
    TextView changeAddress;
    @Bind(R.id.change_contacts_textview)
    TextView changeContacts;
    @Bind(R.id.change_contactnumber_textview)
    TextView changeContactnumber;
    @Bind(R.id.number_fuli)
    TextView numberFuli;
    @Bind(R.id.welfare_choosed)
    RecyclerView welfareChoosedList;
    @Bind(R.id.welfare_list)
    RecyclerView welfareList;

    @Bind(R.id.change_disabled_imageview)
    ImageView changeDisabled;
    @Bind(R.id.change_graduates_imageview)
    ImageView changeGraduates;

    /**
     * Shows choosedList. Its choseStr() output becomes the welfare value sent on save.
     */
    private WelfareChoosedListAdapter welfareChoosedListAdapter;
    private WelfareListAdapter welfareListAdapter;
    /**
     * Created in onCreate with selectListener, so the education, income and working-years pickers
     * all report back through onSelect.
     */
    PickerViewHelper pickerViewHelper;
    private boolean isDisabled = false;   //是否是残疾人  默认不是
    private boolean isGraduates = false;   //是否是应届生  默认不是

    /**
     * Every welfare option from the parameter request, each with an isChose flag that the option
     * grid shows and that both grid click handlers flip.
     */
    private List<BaseBean> list = new ArrayList<>();
    /**
     * Selected welfare items. It can hold beans that are separate objects from those in list, so
     * the code matches the two lists by str, not by reference.
     */
    private List<BaseBean> choosedList = new ArrayList<>();

    /**
     * The order matters: setContentView and ButterKnife.bind must run before any bound field is
     * used, and the adapters must exist before the network callbacks call notifyDataSetChanged on
     * them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_fulltimejob_detail_change);
        ButterKnife.bind(this);
        pickerViewHelper = new PickerViewHelper(activity, selectListener);

        welfareList.setLayoutManager(new GridLayoutManager(activity, 4));
        welfareListAdapter = new WelfareListAdapter(this, list);
        welfareList.setAdapter(welfareListAdapter);
        welfareListAdapter.setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(int position) {
                // The limit is checked before looking at the tapped item. Once six are chosen,
                // every tap on the option grid only shows the limit toast.
                if (choosedList.size() == 6) {
                    UtilToast.show("最多选择6项福利");
                    return;
                }
                // Only unchosen options are added, so tapping an already-chosen option does
                // nothing; items are removed through the chosen grid instead.
                if (list.get(position).isChose == false) {
                    list.get(position).isChose = !list.get(position).isChose;
                    choosedList.add(list.get(position));
                    // The counter shows the current size over the limit. For example, a third pick
                    // shows "3/6".
                    numberFuli.setText(choosedList.size() + "/6");
                    welfareListAdapter.notifyDataSetChanged();
                    welfareChoosedListAdapter.notifyDataSetChanged();
                }
            }
        });

        welfareChoosedList.setLayoutManager(new GridLayoutManager(activity, 4));
        // The chosen grid shares choosedList by reference with this activity, so adding or
        // removing items here followed by notifyDataSetChanged is enough to refresh it.
        welfareChoosedListAdapter = new WelfareChoosedListAdapter(this, choosedList, true);
        welfareChoosedList.setAdapter(welfareChoosedListAdapter);
        welfareChoosedListAdapter.setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(int position) {
                // Finds the option or options whose str equals the tapped chosen item and flips
                // their isChose flag, so the option grid shows them as unchosen again.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).str.equals(choosedList.get(position).str)) {
                        list.get(i).isChose = !list.get(i).isChose;
                    }
                }
                // The item is removed only after the loop, because the loop reads
                // choosedList.get(position). Removing it first would compare against the next item
                // or run past the end.
                choosedList.remove(position);
                numberFuli.setText(choosedList.size() + "/6");
                welfareListAdapter.notifyDataSetChanged();
                welfareChoosedListAdapter.notifyDataSetChanged();
            }
        });

        // Starts the chained loading. The welfare options must be in list before the job details
        // arrive, because the details handler marks matching options as chosen by searching list.
        parameterPost.path = "5";
        parameterPost.execute();
    }

    /**
     * Copies each saved value into positionEditPost, so a save sends the unchanged fields as well.
     * It also writes the display text into the views.
     */
    PositionInfoPost positionInfoPost = new PositionInfoPost(new AsyCallBack<PositionInfoBean>() {
        @Override
        public void onSuccess(String toast, int type, PositionInfoBean positionInfoBean) throws Exception {
            super.onSuccess(toast, type, positionInfoBean);
            positionEditPost.position_id = positionInfoBean.getData().getId();   //岗位id
            positionEditPost.company_category = positionInfoBean.getData().getCompany_category();   //公司类别  "公司直招", "中介代理", "劳务公司"
            positionEditPost.position_title = positionInfoBean.getData().getPosition_title();  //岗位名称
            positionEditPost.industry = positionInfoBean.getData().getIndustry();  //行业类别
            positionEditPost.people_number = positionInfoBean.getData().getPeople_number();   //招聘人数
            // The request keeps the education id, while changeEducation below shows the education
            // text. The education picker likewise stores an id in this same field.
            positionEditPost.education = positionInfoBean.getData().getEducation_id();   //学历
            // Price display rules: a maximum containing "99999999" shows a fixed label, a maximum
            // of exactly "0.00" shows another label, and anything else shows "min-max". For
            // example, min "3000.00" and max "5000.00" give "3000.00-5000.00".
            if (positionInfoBean.getData().getCompensation_max().contains("99999999")) {
                changePrice.setText("两万以上");
            } else {
                if (positionInfoBean.getData().getCompensation_max().equals("0.00")) {
                    changePrice.setText("面议");
                } else {
                    changePrice.setText(positionInfoBean.getData().getCompensation_min() + "-" + positionInfoBean.getData().getCompensation_max());
                }
            }
            positionEditPost.experience = positionInfoBean.getData().getExperience();   //经验
            positionEditPost.address_id = positionInfoBean.getData().getAddress_id();   //地址id
            positionEditPost.contacts = positionInfoBean.getData().getContacts();   //联系人
            positionEditPost.phone = positionInfoBean.getData().getPhone();   //联系电话
            positionEditPost.disability = positionInfoBean.getData().getDisability();   //是否接收残障人 "1", "2"
            positionEditPost.graduate = positionInfoBean.getData().getGraduate();    //是否接收应届毕业生 "1", "2"
            positionEditPost.describe = positionInfoBean.getData().getDescribe();    //岗位描述
            positionEditPost.details = positionInfoBean.getData().getDetails();    //岗位详细地址
            positionEditPost.street = positionInfoBean.getData().getStreet();    //地址 （街道）
            positionEditPost.area = positionInfoBean.getData().getArea();    //地址 （区）
            positionEditPost.city = positionInfoBean.getData().getCity();    //地址 （市）
            positionEditPost.province = positionInfoBean.getData().getProvince();    //地址 （省）
            positionEditPost.longitude = positionInfoBean.getData().getLongitude();    //经度
            positionEditPost.latitude = positionInfoBean.getData().getLatitude();    //纬度
            positionEditPost.welfare = positionInfoBean.getData().getWelfare();    //福利

            changeStatus.setText(positionInfoBean.getData().getCompany_category());  //公司类型
            changeJob.setText(positionInfoBean.getData().getPosition_title());    //岗位名称
            changeTrade.setText(positionInfoBean.getData().getIndustry());     //行业类别
            // Adds a trailing character to the count. The change_people click handler strips that
            // last character off again before handing the number to EditActivity.
            changePeople.setText(positionInfoBean.getData().getPeople_number() + "人");  //招聘人数
            changeEducation.setText(positionInfoBean.getData().getEducation());     //学历
            if (positionInfoBean.getData().getCompensation_max().contains("99999999")) {
                changePrice.setText("两万以上");
            } else {
                if (positionInfoBean.getData().getCompensation_max().equals("0.00")) {
                    changePrice.setText("面议");
                } else {
                    changePrice.setText(positionInfoBean.getData().getCompensation_min() + "-" + positionInfoBean.getData().getCompensation_max());
                }
            }
            changeExperience.setText(positionInfoBean.getData().getExperience());    //工作年限
            changeAddress.setText(positionInfoBean.getData().getDetails());   //岗位地址  详细地址
            changeContacts.setText(positionInfoBean.getData().getContacts());  //联系人
            changeContactnumber.setText(positionInfoBean.getData().getPhone());   //联系电话

            // A value of "1" means accepted: the flag is set and the checked image is shown. Any
            // other value shows the unchecked image and leaves the flag at its current value.
            if (positionInfoBean.getData().getDisability().equals("1")) {
                isDisabled = true;
                changeDisabled.setImageResource(R.mipmap.sczw_choose_02);
            } else {
                changeDisabled.setImageResource(R.mipmap.sczw_choose_01);
            }
            if (positionInfoBean.getData().getGraduate().equals("1")) {
                isGraduates = true;
                changeGraduates.setImageResource(R.mipmap.sczw_choose_02);
            } else {
                changeGraduates.setImageResource(R.mipmap.sczw_choose_01);
            }
            changeInfo.setText(positionInfoBean.getData().getDescribe());
            // Welfare comes as a comma-separated string. For example, "A,B" adds two chosen beans
            // and marks every option titled A or B as chosen in list.
            if (!positionInfoBean.getData().getWelfare().equals("")) {
                String arr[] = positionInfoBean.getData().getWelfare().split(",");
                for (int j = 0; j < arr.length; j++) {
                    // A new bean is created instead of reusing the list entry, so removing it from
                    // choosedList relies on the str match in the chosen-grid handler.
                    BaseBean bean = new BaseBean();
                    bean.isChose = true;
                    bean.str = arr[j];
                    choosedList.add(bean);
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).str.equals(bean.str)) {
                            list.get(i).isChose = true;
                        }
                    }
                }
                numberFuli.setText(choosedList.size() + "/6");
                welfareListAdapter.notifyDataSetChanged();
                welfareChoosedListAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    /**
     * Reacts to the save result code: on "200" it shows the toast and closes the screen, on "402"
     * it shows the toast and opens ComRefreshJobActivity through startVerifyActivity, and on any
     * other code it shows only the toast.
     */
    PositionEditPost positionEditPost = new PositionEditPost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String s) throws Exception {
            super.onSuccess(toast, type, s);
            if (s.equals("200")) {
                showToast(toast);
                finish();
            } else if (s.equals("402")) {
                showToast(toast);
                startVerifyActivity(ComRefreshJobActivity.class);
            } else {
                showToast(toast);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            showToast(toast);
        }
    });


    /**
     * Rebuilds list from the returned titles, all unchosen, then starts the job-details request.
     * The options are therefore in place before any are marked as chosen.
     */
    ParameterPost parameterPost = new ParameterPost(new AsyCallBack<ParameterBean>() {
        @Override
        public void onSuccess(String toast, int type, ParameterBean parameterBean) throws Exception {
            super.onSuccess(toast, type, parameterBean);
            // Cleared first so that a repeated response does not duplicate the options.
            list.clear();
            for (int i = 0; i < parameterBean.getData().size(); i++) {
                BaseBean bean = new BaseBean();
                bean.isChose = false;
                bean.str = parameterBean.getData().get(i).getTitle();
                list.add(bean);
            }
            welfareListAdapter.notifyDataSetChanged();
            positionInfoPost.position_id = getIntent().getStringExtra("position_id");
            positionInfoPost.execute();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    /**
     * The single handler for all fourteen listeners that the binder attaches, picked by view id.
     */
    @OnClick({R.id.finish, R.id.save, R.id.change_status, R.id.change_job, R.id.change_trade, R.id.change_people,
            R.id.change_education, R.id.change_price, R.id.change_experience, R.id.change_address, R.id.change_contacts,
            R.id.change_contactnumber, R.id.change_disabled, R.id.change_graduates})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.finish:
                finish();
                break;
            // Only the description and the welfare list are read from the screen at save time;
            // every other field was already written into positionEditPost when it was loaded or
            // changed.
            case R.id.save:
                positionEditPost.describe = changeInfo.getText().toString();   //工作描述
                positionEditPost.welfare = welfareChoosedListAdapter.choseStr();
                positionEditPost.execute();
                break;
            case R.id.change_status:
                // Each of the dialog's three choices updates the displayed label and the request
                // field together, so what is shown is what gets saved.
                new ChooseComIDDialog(this) {
                    @Override
                    public void setOne() {
                        changeStatus.setText("公司直招");
                        positionEditPost.company_category = "公司直招";
                    }

                    @Override
                    public void setTwo() {
                        changeStatus.setText("中介代理");
                        positionEditPost.company_category = "中介代理";
                    }

                    @Override
                    public void setThree() {
                        changeStatus.setText("劳务公司");
                        positionEditPost.company_category = "劳务公司";
                    }
                }.show();
                break;
            case R.id.change_job:
                // The request codes 1100 and 1200 must match the cases in onActivityResult, which
                // read the chosen value back.
                startActivityForResult(new Intent(this, PositionNameActivity.class), 1100);
                break;
            case R.id.change_trade:
                startActivityForResult(new Intent(this, ChooseBusiness02Activity.class), 1200);
                break;
            case R.id.change_people:
                // A non-empty value is passed to EditActivity without its last character, the
                // suffix added when it was displayed. For example, "10人" is passed as "10". The
                // empty case is sent as is, because substring(0, -1) would throw.
                if (getText(changePeople).equals("")) {
                    startActivityForResult(new Intent(activity, EditActivity.class).putExtra("context", getText(changePeople)).putExtra("type", "change_people"), 100);
                } else {
                    startActivityForResult(new Intent(activity, EditActivity.class).putExtra("context", getText(changePeople).substring(0, getText(changePeople).length() - 1)).putExtra("type", "change_people"), 100);
                }
                break;
            case R.id.change_education:
                // The type strings passed here must match the cases in selectListener.onSelect; an
                // unmatched type falls through without changing anything.
                pickerViewHelper.showPickerView("education");
                break;
            case R.id.change_price:
                pickerViewHelper.showPickerView("income");
                break;
            case R.id.change_experience:
                pickerViewHelper.showPickerView("working_years");
                break;
            case R.id.change_address:
                // AddressListActivity returns several address extras, which are read under request
                // code 200.
                startActivityForResult(new Intent(activity, AddressListActivity.class), 200);
                break;
            case R.id.change_contacts:
                startActivityForResult(new Intent(activity, EditActivity.class).putExtra("context", getText(changeContacts)).putExtra("type", "contacts"), 300);
                break;
            case R.id.change_contactnumber:
                startActivityForResult(new Intent(activity, EditActivity.class).putExtra("context", getText(changeContactnumber)).putExtra("type", "contactnumber"), 400);
                break;
            case R.id.change_disabled:
                // Inverts the current flag; setDisabled then updates the image and the "1"/"2"
                // request code together.
                setDisabled(!isDisabled);
                break;
            case R.id.change_graduates:
                setGraduates(!isGraduates);
                break;
        }
    }

    /**
     * Receives picker results, with select01 as the display text. Only education also uses
     * select02, and select03 is ignored.
     */
    PickerViewHelper.PickerViewSelectListener selectListener = new PickerViewHelper.PickerViewSelectListener() {
        @Override
        public void onSelect(String type, String select01, String select02, String select03) {
            switch (type) {
                case "education":
                    changeEducation.setText(select01);
                    positionEditPost.education = select02;     //id
                    break;
                case "income":
                    // Any label other than the one matched here is sent as the compensation value
                    // exactly as shown.
                    if(select01.equals("2万以上")){
                        positionEditPost.compensation = "20001";    //超过2万的传20001
                    }else {
                        positionEditPost.compensation =select01;     //薪资
                    }
                    changePrice.setText(select01);
                    break;
                case "working_years":
                    changeExperience.setText(select01);
                    positionEditPost.experience = select01;
                    break;
            }
        }
    };

    /**
     * resultCode is not checked. Any returned data is applied, and when data is null (for example,
     * the user backs out without a result) nothing changes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null != data) {
            // Most cases use the "str" extra. The address (200) and industry (1200) cases read
            // their own keys instead.
            String str = data.getStringExtra("str");
            switch (requestCode) {
                case 100:    //招聘人数
                    // The number is shown and stored with the same suffix that the change_people
                    // click handler later strips off.
                    changePeople.setText(str + "人");
                    positionEditPost.people_number = str + "人";
                    break;
                case 200:      //地址
                    changeAddress.setText(data.getStringExtra("details"));
                    positionEditPost.address_id = data.getStringExtra("address_id");   //地址id
                    positionEditPost.province = data.getStringExtra("province");  //地址 （省）
                    positionEditPost.city = data.getStringExtra("city");      //地址 （市）
                    positionEditPost.area = data.getStringExtra("area");     //地址 （区）
                    positionEditPost.street = data.getStringExtra("street");    //地址 （街道）
                    positionEditPost.details = data.getStringExtra("details");     //岗位详细地址
                    positionEditPost.longitude = data.getStringExtra("longitude");       //经度
                    positionEditPost.latitude = data.getStringExtra("latitude");  //纬度
                    break;
                case 300:      //联系人
                    changeContacts.setText(str);
                    positionEditPost.contacts = str;
                    break;
                case 400:      //联系方式
                    changeContactnumber.setText(str);
                    positionEditPost.phone = str;
                    break;
                case 1100:     //岗位名称
                    changeJob.setText(str);
                    positionEditPost.position_title = str;
                    break;
                case 1200:     //行业类别
                    changeTrade.setText(data.getStringExtra("text"));
                    positionEditPost.industry = data.getStringExtra("text");
                    break;
            }
        }
    }

    /**
     * Keeps the flag, the image and the request's disability code in step: "1" when true, "2" when
     * false. This matches the codes read when the job is loaded.
     */
    private void setDisabled(boolean disabled) {
        isDisabled = disabled;
        if (disabled) {
            changeDisabled.setImageResource(R.mipmap.sczw_choose_02);
            positionEditPost.disability = "1";
        } else {
            changeDisabled.setImageResource(R.mipmap.sczw_choose_01);
            positionEditPost.disability = "2";
        }
    }

    /**
     * Same pattern as setDisabled, for whether graduates are accepted: the flag, the image and the
     * request's graduate code move together.
     */
    private void setGraduates(boolean graduates) {
        isGraduates = graduates;
        if (graduates) {
            changeGraduates.setImageResource(R.mipmap.sczw_choose_02);
            positionEditPost.graduate = "1";
        } else {
            changeGraduates.setImageResource(R.mipmap.sczw_choose_01);
            positionEditPost.graduate = "2";
        }
    }
}
