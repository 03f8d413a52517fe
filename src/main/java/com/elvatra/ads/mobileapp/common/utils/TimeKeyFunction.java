/*
 * Extracts a long sort key from either a File or a TimedItem, chosen by kind.
 */
package com.elvatra.ads.mobileapp.common.utils;

import java.io.File;
import java.util.function.ToLongFunction;

import items.TimedItem;

public final class TimeKeyFunction implements ToLongFunction {
    public final int kind;

    public TimeKeyFunction(int i) {
        this.kind = i;
    }

    @Override
    public final long applyAsLong(Object obj) {
        switch (this.kind) {
            case 0:
                File file = (File) obj;
                // lastModified returns 0 when the file is missing or unreadable; mapping that to
                // Long.MAX_VALUE puts such files last in ascending order.
                if (file.lastModified() == 0) {
                    return Long.MAX_VALUE;
                }
                return file.lastModified();
            default:
                return ((TimedItem) obj).timestamp;
        }
    }
}
