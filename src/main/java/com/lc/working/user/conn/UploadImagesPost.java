/*
 * Posts the image files listed in cover as an upload request. The parser accepts the reply only
 * when its code is the string "200" and maps the whole JSON into Info with Gson. Any other code
 * stores the reply's message in TOAST and returns null.
 */
package com.lc.working.user.conn;

import com.google.gson.Gson;
import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 上传图片（举报、社区回答）：返回每张图片保存后的路径
 */
@HttpInlet(UserConn.UploadImages)
public class UploadImagesPost extends BaseAsyPost<UploadImagesPost.Info> {

    /**
     * 要上传的图片
     */
    public List<File> cover = new ArrayList<>();

    public UploadImagesPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject data) {
        // optString gives an empty string when "code" is absent, so a reply without a code takes
        // the failure branch instead of throwing.
        if (data.optString("code").equals("200")) {
            return new Gson().fromJson(data.toString(), Info.class);
        } else {
            TOAST = data.optString("message");
            return null;
        }
    }

    public static class Info {
        /**
         * 图片路径，顺序同上传顺序
         */
        private List<String> data;

        public List<String> getData() {
            return data;
        }
    }
}
