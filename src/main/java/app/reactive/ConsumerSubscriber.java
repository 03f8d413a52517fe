/*
 * Lambda-style subscriber: values go to onNextAction, errors go to onErrorAction, and on
 * subscription it requests from upstream without bound. The AtomicReference itself holds the
 * upstream Subscription, or the SubscriptionHelper.CANCELLED marker once the subscriber is
 * cancelled or has terminated. isDisposed, cancel and the terminal methods therefore all share
 * that one slot. Callback failures, after the NetworkUtils.throwIfFatal check, become onError
 * calls or AppLogger reports rather than being thrown to upstream.
 */
package app.reactive;

import app.log.AppLogger;
import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableInternalHelper;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import network.NetworkUtils;

import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A {@link FlowableSubscriber} that hands values and errors to the given consumers.
 */
public final class ConsumerSubscriber extends AtomicReference
implements FlowableSubscriber, Subscription, Disposable {

    private static final long serialVersionUID = -7251123623727029452L;

    public final Consumer onNextAction;
    public final Consumer onErrorAction;
    public final Action onCompleteAction;
    public final Consumer onSubscribeAction;

    /**
     * Only the value and error consumers are supplied. The completion action is empty and the
     * subscribe action requests everything.
     */
    public ConsumerSubscriber(Consumer onNextAction, Consumer onErrorAction) {
        super();
        Action emptyAction = Functions.EMPTY_ACTION;
        Consumer requestAll = FlowableInternalHelper.RequestMax.INSTANCE;
        this.onNextAction = onNextAction;
        this.onErrorAction = onErrorAction;
        onCompleteAction = emptyAction;
        // RequestMax requests Long.MAX_VALUE in onSubscribe, so upstream is never held back by
        // backpressure.
        onSubscribeAction = requestAll;
    }

    @Override
    public void onComplete() {
        if (get() != SubscriptionHelper.CANCELLED) {
            // Marking CANCELLED before running the action makes any later onComplete or onError
            // take the already-terminated path.
            lazySet(SubscriptionHelper.CANCELLED);
            try {
                onCompleteAction.run();
            } catch (Throwable ex) {
                NetworkUtils.throwIfFatal(ex);
                AppLogger.reportError(ex);
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onNext(Object t) {
        if (!isDisposed()) {
            try {
                onNextAction.accept(t);
            } catch (Throwable e) {
                NetworkUtils.throwIfFatal(e);
                ((Subscription) get()).cancel();
                onError(e);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        if (get() != SubscriptionHelper.CANCELLED) {
            lazySet(SubscriptionHelper.CANCELLED);
            try {
                onErrorAction.accept(t);
            } catch (Throwable ex) {
                NetworkUtils.throwIfFatal(ex);
                // The original error and the handler's failure are kept together in one
                // CompositeException.
                AppLogger.reportError(new CompositeException(t, ex));
            }
        } else {
            // An error after termination or cancellation cannot reach onErrorAction any more, so
            // it is only reported.
            AppLogger.reportError(t);
        }
    }

    @Override
    public void onSubscribe(Subscription s) {
        // setOnce accepts only the first subscription; SubscriptionHelper rejects a later one.
        if (SubscriptionHelper.setOnce(this, s)) {
            try {
                onSubscribeAction.accept(this);
            } catch (Throwable ex) {
                NetworkUtils.throwIfFatal(ex);
                // The reference still holds s here rather than CANCELLED, so onError below still
                // runs the error consumer.
                s.cancel();
                onError(ex);
            }
        }
    }

    @Override
    public void request(long n) {
        ((Subscription) get()).request(n);
    }

    @Override
    public void cancel() {
        SubscriptionHelper.cancel(this);
    }

    @Override
    public void dispose() {
        cancel();
    }

    @Override
    public boolean isDisposed() {
        return get() == SubscriptionHelper.CANCELLED;
    }
}
