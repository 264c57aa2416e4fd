/*
 * Holds the title, image URL, link, summary and app name sent with a share; the constructor
 * shortens long summaries.
 */
package com.lc.working.eshare;

/**
 * 分享到哪里的对象
 */
public class ShareTargetBean {
    public ShareTargetBean(String Title, String ImgUrl, String TargetUrl,
                           String Summary) {
        this.Title = Title;
        this.ImgUrl = ImgUrl;
        this.TargetUrl = TargetUrl;

        // Summary must not be null; one longer than 50 characters keeps only its first 49, so 60
        // characters become 49, while exactly 50 are kept whole.
        if (Summary.length() > 50) {
            this.Summary = Summary.substring(0, 49);
        } else {
            this.Summary = Summary;
        }


    }

    public String Title = "";
    public String ImgUrl = "";
    public String TargetUrl = "";
    public String Summary = "";
    /**
     * SharePanel overwrites this default with the app_name string resource.
     */
    public String AppName = "上班呗";
}
