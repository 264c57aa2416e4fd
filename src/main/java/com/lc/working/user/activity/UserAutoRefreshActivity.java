/*
 * Sets up an automatic refresh. On open the screen shows the remaining package count. The user
 * picks a start time and an hour interval in a picker, chooses an item in UserChoseTopActivity and
 * flips a daily switch, and each choice is written into one shared AutomaticRefreshPost. The
 * picker reports back through selectListener and the chooser through onActivityResult, while the
 * start button checks that interval, start time and chosen item are all set before sending that
 * post. On success the screen closes; on failure it stays open with a toast so the user can retry.
 */
package com.lc.working.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.common.conn.AutomaticRefreshPost;
import com.lc.working.common.conn.ComboNumberPost;
import com.lc.working.util.PickerViewHelper;
import com.lc.working.view.SwitchCheck;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

import java.text.SimpleDateFormat;
import java.util.Date;

public class UserAutoRefreshActivity extends BaseActivity {


    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.combo_num)
    TextView comboNum;
    @Bind(R.id.time_text)
    TextView timeText;
    @Bind(R.id.chose_time)
    LinearLayout choseTime;
    @Bind(R.id.interval_text)
    TextView intervalText;
    @Bind(R.id.time_interval)
    LinearLayout timeInterval;
    @Bind(R.id.start)
    Button start;
    @Bind(R.id.resume_text)
    TextView resumeText;
    @Bind(R.id.resume_layout)
    LinearLayout resumeLayout;
    @Bind(R.id.goto_buy)
    RelativeLayout gotoBuy;
    @Bind(R.id.switch_check)
    SwitchCheck switchCheck;
    PickerViewHelper pickerViewHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_auto_refresh);
        ButterKnife.bind(this);
        initTitle(titleView, "自动刷新", "列表");

        initNum();

        titleView.setOnTitleItemClickListener(new TitleView.OnTitleItemClickListener() {
            @Override
            public void onLeftItemClicked() {
                finish();
            }

            @Override
            public void onRightItemClicked() {
                startVerifyActivity(AutoRefreshListActivity.class);
            }
        });

        // selectListener and autoRefreshPost are field initializers, which run while the activity
        // is constructed and so before onCreate. Both are already non-null here even though they
        // are declared further down.
        pickerViewHelper = new PickerViewHelper(activity, selectListener);
        // member_id and type are set once. The same post object then collects the user's picks and
        // is sent as is, so these values go with every request from this screen.
        autoRefreshPost.member_id = getUID();
        autoRefreshPost.type = "1";
    }

    private void initNum() {
        new ComboNumberPost(getUID(), "1", new AsyCallBack<String>() {
            @Override
            public void onSuccess(String toast, int type, String s) throws Exception {
                super.onSuccess(toast, type, s);
                // s goes into the label unchanged, so a reply of 5 shows 剩余套餐次数:5次. On failure the
                // label keeps its layout text.
                comboNum.setText("剩余套餐次数:"+s+"次");
            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);
            }
        }).execute(this);
    }


    @OnClick({R.id.goto_buy, R.id.chose_time, R.id.time_interval, R.id.resume_layout,R.id.switch_check,R.id.start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goto_buy:
                startVerifyActivity(UserRefreshResumeActivity.class);
                break;
            case R.id.chose_time:
                pickerViewHelper.showPickerView("interview_time");
                break;
            case R.id.time_interval:
                pickerViewHelper.showPickerView("timeInterval");
                break;
            case R.id.resume_layout:
                startActivityForResult(new Intent(activity, UserChoseTopActivity.class), 100);
                break;
            case R.id.switch_check:
                switchCheck.setCheck(!switchCheck.isCheck());
                break;
            case R.id.start:
                // A checked switch sends everyday as 2 and an unchecked one as 1. The checks run
                // in a fixed order and stop at the first empty field, so with nothing picked only
                // the interval toast shows.
                autoRefreshPost.everyday = switchCheck.isCheck()?"2":"1";
                if (autoRefreshPost.interval.equals("")) {
                    showToast("请选择时间间隔");
                } else if (autoRefreshPost.begin.equals("")) {
                    showToast("请选择开始时间");
                } else if (autoRefreshPost.common_id.equals("")) {
                    showToast("请选择职位");
                } else {
                    autoRefreshPost.execute(this);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results for request 100 that carry data are read. The title goes to the label, and
        // resume_id becomes common_id, the value the start button requires.
        if (data != null && requestCode == 100) {
            resumeText.setText(data.getStringExtra("title"));
            autoRefreshPost.common_id = data.getStringExtra("resume_id");
        }
    }


    AutomaticRefreshPost autoRefreshPost = new AutomaticRefreshPost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String s) throws Exception {
            super.onSuccess(toast, type, s);
            // The server's message is shown before finish, and the toast stays visible after the
            // screen closes.
            showToast(s);
            finish();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            showToast(toast);
        }
    });

    PickerViewHelper.PickerViewSelectListener selectListener = new PickerViewHelper.PickerViewSelectListener() {
        @Override
        public void onSelect(String type, String select01, String select02, String select03) {
            switch (type) {
                case "interview_time":
                    timeText.setText(select01+":"+select02);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    Date date = new Date(System.currentTimeMillis());
                    // begin joins today's date, the picked hour and minute, and fixed 00 seconds.
                    // Picking 08 and 30 gives yyyy-MM-dd 08:30:00 with today's date filled in.
                    autoRefreshPost.begin = simpleDateFormat.format(date)+" "+select01+":"+select02+":00";
                    Log.e("simpleDateFormat", "" + autoRefreshPost.begin);

                    break;
                case "timeInterval":
                    intervalText.setText(select01+"小时");
                    // interval keeps only the picked number while the label adds the hour suffix,
                    // so picking 3 stores 3 and shows 3小时.
                    autoRefreshPost.interval = select01;
                    break;
            }
        }
    };
}
