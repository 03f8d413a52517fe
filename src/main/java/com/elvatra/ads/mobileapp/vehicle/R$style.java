/*
 * Holds ids for three style resources, applied by id through style references or calls such as
 * setTextAppearance.
 */
package com.elvatra.ads.mobileapp.vehicle;

public final class R$style {
   public static final int vehicle_default_text_standard = 2132084090;
   public static final int vehicle_voc_item_selected_color = 2132084091;
   public static final int vehicle_voc_radio_button = 2132084092;

   private R$style() {
   }
}
