/*
 * Turns Android layout resource ids from this module into their generated binding classes, and
 * answers the framework's tag, id-name and dependency queries. A static block fills
 * INTERNAL_LAYOUT_ID_LOOKUP once, mapping each R.layout id to a local index from 1 to 14, and both
 * getDataBinder overloads read that table first. The single-view overload then requires the root
 * view's tag to equal the expected layout string before it builds a binding, and it throws when
 * the tag is absent or different. getLayoutId and convertBrIdToString delegate to the shared
 * LayoutIdRegistry and BrIdRegistry, and collectDependencies returns three other mappers.
 */
package com.elvatra.ads.mobileapp.mine;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvatra.ads.mobileapp.mine.databinding.MineActivityAccountInfoBindingImpl;
import com.elvatra.ads.mobileapp.mine.databinding.MineActivityCarsInfoBindingImpl;
import com.elvatra.ads.mobileapp.mine.databinding.MineActivityEditNickNameBindingImpl;
import com.elvatra.ads.mobileapp.mine.databinding.MineActivityEditProfileBindingImpl;
import com.elvatra.ads.mobileapp.mine.databinding.MineActivityIssueBindingImpl;
import com.elvatra.ads.mobileapp.mine.databinding.MineActivityMyPublishBindingImpl;
import com.elvatra.ads.mobileapp.mine.databinding.MineActivityPermissionsBindingImpl;
import com.elvatra.ads.mobileapp.mine.databinding.MineActivityPrivacyBindingImpl;
import com.elvatra.ads.mobileapp.mine.databinding.MineActivitySettingsBindingImpl;
import com.elvatra.ads.mobileapp.mine.databinding.MineActivityVersionBindingImpl;
import com.elvatra.ads.mobileapp.mine.databinding.MineFragmentMineBindingImpl;
import com.elvatra.ads.mobileapp.mine.databinding.MineFragmentPublishBindingImpl;
import com.elvatra.ads.mobileapp.mine.databinding.MineItemCarListBindingImpl;
import com.elvatra.ads.mobileapp.mine.databinding.MineLayoutCarDetailedInfoBindingImpl;

import java.util.ArrayList;
import java.util.List;

