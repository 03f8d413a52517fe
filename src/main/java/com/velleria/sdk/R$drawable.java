/*
 * Maps drawable names to fixed int identifiers, so other code can name a drawable by a field
 * instead of a literal number. Every member is static. Most fields get their value in the
 * declaration itself, while 25 are blank finals that the static initializer at the end of the
 * class fills in. Both kinds hold the same sort of value but the compiler treats them differently:
 * fields with a declared value are constant expressions copied into callers when those callers
 * compile, and the 25 assigned in the static block are read from this class at runtime. No value
 * changes after class initialization finishes.
 */
package com.velleria.sdk;

/**
 * Declared final with only a private constructor, so the class can be neither subclassed nor
 * instantiated. Its fields are reached only statically. As listed, the values climb with
 * declaration order, and the blank finals assigned further down fit into the gaps in that
 * sequence. For example, baseui_anim takes 2131230896, which sits between 2131230895 and
 * 2131230897.
 */
public final class R$drawable {
    /**
     * A static final int with a constant initializer is a compile-time constant. Any class that
     * reads it gets the number copied into its own bytecode, and reading it does not trigger
     * initialization of this class. So if this value is edited, callers compiled earlier keep the
     * old number until they are recompiled.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230772;
    public static final int abc_action_bar_item_background_material = 2131230773;
    public static final int abc_btn_borderless_material = 2131230774;
    public static final int abc_btn_check_material = 2131230775;
    public static final int abc_btn_check_material_anim = 2131230776;
    /**
     * The suffixes _000 and _015 are not offsets. These two entries have adjacent values,
     * 2131230777 and 2131230778, so no id can be computed from the suffix digits.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230777;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230778;
    public static final int abc_btn_colored_material = 2131230779;
    public static final int abc_btn_default_mtrl_shape = 2131230780;
    public static final int abc_btn_radio_material = 2131230781;
    public static final int abc_btn_radio_material_anim = 2131230782;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230783;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230784;
    /**
     * Likewise, the suffixes _00001 and _00012 sit on consecutive values, 2131230785 and
     * 2131230786. The numbers in these names say nothing about the distance between the ids.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230785;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230786;
    public static final int abc_cab_background_internal_bg = 2131230787;
    public static final int abc_cab_background_top_material = 2131230788;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230789;
    public static final int abc_control_background_material = 2131230790;
    public static final int abc_dialog_material_background = 2131230791;
    public static final int abc_edit_text_material = 2131230792;
    public static final int abc_ic_ab_back_material = 2131230793;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230794;
    public static final int abc_ic_clear_material = 2131230795;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230796;
    public static final int abc_ic_go_search_api_material = 2131230797;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230798;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230799;
    public static final int abc_ic_menu_overflow_material = 2131230800;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230801;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230802;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230803;
    public static final int abc_ic_search_api_material = 2131230804;
    public static final int abc_ic_voice_search_api_material = 2131230805;
    public static final int abc_item_background_holo_dark = 2131230806;
    public static final int abc_item_background_holo_light = 2131230807;
    public static final int abc_list_divider_material = 2131230808;
    public static final int abc_list_divider_mtrl_alpha = 2131230809;
    public static final int abc_list_focused_holo = 2131230810;
    public static final int abc_list_longpressed_holo = 2131230811;
    public static final int abc_list_pressed_holo_dark = 2131230812;
    public static final int abc_list_pressed_holo_light = 2131230813;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230814;
    public static final int abc_list_selector_background_transition_holo_light = 2131230815;
    public static final int abc_list_selector_disabled_holo_dark = 2131230816;
    public static final int abc_list_selector_disabled_holo_light = 2131230817;
    public static final int abc_list_selector_holo_dark = 2131230818;
    public static final int abc_list_selector_holo_light = 2131230819;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230820;
    public static final int abc_popup_background_mtrl_mult = 2131230821;
    public static final int abc_ratingbar_indicator_material = 2131230822;
    public static final int abc_ratingbar_material = 2131230823;
    public static final int abc_ratingbar_small_material = 2131230824;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230825;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230826;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230827;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230828;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230829;
    public static final int abc_seekbar_thumb_material = 2131230830;
    public static final int abc_seekbar_tick_mark_material = 2131230831;
    public static final int abc_seekbar_track_material = 2131230832;
    public static final int abc_spinner_mtrl_am_alpha = 2131230833;
    public static final int abc_spinner_textfield_background_material = 2131230834;
    public static final int abc_star_black_48dp = 2131230835;
    public static final int abc_star_half_black_48dp = 2131230836;
    public static final int abc_switch_thumb_material = 2131230837;
    public static final int abc_switch_track_mtrl_alpha = 2131230838;
    public static final int abc_tab_indicator_material = 2131230839;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230840;
    public static final int abc_text_cursor_material = 2131230841;
    public static final int abc_text_select_handle_left_mtrl = 2131230842;
    public static final int abc_text_select_handle_middle_mtrl = 2131230843;
    public static final int abc_text_select_handle_right_mtrl = 2131230844;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230845;
    public static final int abc_textfield_default_mtrl_alpha = 2131230846;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230847;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230848;
    public static final int abc_textfield_search_material = 2131230849;
    public static final int abc_vector_test = 2131230850;
    /**
     * There is a jump here from 2131230850 to 2131230865, so fourteen values between these
     * neighbours belong to no field in this class. Code must not walk this table by adding one to
     * an id and expect a listed entry each time.
     */
    public static final int avd_hide_password = 2131230865;
    public static final int avd_show_password = 2131230866;
    public static final int base_dialog_loading_shape_bg = 2131230892;
    public static final int baseui_add_img_btn = 2131230893;
    public static final int baseui_add_item_icon = 2131230894;
    public static final int baseui_already_push_car_bg = 2131230895;
    /**
     * A blank final: it has no initializer and gets 2131230896 from the static block. Because it
     * is not a constant variable, callers read it from this class at runtime, and that read first
     * initializes the class. It also cannot serve as a switch case label or an annotation element
     * value, which both need constant expressions. Its declared neighbours can serve there.
     */
    public static final int baseui_anim;
    public static final int baseui_bg_cursor = 2131230897;
    public static final int baseui_bg_edit_text = 2131230898;
    public static final int baseui_bind_car_shape_circle = 2131230899;
    public static final int baseui_bind_mycar = 2131230900;
    public static final int baseui_black_dot = 2131230901;
    /**
     * Blank like baseui_anim, and set to 2131230902 in the static block, which fills the slot
     * between baseui_black_dot (2131230901) and the next entry (2131230903). Removing its
     * assignment is a compile error, since a blank static final must be definitely assigned once.
     */
    public static final int baseui_black_icon_close;
    public static final int baseui_bottom_dialog_fillet_bg = 2131230903;
    public static final int baseui_bottom_gradient_bg = 2131230904;
    public static final int baseui_bottom_menu_bg = 2131230905;
    /**
     * baseui_btn_gray and baseui_btn_white are a blank pair with consecutive values, 2131230906
     * and 2131230907. Both are assigned in the static block, so code that switches over drawable
     * ids cannot list either of them as a case label.
     */
    public static final int baseui_btn_gray;
    public static final int baseui_btn_white;
    public static final int baseui_calendar_dialog_bg = 2131230908;
    public static final int baseui_calendar_item_begin_date_bg = 2131230909;
    public static final int baseui_calendar_item_end_date_bg = 2131230910;
    public static final int baseui_calendar_item_left_selected_date_bg = 2131230911;
    public static final int baseui_calendar_item_right_selected_date_bg = 2131230912;
    public static final int baseui_calendar_item_selected_date_bg = 2131230913;
    public static final int baseui_car_main_ctrl_air_close = 2131230914;
    public static final int baseui_car_main_ctrl_air_disable = 2131230915;
    public static final int baseui_car_main_ctrl_air_open = 2131230916;
    public static final int baseui_car_main_ctrl_air_open_disable = 2131230917;
    public static final int baseui_card_bg = 2131230918;
    public static final int baseui_chair_status_bg = 2131230919;
    public static final int baseui_charging_icon = 2131230920;
    public static final int baseui_clear_iv = 2131230921;
    public static final int baseui_common_dialog_bg = 2131230922;
    public static final int baseui_contact_empty_icon = 2131230923;
    public static final int baseui_delete_pic = 2131230924;
    public static final int baseui_dialog_bg;
    public static final int baseui_dialog_icon_loading = 2131230926;
    public static final int baseui_email_iv = 2131230927;
    public static final int baseui_hyperlink_textview_selector = 2131230928;
    public static final int baseui_ic_alarm_clock = 2131230929;
    public static final int baseui_ic_bell = 2131230930;
    public static final int baseui_ic_checkbox = 2131230931;
    public static final int baseui_ic_checkbox_circle = 2131230932;
    public static final int baseui_ic_close = 2131230933;
    public static final int baseui_ic_complete = 2131230934;
    public static final int baseui_ic_default_avatar = 2131230935;
    public static final int baseui_ic_default_picture = 2131230936;
    public static final int baseui_ic_delete = 2131230937;
    public static final int baseui_ic_doing = 2131230938;
    public static final int baseui_ic_failure = 2131230939;
    public static final int baseui_ic_heating = 2131230940;
    public static final int baseui_ic_hide_password = 2131230941;
    public static final int baseui_ic_invalid_value = 2131230942;
    public static final int baseui_ic_item_more = 2131230943;
    public static final int baseui_ic_load_fail = 2131230944;
    public static final int baseui_ic_low_temp = 2131230945;
    public static final int baseui_ic_maintainer = 2131230946;
    public static final int baseui_ic_qr_code = 2131230947;
    public static final int baseui_ic_refresh = 2131230948;
    public static final int baseui_ic_select_contact = 2131230949;
    public static final int baseui_ic_setting = 2131230950;
    /**
     * Blank, assigned 2131230951 in the static block. The surrounding baseui_ic_ entries are all
     * compile-time constants, so inside this run only this one is read at runtime.
     */
    public static final int baseui_ic_share_popup;
    public static final int baseui_ic_show_password = 2131230952;
    public static final int baseui_ic_success = 2131230953;
    public static final int baseui_ic_switch_off = 2131230954;
    public static final int baseui_ic_switch_on = 2131230955;
    public static final int baseui_ic_uncheck = 2131230956;
    public static final int baseui_ic_uncheck_circle = 2131230957;
    public static final int baseui_ic_uncomplete = 2131230958;
    public static final int baseui_icon_appoint = 2131230959;
    /**
     * Blank, set to 2131230960. The following baseui_icon_black_back (2131230961) is an ordinary
     * constant, so two neighbouring entries with similar names behave differently when used in
     * switch labels or annotations.
     */
    public static final int baseui_icon_back;
    public static final int baseui_icon_black_back = 2131230961;
    public static final int baseui_icon_clear = 2131230962;
    public static final int baseui_icon_close;
    public static final int baseui_icon_default_avatar = 2131230964;
    /**
     * In this trio only the first entry is blank (2131230965). The _disable and _selector entries,
     * 2131230966 and 2131230967, are constants. The same split appears for baseui_icon_download
     * and its two variants at 2131230968 to 2131230970.
     */
    public static final int baseui_icon_delete;
    public static final int baseui_icon_delete_disable = 2131230966;
    public static final int baseui_icon_delete_selector = 2131230967;
    public static final int baseui_icon_download;
    public static final int baseui_icon_download_disable = 2131230969;
    public static final int baseui_icon_download_selector = 2131230970;
    public static final int baseui_icon_in_doubt = 2131230971;
    public static final int baseui_icon_information_tip = 2131230972;
    public static final int baseui_icon_more = 2131230973;
    public static final int baseui_icon_operation_failed = 2131230974;
    public static final int baseui_icon_operation_success = 2131230975;
    public static final int baseui_icon_radiobutton_check = 2131230976;
    public static final int baseui_icon_radiobutton_enable_false = 2131230977;
    public static final int baseui_icon_right_arrow = 2131230978;
    public static final int baseui_image_default_bg = 2131230979;
    public static final int baseui_indicator = 2131230980;
    /**
     * baseui_item_right_arrow_icon and its _disable variant are both blank, assigned 2131230981
     * and 2131230982. The next constant, baseui_items_top_icon, continues the sequence at
     * 2131230983.
     */
    public static final int baseui_item_right_arrow_icon;
    public static final int baseui_item_right_arrow_icon_disable;
    public static final int baseui_items_top_icon = 2131230983;
    public static final int baseui_ivcs_icon = 2131230984;
    /**
     * Blank, receives 2131230985 from the static block. Like baseui_anim, it is read at runtime
     * instead of being copied into callers.
     */
    public static final int baseui_jac_anim;
    public static final int baseui_jac_back_iv = 2131230986;
    public static final int baseui_jac_close_iv = 2131230987;
    public static final int baseui_jac_code_view_normal_bg_selector = 2131230988;
    public static final int baseui_jac_common_dialog_bg = 2131230989;
    /**
     * Blank, assigned 2131230990, which lies between baseui_jac_common_dialog_bg (2131230989) and
     * baseui_jac_dialog_icon_loading (2131230991).
     */
    public static final int baseui_jac_dialog_bg;
    public static final int baseui_jac_dialog_icon_loading = 2131230991;
    public static final int baseui_jac_hide_password_iv = 2131230992;
    public static final int baseui_jac_highlight_corner_2_bg = 2131230993;
    public static final int baseui_jac_ic_checkbox = 2131230994;
    public static final int baseui_jac_ic_uncheck = 2131230995;
    public static final int baseui_jac_inputlayout_bg_focus = 2131230996;
    public static final int baseui_jac_inputlayout_bg_security_code = 2131230997;
    public static final int baseui_jac_inputlayout_bg_verification_code = 2131230998;
    public static final int baseui_jac_inputlayout_error_bg_focus = 2131230999;
    public static final int baseui_jac_loading_icon = 2131231000;
    public static final int baseui_jac_loding_anim = 2131231001;
    public static final int baseui_jac_msg_alert_green_dot = 2131231002;
    public static final int baseui_jac_msg_alert_red_dot = 2131231003;
    public static final int baseui_jac_refresh_header_down = 2131231004;
    public static final int baseui_jac_search_box_input_cursor = 2131231005;
    public static final int baseui_jac_selector_checkbox = 2131231006;
    public static final int baseui_jac_show_password_iv = 2131231007;
    public static final int baseui_jac_tip_bg = 2131231008;
    public static final int baseui_jac_travel_plan_status_bg = 2131231009;
    public static final int baseui_jac_verify_code_view_selector = 2131231010;
    public static final int baseui_jac_white_corner_2_bg = 2131231011;
    public static final int baseui_key_del = 2131231012;
    public static final int baseui_label_bg = 2131231013;
    public static final int baseui_location_point = 2131231014;
    public static final int baseui_map_btn = 2131231015;
    public static final int baseui_msg_alert_red_dot = 2131231016;
    public static final int baseui_network_abnormal_icon = 2131231017;
    public static final int baseui_noraml_poi_icon = 2131231018;
    /**
     * Blank, set to 2131231019 in the static block. The following under-line entries start at
     * 2131231020.
     */
    public static final int baseui_normal_button_bg;
    public static final int baseui_normal_edittext_under_line = 2131231020;
    public static final int baseui_normal_edittext_under_line_color_selector = 2131231021;
    public static final int baseui_pay_bg = 2131231022;
    public static final int baseui_plate_no_bg = 2131231023;
    public static final int baseui_plate_no_selector = 2131231024;
    public static final int baseui_player_default_pic = 2131231025;
    public static final int baseui_popup_window_bg = 2131231026;
    public static final int baseui_pwd_lock_iv = 2131231027;
    public static final int baseui_radionbutton_selector = 2131231028;
    public static final int baseui_rb_checked = 2131231029;
    public static final int baseui_rb_uncheck = 2131231030;
    public static final int baseui_refresh_header_down = 2131231031;
    public static final int baseui_remote_ctrl_text_color_selector = 2131231032;
    public static final int baseui_scan_icon = 2131231033;
    public static final int baseui_search_box_input_cursor = 2131231034;
    public static final int baseui_search_histroy_icon = 2131231035;
    public static final int baseui_search_icon = 2131231036;
    public static final int baseui_seekbar_progress = 2131231037;
    public static final int baseui_selector_btn_status = 2131231038;
    /**
     * Blank, assigned 2131231039. The circle variant that follows is a constant at 2131231040, so
     * of the two checkbox selectors only the circle one can be a switch case label.
     */
    public static final int baseui_selector_checkbox;
    public static final int baseui_selector_checkbox_circle = 2131231040;
    public static final int baseui_selector_text_bg = 2131231041;
    public static final int baseui_selector_text_color = 2131231042;
    public static final int baseui_shape_6 = 2131231043;
    public static final int baseui_shape_map_shot = 2131231044;
    public static final int baseui_sliding_seekbar_bg = 2131231045;
    public static final int baseui_tab_selected_icon = 2131231046;
    public static final int baseui_thumb_bg = 2131231047;
    public static final int baseui_thumb_switch = 2131231048;
    public static final int baseui_tip_bg = 2131231049;
    public static final int baseui_toast_completed = 2131231050;
    public static final int baseui_toast_fail = 2131231051;
    public static final int baseui_toast_fail_icon = 2131231052;
    public static final int baseui_toast_success_icon = 2131231053;
    public static final int baseui_top_title_gradient_bg = 2131231054;
    public static final int baseui_track_selector_switch = 2131231055;
    public static final int baseui_verification_code_bg = 2131231056;
    public static final int baseui_verification_code_selector = 2131231057;
    public static final int baseui_week_btn_bg = 2131231058;
    public static final int baseui_week_btn_bg_selector = 2131231059;
    public static final int baseui_week_text_color_selector = 2131231060;
    /**
     * Within each of the three ten-entry width/height sets, the trailing digit 0 to 9 maps to
     * consecutive values. For this set the base is 2131231061, so digit 7 gives 2131231061 + 7 =
     * 2131231068, which matches the _7 field. Code that relies on that arithmetic depends on the
     * listed numbers staying contiguous, and nothing in this class enforces it.
     */
    public static final int baseui_width_26dp_height_53dp_0 = 2131231061;
    public static final int baseui_width_26dp_height_53dp_1 = 2131231062;
    public static final int baseui_width_26dp_height_53dp_2 = 2131231063;
    public static final int baseui_width_26dp_height_53dp_3 = 2131231064;
    public static final int baseui_width_26dp_height_53dp_4 = 2131231065;
    public static final int baseui_width_26dp_height_53dp_5 = 2131231066;
    public static final int baseui_width_26dp_height_53dp_6 = 2131231067;
    public static final int baseui_width_26dp_height_53dp_7 = 2131231068;
    public static final int baseui_width_26dp_height_53dp_8 = 2131231069;
    public static final int baseui_width_26dp_height_53dp_9 = 2131231070;
    /**
     * The second digit set runs from 2131231071 for _0 to 2131231080 for _9. Its _0 comes straight
     * after the previous set's _9 (2131231070), so the three sets together cover 30 consecutive
     * values, 2131231061 through 2131231090.
     */
    public static final int baseui_width_31dp_height_64dp_0 = 2131231071;
    public static final int baseui_width_31dp_height_64dp_1 = 2131231072;
    public static final int baseui_width_31dp_height_64dp_2 = 2131231073;
    public static final int baseui_width_31dp_height_64dp_3 = 2131231074;
    public static final int baseui_width_31dp_height_64dp_4 = 2131231075;
    public static final int baseui_width_31dp_height_64dp_5 = 2131231076;
    public static final int baseui_width_31dp_height_64dp_6 = 2131231077;
    public static final int baseui_width_31dp_height_64dp_7 = 2131231078;
    public static final int baseui_width_31dp_height_64dp_8 = 2131231079;
    public static final int baseui_width_31dp_height_64dp_9 = 2131231080;
    /**
     * The third set covers 2131231081 to 2131231090. It is the last of the 30 consecutive digit
     * entries; the next field, bg_keyboard_done, takes 2131231091.
     */
    public static final int baseui_width_34dp_height_70dp_0 = 2131231081;
    public static final int baseui_width_34dp_height_70dp_1 = 2131231082;
    public static final int baseui_width_34dp_height_70dp_2 = 2131231083;
    public static final int baseui_width_34dp_height_70dp_3 = 2131231084;
    public static final int baseui_width_34dp_height_70dp_4 = 2131231085;
    public static final int baseui_width_34dp_height_70dp_5 = 2131231086;
    public static final int baseui_width_34dp_height_70dp_6 = 2131231087;
    public static final int baseui_width_34dp_height_70dp_7 = 2131231088;
    public static final int baseui_width_34dp_height_70dp_8 = 2131231089;
    public static final int baseui_width_34dp_height_70dp_9 = 2131231090;
    public static final int bg_keyboard_done = 2131231091;
    /**
     * Another jump, from 2131231091 to 2131231102, so ten values between these two entries are not
     * listed here. The same happens again between 2131231105 and 2131231112.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231102;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231103;
    public static final int btn_checkbox_unchecked_mtrl = 2131231104;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231105;
    public static final int btn_radio_off_mtrl = 2131231112;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231113;
    public static final int btn_radio_on_mtrl = 2131231114;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231115;
    /**
     * Blank, set to 2131231120 in the static block. The values 2131231116 to 2131231119 between
     * btn_radio_on_to_off_mtrl_animation and this field are not listed here.
     */
    public static final int cl_ic_corner_bg_dialog;
    /**
     * The cloud_living_ entries take 2131231121 through 2131231135 without a break. In the four
     * switch_camera pairs, each _landscape entry is exactly one above its portrait counterpart,
     * for example 2131231128 and 2131231129 for the front button.
     */
    public static final int cloud_living_button_background = 2131231121;
    public static final int cloud_living_circle_bg = 2131231122;
    public static final int cloud_living_circle_transparent_bg = 2131231123;
    public static final int cloud_living_circle_white_10_bg = 2131231124;
    public static final int cloud_living_gray_background = 2131231125;
    public static final int cloud_living_retry_text_background = 2131231126;
    public static final int cloud_living_screen_shot_button = 2131231127;
    public static final int cloud_living_switch_camera_front_button = 2131231128;
    public static final int cloud_living_switch_camera_front_button_landscape = 2131231129;
    public static final int cloud_living_switch_camera_left_button = 2131231130;
    public static final int cloud_living_switch_camera_left_button_landscape = 2131231131;
    public static final int cloud_living_switch_camera_rear_button = 2131231132;
    public static final int cloud_living_switch_camera_rear_button_landscape = 2131231133;
    public static final int cloud_living_switch_camera_right_button = 2131231134;
    public static final int cloud_living_switch_camera_right_button_landscape = 2131231135;
    /**
     * Jump from 2131231135 to 2131231193, the widest gap so far. Ids between the two are not
     * defined in this class.
     */
    public static final int design_fab_background = 2131231193;
    public static final int design_ic_visibility = 2131231194;
    public static final int design_ic_visibility_off = 2131231195;
    public static final int design_password_eye = 2131231196;
    public static final int design_snackbar_background = 2131231197;
    /**
     * Eight divider entries with consecutive values, 2131231272 to 2131231279. Each _dark variant
     * is one above its light form, for example 2131231276 and 2131231277.
     */
    public static final int emui_horizontal_bolded_divider = 2131231272;
    public static final int emui_horizontal_bolded_divider_dark = 2131231273;
    public static final int emui_horizontal_bolded_divider_no_padding = 2131231274;
    public static final int emui_horizontal_bolded_divider_no_padding_dark = 2131231275;
    public static final int emui_horizontal_divider = 2131231276;
    public static final int emui_horizontal_divider_dark = 2131231277;
    public static final int emui_horizontal_divider_nopadding = 2131231278;
    public static final int emui_horizontal_divider_nopadding_dark = 2131231279;
    public static final int hwedittext_default_bubble_emui = 2131231446;
    public static final int hwedittext_default_bubble_emui_white = 2131231447;
    /**
     * The hwprogressbar_ entries run from 2131231466 to 2131231480 without a break. The primary
     * and secondary groups each hold four entries: common, plain, _dark and _translucent.
     */
    public static final int hwprogressbar_bg_common_emui = 2131231466;
    public static final int hwprogressbar_bg_emui = 2131231467;
    public static final int hwprogressbar_bg_emui_dark = 2131231468;
    public static final int hwprogressbar_bg_emui_translucent = 2131231469;
    public static final int hwprogressbar_horizontal_emui = 2131231470;
    public static final int hwprogressbar_horizontal_emui_dark = 2131231471;
    public static final int hwprogressbar_horizontal_emui_translucent = 2131231472;
    public static final int hwprogressbar_primary_common_emui = 2131231473;
    public static final int hwprogressbar_primary_emui = 2131231474;
    public static final int hwprogressbar_primary_emui_dark = 2131231475;
    public static final int hwprogressbar_primary_emui_translucent = 2131231476;
    public static final int hwprogressbar_secondary_common_emui = 2131231477;
    public static final int hwprogressbar_secondary_emui = 2131231478;
    public static final int hwprogressbar_secondary_emui_dark = 2131231479;
    public static final int hwprogressbar_secondary_emui_translucent = 2131231480;
    public static final int hwsearchview_shape_normal = 2131231481;
    public static final int hwsearchview_shape_normal_white = 2131231482;
    /**
     * The ias_ entries begin here at 2131231528 and run without a break to 2131231611. Two of them
     * are blank finals assigned in the static block.
     */
    public static final int ias_btn_bg_white_corner = 2131231528;
    public static final int ias_btn_cancel_selector = 2131231529;
    public static final int ias_btn_gray_bg_shape = 2131231530;
    public static final int ias_btn_selector = 2131231531;
    public static final int ias_ic_btn_agree_bg_shape = 2131231532;
    public static final int ias_ic_btn_cancel_bg_shape = 2131231533;
    public static final int ias_ic_btn_cancel_clicked_state_bg_shape = 2131231534;
    public static final int ias_ic_btn_cancel_state_bg_shape = 2131231535;
    public static final int ias_ic_btn_clicked_state_bg_shape = 2131231536;
    public static final int ias_ic_btn_disable_state_bg_shape = 2131231537;
    public static final int ias_ic_btn_enable_state_bg_shape = 2131231538;
    public static final int ias_ic_btn_text_color_selector = 2131231539;
    public static final int ias_ic_check_box_square_selector = 2131231540;
    /**
     * Blank, set to 2131231541. The sibling cl_ic_corner_bg_dialog is also blank, so neither of
     * these two corner entries is a compile-time constant.
     */
    public static final int ias_ic_corner_bg_dialog;
    public static final int ias_ic_spinner_down = 2131231542;
    public static final int ias_layout_bg_shape = 2131231543;
    /**
     * Blank, set to 2131231544 in the static block, one below the first numbered frame. The
     * numbered frames 00002 to 00064 make 63 entries at 2131231545 to 2131231607. A frame's value
     * is 2131231543 plus its suffix: 00064 gives 2131231543 + 64 = 2131231607, which matches the
     * last frame.
     */
    public static final int ias_loading_animation;
    public static final int ias_loading_animation_00002 = 2131231545;
    public static final int ias_loading_animation_00003 = 2131231546;
    public static final int ias_loading_animation_00004 = 2131231547;
    public static final int ias_loading_animation_00005 = 2131231548;
    public static final int ias_loading_animation_00006 = 2131231549;
    public static final int ias_loading_animation_00007 = 2131231550;
    public static final int ias_loading_animation_00008 = 2131231551;
    public static final int ias_loading_animation_00009 = 2131231552;
    public static final int ias_loading_animation_00010 = 2131231553;
    public static final int ias_loading_animation_00011 = 2131231554;
    public static final int ias_loading_animation_00012 = 2131231555;
    public static final int ias_loading_animation_00013 = 2131231556;
    public static final int ias_loading_animation_00014 = 2131231557;
    public static final int ias_loading_animation_00015 = 2131231558;
    public static final int ias_loading_animation_00016 = 2131231559;
    public static final int ias_loading_animation_00017 = 2131231560;
    public static final int ias_loading_animation_00018 = 2131231561;
    public static final int ias_loading_animation_00019 = 2131231562;
    public static final int ias_loading_animation_00020 = 2131231563;
    public static final int ias_loading_animation_00021 = 2131231564;
    public static final int ias_loading_animation_00022 = 2131231565;
    public static final int ias_loading_animation_00023 = 2131231566;
    public static final int ias_loading_animation_00024 = 2131231567;
    public static final int ias_loading_animation_00025 = 2131231568;
    public static final int ias_loading_animation_00026 = 2131231569;
    public static final int ias_loading_animation_00027 = 2131231570;
    public static final int ias_loading_animation_00028 = 2131231571;
    public static final int ias_loading_animation_00029 = 2131231572;
    public static final int ias_loading_animation_00030 = 2131231573;
    public static final int ias_loading_animation_00031 = 2131231574;
    public static final int ias_loading_animation_00032 = 2131231575;
    public static final int ias_loading_animation_00033 = 2131231576;
    public static final int ias_loading_animation_00034 = 2131231577;
    public static final int ias_loading_animation_00035 = 2131231578;
    public static final int ias_loading_animation_00036 = 2131231579;
    public static final int ias_loading_animation_00037 = 2131231580;
    public static final int ias_loading_animation_00038 = 2131231581;
    public static final int ias_loading_animation_00039 = 2131231582;
    public static final int ias_loading_animation_00040 = 2131231583;
    public static final int ias_loading_animation_00041 = 2131231584;
    public static final int ias_loading_animation_00042 = 2131231585;
    public static final int ias_loading_animation_00043 = 2131231586;
    public static final int ias_loading_animation_00044 = 2131231587;
    public static final int ias_loading_animation_00045 = 2131231588;
    public static final int ias_loading_animation_00046 = 2131231589;
    public static final int ias_loading_animation_00047 = 2131231590;
    public static final int ias_loading_animation_00048 = 2131231591;
    public static final int ias_loading_animation_00049 = 2131231592;
    public static final int ias_loading_animation_00050 = 2131231593;
    public static final int ias_loading_animation_00051 = 2131231594;
    public static final int ias_loading_animation_00052 = 2131231595;
    public static final int ias_loading_animation_00053 = 2131231596;
    public static final int ias_loading_animation_00054 = 2131231597;
    public static final int ias_loading_animation_00055 = 2131231598;
    public static final int ias_loading_animation_00056 = 2131231599;
    public static final int ias_loading_animation_00057 = 2131231600;
    public static final int ias_loading_animation_00058 = 2131231601;
    public static final int ias_loading_animation_00059 = 2131231602;
    public static final int ias_loading_animation_00060 = 2131231603;
    public static final int ias_loading_animation_00061 = 2131231604;
    public static final int ias_loading_animation_00062 = 2131231605;
    public static final int ias_loading_animation_00063 = 2131231606;
    public static final int ias_loading_animation_00064 = 2131231607;
    public static final int ias_loading_dialog_bg_shape = 2131231608;
    public static final int ias_selector_edittext_bg = 2131231609;
    public static final int ias_shape_bg = 2131231610;
    public static final int ias_shape_dialog_loading_bg = 2131231611;
    /**
     * Jump from 2131231611 to 2131231613, then more gaps follow through the ic_ entries, for
     * example 2131231613 to 2131231627 and 2131231627 to 2131231636.
     */
    public static final int ic_bubble_triangle = 2131231613;
    public static final int ic_clock_black_24dp = 2131231627;
    public static final int ic_keyboard_black_24dp = 2131231636;
    public static final int ic_m3_chip_check = 2131231637;
    public static final int ic_m3_chip_checked_circle = 2131231638;
    public static final int ic_m3_chip_close = 2131231639;
    public static final int ic_mtrl_checked_circle = 2131231640;
    public static final int ic_mtrl_chip_checked_black = 2131231641;
    public static final int ic_mtrl_chip_checked_circle = 2131231642;
    public static final int ic_mtrl_chip_close_circle = 2131231643;
    public static final int ic_public_back = 2131231644;
    public static final int ic_public_back_white = 2131231645;
    public static final int ic_scan_help = 2131231646;
    public static final int ic_scan_help_item_1 = 2131231647;
    public static final int ic_scan_help_item_2 = 2131231648;
    /**
     * icon_capital_default, icon_capital_selected and icon_del are blank and receive 2131231655,
     * 2131231656 and 2131231659 from the static block. The values 2131231657 and 2131231658 are
     * not listed in this class.
     */
    public static final int icon_capital_default;
    public static final int icon_capital_selected;
    public static final int icon_del;
    public static final int jac_toast_bg = 2131231703;
    /**
     * Blank, assigned 2131231704. It and keyboard_press_bg (2131231706) surround the constant
     * keyboard_icon_down (2131231705), so of these three keyboard entries only the middle one is a
     * compile-time constant.
     */
    public static final int keyboard_change;
    public static final int keyboard_icon_down = 2131231705;
    public static final int keyboard_press_bg;
    /**
     * The light loading set holds only even suffixes, 0000 to 0070, which makes 36 entries with
     * consecutive values from 2131231708 to 2131231743. A frame's value is 2131231708 plus half
     * its suffix: 0070 gives 2131231708 + 35 = 2131231743.
     */
    public static final int loading_72dp_0000 = 2131231708;
    public static final int loading_72dp_0002 = 2131231709;
    public static final int loading_72dp_0004 = 2131231710;
    public static final int loading_72dp_0006 = 2131231711;
    public static final int loading_72dp_0008 = 2131231712;
    public static final int loading_72dp_0010 = 2131231713;
    public static final int loading_72dp_0012 = 2131231714;
    public static final int loading_72dp_0014 = 2131231715;
    public static final int loading_72dp_0016 = 2131231716;
    public static final int loading_72dp_0018 = 2131231717;
    public static final int loading_72dp_0020 = 2131231718;
    public static final int loading_72dp_0022 = 2131231719;
    public static final int loading_72dp_0024 = 2131231720;
    public static final int loading_72dp_0026 = 2131231721;
    public static final int loading_72dp_0028 = 2131231722;
    public static final int loading_72dp_0030 = 2131231723;
    public static final int loading_72dp_0032 = 2131231724;
    public static final int loading_72dp_0034 = 2131231725;
    public static final int loading_72dp_0036 = 2131231726;
    public static final int loading_72dp_0038 = 2131231727;
    public static final int loading_72dp_0040 = 2131231728;
    public static final int loading_72dp_0042 = 2131231729;
    public static final int loading_72dp_0044 = 2131231730;
    public static final int loading_72dp_0046 = 2131231731;
    public static final int loading_72dp_0048 = 2131231732;
    public static final int loading_72dp_0050 = 2131231733;
    public static final int loading_72dp_0052 = 2131231734;
    public static final int loading_72dp_0054 = 2131231735;
    public static final int loading_72dp_0056 = 2131231736;
    public static final int loading_72dp_0058 = 2131231737;
    public static final int loading_72dp_0060 = 2131231738;
    public static final int loading_72dp_0062 = 2131231739;
    public static final int loading_72dp_0064 = 2131231740;
    public static final int loading_72dp_0066 = 2131231741;
    public static final int loading_72dp_0068 = 2131231742;
    public static final int loading_72dp_0070 = 2131231743;
    /**
     * The dark loading set holds every suffix from 0000 to 0071, which makes 72 entries, twice as
     * many as the light set. Here the suffix equals the offset: 0071 gives 2131231744 + 71 =
     * 2131231815, the last dark frame.
     */
    public static final int loading_72dp_dark_0000 = 2131231744;
    public static final int loading_72dp_dark_0001 = 2131231745;
    public static final int loading_72dp_dark_0002 = 2131231746;
    public static final int loading_72dp_dark_0003 = 2131231747;
    public static final int loading_72dp_dark_0004 = 2131231748;
    public static final int loading_72dp_dark_0005 = 2131231749;
    public static final int loading_72dp_dark_0006 = 2131231750;
    public static final int loading_72dp_dark_0007 = 2131231751;
    public static final int loading_72dp_dark_0008 = 2131231752;
    public static final int loading_72dp_dark_0009 = 2131231753;
    public static final int loading_72dp_dark_0010 = 2131231754;
    public static final int loading_72dp_dark_0011 = 2131231755;
    public static final int loading_72dp_dark_0012 = 2131231756;
    public static final int loading_72dp_dark_0013 = 2131231757;
    public static final int loading_72dp_dark_0014 = 2131231758;
    public static final int loading_72dp_dark_0015 = 2131231759;
    public static final int loading_72dp_dark_0016 = 2131231760;
    public static final int loading_72dp_dark_0017 = 2131231761;
    public static final int loading_72dp_dark_0018 = 2131231762;
    public static final int loading_72dp_dark_0019 = 2131231763;
    public static final int loading_72dp_dark_0020 = 2131231764;
    public static final int loading_72dp_dark_0021 = 2131231765;
    public static final int loading_72dp_dark_0022 = 2131231766;
    public static final int loading_72dp_dark_0023 = 2131231767;
    public static final int loading_72dp_dark_0024 = 2131231768;
    public static final int loading_72dp_dark_0025 = 2131231769;
    public static final int loading_72dp_dark_0026 = 2131231770;
    public static final int loading_72dp_dark_0027 = 2131231771;
    public static final int loading_72dp_dark_0028 = 2131231772;
    public static final int loading_72dp_dark_0029 = 2131231773;
    public static final int loading_72dp_dark_0030 = 2131231774;
    public static final int loading_72dp_dark_0031 = 2131231775;
    public static final int loading_72dp_dark_0032 = 2131231776;
    public static final int loading_72dp_dark_0033 = 2131231777;
    public static final int loading_72dp_dark_0034 = 2131231778;
    public static final int loading_72dp_dark_0035 = 2131231779;
    public static final int loading_72dp_dark_0036 = 2131231780;
    public static final int loading_72dp_dark_0037 = 2131231781;
    public static final int loading_72dp_dark_0038 = 2131231782;
    public static final int loading_72dp_dark_0039 = 2131231783;
    public static final int loading_72dp_dark_0040 = 2131231784;
    public static final int loading_72dp_dark_0041 = 2131231785;
    public static final int loading_72dp_dark_0042 = 2131231786;
    public static final int loading_72dp_dark_0043 = 2131231787;
    public static final int loading_72dp_dark_0044 = 2131231788;
    public static final int loading_72dp_dark_0045 = 2131231789;
    public static final int loading_72dp_dark_0046 = 2131231790;
    public static final int loading_72dp_dark_0047 = 2131231791;
    public static final int loading_72dp_dark_0048 = 2131231792;
    public static final int loading_72dp_dark_0049 = 2131231793;
    public static final int loading_72dp_dark_0050 = 2131231794;
    public static final int loading_72dp_dark_0051 = 2131231795;
    public static final int loading_72dp_dark_0052 = 2131231796;
    public static final int loading_72dp_dark_0053 = 2131231797;
    public static final int loading_72dp_dark_0054 = 2131231798;
    public static final int loading_72dp_dark_0055 = 2131231799;
    public static final int loading_72dp_dark_0056 = 2131231800;
    public static final int loading_72dp_dark_0057 = 2131231801;
    public static final int loading_72dp_dark_0058 = 2131231802;
    public static final int loading_72dp_dark_0059 = 2131231803;
    public static final int loading_72dp_dark_0060 = 2131231804;
    public static final int loading_72dp_dark_0061 = 2131231805;
    public static final int loading_72dp_dark_0062 = 2131231806;
    public static final int loading_72dp_dark_0063 = 2131231807;
    public static final int loading_72dp_dark_0064 = 2131231808;
    public static final int loading_72dp_dark_0065 = 2131231809;
    public static final int loading_72dp_dark_0066 = 2131231810;
    public static final int loading_72dp_dark_0067 = 2131231811;
    public static final int loading_72dp_dark_0068 = 2131231812;
    public static final int loading_72dp_dark_0069 = 2131231813;
    public static final int loading_72dp_dark_0070 = 2131231814;
    public static final int loading_72dp_dark_0071 = 2131231815;
    /**
     * Blank, set to 2131231816 in the static block, directly after the last dark frame. Its
     * partner loading_anim_dark (2131231817) is a constant, so the light and dark entries differ
     * in whether callers inline them.
     */
    public static final int loading_anim;
    public static final int loading_anim_dark = 2131231817;
    /**
     * The m3_ entries cover 2131231834 to 2131231840. The three tabs_ drawables are consecutive
     * with the ripple entries before them.
     */
    public static final int m3_popupmenu_background_overlay = 2131231834;
    public static final int m3_radiobutton_ripple = 2131231835;
    public static final int m3_selection_control_ripple = 2131231836;
    public static final int m3_tabs_background = 2131231837;
    public static final int m3_tabs_line_indicator = 2131231838;
    public static final int m3_tabs_rounded_line_indicator = 2131231839;
    public static final int m3_tabs_transparent_background = 2131231840;
    /**
     * The material_ entries run from 2131231850 to 2131231859 without a break.
     */
    public static final int material_cursor_drawable = 2131231850;
    public static final int material_ic_calendar_black_24dp = 2131231851;
    public static final int material_ic_clear_black_24dp = 2131231852;
    public static final int material_ic_edit_black_24dp = 2131231853;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231854;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231855;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231856;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231857;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231858;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231859;
    public static final int mtrl_dialog_background = 2131231893;
    public static final int mtrl_dropdown_arrow = 2131231894;
    public static final int mtrl_ic_arrow_drop_down = 2131231895;
    public static final int mtrl_ic_arrow_drop_up = 2131231896;
    public static final int mtrl_ic_cancel = 2131231897;
    /**
     * Gap from 2131231897 to 2131231901, and another after mtrl_navigation_bar_item_background
     * (2131231903 to 2131231904 is contiguous, then 2131231905 jumps to 2131231918).
     */
    public static final int mtrl_ic_error = 2131231901;
    public static final int mtrl_navigation_bar_item_background = 2131231903;
    public static final int mtrl_popupmenu_background = 2131231904;
    public static final int mtrl_popupmenu_background_overlay = 2131231905;
    public static final int mtrl_tabs_default_indicator = 2131231918;
    public static final int navigation_empty_icon = 2131231919;
    /**
     * The notification_ entries run 2131231920 to 2131231927, skip 2131231928, and continue from
     * 2131231929 to 2131231932.
     */
    public static final int notification_action_background = 2131231920;
    public static final int notification_bg = 2131231921;
    public static final int notification_bg_low = 2131231922;
    public static final int notification_bg_low_normal = 2131231923;
    public static final int notification_bg_low_pressed = 2131231924;
    public static final int notification_bg_normal = 2131231925;
    public static final int notification_bg_normal_pressed = 2131231926;
    public static final int notification_icon_background = 2131231927;
    public static final int notification_template_icon_bg = 2131231929;
    public static final int notification_template_icon_low_bg = 2131231930;
    public static final int notification_tile_bg = 2131231931;
    public static final int notify_panel_notification_icon_bg = 2131231932;
    public static final int sentry_model_gray_btn_background = 2131231976;
    /**
     * Large jump from 2131231976 to 2131232142. Nothing between those values is listed here.
     */
    public static final int switch_bg_normal = 2131232142;
    public static final int switch_bg_selected = 2131232143;
    public static final int switch_selector_green = 2131232144;
    public static final int switch_white_circle_normal = 2131232145;
    public static final int switch_white_circle_selected = 2131232146;
    public static final int switch_white_circle_selector = 2131232147;
    /**
     * The switch_ and test_level_drawable entries close one consecutive run, 2131232142 to
     * 2131232148. The remaining entries resume at 2131232186 and run without a break to the last
     * field, 2131232190.
     */
    public static final int test_level_drawable = 2131232148;
    public static final int threedui_ic_delete_grey = 2131232186;
    public static final int thumb_icon = 2131232187;
    public static final int toast_bg = 2131232188;
    public static final int tooltip_frame_dark = 2131232189;
    public static final int tooltip_frame_light = 2131232190;

