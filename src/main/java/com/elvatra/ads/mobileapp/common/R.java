package com.elvatra.ads.mobileapp.common;

public final class R {
	private R() {
	}

	public static final class anim {
		public static final int common_loading_rotate = 0x7f04001f;
		public static final int common_push_left_in = 0x7f040020;
		public static final int common_push_left_out = 0x7f040021;
		public static final int common_push_right_in = 0x7f040022;
		public static final int common_push_right_out = 0x7f040023;
		public static final int common_push_scale_center_expand = 0x7f040024;
		public static final int common_push_scale_center_narrow = 0x7f040025;

		private anim() {
		}
	}

	public static final class array {
		public static final int common_ivcs_log_blacklist = 0x7f030000;

		private array() {
		}
	}

	public static final class attr {
		public static final int common_banner_auto_loop = 0x7f01016c;
		public static final int common_banner_indicator_gravity = 0x7f01016d;
		public static final int common_banner_indicator_height = 0x7f01016e;
		public static final int common_banner_indicator_margin = 0x7f01016f;
		public static final int common_banner_indicator_marginBottom = 0x7f010170;
		public static final int common_banner_indicator_marginLeft = 0x7f010171;
		public static final int common_banner_indicator_marginRight = 0x7f010172;
		public static final int common_banner_indicator_marginTop = 0x7f010173;
		public static final int common_banner_indicator_normal_color = 0x7f010174;
		public static final int common_banner_indicator_normal_width = 0x7f010175;
		public static final int common_banner_indicator_radius = 0x7f010176;
		public static final int common_banner_indicator_selected_color = 0x7f010177;
		public static final int common_banner_indicator_selected_width = 0x7f010178;
		public static final int common_banner_indicator_space = 0x7f010179;
		public static final int common_banner_infinite_loop = 0x7f01017a;
		public static final int common_banner_loop_time = 0x7f01017b;
		public static final int common_banner_orientation = 0x7f01017c;
		public static final int common_banner_radius = 0x7f01017d;
		public static final int common_banner_round_bottom_left = 0x7f01017e;
		public static final int common_banner_round_bottom_right = 0x7f01017f;
		public static final int common_banner_round_top_left = 0x7f010180;
		public static final int common_banner_round_top_right = 0x7f010181;
		public static final int common_bottom_radius = 0x7f010182;
		public static final int common_civ_fill_color = 0x7f010183;
		public static final int common_civ_stroke_color = 0x7f010184;
		public static final int common_civ_stroke_overlay = 0x7f010185;
		public static final int common_civ_stroke_width = 0x7f010186;
		public static final int common_default_loading_view = 0x7f010187;
		public static final int common_desc = 0x7f010188;
		public static final int common_left_bottom_radius = 0x7f010189;
		public static final int common_left_radius = 0x7f01018a;
		public static final int common_left_top_radius = 0x7f01018b;
		public static final int common_normal_drawable = 0x7f01018c;
		public static final int common_radius = 0x7f01018d;
		public static final int common_right_bottom_radius = 0x7f01018e;
		public static final int common_right_radius = 0x7f01018f;
		public static final int common_right_top_radius = 0x7f010190;
		public static final int common_selected_drawable = 0x7f010191;
		public static final int common_show_arrow = 0x7f010192;
		public static final int common_stroke_color = 0x7f010193;
		public static final int common_stroke_width = 0x7f010194;
		public static final int common_text = 0x7f010195;
		public static final int common_top_radius = 0x7f010196;

		private attr() {
		}
	}

	public static final class color {
		public static final int common_background = 0x7f0600d5;
		public static final int common_black = 0x7f0600d6;
		public static final int common_black_10alpha = 0x7f0600d7;
		public static final int common_black_20alpha = 0x7f0600d8;
		public static final int common_black_30alpha = 0x7f0600d9;
		public static final int common_black_3alpha = 0x7f0600da;
		public static final int common_black_40alpha = 0x7f0600db;
		public static final int common_black_5alpha = 0x7f0600dc;
		public static final int common_black_60alpha = 0x7f0600dd;
		public static final int common_black_80alpha = 0x7f0600de;
		public static final int common_black_90alpha = 0x7f0600df;
		public static final int common_blue_checked = 0x7f0600e0;
		public static final int common_blue_main = 0x7f0600e1;
		public static final int common_blue_process = 0x7f0600e2;
		public static final int common_blue_unclickable = 0x7f0600e3;
		public static final int common_color_00A59F7 = 0x7f0600e4;
		public static final int common_color_0F0A59F7 = 0x7f0600e5;
		public static final int common_color_1A2D4980 = 0x7f0600e6;
		public static final int common_color_2464BB5C = 0x7f0600e7;
		public static final int common_color_24ED6F21 = 0x7f0600e8;
		public static final int common_color_48000000 = 0x7f0600e9;
		public static final int common_color_CC0A59F7 = 0x7f0600ea;
		public static final int common_color_F2D4980 = 0x7f0600eb;
		public static final int common_color_FAFAFA = 0x7f0600ec;
		public static final int common_color_FF0092FF = 0x7f0600ed;
		public static final int common_color_FF00B9FF = 0x7f0600ee;
		public static final int common_color_FF00BFFF = 0x7f0600ef;
		public static final int common_color_FF0A59F7 = 0x7f0600f0;
		public static final int common_color_FF0D5EFF = 0x7f0600f1;
		public static final int common_color_FF1AE7E6 = 0x7f0600f2;
		public static final int common_color_FF1C9CFB = 0x7f0600f3;
		public static final int common_color_FF262626 = 0x7f0600f4;
		public static final int common_color_FF36CFFF = 0x7f0600f5;
		public static final int common_color_FF49B43F = 0x7f0600f6;
		public static final int common_color_FF4BB2FF = 0x7f0600f7;
		public static final int common_color_FF4FE68A = 0x7f0600f8;
		public static final int common_color_FF515151 = 0x7f0600f9;
		public static final int common_color_FF538CFF = 0x7f0600fa;
		public static final int common_color_FF616CFF = 0x7f0600fb;
		public static final int common_color_FF6D96E4 = 0x7f0600fc;
		public static final int common_color_FF979797 = 0x7f0600fd;
		public static final int common_color_FFBCC0C7 = 0x7f0600fe;
		public static final int common_color_FFDBEDFF = 0x7f0600ff;
		public static final int common_color_FFDEE0E6 = 0x7f060100;
		public static final int common_color_FFE3E9F6 = 0x7f060101;
		public static final int common_color_FFE84026 = 0x7f060102;
		public static final int common_color_FFED6F21 = 0x7f060103;
		public static final int common_color_FFEE8162 = 0x7f060104;
		public static final int common_color_FFFBEDD4 = 0x7f060105;
		public static final int common_color_FFFE7C43 = 0x7f060106;
		public static final int common_color_FFFF986B = 0x7f060107;
		public static final int common_color_FFFFB594 = 0x7f060108;
		public static final int common_color_FFFFE5E2 = 0x7f060109;
		public static final int common_color_FFFFECCB = 0x7f06010a;
		public static final int common_color_FFFFF2E5 = 0x7f06010b;
		public static final int common_dialog_window_background = 0x7f06010c;
		public static final int common_error_background = 0x7f06010d;
		public static final int common_grey_e7_background = 0x7f06010e;
		public static final int common_keyboard_background = 0x7f06010f;
		public static final int common_light_blue_600 = 0x7f060110;
		public static final int common_purple_700 = 0x7f060111;
		public static final int common_red = 0x7f060112;
		public static final int common_state_blue = 0x7f060113;
		public static final int common_teal_200 = 0x7f060114;
		public static final int common_teal_700 = 0x7f060115;
		public static final int common_text_3 = 0x7f060116;
		public static final int common_text_6 = 0x7f060117;
		public static final int common_translucent = 0x7f060118;
		public static final int common_white = 0x7f060119;
		public static final int common_white_5alpha = 0x7f06011a;
		public static final int common_white_60alpha = 0x7f06011b;
		public static final int common_white_85alpha = 0x7f06011c;

