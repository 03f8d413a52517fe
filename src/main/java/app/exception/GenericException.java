/*
 * General error type: the message-only constructor fixes the status at HTTP 200 and sets a preset
 * error code, while the two-argument form passes both values to BaseException.
 */
package app.exception;

import java.net.HttpURLConnection;

/**
 * 普通异常
 */
public final class GenericException extends BaseException {

    public GenericException(String message) {
        super(HttpURLConnection.HTTP_OK, message);
        errorCode = "application.020000";
    }

    public GenericException(int status, String message) {
        super(status, message);
    }
}
