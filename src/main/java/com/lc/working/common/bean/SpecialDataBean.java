/*
 * One discount offer stored as plain strings with read-only getters. Instances come from
 * SpecialListBean's list and, being Serializable, can be handed on as a single value. Every code,
 * price and count is text, so a caller that needs a number must parse it and handle an empty or
 * missing value.
 */
package com.lc.working.common.bean;

import java.io.Serializable;

/**
 * 优惠活动：activity_type 1 刷新，2 置顶，3 标签，4 面试邀请，5 VIP，6 发布职位，7 下载简历；
 * type 1 个人，2 企业；cost 为活动价（海贝），numbers 为次数
 */
public class SpecialDataBean implements Serializable {

    private String id;
    private String title;
    private String content;
    private String activity_type;
    private String type;
    private String cost;
    /**
     * numbers is the offer's own count. The per-kind *_times fields are separate values, and
     * nothing here relates them.
     */
    private String numbers;
    /**
     * term and unit are kept apart; combining them is left to callers.
     */
    private String term;
    private String unit;
    private String top_type;
    private String label_type;
    private String refresh_times;
    private String release_times;
    private String invitation_times;
    private String download_times;
    private String seashell_times;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getActivity_type() {
        return activity_type;
    }

    public String getType() {
        return type;
    }

    public String getCost() {
        return cost;
    }

    public String getNumbers() {
        return numbers;
    }

    public String getTerm() {
        return term;
    }

    public String getUnit() {
        return unit;
    }

    public String getTop_type() {
        return top_type;
    }

    public String getLabel_type() {
        return label_type;
    }

    public String getRefresh_times() {
        return refresh_times;
    }

    public String getRelease_times() {
        return release_times;
    }

    public String getInvitation_times() {
        return invitation_times;
    }

    public String getDownload_times() {
        return download_times;
    }

    public String getSeashell_times() {
        return seashell_times;
    }
}
