/*
 * Maps this module's data-binding layout ids and binding-variable ids to binding objects and
 * names. It also hands the data-binding runtime the mappers of three other modules through
 * collectDependencies. Neither getDataBinder overload ever builds a binding: each returns null, or
 * throws when the layout id is in the internal table and the view has no tag. Name lookups read
 * two static tables, InnerBrLookup and InnerLayoutIdLookup.
 */
package com.huawei.ads.sdk.epa;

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
     * Maps a layout id to a local id. It starts empty and nothing in this class adds to it, so get
     * returns the SparseIntArray default 0 for every id and the tag checks below are skipped.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only a positive local id marks a known layout; for such a layout a view without a tag is
        // rejected.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw ends here, so this overload hands back no binding.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, which would otherwise throw.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; the rest of the array is not read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0 without touching the HashMap.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // A missing key gives null, which becomes 0 here rather than being unboxed, which would
        // throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id outside the table: for example 31 gives "v" and
        // 34 gives null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Builds a new list of new mapper instances on every call, in the order added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.huawei.ads.uavp.sdksource.DataBinderMapperImpl());
        result.add(new com.huawei.ads.uavp.viewcommon.DataBinderMapperImpl());
        return result;
    }

    public static class InnerBrLookup {
        /**
         * Binding-variable ids 0 to 33 mapped to their names; capacity 34 matches the number of
         * entries put in the static block.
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

        /**
         * Private so the class only serves as a holder for the static table.
         */
        private InnerBrLookup() {}
    }

    public static class InnerLayoutIdLookup {
        /**
         * Layout tag to layout id. It is created empty and is public, so getLayoutId returns 0 for
         * every tag unless other code fills it.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

        private InnerLayoutIdLookup() {}
    }
}
