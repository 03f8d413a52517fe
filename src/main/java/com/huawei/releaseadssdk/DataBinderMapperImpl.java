/*
 * Resolves layouts and binding-variable ids for this module's data binding, and lists four other
 * mappers as dependencies for lookups it cannot answer itself. Its own layout table holds no
 * entries, so both getDataBinder overloads end in null. convertBrIdToString reads the id-to-name
 * table in InnerBrLookup, and getLayoutId reads the tag-to-id table in InnerLayoutIdLookup.
 */
package com.huawei.releaseadssdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps a layout resource id to an internal index. It is created with capacity 0 and nothing in
     * this class fills it, so every get returns the default 0.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 4 matches the four mappers added below, and they are returned in the order
        // added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.huawei.ads.sdk.epa.DataBinderMapperImpl());
        result.add(new com.huawei.ads.uavp.sdksource.DataBinderMapperImpl());
        result.add(new com.huawei.ads.uavp.viewcommon.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get yields 0 for an absent key, which is why only a positive id counts as
        // a known layout.
        int id = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(id > 0) {
            // A known layout must arrive with a tag on its root view; an untagged root throws
            // instead of returning.
            if(view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // No binder is built here, so a known and an unknown layout both end in null.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // A null or empty array is answered with null before views[0] is read, since reading it
        // would otherwise throw.
        if (views == null || views.length == 0) {
            return null;
        }
        int id = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(id > 0) {
            // Only the first view of the array is checked for a tag.
            if(views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // HashMap accepts null as a key, so this early return keeps a null tag from matching any
        // entry and gives 0, the no-layout value.
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxing a null Integer would throw, so a tag that is not in the table maps to 0
        // explicitly.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids outside 0 to 33 are not in the table, and SparseArray.get then returns null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    public static class InnerBrLookup {
        /**
         * Capacity 34 equals the number of entries put in the static block below, ids 0 through
         * 33, with the names in alphabetical order after _all.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(34);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "cancelItem");
            sKeys.put(2, "data");
            sKeys.put(3, "destinationDesc");
            sKeys.put(4, "enabled");
            sKeys.put(5, "favorite");
            sKeys.put(6, "hiddenFirstLoading");
            sKeys.put(7, "host");
            sKeys.put(8, "hostVm");
            sKeys.put(9, "isFromSearchCity");
            sKeys.put(10, "lastInSpotData");
            sKeys.put(11, "mapInfo");
            sKeys.put(12, "onBackClick");
            sKeys.put(13, "onCollectTagClick");
            sKeys.put(14, "onGotoOrderDetailsClick");
            sKeys.put(15, "onItemClick");
            sKeys.put(16, "onParkingClick");
            sKeys.put(17, "onSearchClick");
            sKeys.put(18, "searchClick");
            sKeys.put(19, "showChargeView");
            sKeys.put(20, "showEmptyView");
            sKeys.put(21, "showErrorView");
            sKeys.put(22, "showFavoriteList");
            sKeys.put(23, "showFloorFloatCard");
            sKeys.put(24, "showLoading");
            sKeys.put(25, "showLoadingView");
            sKeys.put(26, "showRefreshingBanner");
            sKeys.put(27, "showRetryBanner");
            sKeys.put(28, "showSummonDetail");
            sKeys.put(29, "task");
            sKeys.put(30, "upsertItem");
            sKeys.put(31, "v");
            sKeys.put(32, "view");
            sKeys.put(33, "vm");
        }

        private InnerBrLookup() {
        }
    }

    public static class InnerLayoutIdLookup {
        /**
         * Tag-to-layout-id table, created empty with capacity 0. getLayoutId returns 0 for any tag
         * not present here.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

        private InnerLayoutIdLookup() {
        }
    }
}
