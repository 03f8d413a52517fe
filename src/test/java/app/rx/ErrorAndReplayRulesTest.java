/*
 * Checks three helpers of the app's streams. AtomicThrowable gathers errors: one error is kept as
 * itself, two become a CompositeException; take hands the result over and leaves the TERMINATED
 * marker, after which nothing more is added, and tryTerminateConsumer completes or fails a
 * subscriber once. AppendOnlyList replays its stored items in order, stops at a completion or
 * error notification and reports whether it met one. ObjectHashSet must ignore duplicates and grow
 * as keys are added.
 */
package app.rx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.internal.subscriptions.EmptySubscription;
import io.reactivex.rxjava3.subscribers.TestSubscriber;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The error collecting and the replay buffer of the app's streams. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ErrorAndReplayRulesTest {

    /**
     * Calling onSubscribe first lets the subscriber take signals directly, with no real stream
     * behind it.
     */
    private static TestSubscriber<Object> subscribed() {
        TestSubscriber<Object> subscriber = new TestSubscriber<>();
        subscriber.onSubscribe(EmptySubscription.INSTANCE);
        return subscriber;
    }

    @Test
    public void errorsCollectIntoACompositeUntilTakenThenAreRefused() {
        AtomicThrowable errors = new AtomicThrowable();
        RuntimeException first = new RuntimeException("a");
        assertTrue(errors.addThrowable(first));
        // A single error is kept as it is, not wrapped.
        assertSame(first, errors.get());
        assertTrue(errors.addThrowable(new RuntimeException("b")));
        // The second error turned the stored value into a CompositeException holding both.
        Throwable taken = errors.take();
        assertTrue(taken instanceof CompositeException);
        assertEquals(2, ((CompositeException) taken).size());
        // After a take the holder sits at the TERMINATED marker, so a second take returns that
        // marker.
        assertSame(AtomicThrowable.TERMINATED, errors.take());
        assertFalse("no error is kept after termination", errors.addThrowable(new RuntimeException("c")));
    }

    @Test
    public void terminatingTheConsumerCompletesWithoutErrorAndSignalsOnlyOnce() {
        TestSubscriber<Object> clean = subscribed();
        // With no error stored, terminating the consumer completes it.
        new AtomicThrowable().tryTerminateConsumer(clean);
        clean.assertComplete().assertNoErrors();

        AtomicThrowable errors = new AtomicThrowable();
        errors.addThrowable(new IllegalStateException("x"));
        TestSubscriber<Object> failed = subscribed();
        errors.tryTerminateConsumer(failed);
        // The second call finds the holder already terminated and sends nothing, so the subscriber
        // sees exactly one error and no completion.
        errors.tryTerminateConsumer(failed);
        failed.assertError(IllegalStateException.class).assertNotComplete();
    }

    @Test
    public void replayDeliversItemsAcrossChunksInOrderAndStopsAtTheTerminalItem() {
        // setFirst1 appends an item; the completion marker goes last, so the replay ends with
        // onComplete after a, b and c.
        AppendOnlyList list = new AppendOnlyList(2, 0);
        list.setFirst1("a");
        list.setFirst1("b");
        list.setFirst1("c");
        list.setFirst1(CompleteNotification.COMPLETE);
        TestSubscriber<Object> subscriber = subscribed();
        assertTrue(list.replayTo(subscriber));
        subscriber.assertValues("a", "b", "c").assertComplete();

        AppendOnlyList failing = new AppendOnlyList(4, 0);
        failing.setFirst1("x");
        // The error notification ends the replay: the item appended after it is never delivered.
        failing.setFirst1(new ErrorNotification(new IllegalArgumentException("boom")));
        failing.setFirst1("never");
        TestSubscriber<Object> second = subscribed();
        assertTrue(failing.replayTo(second));
        second.assertValues("x").assertError(IllegalArgumentException.class);

        AppendOnlyList open = new AppendOnlyList(4, 0);
        open.setFirst1("only");
        // Without a terminal item the replay delivers "only" and returns false, meaning the stream
        // is still open.
        assertFalse(open.replayTo(subscribed()));
    }

    @Test
    public void hashSetKeepsEachObjectOnceAndGrows() {
        ObjectHashSet set = new ObjectHashSet();
        // Every key is added twice, so a size of 40 shows duplicates are ignored, and a table of
        // at least 64 slots shows the set grew to hold them.
        for (int i = 0; i < 40; i++) {
            set.add("k" + i);
            set.add("k" + i);
        }
        assertEquals(40, set.size);
        assertTrue(set.table.length >= 64);
    }
}
