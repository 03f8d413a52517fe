/*
 * Wraps a Throwable so it can be stored among ordinary items and recognised by instanceof during
 * replay.
 */
package app.rx;

import java.io.Serializable;
import java.util.Objects;

public final class ErrorNotification implements Serializable {
	private static final long serialVersionUID = -8759979445933046293L;
	
	public final Throwable throwable;
	
	public ErrorNotification(final Throwable throwable) {
		this.throwable = throwable;
	}
	
	/**
	 * Two notifications are equal when their throwables are equal by Objects.equals.
	 */
	@Override
	public final boolean equals(final Object obj) {
		if(obj instanceof ErrorNotification) {
			final ErrorNotification o = (ErrorNotification)obj;
				return Objects.equals(throwable, o.throwable);
			}
		return false;
	}
	
	@Override
	public final int hashCode() {
		return throwable.hashCode();
	}
	
	@Override
	public final String toString() {
		return "NotificationLite.Error[" + throwable + "]";
	}

}
