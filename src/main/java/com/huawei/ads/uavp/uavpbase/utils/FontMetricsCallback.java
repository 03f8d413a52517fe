/*
 * Wraps one deferred call on a SpanExt.FontMetricsTarget as a Callback: the constructor captures
 * the span, the Paint.FontMetricsInt and an int, and callback() later hands all three to one of
 * two static helpers chosen by opCode.
 */
package com.huawei.ads.uavp.uavpbase.utils;

import android.graphics.Paint;

import com.huawei.ads.uavp.uavpbase.callback.Callback;

public final class FontMetricsCallback implements Callback {
    public FontMetricsCallback(SpanExt.FontMetricsTarget span, Paint.FontMetricsInt metrics, int value, int opCode) {
        this.opCode = opCode;
        this.span = span;
        this.metrics = metrics;
        this.value = value;
    }

    public final int opCode;

    public final SpanExt.FontMetricsTarget span;

    public final Paint.FontMetricsInt metrics;

    public final int value;

    @Override
    public final void callback() {
        // Only opCode 0 goes to c; every other value, negative ones included, falls through to b.
        switch (opCode) {
            case 0:
                SpanExt.FontMetricsTarget.c(span, metrics, value);
                break;
            default:
                SpanExt.FontMetricsTarget.b(span, metrics, value);
        }

    }
}
