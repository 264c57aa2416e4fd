/*
 * Lets a subclass get a photo from the camera or the gallery through system intents and, when
 * getCrop() asks for it, passes the picture through a system crop screen before calling
 * resultPhotoPath with the final file path. Every step works on its own JPEG in a pictures folder
 * of the app cache: the camera writes to cameraFile, a gallery pick is copied to a new file, and
 * the crop writes to cropFile. onActivityResult routes the three request codes. The two file
 * fields are kept in the saved instance state, so a result that arrives after the activity was
 * recreated still finds them.
 */
package com.fenrilio.helper.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.fenrilio.helper.entity.AppCrop;
import com.fenrilio.helper.util.UtilToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 拍照 / 相册选图（系统 Intent），按 getCrop() 裁剪，得到的图片路径交给 resultPhotoPath
 */
public abstract class AppV4PictureActivity extends AppActivity {

    /**
     * Request codes that onActivityResult uses to tell the camera, gallery and crop results apart;
     * a subclass that used the same numbers for its own requests would have its results handled
     * here.
     */
    private static final int CAMERA = 7001;
    private static final int ALBUM = 7002;
    private static final int CROP = 7003;
    /**
     * Appended to the package name to form the FileProvider authority, e.g. package
     * com.example.app gives com.example.app.fileprovider.
     */
    private static final String AUTHORITY_SUFFIX = ".fileprovider";

    /**
     * Where the camera app was told to write; read back when the CAMERA result arrives, possibly
     * in a recreated activity.
     */
    private File cameraFile;
    /**
     * Output of the crop screen, reported to resultPhotoPath on the CROP result.
     */
    private File cropFile;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the path is stored and onRestoreInstanceState rebuilds the File; a null field
        // leaves its key absent.
        if (cameraFile != null) {
            outState.putString("picture_camera_file", cameraFile.getPath());
        }
        if (cropFile != null) {
            outState.putString("picture_crop_file", cropFile.getPath());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String camera = savedInstanceState.getString("picture_camera_file");
        // A missing key yields null, which leaves the field as it is.
        if (camera != null) {
            cameraFile = new File(camera);
        }
        String crop = savedInstanceState.getString("picture_crop_file");
        if (crop != null) {
            cropFile = new File(crop);
        }
    }

    /**
     * 得到图片（已裁剪时为裁剪后的图片）
     */
    protected abstract void resultPhotoPath(ImageView imageView, String path);

    /**
     * 裁剪设置，null 或未设置时不裁剪
     */
    protected AppCrop getCrop() {
        return null;
    }

    public void startCamera() {
        // A fresh target file for each shot, so an earlier photo is never overwritten.
        cameraFile = newFile("camera");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriOf(cameraFile));
        // The grant flags let the camera app write through the content Uri that FileProvider
        // returns.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(intent, CAMERA);
    }

    public void startAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        // Picks from the shared image collection; the result carries a content Uri, which
        // onActivityResult copies to a private file.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        start(intent, ALBUM);
    }

    private void start(Intent intent, int requestCode) {
        // Without a matching app, startActivityForResult throws; the user gets a toast instead.
        try {
            startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            UtilToast.show("没有可用的应用");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled step ends the flow: nothing is delivered.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case CAMERA:
                picked(cameraFile);
                break;
            case ALBUM:
                // A pick without a data Uri is ignored.
                if (data != null && data.getData() != null) {
                    File file = newFile("album");
                    // Copying turns the gallery's content Uri into a file path that the crop step
                    // and resultPhotoPath can use; on failure copy has already shown a toast and
                    // nothing is delivered.
                    if (copy(data.getData(), file)) {
                        picked(file);
                    }
                }
                break;
            case CROP:
                // The crop screen wrote into cropFile, so that path is delivered, not the
                // uncropped source.
                resultPhotoPath(null, cropFile.getPath());
                break;
        }
    }

    /**
     * 需要裁剪且有裁剪应用时先裁剪，否则直接返回
     */
    private void picked(File file) {
        AppCrop crop = getCrop();
        // Only isCrop() of the AppCrop is read; the aspect ratio is always 1:1 here.
        if (crop != null && crop.isCrop()) {
            cropFile = newFile("crop");
            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType(uriOf(file), "image/*");
            intent.putExtra("crop", "true");
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uriOf(cropFile));
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // When no app handles the crop action, the code falls through and delivers the
            // uncropped file.
            if (intent.resolveActivity(getPackageManager()) != null) {
                start(intent, CROP);
                return;
            }
        }
        // The ImageView argument is always null in this class.
        resultPhotoPath(null, file.getPath());
    }

    private File newFile(String kind) {
        // Uses the external cache when available, otherwise the internal cache; the pictures
        // folder is created on demand.
        File dir = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(), "pictures");
        dir.mkdirs();
        // The millisecond timestamp keeps each capture, copy and crop in its own file.
        return new File(dir, kind + "_" + System.currentTimeMillis() + ".jpg");
    }

    private Uri uriOf(File file) {
        try {
            return android.support.v4.content.FileProvider.getUriForFile(this, getPackageName() + AUTHORITY_SUFFIX, file);
        } catch (IllegalArgumentException e) {
            // If the FileProvider is not set up for this authority or folder, getUriForFile throws
            // IllegalArgumentException and a plain file Uri is used instead.
            return Uri.fromFile(file);
        }
    }

    private boolean copy(Uri uri, File file) {
        // Both streams close automatically; any failure, including a Uri that cannot be opened,
        // shows a toast and returns false.
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (Exception e) {
            UtilToast.show("读取图片失败");
            return false;
        }
    }

}
