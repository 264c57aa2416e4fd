/*
 * Lets a company edit one of its part-time job postings. onCreate reads position_id from the
 * launching Intent and fetches the posting, and the fetch callback copies every server field into
 * the shared positionEditPost request and shows the values in the row TextViews. Each row click
 * then toggles a flag, opens a picker through pickerViewHelper, opens a dialog or starts another
 * screen for a result, and the picker callback and onActivityResult write the chosen value both to
 * the row and to positionEditPost. Save copies the description text into the request and sends it,
 * and the returned code decides whether the screen closes. Because the fetch callback overwrites
 * every request field, edits only last if they are made after it has run.
 */
package com.lc.working.company.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.common.activity.ChooseBusiness02Activity;
import com.lc.working.common.activity.EditActivity;
import com.lc.working.common.activity.PositionNameActivity;
import com.lc.working.common.dialog.ChooseComIDDialog;
import com.lc.working.company.bean.PositionInfoBean;
import com.lc.working.company.conn.CreditExplainPost;
import com.lc.working.company.conn.PositionEditPost;
import com.lc.working.company.conn.PositionInfoPost;
import com.lc.working.util.PickerViewHelper;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

/**
 * 兼职职位详情编辑
 */
public class ParttimeJobDetailChangeActivity extends BaseActivity {

    /**
     * Row labels, each showing the current value of one posting field; every place that changes a
     * label also sets the matching positionEditPost field so the two stay in step.
     */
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
    @Bind(R.id.change_time_textview)
    TextView changeTime;
    @Bind(R.id.change_experience_textview)
    TextView changeExperience;
    @Bind(R.id.change_cycle_textview)
    TextView changeCycle;
    @Bind(R.id.change_address_textview)
    TextView changeAddress;
    @Bind(R.id.change_unit_textview)
    TextView changeUnit;
    @Bind(R.id.change_contacts_textview)
    TextView changeContacts;
    @Bind(R.id.change_contactnumber_textview)
    TextView changeContactnumber;
    /**
     * The description is read into the request only when save is pressed, so typing alone never
     * changes positionEditPost.
     */
    @Bind(R.id.change_info_edittext)
    EditText changeInfo;
    /**
     * Check icons for the two yes/no flags, drawn by setDisabled and setGraduates.
     */
    @Bind(R.id.change_disabled_imageview)
    ImageView changeDisabled;
    @Bind(R.id.change_graduates_imageview)
    ImageView changeGraduates;

    /**
     * These flags record the current checked state so a click can flip it; the false starting
     * values are replaced by the fetch callback through setDisabled and setGraduates.
     */
    private boolean isDisabled = false;
    private boolean isGraduates = false;
    /**
     * The explanation text is made visible only when the grab-check result is "1"; the label below
     * shows the on/off word and the LinearLayout is the clickable switch row.
     */
    @Bind(R.id.fight_context_text)
    TextView fightContextText;
    @Bind(R.id.parttime_is_grab_check_textview)
    TextView parttimeIsGrabCheckTextview;
    @Bind(R.id.parttime_is_grab_check)
    LinearLayout parttimeIsGrabCheck;

    /**
     * 隐藏抢单开关及说明文案
     */
    private void setSettingIsGrab() {
        parttimeIsGrabCheck.setVisibility(View.GONE);
        fightContextText.setVisibility(View.GONE);
    }

    /**
     * 设置文案内容
     */
    private void setCreditExplain() {
        // Asks the server for the explanation text and puts it into fightContextText.
        CreditExplainPost creditExplainPost = new CreditExplainPost(new AsyCallBack<String>() {
            @Override
            public void onSuccess(String toast, int type, String s) throws Exception {
                super.onSuccess(toast, type, s);
                fightContextText.setText(s);
                // The text is loaded but kept hidden; whether it shows is decided only by the
                // grab-check result in onActivityResult.
                fightContextText.setVisibility(View.GONE);
            }
        });
        creditExplainPost.execute(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_parttimejob_detail_change);
        // Binding must come before any use of the fields, and the fetch callback below writes to
        // them.
        ButterKnife.bind(this);
        // selectListener is a field initialiser, so it already exists here; field initialisers run
        // when the activity is constructed, before onCreate.
        pickerViewHelper = new PickerViewHelper(activity,selectListener);
        // The id must be set before execute because the request carries it; a missing extra leaves
        // position_id null.
        positionInfoPost.position_id = getIntent().getStringExtra("position_id");
        positionInfoPost.execute();
    }

