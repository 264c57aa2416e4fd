/*
 * Runs a two-step report screen. Step 1 lists reasons fetched by UserReasonPost; tapping one
 * switches to step 2, where the user writes details and attaches up to six images. Picked images
 * are kept as files in uploadImagesPost.cover, which both drives the six thumbnail slots through
 * setImage and is the list that gets uploaded. Submit validates the form and uploads the images.
 * Only the upload's success handler joins the returned paths and sends userReportPost, whose
 * reason, position_id and description were filled in earlier. Back from step 2 returns to step 1
 * instead of closing.
 */
package com.lc.working.user.activity;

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
import com.lc.working.user.adapter.UserReportAdapter;
import com.lc.working.user.bean.UseReasonBean;
import com.lc.working.user.conn.UploadImagesPost;
import com.lc.working.user.conn.UserReasonPost;
import com.lc.working.user.conn.UserReportPost;
import com.lc.working.util.PicassoImageLoader;
import com.lc.working.view.TitleView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.fenrilio.helper.http.AsyCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

//会员中心举报
public class UserReportActivity extends BaseActivity {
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
    @Bind(R.id.step_2)
    LinearLayout step2;
    @Bind(R.id.submit)
    Button submit;
    /**
     * Holds the shared ImagePicker instance, configured in initData. selectImg changes its
     * selection limit before each gallery pick.
     */
    ImagePicker imagePicker;

    /**
     * Created only when the reason list loads, so it is null until then. Item clicks read reason
     * titles back from it by position.
     */
    UserReportAdapter userReportAdapter;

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
     * Sends the finished report. Its reason, position_id, description and cover fields are filled
     * in along the flow before the upload callback calls execute. On success it shows the server's
     * message and closes the screen. On failure the screen stays open with the form intact, so the
     * user can submit again.
     */
    UserReportPost userReportPost=new UserReportPost(new AsyCallBack<String>(){

        @Override
        public void onSuccess(String toast, int type, String s) throws Exception {
            super.onSuccess(toast, type, s);
            showToast(s);
            finish();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            showToast(toast);
        }
    });

    /**
     * Uploads the files in its cover list. That list doubles as the on-screen selection of up to
     * six images, and a successful upload chains straight into the report post.
     */
    UploadImagesPost uploadImagesPost=new UploadImagesPost(new AsyCallBack<UploadImagesPost.Info>(){
        @Override
        public void onSuccess(String toast, int type, UploadImagesPost.Info info) throws Exception {
            super.onSuccess(toast, type, info);
            Log.e("111111","11111111111");
            // Joins the returned image paths with ";" into cover, so two results give "a;b". The
            // cover is reset to "" first, so a second submit after a failed report post starts
            // from this upload's paths only.
            userReportPost.cover="";
            for(int i=0;i<info.getData().size();i++){
                if(userReportPost.cover.equals("")){
                    userReportPost.cover=info.getData().get(i);
                }else{
                    userReportPost.cover=userReportPost.cover+";"+info.getData().get(i);
                }
            }
            userReportPost.execute(this);
        }

        // A failed upload discards every selected image and redraws the slots empty, so the user
        // must pick images again before resubmitting.
        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            showToast(toast);
            uploadImagesPost.cover.clear();
            setImage();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must follow setContentView, because every bound id is looked up in the
        // layout just set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_report);
        ButterKnife.bind(this);
        initTitle(titleView,"举报");
        initData();
    }

    private void initData() {
        reportList.setLayoutManager(new LinearLayoutManager(this));
        // Settings on the shared picker: no camera tile, a rectangular save area, and a focus box
        // of 1000 by 1000.
        imagePicker=ImagePicker.getInstance();
        imagePicker.setImageLoader(new PicassoImageLoader());
        imagePicker.setShowCamera(false);
        imagePicker.setSaveRectangle(true);
        imagePicker.setFocusWidth(1000);
        imagePicker.setFocusHeight(1000);

        // The left title item routes through onBackPressed, so it also steps back from step 2 to
        // step 1 instead of closing the screen.
        titleView.setOnTitleItemClickListener(new TitleView.OnTitleItemClickListener() {
            @Override
            public void onLeftItemClicked() {
                onBackPressed();
            }

            @Override
            public void onRightItemClicked() {

            }
        });

        // Loads the report reasons asynchronously. Until the reply arrives the list has no
        // adapter, and on failure it stays empty with no message shown.
        new UserReasonPost(new AsyCallBack<UseReasonBean>(){

            @Override
            public void onSuccess(String toast, int type, UseReasonBean s) throws Exception {
                super.onSuccess(toast, type, s);
                userReportAdapter=new UserReportAdapter(activity,s.getData());
                        userReportAdapter.setOnItemClickedListener(new EAdapter.OnItemClickedListener(){

                            // Picking a reason moves to step 2: the list is hidden, and the detail
                            // form and submit button appear. The chosen title is both shown and
                            // stored as the report's reason.
                            @Override
                            public void onItemClicked(int position) {
                                step1.setVisibility(View.GONE);
                                step2.setVisibility(View.VISIBLE);
                                submit.setVisibility(View.VISIBLE);
                                reasonText.setText(userReportAdapter.get(position).getTitle());
                                userReportPost.reason=userReportAdapter.get(position).getTitle();
                            }
                        });
                reportList.setAdapter(userReportAdapter);
            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);

            }
        }).execute(this);
        // A position is optional. When the launching intent carries position_id, its
        // position_title extra is shown alongside.
        if(getIntent().hasExtra("position_id")){
            userReportPost.position_id=getIntent().getStringExtra("position_id");
            positionText.setText(getIntent().getStringExtra("position_title"));
        }
    }

