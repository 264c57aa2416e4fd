/*
 * Sends one ShareTargetBean to the clipboard, QQ, Qzone, a WeChat chat or WeChat Moments. The
 * constructor creates the QQ and WeChat SDK clients only when the matching app id in EShareParams
 * is non-empty, and the QQ methods return early when there is no client. WeChat shares build a
 * webpage message from the title, summary and link. The Moments path first loads the image with
 * Glide and attaches a scaled thumbnail. QQ and Qzone results all go to one static listener, which
 * only logs them.
 */
package com.lc.working.eshare;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.tencent.connect.share.QQShare;
import com.tencent.connect.share.QzoneShare;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class EShare {

    /**
     * Stays null when no QQ app id is configured.
     */
    Tencent mTencent;

    Activity activity;
    ShareTargetBean shareTargetBean;

    public EShare(Activity activity, ShareTargetBean shareTargetBean) {
        this.activity = activity;
        this.shareTargetBean = shareTargetBean;
        if (!TextUtils.isEmpty(EShareParams.QQAppId))
            mTencent = Tencent.createInstance(EShareParams.QQAppId, activity.getApplicationContext());
        if (!TextUtils.isEmpty(EShareParams.WeChatAppId))
            api = WXAPIFactory.createWXAPI(activity, EShareParams.WeChatAppId);
    }

    public void shareSINA() {
    }


    /**
     * A single static instance shared by every EShare; it only logs the outcome under a fixed tag.
     */
    public static IUiListener qqShareListener = new IUiListener() {
        @Override
        public void onCancel() {
            Log.e("UserSkillActivity", "onCancel");
        }

        @Override
        public void onComplete(Object o) {
            Log.e("UserSkillActivity", o.toString());
        }

        @Override
        public void onError(UiError e) {
            Log.e("UserSkillActivity", e.errorMessage + " ^  " + e.errorDetail);
        }
    };

    public void shareCOPYLINK() {
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies only the target link, as plain text.
        cm.setText(shareTargetBean.TargetUrl);
        Toast.makeText(activity, "链接已复制", Toast.LENGTH_SHORT).show();
    }

    public void shareQQ() {
        // QQ SDK is only set up when a QQ app id is configured
        if (mTencent == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(QQShare.SHARE_TO_QQ_TARGET_URL, shareTargetBean.TargetUrl);
        bundle.putString(QQShare.SHARE_TO_QQ_TITLE, shareTargetBean.Title);
        bundle.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, shareTargetBean.ImgUrl);
        bundle.putString(QQShare.SHARE_TO_QQ_SUMMARY, shareTargetBean.Summary);
        bundle.putString(QQShare.SHARE_TO_QQ_APP_NAME, shareTargetBean.AppName);
        // The default type sends a link card built from the URL, title, image, summary and app
        // name set above.
        bundle.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        mTencent.shareToQQ(activity, bundle, qqShareListener);
    }

    public void shareQZONE() {
        if (mTencent == null) {
            return;
        }
        Bundle params = new Bundle();
        // The image-and-text type takes its images as a string list, so a single image URL is
        // wrapped in an ArrayList.
        params.putInt(QzoneShare.SHARE_TO_QZONE_KEY_TYPE, QzoneShare.SHARE_TO_QZONE_TYPE_IMAGE_TEXT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, shareTargetBean.Title);
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, shareTargetBean.Summary);
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, shareTargetBean.TargetUrl);
        ArrayList<String> picList = new ArrayList<>();
        picList.add(shareTargetBean.ImgUrl);
        params.putStringArrayList(QQShare.SHARE_TO_QQ_IMAGE_URL, picList);
        mTencent.shareToQzone(activity, params, qqShareListener);
    }


    /**
     * Created in the constructor only when a WeChat app id is set.
     */
    private IWXAPI api;

    public void shareWechat() {
        // Chat shares carry no thumbnail.
        weChatShare(SendMessageToWX.Req.WXSceneSession, null);
    }

    private void weChatShare(int wechatType, Bitmap bitmap) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareTargetBean.TargetUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = shareTargetBean.Title;
        msg.description = shareTargetBean.Summary;
        if (bitmap != null) {
            try {
                // Scaled to 120 by 150 pixels, and the source bitmap is recycled straight away, so
                // the caller must not use it afterwards.
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 120, 150, true);
                bitmap.recycle();
                msg.thumbData = bmpToByteArray(thumbBmp, true);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // For example, the type "webpage" yields "webpage" followed by the current millisecond
        // count; a null type yields the millisecond count alone.
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = wechatType;
        api.sendReq(req);
    }

    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type
                + System.currentTimeMillis();
    }

    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect on the output.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Recycling right after compress is safe for the result, because the bytes have already
        // been written to the stream.
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            // Closing a ByteArrayOutputStream has no effect; the bytes were already copied out on
            // the line above.
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public void shareWechatMoment() {

        // An empty image URL skips loading and shares with no thumbnail.
        if (TextUtils.isEmpty(shareTargetBean.ImgUrl)) {
            weChatShare(SendMessageToWX.Req.WXSceneTimeline, null);
        } else {
            // The share is sent from Glide's callback, so it happens only after the bitmap has
            // finished loading.
            Glide.with(activity).load(shareTargetBean.ImgUrl).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    weChatShare(SendMessageToWX.Req.WXSceneTimeline, resource);
                }
            });
        }
    }
}
