/*
 * Forwards Android layout-change events to one of four static handlers on
 * SourceSdkBaseUAvpActivity, chosen by the kind code fixed at construction. The same class can be
 * registered on several views, with each instance carrying the activity and its own kind. All nine
 * layout coordinates are passed on unchanged.
 */
package com.huawei.ads.uavp.sdksource.view;

import android.view.View;

public final class ActivityLayoutChangeListener implements View.OnLayoutChangeListener {
    public final SourceSdkBaseUAvpActivity activity;

    public final int kind;

    public ActivityLayoutChangeListener(SourceSdkBaseUAvpActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
        int oldRight, int oldBottom) {
        // Kind 0 goes to the bottom-layout handler, 1 to the car handler and 2 to map padding.
        // Every other value, negatives included, falls through to the floor-view handler.
        switch (kind) {
            case 0:
                SourceSdkBaseUAvpActivity.onBottomLayoutChanged(activity, view, left, top, right, bottom, oldLeft,
                    oldTop, oldRight, oldBottom);
                break;
            case 1:
                SourceSdkBaseUAvpActivity.onMyCarLayoutChanged(activity, view, left, top, right, bottom, oldLeft,
                    oldTop, oldRight, oldBottom);
                break;
            case 2:
                SourceSdkBaseUAvpActivity.updateMapPaddingOnBottomChange(activity, view, left, top, right, bottom,
                    oldLeft, oldTop, oldRight, oldBottom);
                break;
            default:
                SourceSdkBaseUAvpActivity.onFloorViewLayoutChanged(activity, view, left, top, right, bottom, oldLeft,
                    oldTop, oldRight, oldBottom);
                break;
        }
    }
}
