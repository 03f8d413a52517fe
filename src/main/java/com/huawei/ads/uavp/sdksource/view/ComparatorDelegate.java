/*
 * Adapts two orderings to java.util.Comparator. Kind 0 sorts UAvpHistoryInfo entries through
 * UAvpSearchFragment.compareHistory, while any other kind orders KdTreeNodes through
 * KdTree.compareByDistance, with the stored UAvpPoint as the reference.
 */
package com.huawei.ads.uavp.sdksource.view;

import com.huawei.ads.uavp.controlcommon.bean.bo.UAvpHistoryInfo;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.ads.uavp.viewcommon.uavpmap.human_global_path.KdTree;
import com.huawei.ads.uavp.viewcommon.uavpmap.human_global_path.KdTreeNode;

import java.util.Comparator;

public final class ComparatorDelegate implements Comparator {
    /**
     * Holds either the fragment or the reference point, depending on kind, and stays fixed for the
     * comparator's life.
     */
    public final Object target;
    public final int kind;

    public ComparatorDelegate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public int compare(Object arg1, Object arg2) {
        switch (kind) {
            case 0:
                return ((UAvpSearchFragment) target).compareHistory((UAvpHistoryInfo) arg1, (UAvpHistoryInfo) arg2);
            default:
                return KdTree.compareByDistance((UAvpPoint) target, (KdTreeNode) arg1, (KdTreeNode) arg2);
        }
    }
}
