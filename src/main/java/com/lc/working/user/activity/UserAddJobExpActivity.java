/*
 * Shows a form for one work-experience entry of a resume and submits it as either a new entry or
 * an edit. If the intent carries an experience id, the stored entry is loaded into the labels and
 * the edit request. Otherwise the form starts empty and saving sends the create request. Each
 * field is filled by a picker dialog or by a child activity whose result comes back through
 * onActivityResult. Every chosen value is written to both request objects at once, so whichever
 * request the save button sends already holds all fields. Start and end months are checked against
 * each other before either is stored.
 */
package com.lc.working.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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
import com.lc.working.user.bean.JobExpInfoBean;
import com.lc.working.user.conn.JobExpCreatePost;
import com.lc.working.user.conn.JobExpEditPost;
import com.lc.working.user.conn.JobExpInfoPost;
import com.lc.working.util.PickerViewHelper;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

import java.text.SimpleDateFormat;
import java.util.Date;

public class UserAddJobExpActivity extends BaseActivity {
    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.company_name_text)
    TextView companyNameText;
    @Bind(R.id.company_name)
    LinearLayout companyName;
    @Bind(R.id.start_text)
    TextView startText;
    @Bind(R.id.start_layout)
    LinearLayout startLayout;
    @Bind(R.id.end_text)
    TextView endText;
    @Bind(R.id.end_layout)
    LinearLayout endLayout;
    @Bind(R.id.business_text)
    TextView businessText;
    @Bind(R.id.business_layout)
    LinearLayout businessLayout;
    @Bind(R.id.position_text)
    TextView positionText;
    @Bind(R.id.position_layout)
    LinearLayout positionLayout;
    @Bind(R.id.income_text)
    TextView incomeText;
    @Bind(R.id.income_layout)
    LinearLayout incomeLayout;
    @Bind(R.id.describe_text)
    TextView describeText;
    @Bind(R.id.describe_layout)
    LinearLayout describeLayout;
    /**
     * Stays null unless the launching intent has the experience_id extra; a non-null value is what
     * switches saving to the edit request.
     */
    String experience_id;
    PickerViewHelper pickerViewHelper;
    /**
     * Field values are set on this object as the user edits, and it is executed on save; on
     * success the server's result text is shown and the screen closes.
     */
    JobExpEditPost jobExpEditPost = new JobExpEditPost(new AsyCallBack<String>() {

        @Override
        public void onSuccess(String toast, int type, String result) throws Exception {
            super.onSuccess(toast, type, result);
            showToast(result);
            finish();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            showToast(toast);
        }

    });
    /**
     * Mirror of the edit request for a new entry; it receives the same field values and finishes
     * the screen on success.
     */
    JobExpCreatePost jobExpCreatePost = new JobExpCreatePost(new AsyCallBack<String>() {

        @Override
        public void onSuccess(String toast, int type, String result) throws Exception {
            super.onSuccess(toast, type, result);
            showToast(result);
            finish();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            showToast(toast);
        }

    });
    /**
     * Replaced in initData by the intent extra, which is null when the extra is missing.
     */
    String resume_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_add_job_exp);
        ButterKnife.bind(this);
        initTitle(titleView, "编辑", "保存");
        titleView.setOnTitleItemClickListener(new TitleView.OnTitleItemClickListener() {
            @Override
            public void onLeftItemClicked() {
                finish();
            }

            @Override
            public void onRightItemClicked() {
                // check() returns an empty string when the request is complete and a message
                // otherwise; the ids are set only after it passes, just before sending.
                if (experience_id != null) {
                    String check = jobExpEditPost.check();
                    if (check.equals("")) {
                        jobExpEditPost.experience_id = experience_id;
                        jobExpEditPost.resume_id = resume_id;
                        jobExpEditPost.execute(activity);
                    } else {
                        showToast(check);
                    }
                } else {
                    String check = jobExpCreatePost.check();
                    if (check.equals("")) {
                        // Only the create request carries the member id, read from getUID.
                        jobExpCreatePost.member_id=getUID();
                        jobExpCreatePost.resume_id=resume_id;
                        jobExpCreatePost.execute(activity);
                    } else {
                        showToast(check);
                    }
                }

            }
        });
        initData();
        // The helper is built after initData, so picker rows can be used only once onCreate has
        // finished.
        pickerViewHelper = new PickerViewHelper(activity, selectListener);
    }


    private void initData() {
        resume_id = getIntent().getStringExtra("resume_id");
        // Without this extra the form stays empty for a new entry. With it, the stored entry is
        // fetched and copied into both the edit request and the labels.
        if (getIntent().hasExtra("experience_id")) {//已有经历
            experience_id = getIntent().getStringExtra("experience_id");
            new JobExpInfoPost(experience_id, resume_id, new AsyCallBack<JobExpInfoBean>() {
                @Override
                public void onSuccess(String toast, int type, JobExpInfoBean jobExpInfoBean) throws Exception {
                    super.onSuccess(toast, type, jobExpInfoBean);
                    jobExpEditPost.company_name=jobExpInfoBean.getData().getCompany_name();
                    jobExpEditPost.start_time=jobExpInfoBean.getData().getStart_time();
                    jobExpEditPost.end_time=jobExpInfoBean.getData().getEnd_time();
                    jobExpEditPost.industry=jobExpInfoBean.getData().getIndustry();
                    jobExpEditPost.position_name=jobExpInfoBean.getData().getPosition_name();
                    jobExpEditPost.salary=jobExpInfoBean.getData().getSalary();
                    jobExpEditPost.description=jobExpInfoBean.getData().getDescription();
                    // startTime and endTime are seeded here as well, so the end-row guard and
                    // checkTime compare against the loaded dates and not against empty strings.
                    startTime=jobExpInfoBean.getData().getStart_time();
                    endTime=jobExpInfoBean.getData().getEnd_time();
                    companyNameText.setText(jobExpInfoBean.getData().getCompany_name());
                    startText.setText(jobExpInfoBean.getData().getStart_time());
                    endText.setText(jobExpInfoBean.getData().getEnd_time());
                    businessText.setText(jobExpInfoBean.getData().getIndustry());
                    positionText.setText(jobExpInfoBean.getData().getPosition_name());
                    // The label adds a per-month unit suffix while the request keeps the bare
                    // salary value; the income picker follows the same split.
                    incomeText.setText(jobExpInfoBean.getData().getSalary()+"元/月");
                    describeText.setText(jobExpInfoBean.getData().getDescription());
                }

                @Override
                public void onFail(String toast, int type) throws Exception {
                    super.onFail(toast, type);
                }
            }).execute(this);
        }
    }

    /**
     * Hold the chosen months as "year-month" text for validation; an empty string means not
     * chosen, and checkTime lets that case pass.
     */
    String startTime = "";
    String endTime = "";
    /**
     * One listener serves all three pickers, and the type string passed to showPickerView picks
     * the branch.
     */
    PickerViewHelper.PickerViewSelectListener selectListener = new PickerViewHelper.PickerViewSelectListener() {
        @Override
        public void onSelect(String type, String select01, String select02, String select03) {
            switch (type) {
                case "income":
                    incomeText.setText(select01 + "元/月");
                    jobExpCreatePost.salary=select01;
                    jobExpEditPost.salary=select01;
                    break;
                case "start_time":
                    // The month suffix is stripped to build a parseable value, e.g. select01
                    // "2020" and select02 "03月" give "2020-03", while the label shows the year, a
                    // year marker and the month as picked.
                    String newStart = select01 + "-" + select02.replace("月", "");
                    // The new value is stored only after validation, so a rejected pick leaves
                    // startTime, the label and the requests at the old value.
                    String check = checkTime(newStart, endTime);
                    if (check.equals("")) {
                        startTime = newStart;
                        startText.setText(select01 + "年" + select02);
                        jobExpCreatePost.start_time=startTime;
                        jobExpEditPost.start_time=startTime;
                    } else {
                        showToast(check);
                    }
                    break;
                case "end_time":
                    String newEnd = select01 + "-" + select02.replace("月", "");
                    // The new end is compared against the current start, so an end at or before
                    // the start is rejected and the previous end stays.
                    String check2 = checkTime(startTime, newEnd);
                    if (check2.equals("")) {
                        endTime = newEnd;
                        endText.setText(select01 + "年" + select02);
                        jobExpCreatePost.end_time=endTime;
                        jobExpEditPost.end_time=endTime;
                    } else {
                        showToast(check2);
                    }
                    break;
            }
        }
    };


    /**
     * Returns an empty string when the pair is acceptable, or a message when the start is after
     * the end or both are equal. If either side is empty, the pair passes. Example: "2020-05"
     * against "2020-03" returns the start-after-end message, and "2020-03" against "2020-03"
     * returns the equal-dates message.
     */
    private String checkTime(String time01, String time02) {
        String result = "";
        if (time02.equals("")) {
            result = "";
        } else {
            if (time01.equals("")) {
                result = "";
            } else {
                // Parses month precision only, so two dates in the same month count as equal, and
                // the days are never compared.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                Date dt1=null;
                Date dt2=null;
                try {
                    dt1 = sdf.parse(time01);
                    dt2 = sdf.parse(time02);
                }catch (Exception e){
                    e.printStackTrace();
                }
                if (dt1.getTime()>dt2.getTime()) {
                    result = "结束时间早于开始时间";
                } else if (dt1.getTime()==dt2.getTime()) {
                    result = "开始时间和结束时间相等";
                }else {
                    result="";
                }
            }
        }
        return result;
    }

    @OnClick({R.id.company_name, R.id.position_layout, R.id.start_layout, R.id.end_layout, R.id.business_layout, R.id.income_layout, R.id.describe_layout})
    public void onViewClicked(View view) {
        // Text fields go to child activities, each with its own request code that onActivityResult
        // matches; times and income use the in-page picker.
        switch (view.getId()) {
            case R.id.company_name:
                startActivityForResult(new Intent(activity, EditActivity.class).putExtra("type", "com"), 100);
                break;
            case R.id.position_layout:
                startActivityForResult(new Intent(activity, PositionNameActivity.class), 700);
                break;
            case R.id.start_layout:
                pickerViewHelper.showPickerView("start_time");
                break;
            case R.id.end_layout:
                // The end picker opens only once a start exists, so checkTime always has a start
                // to compare a new end against.
                if (startTime.equals("")) {
                    showToast("请先选择开始时间");
                } else {
                    pickerViewHelper.showPickerView("end_time");
                }
                break;
            case R.id.business_layout:
                startActivityForResult(new Intent(activity, ChooseBusiness02Activity.class), 600);
                break;
            case R.id.income_layout:
                pickerViewHelper.showPickerView("income");
                break;
            case R.id.describe_layout:
                // The current description is passed in as the starting text for the editor.
                startActivityForResult(new Intent(activity, UserJobDescribeActivity.class).putExtra("str",getText(describeText)),200);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any returned intent is applied, and a screen closed
        // without data leaves the fields unchanged. Codes 100, 200 and 700 read the "str" extra.
        if (data!=null){
            String str = data.getStringExtra("str");
            switch (requestCode){
                case 100:
                    companyNameText.setText(str);
                    jobExpCreatePost.company_name=str;
                    jobExpEditPost.company_name=str;
                    break;
                case 200:
                    describeText.setText(str);
                    jobExpCreatePost.description=str;
                    jobExpEditPost.description=str;
                    break;
                case 600:
                    // The industry screen returns its label under "text" and an id under "id";
                    // only the label is stored, and the id is only logged.
                    jobExpCreatePost.industry=data.getStringExtra("text");
                    jobExpEditPost.industry=data.getStringExtra("text");
                    businessText.setText(data.getStringExtra("text"));
                    Log.e("bus_ID",data.getStringExtra("id"));
                    break;
                case 700:
                    positionText.setText(str);
                    jobExpCreatePost.position_name=str;
                    jobExpEditPost.position_name=str;
                    break;
            }
        }
    }
}