		private color() {
		}
	}

	public static final class dimen {
		public static final int common_app_padding_horizontal = 0x7f07016a;
		public static final int common_dialog_margin = 0x7f07016b;
		public static final int common_dialog_title_font_size = 0x7f07016c;
		public static final int common_line_thin = 0x7f07016d;
		public static final int common_screen_start_and_end_margin = 0x7f07016e;
		public static final int common_text_10sp = 0x7f07016f;

		private dimen() {
		}
	}

	public static final class drawable {
		public static final int common_animate_progressbar = 0x7f0801a0;
		public static final int common_dialog_shadow_background = 0x7f0801a3;
		public static final int common_dialog_share_bg = 0x7f0801a4;
		public static final int common_drawable_bg_c12_grey = 0x7f0801a5;
		public static final int common_drawable_bg_c12_swhite = 0x7f0801a6;
		public static final int common_drawable_bg_c15_transparent = 0x7f0801a7;
		public static final int common_drawable_bg_c16_swhite = 0x7f0801a8;
		public static final int common_drawable_bg_c20_blue = 0x7f0801a9;
		public static final int common_drawable_bg_c20_grey = 0x7f0801aa;
		public static final int common_drawable_bg_c20_pale_grey = 0x7f0801ab;
		public static final int common_drawable_bg_c20_sbluemain = 0x7f0801ac;
		public static final int common_drawable_bg_c20_sbluemain_enable = 0x7f0801ad;
		public static final int common_drawable_bg_c24_color_fa = 0x7f0801ae;
		public static final int common_drawable_bg_c24_color_swhite = 0x7f0801af;
		public static final int common_drawable_bg_c5_s03 = 0x7f0801b0;
		public static final int common_drawable_bg_c6_bcc0c7_grey = 0x7f0801b1;
		public static final int common_drawable_bg_c6_swhite = 0x7f0801b2;
		public static final int common_drawable_bg_c8_sblack5 = 0x7f0801b3;
		public static final int common_drawable_bg_c9_swhite = 0x7f0801b4;
		public static final int common_ic_public_more_filled = 0x7f0801b5;
		public static final int common_ic_share_down = 0x7f0801b6;
		public static final int common_ic_svg_arrow_down_gray = 0x7f0801b7;
		public static final int common_ic_svg_arrow_gray = 0x7f0801b8;
		public static final int common_select_icon = 0x7f0801c1;
		public static final int common_selector_check = 0x7f0801c2;
		public static final int common_shape_bg_car_tag = 0x7f0801c3;
		public static final int common_shape_bg_carrier = 0x7f0801c4;
		public static final int common_shape_bg_check_safe_dialog = 0x7f0801c5;
		public static final int common_shape_bg_choose_brand_dialog = 0x7f0801c6;
		public static final int common_shape_bg_choose_car_focused = 0x7f0801c7;
		public static final int common_shape_bg_choose_car_unfocused = 0x7f0801c8;
		public static final int common_shape_text_cursor = 0x7f0801c9;
		public static final int common_sl_ic_checkbox = 0x7f0801ca;
		public static final int common_sl_radiobtn_indicator_line = 0x7f0801cb;
		public static final int common_svg_ic_arrow_right_grey = 0x7f0801cc;
		public static final int common_svg_ic_back = 0x7f0801cd;
		public static final int common_svg_ic_cancel = 0x7f0801ce;
		public static final int common_svg_ic_default_avatar = 0x7f0801cf;
		public static final int common_svg_ic_empty = 0x7f0801d0;
		public static final int common_svg_ic_huawei_logo = 0x7f0801d1;
		public static final int common_svg_ic_navi_suggest_selection_gray = 0x7f0801d2;
		public static final int common_svg_ic_select = 0x7f0801d3;
		public static final int common_svg_ic_unselect = 0x7f0801d4;
		public static final int common_svg_ic_warn = 0x7f0801d5;
		public static final int common_svg_ic_white = 0x7f0801d6;
		public static final int common_theme_button_state_loading = 0x7f0801d7;
		public static final int theme_base_loading = 0x7f080595;

		private drawable() {
		}
	}

	public static final class font {
		public static final int harmony_w500_medium = 0x7f090000;

		private font() {
		}
	}

