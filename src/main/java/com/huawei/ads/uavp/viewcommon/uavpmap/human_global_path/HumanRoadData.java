/*
 * Bundles a route with a set of kd-tree nodes and a start node, all fixed at construction and
 * handed back unchanged by the getters; the caller's set is stored as given, not copied, so later
 * changes to it show through getTipsKdTreeNodeSet.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.human_global_path;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementRoute;

import java.util.Set;

/**
 * Road Model
 */
public class HumanRoadData {

    /**
     * Route
     */
    private final ElementRoute mRoute;
    /**
     * Tips kdtree node collection
     */
    private final Set<KdTreeNode> mTipsKdTreeNodeSet;
    /**
     * Starting point kdtree node
     */
    private final KdTreeNode mReachableStart;

    /**
     * Nothing is checked here; only the route is marked non-null, so the set and start node may be
     * null.
     */
    public HumanRoadData(@NonNull ElementRoute route, Set<KdTreeNode> tipsKdTreeNodeSet,
                         KdTreeNode reachableStart) {
        this.mRoute = route;
        this.mTipsKdTreeNodeSet = tipsKdTreeNodeSet;
        this.mReachableStart = reachableStart;
    }

    public KdTreeNode getReachableStart() {
        return mReachableStart;
    }

    @NonNull
    public ElementRoute getRoute() {
        return mRoute;
    }

    public Set<KdTreeNode> getTipsKdTreeNodeSet() {
        return mTipsKdTreeNodeSet;
    }


}
