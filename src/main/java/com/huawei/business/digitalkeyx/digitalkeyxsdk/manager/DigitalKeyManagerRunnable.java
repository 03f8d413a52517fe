/*
 * Adapts a DigitalKeyManagerImpl to Runnable: types 2 and 3 call runDelayedTaskOf, while 0, 1 and
 * every other value call runScheduledTaskOf on the stored manager.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.manager;

/**
 * Runs one of the DigitalKeyManagerImpl tasks, chosen by type.
 */
public final class DigitalKeyManagerRunnable implements Runnable {
    public final int type;
    public final DigitalKeyManagerImpl manager;

    public DigitalKeyManagerRunnable(DigitalKeyManagerImpl digitalKeyManagerImpl, int i) {
        this.type = i;
        this.manager = digitalKeyManagerImpl;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        DigitalKeyManagerImpl digitalKeyManagerImpl = this.manager;
        // Cases 0 and 1 and the default all take the same path. A new type therefore needs its own
        // case if it is to reach anything other than runScheduledTaskOf.
        switch (i) {
            case 0:
                DigitalKeyManagerImpl.runScheduledTaskOf(digitalKeyManagerImpl);
                return;
            case 1:
                DigitalKeyManagerImpl.runScheduledTaskOf(digitalKeyManagerImpl);
                return;
            case 2:
                DigitalKeyManagerImpl.runDelayedTaskOf(digitalKeyManagerImpl);
                return;
            case 3:
                DigitalKeyManagerImpl.runDelayedTaskOf(digitalKeyManagerImpl);
                return;
            default:
                DigitalKeyManagerImpl.runScheduledTaskOf(digitalKeyManagerImpl);
                return;
        }
    }
}
