/*
 * Node of KdTree, keyed by its center point: KdTree.Builder sorts nodes on the point's x or y to
 * pick children, and search measures distances from it, while element id, type and an untyped data
 * payload just ride along.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.human_global_path;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

public class KdTreeNode {
    /**
     * Element ID
     */
    private long mElementId;
    /**
     * ElementType
     */
    private int mElementType;
    /**
     * Center point
     */
    @NonNull
    private UAvpPoint mCenterPoint;

    /**
     * Set by the builder to the subtree of nodes sorted before this one on the split axis at its
     * depth.
     */
    private KdTreeNode mLeft;

    private KdTreeNode mRight;

    /**
     * Untyped payload; callers must cast it back themselves.
     */
    private Object mData;

    public KdTreeNode(long elementId, int elementType, @NonNull UAvpPoint centerPoint) {
        this.mElementId = elementId;
        this.mElementType = elementType;
        this.mCenterPoint = centerPoint;
    }

    @NonNull
    public UAvpPoint getCenterPoint() {
        return mCenterPoint;
    }

    /**
     * The tree is not rebuilt here, so split order stays as fixed by the point at build time.
     */
    public void setCenterPoint(@NonNull UAvpPoint centerPoint) {
        mCenterPoint = centerPoint;
    }

    public Object getData() {
        return mData;
    }

    public long getElementId() {
        return mElementId;
    }

    public int getElementType() {
        return mElementType;
    }

    public KdTreeNode getLeft() {
        return mLeft;
    }

    public KdTreeNode getRight() {
        return mRight;
    }

    public void setData(Object data) {
        mData = data;
    }

    public void setElementId(long elementId) {
        mElementId = elementId;
    }

    public void setElementType(int elementType) {
        mElementType = elementType;
    }

    /**
     * Overwrites any existing child, so a node passed into a second build gets new children.
     */
    public void setLeft(KdTreeNode left) {
        mLeft = left;
    }

    public void setRight(KdTreeNode right) {
        mRight = right;
    }
}
