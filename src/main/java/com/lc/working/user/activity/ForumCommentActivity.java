/*
 * Screen for writing an answer to a forum question, with an optional single picture. A picked
 * picture comes back through resultPhotoPath, which shows it and makes it the only file queued in
 * uploadImagesPost. On submit, non-blank text goes into answerPost. If a picture is queued it is
 * uploaded first, and the upload's success callback builds answerPost.cover from the returned
 * paths and then sends the answer; otherwise the answer is sent at once. A successful answer shows
 * the server message and closes the screen.
 */
package com.lc.working.user.activity;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lc.working.R;
import com.lc.working.common.dialog.ChoosePictureDialog;
import com.lc.working.user.conn.ForumAnswerPost;
import com.lc.working.user.conn.UploadImagesPost;
import com.lc.working.util.UtilTitleView;
import com.lc.working.view.TitleView;
import com.fenrilio.helper.activity.AppV4PictureActivity;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.io.File;

public class ForumCommentActivity extends AppV4PictureActivity{

    @Bind(R.id.title_view)
    TitleView titleView;
    @Bind(R.id.content_text)
    EditText contentText;
    @Bind(R.id.image_view)
    SimpleDraweeView imageViews;

    @Bind(R.id.submit_btn)
    Button submitBtn;
     /**
      * The last picked picture, replaced on each pick.
      */
     File file;
    /**
     * question_id, content and cover must be set on this request before execute. On success it
     * shows the returned text and closes the screen; on failure it shows the toast and the screen
     * stays open, so the user can submit again.
     */
    ForumAnswerPost answerPost = new ForumAnswerPost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String s) throws Exception {
            super.onSuccess(toast, type, s);
            UtilToast.show(s);
            finish();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            UtilToast.show(toast);
         }
    });
    /**
     * Runs only when a picture is queued, and in that case its success path is the one that sends
     * the answer.
     */
    UploadImagesPost uploadImagesPost=new UploadImagesPost(new AsyCallBack<UploadImagesPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, UploadImagesPost.Info info) throws Exception {
            super.onSuccess(toast, type, info);
            Log.e("111111","11111111111");
            // join the uploaded image paths with ';'
            answerPost.cover = "";
            for (int i = 0; i <info.getData().size() ; i++) {
                // Builds cover as paths joined by ';', so one path gives "a" and two give "a;b".
                // The value is cleared before the loop, so a second upload within the same screen
                // replaces the first list.
                if (answerPost.cover.equals("")) {
                    answerPost.cover=info.getData().get(i);
                }else {
                    answerPost.cover+=";"+info.getData().get(i);
                }
            }
            Log.e("111111",""+answerPost.cover);
            // The answer is sent only after cover has been filled, so the request carries the
            // uploaded paths.
            answerPost.execute(this);

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_comment);
        ButterKnife.bind(this);
        UtilTitleView.initTitle(this, titleView, "评论");
        titleView.setOnTitleItemClickListener(new TitleView.OnTitleItemClickListener() {
            @Override
            public void onLeftItemClicked() {
                finish();
            }

            @Override
            public void onRightItemClicked() {

            }
        });
        // Set once here and reused by every submit from this screen.
        if (getIntent().hasExtra("question_id")) {
            answerPost.question_id=getIntent().getStringExtra("question_id");
        }

    }

    @OnClick({R.id.image_view, R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_view:
                // The dialog's two choices start the camera or the album, and the chosen image
                // comes back through resultPhotoPath.
                new ChoosePictureDialog(ForumCommentActivity.this){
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
            case R.id.submit_btn:

               // Text that is only whitespace counts as empty, and the field is cleared so the
               // spaces do not stay; the trim is used only for this check, so the stored content
               // keeps any surrounding spaces.
               if (contentText.getText().toString().trim().equals("")) {
                    UtilToast.show("请输入评论内容");
                    contentText.setText("");
                    return;
                }
                answerPost.content = contentText.getText().toString();
                 // A non-empty list means a picture was picked, and the upload callback then sends
                 // the answer.
                 if (uploadImagesPost.cover.size()>0) {
                    uploadImagesPost.execute(this);
                }else {
                    answerPost.execute(this);
                }

                break;

        }
    }

    @Override
    protected void resultPhotoPath(ImageView iv, String s) {
        Log.e("resultPhotoPath",s+"= +++path+++");

        file = new File(s);
        Uri uri = Uri.fromFile(file);
        imageViews.setImageURI(uri);

        // Clearing first keeps at most one file queued, so picking again replaces the earlier
        // picture rather than adding a second one.
        uploadImagesPost.cover.clear();

        uploadImagesPost.cover.add(file);
    }
}
