/*
 * Shows a read-only summary of an interview invitation passed in through Intent extras and sends
 * it to the server when the user confirms. onCreate fills the text views from the extras and
 * copies the same values, plus the ids and the datetime and way extras, into the
 * InviteInterviewPost held in a field. A click on send then calls execute on that object. Its
 * callback either opens ComInterviewRuleActivity when the response status is 402, or returns
 * result code 500 to the caller and closes the screen.
 */
package com.lc.working.company.activity;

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
import com.lc.working.company.conn.InviteInterviewPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

public class InterviewPreviewActivity extends BaseActivity {

    @Bind(R.id.finish)
    LinearLayout finish;
    @Bind(R.id.invite_name_linearlayout)
    LinearLayout inviteNameLinearlayout;
    @Bind(R.id.invite_name_textview)
    TextView inviteNameTextview;
    @Bind(R.id.invite_job_linearlayout)
    LinearLayout inviteJobLinearlayout;
    @Bind(R.id.invite_job_textview)
    TextView inviteJobTextview;
    @Bind(R.id.invite_address_linearlayout)
    LinearLayout inviteAddressLinearlayout;
    @Bind(R.id.invite_address_textview)
    TextView inviteAddressTextview;
    @Bind(R.id.invite_date_linearlayout)
    LinearLayout inviteDateLinearlayout;
    @Bind(R.id.invite_date_textview)
    TextView inviteDateTextview;
    @Bind(R.id.invite_time_linearlayout)
    LinearLayout inviteTimeLinearlayout;
    @Bind(R.id.invite_time_textview)
    TextView inviteTimeTextview;
    @Bind(R.id.invite_contacts_linearlayout)
    LinearLayout inviteContactsLinearlayout;
    @Bind(R.id.invite_contacts_textview)
    TextView inviteContactsTextview;
    @Bind(R.id.invite_contactnumber_linearlayout)
    LinearLayout inviteContactnumberLinearlayout;
    @Bind(R.id.invite_contactnumber_textview)
    TextView inviteContactnumberTextview;
    @Bind(R.id.invite_remark_edittext)
    TextView inviteRemarkEdittext;
    @Bind(R.id.invite_remark_textview)
    TextView inviteRemarkTextview;
    @Bind(R.id.invite_method_linearlayout)
    LinearLayout inviteMethodLinearlayout;
    @Bind(R.id.invite_method_textview)
    TextView inviteMethodTextview;
    @Bind(R.id.invite_preview)
    TextView invitePreview;
    @Bind(R.id.invite_send)
    TextView inviteSend;

    /**
     * The request object is built with the activity, so its callback reaches the activity through
     * InterviewPreviewActivity.this. Its fields stay unset until onCreate fills them, so execute
     * is only meaningful after onCreate has run.
     */
    InviteInterviewPost inviteInterviewPost = new InviteInterviewPost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String s) throws Exception {
            super.onSuccess(toast, type, s);
            // The third argument decides the outcome: "402" shows the message and opens the rule
            // screen while this activity stays open. Any other value counts as success.
            if (s.equals("402")) {
                InterviewPreviewActivity.this.showToast(toast);
                InterviewPreviewActivity.this.startVerifyActivity(ComInterviewRuleActivity.class);
            } else {
                UtilToast.show(toast);
                // The caller receives resultCode 500 with extra str set to success. This is the
                // only place that sets a result, so leaving through finish or preview returns the
                // default canceled result.
                InterviewPreviewActivity.this.setResult(500, new Intent().putExtra("str","success"));
                InterviewPreviewActivity.this.finish();
            }
        }

                @Override
        public void onFail(String toast, int type) throws Exception {
            // A failed request only shows the message; the screen stays open and the request keeps
            // its fields, so send can be tapped again.
            super.onFail(toast, type);
            UtilToast.show(toast);
        }
    });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_interview_preview);
        // bind must run after setContentView so that the views exist, and before the setText calls
        // below that use the bound fields.
        ButterKnife.bind(this);

        inviteNameTextview.setText(getIntent().getStringExtra("name"));
        inviteJobTextview.setText(getIntent().getStringExtra("job"));
        inviteAddressTextview.setText(getIntent().getStringExtra("address"));
        inviteDateTextview.setText(getIntent().getStringExtra("date"));
        inviteTimeTextview.setText(getIntent().getStringExtra("time"));
        inviteContactsTextview.setText(getIntent().getStringExtra("contacts"));
        // The extra key is spelled contatnumber and has to match the key the sending screen uses.
        inviteContactnumberTextview.setText(getIntent().getStringExtra("contatnumber"));
        inviteRemarkEdittext.setText(getIntent().getStringExtra("remark"));
        // The counter shows the remark length against 200; for example, a 35-character remark
        // displays 35/200.
        inviteRemarkTextview.setText(getIntent().getStringExtra("remark").length() + "/200");
        inviteMethodTextview.setText(getIntent().getStringExtra("method"));

        // The resume is identified by the plain "id" extra, which is stored as resume_id.
        inviteInterviewPost.resume_id = getIntent().getStringExtra("id");
        inviteInterviewPost.member_id = getIntent().getStringExtra("member_id");
        inviteInterviewPost.position_id = getIntent().getStringExtra("position_id");

        inviteInterviewPost.name = getIntent().getStringExtra("name");
        inviteInterviewPost.position = getIntent().getStringExtra("job");
        inviteInterviewPost.place = getIntent().getStringExtra("address");
        // The request takes a single combined "datetime" extra rather than the separate date and
        // time extras shown above. It also takes "way" rather than the displayed "method" text.
        inviteInterviewPost.time = getIntent().getStringExtra("datetime");
        inviteInterviewPost.linkman = getIntent().getStringExtra("contacts");
        inviteInterviewPost.linkman_phone = getIntent().getStringExtra("contatnumber");
        inviteInterviewPost.remarks = getIntent().getStringExtra("remark");
        inviteInterviewPost.way = getIntent().getStringExtra("way");
    }

    @OnClick({R.id.finish, R.id.invite_preview, R.id.invite_send})
    public void onViewClicked(View view) {
        // The finish and invite_preview ids both just close the screen, returning to the caller
        // without sending anything.
        switch (view.getId()) {
            case R.id.finish:
                finish();
                break;

            case R.id.invite_preview:
                finish();
                break;
            case R.id.invite_send:
                inviteInterviewPost.execute();
                break;
        }
    }
}
