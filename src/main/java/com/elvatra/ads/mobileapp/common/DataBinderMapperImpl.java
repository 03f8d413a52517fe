/*
 * Builds the binding object for five common-module screens from a layout id and its inflated root
 * view, and answers the data binding library's tag and id lookups through the bindinglookup
 * tables. getDataBinder first maps the resource id to a local number from 1 to 5 through
 * layoutIdMap. It then checks that the root view's tag names the same layout before constructing
 * the binding. A layout this mapper does not know gives null, so one of the mappers from
 * collectDependencies can answer instead.
 */
package com.elvatra.ads.mobileapp.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvatra.ads.mobileapp.common.databinding.CommonActivityCheckSafeCodeBindingImpl;
import com.elvatra.ads.mobileapp.common.databinding.CommonActivityCheckSmsBindingImpl;
import com.elvatra.ads.mobileapp.common.databinding.CommonActivityCheckSmsSafeBindingImpl;
import com.elvatra.ads.mobileapp.common.databinding.CommonActivitySafeCodeBindingImpl;
import com.elvatra.ads.mobileapp.common.databinding.CommonActivityShowWebBindingImpl;

import java.util.ArrayList;
import java.util.List;

import bindinglookup.InnerBrLookup;
import bindinglookup.InnerLayoutIdLookup;

/**
 * Maps the common module's data-bound layouts to their binding classes and chains to the mappers
 * of its dependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers start at 1 because SparseIntArray.get gives 0 for a missing key, and
     * getDataBinder reads 0 as a layout it does not handle.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(5);

    static {
        layoutIdMap.put(R.layout.common_activity_check_safe_code, 1);
        layoutIdMap.put(R.layout.common_activity_check_sms, 2);
        layoutIdMap.put(R.layout.common_activity_check_sms_safe, 3);
        layoutIdMap.put(R.layout.common_activity_safe_code, 4);
        layoutIdMap.put(R.layout.common_activity_show_web, 5);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag confirms which layout the root view came from; an untagged root throws
            // rather than binding views of another layout.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1:
                    // The tag must be exactly layout/<name>_0; any other tag on a known layout
                    // throws IllegalArgumentException naming the tag received.
                    if ("layout/common_activity_check_safe_code_0".equals(tag)) {
                        return new CommonActivityCheckSafeCodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for common_activity_check_safe_code is invalid. Received: " + tag);
                case 2:
                    if ("layout/common_activity_check_sms_0".equals(tag)) {
                        return new CommonActivityCheckSmsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for common_activity_check_sms is invalid. Received: " + tag);
                case 3:
                    if ("layout/common_activity_check_sms_safe_0".equals(tag)) {
                        return new CommonActivityCheckSmsSafeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for common_activity_check_sms_safe is invalid. Received: " + tag);
                case 4:
                    if ("layout/common_activity_safe_code_0".equals(tag)) {
                        return new CommonActivitySafeCodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for common_activity_safe_code is invalid. Received: " + tag);
                case 5:
                    if ("layout/common_activity_show_web_0".equals(tag)) {
                        return new CommonActivityShowWebBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for common_activity_show_web is invalid. Received: " + tag);
                // Unreachable with the current map, whose values are only 1 to 5.
                default:
                    break;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // None of these layouts is bound from several root views, so the array form builds nothing
        // here.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The table also covers the main and user layouts, not only the five built here, so this
        // answers for tags whose binding another mapper creates; an unknown tag gives 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 (_all) has a name; every other id gives null.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        // Chains to the base adapters mapper so its layouts and ids are resolved as well.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
