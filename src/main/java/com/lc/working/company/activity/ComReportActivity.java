/*
 * Runs a two-step screen for reporting the resume passed in the intent. Step one is a list of
 * reasons fetched from the server, and step two is a form with the chosen reason, a description
 * and up to six pictures. Picking a reason switches from step1 to step2, and back or the title's
 * left item returns to the list. Chosen image files collect in the upload request's cover list,
 * which setImage mirrors into six slots. Submitting validates the form, uploads the files and then
 * sends the report with the returned paths, and the screen closes once the report succeeds.
 */
package com.lc.working.company.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lc.working.R;
import com.lc.working.base.BaseActivity;
import com.lc.working.base.EAdapter;
import com.lc.working.common.dialog.ChoosePictureDialog;
import com.lc.working.company.conn.ComReasonPost;
import com.lc.working.company.conn.ComReportPost;
import com.lc.working.user.adapter.UserReportAdapter;
import com.lc.working.user.bean.UseReasonBean;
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

public class ComReportActivity extends BaseActivity {

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.report_list)
    RecyclerView reportList;
    @Bind(R.id.step_1)
    LinearLayout step1;
    @Bind(R.id.reason_text)
    TextView reasonText;
    @Bind(R.id.position_text)
    TextView positionText;
    @Bind(R.id.detail_edit)
    EditText detailEdit;
    @Bind(R.id.img1)
    SimpleDraweeView img1;
    @Bind(R.id.del1)
    ImageView del1;
    @Bind(R.id.layout1)
    RelativeLayout layout1;
    @Bind(R.id.img2)
    SimpleDraweeView img2;
    @Bind(R.id.del2)
    ImageView del2;
    @Bind(R.id.layout2)
    RelativeLayout layout2;
    @Bind(R.id.img3)
    SimpleDraweeView img3;
    @Bind(R.id.del3)
    ImageView del3;
    @Bind(R.id.layout3)
    RelativeLayout layout3;
    @Bind(R.id.img4)
    SimpleDraweeView img4;
    @Bind(R.id.del4)
    ImageView del4;
    @Bind(R.id.layout4)
    RelativeLayout layout4;
    @Bind(R.id.img5)
    SimpleDraweeView img5;
    @Bind(R.id.del5)
    ImageView del5;
    @Bind(R.id.layout5)
    RelativeLayout layout5;
    @Bind(R.id.img6)
    SimpleDraweeView img6;
    @Bind(R.id.del6)
    ImageView del6;
    @Bind(R.id.layout6)
    RelativeLayout layout6;
    @Bind(R.id.step_2)
    LinearLayout step2;
    @Bind(R.id.submit)
    Button submit;
    /**
     * Created only when the reason request succeeds, so it stays null until then.
     */
    UserReportAdapter userReportAdapter;
    /**
     * The report request is filled in piece by piece: resume_id in initData, reason on item click,
     * description on submit and cover after the upload. Success shows the server's result text and
     * closes the screen; failure leaves the form in place for another try.
     */
    ComReportPost comReportPost = new ComReportPost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String result) throws Exception {
            super.onSuccess(toast, type, result);
            showToast(result);
            finish();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            showToast(toast);
        }
    });
    /**
     * Its cover list holds the local files chosen so far and is the only source for the picture
     * slots. On success, the returned paths feed the report request, which is sent from here.
     */
    UploadImagesPost uploadImagesPost = new UploadImagesPost(new AsyCallBack<UploadImagesPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, UploadImagesPost.Info info) throws Exception {
            super.onSuccess(toast, type, info);
            Log.e("111111", "11111111111");
            // Joins the returned image paths into one ';'-separated string. For example, with an
            // empty cover and returned items "a" and "b", cover ends up as "a;b". Cover is reset
            // first, so a second successful upload replaces the earlier value.
            comReportPost.cover = "";
            for (int i = 0; i < info.getData().size(); i++) {
                if (comReportPost.cover.equals("")) {
                    comReportPost.cover = info.getData().get(i);
                } else {
                    comReportPost.cover += ";" + info.getData().get(i);
                }
            }
            // The report is sent only after the upload succeeds, so it goes out with the paths
            // from this upload.
            comReportPost.execute(this);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            showToast(toast);
            // On failure the chosen files are dropped and the slots return to the empty state, so
            // the user must pick pictures again.
            uploadImagesPost.cover.clear();
            setImage();
        }
    });
    ImagePicker imagePicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_report);
        ButterKnife.bind(this);

        initTitle(titleView, "举报");
        initData();

    }

    /**
     * Configures the list, the picker and the title, starts the reason request and copies the
     * resume extras. These steps don't depend on each other's results.
     */
    private void initData() {
        reportList.setLayoutManager(new LinearLayoutManager(this));
        // Picker settings are applied once here; selectImg later changes only the selection limit.
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PicassoImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(false);                      //不显示拍照按钮
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setFocusWidth(1000);                     //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(1000);                   //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        titleView.setOnTitleItemClickListener(new TitleView.OnTitleItemClickListener() {
            @Override
            public void onLeftItemClicked() {
                onBackPressed();
            }

            @Override
            public void onRightItemClicked() {

            }
        });
        // Reasons load asynchronously. Until the response arrives the list is empty and no reason
        // can be chosen, and a failure leaves it empty without any message.
        new ComReasonPost(new AsyCallBack<UseReasonBean>() {
            @Override
            public void onSuccess(String toast, int type, UseReasonBean bean) throws Exception {
                super.onSuccess(toast, type, bean);
                userReportAdapter = new UserReportAdapter(activity, bean.getData());
                userReportAdapter.setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
                    @Override
                    public void onItemClicked(int position) {
                        // Moves to step two and records the tapped title as the report reason.
                        // Picking again after going back overwrites it.
                        step1.setVisibility(View.GONE);
                        step2.setVisibility(View.VISIBLE);
                        submit.setVisibility(View.VISIBLE);
                        reasonText.setText(userReportAdapter.get(position).getTitle());
                        comReportPost.reason = userReportAdapter.get(position).getTitle();
                    }
                });
                reportList.setAdapter(userReportAdapter);
            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);
            }
        }).execute(this);

        // Without the resume_id extra, the report carries no resume id and positionText keeps its
        // layout text.
        if (getIntent().hasExtra("resume_id")) {
            comReportPost.resume_id = getIntent().getStringExtra("resume_id");
            positionText.setText(getIntent().getStringExtra("resume_title"));
        }
    }

    @OnClick({R.id.img1, R.id.img2, R.id.img3,
            R.id.img4, R.id.img5, R.id.img6
            , R.id.del1, R.id.del2, R.id.del3
            , R.id.del4, R.id.del5, R.id.del6,
            R.id.submit})
    public void onViewClicked(View view) {
        // All thirteen clickable views bound in the binder arrive here and are told apart by id.
        switch (view.getId()) {
            case R.id.img1:
            case R.id.img2:
            case R.id.img3:
            case R.id.img4:
            case R.id.img5:
            case R.id.img6:
                // Six is the number of slots. For example, with 4 files already chosen the picker
                // opens with a limit of 2.
                if (uploadImagesPost.cover.size() == 6) {
                    showToast("最多上传6张图片");
                } else {
                    selectImg(6 - uploadImagesPost.cover.size());
                }
                break;
            // Delete button n removes the n-th file and redraws. setImage shows a delete button
            // only on slots that hold a file, so the index exists while the button is visible.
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
            case R.id.submit:
                String error = check();
                if (error.equals("")) {
                    // The description is read only at submit time, after validation, so edits made
                    // up to that moment are sent.
                    comReportPost.description = getText(detailEdit);
                    uploadImagesPost.execute(this);
                } else {
                    showToast(error);
                }
                break;
        }
    }

    /**
     * Returns the first problem as a message, checking the description before the pictures, or an
     * empty string when both are present. onViewClicked treats the empty string as a pass.
     */
    private String check() {
        if (getText(detailEdit).equals("")) {
            return "请输入举报理由";
        }
        if (uploadImagesPost.cover.size() == 0) {
            return "请上传图片";
        }
        return "";
    }

    /**
     * Redraws the six slots from the cover list. Everything is made visible first; each case then
     * fills the slots that hold files, clears the rest and leaves one extra empty slot visible
     * with its delete button hidden as the add target. For example, with 2 files, slots 1 and 2
     * show them, slot 3 is visible and empty without a delete button, and slots 4 to 6 are hidden.
     * With 6 files, all slots show images and every delete button stays visible.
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


    /**
     * size is how many more files may be added. Both dialog choices open the picker grid with
     * request code 201, so onActivityResult handles them the same way.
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
                imagePicker.setSelectLimit(size);    //最多选择剩余可上传的张数
                Intent intent = new Intent(activity, ImageGridActivity.class);
                startActivityForResult(intent, 201);
            }
        }.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker reports results with result code RESULT_CODE_ITEMS rather than RESULT_OK. Other result
        // codes, including a cancel, are ignored without any message.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 201) {
                // Each picked item's path becomes a File appended after the files already chosen,
                // so slot order follows the order in which pictures were picked.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                List<File> fileList = new ArrayList<>();
                for (int i = 0; i < images.size(); i++) {
                    fileList.add(new File(images.get(i).path));
                }
                uploadImagesPost.cover.addAll(fileList);
                setImage();
            } else {
                // A picker result without data, or with another request code, only shows a short
                // message and changes nothing.
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * In step two, back returns to the reason list and hides submit instead of leaving. The
     * description, the pictures and the chosen reason stay in place for the next pass.
     */
    @Override
    public void onBackPressed() {
        if (step1.getVisibility() == View.GONE && step2.getVisibility() == View.VISIBLE) {
            step1.setVisibility(View.VISIBLE);
            step2.setVisibility(View.GONE);
            submit.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }

    }

}
