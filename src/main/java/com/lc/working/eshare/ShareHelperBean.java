/*
 * Serializable id and name for a share destination; the constructor sets only the id, so the name
 * stays empty.
 */
package com.lc.working.eshare;

import java.io.Serializable;

/**
 * 分享的bean类
 */
public class ShareHelperBean implements Serializable{
    /**
     * 分享到哪里的id
      */
    public String TargetId = "";


    /**
     * 分享到哪里的名字
     */
    public String TargetName = "";

    public ShareHelperBean(String TargetId){
        this.TargetId = TargetId;

    }
}
