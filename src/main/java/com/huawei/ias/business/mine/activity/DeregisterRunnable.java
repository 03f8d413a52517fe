package com.huawei.ias.business.mine.activity;

/**
 * The constructor's argument order selects the action. Text first gives 0 (download the page to
 * the cache) and activity first gives 1 (load the page in the web view).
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
     * Activity-first order sets action 1, so this loads the page in the web view.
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
                this.activity.downloadHtmlToCache(this.text);
                return;
            default:
                this.activity.loadUrlOnView(this.text);
                return;
        }
    }
}
