/*
 * Runs a report form where the user enters a name, a phone number and a reason, and attaches
 * between one and six pictures. Picked files build up in uploadImagesPost.cover, and setImage
 * redraws the six picture slots from that list after every change. Pressing send validates the
 * form, copies the text into forumReportPost and starts the image upload. Only when the upload
 * succeeds does the upload callback fill in the cover string and send the report itself. A
 * successful report closes the screen, while a failed upload discards every picked picture.
 */
package com.lc.working.user.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.common.dialog.ChoosePictureDialog;
import com.lc.working.user.conn.ForumReportPost;
import com.lc.working.user.conn.UploadImagesPost;
import com.lc.working.util.PicassoImageLoader;
import com.lc.working.view.TitleView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.fenrilio.helper.http.AsyCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述    论坛举报
 */

public class ForumReportActivity extends BaseActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.name_text)
    EditText nameText;
    @Bind(R.id.phone_text)
    EditText phoneText;
    @Bind(R.id.content_text)
    EditText contentText;
    @Bind(R.id.text_num)
    TextView textNum;
    @Bind(R.id.img1)
    SimpleDraweeView img1;
    @Bind(R.id.img2)
    SimpleDraweeView img2;
    @Bind(R.id.img3)
    SimpleDraweeView img3;
    @Bind(R.id.img4)
    SimpleDraweeView img4;
    @Bind(R.id.img5)
    SimpleDraweeView img5;
    @Bind(R.id.img6)
    SimpleDraweeView img6;
    @Bind(R.id.send_btn)
    Button sendBtn;
    @Bind(R.id.del1)
    ImageView del1;
    @Bind(R.id.del2)
    ImageView del2;
    @Bind(R.id.del3)
    ImageView del3;
    @Bind(R.id.del4)
    ImageView del4;
    @Bind(R.id.del5)
    ImageView del5;
    @Bind(R.id.del6)
    ImageView del6;
    @Bind(R.id.layout1)
    RelativeLayout layout1;
    @Bind(R.id.layout2)
    RelativeLayout layout2;
    @Bind(R.id.layout3)
    RelativeLayout layout3;
    @Bind(R.id.layout4)
    RelativeLayout layout4;
    @Bind(R.id.layout5)
    RelativeLayout layout5;
    @Bind(R.id.layout6)
    RelativeLayout layout6;

    /**
     * The shared picker configured in onCreate. selectImg later changes its select limit before it
     * opens the gallery.
     */
    ImagePicker imagePicker;

    /**
     * Holds the report request. onCreate fills its target fields from the intent, onViewClicked
     * fills the form fields, and the upload callback fills cover. On success it toasts the
     * server's message string and finishes the activity.
     */
    ForumReportPost forumReportPost = new ForumReportPost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String s) throws Exception {
            super.onSuccess(toast, type, s);
            showToast(s);
            finish();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // On failure only the toast is shown. The form and the picked images stay, so the user
            // can press send again.
            super.onFail(toast, type);
            showToast(toast);

        }
    });

    /**
     * Its cover list is the working set of picked picture files that setImage and the delete
     * buttons act on. Executing it uploads those files, and its success handler is the only place
     * the report request is sent.
     */
    UploadImagesPost uploadImagesPost = new UploadImagesPost(new AsyCallBack<UploadImagesPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, UploadImagesPost.Info info) throws Exception {
            super.onSuccess(toast, type, info);
            Log.e("111111", "11111111111");
            // Joins the returned strings with ";" onto forumReportPost.cover, for example a, b and
            // c become "a;b;c". Cover is reset first, so a second successful upload replaces the
            // earlier value instead of appending to it.
            forumReportPost.cover = "";
            for (int i = 0; i < info.getData().size(); i++) {
                if (forumReportPost.cover.equals("")) {
                    forumReportPost.cover = info.getData().get(i);
                } else {
                    forumReportPost.cover += ";" + info.getData().get(i);
                }
            }
            // The report goes out only after the upload succeeds, so it always carries cover
            // strings from the same upload.
            forumReportPost.execute(this);

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // A failed upload empties the picked-file list and redraws the slots, so the user must
            // pick the pictures again before resending.
            super.onFail(toast, type);
            showToast(toast);
            uploadImagesPost.cover.clear();
            setImage();
        }
    });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_report);
        ButterKnife.bind(this);
        initTitle(titleView, "举报");

        // The settings are made on the instance from getInstance, so any other screen using that
        // same instance sees them. The crop box and the saved output are both 1000 by 1000 pixels.
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PicassoImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(false);                      //不显示拍照按钮
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setFocusWidth(1000);               //裁剪框的宽度。单位像素
        imagePicker.setFocusHeight(1000);             //裁剪框的高度。单位像素
        imagePicker.setOutPutX(1000);                //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);               //保存文件的高度。单位像素

        contentText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after each edit and shows the current length out of 200. For example, 37
                // characters show "37/200". This only displays the count and does not cut the
                // text.
                textNum.setText(s.length() + "/200");
            }
        });

        // The three target fields are copied only when a "type" extra exists. If "type" is present
        // but question_id or answer_id is missing, getStringExtra gives null for that field.
        if (getIntent().hasExtra("type")) {
            forumReportPost.type = getIntent().getStringExtra("type");
            forumReportPost.question_id = getIntent().getStringExtra("question_id");
            forumReportPost.answer_id = getIntent().getStringExtra("answer_id");
        }

    }

    @OnClick({R.id.send_btn, R.id.img1, R.id.img2, R.id.img3, R.id.img4, R.id.img5, R.id.img6,
            R.id.del1, R.id.del2, R.id.del3, R.id.del4, R.id.del5, R.id.del6})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.send_btn:
                // check gives an empty string when the form is valid, or else the message for the
                // first failed rule.
                String check = check();
                if (check.equals("")) {
                    // The form values are read now, at send time. uploadImagesPost then runs, and
                    // the report is sent from its success callback instead of here.
                    forumReportPost.member_id = getUID();
                    forumReportPost.name = getText(nameText);
                    forumReportPost.phone = getText(phoneText);
                    forumReportPost.content = getText(contentText);
                    uploadImagesPost.execute(this);
                } else {
                    showToast(check);
                }
                break;
            case R.id.img1:
            case R.id.img2:
            case R.id.img3:
            case R.id.img4:
            case R.id.img5:
            case R.id.img6:
                // The picker limit is the number of free slots. For example, with 2 pictures held
                // the gallery allows 4 more. At 6 the dialog is not opened at all.
                if (uploadImagesPost.cover.size() == 6) {
                    showToast("最多上传6张图片");
                } else {
                    selectImg(6 - uploadImagesPost.cover.size());
                }

                break;
            // delN removes index N-1. Later files shift down one place, so setImage must redraw
            // every slot, not just this one. A delete icon is visible only on a slot that holds a
            // picture, so the index exists when clicked.
            case R.id.del1:
                uploadImagesPost.cover.remove(0);
                setImage();

                break;
            case R.id.del2:
                uploadImagesPost.cover.remove(1);
                setImage();
                break;
            case R.id.del3:
                uploadImagesPost.cover.remove(2);
                setImage();
                break;
            case R.id.del4:
                uploadImagesPost.cover.remove(3);
                setImage();
                break;
            case R.id.del5:
                uploadImagesPost.cover.remove(4);
                setImage();
                break;
            case R.id.del6:
                uploadImagesPost.cover.remove(5);
                setImage();
                break;
        }
    }


    /**
     * The rules are checked in order and the first failure wins. An empty phone gets its own
     * message before the format check, and at least one picture is needed.
     */
    private String check() {
        if (getText(nameText).equals("")) {
            return "请输入姓名";
        } else if (getText(phoneText).equals("")) {
            return "请输入手机号";
        } else if (!isPhoneNum(getText(phoneText))) {
            return "请输入正确的手机号";
        } else if (getText(contentText).equals("")) {
            return "请输入举报理由";
        } else if (uploadImagesPost.cover.size() == 0) {
            return "请上传图片";
        } else {
            return "";
        }
    }


    /**
     * Both dialog choices open ImageGridActivity with request code 201, which onActivityResult
     * expects. The camera choice adds the "TAKE" extra, while the gallery choice first caps the
     * selection at size.
     */
    private void selectImg(final int size) {

        new ChoosePictureDialog(activity) {
            @Override
            public void setTake() {
                Intent intent = new Intent(activity, ImageGridActivity.class);
                intent.putExtra("TAKE", true); // 是否是直接打开相机
                startActivityForResult(intent, 201);
            }

            @Override
            public void setPicture() {
                imagePicker.setSelectLimit(size);
                Intent intent = new Intent(activity, ImageGridActivity.class);
                startActivityForResult(intent, 201);
            }
        }.show();

    }

    /**
     * Every slot and delete icon is first made visible, and then the case for the current count
     * hides what is not needed. With n pictures, slots 1..n show files, slot n+1 stays visible but
     * empty with its delete icon hidden as the add button, and later slots are gone. For example,
     * with n=2 slots 1–3 are shown, img3 is empty, del3 is hidden and slots 4–6 are gone.
     */
    private void setImage() {
        layout1.setVisibility(View.VISIBLE);
        layout2.setVisibility(View.VISIBLE);
        layout3.setVisibility(View.VISIBLE);
        layout4.setVisibility(View.VISIBLE);
        layout5.setVisibility(View.VISIBLE);
        layout6.setVisibility(View.VISIBLE);
        del1.setVisibility(View.VISIBLE);
        del2.setVisibility(View.VISIBLE);
        del3.setVisibility(View.VISIBLE);
        del4.setVisibility(View.VISIBLE);
        del5.setVisibility(View.VISIBLE);
        del6.setVisibility(View.VISIBLE);
        switch (uploadImagesPost.cover.size()) {
            // With no pictures only slot 1 remains, empty and without its delete icon, so tapping
            // it opens the picker.
            case 0:
                img1.setImageURI("");
                img2.setImageURI("");
                img3.setImageURI("");
                img4.setImageURI("");
                img5.setImageURI("");
                img6.setImageURI("");
                layout2.setVisibility(View.GONE);
                layout3.setVisibility(View.GONE);
                layout4.setVisibility(View.GONE);
                layout5.setVisibility(View.GONE);
                layout6.setVisibility(View.GONE);
                del1.setVisibility(View.GONE);
                break;
            case 1:
                img1.setImageURI(Uri.fromFile(uploadImagesPost.cover.get(0)));
                img2.setImageURI("");
                img3.setImageURI("");
                img4.setImageURI("");
                img5.setImageURI("");
                img6.setImageURI("");
                layout2.setVisibility(View.VISIBLE);
                layout3.setVisibility(View.GONE);
                layout4.setVisibility(View.GONE);
                layout5.setVisibility(View.GONE);
                layout6.setVisibility(View.GONE);
                del2.setVisibility(View.GONE);
                break;
            case 2:
                img1.setImageURI(Uri.fromFile(uploadImagesPost.cover.get(0)));
                img2.setImageURI(Uri.fromFile(uploadImagesPost.cover.get(1)));
                img3.setImageURI("");
                img4.setImageURI("");
                img5.setImageURI("");
                img6.setImageURI("");
                layout3.setVisibility(View.VISIBLE);
                layout4.setVisibility(View.GONE);
                layout5.setVisibility(View.GONE);
                layout6.setVisibility(View.GONE);
                del3.setVisibility(View.GONE);
                break;
            case 3:
                img1.setImageURI(Uri.fromFile(uploadImagesPost.cover.get(0)));
                img2.setImageURI(Uri.fromFile(uploadImagesPost.cover.get(1)));
                img3.setImageURI(Uri.fromFile(uploadImagesPost.cover.get(2)));
                img4.setImageURI("");
                img5.setImageURI("");
                img6.setImageURI("");
                layout4.setVisibility(View.VISIBLE);
                layout5.setVisibility(View.GONE);
                layout6.setVisibility(View.GONE);
                del4.setVisibility(View.GONE);
                break;
            case 4:
                img1.setImageURI(Uri.fromFile(uploadImagesPost.cover.get(0)));
                img2.setImageURI(Uri.fromFile(uploadImagesPost.cover.get(1)));
                img3.setImageURI(Uri.fromFile(uploadImagesPost.cover.get(2)));
                img4.setImageURI(Uri.fromFile(uploadImagesPost.cover.get(3)));
                img5.setImageURI("");
                img6.setImageURI("");
                layout5.setVisibility(View.VISIBLE);
                layout6.setVisibility(View.GONE);
                del5.setVisibility(View.GONE);
                break;
            case 5:
                img1.setImageURI(Uri.fromFile(uploadImagesPost.cover.get(0)));
                img2.setImageURI(Uri.fromFile(uploadImagesPost.cover.get(1)));
                img3.setImageURI(Uri.fromFile(uploadImagesPost.cover.get(2)));
                img4.setImageURI(Uri.fromFile(uploadImagesPost.cover.get(3)));
                img5.setImageURI(Uri.fromFile(uploadImagesPost.cover.get(4)));
                img6.setImageURI("");
                layout6.setVisibility(View.VISIBLE);
                del6.setVisibility(View.GONE);
                break;
            // A full list leaves no empty add slot, and all six delete icons stay visible.
            case 6:
                img1.setImageURI(Uri.fromFile(uploadImagesPost.cover.get(0)));
                img2.setImageURI(Uri.fromFile(uploadImagesPost.cover.get(1)));
                img3.setImageURI(Uri.fromFile(uploadImagesPost.cover.get(2)));
                img4.setImageURI(Uri.fromFile(uploadImagesPost.cover.get(3)));
                img5.setImageURI(Uri.fromFile(uploadImagesPost.cover.get(4)));
                img6.setImageURI(Uri.fromFile(uploadImagesPost.cover.get(5)));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results carrying the picker's item code are handled, and any other result code is
        // ignored silently. A matching code with no data or a different request code shows the "no
        // data" toast.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 201) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                List<File> fileList = new ArrayList<>();
                for (int i = 0; i < images.size(); i++) {
                    fileList.add(new File(images.get(i).path));
                }
                // New files are appended after the ones already held, so they fill the next free
                // slots in setImage.
                uploadImagesPost.cover.addAll(fileList);
                setImage();
            } else {
                Toast.makeText(ForumReportActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
