/*
 * Uploads a new avatar: the constructor takes the member ID and the image File. parser returns the
 * server message on code "200", or null with the message in TOAST.
 */
package com.lc.working.common.conn;

import com.lc.working.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.io.File;

import org.json.JSONObject;

@HttpInlet("Member/setAvatar")
public class SetAvatarPost extends BaseAsyPost<String>{

    public String member_id;
    /**
     * This is a File rather than a String; the constructor stores the reference it is given.
     */
    public File avatar;

    public SetAvatarPost(String member_id, File file, AsyCallBack<String> back) {
        super(back);
        this.member_id = member_id;
        this.avatar = file;
    }

    @Override
    protected String parser(JSONObject data) {
        if (data.optString("code").equals("200")) {
            return data.optString("message");
        }else {
            TOAST=data.optString("message");
        }
        return null;
    }
}
