/*
 * Gives the app one runtime exception type that carries a status, a display message and an
 * optional error code. from funnels any throwable into it: it unwraps one of our exceptions that
 * arrives as an IOException's cause, and it substitutes a fixed text when a throwable has no
 * message. toString renders all three fields in one fixed shape.
 */
package app.exception;

import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.util.Locale;

import network.NetworkUtils;

/**
 * 异常基类
 */
public abstract class BaseException extends RuntimeException {
    private static final long serialVersionUID = -7034897190745766900L;

    /**
     * 异常状态码
     */
    public final int status;

    /**
     * 异常信息
     */
    public final String message;

    /**
     * 异常错误码
     */
    public String errorCode;

    /**
     * The text lives in the public message field, and super is called without it, so this
     * constructor never sets Throwable's own detail message. errorCode is not final and starts
     * null, for callers to fill in after construction.
     */
    public BaseException(int status, String message) {
        this.status = status;
        this.message = message;
    }

    /**
     * Maps any throwable to a BaseException so callers deal with one type. Existing instances
     * pass through unchanged, and every other case becomes a GenericException with status 200.
     */
    public static BaseException from(Throwable throwable) {
        // Checked first, so any BaseException, subclasses included, keeps its own type and fields
        // instead of being wrapped again.
        if (throwable instanceof BaseException) {
            return (BaseException) throwable;
        }
        if (throwable instanceof JsonSyntaxException) {
            return new GenericException("json数据转换错误!");
        }
        if (throwable instanceof IOException) {
            // An IOException that wraps one of our own exceptions gives back that inner exception,
            // so its status and code are kept.
            if (throwable.getCause() != null && throwable.getCause() instanceof BaseException) {
                return from(throwable.getCause());
            }
            String message;
            if (!NetworkUtils.isEmpty(throwable.getMessage())) {
                message = throwable.getMessage();
            } else {
                message = "未知错误";
            }
            return new GenericException(message);
        }
        // A null or empty message falls back to a fixed text, so message is never empty for
        // wrapped throwables.
        String message = !NetworkUtils.isEmpty(throwable.getMessage()) ? throwable.getMessage() : "未知错误";
        return new GenericException(message);
    }

    /**
     * 获取错误描述信息
     *
     * @return String
     */
    @Override
    final public String toString() {
        // locale is never used; the text is built by plain concatenation.
        Locale locale = Locale.ENGLISH;
        // Null or empty fields print as nothing. Because toString is final, every subclass prints
        // in this same BaseException(...) shape.
        String message = TextUtils.isEmpty(this.message) ? "" : this.message;
        String errorCode = TextUtils.isEmpty(this.errorCode) ? "" : this.errorCode;
        // Example: status 200, message "x", no code gives "BaseException(200 x )".
        String desc = "BaseException(" + status + " " + message + " " + errorCode + ")";
        return desc;
    }
}