	public static final class id {
		public static final int act_tv_title = 0x7f0b008d;
		public static final int action_bar = 0x7f0b009f;
		public static final int bt_negative = 0x7f0b0103;
		public static final int bt_network_retry = 0x7f0b0104;
		public static final int bt_positive = 0x7f0b0106;
		public static final int bt_radio = 0x7f0b0107;
		public static final int bt_retry = 0x7f0b0109;
		public static final int btn_login = 0x7f0b0110;
		public static final int btn_sure = 0x7f0b0114;
		public static final int cancel_tv = 0x7f0b0121;
		public static final int center = 0x7f0b012f;
		public static final int cl_four = 0x7f0b0162;
		public static final int cl_root = 0x7f0b0183;
		public static final int cl_six = 0x7f0b0190;
		public static final int comm_loading = 0x7f0b01a2;
		public static final int common_act_main_fl_global_container = 0x7f0b01a3;
		public static final int common_aito_safe_five = 0x7f0b01a6;
		public static final int common_aito_safe_four = 0x7f0b01a7;
		public static final int common_aito_safe_one = 0x7f0b01a8;
		public static final int common_aito_safe_six = 0x7f0b01a9;
		public static final int common_aito_safe_three = 0x7f0b01aa;
		public static final int common_aito_safe_two = 0x7f0b01ab;
		public static final int common_banner_data_key = 0x7f0b01ac;
		public static final int common_banner_pos_key = 0x7f0b01ad;
		public static final int common_content = 0x7f0b01ae;
		public static final int common_databinding_support = 0x7f0b01af;
		public static final int common_dialog_permission_layout = 0x7f0b01b0;
		public static final int common_img = 0x7f0b01b1;
		public static final int common_safe_four = 0x7f0b01fe;
		public static final int common_safe_one = 0x7f0b01ff;
		public static final int common_safe_three = 0x7f0b0200;
		public static final int common_safe_two = 0x7f0b0201;
		public static final int common_stub_load_error = 0x7f0b0202;
		public static final int common_stub_loading = 0x7f0b0203;
		public static final int common_text = 0x7f0b0204;
		public static final int dialog_confirm_tv_cancel = 0x7f0b0247;
		public static final int dialog_confirm_tv_confirm = 0x7f0b0248;
		public static final int dialog_confirm_tv_message = 0x7f0b0249;
		public static final int dialog_confirm_tv_title = 0x7f0b024a;
		public static final int dialog_confirm_view_divider = 0x7f0b024b;
		public static final int dialog_permission_tv_detail = 0x7f0b024c;
		public static final int dialog_permission_tv_title = 0x7f0b024d;
		public static final int dialog_update_group_btn = 0x7f0b0250;
		public static final int dialog_update_pb_progress = 0x7f0b0251;
		public static final int dialog_update_tv_background = 0x7f0b0252;
		public static final int dialog_update_tv_cancel = 0x7f0b0253;
		public static final int dialog_update_tv_confirm = 0x7f0b0254;
		public static final int dialog_update_tv_description = 0x7f0b0255;
		public static final int dialog_update_tv_detail = 0x7f0b0256;
		public static final int dialog_update_tv_name = 0x7f0b0257;
		public static final int dialog_update_tv_title = 0x7f0b0258;
		public static final int dialog_update_tv_version = 0x7f0b0259;
		public static final int dialog_update_view_divider = 0x7f0b025a;
		public static final int err_loading = 0x7f0b02ad;
		public static final int frl_bg = 0x7f0b0304;
		public static final int horizontal = 0x7f0b0327;
		public static final int iv_arrow = 0x7f0b03c8;
		public static final int iv_back = 0x7f0b03cc;
		public static final int iv_car_brand = 0x7f0b03d7;
		public static final int iv_close = 0x7f0b03dc;
		public static final int iv_down = 0x7f0b03e7;
		public static final int iv_view = 0x7f0b042b;
		public static final int iv_view1 = 0x7f0b042c;
		public static final int left = 0x7f0b044c;
		public static final int line = 0x7f0b0455;
		public static final int ll_content_one = 0x7f0b0463;
		public static final int ll_content_two = 0x7f0b0464;
		public static final int ll_line_four = 0x7f0b0474;
		public static final int ll_line_six = 0x7f0b0475;
		public static final int ll_web_car = 0x7f0b0494;
		public static final int load_more_load_complete_view = 0x7f0b04a0;
		public static final int load_more_load_end_view = 0x7f0b04a1;
		public static final int load_more_load_fail_view = 0x7f0b04a2;
		public static final int load_more_loading_view = 0x7f0b04a3;
		public static final int loading_progress = 0x7f0b04a6;
		public static final int loading_text = 0x7f0b04a7;
		public static final int lv_brand_car = 0x7f0b04b4;
		public static final int np_month = 0x7f0b0510;
		public static final int np_year = 0x7f0b0511;
		public static final int right = 0x7f0b05b3;
		public static final int rv_content = 0x7f0b05d6;
		public static final int sure_tv = 0x7f0b064a;
		public static final int text1 = 0x7f0b0667;
		public static final int tv_all_click = 0x7f0b06b2;
		public static final int tv_annotation = 0x7f0b06b6;
		public static final int tv_cancel = 0x7f0b06c2;
		public static final int tv_car_brand = 0x7f0b06c3;
		public static final int tv_content_main = 0x7f0b06de;
		public static final int tv_content_sub = 0x7f0b06e2;
		public static final int tv_count_time = 0x7f0b06e3;
		public static final int tv_des = 0x7f0b06e7;
		public static final int tv_desc = 0x7f0b06e8;
		public static final int tv_dialog_content = 0x7f0b06ed;
		public static final int tv_error = 0x7f0b06f8;
		public static final int tv_error_msg = 0x7f0b06fa;
		public static final int tv_forget_code = 0x7f0b0700;
		public static final int tv_get_sms = 0x7f0b0702;
		public static final int tv_go_setting = 0x7f0b0703;
		public static final int tv_message = 0x7f0b071e;
		public static final int tv_network_error_msg = 0x7f0b0733;
		public static final int tv_phone = 0x7f0b0745;
		public static final int tv_phone_title = 0x7f0b0746;
		public static final int tv_prompt = 0x7f0b0751;
		public static final int tv_save_png = 0x7f0b0761;
		public static final int tv_second_title = 0x7f0b0763;
		public static final int tv_share_title = 0x7f0b0769;
		public static final int tv_sub_title = 0x7f0b0771;
		public static final int tv_sub_title_two = 0x7f0b0773;
		public static final int tv_title = 0x7f0b077e;
		public static final int tv_title_two = 0x7f0b078e;
		public static final int tv_wechat = 0x7f0b07ad;
		public static final int tv_wechat_friend = 0x7f0b07ae;
		public static final int user_et_phone = 0x7f0b07db;
		public static final int user_et_sms_code = 0x7f0b07dc;
		public static final int vertical = 0x7f0b080c;
		public static final int view_aito_input = 0x7f0b081c;
		public static final int view_aito_input_five = 0x7f0b081d;
		public static final int view_aito_input_four = 0x7f0b081e;
		public static final int view_aito_input_six = 0x7f0b081f;
		public static final int view_aito_input_three = 0x7f0b0820;
		public static final int view_aito_input_two = 0x7f0b0821;
		public static final int view_input = 0x7f0b0826;
		public static final int view_input_four = 0x7f0b0827;
		public static final int view_input_three = 0x7f0b0828;
		public static final int view_input_two = 0x7f0b0829;
		public static final int web_view = 0x7f0b0859;

