package com.huawei.ias.business.mine.activity;

/**
 * The constructor's argument order selects the action. Text first gives 0 (Lambda1) and activity
 * first gives 1 (Lambda2).
 */
public final class DeregisterRunnable implements Runnable {
    public final int action;
    public final String text;
    public final DeregisterActivity activity;

    public DeregisterRunnable(String text, DeregisterActivity activity) {
        this.action = 0;
        this.text = text;
        this.activity = activity;
    }

    /**
     * Activity-first order sets action 1, so this runs initViewLambda2.
     */
    public DeregisterRunnable(DeregisterActivity activity, String text) {
        this.action = 1;
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                DeregisterActivity.initViewLambda1(this.activity, this.text);
                return;
            default:
                DeregisterActivity.initViewLambda2(this.activity, this.text);
                return;
        }
    }
}
