/*
 * Maps twenty-eight layout resource names to int ids that screens and dialogs pass to inflation
 * calls such as setContentView or LayoutInflater.inflate.
 */
package com.elvatra.ads.mobileapp.vehicle;

public final class R$layout {
   /**
    * Values climb by one in name order, from 2131624382 to 2131624409 for vehicle_voc_brief. The
    * fields are compile-time constants, so a class compiled against an old id keeps using it until
    * it is rebuilt.
    */
   public static final int vehicle_activity_ads_report = 2131624382;
   public static final int vehicle_activity_parking = 2131624383;
   public static final int vehicle_activity_voc = 2131624384;
   public static final int vehicle_activity_voc_item = 2131624385;
   public static final int vehicle_activity_voc_reply = 2131624386;
   public static final int vehicle_activity_voc_supplement = 2131624387;
   public static final int vehicle_activity_voc_unsatisfied_reason = 2131624388;
   public static final int vehicle_dialog_keyboard = 2131624389;
   public static final int vehicle_dialog_make_phone_call = 2131624390;
   public static final int vehicle_dialog_parking_right_claim_submit = 2131624391;
   public static final int vehicle_dialog_parking_right_claim_success = 2131624392;
   public static final int vehicle_dialog_update_car_system_tip = 2131624393;
   public static final int vehicle_fragment_parking = 2131624394;
   public static final int vehicle_include_car_control = 2131624395;
   public static final int vehicle_include_nothing = 2131624396;
   public static final int vehicle_include_parking_service = 2131624397;
   public static final int vehicle_include_report_service = 2131624398;
   public static final int vehicle_include_voc_service = 2131624399;
   /**
    * Seven ids beginning vehicle_item_license_plate_key_board sit together, 2131624400 through
    * 2131624406, because ids follow the alphabetical order of the names.
    */
   public static final int vehicle_item_license_plate_key_board = 2131624400;
   public static final int vehicle_item_license_plate_key_board_bottom = 2131624401;
   public static final int vehicle_item_license_plate_key_board_clear = 2131624402;
   public static final int vehicle_item_license_plate_key_board_disable = 2131624403;
   public static final int vehicle_item_license_plate_key_board_line = 2131624404;
   public static final int vehicle_item_license_plate_key_board_line_bottom = 2131624405;
   public static final int vehicle_item_license_plate_key_board_line_middle = 2131624406;
   public static final int vehicle_item_popup_list = 2131624407;
   public static final int vehicle_layout_error_view = 2131624408;
   public static final int vehicle_voc_brief = 2131624409;

   private R$layout() {
   }
}