		private id() {
		}
	}

	public static final class integer {
		public static final int common_loading_webp_column = 0x7f0c000c;
		public static final int common_loading_webp_row = 0x7f0c000d;

		private integer() {
		}
	}

	public static final class layout {
		public static final int common_activity_check_safe_code = 0x7f0e007f;
		public static final int common_activity_check_sms = 0x7f0e0080;
		public static final int common_activity_check_sms_safe = 0x7f0e0081;
		public static final int common_activity_safe_code = 0x7f0e0082;
		public static final int common_activity_show_web = 0x7f0e0083;
		public static final int common_bad_network_error_view = 0x7f0e0084;
		public static final int common_dialog_confirm = 0x7f0e0085;
		public static final int common_dialog_date_picker = 0x7f0e0086;
		public static final int common_dialog_delete = 0x7f0e0087;
		public static final int common_dialog_exit = 0x7f0e0088;
		public static final int common_dialog_permission = 0x7f0e0089;
		public static final int common_dialog_permission_setting = 0x7f0e008a;
		public static final int common_dialog_privacy = 0x7f0e008b;
		public static final int common_dialog_progress_default = 0x7f0e008c;
		public static final int common_dialog_report_tips = 0x7f0e008d;
		public static final int common_dialog_share = 0x7f0e008e;
		public static final int common_dialog_update = 0x7f0e0090;
		public static final int common_error_view = 0x7f0e0091;
		public static final int common_item_choose_car_brand = 0x7f0e0092;
		public static final int common_layout_car_radio_dialog = 0x7f0e0093;
		public static final int common_layout_group_content_card = 0x7f0e0094;
		public static final int common_layout_radio_dialog = 0x7f0e0099;
		public static final int common_layout_reset_safe_dialog = 0x7f0e009a;
		public static final int common_layout_set_safe_dialog = 0x7f0e009b;
		public static final int common_layout_single_content_card = 0x7f0e009c;
		public static final int common_layout_swipe_content_card = 0x7f0e009d;
		public static final int common_layout_top_content_card = 0x7f0e009e;
		public static final int common_layout_tsp_login_dialog = 0x7f0e009f;
		public static final int common_load_more_view = 0x7f0e00a0;
		public static final int common_loading_view = 0x7f0e00a1;
		public static final int common_tab_layout_item = 0x7f0e00a2;
		public static final int common_web_card_fragment = 0x7f0e00a3;
		public static final int common_widget_act_button = 0x7f0e00a4;

		private layout() {
		}
	}

	public static final class mipmap {
		public static final int common_app_logo = 0x7f110009;
		public static final int common_app_transparent_logo = 0x7f11000a;
		public static final int common_car_aweita = 0x7f11000b;
		public static final int common_car_check_disable = 0x7f11000c;
		public static final int common_car_check_icon = 0x7f11000d;
		public static final int common_car_check_off = 0x7f11000e;
		public static final int common_car_check_on = 0x7f11000f;
		public static final int common_car_wenjie = 0x7f110010;
		public static final int common_car_zhijie = 0x7f110011;
		public static final int common_download = 0x7f110012;
		public static final int common_error_network = 0x7f110013;
		public static final int common_ic_arrow_right_grey = 0x7f110014;
		public static final int common_ic_beta = 0x7f110015;
		public static final int common_indicator_normal = 0x7f110016;
		public static final int common_indicator_selected = 0x7f110017;
		public static final int common_no_content = 0x7f110018;
		public static final int common_png_parking_m9 = 0x7f110019;
		public static final int common_select = 0x7f11001a;
		public static final int common_select_none = 0x7f11001b;
		public static final int common_wechat = 0x7f11001c;
		public static final int common_wechat_friend = 0x7f11001d;

		private mipmap() {
		}
	}

	public static final class string {
		public static final int common_act_account_info_tv_nickname_title = 0x7f14039c;
		public static final int common_act_account_info_tv_phone_title = 0x7f14039d;
		public static final int common_act_account_info_tv_self_introduce = 0x7f14039e;
		public static final int common_act_account_info_tv_title = 0x7f14039f;
		public static final int common_act_cars_info_tv_identification_title = 0x7f1403a0;
		public static final int common_act_cars_info_tv_model_title = 0x7f1403a1;
		public static final int common_act_cars_info_tv_nickname_title = 0x7f1403a2;
		public static final int common_act_cars_info_tv_plate_title = 0x7f1403a3;
		public static final int common_act_cars_info_tv_title = 0x7f1403a4;
		public static final int common_act_issue_set_permission_content = 0x7f1403a5;
		public static final int common_act_issue_set_permission_ok = 0x7f1403a6;
		public static final int common_act_issue_set_permission_title = 0x7f1403a7;

