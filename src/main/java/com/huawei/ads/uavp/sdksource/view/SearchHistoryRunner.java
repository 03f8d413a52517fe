/*
 * Defers a navigation action on one search-history entry as a Runnable. The fragment and entry are
 * captured at construction. Kind 0 navigates the fragment to the entry's floor, and any other kind
 * navigates to its point.
 */
package com.huawei.ads.uavp.sdksource.view;

import com.huawei.ads.uavp.controlcommon.bean.bo.UAvpHistoryInfo;

/**
 * 按 kind 对历史记录条目执行 {@link UAvpSearchFragment} 的对应操作。
 *
 */
public final class SearchHistoryRunner implements Runnable {

    /**
     * Fragment
     */
    public final UAvpSearchFragment fragment;

    /**
     * 历史
     */
    public final UAvpHistoryInfo history;

    /**
     * Only 0 is treated specially. Every other value, including negatives, navigates to the point.
     */
    public final int kind;

    public SearchHistoryRunner(UAvpSearchFragment fragment, UAvpHistoryInfo history, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.history = history;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                fragment.navigateToFloor(history);
                break;
            default:
                fragment.navigateToPoint(history);
                break;

        }
    }
}
