/*
 * Compares two values by a rule chosen by kind when the comparator is built. Kind 4 compares files
 * through PointParser.compareByLastModified; any other kind treats every pair as equal.
 */
package com.google.android.exoplayer2.upstream.cache;

import com.huawei.ads.uavp.embed.PointParser;

import java.io.File;
import java.util.Comparator;

/**
 * Orders two values, by a rule chosen by kind: kind 4 orders the valet-parking SDK's log files,
 * newest first.
 */
public final class DispatchingComparator implements Comparator {
    public final int kind;

    public DispatchingComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (kind) {
            case 4:
                return PointParser.compareByLastModified((File) first, (File) second);
            default:
                // Returning 0 leaves the pair in input order under a stable sort.
                return 0;
        }
    }
}