		public static final int common_act_issue_tv_title = 0x7f1403a8;
		public static final int common_act_main_tab_ads = 0x7f1403a9;
		public static final int common_act_main_tab_discover = 0x7f1403aa;
		public static final int common_act_main_tab_user = 0x7f1403ab;
		public static final int common_act_mine_tv_about = 0x7f1403ac;
		public static final int common_act_mine_tv_feedback = 0x7f1403ad;
		public static final int common_act_mine_tv_my_car = 0x7f1403ae;
		public static final int common_act_permissions_tv_system_settings_go = 0x7f1403af;
		public static final int common_act_permissions_tv_title = 0x7f1403b0;
		public static final int common_act_settings_btn_sign_out = 0x7f1403b1;
		public static final int common_act_settings_tv_account_info = 0x7f1403b2;
		public static final int common_act_settings_tv_check_update = 0x7f1403b3;
		public static final int common_act_settings_tv_permissions = 0x7f1403b4;
		public static final int common_act_settings_tv_stop_service = 0x7f1403b5;
		public static final int common_act_settings_tv_title = 0x7f1403b6;
		public static final int common_act_version_tv_copyright = 0x7f1403b7;
		public static final int common_act_version_tv_icp = 0x7f1403b8;
		public static final int common_act_version_tv_version_code_desc = 0x7f1403b9;
		public static final int common_act_version_tv_version_name_desc = 0x7f1403ba;
		public static final int common_ads_opensource_protocol = 0x7f1403bb;
		public static final int common_ads_privacy_statement = 0x7f1403bc;
		public static final int common_ads_user_agreement = 0x7f1403bd;
		public static final int common_again = 0x7f1403be;
		public static final int common_all_check = 0x7f1403bf;
		public static final int common_am = 0x7f1403c0;
		public static final int common_app_name = 0x7f1403c1;
		public static final int common_app_update_install_failed = 0x7f1403c2;
		public static final int common_avatar = 0x7f1403c3;
		public static final int common_banner_adapter_null_error = 0x7f1403c4;
		public static final int common_banner_cant_get_data = 0x7f1403c5;
		public static final int common_beiqi = 0x7f1403c6;
		public static final int common_bind_car_show_phone = 0x7f1403c7;
		public static final int common_bluetooth_reason = 0x7f1403c8;
		public static final int common_bluetooth_title = 0x7f1403c9;
		public static final int common_brand_bjev = 0x7f1403ca;
		public static final int common_brand_bjev_stelato = 0x7f1403cb;
		public static final int common_brand_byd = 0x7f1403cc;
		public static final int common_brand_chana = 0x7f1403cd;
		public static final int common_brand_chery = 0x7f1403ce;
		public static final int common_brand_gac = 0x7f1403cf;
		public static final int common_brand_jianghuai = 0x7f1403d0;
		public static final int common_brand_lantu = 0x7f1403d1;
		public static final int common_brand_mhero = 0x7f1403d2;
		public static final int common_brand_seres = 0x7f1403d3;
		public static final int common_brand_shenlan = 0x7f1403d4;
		public static final int common_brand_unknown = 0x7f1403d5;
		public static final int common_brvah_load_complete = 0x7f1403d6;
		public static final int common_brvah_load_failed = 0x7f1403d7;
		public static final int common_cancel_all_check = 0x7f1403d8;
		public static final int common_cant_get_data = 0x7f1403d9;
		public static final int common_car_card_e11 = 0x7f1403da;
		public static final int common_car_card_m5 = 0x7f1403db;
		public static final int common_check_safe_code_annotation = 0x7f1403dc;
		public static final int common_check_safe_code_message = 0x7f1403dd;
		public static final int common_check_safe_code_title = 0x7f1403de;
		public static final int common_check_safe_fail = 0x7f1403df;
		public static final int common_check_safe_forget = 0x7f1403e0;
		public static final int common_check_safe_negative = 0x7f1403e1;
		public static final int common_check_safe_not_alike = 0x7f1403e2;
		public static final int common_check_safe_positive = 0x7f1403e3;
		public static final int common_chery = 0x7f1403e4;
		public static final int common_choose_brand_title = 0x7f1403e5;
		public static final int common_choose_car_title = 0x7f1403e6;
		public static final int common_commit = 0x7f1403e7;
		public static final int common_dialog_cancel = 0x7f1403e8;
		public static final int common_dialog_cancel_post_cancel = 0x7f1403e9;
		public static final int common_dialog_cancel_post_content = 0x7f1403ea;
		public static final int common_dialog_cancel_post_continue = 0x7f1403eb;
		public static final int common_dialog_cancel_post_title = 0x7f1403ec;
		public static final int common_dialog_delete = 0x7f1403ed;
		public static final int common_dialog_delete_content = 0x7f1403ee;
		public static final int common_dialog_delete_title = 0x7f1403ef;
		public static final int common_dialog_hint = 0x7f1403f0;
		public static final int common_dialog_known = 0x7f1403f2;
		public static final int common_dialog_no_use = 0x7f1403f3;
		public static final int common_dialog_now_use = 0x7f1403f4;
		public static final int common_dialog_safe_code_title = 0x7f1403f5;
		public static final int common_dialog_share = 0x7f1403f6;
		public static final int common_dialog_share_save_img = 0x7f1403f7;
		public static final int common_dialog_share_wechat = 0x7f1403f8;
		public static final int common_dialog_share_wechat_friend = 0x7f1403f9;
		public static final int common_dialog_sign_out_message = 0x7f1403fa;
		public static final int common_dialog_sure = 0x7f1403fb;
		public static final int common_edit_input_hint = 0x7f1403fc;
		public static final int common_enter_sms = 0x7f1403fd;
		public static final int common_external_reason = 0x7f1403fe;
		public static final int common_external_title = 0x7f1403ff;
		public static final int common_get_permission_fail = 0x7f140400;
		public static final int common_hundred_million = 0x7f140401;
		public static final int common_just_now = 0x7f140402;
		public static final int common_kpi_report_failed = 0x7f140447;
		public static final int common_kpi_report_success = 0x7f140448;
		public static final int common_load_fail = 0x7f14044e;
		public static final int common_loading = 0x7f14044f;
		public static final int common_location_reason = 0x7f140450;
		public static final int common_location_title = 0x7f140451;
		public static final int common_login_fail = 0x7f140452;
		public static final int common_login_now = 0x7f140453;
		public static final int common_logining = 0x7f140454;
		public static final int common_minutes_ago = 0x7f140455;
		public static final int common_model_c385 = 0x7f140456;
		public static final int common_model_c673 = 0x7f140457;
		public static final int common_model_d587 = 0x7f140458;
		public static final int common_model_e11 = 0x7f140459;
		public static final int common_model_e12 = 0x7f14045a;
		public static final int common_model_e15 = 0x7f14045b;
		public static final int common_model_e15_new = 0x7f14045c;
		public static final int common_model_e16 = 0x7f14045d;
		public static final int common_model_e16_new = 0x7f14045e;
		public static final int common_model_eh3 = 0x7f14045f;
		public static final int common_model_ehy = 0x7f140460;
		public static final int common_model_f1 = 0x7f140461;
		public static final int common_model_f2 = 0x7f140462;
		public static final int common_model_f3 = 0x7f140463;
		public static final int common_model_fcb = 0x7f140464;
		public static final int common_model_gqcq = 0x7f140465;
		public static final int common_model_gqcq_new = 0x7f140466;
		public static final int common_model_h37b = 0x7f140467;
		public static final int common_model_h53b = 0x7f140468;
		public static final int common_model_h56 = 0x7f140469;
		public static final int common_model_h97e = 0x7f14046a;
		public static final int common_model_m18 = 0x7f14046b;
		public static final int common_model_mine = 0x7f14046c;
		public static final int common_model_my_car = 0x7f14046d;
		public static final int common_model_n61ab = 0x7f14046e;
		public static final int common_model_t9m = 0x7f14046f;
		public static final int common_model_t9m_new = 0x7f140470;
		public static final int common_model_unknown = 0x7f140471;
		public static final int common_model_x1 = 0x7f140472;
		public static final int common_model_x4 = 0x7f140473;
		public static final int common_model_x6s = 0x7f140474;
		public static final int common_my_car_default_avatr = 0x7f140475;
		public static final int common_my_car_default_chery = 0x7f140476;
		public static final int common_my_car_default_e11 = 0x7f140477;
		public static final int common_my_car_default_seres = 0x7f140478;
		public static final int common_my_car_default_stelato = 0x7f140479;
		public static final int common_my_car_default_x1 = 0x7f14047a;
		public static final int common_my_car_default_x2 = 0x7f14047b;
		public static final int common_my_car_default_x4 = 0x7f14047c;
		public static final int common_need_login_first = 0x7f14047d;
		public static final int common_net_error = 0x7f14047e;
		public static final int common_net_error_msg = 0x7f14047f;
		public static final int common_network_error = 0x7f140480;
		public static final int common_network_not_connect = 0x7f140481;
		public static final int common_network_unavailable = 0x7f140482;
		public static final int common_next_step = 0x7f140483;
		public static final int common_no_browser = 0x7f140484;
		public static final int common_no_data = 0x7f140485;
		public static final int common_no_more_data = 0x7f140486;
		public static final int common_no_network = 0x7f140487;
		public static final int common_open_webpage_by_browser = 0x7f140488;
		public static final int common_pm = 0x7f140489;
		public static final int common_privacy_all_update = 0x7f14048a;
		public static final int common_privacy_all_update_des = 0x7f14048b;
		public static final int common_privacy_dialog_sure = 0x7f14048c;
		public static final int common_privacy_dialog_title = 0x7f14048d;
		public static final int common_privacy_dialog_title_all = 0x7f14048e;
		public static final int common_privacy_update = 0x7f14048f;
		public static final int common_privacy_update_des = 0x7f140490;
		public static final int common_refresh_fail = 0x7f140491;
		public static final int common_reset_safe_code_message = 0x7f140492;
		public static final int common_reset_safe_code_title = 0x7f140493;
		public static final int common_reset_safe_negative = 0x7f140494;
		public static final int common_reset_safe_positive = 0x7f140495;
		public static final int common_retry_for_reason = 0x7f140496;
		public static final int common_safe_error = 0x7f140497;
		public static final int common_safe_sub_title = 0x7f140498;
		public static final int common_safe_sub_title_check = 0x7f140499;
		public static final int common_safe_title = 0x7f14049a;
		public static final int common_safe_title_check = 0x7f14049b;
		public static final int common_scan_reason = 0x7f14049c;
		public static final int common_scan_title = 0x7f14049d;
		public static final int common_send_safe_sms_phone_num = 0x7f14049e;
		public static final int common_send_sms_error = 0x7f14049f;
		public static final int common_send_sms_in_1min = 0x7f1404a0;
		public static final int common_send_sms_lock_1h = 0x7f1404a1;
		public static final int common_send_sms_lock_24h = 0x7f1404a2;
		public static final int common_send_sms_phone_num = 0x7f1404a3;
		public static final int common_seres = 0x7f1404a4;
		public static final int common_set_safe_code_success = 0x7f1404a5;
		public static final int common_sign_in_again = 0x7f1404a6;
		public static final int common_sign_in_other_device = 0x7f1404a7;
		public static final int common_sms_cd = 0x7f1404a8;
		public static final int common_sms_cd_60s = 0x7f1404a9;
		public static final int common_sms_code = 0x7f1404aa;
		public static final int common_sms_code_error = 0x7f1404ab;
		public static final int common_sms_code_invalid = 0x7f1404ac;
		public static final int common_sms_code_not_exist = 0x7f1404ad;
		public static final int common_sms_code_verify_lock_one_hour = 0x7f1404ae;
		public static final int common_sms_retrieve = 0x7f1404af;
		public static final int common_sp_iv_part1 = 0x7f1404b0;
		public static final int common_sp_iv_part2 = 0x7f1404b1;
		public static final int common_sp_key_part1 = 0x7f1404b2;
		public static final int common_sp_key_part2 = 0x7f1404b3;
		public static final int common_ten_thousand = 0x7f1404b4;
		public static final int common_to_be_implemented = 0x7f1404b5;
		public static final int common_toast_limit_car = 0x7f1404b6;
		public static final int common_toast_no_car = 0x7f1404b7;
		public static final int common_tsp_no_register = 0x7f1404b8;
		public static final int common_update_already_latest_version = 0x7f1404b9;
		public static final int common_update_check_fail = 0x7f1404ba;
		public static final int common_update_dialog_background = 0x7f1404bb;
		public static final int common_update_dialog_cancel = 0x7f1404bc;
		public static final int common_update_dialog_detail = 0x7f1404bd;
		public static final int common_update_dialog_download = 0x7f1404be;
		public static final int common_update_dialog_sure = 0x7f1404bf;
		public static final int common_update_dialog_title = 0x7f1404c0;
		public static final int common_update_dialog_version = 0x7f1404c1;
		public static final int common_update_download_fail = 0x7f1404c2;
		public static final int common_uploading = 0x7f1404c3;
		public static final int common_user_protocol_des = 0x7f1404c4;
		public static final int common_user_protocol_dialog_title = 0x7f1404c5;
		public static final int common_user_protocol_update = 0x7f1404c6;
		public static final int common_verify_sms_code_failed = 0x7f1404c7;
		public static final int common_yesterday = 0x7f1404c8;

