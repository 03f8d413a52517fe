/*
 * Maps layout resource ids to binding classes for the discovery module. A layout id is first
 * turned into a local constant, and then the root view's tag must match the expected layout tag
 * before the matching binding implementation is built; layouts it does not know yield null.
 * Tag-to-layout and id-to-name lookups go to separate lookup tables, and three other mappers are
 * returned as dependencies.
 */
package com.elvatra.ads.mobileapp.discovery;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvatra.ads.mobileapp.discovery.databinding.DiscoveryActivityPostVideoBindingImpl;
import com.elvatra.ads.mobileapp.discovery.databinding.DiscoveryActivityPreviewVideoBindingImpl;
import com.elvatra.ads.mobileapp.discovery.databinding.DiscoveryFragmentBaseBindingImpl;
import com.elvatra.ads.mobileapp.discovery.databinding.DiscoveryFragmentDiscoveryBindingImpl;

import bindinglookup.DiscoveryLayoutIdLookup;
import bindinglookup.DiscoveryBrLookup;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DISCOVERYACTIVITYPOSTVIDEO = 1;

  private static final int LAYOUT_DISCOVERYACTIVITYPREVIEWVIDEO = 2;

  private static final int LAYOUT_DISCOVERYFRAGMENTBASE = 3;

  private static final int LAYOUT_DISCOVERYFRAGMENTDISCOVERY = 4;

  /**
   * SparseIntArray.get returns 0 for an absent key, so the local constants start at 1 and a result
   * of 0 means this mapper does not handle the layout.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discovery_activity_post_video, LAYOUT_DISCOVERYACTIVITYPOSTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discovery_activity_preview_video, LAYOUT_DISCOVERYACTIVITYPREVIEWVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discovery_fragment_base, LAYOUT_DISCOVERYFRAGMENTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discovery_fragment_discovery, LAYOUT_DISCOVERYFRAGMENTDISCOVERY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view with no tag throws before any case is tried, even when the layout is a known one.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DISCOVERYACTIVITYPOSTVIDEO: {
          // The tag must be exactly the layout name followed by the _0 suffix; for example, a
          // post-video layout whose view carries the preview-video tag throws
          // IllegalArgumentException instead of returning null.
          if ("layout/discovery_activity_post_video_0".equals(tag)) {
            return new DiscoveryActivityPostVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for discovery_activity_post_video is invalid. Received: " + tag);
        }
        case  LAYOUT_DISCOVERYACTIVITYPREVIEWVIDEO: {
          if ("layout/discovery_activity_preview_video_0".equals(tag)) {
            return new DiscoveryActivityPreviewVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for discovery_activity_preview_video is invalid. Received: " + tag);
        }
        case  LAYOUT_DISCOVERYFRAGMENTBASE: {
          if ("layout/discovery_fragment_base_0".equals(tag)) {
            return new DiscoveryFragmentBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for discovery_fragment_base is invalid. Received: " + tag);
        }
        case  LAYOUT_DISCOVERYFRAGMENTDISCOVERY: {
          if ("layout/discovery_fragment_discovery_0".equals(tag)) {
            return new DiscoveryFragmentDiscoveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for discovery_fragment_discovery is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids that are not in the table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // views[0] is read below, so a null or empty array has to be rejected first.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // A known layout with a tagged view also ends up here, so every call that does not throw
    // returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for a tag that is not in the lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = DiscoveryLayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return DiscoveryBrLookup.brIdNames.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.huawei.releaseadssdk.DataBinderMapperImpl());
    result.add(new com.elvatra.ads.mobileapp.common.DataBinderMapperImpl());
    return result;
  }
}
