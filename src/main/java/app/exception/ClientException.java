/*
 * Client-side error type that hands a status code and message straight to BaseException.
 */
package app.exception;

/**
 * 客户端异常
 */
public final class ClientException extends BaseException {

    public ClientException(int status, String message) {
        super(status, message);
    }
}
