/*
 * Wraps a QueryStatusCallback as a Runnable so that a later run retries its status query: task
 * type 0 calls retryQueryStatusAgain, and any other value calls retryQueryStatus.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.manager;

/**
 * Runs one of the callback's deferred actions, chosen by the task type.
 */
public final class DigitalKeyManagerTask implements Runnable {
    public final int taskType;

    public final DigitalKeyManagerImpl.QueryStatusCallback recognitionTask;

    public DigitalKeyManagerTask(DigitalKeyManagerImpl.QueryStatusCallback recognitionTask, int taskType) {
        super();

        this.taskType = taskType;
        this.recognitionTask = recognitionTask;
    }

    @Override
    public final void run() {
        // Every type other than 0 falls to the default branch, so types 1 and 5 behave alike.
        switch (this.taskType) {
            case 0:
                DigitalKeyManagerImpl.QueryStatusCallback.retryQueryStatusAgain(recognitionTask);
                break;
            default:
                DigitalKeyManagerImpl.QueryStatusCallback.retryQueryStatus(recognitionTask);
        }
    }
}
