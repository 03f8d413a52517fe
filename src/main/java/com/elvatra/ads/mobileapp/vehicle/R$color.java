/*
 * Holds the id of one color resource, read through Android color lookups such as
 * getColorStateList.
 */
package com.elvatra.ads.mobileapp.vehicle;

public final class R$color {
   public static final int vehicle_bg_chip_state_list = 2131101645;

   private R$color() {
   }
}
