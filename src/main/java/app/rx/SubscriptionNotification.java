/*
 * Wraps a Subscription so it can sit among buffered items; replay spots it by instanceof and
 * passes it to onSubscribe instead of onNext.
 */
package app.rx;

import java.io.Serializable;

import org.reactivestreams.Subscription;

public final class SubscriptionNotification implements Serializable {
	private static final long serialVersionUID = -1322257508628817540L;
	
	public final Subscription subscription;
	
	public SubscriptionNotification(final Subscription subscription) {
		this.subscription = subscription;
	}
	
	@Override
	public final String toString() {
		return "NotificationLite.Subscription[" + subscription + "]";
	}

}
