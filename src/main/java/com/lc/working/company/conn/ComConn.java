/*
 * Names the server endpoints the company side uses, as constant strings that request classes pass
 * to their @HttpInlet annotation. Each request class in this package picks one of these constants.
 * Most values are relative controller/action paths such as Company/browse. Several entries share a
 * controller: Company_address covers add, list, delete, edit and default-setting, and the
 * Company_credit paths cover explanations, reject lists, prices and orders.
 */
package com.lc.working.company.conn;

/**
 * Interface fields are implicitly public static final, which makes these compile-time constants
 * that can be used as annotation values. Changing one changes the endpoint of every request that
 * names it.
 */
public interface ComConn {

    String MINE = "Company/mine";                                               //企业中心



    /**
     * CompanyAuthPost, the request with four File fields, is bound to this member-level path
     * rather than to a Company path.
     */
    String COMPANYAUTHENTIFICATION = "member/setCompany";                       //企业认证（营业执照）

    String RESUMEMANAGE = "Company/resume_manage";                              //消息列表

    String RESUMEMANAGEDETAILS = "Company/resume_manage_details";               //消息详情

    String RESUMEMANAGEDOWNLOAD = "Company/resume_manage_download";             //下载简历

    String REPLYDETAIL = "Company/resume_manage_details_next";                  //回复详情

    String POSITIONINFO = "Position/position_info";                             //职位详情 ， 职位再编辑（不是全部,看文档）

    String POSITIONEDIT = "Position/position_edit";                             //职位再编辑

    String INVITEINTERVIEW = "Company/interview";                               //邀请面试

    String RESUMEREFUSE = "Company/refuse";                                     //拒绝简历

    String DOWNLOADRESUME = "Company/download_resume";                          //下载简历

    String BROWSE = "Company/browse";                                           //浏览记录

    /**
     * QuickPrice, QuickReview and QuickPay all sit under Member rather than Company, and QuickPay
     * maps to Member/check_pay.
     */
    String QuickPrice = "Member/quick_price";                                       //快速竞标 - 报价

    String QuickReview = "Member/quick_review";                                       //快速竞标-审核

    String QuickPay = "Member/check_pay";                                       //快速竞标-支付检测

    String BROWSERESUME = "Company/browse_resume";                              //普通简历浏览

    String COLLECTIONRESUME = "Company/collection_resume";                      //收藏浏览

    String COMPANYPOSITION = "Company/company_position";                        //职位管理

    String DownloadRule = "set_meal/download_rule";                                 //下载简历规则

    String CreateJob = "set_meal/release_position";                                   //发布职位

    /**
     * ISSUELONG and PublishLong below hold the same path, so requests built on either one reach
     * the same endpoint.
     */
    String ISSUELONG = "Position/issue_long";                                        //发布长期职位

    String ISSUESORT = "Position/issue_sort";                                       //短期兼职

    String ADDADDRESS = "Company_address/add_address";                          //新增地址

    String ADDRESSLIST = "Company_address/address_list";                        //地址列表

    String DELADDRESS = "Company_address/address_del";                          //删除地址

    String DELBROWSE = "Company/del_browse";                                    //删除浏览记录

    String CHANGEADDRESS = "Company_address/edit_address";                      //修改地址

    String SETDEFAULT = "Company_address/set_default";                          //选择默认地址

    /**
     * CompanyLowerPost pairs this one path with a status string alongside the member and position
     * IDs.
     */
    String CompanyLower = "company/lower";                                      //降职、上架、下架

    String InviteRule = "Set_meal/invitation_rule";                             //邀请面试规则

    String PublishLong = "Position/issue_long";                                 //快速发布长期职位

    String RECOMMENDLIST = "Company/recommend_list";                            //推荐简历

    String RECOMMENDCOLLECTION = "Company/collection";                            //收藏或取消收藏推荐简历

    String RECOMMENDCOLLECT = "Company/collect";                                //收藏列表

    /**
     * ComInformationPost reads the company profile from this path into ComInformationBean.
     */
    String ComInformation = "Company/information";                              //完善编辑

    String ComReport = "User/report_resume";                                      //举报简历

    String ComReason = "User/reason_resume";                                      //举报原因

    String TagRule = "set_meal/label_rule";                                      //企业标签规则

    String ComTopList = "Company/top_list";                                      //企业置顶列表

    String ComTagList = "Company/label_list";                                      //企业标签列表

    String ComBidList = "Company/bid_list";                                      //企业竞标列表

    String CreditExplain = "Company_credit/credit_explain";                      //工作量信用解释

    /**
     * This is the only entry that is an absolute web address rather than a relative path. It ends
     * with the resume_id= query key, so the value is joined directly after it by string
     * concatenation.
     */
    String RESUMEWEB = "http://app.example/index.php/web/app_web/web.html?resume_id=";     //网页简历

    String CompanyReject = "Company_Credit/company_reject";                           //拒绝获得工作量

    String ComRejectList = "Company_credit/reject_list";                           //查看线下面试拒绝列表

    String ComCreditMoney = "Company_credit/credit_money";                           //信用价格

    String RobbingPerson = "Robbing/personnel";                           //工作量抢人

    String ComCreditIndent = "Company_credit/credit_indent";                           //创建信用订单

}
