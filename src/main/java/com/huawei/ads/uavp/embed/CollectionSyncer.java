/*
 * Keeps a live list of collection items and a separate snapshot list, with host linking the owning
 * task; snapshotItems refreshes the snapshot from the source.
 */
package com.huawei.ads.uavp.embed;

import com.huawei.ads.uavp.sdksource.widget.CollectionWidget;

import java.util.ArrayList;

/**
 * 集合条目及其快照
 *
 */
public final class CollectionSyncer 
{

    public final ArrayList<CollectionWidget.CollectionItem> sourceItems = new ArrayList<>();
    public final ArrayList<CollectionWidget.CollectionItem> snapshot = new ArrayList<>();
    public FloorTaskInfo host;

    public final void snapshotItems() 
    {
        // Clearing first means an empty source leaves an empty snapshot rather than a stale one.
        snapshot.clear();
        if (sourceItems.isEmpty()) 
        {
            return;
        }
        for (CollectionWidget.CollectionItem item : sourceItems) 
        {

            snapshot.add(item);
        }
    }
}
