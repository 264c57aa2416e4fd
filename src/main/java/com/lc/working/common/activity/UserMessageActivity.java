/*
 * Loads the signed-in user's profile once on creation and fills the rows, then lets each field be
 * edited and saved. Name and email go through an edit screen whose result is first checked for
 * duplicates, sex comes from a dialog, birthday from a picker, and the avatar from the base
 * class's camera or album flow. Every field save reuses one MemberSetPost whose key and value are
 * overwritten just before each execute. After a successful name save or avatar upload, the profile
 * is fetched again and the chat library's cached user info is refreshed with the new name and
 * avatar.
 */
package com.lc.working.common.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lc.working.R;
import com.lc.working.base.BaseApplication;
import com.lc.working.common.bean.GetInfoBean;
import com.lc.working.common.bean.MemberInfoBean;
import com.lc.working.common.conn.GetInfoPost;
import com.lc.working.common.conn.MemberInfoPost;
import com.lc.working.common.conn.MemberInspectPost;
import com.lc.working.common.conn.MemberSetPost;
import com.lc.working.common.conn.SetAvatarPost;
import com.lc.working.common.dialog.ChoosePictureDialog;
import com.lc.working.common.dialog.ChooseSexDialog;
import com.lc.working.util.PickerViewHelper;
import com.lc.working.util.UtilTitleView;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.activity.AppV4PictureActivity;
import com.fenrilio.helper.entity.AppCrop;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.io.File;

