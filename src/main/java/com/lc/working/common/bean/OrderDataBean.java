/*
 * A mutable order payload with all-public fields. Callers set only the fields their order kind
 * needs and leave the rest at their defaults.
 */
package com.lc.working.common.bean;

/**
 * 生成订单的内容，转成 JSON 后作为 SetOrderPost 的 data 发送；
 * state 为订单种类（1 刷新简历 ... 10 充值海贝 ... 14 下载简历），is_activity 1 为优惠活动
 */
public class OrderDataBean {

    /**
     * Every field starts as "" so none is null. When converted to JSON, each key is still present,
     * with an empty value if unused.
     */
    public String member_id = "";
    public String state = "";
    public String category_id = "";
    public String money = "";
    public String is_activity = "";
    public String validity = "";
    public String unit = "";
    public String refresh_times = "";
    public String release_times = "";
    public String interview_times = "";
    public String download_times = "";
    public String seashell = "";
    public String top_type = "";
    public String tag_type = "";
    public String bid_price = "";
    public String resume_id = "";
    public String position_id = "";
}
