package com.huawei.ads.uavp.viewcommon.uavpmap.bean;

import android.graphics.Bitmap;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnMarkerTouchListener;

/**
 * Data of a map marker
 */
public class MarkerData {
    /**
     * The same RectF is handed out by getRectF, so callers change the marker bounds in place.
     */
    private final RectF mRectF = new RectF();
    /**
     * The bitmap is fixed at construction; a marker needs a new instance to change its image.
     */
    private final Bitmap mBitmap;
    private boolean mIsUpdatePosition;
    private boolean mIsHide;
    private Object mExtra;
    private String mMark;
    /**
     * May be null when no touch handling is set; callers must check before use.
     */
    private OnMarkerTouchListener mTouchListener;

    /**
     * Constructor
     *
     * @param bitmap bitmap
     */
    public MarkerData(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    /**
     * Gets the bitmap
     * @return bitmap
     */
    public Bitmap getBitmap() {
        return mBitmap;
    }

    /**
     * Gets the extra object
     * @return Object
     */
    public Object getExtra() {
        return mExtra;
    }

    /**
     * Gets the String mark
     * @return String
     */
    public String getMark() {
        return mMark;
    }

    /**
     * Gets the marker rect
     * @return rect
     */
    @NonNull
    public RectF getRectF() {
        return mRectF;
    }

    /**
     * Gets the marker touch listener
     * @return touch listener
     */
    public OnMarkerTouchListener getTouchListener() {
        return mTouchListener;
    }

    /**
     * Judge the marker is hide
     * @return isHide or not
     */
    public boolean isHide() {
        return mIsHide;
    }

    /**
     * Judge the marker is updatePosition or not
     * @return isUpdatePosition or not
     */
    public boolean isUpdatePosition() {
        return mIsUpdatePosition;
    }

    /**
     * Set the extra object
     * @param extra extra
     */
    public void setExtra(Object extra) {
        mExtra = extra;
    }

    /**
     * Set the isHide
     * @param hide isHide
     */
    public void setHide(boolean hide) {
        mIsHide = hide;
    }

    /**
     * Set the mark
     * @param mark String
     */
    public void setMark(String mark) {
        mMark = mark;
    }

    /**
     * Set the marker touch listener
     * @param touchListener touch listener
     */
    public void setTouchListener(OnMarkerTouchListener touchListener) {
        mTouchListener = touchListener;
    }

    /**
     * Set the UpdatePosition
     * @param ifUpdatePosition isUpdatePosition
     */
    public void setUpdatePosition(boolean ifUpdatePosition) {
        mIsUpdatePosition = ifUpdatePosition;
    }

}
