/*
 * Collects one education entry for a resume (school, degree, start and end month, major) and sends
 * it either as a new entry or as an edit of an existing one. An education_id extra decides the
 * mode: when it is present, initData fetches the entry, fills the labels and the edit request, and
 * save sends EducationEditPost; otherwise save sends EducationCreatePost. Picker choices and
 * results from the school and major screens are written into both request objects at once, so
 * either one is ready to send. Start and end months live in startTime and endTime and are checked
 * against each other through checkTime before either is accepted.
 */
package com.lc.working.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.common.activity.EditActivity;
import com.lc.working.user.bean.EducationInfoBean;
import com.lc.working.user.conn.EducationCreatePost;
import com.lc.working.user.conn.EducationEditPost;
import com.lc.working.user.conn.EducationInfoPost;
import com.lc.working.util.PickerViewHelper;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Description: 添加教育经历
 */
public class UserAddEduBackActivity extends BaseActivity {
    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.school_name_text)
    TextView schoolNameText;
    @Bind(R.id.school_name)
    LinearLayout schoolName;
    @Bind(R.id.edu_text)
    TextView eduText;
    @Bind(R.id.edu_layout)
    LinearLayout eduLayout;
    @Bind(R.id.start_text)
    TextView startText;
    @Bind(R.id.start_layout)
    LinearLayout startLayout;
    @Bind(R.id.end_text)
    TextView endText;
    @Bind(R.id.end_layout)
    LinearLayout endLayout;
    @Bind(R.id.major_text)
    TextView majorText;
    @Bind(R.id.major_layout)
    LinearLayout majorLayout;

    /**
     * Created in onCreate after the views are bound; the degree, start and end rows call it, so it
     * must exist before any of them is tapped.
     */
    PickerViewHelper pickerViewHelper;
    /**
     * Read from the launching intent in initData; it is copied into the create request only at
     * save time.
     */
    String resume_id = "";
    /**
     * Stays empty unless the intent carries an education_id; a non-empty value is what switches
     * save to the edit request.
     */
    String education_id = "";
    /**
     * Both request callbacks show the message s returned on success and then close the screen. On
     * failure they only defer to the base callback, so the screen stays open with the entered
     * values.
     */
    EducationCreatePost educationCreatePost = new EducationCreatePost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String s) throws Exception {
            super.onSuccess(toast, type, s);
            showToast(s);
            finish();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });
    EducationEditPost educationEditPost = new EducationEditPost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String s) throws Exception {
            super.onSuccess(toast, type, s);
            showToast(s);
            finish();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });
    /**
     * Held as year-month strings and empty until picked or loaded. checkTime treats an empty value
     * as nothing to compare, and the end row refuses to open while startTime is empty.
     */
    String startTime = "";
    String endTime = "";
    PickerViewHelper.PickerViewSelectListener selectListener = new PickerViewHelper.PickerViewSelectListener() {
        @Override
        public void onSelect(String type, String select01, String select02, String select03) {
            String check = "";
            switch (type) {
                case "education":
                    eduText.setText(select01);
                    educationCreatePost.education = select01;
                    educationEditPost.education = select01;
                    break;
                case "start_time":
                    // The month part has '月' stripped before joining, so picking "2015" and "9月"
                    // gives "2015-9". The yyyy-MM parser in checkTime still reads that as
                    // September 2015, while the label shows "2015年9月".
                    String newStart = select01 + "-" + select02.replace("月", "");
                    // startTime is assigned only after validation, so a rejected pick leaves the
                    // stored start, the label and the requests at the old value.
                    check = checkTime(newStart, endTime);
                    if (check.equals("")) {
                        startTime = newStart;
                        startText.setText(select01 + "年" + select02);
                        educationCreatePost.start_time = startTime;
                        educationEditPost.start_time = startTime;
                    } else {
                        showToast(check);
                    }
                    break;
                case "end_time":
                    // As with the start, endTime is assigned only when the pick is accepted.
                    String newEnd = select01 + "-" + select02.replace("月", "");
                    // Compares against the currently stored start, so the end is also checked when
                    // the start came from the server rather than from the picker.
                    check = checkTime(startTime, newEnd);
                    if (check.equals("")) {
                        endTime = newEnd;
                        endText.setText(select01 + "年" + select02);
                        educationCreatePost.end_time = endTime;
                        educationEditPost.end_time = endTime;
                    } else {
                        showToast(check);
                    }
                    break;
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_add_edu_back);
        ButterKnife.bind(this);
        // Must come after ButterKnife.bind, since titleView is null until then.
        initTitle(titleView, "编辑", "保存");
        titleView.setOnTitleItemClickListener(new TitleView.OnTitleItemClickListener() {
            @Override
            public void onLeftItemClicked() {
                finish();
            }

            @Override
            public void onRightItemClicked() {
                // A non-empty education_id means the screen was opened on an existing entry, so
                // the edit request is validated and sent; otherwise the create request is.
                if (!education_id.equals("")) {
                    String check = educationEditPost.check();
                    if (check.equals("")) {
                        educationEditPost.execute(activity);
                    } else {
                        showToast(check);
                    }
                } else {
                    String check = educationCreatePost.check();
                    if (check.equals("")) {
                        // member_id and resume_id are filled only after check() has passed, just
                        // before the request is sent.
                        educationCreatePost.member_id = getUID();
                        educationCreatePost.resume_id = resume_id;
                        educationCreatePost.execute(activity);
                    } else {
                        showToast(check);
                    }
                }
            }
        });
        pickerViewHelper = new PickerViewHelper(activity, selectListener);
        initData();
    }

    private void initData() {
        // resume_id is read in both modes: the create request uses it at save time, and the info
        // request below needs it alongside education_id.
        resume_id = getIntent().getStringExtra("resume_id");
        if (getIntent().hasExtra("education_id")) {
            education_id = getIntent().getStringExtra("education_id");
            new EducationInfoPost(education_id, resume_id, new AsyCallBack<EducationInfoBean>() {

                @Override
                public void onSuccess(String toast, int type, EducationInfoBean educationInfoBean) throws Exception {
                    super.onSuccess(toast, type, educationInfoBean);
                    // Loaded values are shown exactly as the server returns them, not in the
                    // year/month label format the picker produces. startTime and endTime take the
                    // same raw strings, so later picks are checked against them and the end row
                    // becomes available.
                    eduText.setText(educationInfoBean.getData().getEducation());
                    startText.setText(educationInfoBean.getData().getStart_time());
                    endText.setText(educationInfoBean.getData().getEnd_time());
                    schoolNameText.setText(educationInfoBean.getData().getSchool_name());
                    majorText.setText(educationInfoBean.getData().getSpecialty_name());
                    startTime = educationInfoBean.getData().getStart_time();
                    endTime = educationInfoBean.getData().getEnd_time();
                    // Only the edit request is filled here, because a non-empty education_id makes
                    // save use the edit request.
                    educationEditPost.education_id = education_id;
                    educationEditPost.education = educationInfoBean.getData().getEducation();
                    educationEditPost.start_time = educationInfoBean.getData().getStart_time();
                    educationEditPost.end_time = educationInfoBean.getData().getEnd_time();
                    educationEditPost.school_name = educationInfoBean.getData().getSchool_name();
                    educationEditPost.member_id = getUID();
                    educationEditPost.specialty_name = educationInfoBean.getData().getSpecialty_name();
                }

                @Override
                public void onFail(String toast, int type) throws Exception {
                    super.onFail(toast, type);
                }
            }).execute(this);
        }
    }

    /**
     * Returns "" when either time is empty or the start month is strictly before the end month,
     * and an error message otherwise; callers treat "" as acceptance. For example, "2015-09" to
     * "2019-06" passes, "2019-06" to "2015-09" gets the end-before-start message, and two equal
     * months get a separate message.
     */
    private String checkTime(String startTime, String endTime) {
        String check = "";
        if (endTime.equals("")) {
            check = "";
        } else {
            if (startTime.equals("")) {
                check = "";
            } else {
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM");
                Date startDate = null;//将字符串转换成日期
                Date endDate = null;
                try {
                    startDate = df.parse(startTime);
                    endDate = df.parse(endTime);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Each parsed value is the first instant of its month, so comparing the
                // millisecond times orders months correctly across years.
                if (startDate.getTime() > endDate.getTime()) {
                    check = "结束时间早于开始时间";
                } else if (startDate.getTime() == endDate.getTime()) {
                    check = "开始时间和结束时间相等";
                } else {
                    check = "";
                }
            }
        }
        return check;
    }

    /**
     * School and major open other screens for a result under request codes 100 and 200. Degree and
     * start open the picker directly, and the end picker opens only once a start exists.
     */
    @OnClick({R.id.school_name, R.id.edu_layout, R.id.start_layout, R.id.end_layout, R.id.major_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.school_name:
                startActivityForResult(new Intent(activity, EditActivity.class).putExtra("type", "school"), 100);
                break;
            case R.id.edu_layout:
                pickerViewHelper.showPickerView("education");
                break;
            case R.id.start_layout:
                pickerViewHelper.showPickerView("start_time");
                break;
            case R.id.end_layout:
                // Requiring a start first means checkTime always has a start to compare an end
                // pick against.
                if (startTime.equals("")) {
                    showToast("请先选择开始时间");
                } else {
                    pickerViewHelper.showPickerView("end_time");
                }
                break;
            case R.id.major_layout:
                startActivityForResult(new Intent(activity, ChooseMajorActivity.class), 200);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts on any returned Intent whatever the resultCode; a screen that closes without data
        // changes nothing. The chosen text comes back in the "str" extra and is written to the
        // label and to both requests.
        if (data != null) {
            String str = data.getStringExtra("str");
            switch (requestCode) {
                case 100:
                    schoolNameText.setText(str);
                    educationCreatePost.school_name = str;
                    educationEditPost.school_name = str;
                    break;
                case 200:
                    majorText.setText(str);
                    educationCreatePost.specialty_name = str;
                    educationEditPost.specialty_name = str;
                    break;
            }
        }
    }
}
