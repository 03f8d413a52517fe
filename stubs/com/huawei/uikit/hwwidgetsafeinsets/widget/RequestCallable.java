// Stand-in for the UI kit's typeface helper that the callers name RequestCallable (the kit is not
// served): weighted typefaces through Android (API 28+).
package com.huawei.uikit.hwwidgetsafeinsets.widget;

import android.graphics.Typeface;

public final class RequestCallable {
    /** The weight of the kit's medium text. */
    private static final int MEDIUM_WEIGHT = 500;

    private RequestCallable() {
    }

    public static Typeface createTypeface(Typeface family, int weight) {
        return Typeface.create(family, weight, false);
    }

    /** The family in the kit's medium weight. */
    public static Typeface getTypeface(Typeface family) {
        return Typeface.create(family, MEDIUM_WEIGHT, false);
    }
}