import binding.BrIdRegistry;
import binding.LayoutIdRegistry;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept
   * to mean that a layout does not belong to this module.
   */
  private static final int LAYOUT_MINEACTIVITYACCOUNTINFO = 1;

  private static final int LAYOUT_MINEACTIVITYCARSINFO = 2;

  private static final int LAYOUT_MINEACTIVITYEDITNICKNAME = 3;

  private static final int LAYOUT_MINEACTIVITYEDITPROFILE = 4;

  private static final int LAYOUT_MINEACTIVITYISSUE = 5;

  private static final int LAYOUT_MINEACTIVITYMYPUBLISH = 6;

  private static final int LAYOUT_MINEACTIVITYPERMISSIONS = 7;

  private static final int LAYOUT_MINEACTIVITYPRIVACY = 8;

  private static final int LAYOUT_MINEACTIVITYSETTINGS = 9;

  private static final int LAYOUT_MINEACTIVITYVERSION = 10;

  private static final int LAYOUT_MINEFRAGMENTMINE = 11;

  private static final int LAYOUT_MINEFRAGMENTPUBLISH = 12;

  private static final int LAYOUT_MINEITEMCARLIST = 13;

  private static final int LAYOUT_MINELAYOUTCARDETAILEDINFO = 14;

  /**
   * The initial capacity of 14 matches the fourteen entries put in the static block below, so the
   * array does not need to grow while it is filled.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Keys are generated R.layout resource ids and values are the local constants above, which the
    // switch in getDataBinder uses as case labels.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_account_info, LAYOUT_MINEACTIVITYACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_cars_info, LAYOUT_MINEACTIVITYCARSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_edit_nick_name, LAYOUT_MINEACTIVITYEDITNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_edit_profile, LAYOUT_MINEACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_issue, LAYOUT_MINEACTIVITYISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_my_publish, LAYOUT_MINEACTIVITYMYPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_permissions, LAYOUT_MINEACTIVITYPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_privacy, LAYOUT_MINEACTIVITYPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_settings, LAYOUT_MINEACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_version, LAYOUT_MINEACTIVITYVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_mine, LAYOUT_MINEFRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_publish, LAYOUT_MINEFRAGMENTPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_car_list, LAYOUT_MINEITEMCARLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_layout_car_detailed_info, LAYOUT_MINELAYOUTCARDETAILEDINFO);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table yields 0, skips the whole block and ends at return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a known layout whose root has no tag fails with
      // RuntimeException rather than with the per-layout tag error.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MINEACTIVITYACCOUNTINFO: {
          // Trace: layoutId R.layout.mine_activity_account_info maps to index 1, and a root tagged
          // layout/mine_activity_account_info_0 gets a MineActivityAccountInfoBindingImpl. Because
          // equals is called on the literal, a tag that is not a String simply fails the
          // comparison.
          if ("layout/mine_activity_account_info_0".equals(tag)) {
            return new MineActivityAccountInfoBindingImpl(component, view);
          }
          // Any other tag, such as the tag of a different layout, throws here instead of falling
          // through to return null.
          throw new IllegalArgumentException("The tag for mine_activity_account_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYCARSINFO: {
          if ("layout/mine_activity_cars_info_0".equals(tag)) {
            return new MineActivityCarsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_cars_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYEDITNICKNAME: {
          if ("layout/mine_activity_edit_nick_name_0".equals(tag)) {
            return new MineActivityEditNickNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_edit_nick_name is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYEDITPROFILE: {
          if ("layout/mine_activity_edit_profile_0".equals(tag)) {
            return new MineActivityEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYISSUE: {
          if ("layout/mine_activity_issue_0".equals(tag)) {
            return new MineActivityIssueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_issue is invalid. Received: " + tag);
        }
        // Every case follows the same pattern, where the tag must be layout/<layout name>_0 or the
        // case throws, so a new layout needs a constant, a table entry and a case like this one.
        case  LAYOUT_MINEACTIVITYMYPUBLISH: {
          if ("layout/mine_activity_my_publish_0".equals(tag)) {
            return new MineActivityMyPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_my_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYPERMISSIONS: {
          if ("layout/mine_activity_permissions_0".equals(tag)) {
            return new MineActivityPermissionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_permissions is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYPRIVACY: {
          if ("layout/mine_activity_privacy_0".equals(tag)) {
            return new MineActivityPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYSETTINGS: {
          if ("layout/mine_activity_settings_0".equals(tag)) {
            return new MineActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYVERSION: {
          if ("layout/mine_activity_version_0".equals(tag)) {
            return new MineActivityVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_version is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFRAGMENTMINE: {
          if ("layout/mine_fragment_mine_0".equals(tag)) {
            return new MineFragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFRAGMENTPUBLISH: {
          if ("layout/mine_fragment_publish_0".equals(tag)) {
            return new MineFragmentPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEMCARLIST: {
          if ("layout/mine_item_car_list_0".equals(tag)) {
            return new MineItemCarListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_car_list is invalid. Received: " + tag);
        }
        // This is the last local index, 14. Adding a layout after it also means raising the table
        // capacity to keep it presized.
        case  LAYOUT_MINELAYOUTCARDETAILEDINFO: {
          if ("layout/mine_layout_car_detailed_info_0".equals(tag)) {
            return new MineLayoutCarDetailedInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_layout_car_detailed_info is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only for ids missing from the table, because every matched case either
    // returns or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, which keeps the views[0] read below
    // within range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this overload only checks that the first view carries a tag. No case
    // builds a binding from several root views, so it returns null whether or not the layout is
    // known.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not registered.
    if (tag == null) {
      return 0;
    }
    // The registry yields a boxed Integer. A null result is turned into 0 by the conditional
    // rather than being unboxed, which would throw NullPointerException.
    Integer tmpVal = LayoutIdRegistry.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // The id goes straight to the shared registry with no range check, and whatever the registry
    // returns is passed back unchanged.
    String tmpVal = BrIdRegistry.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Each call builds fresh mapper instances, and nothing is cached in this class between calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.huawei.releaseadssdk.DataBinderMapperImpl());
    result.add(new com.elvatra.ads.mobileapp.common.DataBinderMapperImpl());
    return result;
  }
}
