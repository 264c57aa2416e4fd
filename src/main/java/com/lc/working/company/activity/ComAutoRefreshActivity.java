/*
 * Lets a company user schedule automatic refreshing of one position by collecting a start time, an
 * interval in hours, an every-day flag and a position, then sending them in one request. Picker
 * results and dialog picks are written straight into the shared autoRefreshPost object, and the
 * start button checks interval, begin and common_id for empty values before executing it. A
 * successful submission shows the server's message and closes the screen. The remaining package
 * count is fetched in onCreate and again on every restart.
 */
package com.lc.working.company.activity;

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
import com.lc.working.base.EAdapter;
import com.lc.working.common.conn.AutomaticRefreshPost;
import com.lc.working.common.conn.ComboNumberPost;
import com.lc.working.company.dialog.ChooseJobDialog;
import com.lc.working.user.activity.AutoRefreshListActivity;
import com.lc.working.util.PickerViewHelper;
import com.lc.working.view.SwitchCheck;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 自动刷新
 */
public class ComAutoRefreshActivity extends BaseActivity {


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
    /**
     * Created in onCreate, so it exists before any chose_time or time_interval click can reach
     * showPickerView.
     */
    PickerViewHelper pickerViewHelper;

    /**
     * Asks for the remaining count with type "4" and puts the returned string s into the label
     * text; on failure only the base callback runs, so the label keeps whatever it showed before.
     */
    private void initNum() {
        new ComboNumberPost(getUID(), "4", new AsyCallBack<String>() {
            @Override
            public void onSuccess(String toast, int type, String s) throws Exception {
                super.onSuccess(toast, type, s);
                comboNum.setText("剩余套餐次数:" + s + "次");
            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);
            }
        }).execute(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_auto_refresh);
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
        // selectListener is already set here because field initializers run when the activity is
        // constructed, before onCreate.
        pickerViewHelper = new PickerViewHelper(activity, selectListener);
        // member_id and type are fixed once here; begin, interval, common_id and everyday are
        // filled in later by user actions.
        autoRefreshPost.member_id = getUID();
        autoRefreshPost.type = "2";
    }

    /**
     * type is the key that was passed to showPickerView, so it tells which picker produced the
     * selection.
     */
    PickerViewHelper.PickerViewSelectListener selectListener = new PickerViewHelper.PickerViewSelectListener() {
        @Override
        public void onSelect(String type, String select01, String select02, String select03) {
            switch (type) {
                case "interview_time":
                    timeText.setText(select01 + ":" + select02);
                    // begin joins today's date with the picked hour and minute and fixed seconds;
                    // picking 09 and 30 gives today's date in yyyy-MM-dd followed by " 09:30:00".
                    // The date is always today, even for a time that has already passed.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    Date date = new Date(System.currentTimeMillis());
                    autoRefreshPost.begin = simpleDateFormat.format(date) + " " + select01 + ":" + select02 + ":00";
                    Log.e("simpleDateFormat", autoRefreshPost.begin + "");


                    break;
                case "timeInterval":
                    intervalText.setText(select01 + "小时");
                    // Only the first picker column is used; it is the number of hours, both for
                    // the label and for the request.
                    autoRefreshPost.interval = select01;
                    break;
            }
        }
    };

    @OnClick({R.id.goto_buy, R.id.chose_time, R.id.time_interval, R.id.resume_layout, R.id.switch_check, R.id.start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goto_buy:
                startVerifyActivity(ComRefreshJobActivity.class);

                break;
            case R.id.chose_time:
                pickerViewHelper.showPickerView("interview_time");
                break;
            case R.id.time_interval:
                pickerViewHelper.showPickerView("timeInterval");
                break;
            case R.id.resume_layout:
                // Each click builds a new dialog; the full-time and part-time adapters get the
                // same handler, which reads the title and id for that position from the dialog,
                // stores the id as common_id and closes the dialog.
                ChooseJobDialog chooseJobDialog = new ChooseJobDialog(this);
                chooseJobDialog.show();
                chooseJobDialog.getBack().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        chooseJobDialog.dismiss();
                    }
                });
                chooseJobDialog.getFulltimeJobAdapter().setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
                    @Override
                    public void onItemClicked(int position) {
                        resumeText.setText(chooseJobDialog.getPositongTitle(position));
                        autoRefreshPost.common_id = chooseJobDialog.getPositongId(position);
                        chooseJobDialog.dismiss();

                    }
                });
                chooseJobDialog.getParttimeJobAdapter().setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
                    @Override
                    public void onItemClicked(int position) {
                        resumeText.setText(chooseJobDialog.getPositongTitle(position));
                        autoRefreshPost.common_id = chooseJobDialog.getPositongId(position);
                        chooseJobDialog.dismiss();

                    }
                });

                break;
            case R.id.switch_check:

                // The toggle only changes the switch state; it is read into the request when start
                // is pressed.
                switchCheck.setCheck(!switchCheck.isCheck());

                break;
            case R.id.start:

                // Checked maps to "2" and unchecked to "1".
                autoRefreshPost.everyday = switchCheck.isCheck() ? "2" : "1";
                // Checked in the order interval, begin, position; only the first empty one is
                // reported, and nothing is sent until all three are set.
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

    /**
     * A single request instance serves every attempt, so values set by earlier picks stay in place
     * between failed submissions.
     */
    AutomaticRefreshPost autoRefreshPost = new AutomaticRefreshPost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String s) throws Exception {
            super.onSuccess(toast, type, s);
            showToast(s);
            finish();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);

            // On failure the server's message is shown and the screen stays open so the user can
            // change inputs and press start again.
            showToast(toast);
        }
    });

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refreshes the count whenever the user comes back to this screen, for example after the
        // purchase screen opened from goto_buy.
        initNum();
    }
}
