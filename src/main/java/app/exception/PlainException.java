/*
 * Unchecked exception that carries only a message, with no status or error code.
 */
package app.exception;

public final class PlainException extends RuntimeException {

    private static final long serialVersionUID = -7034897190745766901L;

    public PlainException(String message) {
        super(message);
    }
}
