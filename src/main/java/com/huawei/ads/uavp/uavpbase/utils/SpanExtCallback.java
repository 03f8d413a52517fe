/*
 * Captures a SpanExt, a start and end offset and an operation code, and on callback() forwards the
 * range to one of twenty-six static SpanExt helpers chosen by that code. The fields are final and
 * set once in the constructor, so the same instance replays the same call each time callback()
 * runs.
 */
package com.huawei.ads.uavp.uavpbase.utils;

import com.huawei.ads.uavp.uavpbase.callback.Callback;

public final class SpanExtCallback implements Callback {
    public SpanExtCallback(SpanExt span, int start, int end, int opCode) {
        this.opCode = opCode;
        this.span = span;
        this.start = start;
        this.end = end;
    }

    /**
     * Selects the helper: 0 through 24 each map to one named method, for example 3 calls SpanExt.p
     * and 12 calls SpanExt.x; any other value runs SpanExt.u.
     */
    public final int opCode;

    public final SpanExt span;

    /**
     * start and end are passed on unchanged; nothing here orders them or bounds them to the span's
     * text.
     */
    public final int start;

    public final int end;

    @Override
    public final void callback() {
        // The mapping from code to helper is positional, not alphabetical, so whoever builds a
        // SpanExtCallback must use this same numbering; renumbering a case reroutes every existing
        // caller without any error.
        switch (opCode) {
            case 0:
                SpanExt.q(span, start, end);
                break;
            case 1:
                SpanExt.h(span, start, end);
                break;
            case 2:
                SpanExt.d(span, start, end);
                break;
            case 3:
                SpanExt.p(span, start, end);
                break;
            case 4:
                SpanExt.k(span, start, end);
                break;
            case 5:
                SpanExt.e(span, start, end);
                break;
            case 6:
                SpanExt.m(span, start, end);
                break;
            case 7:
                SpanExt.l(span, start, end);
                break;
            case 8:
                SpanExt.c(span, start, end);
                break;
            case 9:
                SpanExt.g(span, start, end);
                break;
            case 10:
                SpanExt.o(span, start, end);
                break;
            case 11:
                SpanExt.j(span, start, end);
                break;
            case 12:
                SpanExt.x(span, start, end);
                break;
            case 13:
                SpanExt.y(span, start, end);
                break;
            case 14:
                SpanExt.f(span, start, end);
                break;
            case 15:
                SpanExt.v(span, start, end);
                break;
            case 16:
                SpanExt.i(span, start, end);
                break;
            case 17:
                SpanExt.a(span, start, end);
                break;
            case 18:
                SpanExt.n(span, start, end);
                break;
            case 19:
                SpanExt.w(span, start, end);
                break;
            case 20:
                SpanExt.z(span, start, end);
                break;
            case 21:
                SpanExt.s(span, start, end);
                break;
            case 22:
                SpanExt.b(span, start, end);
                break;
            case 23:
                SpanExt.r(span, start, end);
                break;
            case 24:
                SpanExt.t(span, start, end);
                break;
            // Codes above 24 and negative codes also land here, so an unexpected value still runs
            // u rather than doing nothing.
            default:
                SpanExt.u(span, start, end);
        }

    }
}
