/*
 * Lets a company user fill in and send an interview invitation for a candidate, or open a preview
 * of it first. Candidate and optional preset position come in as intent extras and are copied into
 * a shared InviteInterviewPost request object. Each form row is then filled through a dialog, a
 * picker or a child activity, and each result is written both to the row's TextView and to the
 * request. Preview and send check the visible row texts in a fixed order. The request is completed
 * with the combined date and time only at that point, then either passed to the preview screen or
 * executed.
 */
package com.lc.working.company.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.base.EAdapter;
import com.lc.working.common.activity.EditActivity;
import com.lc.working.company.conn.InviteInterviewPost;
import com.lc.working.company.dialog.ChooseInviteMethodDialog;
import com.lc.working.company.dialog.ChooseJobDialog;
import com.lc.working.util.PickerViewHelper;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

/**
 *发送面试邀请
 */
public class InviteInterviewActivity extends BaseActivity {
    /**
     * These fields are filled by the view binder when ButterKnife.bind runs in onCreate, so they
     * are null before that call.
     */
    @Bind(R.id.finish)
    LinearLayout finish;
    @Bind(R.id.invite_name_textview)
    TextView inviteNameTextview;
    @Bind(R.id.invite_name_linearlayout)
    LinearLayout inviteNameLinearlayout;
    @Bind(R.id.invite_job_textview)
    TextView inviteJobTextview;
    @Bind(R.id.invite_job_linearlayout)
    LinearLayout inviteJobLinearlayout;
    @Bind(R.id.invite_address_textview)
    TextView inviteAddressTextview;
    @Bind(R.id.invite_address_linearlayout)
    LinearLayout inviteAddressLinearlayout;
    @Bind(R.id.invite_date_textview)
    TextView inviteDateTextview;
    @Bind(R.id.invite_date_linearlayout)
    LinearLayout inviteDateLinearlayout;
    @Bind(R.id.invite_time_textview)
    TextView inviteTimeTextview;
    @Bind(R.id.invite_time_linearlayout)
    LinearLayout inviteTimeLinearlayout;
    @Bind(R.id.invite_contacts_textview)
    TextView inviteContactsTextview;
    @Bind(R.id.invite_contacts_linearlayout)
    LinearLayout inviteContactsLinearlayout;
    @Bind(R.id.invite_contactnumber_textview)
    TextView inviteContactnumberTextview;
    @Bind(R.id.invite_contactnumber_linearlayout)
    LinearLayout inviteContactnumberLinearlayout;
    @Bind(R.id.invite_method_textview)
    TextView inviteMethodTextview;
    @Bind(R.id.invite_method_linearlayout)
    LinearLayout inviteMethodLinearlayout;
    @Bind(R.id.invite_preview)
    TextView invitePreview;
    @Bind(R.id.invite_send)
    TextView inviteSend;
    /**
     * Hold the machine form of the picked date and time, kept separate from the display text. They
     * start empty, so the check on the visible rows is what keeps the request time from becoming a
     * lone space.
     */
    private String date="";
    private String time="";
    @Bind(R.id.invite_remark_edittext)
    EditText inviteRemarkEdittext;
    @Bind(R.id.invite_remark_textview)
    TextView inviteRemarkTextview;
    /**
     * Created in onCreate rather than here, because it needs the activity's context, which is not
     * ready while fields are being initialised.
     */
    PickerViewHelper pickerViewHelper;
    /**
     * Holds every value of the invitation; the click handlers and onActivityResult fill its fields
     * piece by piece before execute is called from the send branch.
     */
    InviteInterviewPost inviteInterviewPost=new InviteInterviewPost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String o) throws Exception {
            super.onSuccess(toast, type, o);
            // A result of "402" shows the server's message and opens ComInterviewRuleActivity
            // instead of closing the screen, so the user stays on the form after returning.
            if (o.equals("402")){
                showToast(toast);
                startVerifyActivity(ComInterviewRuleActivity.class);
            }else {
                UtilToast.show(toast);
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
     * Receives picker results keyed by the type string passed to showPickerView. For example,
     * "interview_time" with content1 "09" and content2 "30" shows "09:30" and stores the same in
     * time. For "interview_date" with parts Y, M and D, the row shows Y年M月D日 while date becomes
     * Y-M-D.
     */
    PickerViewHelper.PickerViewSelectListener selectListener=new PickerViewHelper.PickerViewSelectListener() {
        @Override
        public void onSelect(String type, String content1, String content2, String content3) {
            switch (type) {
                case "interview_date":
                    inviteDateTextview.setText(content1 + "年" + content2 + "月" + content3 + "日");
                    date=content1+"-"+content2+"-"+content3;
                    break;
                case "interview_time":
                    inviteTimeTextview.setText(content1+":"+content2);
                    time=content1+":"+content2;
                    break;
            }
        }
    };
    /**
     * Layout, then binding, then everything that touches views; reversing the first two would
     * leave all bound fields null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_invite_interview);
        ButterKnife.bind(this);
        // Built here so the listener can update inviteDateTextview and inviteTimeTextview, which
        // exist only after binding.
        pickerViewHelper=new PickerViewHelper(activity,selectListener);
        // Only afterTextChanged does any work, rewriting the counter as the current length over
        // 200, e.g. 37 characters shows "37/200".
        inviteRemarkEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                inviteRemarkTextview.setText(s.length()+"/200");
            }
        });
        // The same extras fill both the request and the display: "id" becomes resume_id, and
        // "member_id", "name" and "position_id" are copied as named.
        inviteInterviewPost.resume_id=getIntent().getStringExtra("id") ;
        inviteInterviewPost.member_id=getIntent().getStringExtra("member_id");
        inviteInterviewPost.name=getIntent().getStringExtra("name");
        inviteInterviewPost.position_id=getIntent().getStringExtra("position_id");
        // A non-empty position_id means the position was chosen before this screen, so its title
        // is shown and stored. In that case the job row's click handler also opens no chooser.
        if (!getIntent().getStringExtra("position_id").equals("")){
            inviteInterviewPost.position=getIntent().getStringExtra("position");
            inviteJobTextview.setText(getIntent().getStringExtra("position"));
        }
        inviteNameTextview.setText(getIntent().getStringExtra("name"));
    }

    /**
     * One handler for all ten clickable views, branching on the view id; at most one branch runs
     * per click.
     */
    @OnClick({R.id.finish,R.id.invite_job_linearlayout, R.id.invite_address_linearlayout, R.id.invite_date_linearlayout, R.id.invite_time_linearlayout, R.id.invite_contacts_linearlayout, R.id.invite_contactnumber_linearlayout, R.id.invite_method_linearlayout,R.id.invite_preview, R.id.invite_send})
    public void onViewClicked(View view) {
        if (view.getId()==R.id.finish){
            finish();
        }else if (view.getId()==R.id.invite_job_linearlayout){
                // The job chooser opens only when no position came in with the intent, keeping a
                // preset position fixed.
                if (getIntent().getStringExtra("position_id").equals("")) {
                    ChooseJobDialog chooseJobDialog = new ChooseJobDialog(this);
                    chooseJobDialog.show();
                    // The dialog's back control only dismisses it, leaving any earlier job choice
                    // unchanged.
                    chooseJobDialog.getBack().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            chooseJobDialog.dismiss();
                        }
                    });
                    // Full-time and part-time lists share the same update: the tapped title goes
                    // to the row and the request, the id goes to position_id, and the dialog
                    // closes.
                    chooseJobDialog.getFulltimeJobAdapter().setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
                        @Override
                        public void onItemClicked(int position) {
                            inviteJobTextview.setText(chooseJobDialog.getPositongTitle(position));
                            inviteInterviewPost.position = chooseJobDialog.getPositongTitle(position);
                            inviteInterviewPost.position_id = chooseJobDialog.getPositongId(position);
                            chooseJobDialog.dismiss();
                        }
                    });
                    chooseJobDialog.getParttimeJobAdapter().setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
                        @Override
                        public void onItemClicked(int position) {
                            inviteJobTextview.setText(chooseJobDialog.getPositongTitle(position));
                            inviteInterviewPost.position = chooseJobDialog.getPositongTitle(position);
                            inviteInterviewPost.position_id = chooseJobDialog.getPositongId(position);
                            chooseJobDialog.dismiss();
                        }
                    });
                }
        }else if (view.getId() == R.id.invite_address_linearlayout){
            // Request codes 100, 200, 300 and 500 select the branch in onActivityResult, so each
            // must stay unique and match there.
            startActivityForResult(new Intent(activity,AddressListActivity.class),100);
        }else if (view.getId() == R.id.invite_date_linearlayout){
            pickerViewHelper.showPickerView("interview_date");
        }else if (view.getId() == R.id.invite_time_linearlayout){
            pickerViewHelper.showPickerView("interview_time");
        }else if (view.getId() == R.id.invite_contacts_linearlayout){
            // EditActivity gets the row's current text under "context" and a "type" tag, and its
            // answer comes back as "str" under request code 200; the phone row uses code 300 the
            // same way.
            startActivityForResult(new Intent(activity,EditActivity.class).putExtra("context",getText(inviteContactsTextview)).putExtra("type","contacts"),200);
        }else if (view.getId() == R.id.invite_contactnumber_linearlayout){
            startActivityForResult(new Intent(activity,EditActivity.class).putExtra("context",getText(inviteContactnumberTextview)).putExtra("type","contactnumber"),300);
        }else if (view.getId() == R.id.invite_method_linearlayout) {
            // The chosen option's own label is copied to the method row, while the request gets
            // the code "1" for the third-method view or "2" for the two-method view.
            ChooseInviteMethodDialog chooseDialog = new ChooseInviteMethodDialog(this);
            chooseDialog.show();
            chooseDialog.getCancel().setOnClickListener(
                    new View.OnClickListener() {
                        public void onClick(View v) {
                            chooseDialog.dismiss();
                        }
                    });
            chooseDialog.getThirdMethod().setOnClickListener(
                    new View.OnClickListener() {
                        public void onClick(View v) {
                            inviteMethodTextview.setText(getText(chooseDialog.getThirdMethod()));
                            inviteInterviewPost. way ="1";
                            chooseDialog.dismiss();
                        }
                    });
            chooseDialog.getTwoMethod().setOnClickListener(
                    new View.OnClickListener() {
                        public void onClick(View v) {
                            inviteMethodTextview.setText(getText(chooseDialog.getTwoMethod()));
                            inviteInterviewPost. way ="2";
                            chooseDialog.dismiss();
                        }
                    });
        } else if (view.getId() == R.id.invite_preview) {
            // The rows are checked in screen order and only the first empty one is reported, so
            // the user fixes one field per tap.
            if (getText(inviteJobTextview).equals("")){
                UtilToast.show("请选择面试职位");
            }else if (getText(inviteAddressTextview).equals("")){
                UtilToast.show("请输入面试地点");
            }else if (getText(inviteDateTextview).equals("")){
                UtilToast.show("请选择面试日期");
            }else if (getText(inviteTimeTextview).equals("")){
                UtilToast.show("请选择面试时间");
            }else if (getText(inviteContactsTextview).equals("")){
                UtilToast.show("请输入联系人");
            }else if (getText(inviteContactnumberTextview).equals("")){
                UtilToast.show("请输入联系电话");
            }else if (getText(inviteMethodTextview).equals("")){
                UtilToast.show("请选择邀请方式");
            }else {
                // Joins the machine forms with one space, e.g. date Y-M-D and time "09:30" give
                // "Y-M-D 09:30".
                inviteInterviewPost.time=date+" "+time;
                // Passes both the display texts and the request values, because the preview shows
                // the texts while the ids, way and combined datetime are needed to send. The
                // remark is passed as text from the EditText, not from the request.
                Intent intent=new Intent(activity,InterviewPreviewActivity.class);
                intent.putExtra("id",inviteInterviewPost.resume_id);
                intent.putExtra("member_id",inviteInterviewPost.member_id);
                intent.putExtra("position_id",inviteInterviewPost.position_id);
                intent.putExtra("way",inviteInterviewPost.way);
                intent.putExtra("name",inviteInterviewPost.name);
                intent.putExtra("job",inviteInterviewPost.position);
                intent.putExtra("address",inviteInterviewPost.place);
                intent.putExtra("date",getText(inviteDateTextview));
                intent.putExtra("time",getText(inviteTimeTextview));
                intent.putExtra("datetime",inviteInterviewPost.time);
                intent.putExtra("contacts",inviteInterviewPost.linkman);
                intent.putExtra("contatnumber",inviteInterviewPost.linkman_phone);
                intent.putExtra("remark",getText(inviteRemarkEdittext));
                intent.putExtra("method",getText(inviteMethodTextview));
                // Started for a result so that any data returned under code 500 closes this form
                // as well.
                startActivityForResult(intent,500);
            }
        } else if (view.getId() == R.id.invite_send) {
            if (getText(inviteJobTextview).equals("")){
                UtilToast.show("请选择面试职位");
            }else if (getText(inviteAddressTextview).equals("")){
                UtilToast.show("请输入面试地点");
            }else if (getText(inviteDateTextview).equals("")){
                UtilToast.show("请选择面试日期");
            }else if (getText(inviteTimeTextview).equals("")){
                UtilToast.show("请选择面试时间");
            }else if (getText(inviteContactsTextview).equals("")){
                UtilToast.show("请输入联系人");
            }else if (getText(inviteContactnumberTextview).equals("")){
                UtilToast.show("请输入联系电话");
            }else if (getText(inviteMethodTextview).equals("")){
                UtilToast.show("请选择邀请方式");
            }else {
                // The same checks as preview; only here is the remark copied into the request,
                // right before execute sends it and the callback above decides what happens next.
                inviteInterviewPost.time=date+" "+time;
                inviteInterviewPost.remarks=inviteRemarkEdittext.getText().toString();
                inviteInterviewPost.execute();
            }
        }
    }
    /**
     * Returns with no data change nothing, so a cancelled child screen leaves the row as it was.
     * The result code is not checked, only the request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data!=null){
            // Read once for every request code; only the contact (200) and phone (300) cases use
            // it.
            String str=data.getStringExtra("str");
            switch (requestCode){
                case 100:
                    // The address is built from three extras with no separator, e.g. city "A",
                    // area "B" and details "C" give "ABC", which is shown and also stored as the
                    // place.
                    String place=data.getStringExtra("city")+
                            data.getStringExtra("area")+
                            data.getStringExtra("details");
                    inviteAddressTextview.setText(place);
                    inviteInterviewPost.place=place;
                    break;
                case 200:
                    inviteContactsTextview.setText(str);
                    inviteInterviewPost.linkman=str;
                     break;
                case 300:
                    inviteContactnumberTextview.setText(str);
                    inviteInterviewPost.linkman_phone=str;
                    break;
                // The preview screen returned data, so this form closes too instead of leaving a
                // second copy of the invitation open.
                case 500:
                    finish();
                    break;
            }
        }

    }

}
