/*
 * Adapts a captured SvsInfoManagement into an RxJava Consumer. classId 0 treats each accepted
 * value as a Reactive Streams Subscription and calls querySignal. Any other id treats the value as
 * a Long and calls queryTick.
 */
package com.huawei.ads.uavp.controlcommon;

import io.reactivex.rxjava3.functions.Consumer;

import org.reactivestreams.Subscription;

/**
 * Consumer that triggers {@link SvsInfoManagement} queries, selected by {@code classId}.
 */
public final class SvsInfoConsumer implements Consumer {
    public final int classId;
    public final SvsInfoManagement svsInfoManagement;

    public SvsInfoConsumer(SvsInfoManagement svsInfoManagement, int i) {
        this.classId = i;
        this.svsInfoManagement = svsInfoManagement;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.classId) {
            case 0:
                this.svsInfoManagement.querySignal((Subscription) obj);
                return;
            default:
                this.svsInfoManagement.queryTick((Long) obj);
                return;
        }
    }
}
