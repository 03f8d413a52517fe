/*
 * Gathers 133 int resource id constants in one class that cannot be instantiated. Values rise
 * strictly from top to bottom, from 2131427336 to 2131429442, following the ASCII order of the
 * names, so no two fields share a value. Unlike the sibling classes, the numbering has many gaps,
 * so a field's value cannot be worked out from its position in the list.
 */
package com.elvatra.ads.mobileapp.mine;

/**
 * Final and uninstantiable, so it is reached only through its static fields and cannot be
 * extended.
 */
public final class R$id {
    /**
     * Sorted first because uppercase letters come before lowercase ones in ASCII; the step to
     * 2131427381 on the next line is 45, the first of several gaps.
     */
    public static final int CommonTextStyleHarmony500 = 2131427336;
    /**
     * Reading one of these constant variables compiles to the number itself, so it does not
     * initialize this class, and a changed value reaches such code only when it is recompiled.
     */
    public static final int account_info_tv_nick = 2131427381;
    /**
     * Because the values are compile-time constants and all distinct, any of them can serve as a
     * case label in one switch without a duplicate-label error.
     */
    public static final int account_info_tv_phone = 2131427382;
    /**
     * aciv_clear follows account_info_tv_phone since c sorts below i, and its value 2131427383 is
     * one above 2131427382.
     */
    public static final int aciv_clear = 2131427383;
    /**
     * act_about_title_desc_layout precedes act_about_title_layout because d sorts below l at the
     * first differing character.
     */
    public static final int act_about_title_desc_layout = 2131427384;
    public static final int act_about_title_layout = 2131427385;
    public static final int act_about_tv_title = 2131427386;
    public static final int act_account_info_cl_navi_bar = 2131427387;
    public static final int act_account_info_iv_back = 2131427388;
    public static final int act_account_info_tv_title = 2131427389;
    public static final int act_cars_info_btn_add_car = 2131427390;
    public static final int act_cars_info_cl_navi_bar = 2131427391;
    public static final int act_cars_info_iv_back = 2131427392;
    public static final int act_cars_info_ll_cars_container = 2131427393;
    public static final int act_cars_info_tv_title = 2131427394;
    /**
     * The act_issue group runs without a gap from 2131427395 to 2131427415, twenty-one consecutive
     * values.
     */
    public static final int act_issue_btn_submit = 2131427395;
    public static final int act_issue_cb_log = 2131427396;
    public static final int act_issue_cg_type = 2131427397;
    public static final int act_issue_chip_type_optimize = 2131427398;
    public static final int act_issue_chip_type_other = 2131427399;
    public static final int act_issue_chip_type_usage = 2131427400;
    public static final int act_issue_cl_loading = 2131427401;
    public static final int act_issue_cl_navi_bar = 2131427402;
    public static final int act_issue_cl_pic = 2131427403;
    public static final int act_issue_et_description_content = 2131427404;
    public static final int act_issue_iv_back = 2131427405;
    public static final int act_issue_loading = 2131427406;
    public static final int act_issue_rv_image_list = 2131427407;
    public static final int act_issue_scroll_view = 2131427408;
    public static final int act_issue_tv_description_count = 2131427409;
    public static final int act_issue_tv_description_required = 2131427410;
    public static final int act_issue_tv_description_title = 2131427411;
    public static final int act_issue_tv_pic_title = 2131427412;
    public static final int act_issue_tv_title = 2131427413;
    public static final int act_issue_tv_type_required = 2131427414;
    public static final int act_issue_tv_type_title = 2131427415;
    /**
     * A gap of six separates this from act_issue_tv_type_title, and the next field skips
     * 2131427423, so act_mine_tv_nickname is 2131427424.
     */
    public static final int act_mine_fl_container = 2131427421;
    public static final int act_mine_iv_avatar = 2131427422;
    public static final int act_mine_tv_nickname = 2131427424;
    /**
     * The numbering jumps by 29 here from 2131427424, so neighbouring fields must not be assumed
     * to differ by one.
     */
    public static final int act_permissions_cl_navi_bar = 2131427453;
    public static final int act_permissions_iv_back = 2131427454;
    public static final int act_permissions_ll_go_system_settings = 2131427455;
    public static final int act_permissions_ll_go_system_settings_iv_privacy = 2131427456;
    public static final int act_permissions_ll_permissions = 2131427457;
    public static final int act_permissions_tv_title = 2131427458;
    /**
     * The act_settings block occupies 2131427460 to 2131427468, nine consecutive values, two above
     * act_permissions_tv_title at 2131427458.
     */
    public static final int act_settings_btn_sign_out = 2131427460;
    public static final int act_settings_cl_account_group = 2131427461;
    public static final int act_settings_cl_navi_bar = 2131427462;
    public static final int act_settings_iv_back = 2131427463;
    public static final int act_settings_tv_account_info = 2131427464;
    public static final int act_settings_tv_check_update = 2131427465;
    public static final int act_settings_tv_permissions = 2131427466;
    public static final int act_settings_tv_stop_service = 2131427467;
    public static final int act_settings_tv_title = 2131427468;
    public static final int act_version_cl_navi_bar = 2131427470;
    public static final int act_version_iv_app_icon = 2131427471;
    public static final int act_version_iv_back = 2131427472;
    public static final int act_version_tv_app_name = 2131427473;
    public static final int act_version_tv_version_code = 2131427474;
    public static final int act_version_tv_version_name = 2131427475;
    /**
     * From here the gaps widen; 2131427475 to 2131427587 is a step of 112.
     */
    public static final int bt_negative = 2131427587;
    public static final int bt_positive = 2131427590;
    public static final int btn_account_role = 2131427594;
    public static final int btn_car_model = 2131427596;
    public static final int btn_car_vin = 2131427597;
    public static final int btn_finish = 2131427599;
    public static final int btn_plate_num = 2131427601;
    public static final int btv_account_privacy = 2131427605;
    public static final int btv_alias_name = 2131427606;
    public static final int btv_privacy = 2131427607;
    public static final int btv_user_protocol = 2131427608;
    /**
     * Follows btv_user_protocol with a jump of 140, from 2131427608 to 2131427748.
     */
    public static final int common_act_version_icp = 2131427748;
    public static final int common_act_version_tv_copyright = 2131427749;
    public static final int csl_root = 2131427868;
    public static final int empty_view = 2131427978;
    public static final int error_view = 2131428015;
    public static final int et_nick_name = 2131428021;
    public static final int et_person_profile = 2131428022;
    /**
     * hw_bubble sorts before hwsubtab_layout because the underscore, code 95, is below s, code
     * 115.
     */
    public static final int hw_bubble = 2131428141;
    public static final int hwsubtab_layout = 2131428204;
    public static final int iv_action = 2131428289;
    public static final int iv_avatar_auth = 2131428299;
    public static final int iv_back = 2131428300;
    /**
     * iv_clear (2131428313) sits just below iv_clear_input (2131428314) because a name that is a
     * prefix of another sorts first.
     */
    public static final int iv_clear = 2131428313;
    public static final int iv_clear_input = 2131428314;
    public static final int iv_content = 2131428317;
    public static final int iv_cover = 2131428320;
    public static final int iv_likes = 2131428347;
    public static final int iv_mine_car_item_model = 2131428352;
    public static final int iv_mine_menu_feedback = 2131428353;
    public static final int iv_mine_menu_privacy = 2131428354;
    public static final int iv_mine_menu_setting = 2131428355;
    public static final int iv_my_car_bg = 2131428358;
    public static final int iv_views = 2131428397;
    public static final int line_view = 2131428440;
    public static final int ll_car_indicator = 2131428447;
    public static final int loading = 2131428516;
    /**
     * publish_item_iv_back and publish_item_tv_title take 2131428732 and 2131428733, one apart,
     * after a jump of 216 from loading.
     */
    public static final int publish_item_iv_back = 2131428732;
    public static final int publish_item_tv_title = 2131428733;
    public static final int rv_menu = 2131428823;
    public static final int rv_my_car = 2131428824;
    public static final int rv_publish_content = 2131428826;
    public static final int srl_layout = 2131428917;
    public static final int tv_and = 2131429045;
    public static final int tv_annotation = 2131429046;
    public static final int tv_bind_car = 2131429055;
    public static final int tv_cancel = 2131429058;
    public static final int tv_car_tag = 2131429061;
    public static final int tv_dialog_content = 2131429101;
    public static final int tv_edit_tips = 2131429109;
    public static final int tv_fail_reason = 2131429117;
    public static final int tv_input_limit = 2131429132;
    public static final int tv_like = 2131429141;
    public static final int tv_message = 2131429150;
    public static final int tv_mine_car_item_car_plate = 2131429152;
    public static final int tv_mine_car_item_package_time_name = 2131429153;
    public static final int tv_mine_car_item_package_time_value = 2131429154;
    public static final int tv_mine_car_item_title_car = 2131429155;
    public static final int tv_mine_menu_feedback = 2131429156;
    public static final int tv_mine_menu_privacy = 2131429157;
    public static final int tv_mine_menu_publish = 2131429158;
    public static final int tv_mine_menu_publish_count = 2131429159;
    public static final int tv_my_car_manager = 2131429164;
    public static final int tv_open_source_protocol = 2131429177;
    public static final int tv_privacy = 2131429194;
    public static final int tv_protocol = 2131429202;
    /**
     * tv_status comes before tv_stop_service, and tv_time before tv_title, each decided at the
     * first character where the names differ.
     */
    public static final int tv_status = 2131429229;
    public static final int tv_stop_service = 2131429232;
    public static final int tv_time = 2131429243;
    public static final int tv_title = 2131429246;
    public static final int tv_view = 2131429284;
    public static final int view_input = 2131429414;
    /**
     * The largest value in the class; every value here stays below Integer.MAX_VALUE, 2147483647,
     * so all are positive.
     */
    public static final int vp_container = 2131429442;

    /**
     * The private constructor makes instances impossible from outside, and nothing inside the
     * class creates one.
     */
    private R$id() {
    }
}
