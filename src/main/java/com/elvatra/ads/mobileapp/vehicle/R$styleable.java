/*
 * Pairs each custom view with an array of R$attr ids and with index constants into that array. A
 * view passes the array to obtainStyledAttributes and then reads each value from the returned
 * TypedArray by index.
 */
package com.elvatra.ads.mobileapp.vehicle;

public final class R$styleable {
   /**
    * The indices follow array order. For example, vehicle_textColor is 3 because
    * ADSReportChartView[3] is 2130970461, the R$attr.vehicle_textColor value, and the ids are kept
    * in ascending order.
    */
   public static final int[] ADSReportChartView = new int[]{2130970454, 2130970455, 2130970458, 2130970461, 2130970462};
   public static final int ADSReportChartView_vehicle_barColor = 0;
   public static final int ADSReportChartView_vehicle_barSelectedColor = 1;
   public static final int ADSReportChartView_vehicle_lineColor = 2;
   public static final int ADSReportChartView_vehicle_textColor = 3;
   public static final int ADSReportChartView_vehicle_titleColor = 4;
   /**
    * The same rule holds here: vehicle_value is 5 because element 5 is 2130970464, the largest of
    * the six ids.
    */
   public static final int[] ADSReportMileProgress = new int[]{2130970456, 2130970457, 2130970459, 2130970460, 2130970463, 2130970464};
   public static final int ADSReportMileProgress_vehicle_barWidth = 0;
   public static final int ADSReportMileProgress_vehicle_end_color = 1;
   public static final int ADSReportMileProgress_vehicle_progress = 2;
   public static final int ADSReportMileProgress_vehicle_start_color = 3;
   public static final int ADSReportMileProgress_vehicle_unit = 4;
   public static final int ADSReportMileProgress_vehicle_value = 5;

   private R$styleable() {
   }
}
