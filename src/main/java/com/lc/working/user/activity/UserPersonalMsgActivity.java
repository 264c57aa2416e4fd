/*
 * Collects a new account's avatar, name, sex, birthday and email, and sends them with a
 * RegisterAsyPost request. initData builds one request from the launching intent's phone, code,
 * password and identity extras. The click handlers, the birthday picker listener, the photo hook
 * and onActivityResult then fill that shared object field by field. Pressing finish runs check()
 * for missing fields, then checkName runs MemberInspectPost on the name and email before executing
 * the request. The request's success callback stores credentials and routes to the next screen by
 * identity and company check value.
 */
package com.lc.working.user.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lc.working.R;
import com.lc.working.base.BaseApplication;
import com.lc.working.common.activity.AuthBindPhoneActivity;
import com.lc.working.common.activity.EditActivity;
import com.lc.working.common.activity.LoginActivity;
import com.lc.working.common.activity.RegisterActivity;
import com.lc.working.common.bean.RegisterBean;
import com.lc.working.common.conn.MemberInspectPost;
import com.lc.working.common.conn.RegisterAsyPost;
import com.lc.working.common.dialog.ChoosePictureDialog;
import com.lc.working.common.dialog.ChooseSexDialog;
import com.lc.working.company.activity.ComNavigationActivity;
import com.lc.working.company.activity.ComPersonalMsgActivity;
import com.lc.working.company.activity.CompanyStatusActivity;
import com.lc.working.util.PickerViewHelper;
import com.lc.working.util.UtilTitleView;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.activity.AppV4PictureActivity;
import com.fenrilio.helper.entity.AppCrop;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.io.File;

/**
 * The picture base class supplies startCamera and startAlbum plus the resultPhotoPath and getCrop
 * hooks overridden below.
 */
