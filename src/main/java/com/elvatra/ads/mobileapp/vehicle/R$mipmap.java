/*
 * Maps fifty-three mipmap image names to int ids that views use to show icons, backgrounds and
 * pictures by id, for example with setImageResource. The values are plain constants with no
 * behaviour, and their order follows the alphabetical order of the names.
 */
package com.elvatra.ads.mobileapp.vehicle;

public final class R$mipmap {
   /**
    * parking_right_list_bg is the only name here without the vehicle_ prefix. As the first name in
    * alphabetical order it holds the lowest value, 2131820673.
    */
   public static final int parking_right_list_bg = 2131820673;
   /**
    * From here the values climb by one per name, from 2131820675 up to 2131820726 for
    * vehicle_unsatisfy_unchecked, fifty-two ids in all. The step from 2131820673 to 2131820675 is
    * the only place the sequence moves by two.
    */
   public static final int vehicle_available_parking_right = 2131820675;
   public static final int vehicle_available_voc = 2131820676;
   public static final int vehicle_car_forward_common = 2131820677;
   public static final int vehicle_contact_us_qrcode = 2131820678;
   public static final int vehicle_has_parking_right = 2131820679;
   public static final int vehicle_ic_access_gateway_number = 2131820680;
   public static final int vehicle_ic_ads_cs = 2131820681;
   public static final int vehicle_ic_ads_longest_mileage = 2131820682;
   public static final int vehicle_ic_ads_max_time = 2131820683;
   public static final int vehicle_ic_ads_max_vpd = 2131820684;
   public static final int vehicle_ic_ai_parking = 2131820685;
   public static final int vehicle_ic_attention = 2131820686;
   public static final int vehicle_ic_changelane = 2131820687;
   public static final int vehicle_ic_contact_us = 2131820688;
   public static final int vehicle_ic_crossing = 2131820689;
   public static final int vehicle_ic_cutin = 2131820690;
   public static final int vehicle_ic_data = 2131820691;
   public static final int vehicle_ic_down = 2131820692;
   public static final int vehicle_ic_error = 2131820693;
   public static final int vehicle_ic_guard_safe = 2131820694;
   public static final int vehicle_ic_hide_part_phone_no = 2131820695;
   public static final int vehicle_ic_indicator_normal = 2131820696;
   public static final int vehicle_ic_indicator_selected = 2131820697;
   public static final int vehicle_ic_logo_parking_right = 2131820698;
   public static final int vehicle_ic_medical = 2131820699;
   public static final int vehicle_ic_park_in_time = 2131820700;
   public static final int vehicle_ic_park_out_time = 2131820701;
   public static final int vehicle_ic_parking_fast_time = 2131820702;
   public static final int vehicle_ic_parking_right = 2131820703;
   /**
    * As static final ints these are inlined wherever they are read, so a changed value reaches
    * other classes only when those classes are compiled again.
    */
   public static final int vehicle_ic_phone = 2131820704;
   public static final int vehicle_ic_report = 2131820705;
   public static final int vehicle_ic_report_avp = 2131820706;
   public static final int vehicle_ic_report_rpa = 2131820707;
   public static final int vehicle_ic_share = 2131820708;
   public static final int vehicle_ic_show_full_phone_no = 2131820709;
   public static final int vehicle_ic_spineer = 2131820710;
   public static final int vehicle_ic_taxi = 2131820711;
   public static final int vehicle_ic_voc = 2131820712;
   public static final int vehicle_ic_wechat_helper = 2131820713;
   public static final int vehicle_jpg_ads_aes = 2131820714;
   public static final int vehicle_jpg_ads_home2home = 2131820715;
   public static final int vehicle_parking_item_report_bg = 2131820716;
   public static final int vehicle_parking_right_claim_success_bg = 2131820717;
   public static final int vehicle_pic_harmony_ring = 2131820718;
   public static final int vehicle_png_ads_aeb = 2131820719;
   public static final int vehicle_png_ads_voc = 2131820720;
   public static final int vehicle_png_voc_banner = 2131820721;
   public static final int vehicle_report_detail_bg = 2131820722;
   /**
    * The satisfy and unsatisfy ids come as checked and unchecked pairs, 2131820723 to 2131820726.
    * Code that switches between them has to pick one id for each state itself.
    */
   public static final int vehicle_satisfy_checked = 2131820723;
   public static final int vehicle_satisfy_unchecked = 2131820724;
   public static final int vehicle_unsatisfy_checked = 2131820725;
   public static final int vehicle_unsatisfy_unchecked = 2131820726;

   private R$mipmap() {
   }
}
