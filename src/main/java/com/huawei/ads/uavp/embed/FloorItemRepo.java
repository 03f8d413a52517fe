/*
 * Callers fill sourceItems, then call snapshotItems before handing snapshot to the list.
 */
package com.huawei.ads.uavp.embed;

import com.huawei.ads.uavp.sdksource.widget.CollectionWidget;

import java.util.ArrayList;
import java.util.List;

/**
 * The favorites that the search-and-collection panel lists: the items as they come in, the copy
 * that the list shows, and the task the panel searches for.
 */
public final class FloorItemRepo {
    public final List<CollectionWidget.CollectionItem> sourceItems = new ArrayList<>();

    public List<CollectionWidget.CollectionItem> snapshot = new ArrayList<>();

    public FloorTaskInfo host;

    /**
     * Takes a new copy of the items for the list, so the list never shares the changing source.
     */
    public void snapshotItems() {
        // A shallow copy: the list is new but the items are shared, so a change to one item shows
        // in both lists.
        snapshot = new ArrayList<>(sourceItems);
    }
}