public class UserPersonalMsgActivity extends AppV4PictureActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.user_avatar)
    SimpleDraweeView userAvatar;
    @Bind(R.id.avatar_layout)
    LinearLayout avatarLayout;
    @Bind(R.id.sex_layout)
    LinearLayout sexLayout;
    @Bind(R.id.birthday_layout)
    LinearLayout birthdayLayout;
    @Bind(R.id.btn_finish)
    Button btnFinish;
    @Bind(R.id.phone_text)
    TextView phoneText;
    @Bind(R.id.birthday_text)
    TextView birthdayText;
    @Bind(R.id.sex_text)
    TextView sexText;
    @Bind(R.id.edit_name)
    TextView editName;
    @Bind(R.id.name_layout)
    LinearLayout nameLayout;
    @Bind(R.id.email_edit)
    TextView emailEdit;
    @Bind(R.id.email_layout)
    LinearLayout emailLayout;

    /**
     * Holds the last picked avatar image; the same object is put in registerAsyPost.avatar.
     */
    File file;

    PickerViewHelper pickerViewHelper;
    /**
     * Shared request that every input handler writes into. It is created only when the intent has
     * an identity extra, and it is executed after checks pass.
     */
    RegisterAsyPost registerAsyPost;

    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_personal_msg);
        // Binding has to come before initData, because initData writes to phoneText.
        ButterKnife.bind(this);
        UtilTitleView.initTitle(this, titleView, "个人信息");
        initData();
    }

    private void initData() {
        intent = getIntent();
        // selectListener is a field initializer, so it already holds its listener object by the
        // time onCreate runs and is not null here.
        pickerViewHelper = new PickerViewHelper(this, selectListener);
        // With no identity extra, no request is built and the phone text stays unset.
        if (intent.hasExtra("identity")) {
            Log.e("UserPersonalMsg", intent.getStringExtra("identity"));
            Log.e("UserPersonalMsg", intent.getStringExtra("phone"));
            Log.e("UserPersonalMsg", intent.getStringExtra("code"));
            registerAsyPost = new RegisterAsyPost(new AsyCallBack<RegisterBean>() {
                @Override
                public void onSuccess(String toast, int type, RegisterBean registerBean) throws Exception {
                    super.onSuccess(toast, type, registerBean);
                    UtilToast.show("注册成功");
                    BaseApplication.INSTANCE.finishActivity(ComPersonalMsgActivity.class,
                            RegisterActivity.class,
                            LoginActivity.class,
                            AuthBindPhoneActivity.class);
                    BaseApplication.basePreferences.setPhoneNum(registerAsyPost.phone);
                    // Identity 1 saves member id, token and type, then connects chat with the
                    // token and opens UserNavigationActivity once connected. Identity 2 saves the
                    // company check value and branches on it. Any other identity stores only the
                    // phone number and leaves this screen open.
                    switch (registerBean.getData().getIdentity()) {
                        case 1:
                            BaseApplication.basePreferences.setUserID(String.valueOf(registerBean.getData().getMember_id()));
                            BaseApplication.basePreferences.setToken(registerBean.getData().getToken());
                            BaseApplication.basePreferences.setUserType(registerBean.getData().getIdentity());
                            regRongIM(registerBean.getData().getToken(), UserNavigationActivity.class);
                            break;
                        case 2:
                            BaseApplication.basePreferences.setCompanyCheck(registerBean.getData().getCheck());
                            // Check values 1, 2 and 4 open CompanyStatusActivity with that value
                            // and the member id as string extras and finish without saving id or
                            // token. Only 3 saves them and connects chat before
                            // ComNavigationActivity. For example, check 2 with member id 57 sends
                            // check "2" and member_id "57".
                            switch (registerBean.getData().getCheck()) {
                                case 1:
                                    startVerifyActivity(CompanyStatusActivity.class,
                                            new Intent().putExtra("check", "1")
                                                    .putExtra("member_id", String.valueOf(registerBean.getData().getMember_id())));
                                    finish();
                                    break;
                                case 2:
                                    startVerifyActivity(CompanyStatusActivity.class,
                                            new Intent().putExtra("check", "2")
                                                    .putExtra("member_id", String.valueOf(registerBean.getData().getMember_id())));
                                    finish();
                                    break;
                                case 3:
                                    BaseApplication.basePreferences.setUserID(String.valueOf(registerBean.getData().getMember_id()));
                                    BaseApplication.basePreferences.setToken(registerBean.getData().getToken());
                                    BaseApplication.basePreferences.setUserType(registerBean.getData().getIdentity());
                                    regRongIM(registerBean.getData().getToken(), ComNavigationActivity.class);
                                    break;
                                case 4:
                                    startVerifyActivity(CompanyStatusActivity.class,
                                            new Intent().putExtra("check", "4")
                                                    .putExtra("member_id", String.valueOf(registerBean.getData().getMember_id())));
                                    finish();
                                    break;
                            }
                            break;
                    }
                }

                @Override
                public void onFail(String toast, int type) throws Exception {
                    super.onFail(toast, type);
                    // A failure only shows the returned toast; the screen stays open so the user
                    // can press finish again.
                    UtilToast.show(toast);
                }
            });
            // The phone is shown and copied into the request with code, password and identity.
            // Sex, birthday, name, email and avatar are filled later by the handlers.
            phoneText.setText(intent.getStringExtra("phone"));
            registerAsyPost.phone = intent.getStringExtra("phone");
            registerAsyPost.code = intent.getStringExtra("code");
            registerAsyPost.password = intent.getStringExtra("password");
            registerAsyPost.identity = intent.getStringExtra("identity");
//            注册微信账户
            if (getIntent().hasExtra("WeChat_id")) {
                Log.e("UserPersonalMsg", intent.getStringExtra("WeChat_id"));
                registerAsyPost.WeChat_id = intent.getStringExtra("WeChat_id");
            }
        }
    }

    /**
     * Connects the chat client with the returned token. Only onSuccess moves on, starting
     * activityClass through startVerifyActivity and finishing this screen. A bad token or connect
     * error is only logged, so the user stays here although the credentials were already saved.
     */
    private void regRongIM(String token, final Class activityClass) {
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                Log.e("Rong_ERR", "onTokenIncorrect");
            }

            @Override
            public void onSuccess(String userId) {
                Log.e("Rong_ERR", "onSuccess = " + userId);
                startVerifyActivity(activityClass);
                finish();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.e("Rong_ERR", " = errCode = " + errorCode.getValue());
            }
        });
    }

    /**
     * Receives picker results. Only the "birthday" type is handled: select01 is copied to the
     * birthday text and to the request, and other types have no effect.
     */
    PickerViewHelper.PickerViewSelectListener selectListener = new PickerViewHelper.PickerViewSelectListener() {
        @Override
        public void onSelect(String type, String select01, String select02, String select03) {
            switch (type) {
                case "birthday":
                    birthdayText.setText(select01);
                    registerAsyPost.birthday = select01;
                    break;
            }
        }
    };


    /**
     * One handler for all clickable rows. Sex and birthday write straight into registerAsyPost.
     * The name and email rows launch EditActivity, and their values are completed in
     * onActivityResult under request codes 200 and 400.
     */
    @OnClick({R.id.btn_finish, R.id.avatar_layout, R.id.user_avatar, R.id.sex_layout, R.id.birthday_layout, R.id.name_layout, R.id.bind_layout, R.id.email_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_finish:
                String check;
                // check() returns "" when nothing is missing. Only then does the name/email
                // inspection start; otherwise the first missing-field prompt is shown.
                if ((check = check()).equals("")) {
                    checkName();
                } else {
                    UtilToast.show(check);
                }
                break;
            case R.id.avatar_layout:
            case R.id.user_avatar:
                // The dialog routes its two choices to the base class camera and album flows; the
                // chosen image arrives in resultPhotoPath.
                new ChoosePictureDialog(this) {
                    @Override
                    public void setTake() {
                        startCamera();
                    }

                    @Override
                    public void setPicture() {
                        startAlbum();
                    }
                }.show();
                break;
            case R.id.sex_layout:
                new ChooseSexDialog(this) {
                    @Override
                    public void setMan() {
                        sexText.setText("男");
                        // The request carries sex as "1" for the first choice and "2" for the
                        // second, separately from the label shown.
                        registerAsyPost.sex = "1";
                    }

                    @Override
                    public void setWoman() {
                        sexText.setText("女");
                        registerAsyPost.sex = "2";
                    }
                }.show();
                break;
            case R.id.birthday_layout:
                pickerViewHelper.showPickerView("birthday");
                break;
            case R.id.name_layout:
                startActivityForResult(new Intent(this, EditActivity.class)
                        .putExtra("type", "user_user_name"), 200);
                break;
            case R.id.email_layout:
                startActivityForResult(new Intent(this, EditActivity.class)
                        .putExtra("type", "email"), 400);
                break;
        }
    }

    /**
     * Inspects the chosen name and email before registering. Registration runs only when both
     * returned flags are "2". A name flag of "1" shows the name message even if the email flag is
     * also "1". Any other combination, or a failure, shows nothing.
     */
    private void checkName() {
        new MemberInspectPost(registerAsyPost.name, registerAsyPost.email, new AsyCallBack<MemberInspectPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, MemberInspectPost.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                if (info.getName().equals("2")&&info.getEmail().equals("2")) {
                    registerAsyPost.execute(UserPersonalMsgActivity.this);
                } else if (info.getName().equals("1")) {
                    UtilToast.show("该用户名已被创建");
                } else if (info.getEmail().equals("1")) {
                    UtilToast.show("该邮箱已被创建");
                }
            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);
            }
        }).execute(this);
    }

    /**
     * switch (1) always enters at case 1 and, with no breaks, falls through every case. The fields
     * are therefore tested in the order avatar, name, sex, birthday, email, and the first empty
     * one returns its prompt. For example, with avatar and name set but sex still "", case 3
     * returns the sex prompt; with everything filled, "" is returned.
     */
    private String check() {
        switch (1) {
            case 1:
                if (registerAsyPost.avatar == null) {
                    return "请设置头像";
                }
            case 2:
                if (registerAsyPost.name.equals("")) {
                    return "请输入姓名";
                }
            case 3:
                if (registerAsyPost.sex.equals("")) {
                    return "请选择性别";
                }
            case 4:
                if (registerAsyPost.birthday.equals("")) {
                    return "请选择出生日期";
                }
            case 5:
                if (registerAsyPost.email.equals("")) {
                    return "请输入邮箱";
                }
        }
        return "";
    }

    /**
     * Hook that receives the picked image path. The path becomes the request's avatar file, which
     * passes check()'s first step, and is shown as a preview in userAvatar.
     */
    @Override
    protected void resultPhotoPath(ImageView imageView, String imagePaht) {
        Log.e("resultPhotoPath", imagePaht + "= path");
        file = new File(imagePaht);
        registerAsyPost.avatar = file;
        userAvatar.setImageURI(Uri.fromFile(file));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An EditActivity that returns no data changes nothing. Only the request code picks the
        // target: 200 fills the name and 400 the email, each from the str extra.
        if (data != null) {
            String str = data.getStringExtra("str");
            switch (requestCode) {
                case 200:
                    editName.setText(str);
                    registerAsyPost.name = str;
                    break;
                case 400:
                    emailEdit.setText(str);
                    registerAsyPost.email = str;
                    break;
            }
        }
    }

    /**
     * Turns on cropping for images picked through the base class flows.
     */
    @Override
    protected AppCrop getCrop() {
        return new AppCrop().setCrop(true);
    }

}
