/*
 * Holder of the four SideLine values, left, top, right and bottom, that DRecycleViewDivider reads
 * for one item.
 */
package com.huawei.ads.uavp.viewcommon.itemdecoration;

public class Divider {

    private final SideLine mLeftSideLine;

    private final SideLine mTopSideLine;

    private final SideLine mRightSideLine;

    private final SideLine mBottomSideLine;

    /**
     * Arguments are stored as given, without null checks, and the decoration expects all four to
     * be set.
     */
    public Divider(SideLine leftSideLine, SideLine topSideLine, SideLine rightSideLine, SideLine bottomSideLine) {
        this.mLeftSideLine = leftSideLine;
        this.mTopSideLine = topSideLine;
        this.mRightSideLine = rightSideLine;
        this.mBottomSideLine = bottomSideLine;
    }

    public SideLine getBottomSideLine() {
        return mBottomSideLine;
    }

    public SideLine getLeftSideLine() {
        return mLeftSideLine;
    }

    public SideLine getRightSideLine() {
        return mRightSideLine;
    }

    public SideLine getTopSideLine() {
        return mTopSideLine;
    }
}