    /**
     * Private and empty, so no instance of this class can be created from outside it. All access
     * goes through the static fields.
     */
    private R$drawable() {
    }

    static {
        // Runs once, when the class is initialized, and gives each of the 25 blank finals its
        // single value. The compiler rejects a missing or repeated assignment, so adding or
        // removing a blank field above needs a matching change here. Until this block finishes,
        // the fields hold their default of 0, which is only visible to code that runs during this
        // class's own initialization.
        baseui_anim = 2131230896;
        baseui_black_icon_close = 2131230902;
        baseui_btn_gray = 2131230906;
        baseui_btn_white = 2131230907;
        baseui_dialog_bg = 2131230925;
        baseui_ic_share_popup = 2131230951;
        baseui_icon_back = 2131230960;
        baseui_icon_close = 2131230963;
        baseui_icon_delete = 2131230965;
        baseui_icon_download = 2131230968;
        baseui_item_right_arrow_icon = 2131230981;
        baseui_item_right_arrow_icon_disable = 2131230982;
        baseui_jac_anim = 2131230985;
        baseui_jac_dialog_bg = 2131230990;
        baseui_normal_button_bg = 2131231019;
        baseui_selector_checkbox = 2131231039;
        cl_ic_corner_bg_dialog = 2131231120;
        ias_ic_corner_bg_dialog = 2131231541;
        ias_loading_animation = 2131231544;
        // These assignments use the same numbering as the declared constants. For example,
        // icon_capital_default and icon_capital_selected take 2131231655 and 2131231656, which lie
        // between ic_scan_help_item_2 (2131231648) and jac_toast_bg (2131231703).
        icon_capital_default = 2131231655;
        icon_capital_selected = 2131231656;
        icon_del = 2131231659;
        keyboard_change = 2131231704;
        keyboard_press_bg = 2131231706;
        // The last assignment. 2131231816 fits between loading_72dp_dark_0071 (2131231815) and
        // loading_anim_dark (2131231817), keeping the values in ascending order when read
        // alongside the declarations.
        loading_anim = 2131231816;
    }
}
