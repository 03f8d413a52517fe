/*
 * Wraps one of six activity actions as a Runnable so it can be posted or scheduled. The kind fixed
 * at construction chooses the action: 0 to 4 apply top padding or update panel, preview and floor
 * view heights, and any other value requests the park finish.
 */
package com.huawei.ads.uavp.sdksource.view;

/**
 * 按 kind 在 {@link SourceSdkBaseUAvpActivity} 上执行对应任务。
 *
 */
public final class ActivityTaskRunner implements Runnable {

    /**
     * Activity
     */
    public final SourceSdkBaseUAvpActivity activity;

    /**
     * Any value outside 0 to 4 runs the park-finish request, so a new action needs its own
     * explicit case before default.
     */
    public final int kind;

    public ActivityTaskRunner(SourceSdkBaseUAvpActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                SourceSdkBaseUAvpActivity.applyDefaultTopPadding(activity);
                break;
            case 1:
                SourceSdkBaseUAvpActivity.applyTopPanelPaddingFromMap(activity);
                break;
            case 2:
                SourceSdkBaseUAvpActivity.updateTopPanelHeight(activity);
                break;
            case 3:
                SourceSdkBaseUAvpActivity.updatePreViewHeight(activity);
                break;
            case 4:
                SourceSdkBaseUAvpActivity.updateFloorViewHeight(activity);
                break;
            default:
                SourceSdkBaseUAvpActivity.onParkFinishRequested(activity);
                break;

        }
    }
}
