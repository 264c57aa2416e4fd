/*
 * Collects a company's authentication details on one screen and submits them through
 * CompanyAuthPost. Text fields come back from EditActivity or ChooseBusiness02Activity through
 * onActivityResult. Time, stage and size come from a PickerViewHelper through selectListener.
 * Photos are handled by the camera/album base class and returned through resultPhotoPath. Each
 * handler writes to both a visible view and the matching field on the shared companyAuthPost, and
 * the submit button validates those fields before executing the request.
 */
package com.lc.working.company.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lc.working.R;
import com.lc.working.common.activity.ChooseBusiness02Activity;
import com.lc.working.common.activity.EditActivity;
import com.lc.working.common.activity.LoginActivity;
import com.lc.working.common.dialog.ChoosePictureDialog;
import com.lc.working.company.conn.CompanyAuthPost;
import com.lc.working.util.PickerViewHelper;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.activity.AppV4PictureActivity;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.io.File;

/**
 * 企业认证
 */

public class CompanyAuthentificationActivity extends AppV4PictureActivity {
    /**
     * Same object as this; kept so inner listeners and Intents can refer to the activity without
     * writing CompanyAuthentificationActivity.this.
     */
    private Activity activity;
    /**
     * Records which photo slot was tapped last, since resultPhotoPath receives only a path. It
     * holds "logo", "front", "back", "licence" or "" before any slot is tapped.
     */
    private String photoStatus = "";
    /**
     * Injected by ButterKnife.bind in onCreate; they are package-private so the binder can assign
     * them, and they are null before binding and after unbinding.
     */
    @Bind(R.id.titleView)
    TitleView titleView;
    @Bind(R.id.companyname_linearlayout)
    LinearLayout companynameLinearlayout;
    @Bind(R.id.companyname_textview)
    TextView companynameTextview;
    @Bind(R.id.companycode_linearlayout)
    LinearLayout companycodeLinearlayout;
    @Bind(R.id.companycode_textview)
    TextView companycodeTextview;
    @Bind(R.id.companytime_linearlayout)
    LinearLayout companytimeLinearlayout;
    @Bind(R.id.companytime_textview)
    TextView companytimeTextview;
    @Bind(R.id.companystage_linearlayout)
    LinearLayout companystageLinearlayout;
    @Bind(R.id.companystage_textview)
    TextView companystageTextview;
    @Bind(R.id.companyindustry_linearlayout)
    LinearLayout companyindustryLinearlayout;
    @Bind(R.id.companyindustry_textview)
    TextView companyindustryTextview;
    @Bind(R.id.companysize_linearlayout)
    LinearLayout companysizeLinearlayout;
    @Bind(R.id.companysize_textview)
    TextView companysizeTextview;
    @Bind(R.id.companylogo_linearlayout)
    LinearLayout companylogoLinearlayout;
    @Bind(R.id.companylogo_imageview)
    SimpleDraweeView companylogoImageview;
    @Bind(R.id.personname_linearlayout)
    LinearLayout personnameLinearlayout;
    @Bind(R.id.personname_textview)
    TextView personnameTextview;
    @Bind(R.id.personcode_linearlayout)
    LinearLayout personcodeLinearlayout;
    @Bind(R.id.personcode_textview)
    TextView personcodeTextview;
    @Bind(R.id.idcard_front)
    ImageView idcardFront;
    @Bind(R.id.idcard_front_example)
    LinearLayout idcardFrontExample;
    @Bind(R.id.idcard_back)
    ImageView idcardBack;
    @Bind(R.id.idcard_back_example)
    LinearLayout idcardBackExample;
    @Bind(R.id.business_licence)
    ImageView businessLicence;
    @Bind(R.id.business_licence_example)
    LinearLayout businessLicenceExample;
    @Bind(R.id.sure)
    Button sure;
    /**
     * Created in onCreate with selectListener; picks come back to that listener with the same type
     * string passed to showPickerView.
     */
    PickerViewHelper pickerViewHelper;

