/*
 * Throttles repeated taps with four independent static timers: bubble clicks within 500 ms,
 * collection-list edits within 1000 ms, collection-tag clicks within 300 ms, and repeat clicks on
 * the same view id within 1000 ms are reported as too quick. Each check records the time only when
 * it accepts a click, so the window runs from the last accepted click, not the last attempt. The
 * timers start at 0, so the first call of each check passes.
 */
package com.huawei.ads.uavp.uavpbase.utils;

import com.huawei.ads.uavp.uavpbase.log.Log;

/**
 * 按钮防重复点击的处理记录
 */
public class ViewClickUtil {
    private static final int CLICK_INTERVAL = 1000;
    private static final int CLICK_INTERVAL_2 = 500;
    private static final int CLICK_FAVORITE_TAG = 300;
    private static final String TAG = "ViewClickUtils";

    private static long sFirstClickTime = 0;
    private static long sFirstBubbleClickTime = 0;
    private static long sFirstCollectionListEditClickTime = 0;
    private static long sFirstCollectionTagClickTime = 0;
    /**
     * Id of the view whose click isClickTooQuick last accepted; starts at 0, a value that method
     * never stores.
     */
    private static int sLastViewId;

    /**
     * 判断气泡点击是否过快
     *
     * @return true 过快返回 true
     */
    public static boolean isClickBubbleTooQuick() {
        long currTime = System.currentTimeMillis();
        // Example: accepted at t=1000, a tap at 1400 gives 400 < 500 and is rejected without
        // moving the timer, so a tap at 1600 gives 600 and is accepted.
        long currTimeInterval = currTime - sFirstBubbleClickTime;
        if (currTimeInterval < CLICK_INTERVAL_2) {
            Log.i(TAG, "按钮点击过快");
            return true;
        }
        sFirstBubbleClickTime = currTime;
        return false;
    }

    /**
     * 判断是否快速点击同一个 viewId
     *
     * @param viewId 被点击的 view 的 id
     * @return true 是快速点击
     */
    public static boolean isClickTooQuick(int viewId) {
        // An id of 0 is logged and let through without touching sLastViewId or the timer.
        if (viewId == 0) {
            Log.e(TAG, "isClickTooQuick viewId = 0");
            return false;
        }
        long currTime = System.currentTimeMillis();
        // Math.abs keeps the gap non-negative if the system clock moves backwards, which the other
        // checks do not do.
        long currTimeInterval = Math.abs(currTime - sFirstClickTime);
        Log.i(TAG, " currTime : ", currTime, " currClickInterval ", currTimeInterval);
        Log.i(TAG, " sLastViewId : ", sLastViewId, " viewId ", viewId);
        // Only consecutive clicks on the same id are throttled: view 5 at t=0 accepted, view 5 at
        // 800 rejected, view 7 at 900 accepted, view 5 at 950 accepted, because switching id
        // resets both the id and the timer.
        if (viewId != sLastViewId) { //快速点击不同的两个view时，不阻断
            sLastViewId = viewId;
            sFirstClickTime = currTime;
            return false;
        } else { // 短期内，连续点击相同viewId 的view
            Log.i(TAG, " 按钮点击过快：", viewId, " currClickInterval ", currTimeInterval,
                " sFirstClickTime ", sFirstClickTime, " currTime ", currTime);
            if (currTimeInterval < CLICK_INTERVAL) {
                Log.i(TAG, viewId, " 按钮点击过快：");
                return true;
            }
            // Reached only when the same view is clicked after the window has passed; restarts the
            // window from now.
            sFirstClickTime = currTime;
        }
        return false;
    }

    /**
     * 点击是否过快，用于收藏列表编辑
     *
     * @return true 过快返回 true
     */
    public static boolean isClickedCollectionListEditTooQuick() {
        long currTime = System.currentTimeMillis();
        long currTimeInterval = currTime - sFirstCollectionListEditClickTime;
        if (currTimeInterval < CLICK_INTERVAL) {
            Log.i(TAG, "按钮点击过快");
            return true;
        }
        sFirstCollectionListEditClickTime = currTime;
        return false;
    }

    /**
     * 点击是否过快，用于 tag 收藏列表
     *
     * @return true 过快返回 true
     */
    public static boolean isClickedCollectionTagTooQuick() {
        long currTime = System.currentTimeMillis();
        long currTimeInterval = currTime - sFirstCollectionTagClickTime;
        if (currTimeInterval < CLICK_FAVORITE_TAG) {
            Log.i(TAG, "按钮点击过快");
            return true;
        }
        sFirstCollectionTagClickTime = currTime;
        return false;
    }
}