    /**
     * Dispatches all 13 clickable views by their id.
     */
    @OnClick({R.id.img1, R.id.img2, R.id.img3, R.id.img4, R.id.img5, R.id.img6, R.id.del1, R.id.del2, R.id.del3, R.id.del4, R.id.del5, R.id.del6, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img1:
            case R.id.img2:
            case R.id.img3:
            case R.id.img4:
            case R.id.img5:
            case R.id.img6:
                // At six images every slot is full. Otherwise the picker may add only the free
                // count; for example, 4 images already chosen gives selectImg(2).
                if (uploadImagesPost.cover.size() == 6) {
                    showToast("最多上传6张图片");
                    break;
                }
                selectImg(6-uploadImagesPost.cover.size());
                break;
            // Delete removes by slot index, so later images shift left. Removing index 1 from [a,
            // b, c] leaves [a, c], and setImage then redraws two slots. setImage shows delete
            // buttons only on filled slots.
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
            // Submit validates first. If the form passes, it stores the description and starts the
            // image upload; the report itself is sent only from the upload's success callback.
            case R.id.submit:
                String s = check();
                if (s.equals("")) {
                    userReportPost.description=getText(detailEdit);
                    uploadImagesPost.execute(this);
                } else {
                    showToast(s);
                }
                break;
        }
    }

    /**
     * Returns the first problem message, checking the description before the images, or an empty
     * string when both are present. Callers treat the empty string as success.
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
     * Redraws the six slots from the cover list. The first n slots show files, slot n+1 is a
     * visible empty slot with its delete button hidden, and the rest are gone. With 2 images,
     * slots 1 and 2 show pictures with delete buttons, slot 3 is blank with del3 hidden, and slots
     * 4 to 6 are hidden. With 6 images every slot is filled.
     */
    private void setImage() {
        // Everything is made visible first because each case below only hides or blanks views.
        // Case 0 never sets layout1 visible, and case 2 never sets layout2 visible, so both rely
        // on this reset.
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
     * size is the number of free slots and caps the gallery selection. Both dialog choices open
     * ImageGridActivity with request code 201, which onActivityResult checks; the camera choice
     * sets the TAKE extra instead.
     */
    private void selectImg(final int size) {
        new ChoosePictureDialog(activity) {
            @Override
            public void setTake() {
                Intent intent = new Intent(activity,
                        ImageGridActivity.class);
                intent.putExtra("TAKE", true); // 是否是直接打开相机
                startActivityForResult(intent, 201);
            }

            @Override
            public void setPicture() {
                imagePicker.setSelectLimit(size);
                Intent intent1 = new Intent(activity, ImageGridActivity.class);
                startActivityForResult(intent1, 201);
            }
        }.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker returns its items with RESULT_CODE_ITEMS; any other result, such as a
        // cancel, is ignored.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            // Each returned item's path becomes a File appended to cover. Earlier picks are kept,
            // and the new ones fill the following slots.
            if (data != null && requestCode == 201) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                List<File> fileList = new ArrayList<File>();
                for (int i = 0; i < images.size(); i++) {
                    fileList.add(new File(images.get(i).path));
                }
                uploadImagesPost.cover.addAll(fileList);
                setImage();
            } else {
                // Reached when the picker returned items but the data is null or the request code
                // is not 201.
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * While step 2 is showing, back returns to the reason list and hides submit instead of
     * leaving. The entered details and selected images stay as they are.
     */
    @Override
    public void onBackPressed() {
        if(step1.getVisibility()==View.GONE&&step2.getVisibility()==View.VISIBLE){
            step1.setVisibility(View.VISIBLE);
            step2.setVisibility(View.GONE);
            submit.setVisibility(View.GONE);
            return;
        }
        super.onBackPressed();
    }
}
