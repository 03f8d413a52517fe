/*
 * Holds the int ids of five array resources. Code passes them to Android Resources methods such as
 * getStringArray to load each list by id.
 */
package com.elvatra.ads.mobileapp.vehicle;

public final class R$array {
   public static final int vehicle_letter_list01 = 2130903041;
   public static final int vehicle_letter_list02 = 2130903042;
   public static final int vehicle_province_list01 = 2130903043;
   public static final int vehicle_province_list02 = 2130903044;
   public static final int vehicle_province_list03 = 2130903045;

   private R$array() {
   }
}
