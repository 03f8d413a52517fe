/*
 * Defers one of three static SpanExt operations on a single target object until callback() runs,
 * choosing both the operation and the target's expected type from opCode.
 */
package com.huawei.ads.uavp.uavpbase.utils;

import android.graphics.Paint;

import com.huawei.ads.uavp.uavpbase.callback.Callback;

public final class SpanPaintCallback implements Callback {
    public SpanPaintCallback(Object target, int opCode) {
        this.opCode = opCode;
        this.target = target;
    }

    public final int opCode;

    /**
     * Typed as Object because codes 0 and 1 cast it to Paint and any other code casts it to
     * SpanExt.SpanTarget; a mismatched target throws ClassCastException only when callback() runs.
     */
    public final Object target;

    @Override
    public final void callback() {
        switch (opCode) {
            case 0:
                SpanExt.CustomTypefaceSpan.a((Paint) target);
                break;
            case 1:
                SpanExt.CustomTypefaceSpan.b((Paint) target);
                break;
            default:
                SpanExt.SpanTarget.a((SpanExt.SpanTarget) target);
        }

    }
}