		private string() {
		}
	}

	public static final class style {
		public static final int CommonTextStyleHarmony500 = 0x7f15012e;
		public static final int Common_ActivityTranslucent = 0x7f15012a;
		public static final int Common_Text_Primary = 0x7f15012b;
		public static final int Common_Text_Secondary = 0x7f15012c;
		public static final int Common_Theme_AdsMobileApp = 0x7f15012d;
		public static final int common_ads_dialog_animation = 0x7f15055f;
		public static final int common_default_button_blue = 0x7f150560;
		public static final int common_default_button_light_blue = 0x7f150561;
		public static final int common_default_dialog = 0x7f150562;
		public static final int common_default_input_gray = 0x7f150563;
		public static final int common_default_progress_dialog = 0x7f150564;
		public static final int common_default_text_description = 0x7f150565;
		public static final int common_default_text_standard = 0x7f150566;
		public static final int common_mine_text_username = 0x7f15056a;
		public static final int common_my_tab_text_normal = 0x7f15056b;
		public static final int common_transparent_theme = 0x7f15056c;

		private style() {
		}
	}

	public static final class styleable {
		public static final int common_banner_common_banner_auto_loop = 0x00000000;
		public static final int common_banner_common_banner_indicator_gravity = 0x00000001;
		public static final int common_banner_common_banner_indicator_height = 0x00000002;
		public static final int common_banner_common_banner_indicator_margin = 0x00000003;
		public static final int common_banner_common_banner_indicator_marginBottom = 0x00000004;
		public static final int common_banner_common_banner_indicator_marginLeft = 0x00000005;
		public static final int common_banner_common_banner_indicator_marginRight = 0x00000006;
		public static final int common_banner_common_banner_indicator_marginTop = 0x00000007;
		public static final int common_banner_common_banner_indicator_normal_color = 0x00000008;
		public static final int common_banner_common_banner_indicator_normal_width = 0x00000009;
		public static final int common_banner_common_banner_indicator_radius = 0x0000000a;
		public static final int common_banner_common_banner_indicator_selected_color = 0x0000000b;
		public static final int common_banner_common_banner_indicator_selected_width = 0x0000000c;
		public static final int common_banner_common_banner_indicator_space = 0x0000000d;
		public static final int common_banner_common_banner_infinite_loop = 0x0000000e;
		public static final int common_banner_common_banner_loop_time = 0x0000000f;
		public static final int common_banner_common_banner_orientation = 0x00000010;
		public static final int common_banner_common_banner_radius = 0x00000011;
		public static final int common_banner_common_banner_round_bottom_left = 0x00000012;
		public static final int common_banner_common_banner_round_bottom_right = 0x00000013;
		public static final int common_banner_common_banner_round_top_left = 0x00000014;
		public static final int common_banner_common_banner_round_top_right = 0x00000015;
		public static final int[] common_banner = { 2130772332, 2130772333, 2130772334, 2130772335, 2130772336,
				2130772337, 2130772338, 2130772339, 2130772340, 2130772341, 2130772342, 2130772343, 2130772344,
				2130772345, 2130772346, 2130772347, 2130772348, 2130772349, 2130772350, 2130772351, 2130772352,
				2130772353 };

