package com.huawei.ads.uavp.sdksource.view;

/**
 * Defers a padding update on SourceSdkBaseUAvpActivity until run, applying the stored value as
 * bottom padding for kind 0 or as top-panel padding otherwise.
 */
public final class ActivityValueRunnable implements Runnable {
    public final SourceSdkBaseUAvpActivity activity;

    public final int kind;

    public final int value;

    /**
     * The value comes before the kind in this parameter list.
     */
    public ActivityValueRunnable(SourceSdkBaseUAvpActivity activity, int value, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                SourceSdkBaseUAvpActivity.applyBottomPadding(activity, value);
                break;
            default:
                SourceSdkBaseUAvpActivity.applyTopPanelPadding(activity, value);
                break;
        }
    }
}
