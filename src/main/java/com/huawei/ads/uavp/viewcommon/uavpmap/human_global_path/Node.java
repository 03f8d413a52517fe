package com.huawei.ads.uavp.viewcommon.uavpmap.human_global_path;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementLane;

/**
 * A* algorithm node
 * f(n) = g(n) + h(n), the sum of path cost and heuristic cost
 */
public class Node {
    /**
     * Lane of this node
     */
    @NonNull
    private final ElementLane mLane;
    /**
     * f(n) = g(n) + h(n), the total cost used by the A* algorithm
     */
    public double mF;
    /**
     * g(n), which means the path cost from the start node to node n
     */
    public double mG;
    /**
     * h(n), which means the estimated path cost from node n to the target
     */
    public double mH;

    private Node mParent;

    public Node(@NonNull ElementLane lane, double costG, double costH, Node parent) {
        this.mLane = lane;
        this.mG = costG;
        this.mH = costH;
        // f is fixed at construction; after changing mG or mH, callers must update mF themselves.
        this.mF = costG + costH;
        this.mParent = parent;
    }

    @NonNull
    public ElementLane getLane() {
        return mLane;
    }

    public Node getParent() {
        return mParent;
    }

    public void setParent(Node parent) {
        mParent = parent;
    }

    /**
     * The hash code is derived from the lane id, so two equal nodes land in the same
     * bucket of hash collections.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(mLane.getId());
    }

    /**
     * Two nodes are equal when their lanes share an id, whatever their costs or parents.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof Node) {
            return this.mLane.getId() == ((Node) obj).mLane.getId();
        }
        return super.equals(obj);
    }

}
