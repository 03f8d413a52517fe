/*
 * Turns a layout resource id from the vehicle module into its generated binding class. A static
 * SparseIntArray maps each R.layout id to a local code from 1 to 14, getDataBinder switches on
 * that code, checks that the inflated root carries the matching "layout/<name>_0" tag, and
 * constructs the binding. Layouts not in the table get null back, and collectDependencies lists
 * the other mappers that can be asked instead. getLayoutId and convertBrIdToString answer reverse
 * lookups from shared name tables.
 */
package com.elvatra.ads.mobileapp.vehicle;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvatra.ads.mobileapp.vehicle.databinding.VehicleActivityAdsReportBindingImpl;
import com.elvatra.ads.mobileapp.vehicle.databinding.VehicleActivityParkingBindingImpl;
import com.elvatra.ads.mobileapp.vehicle.databinding.VehicleActivityVocBindingImpl;
import com.elvatra.ads.mobileapp.vehicle.databinding.VehicleActivityVocItemBindingImpl;
import com.elvatra.ads.mobileapp.vehicle.databinding.VehicleActivityVocReplyBindingImpl;
import com.elvatra.ads.mobileapp.vehicle.databinding.VehicleActivityVocSupplementBindingImpl;
import com.elvatra.ads.mobileapp.vehicle.databinding.VehicleActivityVocUnsatisfiedReasonBindingImpl;
import com.elvatra.ads.mobileapp.vehicle.databinding.VehicleFragmentParkingBindingImpl;
import com.elvatra.ads.mobileapp.vehicle.databinding.VehicleIncludeCarControlBindingImpl;
import com.elvatra.ads.mobileapp.vehicle.databinding.VehicleIncludeNothingBindingImpl;
import com.elvatra.ads.mobileapp.vehicle.databinding.VehicleIncludeParkingServiceBindingImpl;
import com.elvatra.ads.mobileapp.vehicle.databinding.VehicleIncludeReportServiceBindingImpl;
import com.elvatra.ads.mobileapp.vehicle.databinding.VehicleIncludeVocServiceBindingImpl;
import com.elvatra.ads.mobileapp.vehicle.databinding.VehicleLayoutErrorViewBindingImpl;

