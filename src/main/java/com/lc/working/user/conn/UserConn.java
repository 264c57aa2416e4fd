/*
 * Collects the server path strings that the request classes bind through @HttpInlet(UserConn.X).
 * Interface fields are implicitly public static final and are initialized with literals here, so
 * they are compile-time constants, which Java requires of annotation arguments. The education,
 * work and project groups each follow a list/create/edit/delete/info pattern. SeenMePost reuses
 * UserMineList with an extra type value rather than a path of its own. Renaming a constant breaks,
 * at compile time, every annotation that names it.
 */
package com.lc.working.user.conn;

/**
 * 用户板块接口
 */
public interface UserConn {
    /*绑定手机下一步*/
    String BindPhoneNext="Auth/bindPhoneNext";
    /*绑定手机*/
    String BindPhone="auth/bindPhone";

    /**
     * Bound by UserMainListPost, whose parser maps replies into IndexJobListBean. IndexJobList
     * below is a separate path string, so changing one does not affect the other.
     */
    String UserMainList = "User/recommend_position_list";

    //用户首页返回的岗位列表
    String IndexJobList = "User/user_position_list";
    /*免费刷新*/
    String UserFreeRefresh = "User/user_free_refresh";
    /*关点点赞*/
    String ForumZan = "Forum/fabulous";

    //举报问题
    String ForumReport = "Forum/report_problem";
    /*首页详情*/
    String UserPositionDetail = "User/position_details";

    /*社区回答*/
    String ForumAnswer = "Forum/answer";
    /*兼职列表*/
    String CreatePartTimeNext = "Resume/issue_sort_next";
    /*兼职*/
    String CreatePartTime = "resume/issue_sort";
    /*企业详情*/
    String CompanyDetails = "User/company_details";

    /*类型*/
    String ForumType = "Forum/type_list";
/*企业列表*/
    String CompanyList = "User/company_list";

    /*收藏职位*/
    String CollectPosition = "User/collection_position";
/*约职位*/
    String LinkUp = "User/link_up";

/*必读*/
String ForumList = "Forum/problem_list";

    /*收藏职位列表*/
    String CollectPositionList = "User/collection_data";

/*浏览职位列表*/
String BrowsePositionList = "User/browse_data";

/*社区详情*/
String ForumDetails = "Forum/problem_details";
    /*全职列表*/
    String CreateFullTimeNext = "Resume/issue_long_next";


    /*谁约我*/
    String LinkUpList = "User/link_up_list";

    /*全职*/
    String CreateFullTime = "resume/issue_long";

/*删除浏览记录*/
String DelBrowse = "User/del_browse";
/*专业*/
String MajorList = "resume/specialty";

/*上传图片*/
String UploadImages = "User/uploadImages";

/*浏览职位*/
String BrowsePosition = "User/browse_position";

/*提交简历*/
String UserSubmitResume = "User/submit_resume";


    /*谁看过我*/
    String UserMineList = "User/mine_list";

    /*简历详情*/
    String ResumeDetailsSecond = "User/resume_details_second";
    /*完整版简历*/
    String EditResumeFirst = "Resume/edit_resume_first";

    /*编辑简历基本信息*/
    String EditResumeSecond = "Resume/edit_resume_second";

    /*一键投递*/
    String SubmitResumeAll = "User/submit_resume_all";
    /*删除简历*/
    String ResumeDelete = "resume/delete";
    /*简历详情*/
    String ResumeDetailsFirst = "User/resume_details_first";

    /*教育列表*/
    String EducationList = "resume/education_list";
    /*新建*/
    String EducationCreate = "resume/create_education";
    /*编辑*/
    String EducationEdit = "resume/education_edit";
    /*删除*/
    String EducationDel = "resume/education_del";
    //    详情
    String EducationInfo = "resume/education_info";


    /*工作列表*/
    String JobExpList = "Resume/experience_list";
    /*新建*/
    String JobExpCreate = "Resume/create_experience";
    /*编辑*/
    String JobExpEdit = "resume/experience_edit";
    /*删除*/
    String JobExpDel = "resume/experience_del";
    //    详情
    String JobExpInfo = "resume/experience_info";


    /*项目列表*/
    String ProjectList = "resume/project_list";
    /*新建*/
    String ProjectCreate = "resume/project_create";
    /*编辑*/
    String ProjectEdit = "resume/project_edit";
    /*删除*/
    String ProjectDel = "resume/project_del";
    //    详情
    String ProjectInfo = "resume/project_info";


    /*社区提出问题*/
    String PublishForum = "Forum/publish_problem";

    /*我的*/
    String UserMine = "User/mines";

/*我的拒绝理由*/
    String UserReason = "user/reason";

    /*我投递的邀约邀约/投递/录用*/
    String UserInterview = "User/mineListInterview";

/*用户处理邀约*/
    String InterviewOperation = "User/interviewOperation";

    /*用户邀约详情*/
    String InterviewDetails = "User/interviewDetails";

/*用户隐私开合*/
    String UserPrivacySet = "User/privacySet";
/*用户隐私显示*/
    String UserPrivacyShow = "User/privacyShow";

    /*抢单*/
    String RobbingOrder = "Robbing/robbing";

    /*取消*/
    String RobbingCancel = "Robbing/cancel";


    /*投诉*/
    String UserReport = "User/report";

    /*企业主页获取我的简历*/
    String UserResumeIndex = "User/resume_index";
}
