/*
 * Routes a start verdict to the jump handler chosen at construction: RPA_JUMP goes to the RPA
 * path, while RDA_JUMP and any other mode go to the RDA path. Either path starts the stored intent
 * only when the verdict is true and the page is not exiting.
 */
package com.huawei.ads;

import android.content.Intent;

/**
 * rpa是否继续执行跳转到其他页面
 */
public final class RpaJumpCallback implements AdsRpaActivityBase.JumpCallback {
    /** 跳转到rpa页面 */
    public static final int RPA_JUMP = 0;
    /** 跳转到rda页面 */
    public static final int RDA_JUMP = 1;

    public final AdsRpaActivityBase activity;
    public final Intent jumpIntent;
    public final int jumpMode;

    public RpaJumpCallback(AdsRpaActivityBase activity, Intent intent, int mode) {
        this.jumpMode = mode;
        this.activity = activity;
        this.jumpIntent = intent;
    }

    @Override
    public void isNeedJump(boolean data) {
        switch(jumpMode) {
            case RPA_JUMP:
                AdsRpaActivityBase.invokeJumpToRpaActivity(activity, jumpIntent, data);
                break;
            case RDA_JUMP:
            // An unrecognised mode falls through to the RDA jump.
            default:
                AdsRpaActivityBase.invokeJumpToRdaActivity(activity, jumpIntent, data);
                break;
        }
    }
}
