/*
 * Roll-call screen for the people attached to one position. onCreate reads the position extra,
 * gives it to both post objects and loads the person list into the adapter. The yes and no images
 * set state "2" or "1", read the chosen resume from the adapter, and after the dialog is confirmed
 * send it with robbingNamingPost. A successful send shows the returned text and runs the list
 * request again. Both post objects are fields that are reused, and their public fields are
 * overwritten before each execute.
 */
package com.lc.working.common.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.common.conn.RobbingNamingPost;
import com.lc.working.company.adapter.CallTheRollAdapter;
import com.lc.working.company.bean.RobbingPersonBean;
import com.lc.working.company.conn.RobbingPersonPost;
import com.lc.working.view.MyStyleDialog;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.http.AsyCallBack;

public class CallTheRollActivity extends BaseActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.call_list)
    RecyclerView callList;
    @Bind(R.id.btn_yes)
    ImageView btnYes;
    @Bind(R.id.btn_not)
    ImageView btnNot;
    CallTheRollAdapter adapter;
    /**
     * Created once with an empty position and reused. onCreate sets position_id before the first
     * execute, and each successful roll call runs it again to reload the list.
     */
    RobbingPersonPost robbingPersonPost = new RobbingPersonPost("", new AsyCallBack<RobbingPersonBean>() {
        @Override
        public void onSuccess(String toast, int type, RobbingPersonBean robbingPersonBean) throws Exception {
            super.onSuccess(toast, type, robbingPersonBean);
            // adapter is only created here, so tapping yes or no before this response arrives
            // finds no chosen resume.
            callList.setAdapter(adapter = new CallTheRollAdapter(activity, robbingPersonBean.getData()));
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });
    /**
     * Empty unless the position extra is present. Without it neither post gets a position_id and
     * no list request is made.
     */
    String position = "";
    /**
     * Reused for every submission. state and resume_id are overwritten on each tap, while
     * position_id is set once in onCreate.
     */
    RobbingNamingPost robbingNamingPost = new RobbingNamingPost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String s) throws Exception {
            super.onSuccess(toast, type, s);
            // Shows the returned string s, not the toast argument.
            showToast(s);
            // The reload builds a new adapter, so the previous selection does not carry over to
            // the refreshed list.
            robbingPersonPost.execute(this);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            showToast(toast);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_call_roll);
        ButterKnife.bind(this);
        initTitle(titleView, "兼职人员点名");
        // The layout manager is set before any data arrives so the RecyclerView can lay out the
        // adapter added later.
        callList.setLayoutManager(new LinearLayoutManager(CallTheRollActivity.this));
        if (getIntent().hasExtra("position")) {
            position = getIntent().getStringExtra("position");
            robbingPersonPost.position_id = position;
            robbingPersonPost.execute(this);
            robbingNamingPost.position_id = position;
        }
    }

    @OnClick({R.id.btn_yes, R.id.btn_not})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_yes:
                // state is set before the selection check, so it changes even when the tap only
                // produces the prompt. Nothing is sent until the dialog is confirmed.
                robbingNamingPost.state = "2";
                // A null adapter, meaning the list has not loaded yet, counts as no selection.
                String yes_chose = adapter == null ? "" : adapter.getChose();
                if (yes_chose.equals("")) {
                    showToast("请选择简历");
                } else {
                    new MyStyleDialog(activity, "确认正常上班", "确认正常上班后,用户将正常退还保证金", "取消", "确认") {
                        @Override
                        protected void onCancel() {
                            dismiss();
                        }

                        @Override
                        protected void OnConfirm() {
                            // Uses the choice captured when the button was tapped, not one read
                            // again at confirm time.
                            robbingNamingPost.resume_id = yes_chose;
                            robbingNamingPost.execute(this);
                            dismiss();
                        }
                    }.show();
                }
                break;
            case R.id.btn_not:
                // "1" marks the no case, against "2" for yes. It is overwritten again by whichever
                // button is tapped next.
                robbingNamingPost.state = "1";
                String not_chose = adapter == null ? "" : adapter.getChose();
                if (not_chose.equals("")) {
                    showToast("请选择简历");
                } else {
                    new MyStyleDialog(activity, "确认未正常上班", "确认未正常上班后,将求职人的保证金作为违约金进行赔付", "取消", "确认") {

                        @Override
                        protected void onCancel() {
                            dismiss();
                        }

                        @Override
                        protected void OnConfirm() {
                            // As in the yes branch, the resume id is the one captured at tap time.
                            robbingNamingPost.resume_id = not_chose;
                            robbingNamingPost.execute(this);
                            dismiss();
                        }
                    }.show();
                }
                break;
        }
    }
}
