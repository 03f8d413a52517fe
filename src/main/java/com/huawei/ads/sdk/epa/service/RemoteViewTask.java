/*
 * Posted by RtsaEngineHandler to its main-looper handler, so the render view for userId is created
 * (mode 0) or deleted (any other mode) on the main thread.
 */
package com.huawei.ads.sdk.epa.service;

/**
 * 异步创建或移除渲染视图的任务
 */
public final class RemoteViewTask implements Runnable {
    public final String userId;

    public final RtsaEngineHandler handler;

    public final int modeId;

    public RemoteViewTask(RtsaEngineHandler handler, String userId, int mode) {
        this.modeId = mode;
        this.handler = handler;
        this.userId = userId;
    }

    @Override
    public void run() {
        switch (modeId) {
            case 0:
                RtsaEngineHandler.runCreateRemoteView(handler, userId);
                break;
            default:
                RtsaEngineHandler.runDeleteRemoteView(handler, userId);
                break;
        }
    }
}
