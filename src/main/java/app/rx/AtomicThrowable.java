/*
 * Collects errors from concurrent sources into one slot and hands them to a subscriber once.
 * addThrowable joins each new error to the earlier ones in a CompositeException, take swaps in the
 * TERMINATED sentinel, and errors added after that are only logged.
 */
package app.rx;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.exceptions.CompositeException;
import app.log.AppLogger;

import org.reactivestreams.Subscriber;

public final class AtomicThrowable extends AtomicReference<Throwable> {
	private static final long serialVersionUID = 3949248817947090603L;

	/**
	 * Stored once the error has been taken; no stack trace is filled in for it.
	 */
	public static final LightweightException TERMINATED = new LightweightException("No further exceptions");
	
	public final Throwable take() {
		final LightweightException tm = TERMINATED;
		Throwable ex = get();
		// Returns null if nothing was added, the collected error, or TERMINATED when an earlier
		// take already emptied the slot.
		return ex != tm ? getAndSet(tm) : ex;
	}
	
	public final boolean addThrowable(final Throwable throwable) {
		final LightweightException tm = TERMINATED;
		for(;;) {
			Throwable current = get();
			if(current == TERMINATED) {
				AppLogger.reportError(throwable);
				return false;
			}
			Throwable next;
			if(current != null) {
				next = new CompositeException(current, throwable);
			}
			else {
				next = throwable;
			}
			do {
				if(compareAndSet(current, next)) { return true; }
			}
			while(get() == current);
		}
	}
	
	public final void tryTerminateConsumer(final Subscriber observer) {
			Throwable ex = take();
			if(ex == null) { observer.onComplete(); }
			else if(ex != TERMINATED) {
				observer.onError(ex);
			}
	}

}
