/*
 * Throwable that skips stack capture, so it is cheap to create as a shared sentinel.
 */
package app.rx;

public final class LightweightException extends Throwable {
	private static final long serialVersionUID = -4649703670690200604L;
	
	@Override
	public final Throwable fillInStackTrace() {
		return this;
	}
	
	public LightweightException(final String message) {
		super(message);
	}

}
