/*
 * Screen for adding a project-experience entry to a resume or editing an existing one. onCreate
 * binds the views, sets up the title bar and picker, then initData reads the intent; if a
 * "project_id" extra is present, ProjectInfoPost loads the entry and fills both the edit request
 * and the labels. Clicking a row opens a month picker or a child screen for the name or
 * description, and each accepted value goes into its label and into both the create and the edit
 * request, so whichever request is sent carries the latest input. The title's right button sends
 * the edit request when project_id is non-empty and the create request otherwise, each only after
 * its check() returns an empty string.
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
import com.lc.working.user.bean.ProjectExpInfoBean;
import com.lc.working.user.conn.ProjectCreatePost;
import com.lc.working.user.conn.ProjectExpEditPost;
import com.lc.working.user.conn.ProjectInfoPost;
import com.lc.working.util.PickerViewHelper;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 新增或编辑项目经验
 */
public class UserAddProjectExpActivity extends BaseActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.project_name_text)
    TextView projectNameText;
    @Bind(R.id.project_name)
    LinearLayout projectName;
    @Bind(R.id.start_text)
    TextView startText;
    @Bind(R.id.start_layout)
    LinearLayout startLayout;
    @Bind(R.id.end_text)
    TextView endText;
    @Bind(R.id.end_layout)
    LinearLayout endLayout;
    @Bind(R.id.describe_text)
    TextView describeText;
    @Bind(R.id.describe_layout)
    LinearLayout describeLayout;
    /**
     * Created in onCreate with selectListener; every picker result comes back through that
     * listener's onSelect.
     */
    PickerViewHelper pickerViewHelper;

    String resume_id="";
    /**
     * Stays empty in create mode; only initData sets it, and then only when the intent carries a
     * "project_id" extra.
     */
    String project_id="";

    /**
     * On success it shows the server's string and closes the screen; a failure is left to the base
     * callback, and the screen stays open.
     */
    ProjectCreatePost projectCreatePost=new ProjectCreatePost(new AsyCallBack<String>() {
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
     * Fields are filled by the load in initData and then by the user's edits; success shows the
     * server's string and closes the screen, as with the create request.
     */
    ProjectExpEditPost projectEditPost=new ProjectExpEditPost(new AsyCallBack<String>() {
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
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_add_project_exp);
        ButterKnife.bind(this);
        // Sets the title text and the label of the right-hand button, which triggers the save
        // below.
        initTitle(titleView,"编辑","保存");
        titleView.setOnTitleItemClickListener(new TitleView.OnTitleItemClickListener() {
            @Override
            public void onLeftItemClicked() {
                finish();
            }

            @Override
            public void onRightItemClicked() {
                // project_id is the mode switch: non-empty means an existing entry was opened, so
                // the edit request is sent.
                if(!project_id.equals(""))
                {
                    String check=projectEditPost.check();
                    if(check.equals(""))
                    {
                        projectEditPost.execute(activity);
                    }
                    else
                    {
                        showToast(check);
                    }
                }
                else
                {
                    String check=projectCreatePost.check();
                    if(check.equals(""))
                    {
                        // Member and resume ids are set only here, just before sending; the edit
                        // request gets its member id from the loaded data instead.
                        projectCreatePost.member_id=getUID();
                        projectCreatePost.resume_id=resume_id;
                        projectCreatePost.execute(activity);
                    }
                    else
                    {
                        showToast(check);
                    }
                }

            }
        });
        // selectListener is a field initialised during construction, so it already exists here
        // even though it is declared further down.
        pickerViewHelper=new PickerViewHelper(activity,selectListener);
        initData();
    }
    private void initData() {
        resume_id=getIntent().getStringExtra("resume_id");
        // This is the only place edit mode starts; without the extra, every save goes through the
        // create request.
        if(getIntent().hasExtra("project_id"))
        {
            project_id=getIntent().getStringExtra("project_id");
            new ProjectInfoPost(project_id, resume_id, new AsyCallBack<ProjectExpInfoBean>() {
                @Override
                public void onSuccess(String toast, int type, ProjectExpInfoBean bean) throws Exception {
                    super.onSuccess(toast, type, bean);
                    // Every loaded value is copied into the edit request, so saving without
                    // changes sends the entry back as loaded.
                    projectEditPost.project_id=bean.getData().getId();
                    projectEditPost.member_id=bean.getData().getMember_id();
                    projectEditPost.project_name=bean.getData().getProject_name();
                    projectEditPost.start_time=bean.getData().getStart_time();
                    projectEditPost.end_time=bean.getData().getEnd_time();
                    projectEditPost.project_description=bean.getData().getProject_description();

                    // Seeding startTime and endTime lets checkTime compare new picks against the
                    // loaded dates and unlocks the end picker at once.
                    startTime=bean.getData().getStart_time();
                    endTime=bean.getData().getEnd_time();
                    startText.setText(bean.getData().getStart_time());
                    endText.setText(bean.getData().getEnd_time());
                    projectNameText.setText(bean.getData().getProject_name());
                    describeText.setText(bean.getData().getProject_description());
                }

                @Override
                public void onFail(String toast, int type) throws Exception {
                    super.onFail(toast, type);
                }
            }).execute(activity);
        }
    }

    /**
     * One handler serves all four rows; the clicked view's id chooses what to open.
     */
    @OnClick({R.id.start_layout, R.id.end_layout, R.id.describe_layout, R.id.project_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.start_layout:
                pickerViewHelper.showPickerView("start_time");
                break;
            case R.id.end_layout:
                // The end picker stays locked until a start month exists, whether picked or
                // loaded.
                if(startTime.equals(""))
                {
                    showToast("请先选择开始时间");
                }
                else
                {
                    pickerViewHelper.showPickerView("end_time");
                }
                break;
            case R.id.describe_layout:
                // Request codes 200 and 100 are the ones onActivityResult switches on; the current
                // description goes out under "str" so the child screen can start from it.
                startActivityForResult(new Intent(activity, UserProjectDescribeActivity.class).putExtra("str",getText(describeText)),200);
                break;
            case R.id.project_name:
                startActivityForResult(new Intent(activity, EditActivity.class).putExtra("type","pro"),100);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning without data leaves labels and requests unchanged; the result code itself is
        // not checked.
        if(data==null)
            return;
        // Both child screens return their text under the same "str" key, so the request code alone
        // tells which field it belongs to.
        String str=data.getStringExtra("str");
        switch (requestCode)
        {
            case 100:
                projectNameText.setText(str);
                // Written into both requests, because the mode is decided only when the user
                // saves.
                projectCreatePost.project_name=str;
                projectEditPost.project_name=str;
                break;
            case 200:
                describeText.setText(str);
                projectCreatePost.project_description=str;
                projectEditPost.project_description=str;
                break;
        }

    }
    /**
     * Month strings in "yyyy-MM" form, as built in onSelect; empty means not yet chosen, which
     * checkTime treats as nothing to compare.
     */
    String startTime="";
    String endTime="";

    PickerViewHelper.PickerViewSelectListener selectListener=new PickerViewHelper.PickerViewSelectListener() {
        @Override
        public void onSelect(String type, String select01, String select02, String select03) {
            switch (type)
            {
                case "start_time":
                    // If select01 is "2018" and select02 is "05月", the stored value is "2018-05"
                    // and the label shows "2018年05月".
                    String newStart=select01+"-"+select02.replace("月","");
                    // The new value is stored only after validation, so a rejected pick leaves
                    // startTime, the label and the requests at the earlier value.
                    String check=checkTime(newStart,endTime);
                    if(check.equals(""))
                    {
                        startTime=newStart;
                        startText.setText(select01+"年"+select02);
                        projectCreatePost.start_time=startTime;
                        projectEditPost.start_time=startTime;
                    }
                    else
                    {
                        showToast(check);
                    }
                    break;
                case "end_time":
                    String newEnd=select01+"-"+select02.replace("月","");
                    // The new end is checked against the current start, so a rejected pick leaves
                    // the earlier end value everywhere.
                    String check2=checkTime(startTime,newEnd);
                    if(check2.equals(""))
                    {
                        endTime=newEnd;
                        endText.setText(select01+"年"+select02);
                        projectCreatePost.end_time=endTime;
                        projectEditPost.end_time=endTime;
                    }
                    else
                    {
                        showToast(check2);
                    }
                    break;
            }
        }
    };

    /**
     * Returns an empty string to accept the pair or a message to show. If either side is empty the
     * pair is accepted. For example, start "2018-05" with end "2017-12" gives the end-before-start
     * message, and equal months give the equal-times message.
     */
    private String checkTime(String startTime,String endTime) {
        String str="";
        if(endTime.equals(""))
        {
            str="";
        }
        else if(startTime.equals(""))
        {
            str = "";
        }
        else
        {

            // This pattern matches the "yyyy-MM" strings built in onSelect, so both months parse
            // to the first instant of that month.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
            Date dt1 = null;
            Date dt2 = null;
            try {
                dt1 = sdf.parse(startTime);
                dt2 = sdf.parse(endTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Comparing millisecond values orders the two months; an end after the start leaves
            // str empty.
            if (dt1.getTime() > dt2.getTime()) {
                str = "结束时间早于开始时间";
            } else if (dt1.getTime() == dt2.getTime()) {
                str = "开始时间和结束时间相等";
            }
        }
        return str;
    }

}
