/*
 * Checks two of the app's subscribers against the reactive-streams rules. ConsumerSubscriber hands
 * values to one consumer and errors to another; a consumer that throws cancels the upstream and is
 * reported once as the error, and after that, or after dispose, further signals are dropped.
 * BufferedSubscriber sits between an upstream Subscription and a TestSubscriber: it passes
 * downstream requests up, and turns a second onSubscribe or a non-positive request into a cancel
 * plus an error downstream. NoopSubscription only records requests and cancellation so the tests
 * can inspect them.
 */
package app.reactive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.subscribers.TestSubscriber;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.reactivestreams.Subscription;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/** The stream rules of the app's own subscribers (rx-style streams). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SubscriberRulesTest {

    @Test
    public void consumerSubscriberDeliversValuesAndTurnsAFailingConsumerIntoOneError() {
        List<Object> values = new ArrayList<>();
        List<Throwable> errors = new ArrayList<>();
        // Throws on the third value, so 1 and 2 are kept and the third value turns into the single
        // error.
        ConsumerSubscriber subscriber = new ConsumerSubscriber(v -> {
            if ((Integer) v == 3) {
                throw new IllegalStateException("bad value");
            }
            values.add(v);
        }, e -> errors.add((Throwable) e));
        AtomicBoolean cancelled = new AtomicBoolean();
        // Flowable.range emits synchronously inside subscribe, so the stream has already ended
        // when the assertions below run; doOnCancel shows whether the subscriber cancelled the
        // range after its consumer threw.
        Flowable.range(1, 5).doOnCancel(() -> cancelled.set(true)).subscribe(subscriber);

        assertEquals(List.of(1, 2), values);
        assertEquals(1, errors.size());
        assertEquals("bad value", errors.get(0).getMessage());
        assertTrue("upstream is cancelled", cancelled.get());
        // A failing consumer leaves the subscriber disposed, the same state that an explicit
        // dispose gives.
        assertTrue(subscriber.isDisposed());

        // Once terminated, a later error does not reach the error consumer again.
        subscriber.onError(new RuntimeException("late"));
        assertEquals(1, errors.size());
    }

    @Test
    public void consumerSubscriberDropsValuesAfterDispose() {
        List<Object> values = new ArrayList<>();
        ConsumerSubscriber subscriber = new ConsumerSubscriber(values::add, e -> { });
        // A subscription comes first, since the rules require onSubscribe before any onNext.
        subscriber.onSubscribe(new NoopSubscription());
        subscriber.onNext("a");
        subscriber.dispose();
        subscriber.onNext("b");
        assertEquals(List.of("a"), values);
    }

    @Test
    public void bufferedSubscriberEnforcesTheRequestAndSubscribeRules() {
        // An initial request of 0 means nothing is asked for until the test calls request, so the
        // upstream count reflects only that call.
        TestSubscriber<Object> downstream = new TestSubscriber<>(0L);
        BufferedSubscriber strict = new BufferedSubscriber(downstream);
        NoopSubscription first = new NoopSubscription();
        strict.onSubscribe(first);

        // A request made downstream reaches the upstream subscription.
        downstream.request(3);
        // The downstream request of 3 reached the upstream subscription unchanged.
        assertEquals(3L, first.requested);

        NoopSubscription second = new NoopSubscription();
        // A second onSubscribe breaks the one-subscription rule: the new subscription is cancelled
        // and downstream receives an IllegalStateException.
        strict.onSubscribe(second);
        assertTrue("second subscription is cancelled", second.cancelled);
        downstream.assertError(IllegalStateException.class);
    }

    @Test
    public void bufferedSubscriberRejectsNonPositiveRequests() {
        TestSubscriber<Object> downstream = new TestSubscriber<>(0L);
        BufferedSubscriber strict = new BufferedSubscriber(downstream);
        NoopSubscription upstream = new NoopSubscription();
        strict.onSubscribe(upstream);
        // Zero counts as non-positive: the upstream is cancelled and downstream receives an
        // IllegalArgumentException.
        strict.request(0);
        assertTrue(upstream.cancelled);
        downstream.assertError(IllegalArgumentException.class);
    }

    @Test
    public void bufferedSubscriberPassesValuesThenCompletes() {
        // The default TestSubscriber requests without bound, so both items flow, then completion.
        TestSubscriber<Object> downstream = new TestSubscriber<>();
        Flowable.just("x", "y").subscribe(new BufferedSubscriber(downstream));
        downstream.assertValues("x", "y").assertComplete();
    }

    /**
     * Never emits anything: request only adds to requested and cancel only sets the flag.
     */
    static final class NoopSubscription implements Subscription {
        long requested;
        boolean cancelled;

        @Override
        public void request(long n) {
            requested += n;
        }

        @Override
        public void cancel() {
            cancelled = true;
        }
    }
}
