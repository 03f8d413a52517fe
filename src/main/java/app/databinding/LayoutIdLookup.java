/*
 * Maps layout tag strings to layout resource ids for fourteen vehicle layouts, filled once in the
 * static initializer. Each key is "layout/" plus the resource name plus "_0". For example, a
 * lookup of "layout/vehicle_activity_voc_0" yields R.layout.vehicle_activity_voc.
 */
package app.databinding;

import com.elvatra.ads.mobileapp.vehicle.R;

import java.util.HashMap;

public abstract class LayoutIdLookup {

    public static final HashMap layoutNames;

    static {
        HashMap map = new HashMap(14);

        map.put("layout/vehicle_activity_ads_report_0", R.layout.vehicle_activity_ads_report);
        map.put("layout/vehicle_activity_parking_0", R.layout.vehicle_activity_parking);
        map.put("layout/vehicle_activity_voc_0", R.layout.vehicle_activity_voc);
        map.put("layout/vehicle_activity_voc_item_0", R.layout.vehicle_activity_voc_item);
        map.put("layout/vehicle_activity_voc_reply_0", R.layout.vehicle_activity_voc_reply);
        map.put("layout/vehicle_activity_voc_supplement_0", R.layout.vehicle_activity_voc_supplement);
        map.put("layout/vehicle_activity_voc_unsatisfied_reason_0", R.layout.vehicle_activity_voc_unsatisfied_reason);
        map.put("layout/vehicle_fragment_parking_0", R.layout.vehicle_fragment_parking);
        map.put("layout/vehicle_include_car_control_0", R.layout.vehicle_include_car_control);
        map.put("layout/vehicle_include_nothing_0", R.layout.vehicle_include_nothing);
        map.put("layout/vehicle_include_parking_service_0", R.layout.vehicle_include_parking_service);
        map.put("layout/vehicle_include_report_service_0", R.layout.vehicle_include_report_service);
        map.put("layout/vehicle_include_voc_service_0", R.layout.vehicle_include_voc_service);
        map.put("layout/vehicle_layout_error_view_0", R.layout.vehicle_layout_error_view);
        // The field is assigned only after all fourteen puts; a key that is not in the table gives
        // null from get.
        layoutNames = map;
    };
}
