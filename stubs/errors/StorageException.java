// Stand-in for the object store client's service error (a server that can't be had).
package errors;

/** The object store refused a request or could not be reached. */
public class StorageException extends RuntimeException {
    public final int responseCode;

    public StorageException(String message, int responseCode, Throwable cause) {
        super(message, cause);
        this.responseCode = responseCode;
    }
}
