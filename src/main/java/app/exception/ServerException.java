/*
 * Server-side error type that hands a status code and message straight to BaseException.
 */
package app.exception;

/**
 * 服务器异常
 */
public final class ServerException extends BaseException {

    public ServerException(int status, String message) {
        super(status, message);
    }
}
