/*
 * Static, stateless checks for null or empty strings, collections and maps, plus pattern checks
 * for names, point values and file paths. Many overloads take a callback and run it only when the
 * check holds, so a condition and its action fit in one call. The R-returning variants pass back
 * the callback's result, or null when it did not run.
 */
package com.huawei.ads.uavp.uavpbase.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.uavpbase.callback.Callback;
import com.huawei.ads.uavp.uavpbase.callback.PCallback;
import com.huawei.ads.uavp.uavpbase.callback.RCallback;
import com.huawei.ads.uavp.uavpbase.callback.RPCallback;
import com.huawei.ads.uavp.uavpbase.log.Log;

import java.util.Collection;
import java.util.Map;

public class CheckUtil {
    private CheckUtil() {
    }

    /**
     * Whitespace counts as content here: " " returns true and runs the callback.
     */
    public static boolean isNotEmpty(@Nullable String string, Callback callback) {
        boolean isNotEmpty = string != null && !string.isEmpty();
        if (isNotEmpty && callback != null) {
            callback.callback();
        }
        return isNotEmpty;
    }

    public static boolean isNullOrEmpty(String string) {
        return isNullOrEmpty(string, null);
    }

    /**
     * Unlike isEmpty, whitespace-only text counts as empty: "  " yields true and runs the
     * callback.
     */
    public static boolean isNullOrEmpty(String string, Callback callback) {
        boolean result = string == null || string.isEmpty();
        if (string != null && string.trim().length() == 0) {
            result = true;
        }
        if (result && callback != null) {
            callback.callback();
        }
        return result;
    }

    public static boolean isEmpty(@Nullable String string) {
        return string == null || string.isEmpty();
    }

    public static boolean isNotEmpty(@Nullable String s) {
        return !isEmpty(s);
    }

    public static boolean isNotValidInput(String input) {
        return !isValidInput(input);
    }

    /**
     * Null is invalid. Otherwise the input must be 1 to 64 characters taken from the class in the
     * pattern, so "" and any 65-character string fail.
     */
    public static boolean isValidInput(String input) {
        boolean isValid = false;
        if (input == null) {
            isValid = false;
        } else {
            isValid = input.matches("^[A-Za-z0-9\u4e00-\u9fa5-_.]{1,64}$");
        }
        return isValid;
    }

    /**
     * Same idea, with up to 128 characters and also , : { } and double quotes, so short JSON-like
     * text such as {"a":"b"} can pass.
     */
    public static boolean isValidPointInput(String input) {
        boolean isValid = false;
        if (input == null) {
            isValid = false;
        } else {
            isValid = input.matches("^[A-Za-z0-9\u4e00-\u9fa5-_.,:{}\"]{1,128}$");
        }
        return isValid;
    }

    public static void isEmpty(@Nullable String string, @NonNull Callback callback) {
        if (isEmpty(string) && callback != null) {
            callback.callback();
        }
    }

    public static void isNull(Object object, Callback callback) {
        if (object == null && callback != null) {
            callback.callback();
        }
    }

    public static void isNotNull(Object object, Callback callback) {
        if (object != null && callback != null) {
            callback.callback();
        }
    }

    public static <P> void isNotNull(P p, PCallback<P> pCallback) {
        if (p != null && pCallback != null) {
            pCallback.callback(p);
        }
    }

    /**
     * Returns true only when the callback actually ran: isOk(true, null) gives false.
     */
    public static boolean isOk(boolean isOK, Callback callback) {
        if (isOK && callback != null) {
            callback.callback();
            return true;
        }
        return false;
    }

    /**
     * A null result can mean isOK was false, the callback was null, or the callback itself
     * returned null.
     */
    public static <R> R isOk(boolean isOK, RCallback<R> rCallback) {
        if (isOK && rCallback != null) {
            return rCallback.callback();
        }
        return null;
    }

    /**
     * The callback supplies a fallback and is called only when r is null and the callback is
     * non-null.
     */
    public static <R> R getR(R r, RCallback<R> rCallback) {
        return (r != null || rCallback == null) ? r : rCallback.callback();
    }

    /**
     * Only object is tested; value is handed to the callback even when it is null.
     */
    public static <R, P> R getRIfPNotNull(Object object, P value, @NonNull RPCallback<R, P> rpCallback) {
        if (object != null) {
            return rpCallback.callback(value);
        }
        return null;
    }

    public static <T> T isNotNullElseResultParams(Object object, T params, @NonNull RPCallback<T, T> rpCallback) {
        return object != null ? rpCallback.callback(params) : params;
    }

    @Nullable
    public static <R, P> R getRIfPNotNull(P p, @NonNull RPCallback<R, P> rpCallback) {
        if (p != null) {
            return rpCallback.callback(p);
        }
        return null;
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(@Nullable Map<?, ?> map) {
        return map != null && !map.isEmpty();
    }

    public static <T extends Collection<?>> boolean isNotEmpty(T t) {
        return !isEmpty(t);
    }

    /**
     * The callback is called without a null check, so it must be non-null whenever t has elements.
     */
    public static <T extends Collection<?>> boolean isNotEmpty(T t, PCallback<T> pCallback) {
        boolean result = !isEmpty(t);
        if (result) {
            pCallback.callback(t);
        }
        return result;
    }

    /**
     * path must be non-null. Allows an optional /sdcard/ or /storage/ prefix, then at least two
     * segments of letters, digits, _ - or . joined by '/', plus trailing slashes. "dir/file" and
     * "/sdcard/a/b.txt" pass, while "file" and "/data/x" fail.
     */
    public static boolean isFilePathValid(String path) {
        boolean isValid = path.matches("^(/(sdcard|storage)/)?[a-zA-Z0-9_\\-.]+(/([a-zA-Z0-9_\\-.]+))+/*$");
        Object[] logArgs = {Boolean.valueOf(isValid)};
        Log.i("CheckUtils: ", logArgs);
        return isValid;
    }
}