public class UserMessageActivity extends AppV4PictureActivity {


    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.user_avatar)
    SimpleDraweeView userAvatar;
    @Bind(R.id.avatar_layout)
    LinearLayout avatarLayout;
    @Bind(R.id.edit_name)
    TextView editName;
    @Bind(R.id.name_layout)
    LinearLayout nameLayout;
    @Bind(R.id.sex_text)
    TextView sexText;
    @Bind(R.id.sex_layout)
    LinearLayout sexLayout;
    @Bind(R.id.birthday_text)
    TextView birthdayText;
    @Bind(R.id.birthday_layout)
    LinearLayout birthdayLayout;
    @Bind(R.id.phone_text)
    TextView phoneText;
    @Bind(R.id.bind_layout)
    LinearLayout bindLayout;
    @Bind(R.id.email_edit)
    TextView emailEdit;
    @Bind(R.id.email_layout)
    LinearLayout emailLayout;

    /**
     * Created in initData with selectListener, which receives the chosen birthday.
     */
    PickerViewHelper pickerViewHelper;

    /**
     * 向Rong注册个人信息
     *
     * @param uid    帐号
     * @param name   昵称
     * @param avatar 头像
     */
    public void initUserInfo(String uid, String name, String avatar) {
        // Sets the chat library's current user from the given id, name and avatar URI, and the
        // next call makes that info travel with sent messages.
        RongIM.getInstance().setCurrentUserInfo(new UserInfo(uid, name, Uri.parse(avatar)));
        RongIM.getInstance().setMessageAttachedUserInfo(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_message);
        ButterKnife.bind(this);

        UtilTitleView.initTitle(this, titleView, "个人信息");

        initData();
    }

    private void initData() {
        // Built before any click can reach the birthday row, because initData runs from onCreate.
        pickerViewHelper = new PickerViewHelper(this, selectListener);

        // member_id is set once here and kept for every later save; only key and value change per
        // edit.
        memberSetPost.member_id = BaseApplication.basePreferences.getUserID();

        // One request fills every profile row; the avatar field is a server path joined to the
        // fixed host prefix.
        new MemberInfoPost(BaseApplication.basePreferences.getUserID(), new AsyCallBack<MemberInfoBean>() {
            @Override
            public void onSuccess(String toast, int type, MemberInfoBean memberInfoBean) throws Exception {
                super.onSuccess(toast, type, memberInfoBean);
                userAvatar.setImageURI("http://app-server.example" + memberInfoBean.getData().getAvatar());
                editName.setText(memberInfoBean.getData().getName());
                // Sex code 1 shows the male label; any other value, such as 2 or 0, shows the
                // female label.
                sexText.setText(memberInfoBean.getData().getSex() == 1 ? "男" : "女");
                birthdayText.setText(memberInfoBean.getData().getBirthday());
                phoneText.setText(memberInfoBean.getData().getPhone());
                emailEdit.setText(memberInfoBean.getData().getEmail());
            }
        }).execute(this);
    }

    @OnClick({R.id.avatar_layout, R.id.name_layout, R.id.sex_layout, R.id.birthday_layout, R.id.bind_layout, R.id.email_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.avatar_layout:
                // The dialog's two choices hand off to the base class's camera or album flow, and
                // the picked image comes back through resultPhotoPath.
                ChoosePictureDialog choosePictureDialog = new ChoosePictureDialog(this) {
                    @Override
                    public void setTake() {
                        startCamera();
                    }

                    @Override
                    public void setPicture() {
                        startAlbum();
                    }
                };
                choosePictureDialog.show();
                break;
            case R.id.name_layout:
                // Request code 200 marks a name edit; onActivityResult uses it to decide which
                // field the returned "str" belongs to.
                startActivityForResult(new Intent(this, EditActivity.class).putExtra("type", "user_user_name"), 200);
                break;
            case R.id.sex_layout:
                ChooseSexDialog chooseSexDialog = new ChooseSexDialog(this) {
                    @Override
                    public void setMan() {
                        // The label changes at once, before the server answers; the saved code is
                        // "1" for male and "2" for female.
                        sexText.setText("男");
                        memberSetPost.key = "sex";
                        memberSetPost.value = "1";
                        memberSetPost.execute(UserMessageActivity.this);
                    }

                    @Override
                    public void setWoman() {
                        sexText.setText("女");
                        memberSetPost.key = "sex";
                        memberSetPost.value = "2";
                        memberSetPost.execute(UserMessageActivity.this);
                    }
                };
                chooseSexDialog.show();
                break;
            case R.id.birthday_layout:
                pickerViewHelper.showPickerView("birthday");
                break;
            case R.id.bind_layout:
                startVerifyActivity(ChangePhoneActivity.class);
                break;
            case R.id.email_layout:
                // Request code 400 marks an email edit, handled by the second branch of
                // onActivityResult.
                startActivityForResult(new Intent(this, EditActivity.class).putExtra("type", "email"), 400);
                break;
        }
    }

    /**
     * 修改昵称或邮箱返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent skips all handling; resultCode is not checked, so any returned data
        // is read for its "str" extra.
        if (data != null) {
            String str = data.getStringExtra("str");
            switch (requestCode) {
                case 200:
                    // The new name goes in the first argument with the email left empty; an info
                    // name of "1" means the name is already taken.
                    new MemberInspectPost(str, "", new AsyCallBack<MemberInspectPost.Info>() {
                        @Override
                        public void onSuccess(String toast, int type, MemberInspectPost.Info info) throws Exception {
                            super.onSuccess(toast, type, info);
                            // The name is shown and saved only when the server does not report it
                            // as taken; onFail only calls the base method, so a failed check
                            // changes nothing on screen.
                            if (info.getName().equals("1")) {
                                UtilToast.show("该用户名已被创建");
                            } else {
                                editName.setText(str);
                                memberSetPost.key = "name";
                                memberSetPost.value = str;
                                memberSetPost.execute(UserMessageActivity.this);
                            }
                        }

                        @Override
                        public void onFail(String toast, int type) throws Exception {
                            super.onFail(toast, type);

                        }
                    }).execute();
                    break;
                case 400:
                    // Same check as for the name with the arguments swapped: the email goes
                    // second, and an info email of "1" means it is taken.
                    new MemberInspectPost("", str, new AsyCallBack<MemberInspectPost.Info>() {
                        @Override
                        public void onSuccess(String toast, int type, MemberInspectPost.Info info) throws Exception {
                            super.onSuccess(toast, type, info);
                            if (info.getEmail().equals("1")) {
                                UtilToast.show("该邮箱已被创建");
                            } else {
                                emailEdit.setText(str);
                                memberSetPost.key = "email";
                                memberSetPost.value = str;
                                memberSetPost.execute(UserMessageActivity.this);
                            }
                        }

                        @Override
                        public void onFail(String toast, int type) throws Exception {
                            super.onFail(toast, type);
                        }
                    }).execute();
                    break;
            }
        }
    }


    /**
     * Shared by the sex, name, email and birthday saves, and each caller sets key and value before
     * execute. On success it shows the server's message and fetches the profile again.
     */
    MemberSetPost memberSetPost = new MemberSetPost(new AsyCallBack<String>() {
        public void onSuccess(String toast, int type, String str) throws Exception {
            super.onSuccess(toast, type, str);
            Toast.makeText(UserMessageActivity.this, str, Toast.LENGTH_SHORT).show();

            new GetInfoPost(BaseApplication.basePreferences.getUserID(), new AsyCallBack<GetInfoBean>() {
                @Override
                public void onSuccess(String toast, int type, GetInfoBean getInfoBean) throws Exception {
                    super.onSuccess(toast, type, getInfoBean);
                    // key is read when the profile response arrives, so the chat cache is
                    // refreshed only when the latest save started was a name change.
                    if (memberSetPost.key.equals("name")) {
                        UserInfo userInfo = new UserInfo(BaseApplication.basePreferences.getUserID(),
                                getInfoBean.getData().getName(),
                                Uri.parse("http://app-server.example" + getInfoBean.getData().getAvatar()));
                        RongIM.getInstance().refreshUserInfoCache(userInfo);
                    }
                }
            }).execute(false);

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            Toast.makeText(UserMessageActivity.this, toast, Toast.LENGTH_SHORT).show();
        }
    });

    @Override
    protected void resultPhotoPath(ImageView image, final String path) {
        // Logs the picked file's path at error level before the upload.
        Log.e("resultPhotoPath", path + "= path");
        final File file = new File(path);
        // The local file is shown right away and again after the upload succeeds; the server's
        // avatar path is used only for the chat cache.
        userAvatar.setImageURI(Uri.fromFile(file));
        // Uploads the picked file; on success the profile is fetched again and the chat cache is
        // always refreshed, because the avatar changed.
        new SetAvatarPost(BaseApplication.basePreferences.getUserID(), file, new AsyCallBack<String>() {
            public void onSuccess(String toast, int type, String str) throws Exception {
                super.onSuccess(toast, type, str);
                Toast.makeText(UserMessageActivity.this, str, Toast.LENGTH_SHORT).show();
                userAvatar.setImageURI(Uri.fromFile(file));

                new GetInfoPost(BaseApplication.basePreferences.getUserID(), new AsyCallBack<GetInfoBean>() {
                    @Override
                    public void onSuccess(String toast, int type, GetInfoBean getInfoBean) throws Exception {
                        super.onSuccess(toast, type, getInfoBean);

                        UserInfo userInfo = new UserInfo(BaseApplication.basePreferences.getUserID(),
                                getInfoBean.getData().getName(),
                                Uri.parse("http://app-server.example" + getInfoBean.getData().getAvatar()));
                        RongIM.getInstance().refreshUserInfoCache(userInfo);
                    }
                }).execute(false);
            }
        }).execute(this);
    }

    @Override
    protected AppCrop getCrop() {
        // Turns on cropping in the base picture activity for the picked image before
        // resultPhotoPath receives it.
        return new AppCrop().setCrop(true);
    }

    PickerViewHelper.PickerViewSelectListener selectListener = new PickerViewHelper.PickerViewSelectListener() {
        @Override
        public void onSelect(String type, String select01, String select02, String select03) {
            // Only the "birthday" type is handled; for it the first selected value is shown and
            // saved as the birthday string, and the other two values are ignored.
            switch (type) {
                case "birthday":
                    birthdayText.setText(select01);
                    memberSetPost.key = "birthday";
                    memberSetPost.value = select01;
                    memberSetPost.execute(UserMessageActivity.this);
                    break;
            }
        }
    };
}
