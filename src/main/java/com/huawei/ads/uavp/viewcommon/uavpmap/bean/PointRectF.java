package com.huawei.ads.uavp.viewcommon.uavpmap.bean;

/**
 * Point Rect, used in calculate scope, based on DrawRect
 *
 */
public class PointRectF {
    /**
     * Fields are public and held by reference; set and the constructor store the given points
     * without copying, so later changes to those points show here.
     */
    public UAvpPoint left;

    public UAvpPoint top;

    public UAvpPoint right;

    public UAvpPoint bottom;

    /**
     * Constructor
     */
    public PointRectF() {
    }

    /**
     * Set the point rectangle
     *
     * @param left   left
     * @param top    top
     * @param right  right
     * @param bottom bottom
     */
    public void set(UAvpPoint left, UAvpPoint top, UAvpPoint right, UAvpPoint bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Constructor
     *
     * @param left   left
     * @param top    top
     * @param right  right
     * @param bottom bottom
     */
    public PointRectF(UAvpPoint left, UAvpPoint top, UAvpPoint right, UAvpPoint bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
