/*
 * Maps forty drawable resource names to int ids, so views can set backgrounds and icons by id, for
 * example with setImageResource or setBackgroundResource. The fields carry no state and call
 * nothing; code reads them directly.
 */
package com.elvatra.ads.mobileapp.vehicle;

public final class R$drawable {
   /**
    * The ids rise by one in name order, from 2131232195 here to 2131232234 for
    * vehicle_voc_tips_corner_replied_bg, forty values in all. Each must equal the id Android holds
    * for that name, or a lookup loads another drawable or throws Resources.NotFoundException.
    */
   public static final int vehicle_drawable_ads_parking = 2131232195;
   public static final int vehicle_drawable_ads_parking_info_status_before_time = 2131232196;
   public static final int vehicle_drawable_ads_parking_info_status_in_time = 2131232197;
   public static final int vehicle_drawable_ads_parking_status = 2131232198;
   public static final int vehicle_drawable_ic_attention = 2131232199;
   public static final int vehicle_drawable_ic_parking_right_tip = 2131232200;
   public static final int vehicle_drawable_item_selected_bg = 2131232201;
   /**
    * Being static final ints, these are compile-time constants, so Java copies the number into
    * every class that reads them; a class built against an older value keeps that value until it
    * is rebuilt.
    */
   public static final int vehicle_drawable_lience_plate_bg_error = 2131232202;
   public static final int vehicle_drawable_lience_plate_bg_normal = 2131232203;
   public static final int vehicle_drawable_lience_plate_bg_selected = 2131232204;
   public static final int vehicle_drawable_popup_window_bg = 2131232205;
   public static final int vehicle_list_report_bg = 2131232206;
   public static final int vehicle_list_voc_bg = 2131232207;
   public static final int vehicle_progress_loading = 2131232208;
   public static final int vehicle_report_item_60_white_bg = 2131232209;
   public static final int vehicle_report_item_white_bg = 2131232210;
   public static final int vehicle_report_title_bg = 2131232211;
   public static final int vehicle_report_total_grident_bg = 2131232212;
   public static final int vehicle_select_voc_tab_bg = 2131232213;
   public static final int vehicle_selector_radiobutton_voc_bg = 2131232214;
   public static final int vehicle_shape_ads_report_summary_bg = 2131232215;
   public static final int vehicle_shape_bg_license_plate = 2131232216;
   public static final int vehicle_shape_bg_voc_feedback_bg_checked = 2131232217;
   public static final int vehicle_shape_bg_voc_feedback_bg_unchecked = 2131232218;
   public static final int vehicle_shape_report_avp_duration_bg = 2131232219;
   public static final int vehicle_shape_report_avp_item_1 = 2131232220;
   public static final int vehicle_shape_report_avp_item_2 = 2131232221;
   public static final int vehicle_shape_report_avp_item_3 = 2131232222;
   public static final int vehicle_shape_report_avp_item_4 = 2131232223;
   public static final int vehicle_shape_report_avp_item_5 = 2131232224;
   public static final int vehicle_shape_report_avp_item_total = 2131232225;
   public static final int vehicle_sv_ic_share = 2131232226;
   public static final int vehicle_svg_ic_delete = 2131232227;
   public static final int vehicle_svg_ic_month_corner = 2131232228;
   public static final int vehicle_svg_ic_spinner = 2131232229;
   public static final int vehicle_text_bubble_box = 2131232230;
   public static final int vehicle_voc_dot = 2131232231;
   public static final int vehicle_voc_indicator = 2131232232;
   public static final int vehicle_voc_tips_corner_processing_bg = 2131232233;
   public static final int vehicle_voc_tips_corner_replied_bg = 2131232234;

   /**
    * The private constructor keeps the holder from being instantiated; only its static fields are
    * meant to be used.
    */
   private R$drawable() {
   }
}
