/*
 * Sixty int resource id constants numbered with no gaps from 2132018736 to 2132018795, listed in
 * ascending order of both name and value; the private constructor keeps the class from being
 * instantiated.
 */
package com.elvatra.ads.mobileapp.mine;

public final class R$string {
    /**
     * mine_abort_register precedes mine_about_app_protocol because r sorts below u where the two
     * names first differ, giving 2132018736 and 2132018737.
     */
    public static final int mine_abort_register = 2132018736;
    public static final int mine_about_app_protocol = 2132018737;
    public static final int mine_about_personal_info_list = 2132018738;
    public static final int mine_about_third_sdk_list = 2132018739;
    public static final int mine_account_privacy = 2132018740;
    public static final int mine_account_role = 2132018741;
    public static final int mine_account_role_owner = 2132018742;
    public static final int mine_account_role_relative = 2132018743;
    public static final int mine_account_role_temp = 2132018744;
    public static final int mine_act_settings_tv_convention = 2132018745;
    public static final int mine_add_car = 2132018746;
    public static final int mine_alert_issue_dialog_msg = 2132018747;
    public static final int mine_and = 2132018748;
    public static final int mine_app_privacy = 2132018749;
    public static final int mine_delete = 2132018750;
    public static final int mine_finish = 2132018751;
    public static final int mine_input_tips = 2132018752;
    public static final int mine_input_tips_profile = 2132018753;
    /**
     * The mine_issue group spans 2132018754 to 2132018775 without a break, twenty-two values in a
     * row.
     */
    public static final int mine_issue_description_content = 2132018754;
    public static final int mine_issue_description_count = 2132018755;
    public static final int mine_issue_description_title = 2132018756;
    public static final int mine_issue_feedback_failed = 2132018757;
    public static final int mine_issue_feedback_short_limit = 2132018758;
    public static final int mine_issue_feedback_success = 2132018759;
    public static final int mine_issue_illegal_media_file = 2132018760;
    public static final int mine_issue_pic_file_oversize = 2132018761;
    public static final int mine_issue_pic_max_count_tip = 2132018762;
    public static final int mine_issue_pic_tip = 2132018763;
    public static final int mine_issue_pic_title = 2132018764;
    public static final int mine_issue_required = 2132018765;
    public static final int mine_issue_share_log = 2132018766;
    public static final int mine_issue_submit = 2132018767;
    /**
     * The six mine_issue_type_ names sort by suffix, activity through vpd, so their values run
     * 2132018768 to 2132018773.
     */
    public static final int mine_issue_type_activity = 2132018768;
    public static final int mine_issue_type_optimize = 2132018769;
    public static final int mine_issue_type_other = 2132018770;
    public static final int mine_issue_type_title = 2132018771;
    public static final int mine_issue_type_usage = 2132018772;
    public static final int mine_issue_type_vpd = 2132018773;
    public static final int mine_issue_upload_task_wait = 2132018774;
    public static final int mine_issue_video_file_oversize = 2132018775;
    public static final int mine_license_plate_unbind = 2132018776;
    public static final int mine_license_validity_forever = 2132018777;
    public static final int mine_license_validity_period = 2132018778;
    public static final int mine_model_mine = 2132018779;
    public static final int mine_my_publish = 2132018780;
    public static final int mine_no_publish_content = 2132018781;
    public static final int mine_profile_limit = 2132018782;
    public static final int mine_publish = 2132018783;
    public static final int mine_publish_count = 2132018784;
    /**
     * mine_review_fail sorts before mine_reviewing because the underscore is below any lowercase
     * letter, so they hold 2132018786 and 2132018787.
     */
    public static final int mine_review = 2132018785;
    public static final int mine_review_fail = 2132018786;
    public static final int mine_reviewing = 2132018787;
    public static final int mine_set_nick_name = 2132018788;
    public static final int mine_set_person_profile = 2132018789;
    /**
     * mine_status_reviewing, mine_stop_service_des and mine_subtab_video follow one another as
     * sta, sto, sub, taking 2132018790 to 2132018792.
     */
    public static final int mine_status_reviewing = 2132018790;
    public static final int mine_stop_service_des = 2132018791;
    public static final int mine_subtab_video = 2132018792;
    public static final int mine_to_add_vehicle = 2132018793;
    public static final int mine_to_bind_vehicle = 2132018794;
    /**
     * Since no gaps exist, a value minus 2132018736 gives the field's position, here 2132018795 -
     * 2132018736 = 59, the last of sixty.
     */
    public static final int mine_user_privacy = 2132018795;

    /**
     * Private, so no instance can be made and the fields are reached only as static constants.
     */
    private R$string() {
    }
}
