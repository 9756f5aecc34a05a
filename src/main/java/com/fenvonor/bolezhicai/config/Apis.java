package com.fenvonor.bolezhicai.config;

/**
 * API paths; callers prefix them with their host and "/api".
 */
public class Apis {
    // account
    public static final String close_user = "/u/customer/close_user.php";
    public static final String cdkExchange = "/u/customer/cdk_exchange.php";
    public static final String usedDetail = "/u/customer/used_detail.php";
    public static final String signInfo = "/u/customer/sign_info.php";
    public static final String getAddedPoints = "/u/customer/added_points.php";
    public static final String share_record = "/u/customer/share_record.php";
    public static final String goods_hot_list = "/u/goods/hot_list.php";

    // courses
    public static final String get_team = "/c/course/get_team.php";
    public static final String team_state = "/c/course/team_state.php";
    public static final String lession_progress = "/t/course/lesson/progress.php";
    public static final String xe_login = "/c/xe/login.php";
    public static final String xe_save_progress = "/c/xe/save_progress.php";

    // study and jobs
    public static final String jobHot = "/dict/job/hot.php";
    public static final String url_prospec = "/dict/job/prospec.php";
    public static final String url_know_finish = "/u/study/know_finish.php";

    // community topics
    public static final String get_topic_ad = "/m/subject/topic_ad.php";
    public static final String delete_topic_ad = "/m/subject/delete_topic_ad.php";
    public static final String get_topic_partake = "/m/subject/partake.php";
}
