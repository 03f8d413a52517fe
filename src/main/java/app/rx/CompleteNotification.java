/*
 * Single marker that records completion among the items in a replay buffer.
 */
package app.rx;

public enum CompleteNotification {
	COMPLETE;
	
	@Override
	public final String toString() {
		return "NotificationLite.Complete";
	}

}
