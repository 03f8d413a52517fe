/*
 * Holds the int ids of eleven custom view attributes, numbered upward by one in name order.
 * R$styleable repeats some of these values as literals in its arrays, so both must agree.
 */
package com.elvatra.ads.mobileapp.vehicle;

public final class R$attr {
   public static final int vehicle_barColor = 2130970454;
   public static final int vehicle_barSelectedColor = 2130970455;
   public static final int vehicle_barWidth = 2130970456;
   public static final int vehicle_end_color = 2130970457;
   public static final int vehicle_lineColor = 2130970458;
   public static final int vehicle_progress = 2130970459;
   public static final int vehicle_start_color = 2130970460;
   public static final int vehicle_textColor = 2130970461;
   public static final int vehicle_titleColor = 2130970462;
   public static final int vehicle_unit = 2130970463;
   public static final int vehicle_value = 2130970464;

   private R$attr() {
   }
}
