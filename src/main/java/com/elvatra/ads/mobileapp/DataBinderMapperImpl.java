/*
 * Resolves data-binding layouts for this module. getDataBinder turns a layout resource id into a
 * local index through layoutIds, checks the root view's tag and builds the matching binding.
 * getLayoutId and convertBrIdToString answer reverse lookups from shared static maps.
 * collectDependencies lists the other modules' mappers, which the framework merges with this one.
 */
package com.elvatra.ads.mobileapp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvatra.ads.mobileapp.databinding.MainActivityMainBindingImpl;

import java.util.ArrayList;
import java.util.List;

import bindinglookup.InnerBrLookup;
import bindinglookup.InnerLayoutIdLookup;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to this module's internal binding indices.
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    // Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, and the > 0
    // checks below read 0 as a layout that is not handled here.
    layoutIds.put(R.layout.main_activity_main, 1);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the tag main_activity_main_0 is accepted; any other tag on this layout's root
          // view throws instead of returning null.
          if ("layout/main_activity_main_0".equals(tag)) {
            return new MainActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_main is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null tag, or one missing from the lookup map, gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays, and layouts missing from layoutIds, give null; a known layout whose
    // first view has no tag throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.huawei.releaseadssdk.DataBinderMapperImpl());
    result.add(new com.elvatra.ads.mobileapp.common.DataBinderMapperImpl());
    result.add(new com.elvatra.ads.mobileapp.discovery.DataBinderMapperImpl());
    result.add(new com.elvatra.ads.mobileapp.mine.DataBinderMapperImpl());
    result.add(new com.elvatra.ads.mobileapp.user.DataBinderMapperImpl());
    result.add(new com.elvatra.ads.mobileapp.vehicle.DataBinderMapperImpl());
    return result;
  }
}
