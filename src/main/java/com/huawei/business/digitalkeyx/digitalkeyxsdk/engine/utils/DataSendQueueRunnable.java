/*
 * Adapts a DataSendQueueHandler to Runnable: run passes the stored handler to the static
 * handleSend when type is 0, and to handleNext for any other type.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.utils;

/**
 * Runs one of the two actions of a DataSendQueueHandler, chosen by type.
 */
public final class DataSendQueueRunnable implements Runnable {
    public final int type;
    public final DataSendQueueHandler handler;

    public DataSendQueueRunnable(DataSendQueueHandler handler, int type) {
        this.type = type;
        this.handler = handler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        DataSendQueueHandler handler = this.handler;
        // Any value other than 0, negative ones included, falls to the default branch and calls
        // handleNext.
        switch (i) {
            case 0:
                DataSendQueueHandler.handleSend(handler);
                return;
            default:
                DataSendQueueHandler.handleNext(handler);
                return;
        }
    }
}
