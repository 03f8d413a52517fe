/*
 * Maps one hundred forty-three string resource names to int ids, which screens pass to getString,
 * Toast.makeText or TextView.setText to show localized text by id. The names fall into prefix
 * groups: vehicle_ads_report_*, vehicle_parking_right_*, vehicle_voc_* and a few single entries.
 * The ids run in alphabetical name order. Only the numbers live here; the text itself comes from
 * the string resources for the active locale.
 */
package com.elvatra.ads.mobileapp.vehicle;

/**
 * All fields are static final ints and therefore compile-time constants. Java copies each number
 * into every class that reads it, so those classes must be rebuilt whenever a value changes.
 */
public final class R$string {
   /**
    * Each id is one above the previous, starting at 2132019181. For example,
    * vehicle_voc_status_all at 2132019318 is 137 past this first value, which matches its place as
    * the 138th name in alphabetical order.
    */
   public static final int vehicle_ads_know = 2132019181;
   public static final int vehicle_ads_personnel = 2132019182;
   public static final int vehicle_ads_report = 2132019183;
   public static final int vehicle_ads_report_ads_mileage = 2132019184;
   public static final int vehicle_ads_report_ads_mileage_tip = 2132019185;
   /**
    * The tip string comes as a base, a _default and an _error variant under one name stem. A
    * caller picks one id per case rather than building text, so a new case needs its own id and
    * matching string.
    */
   public static final int vehicle_ads_report_ads_mileage_tip_default = 2132019186;
   public static final int vehicle_ads_report_ads_mileage_tip_error = 2132019187;
   public static final int vehicle_ads_report_average_park_in = 2132019188;
   public static final int vehicle_ads_report_average_park_out = 2132019189;
   public static final int vehicle_ads_report_city_nca_duration = 2132019190;
   public static final int vehicle_ads_report_city_nca_mileage = 2132019191;
   public static final int vehicle_ads_report_count_apa = 2132019192;
   public static final int vehicle_ads_report_count_avp = 2132019193;
   public static final int vehicle_ads_report_count_epa = 2132019194;
   public static final int vehicle_ads_report_count_rpa = 2132019195;
   public static final int vehicle_ads_report_count_smart = 2132019196;
   public static final int vehicle_ads_report_count_vpd = 2132019197;
   public static final int vehicle_ads_report_date = 2132019198;
   public static final int vehicle_ads_report_date_year_month = 2132019199;
   /**
    * The three numbered error tips hold consecutive ids, 2132019200 to 2132019202, but offsetting
    * from the first is not a stable way to reach the others. Ids shift whenever a name that sorts
    * earlier is added or removed, so each tip should be read through its own constant.
    */
   public static final int vehicle_ads_report_error_tips_1 = 2132019200;
   public static final int vehicle_ads_report_error_tips_2 = 2132019201;
   public static final int vehicle_ads_report_error_tips_3 = 2132019202;
   public static final int vehicle_ads_report_error_tips_title = 2132019203;
   public static final int vehicle_ads_report_high_nac_mileage = 2132019204;
   public static final int vehicle_ads_report_high_nca_duration = 2132019205;
   public static final int vehicle_ads_report_intersection = 2132019206;
   public static final int vehicle_ads_report_item_tip = 2132019207;
   public static final int vehicle_ads_report_known = 2132019208;
   public static final int vehicle_ads_report_lane_driving_assist_duration = 2132019209;
   public static final int vehicle_ads_report_lane_driving_assist_mileage = 2132019210;
   public static final int vehicle_ads_report_lang_change = 2132019211;
   public static final int vehicle_ads_report_lcc_mileage = 2132019212;
   public static final int vehicle_ads_report_loading = 2132019213;
   public static final int vehicle_ads_report_merge_or_split = 2132019214;
   public static final int vehicle_ads_report_month_max = 2132019215;
   public static final int vehicle_ads_report_month_max_day_duration = 2132019216;
   public static final int vehicle_ads_report_month_max_fast_park = 2132019217;
   public static final int vehicle_ads_report_month_max_miles = 2132019218;
   public static final int vehicle_ads_report_network_error = 2132019219;
   public static final int vehicle_ads_report_park = 2132019220;
   public static final int vehicle_ads_report_performance = 2132019221;
   public static final int vehicle_ads_report_ramp_in_and_out = 2132019222;
   public static final int vehicle_ads_report_save_img_failed = 2132019223;
   public static final int vehicle_ads_report_save_img_success = 2132019224;
   public static final int vehicle_ads_report_select_month = 2132019225;
   public static final int vehicle_ads_report_select_month_tip = 2132019226;
   public static final int vehicle_ads_report_smart_cruise_assist_duration = 2132019227;
   public static final int vehicle_ads_report_smart_cruise_assist_mileage = 2132019228;
   public static final int vehicle_ads_report_total_duration = 2132019229;
   public static final int vehicle_ads_report_total_miles = 2132019230;
   public static final int vehicle_ads_report_total_ratio = 2132019231;
   public static final int vehicle_ads_report_total_tips = 2132019232;
   /**
    * The eight vehicle_ads_report_unit_* ids run from 2132019233 to 2132019240. Hour, minute and
    * the combined hour_minute are separate entries, so each form needs its own lookup.
    */
   public static final int vehicle_ads_report_unit_day = 2132019233;
   public static final int vehicle_ads_report_unit_ge = 2132019234;
   public static final int vehicle_ads_report_unit_hour = 2132019235;
   public static final int vehicle_ads_report_unit_hour_minute = 2132019236;
   public static final int vehicle_ads_report_unit_mile = 2132019237;
   public static final int vehicle_ads_report_unit_minute = 2132019238;
   public static final int vehicle_ads_report_unit_second = 2132019239;
   public static final int vehicle_ads_report_unit_time = 2132019240;
   public static final int vehicle_ads_report_wechat_not_installed = 2132019241;
   public static final int vehicle_ads_update_car_system_tip = 2132019242;
   public static final int vehicle_ads_voc = 2132019243;
   public static final int vehicle_ads_voc_comment_fail = 2132019244;
   public static final int vehicle_ads_voc_comment_succ = 2132019245;
   /**
    * These entries lack the ads_, parking_right_ and voc_ stems. They sit between the groups only
    * because ids follow alphabetical name order.
    */
   public static final int vehicle_bind_car_empty = 2132019246;
   public static final int vehicle_bind_car_first = 2132019247;
   public static final int vehicle_can_not_send_empty_message = 2132019248;
   public static final int vehicle_error_nothing = 2132019249;
   public static final int vehicle_has_parking_right_content = 2132019250;
   public static final int vehicle_not_support_model = 2132019251;
   /**
    * The vehicle_parking_right_* group covers forty-two ids, 2132019252 to 2132019293, the largest
    * block in the list.
    */
   public static final int vehicle_parking_right = 2132019252;
   public static final int vehicle_parking_right_ai_parking = 2132019253;
   public static final int vehicle_parking_right_attention = 2132019254;
   public static final int vehicle_parking_right_available_content_title = 2132019255;
   public static final int vehicle_parking_right_claim_content_title = 2132019256;
   public static final int vehicle_parking_right_claim_internet_error = 2132019257;
   /**
    * This page text is split into _part1 and _part2 ids, so a caller loads each part with its own
    * id and places the two itself.
    */
   public static final int vehicle_parking_right_claim_internet_error_page_desc_part1 = 2132019258;
   public static final int vehicle_parking_right_claim_internet_error_page_desc_part2 = 2132019259;
   public static final int vehicle_parking_right_claim_loading = 2132019260;
   public static final int vehicle_parking_right_claim_submit_title = 2132019261;
   public static final int vehicle_parking_right_claim_unknow_error = 2132019262;
   public static final int vehicle_parking_right_claimed_error = 2132019263;
   public static final int vehicle_parking_right_contact_call_phone_number = 2132019264;
   public static final int vehicle_parking_right_contact_make_phone_call = 2132019265;
   public static final int vehicle_parking_right_contact_phone_number = 2132019266;
   public static final int vehicle_parking_right_contact_phone_title = 2132019267;
   public static final int vehicle_parking_right_contact_title = 2132019268;
   public static final int vehicle_parking_right_contact_wechat_helper = 2132019269;
   public static final int vehicle_parking_right_contact_wechat_helper_title = 2132019270;
   public static final int vehicle_parking_right_content = 2132019271;
   public static final int vehicle_parking_right_disable_status_str = 2132019272;
   public static final int vehicle_parking_right_enable_content_title = 2132019273;
   /**
    * The _before_time_str and _in_time_str names share their suffixes with R$drawable's
    * vehicle_drawable_ads_parking_info_status_before_time and _in_time entries. A status display
    * that changes its text can therefore pick the drawable with the matching suffix.
    */
   public static final int vehicle_parking_right_enable_status_before_time_str = 2132019274;
   public static final int vehicle_parking_right_enable_status_in_time_str = 2132019275;
   public static final int vehicle_parking_right_enable_status_str = 2132019276;
   public static final int vehicle_parking_right_get_right_immediately = 2132019277;
   public static final int vehicle_parking_right_guard_safe = 2132019278;
   public static final int vehicle_parking_right_info_guard_time_title = 2132019279;
   public static final int vehicle_parking_right_info_phone_title = 2132019280;
   public static final int vehicle_parking_right_info_plate_title = 2132019281;
   public static final int vehicle_parking_right_info_title = 2132019282;
   public static final int vehicle_parking_right_info_vin_title = 2132019283;
   public static final int vehicle_parking_right_law_check = 2132019284;
   public static final int vehicle_parking_right_license_plate_complete_error = 2132019285;
   public static final int vehicle_parking_right_license_plate_error = 2132019286;
   public static final int vehicle_parking_right_license_plate_second_letter_error = 2132019287;
   public static final int vehicle_parking_right_medical = 2132019288;
   public static final int vehicle_parking_right_no_user_phone_error = 2132019289;
   public static final int vehicle_parking_right_please_check_info_title = 2132019290;
   public static final int vehicle_parking_right_privacy_policy = 2132019291;
   public static final int vehicle_parking_right_service_law = 2132019292;
   public static final int vehicle_parking_right_taxi = 2132019293;
   public static final int vehicle_parking_ringt_please_input_license_plate_tip = 2132019294;
   public static final int vehicle_parking_save_img_notice = 2132019295;
   public static final int vehicle_publish_time = 2132019296;
   /**
    * vehicle_test_m9, vehicle_test_publisher and vehicle_test_title hold the consecutive ids
    * 2132019297 to 2132019299 and resolve like every other entry.
    */
   public static final int vehicle_test_m9 = 2132019297;
   public static final int vehicle_test_publisher = 2132019298;
   public static final int vehicle_test_title = 2132019299;
   public static final int vehicle_total_report = 2132019300;
   public static final int vehicle_total_voc = 2132019301;
   public static final int vehicle_unit_days = 2132019302;
   public static final int vehicle_unit_pieces = 2132019303;
   /**
    * The vehicle_voc_* group spans twenty ids, 2132019304 to 2132019323, and holds the last names
    * in the list.
    */
   public static final int vehicle_voc_about_answer = 2132019304;
   public static final int vehicle_voc_additional_information = 2132019305;
   public static final int vehicle_voc_check_detail = 2132019306;
   public static final int vehicle_voc_consolation_info = 2132019307;
   public static final int vehicle_voc_content_invalid = 2132019308;
   public static final int vehicle_voc_content_limit_tips = 2132019309;
   public static final int vehicle_voc_description_count = 2132019310;
   public static final int vehicle_voc_description_voc_count = 2132019311;
   /**
    * The three answers _1_1 to _1_3 take consecutive ids, 2132019312 to 2132019314. As with the
    * error tips, code should reach each answer by its own constant.
    */
   public static final int vehicle_voc_feedback_answer_1_1 = 2132019312;
   public static final int vehicle_voc_feedback_answer_1_2 = 2132019313;
   public static final int vehicle_voc_feedback_answer_1_3 = 2132019314;
   public static final int vehicle_voc_other_feedback = 2132019315;
   public static final int vehicle_voc_please_input_feedback_content = 2132019316;
   /**
    * The five status ids are ordered by name (accomplished, all, processing, replied, unknown),
    * not by any status sequence. Code that maps a status value to text therefore needs an explicit
    * switch or table rather than adding an offset to 2132019317.
    */
   public static final int vehicle_voc_status_accomplished = 2132019317;
   public static final int vehicle_voc_status_all = 2132019318;
   public static final int vehicle_voc_status_processing = 2132019319;
   public static final int vehicle_voc_status_replied = 2132019320;
   public static final int vehicle_voc_status_unknown = 2132019321;
   public static final int vehicle_voc_submit_feedback = 2132019322;
   public static final int vehicle_voc_thanks_for_your_feedback = 2132019323;

   /**
    * The private constructor leaves the class as a namespace for constants only; it is never
    * instantiated.
    */
   private R$string() {
   }
}