    /**
     * The save request doubles as the screen's edit state: every field the user changes is written
     * into it, and save sends whatever it holds at that moment.
     */
    PositionEditPost positionEditPost = new PositionEditPost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String s) throws Exception {
            super.onSuccess(toast, type, s);
            // s carries a status code as text: "200" shows the message and closes the screen,
            // "402" shows it and opens ComRefreshJobActivity through startVerifyActivity, and any
            // other code only shows the message, so the user stays to retry.
            if (s.equals("200")) {
                showToast(toast);
                finish();
            } else if (s.equals("402")) {
               showToast(toast);
                startVerifyActivity(ComRefreshJobActivity.class);

            }else {
                showToast(toast);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // On a network or server failure the screen stays open with its edits, so save can be
            // pressed again.
            super.onFail(toast, type);
            UtilToast.show(toast);
        }
    });

    /**
     * Fetches the posting named by position_id and fills both the request and the screen from it.
     */
    PositionInfoPost positionInfoPost = new PositionInfoPost(new AsyCallBack<PositionInfoBean>() {
        @Override
        public void onSuccess(String toast, int type, PositionInfoBean partTimeJobDetailBean) throws Exception {
            super.onSuccess(toast, type, partTimeJobDetailBean);
            positionInfoBean = partTimeJobDetailBean;

            // Every field is copied so that a save sends the unchanged stored value for anything
            // the user did not edit.
            positionEditPost.position_id = positionInfoBean.getData().getId();
            positionEditPost.company_category = positionInfoBean.getData().getCompany_category();
            positionEditPost.position_title = positionInfoBean.getData().getPosition_title();
            positionEditPost.industry = positionInfoBean.getData().getIndustry();
            positionEditPost.people_number = positionInfoBean.getData().getPeople_number();
            // The request takes the education id while the label below shows the education name,
            // matching the picker callback, which stores select02 and displays select01.
            positionEditPost.education = positionInfoBean.getData().getEducation_id();
            positionEditPost.experience = positionInfoBean.getData().getExperience();
            positionEditPost.unit = positionInfoBean.getData().getUnit();
            positionEditPost.price = positionInfoBean.getData().getPrice();
            positionEditPost.day = positionInfoBean.getData().getDay();
            positionEditPost.address_id = positionInfoBean.getData().getAddress_id();
            positionEditPost.period = positionInfoBean.getData().getPeriod();
            positionEditPost.contacts = positionInfoBean.getData().getContacts();
            positionEditPost.phone = positionInfoBean.getData().getPhone();
            positionEditPost.disability = positionInfoBean.getData().getDisability();
            positionEditPost.graduate = positionInfoBean.getData().getGraduate();
            positionEditPost.describe = positionInfoBean.getData().getDescribe();
            positionEditPost.details = positionInfoBean.getData().getDetails();
            positionEditPost.street = positionInfoBean.getData().getStreet();
            positionEditPost.area = positionInfoBean.getData().getArea();
            positionEditPost.city = positionInfoBean.getData().getCity();
            positionEditPost.province = positionInfoBean.getData().getProvince();
            positionEditPost.longitude = positionInfoBean.getData().getLongitude();
            positionEditPost.latitude = positionInfoBean.getData().getLatitude();

            // Labels add a unit character after the number, for example people_number "5" is shown
            // as "5人"; the click handlers strip that last character again before editing.
            changeStatus.setText(partTimeJobDetailBean.getData().getCompany_category());
            changeJob.setText(partTimeJobDetailBean.getData().getPosition_title());
            changeTrade.setText(partTimeJobDetailBean.getData().getIndustry());
            changePeople.setText(partTimeJobDetailBean.getData().getPeople_number() + "人");
            changeEducation.setText(partTimeJobDetailBean.getData().getEducation());
            changeUnit.setText(partTimeJobDetailBean.getData().getUnit());
            changePrice.setText(partTimeJobDetailBean.getData().getPrice() + "元");
            changeTime.setText(partTimeJobDetailBean.getData().getDay() + "天");
            changeExperience.setText(partTimeJobDetailBean.getData().getExperience());
            changeCycle.setText(partTimeJobDetailBean.getData().getPeriod());
            changeAddress.setText(partTimeJobDetailBean.getData().getDetails());
            changeContacts.setText(partTimeJobDetailBean.getData().getContacts());
            changeContactnumber.setText(partTimeJobDetailBean.getData().getPhone());
            // Only "1" counts as checked; any other value, including the "2" that
            // setDisabled(false) writes, shows the unchecked icon.
            if (partTimeJobDetailBean.getData().getDisability().equals("1")) {
                setDisabled(true);
            } else {
                setDisabled(false);
            }
            if (partTimeJobDetailBean.getData().getGraduate().equals("1")) {
                setGraduates(true);
            } else {
                setGraduates(false);
            }
            changeInfo.setText(partTimeJobDetailBean.getData().getDescribe());
            // The grab-check value is copied here rather than above and is passed on to
            // ComPartSwitchActivity when the switch row is clicked.
            positionEditPost.is_grab_check = partTimeJobDetailBean.getData().getIs_grab_check();
            setSettingIsGrab();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            UtilToast.show(toast);
            // With no posting to edit the screen closes after showing the error.
            finish();
        }
    });

    /**
     * Holds the last fetched posting; edits go to positionEditPost, not to this bean.
     */
    PositionInfoBean positionInfoBean;


    /**
     * The same ids are given click listeners in the binder, and this single handler tells them
     * apart by the clicked view's id.
     */
    @OnClick({R.id.finish, R.id.save, R.id.change_status, R.id.change_job, R.id.change_trade,
            R.id.change_people, R.id.change_education, R.id.change_price, R.id.change_experience,
            R.id.change_address, R.id.change_contacts, R.id.change_contactnumber, R.id.change_unit,
            R.id.change_disabled, R.id.change_graduates, R.id.change_time, R.id.change_cycle, R.id.parttime_is_grab_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.finish:
                finish();
                break;
            case R.id.save:
                // The description is taken from the EditText at save time, so this is the only
                // place its value reaches the request.
                positionEditPost.describe = changeInfo.getText().toString();
                positionEditPost.execute();
                break;
            case R.id.change_status:
                // Each of the three dialog choices puts the same fixed text into both the label
                // and the request, so the server receives the displayed wording.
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
                // Request codes pair with cases in onActivityResult: 1101 returns the job title in
                // "str" and 1201 returns the industry in "text".
                startActivityForResult(new Intent(this, PositionNameActivity.class), 1101);
                break;
            case R.id.change_trade:
                startActivityForResult(new Intent(this, ChooseBusiness02Activity.class), 1201);
                break;
            case R.id.change_people:
                // The else branch strips the unit character, so "5人" is passed as "5". Empty text
                // is passed unchanged because substring(0, -1) would throw
                // StringIndexOutOfBoundsException.
                if (getText(changePeople).equals("")) {
                    startActivityForResult(new Intent(activity, EditActivity.class)
                            .putExtra("context",getText(changePeople))
                            .putExtra("type","change_people"), 101);
                }else {
                    startActivityForResult(new Intent(activity, EditActivity.class)
                            .putExtra("context",getText(changePeople).substring(0,getText(changePeople).length()-1))
                            .putExtra("type","change_people"), 101);
                }
                break;
            case R.id.change_education: //学历
                // The picker reports back through selectListener with the same type key,
                // "education" here.
                pickerViewHelper.showPickerView("education");

                break;
            case R.id.change_price:
                if (getText(changePrice).equals("")) {
                    startActivityForResult(new Intent(activity, EditActivity.class)
                            .putExtra("context",getText(changePrice))
                            .putExtra("type","change_price"), 500);
                }else {
                    // Same stripping as for people: "50元" is passed as "50" with request code 500.
                    startActivityForResult(new Intent(activity, EditActivity.class)
                            .putExtra("context",getText(changePrice).substring(0,getText(changePrice).length()-1))
                            .putExtra("type","change_price"), 500);
                }


                break;
            case R.id.change_experience:
                pickerViewHelper.showPickerView("working_years");

                break;
            case R.id.change_address:
                // The address screen returns its parts as separate extras, which case 201 copies
                // one by one.
                startActivityForResult(new Intent(activity, AddressListActivity.class), 201);
                break;
            case R.id.change_contacts:
                startActivityForResult(new Intent(activity, EditActivity.class)
                        .putExtra("context",getText(changeContacts))
                        .putExtra("type","contacts"), 301);
                break;
            case R.id.change_contactnumber:
                startActivityForResult(new Intent(activity, EditActivity.class)
                        .putExtra("context",getText(changeContactnumber))
                        .putExtra("type","contactnumber"), 401);
                break;
            case R.id.change_disabled:
                // Each click flips the recorded state; setDisabled updates the icon and the
                // request value together.
                setDisabled(!isDisabled);
                break;
            case R.id.change_graduates:
                setGraduates(!isGraduates);
                break;
            case R.id.parttime_is_grab_check:
                Intent intent = new Intent(this, ComPartSwitchActivity.class);
                // The current value is passed so the switch screen can start from it; its answer
                // comes back under request code 88.
                intent.putExtra("is_grab_check", positionEditPost.is_grab_check);
                startActivityForResult(intent, 88);
                break;
            case R.id.change_unit:
                pickerViewHelper.showPickerView("unit");

                break;
            case R.id.change_time:
                if (getText(changeTime).equals("")) {
                    startActivityForResult(new Intent(activity, EditActivity.class)
                            .putExtra("context",getText(changeTime))
                            .putExtra("type","change_time"), 600);
                }else {
                    // Same stripping as for people: "3天" is passed as "3" with request code 600.
                    startActivityForResult(new Intent(activity, EditActivity.class)
                            .putExtra("context",getText(changeTime).substring(0,getText(changeTime).length()-1))
                            .putExtra("type","change_time"), 600);
                }
                break;

            case R.id.change_cycle:
                pickerViewHelper.showPickerView("change_cycle");
                break;
        }
    }


    /**
     * Keeps the flag, the icon and the request in step, encoding true as "1" and false as "2".
     */
    private void setDisabled(boolean bool) {
        isDisabled = bool;
        if (bool) {
            changeDisabled.setImageResource(R.mipmap.sczw_choose_02);
            positionEditPost.disability = "1";
        } else {
            changeDisabled.setImageResource(R.mipmap.sczw_choose_01);
            positionEditPost.disability = "2";
        }
    }

    /**
     * Same encoding as setDisabled: true becomes "1" and false becomes "2", for the graduates
     * flag.
     */
    private void setGraduates(boolean bool) {
        isGraduates = bool;
        if (bool) {
            changeGraduates.setImageResource(R.mipmap.sczw_choose_02);
            positionEditPost.graduate = "1";
        } else {
            changeGraduates.setImageResource(R.mipmap.sczw_choose_01);
            positionEditPost.graduate = "2";
        }
    }

    PickerViewHelper pickerViewHelper;
    /**
     * The type key equals the string passed to showPickerView. Education shows select01 and stores
     * select02; the other three types store the same text they show. select03 is not used, and an
     * unknown key changes nothing.
     */
    PickerViewHelper.PickerViewSelectListener selectListener = new PickerViewHelper.PickerViewSelectListener() {
        @Override
        public void onSelect(String type, String select01, String select02, String select03) {
            switch (type){
                case "education":
                    changeEducation.setText(select01);
                    positionEditPost.education = select02;
                    break;
                case "working_years":
                    changeExperience.setText(select01);
                    positionEditPost.experience = select01;
                    break;
                case "change_cycle":
                    changeCycle.setText(select01);
                    positionEditPost.period = select01;
                    break;
                case "unit":
                    changeUnit.setText(select01);
                    positionEditPost.unit = select01;
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent, for example when a screen closes without a result, is ignored; resultCode
        // is not checked, so any returned Intent is applied.
        if (data != null) {
            // Most cases take their value from "str"; cases 201 and 1201 read their own extras
            // instead.
            String message = data.getStringExtra("str");
            switch (requestCode) {
                case 101:
                    // The label and the request both get the unit character, for example "5"
                    // becomes "5人" in each.
                    changePeople.setText(message + "人");
                    positionEditPost.people_number = message + "人";
                    break;
                case 201:
                    // The visible address is the details text, while the request also keeps the
                    // id, the region parts and the coordinates.
                    changeAddress.setText(data.getStringExtra("details"));
                    positionEditPost.address_id = data.getStringExtra("address_id");
                    positionEditPost.province = data.getStringExtra("province");
                    positionEditPost.city = data.getStringExtra("city");
                    positionEditPost.area = data.getStringExtra("area");
                    positionEditPost.street = data.getStringExtra("street");
                    positionEditPost.details = data.getStringExtra("details");
                    positionEditPost.longitude = data.getStringExtra("longitude");
                    positionEditPost.latitude = data.getStringExtra("latitude");
                    break;
                case 301:
                    changeContacts.setText(message);
                    positionEditPost.contacts = message;
                    break;
                case 401:
                    changeContactnumber.setText(message);
                    positionEditPost.phone = message;
                    break;
                case 500:
                    // Only the label gets the unit: "50" is shown as "50元" while price is stored
                    // as "50".
                    changePrice.setText(message + "元");
                    positionEditPost.price = message;
                    break;
                case 600:
                    changeTime.setText(message + "天");
                    positionEditPost.day = message;
                    break;
                case 1101:
                    changeJob.setText(message);
                    positionEditPost.position_title = message;
                    break;
                case 1201:
                    changeTrade.setText(data.getStringExtra("text"));
                    positionEditPost.industry = data.getStringExtra("text");
                    break;
                case 88://切换抢单
                    positionEditPost.is_grab_check = message;
                    // "1" shows the explanation and the on label; any other value hides the
                    // explanation and shows the off label.
                    if (positionEditPost.is_grab_check.equals("1")) {
                        fightContextText.setVisibility(View.VISIBLE);
                        parttimeIsGrabCheckTextview.setText("开启");
                    } else {
                        fightContextText.setVisibility(View.GONE);
                        parttimeIsGrabCheckTextview.setText("关闭");
                    }
                    break;
            }
        }
    }
}