    /**
     * Built when the activity is constructed, so its fields are filled over the screen's lifetime
     * and it is executed only from the submit case.
     */
    CompanyAuthPost companyAuthPost = new CompanyAuthPost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String t) throws Exception {
            super.onSuccess(toast, type, t);
            UtilToast.show("提交成功，请等待审核");
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // Both checks are needed: getCurrentFocus can be null once the dialog or editor has
            // closed, and then reading its window token would throw.
            if (imm.isActive() && getCurrentFocus() != null) {
                if (getCurrentFocus().getWindowToken() != null) {
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
            // finish is called before the next screen starts, so the user cannot return here from
            // the login screen with Back.
            finish();
            startVerifyActivity(LoginActivity.class);
        }

        // Only delegates to the callback's default failure handling; the form and its data stay as
        // they are, so the user can submit again.
        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    /**
     * Order matters: setContentView must come before ButterKnife.bind, and initData uses
     * titleView, so it must follow bind. selectListener is a field initialiser, so it is already
     * set when the helper is built.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.activity_company_authentification);
        pickerViewHelper = new PickerViewHelper(activity, selectListener);
        ButterKnife.bind(this);
        initData();
    }

    /**
     * Sets the title and a default logo image. The left title button behaves like a successful
     * submit: it closes this screen and opens LoginActivity.
     */
    private void initData() {
        titleView.setTitle("企业认证");
        titleView.setOnTitleItemClickListener(new TitleView.OnTitleItemClickListener() {
            @Override
            public void onLeftItemClicked() {
                finish();
                startVerifyActivity(LoginActivity.class);
            }

            @Override
            public void onRightItemClicked() {

            }
        });

        // This placeholder stays until a logo is picked; the placeholder is not copied into
        // companyAuthPost.logo, which is set only from a real photo.
        companylogoImageview.setImageResource(R.mipmap.qyrz_icon);
    }

    /**
     * One dispatcher for all sixteen clickable ids bound above; any id not handled in the switch
     * is ignored.
     */
    @OnClick({R.id.sure, R.id.companyname_linearlayout, R.id.companycode_linearlayout, R.id.companytime_linearlayout, R.id.companystage_linearlayout, R.id.companyindustry_linearlayout, R.id.companysize_linearlayout, R.id.companylogo_linearlayout, R.id.personname_linearlayout, R.id.personcode_linearlayout, R.id.idcard_front, R.id.idcard_back, R.id.business_licence, R.id.idcard_front_example, R.id.idcard_back_example, R.id.business_licence_example})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.companyname_linearlayout:
                // EditActivity gets the row's current trimmed text (or "" when empty) under
                // "context", plus a type key. Request code 100 tells onActivityResult to store the
                // reply as company_name.
                if (getText(companynameTextview).equals("")) {
                    startActivityForResult(new Intent(activity, EditActivity.class).putExtra("context", "").putExtra("type", "company_name"), 100);
                } else {
                    startActivityForResult(new Intent(activity, EditActivity.class).putExtra("context", getText(companynameTextview)).putExtra("type", "company_name"), 100);
                }
                break;
            case R.id.companycode_linearlayout:
                // Same pattern with code 200, whose reply is stored as register_number.
                if (getText(companycodeTextview).equals("")) {
                    startActivityForResult(new Intent(activity, EditActivity.class).putExtra("context", "").putExtra("type", "company_code"), 200);
                } else {
                    startActivityForResult(new Intent(activity, EditActivity.class).putExtra("context", getText(companycodeTextview)).putExtra("type", "company_code"), 200);
                }
                break;
            case R.id.companytime_linearlayout:
                // The picker reports back through selectListener with the same "company_time" key,
                // so the key strings here and there must match.
                pickerViewHelper.showPickerView("company_time");
                break;
            case R.id.companystage_linearlayout:
                pickerViewHelper.showPickerView("company_stage");
                break;
            case R.id.companyindustry_linearlayout:
                // Industry uses its own chooser and code 300; its reply is read from the "text"
                // extra rather than "str".
                startActivityForResult(new Intent(this, ChooseBusiness02Activity.class), 300);
                break;
            case R.id.companysize_linearlayout:
                pickerViewHelper.showPickerView("company_size");
                break;
            case R.id.companylogo_linearlayout:
                // photoStatus must be set before the dialog opens, because the picked image comes
                // back later through resultPhotoPath, and only this value tells it which slot to
                // fill.
                photoStatus = "logo";
                ChoosePictureDialog dialog = new ChoosePictureDialog(this) {
                    @Override
                    public void setTake() {
                        // startCamera and startAlbum come from AppV4PictureActivity; either one
                        // ends in resultPhotoPath with the chosen file path.
                        startCamera();
                    }

                    @Override
                    public void setPicture() {
                        startAlbum();
                    }
                };
                dialog.show();

                break;
            case R.id.personname_linearlayout:
                if (getText(personnameTextview).equals("")) {
                    // Codes 400 and 500 store the replies as legal_person and ID_card.
                    startActivityForResult(new Intent(activity, EditActivity.class).putExtra("context", "").putExtra("type", "person_name"), 400);
                } else {
                    startActivityForResult(new Intent(activity, EditActivity.class).putExtra("context", getText(personnameTextview)).putExtra("type", "person_name"), 400);
                }
                break;
            case R.id.personcode_linearlayout:
                if (getText(personcodeTextview).equals("")) {
                    startActivityForResult(new Intent(activity, EditActivity.class).putExtra("context", "").putExtra("type", "person_code"), 500);
                } else {
                    startActivityForResult(new Intent(activity, EditActivity.class).putExtra("context", getText(personcodeTextview)).putExtra("type", "person_code"), 500);
                }
                break;
            case R.id.idcard_front:
                photoStatus = "front";
                ChoosePictureDialog dialog01 = new ChoosePictureDialog(this) {
                    @Override
                    public void setTake() {
                        startCamera();
                    }

                    @Override
                    public void setPicture() {
                        startAlbum();
                    }
                };
                dialog01.show();
                break;
            case R.id.idcard_back:
                photoStatus = "back";
                ChoosePictureDialog dialog02 = new ChoosePictureDialog(this) {
                    @Override
                    public void setTake() {
                        startCamera();
                    }

                    @Override
                    public void setPicture() {
                        startAlbum();
                    }
                };
                dialog02.show();
                break;
            case R.id.business_licence:
                photoStatus = "licence";
                ChoosePictureDialog dialog03 = new ChoosePictureDialog(this) {
                    @Override
                    public void setTake() {
                        startCamera();
                    }

                    @Override
                    public void setPicture() {
                        startAlbum();
                    }
                };
                dialog03.show();
                break;
            case R.id.idcard_front_example:
                // The type string tells ExampleActivity which sample to show: "2" for ID front,
                // "3" for ID back, "1" for the business licence.
                startActivity(new Intent(activity, ExampleActivity.class).putExtra("type", "2"));
                break;
            case R.id.idcard_back_example:
                startActivity(new Intent(activity, ExampleActivity.class).putExtra("type", "3"));
                break;
            case R.id.business_licence_example:
                startActivity(new Intent(activity, ExampleActivity.class).putExtra("type", "1"));
                break;
            // Checks run in a fixed order, and only the first missing item is reported, e.g. with
            // a name but no registration number the user sees only that prompt. deadline,
            // legal_person, ID_card, logo and the two ID photos are not required here;
            // business_license is the only photo checked.
            case R.id.sure:
                if (companyAuthPost.company_name.equals("")) {
                    UtilToast.show("请输入公司名称");
                } else if (companyAuthPost.register_number.equals("")) {
                    UtilToast.show("请输入注册号码");
                } else if (companyAuthPost.stage.equals("")) {
                    UtilToast.show("请选择发展阶段");
                } else if (companyAuthPost.industry.equals("")) {
                    UtilToast.show("请选择所属行业");
                } else if (companyAuthPost.scale.equals("")) {
                    UtilToast.show("请选择公司规模");
                } else if (companyAuthPost.business_license == null) {
                    UtilToast.show("请上传营业执照照片");
                } else {
                    // member_id is taken from the Intent that opened this screen at submit time;
                    // if that extra is absent it is null.
                    companyAuthPost.member_id = getIntent().getStringExtra("member_id");
                    companyAuthPost.execute();
                }
                break;
        }
    }

    /**
     * A null data Intent, as when the user backs out of an editor, changes nothing. Otherwise
     * resultCode is not consulted, and the request code alone picks the field to update. Codes not
     * listed are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // Read once for the editor codes; case 300 ignores it and reads "text" instead.
            String str = data.getStringExtra("str");
            switch (requestCode) {
                case 100:
                    companynameTextview.setText(str);
                    companyAuthPost.company_name = str;
                    break;
                case 200:
                    companycodeTextview.setText(str);
                    companyAuthPost.register_number = str;
                    break;
                case 300:
                    companyindustryTextview.setText(data.getStringExtra("text"));
                    companyAuthPost.industry = data.getStringExtra("text");
                    break;
                case 400:
                    personnameTextview.setText(str);
                    companyAuthPost.legal_person = str;
                    break;
                case 500:
                    personcodeTextview.setText(str);
                    companyAuthPost.ID_card = str;
                    break;
            }
        }
    }

    /**
     * Only select01 is used; select02 and select03 are ignored for all three keys. An unknown type
     * changes nothing.
     */
    PickerViewHelper.PickerViewSelectListener selectListener = new PickerViewHelper.PickerViewSelectListener() {
        @Override
        public void onSelect(String type, String select01, String select02, String select03) {
            switch (type) {
                case "company_time":
                    companytimeTextview.setText(select01);
                    companyAuthPost.deadline = select01;
                    break;
                case "company_stage":
                    companystageTextview.setText(select01);
                    companyAuthPost.stage = select01;
                    break;
                case "company_size":
                    companysizeTextview.setText(select01);
                    companyAuthPost.scale = select01;
                    break;
            }
        }
    };

    /**
     * The imageView argument is ignored; photoStatus alone decides the slot. For example, after
     * tapping idcard_front photoStatus is "front", so the file is shown in idcardFront and stored
     * as front_image. If photoStatus is still "", no case matches and the file is dropped.
     */
    @Override
    protected void resultPhotoPath(ImageView imageView, String path) {
        // The same File object is used for both the preview URI and the upload field, so the
        // preview always shows the file that will be sent.
        File logoFile = new File(path);
        switch (photoStatus) {
            case "logo":
                companylogoImageview.setImageURI(Uri.fromFile(logoFile));
                companyAuthPost.logo = logoFile;
                break;
            case "front":
                idcardFront.setImageURI(Uri.fromFile(logoFile));
                companyAuthPost.front_image = logoFile;
                break;
            case "back":
                idcardBack.setImageURI(Uri.fromFile(logoFile));
                companyAuthPost.contrary_image = logoFile;
                break;
            case "licence":
                businessLicence.setImageURI(Uri.fromFile(logoFile));
                companyAuthPost.business_license = logoFile;
                break;
        }
    }

    /**
     * Returns the view's text with surrounding whitespace removed, or "" when nothing remains. For
     * example, "  abc " gives "abc" and "   " gives "".
     */
    public String getText(TextView textView) {
        return textView.getText().toString().trim().length() == 0 ? "" : textView.getText().toString().trim();
    }
}