		public static final int common_button_view_common_desc = 0x00000000;
		public static final int common_button_view_common_show_arrow = 0x00000001;
		public static final int common_button_view_common_text = 0x00000002;
		public static final int[] common_button_view = { 2130772360, 2130772370, 2130772373 };

		public static final int common_circle_image_view_common_civ_fill_color = 0x00000000;
		public static final int common_circle_image_view_common_civ_stroke_color = 0x00000001;
		public static final int common_circle_image_view_common_civ_stroke_overlay = 0x00000002;
		public static final int common_circle_image_view_common_civ_stroke_width = 0x00000003;
		public static final int common_drawableIndicator_common_normal_drawable = 0x00000000;
		public static final int common_drawableIndicator_common_selected_drawable = 0x00000001;
		public static final int common_hw_loading_progress_view_common_default_loading_view = 0x00000000;

		public static final int common_round_button_common_bottom_radius = 0x00000000;
		public static final int common_round_button_common_left_bottom_radius = 0x00000001;
		public static final int common_round_button_common_left_radius = 0x00000002;
		public static final int common_round_button_common_left_top_radius = 0x00000003;
		public static final int common_round_button_common_radius = 0x00000004;
		public static final int common_round_button_common_right_bottom_radius = 0x00000005;
		public static final int common_round_button_common_right_radius = 0x00000006;
		public static final int common_round_button_common_right_top_radius = 0x00000007;
		public static final int common_round_button_common_stroke_color = 0x00000008;
		public static final int common_round_button_common_stroke_width = 0x00000009;
		public static final int common_round_button_common_top_radius = 0x0000000a;
		public static final int[] common_circle_image_view = { 2130772355, 2130772356, 2130772357, 2130772358 };

		public static final int[] common_drawableIndicator = { 2130772364, 2130772369 };

		public static final int[] common_hw_loading_progress_view = { 2130772359 };

		public static final int common_round_corner_common_bottom_radius = 0x00000000;
		public static final int common_round_corner_common_left_bottom_radius = 0x00000001;
		public static final int common_round_corner_common_left_radius = 0x00000002;
		public static final int common_round_corner_common_left_top_radius = 0x00000003;
		public static final int common_round_corner_common_radius = 0x00000004;
		public static final int common_round_corner_common_right_bottom_radius = 0x00000005;
		public static final int common_round_corner_common_right_radius = 0x00000006;
		public static final int common_round_corner_common_right_top_radius = 0x00000007;
		public static final int common_round_corner_common_stroke_color = 0x00000008;
		public static final int common_round_corner_common_stroke_width = 0x00000009;
		public static final int common_round_corner_common_top_radius = 0x0000000a;
		public static final int[] common_round_corner = { 2130772354, 2130772361, 2130772362, 2130772363, 2130772365,
				2130772366, 2130772367, 2130772368, 2130772371, 2130772372, 2130772374 };

		public static final int[] common_round_button = { 2130772354, 2130772361, 2130772362, 2130772363, 2130772365,
				2130772366, 2130772367, 2130772368, 2130772371, 2130772372, 2130772374 };

