// Stands in for the object storage SDK's error (an outside SDK).
package obsexception;

public class ObjectStorageException extends RuntimeException {
    public ObjectStorageException(String message) {
        super(message);
    }
}
