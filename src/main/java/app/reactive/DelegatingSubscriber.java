package app.reactive;

import app.log.AppLogger;
import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import io.reactivex.rxjava3.operators.QueueSubscription;

import org.reactivestreams.Subscription;

/**
 * Base class for subscribers that sit between an upstream subscription and a
 * downstream subscriber and pass the terminal events on at most once.
 */
public abstract class DelegatingSubscriber implements QueueSubscription, FlowableSubscriber {

    public final DelegatingSubscriber downstream;

    public Subscription upstream;

    public QueueSubscription qs;

    public boolean done;

    /**
     * @param downstream the subscriber that receives the forwarded events
     */
    public DelegatingSubscriber(DelegatingSubscriber downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        // When validate fails, nothing here changes and downstream is not notified. upstream and
        // qs are therefore set at most once.
        if (SubscriptionHelper.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            // qs stays null when upstream is not a QueueSubscription, and clear and isEmpty need
            // it to be set.
            if (subscription instanceof QueueSubscription) {
                this.qs = (QueueSubscription) subscription;
            }
            // Downstream receives this wrapper, so its request and cancel pass through here to
            // upstream.
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onComplete() {
        // done makes the first terminal event final. A later onComplete is dropped silently.
        if (done) {
            return;
        }
        done = true;

        downstream.onComplete();
    }

    /**
     * Forwards the error once; later errors are only reported.
     * @param t the Throwable instance sent by the upstream.
     */
    @Override
    public final void onError(Throwable t) {
        // A later error is reported rather than forwarded, so downstream sees at most one terminal
        // event.
        if (done) {
            AppLogger.reportError(t);
            return;
        }
        done = true;

        downstream.onError(t);
    }

    /**
     * Handles one received value.
     *
     * @param t the received element to process
     */
    public abstract boolean tryEmit(Object t);

    @Override
    public final void request(long n) {
        upstream.request(n);
    }

    @Override
    public final void cancel() {
        upstream.cancel();
    }

    @Override
    public final boolean offer(Object value) {
        // Values come only from upstream, so offering into the queue from this side is not
        // supported.
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final void clear() {
        qs.clear();
    }

    @Override
    public final boolean isEmpty() {
        return qs.isEmpty();
    }

}