import app.databinding.DataBinderKeys;
import app.databinding.LayoutIdLookup;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 always
   * means the layout does not belong to this module.
   */
  private static final int LAYOUT_VEHICLEACTIVITYADSREPORT = 1;

  private static final int LAYOUT_VEHICLEACTIVITYPARKING = 2;

  private static final int LAYOUT_VEHICLEACTIVITYVOC = 3;

  private static final int LAYOUT_VEHICLEACTIVITYVOCITEM = 4;

  private static final int LAYOUT_VEHICLEACTIVITYVOCREPLY = 5;

  private static final int LAYOUT_VEHICLEACTIVITYVOCSUPPLEMENT = 6;

  private static final int LAYOUT_VEHICLEACTIVITYVOCUNSATISFIEDREASON = 7;

  private static final int LAYOUT_VEHICLEFRAGMENTPARKING = 8;

  private static final int LAYOUT_VEHICLEINCLUDECARCONTROL = 9;

  private static final int LAYOUT_VEHICLEINCLUDENOTHING = 10;

  private static final int LAYOUT_VEHICLEINCLUDEPARKINGSERVICE = 11;

  private static final int LAYOUT_VEHICLEINCLUDEREPORTSERVICE = 12;

  private static final int LAYOUT_VEHICLEINCLUDEVOCSERVICE = 13;

  private static final int LAYOUT_VEHICLELAYOUTERRORVIEW = 14;

  /**
   * Keyed by R.layout id and valued by the local codes above; the initial capacity of 14 matches
   * the fourteen entries added in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Example: binding vehicle_activity_parking looks up its R id, gets 2, and takes the
    // LAYOUT_VEHICLEACTIVITYPARKING case in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vehicle_activity_ads_report, LAYOUT_VEHICLEACTIVITYADSREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vehicle_activity_parking, LAYOUT_VEHICLEACTIVITYPARKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vehicle_activity_voc, LAYOUT_VEHICLEACTIVITYVOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vehicle_activity_voc_item, LAYOUT_VEHICLEACTIVITYVOCITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vehicle_activity_voc_reply, LAYOUT_VEHICLEACTIVITYVOCREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vehicle_activity_voc_supplement, LAYOUT_VEHICLEACTIVITYVOCSUPPLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vehicle_activity_voc_unsatisfied_reason, LAYOUT_VEHICLEACTIVITYVOCUNSATISFIEDREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vehicle_fragment_parking, LAYOUT_VEHICLEFRAGMENTPARKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vehicle_include_car_control, LAYOUT_VEHICLEINCLUDECARCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vehicle_include_nothing, LAYOUT_VEHICLEINCLUDENOTHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vehicle_include_parking_service, LAYOUT_VEHICLEINCLUDEPARKINGSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vehicle_include_report_service, LAYOUT_VEHICLEINCLUDEREPORTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vehicle_include_voc_service, LAYOUT_VEHICLEINCLUDEVOCSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vehicle_layout_error_view, LAYOUT_VEHICLELAYOUTERRORVIEW);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Converts the framework's R.layout id into the small code the switch below expects.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout id gives 0 and falls through to return null without reading the view's
    // tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag is treated as an error and throws, rather than being
      // treated as a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VEHICLEACTIVITYADSREPORT: {
          // Only the _0 tag is accepted; any other value, such as a tag from a different layout,
          // throws with the received tag in the message. Every case below repeats this pattern
          // with its own layout name.
          if ("layout/vehicle_activity_ads_report_0".equals(tag)) {
            return new VehicleActivityAdsReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vehicle_activity_ads_report is invalid. Received: " + tag);
        }
        case  LAYOUT_VEHICLEACTIVITYPARKING: {
          if ("layout/vehicle_activity_parking_0".equals(tag)) {
            return new VehicleActivityParkingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vehicle_activity_parking is invalid. Received: " + tag);
        }
        case  LAYOUT_VEHICLEACTIVITYVOC: {
          if ("layout/vehicle_activity_voc_0".equals(tag)) {
            return new VehicleActivityVocBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vehicle_activity_voc is invalid. Received: " + tag);
        }
        case  LAYOUT_VEHICLEACTIVITYVOCITEM: {
          if ("layout/vehicle_activity_voc_item_0".equals(tag)) {
            return new VehicleActivityVocItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vehicle_activity_voc_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VEHICLEACTIVITYVOCREPLY: {
          if ("layout/vehicle_activity_voc_reply_0".equals(tag)) {
            return new VehicleActivityVocReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vehicle_activity_voc_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_VEHICLEACTIVITYVOCSUPPLEMENT: {
          if ("layout/vehicle_activity_voc_supplement_0".equals(tag)) {
            return new VehicleActivityVocSupplementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vehicle_activity_voc_supplement is invalid. Received: " + tag);
        }
        case  LAYOUT_VEHICLEACTIVITYVOCUNSATISFIEDREASON: {
          if ("layout/vehicle_activity_voc_unsatisfied_reason_0".equals(tag)) {
            return new VehicleActivityVocUnsatisfiedReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vehicle_activity_voc_unsatisfied_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_VEHICLEFRAGMENTPARKING: {
          if ("layout/vehicle_fragment_parking_0".equals(tag)) {
            return new VehicleFragmentParkingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vehicle_fragment_parking is invalid. Received: " + tag);
        }
        case  LAYOUT_VEHICLEINCLUDECARCONTROL: {
          if ("layout/vehicle_include_car_control_0".equals(tag)) {
            return new VehicleIncludeCarControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vehicle_include_car_control is invalid. Received: " + tag);
        }
        case  LAYOUT_VEHICLEINCLUDENOTHING: {
          if ("layout/vehicle_include_nothing_0".equals(tag)) {
            return new VehicleIncludeNothingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vehicle_include_nothing is invalid. Received: " + tag);
        }
        case  LAYOUT_VEHICLEINCLUDEPARKINGSERVICE: {
          if ("layout/vehicle_include_parking_service_0".equals(tag)) {
            return new VehicleIncludeParkingServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vehicle_include_parking_service is invalid. Received: " + tag);
        }
        case  LAYOUT_VEHICLEINCLUDEREPORTSERVICE: {
          if ("layout/vehicle_include_report_service_0".equals(tag)) {
            return new VehicleIncludeReportServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vehicle_include_report_service is invalid. Received: " + tag);
        }
        case  LAYOUT_VEHICLEINCLUDEVOCSERVICE: {
          if ("layout/vehicle_include_voc_service_0".equals(tag)) {
            return new VehicleIncludeVocServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vehicle_include_voc_service is invalid. Received: " + tag);
        }
        case  LAYOUT_VEHICLELAYOUTERRORVIEW: {
          if ("layout/vehicle_layout_error_view_0".equals(tag)) {
            return new VehicleLayoutErrorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vehicle_layout_error_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every code from
    // 1 to 14 has a case that returns or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Handles layouts whose root is several views; a null or empty array returns null before any
    // lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked, and even for a known layout the method then returns
      // null, so this path never builds a binding for this module's layouts.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag is answered like an unknown one, with 0.
    if (tag == null) {
      return 0;
    }
    // The shared table maps tag strings to layout ids; the cast expects Integer values, and a tag
    // with no entry gives 0.
    Integer tmpVal = (Integer) LayoutIdLookup.layoutNames.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Returns null when localId has no entry in DataBinderKeys.sparseNames.
    String tmpVal = (String) DataBinderKeys.sparseNames.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added; they cover bindings from the base
    // adapters library, an SDK package and the common module, which this mapper cannot resolve
    // itself.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.huawei.releaseadssdk.DataBinderMapperImpl());
    result.add(new com.elvatra.ads.mobileapp.common.DataBinderMapperImpl());
    return result;
  }
}
