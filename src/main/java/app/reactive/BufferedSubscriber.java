/*
 * Wraps a downstream Subscriber and enforces two Reactive Streams rules: a second onSubscribe, or
 * a request of zero or less, cancels and signals an error. The inherited AtomicInteger value
 * serializes delivery. onNext raises it to 1 while emitting, and a terminal event that arrives
 * meanwhile bumps it, so the emitting thread hands the terminal signal to downstream once its
 * onNext returns.
 */
package app.reactive;

import app.rx.AtomicThrowable;
import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscriber that checks the request and single-subscription rules and passes
 * events on to the downstream one at a time.
 */
public final class BufferedSubscriber extends AtomicInteger implements FlowableSubscriber, Subscription {

    private static final long serialVersionUID = -4945028590049415624L;

    public final Subscriber downstream;

    public final AtomicThrowable errors;

    public final AtomicLong requested;

    public final AtomicReference upstream;

    public final AtomicBoolean once;

    public volatile boolean done;

    public BufferedSubscriber(Subscriber downstream) {
        this.downstream = downstream;
        this.errors = new AtomicThrowable();
        this.requested = new AtomicLong();
        this.upstream = new AtomicReference<>();
        this.once = new AtomicBoolean();
    }

    @Override
    public void onSubscribe(Subscription s) {
        if (once.compareAndSet(false, true)) {

            downstream.onSubscribe(this);

            // Downstream may already have requested inside its onSubscribe, before upstream was
            // set; those amounts were collected in requested and are forwarded here in one call.
            if (SubscriptionHelper.setOnce(this.upstream, s)) {

                long r = requested.getAndSet(0L);
                if (r != 0L) {
                    s.request(r);
                }

            }
        } else {
            s.cancel();
            cancel();
            onError(new IllegalStateException("\u00a72.12 violated: onSubscribe must be called at most once"));
        }
    }

    @Override
    public void onNext(Object t) {
        // A value that arrives while the counter is non-zero, either during another emission or
        // after termination, is dropped.
        if (get() != 0 || !compareAndSet(0, 1)) {
            return;
        }
Subscriber a = downstream;
        a.onNext(t);

        // A non-zero count after the decrement means onError or onComplete ran during onNext. For
        // example, onComplete takes 1 to 2, this takes 2 to 1, and this thread then terminates
        // downstream.
        if (decrementAndGet() != 0) {
            errors.tryTerminateConsumer(a);
        }
    }


    @Override
    public void onError(Throwable t) {
        done = true;

        Subscriber s = downstream;
        AtomicThrowable error = errors;
        if (error.addThrowable(t)) {
            // If an emission is in progress, getAndIncrement returns non-zero and that onNext
            // delivers the terminal signal instead.
            if (getAndIncrement() == 0) {
                error.tryTerminateConsumer(s);
            }
        }
    }

    @Override
    public void onComplete() {
        done = true;

        Subscriber s = downstream;
        AtomicThrowable error = errors;
        if (getAndIncrement() == 0) {
            error.tryTerminateConsumer(s);
        }
    }

    @Override
    public void request(long n) {
        if (n <= 0) {
            cancel();
            onError(new IllegalArgumentException("\u00a73.9 violated: positive request amount required but it was " + n));
            return;
        }
        SubscriptionHelper.deferredRequest(upstream, requested, n);
    }

    @Override
    public void cancel() {
        // Once a terminal event has been seen, cancel leaves upstream untouched.
        if (!done) {
            SubscriptionHelper.cancel(upstream);
        }
    }
}
