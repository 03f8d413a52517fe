/*
 * Subclass of the JDK priority queue, ordered by the given comparator, that adds only a copy to a
 * list. It has the same simple name as the JDK class, so a file's imports decide which one it
 * gets.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.human_global_path;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Priority queue of the path search that also hands its elements out as a list.
 *
 * @param <E> element type
 */
public class PriorityQueue<E> extends java.util.PriorityQueue<E> {
    public PriorityQueue(Comparator<? super E> comparator) {
        super(comparator);
    }

    /**
     * The elements, in no particular order.
     */
    public List<E> toList() {
        // A separate copy: its order follows the heap layout, not comparator order. Later changes
        // to the queue or to the list do not affect each other.
        return new ArrayList<>(this);
    }
}
