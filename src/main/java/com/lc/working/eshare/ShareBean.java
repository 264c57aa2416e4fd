package com.lc.working.eshare;

/**
 * Describes one share option: its label, the drawable resource id for its icon, and the ShareType
 * that picks the share action.
 */
public class ShareBean {
    public ShareBean(String shareName, int shareImg,ShareType shareType) {
        this.shareName = shareName;
        this.shareImg = shareImg;
        this.shareType = shareType;
    }
    public ShareType shareType;
    public String shareName;
    public int shareImg;
}