		public static final int common_round_frame_layout_common_bottom_radius = 0x00000000;
		public static final int common_round_frame_layout_common_left_bottom_radius = 0x00000001;
		public static final int common_round_frame_layout_common_left_radius = 0x00000002;
		public static final int common_round_frame_layout_common_left_top_radius = 0x00000003;
		public static final int common_round_frame_layout_common_radius = 0x00000004;
		public static final int common_round_frame_layout_common_right_bottom_radius = 0x00000005;
		public static final int common_round_frame_layout_common_right_radius = 0x00000006;
		public static final int common_round_frame_layout_common_right_top_radius = 0x00000007;
		public static final int common_round_frame_layout_common_stroke_color = 0x00000008;
		public static final int common_round_frame_layout_common_stroke_width = 0x00000009;
		public static final int common_round_frame_layout_common_top_radius = 0x0000000a;
		public static final int[] common_round_frame_layout = { 2130772354, 2130772361, 2130772362, 2130772363,
				2130772365, 2130772366, 2130772367, 2130772368, 2130772371, 2130772372, 2130772374 };

		public static final int common_round_image_view_common_bottom_radius = 0x00000000;
		public static final int common_round_image_view_common_left_bottom_radius = 0x00000001;
		public static final int common_round_image_view_common_left_radius = 0x00000002;
		public static final int common_round_image_view_common_left_top_radius = 0x00000003;
		public static final int common_round_image_view_common_radius = 0x00000004;
		public static final int common_round_image_view_common_right_bottom_radius = 0x00000005;
		public static final int common_round_image_view_common_right_radius = 0x00000006;
		public static final int common_round_image_view_common_right_top_radius = 0x00000007;
		public static final int common_round_image_view_common_stroke_color = 0x00000008;
		public static final int common_round_image_view_common_stroke_width = 0x00000009;
		public static final int common_round_image_view_common_top_radius = 0x0000000a;
		public static final int[] common_round_image_view = { 2130772354, 2130772361, 2130772362, 2130772363,
				2130772365, 2130772366, 2130772367, 2130772368, 2130772371, 2130772372, 2130772374 };

		public static final int common_round_linear_layout_common_bottom_radius = 0x00000000;
		public static final int common_round_linear_layout_common_left_bottom_radius = 0x00000001;
		public static final int common_round_linear_layout_common_left_radius = 0x00000002;
		public static final int common_round_linear_layout_common_left_top_radius = 0x00000003;
		public static final int common_round_linear_layout_common_radius = 0x00000004;
		public static final int common_round_linear_layout_common_right_bottom_radius = 0x00000005;
		public static final int common_round_linear_layout_common_right_radius = 0x00000006;
		public static final int common_round_linear_layout_common_right_top_radius = 0x00000007;
		public static final int common_round_linear_layout_common_stroke_color = 0x00000008;
		public static final int common_round_linear_layout_common_stroke_width = 0x00000009;
		public static final int common_round_linear_layout_common_top_radius = 0x0000000a;
		public static final int[] common_round_linear_layout = { 2130772354, 2130772361, 2130772362, 2130772363,
				2130772365, 2130772366, 2130772367, 2130772368, 2130772371, 2130772372, 2130772374 };

		public static final int common_round_relative_layout_common_bottom_radius = 0x00000000;
		public static final int common_round_relative_layout_common_left_bottom_radius = 0x00000001;
		public static final int common_round_relative_layout_common_left_radius = 0x00000002;
		public static final int common_round_relative_layout_common_left_top_radius = 0x00000003;
		public static final int common_round_relative_layout_common_radius = 0x00000004;
		public static final int common_round_relative_layout_common_right_bottom_radius = 0x00000005;
		public static final int common_round_relative_layout_common_right_radius = 0x00000006;
		public static final int common_round_relative_layout_common_right_top_radius = 0x00000007;
		public static final int common_round_relative_layout_common_stroke_color = 0x00000008;
		public static final int common_round_relative_layout_common_stroke_width = 0x00000009;
		public static final int common_round_relative_layout_common_top_radius = 0x0000000a;
		public static final int[] common_round_relative_layout = { 2130772354, 2130772361, 2130772362, 2130772363,
				2130772365, 2130772366, 2130772367, 2130772368, 2130772371, 2130772372, 2130772374 };

		public static final int common_round_text_view_common_bottom_radius = 0x00000000;
		public static final int common_round_text_view_common_left_bottom_radius = 0x00000001;
		public static final int common_round_text_view_common_left_radius = 0x00000002;
		public static final int common_round_text_view_common_left_top_radius = 0x00000003;
		public static final int common_round_text_view_common_radius = 0x00000004;
		public static final int common_round_text_view_common_right_bottom_radius = 0x00000005;
		public static final int common_round_text_view_common_right_radius = 0x00000006;
		public static final int common_round_text_view_common_right_top_radius = 0x00000007;
		public static final int common_round_text_view_common_stroke_color = 0x00000008;
		public static final int common_round_text_view_common_stroke_width = 0x00000009;
		public static final int common_round_text_view_common_top_radius = 0x0000000a;
		public static final int[] common_round_text_view = { 2130772354, 2130772361, 2130772362, 2130772363, 2130772365,
				2130772366, 2130772367, 2130772368, 2130772371, 2130772372, 2130772374 };

		public static final int common_round_view_common_bottom_radius = 0x00000000;
		public static final int common_round_view_common_left_bottom_radius = 0x00000001;
		public static final int common_round_view_common_left_radius = 0x00000002;
		public static final int common_round_view_common_left_top_radius = 0x00000003;
		public static final int common_round_view_common_radius = 0x00000004;
		public static final int common_round_view_common_right_bottom_radius = 0x00000005;
		public static final int common_round_view_common_right_radius = 0x00000006;
		public static final int common_round_view_common_right_top_radius = 0x00000007;
		public static final int common_round_view_common_stroke_color = 0x00000008;
		public static final int common_round_view_common_stroke_width = 0x00000009;
		public static final int common_round_view_common_top_radius = 0x0000000a;
		public static final int[] common_round_view = { 2130772354, 2130772361, 2130772362, 2130772363, 2130772365,
				2130772366, 2130772367, 2130772368, 2130772371, 2130772372, 2130772374 };

		private styleable() {
		}

	}

	public static final class xml {
		public static final int common_filepaths = 0x7f180000;

		private xml() {
		}
	}

}
