/*
 * Routes all logging through write, which maps a one-letter level to the matching android.util.Log
 * call and replaces a null tag or message before logging. Many public names are thin aliases:
 * several message builders all return concat, and several error entry points all reach logError.
 * The status-bar, size and resource helpers share no state with logging; they read system
 * resources or the application object on each call.
 */
package app.log;

import android.app.Activity;
import android.content.res.Resources;
import android.util.Log;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;

/**
 * The app's log front: each record goes to logcat through android.util.Log. The small message,
 * screen and resource helpers that the callers use beside it live here too.
 */
public final class AppLogger {

    private AppLogger() {
    }

    /**
     * Logs msg under tag at the level given as 'V', 'D', 'I', 'W' or 'E' (any other level logs as
     * info).
     */
    public static void log(String tag, String msg, char level) {
        write(tag, msg, level, null);
    }

    /**
     * Alias of log, with the same level rules.
     */
    public static void print(String tag, String msg, char level) {
        write(tag, msg, level, null);
    }

    /**
     * Logs an error with its throwable; the message is the pieces joined.
     */
    public static void logError(String tag, Throwable t, Object... msg) {
        // logException and error both end here, so an error record always carries its throwable at
        // level E.
        write(tag, concat(msg), 'E', t);
    }

    public static void logException(String tag, Throwable t, Object... msg) {
        logError(tag, t, msg);
    }

    public static void error(String tag, Throwable t, Object... msg) {
        logError(tag, t, msg);
    }

    /**
     * An error that no subscriber can take any more (a stream already finished or cancelled): it
     * is only logged.
     */
    public static void reportError(Throwable t) {
        // The message embeds the throwable's toString, and the throwable is also passed on so that
        // Log records its stack trace.
        write("AppLogger", "undeliverable error: " + t, 'E', t);
    }

    private static void write(String tag, String msg, char level, Throwable t) {
        // A null tag becomes empty and a null message becomes the text null before either reaches
        // Log.
        String tagText = tag == null ? "" : tag;
        String text = msg == null ? "null" : msg;
        // Levels match case-sensitively: 'e' and 'X' both fall to the default and log as info.
        switch (level) {
            case 'V':
                Log.v(tagText, text, t);
                break;
            case 'D':
                Log.d(tagText, text, t);
                break;
            case 'W':
                Log.w(tagText, text, t);
                break;
            case 'E':
                Log.e(tagText, text, t);
                break;
            default:
                Log.i(tagText, text, t);
                break;
        }
    }

    /**
     * Joins the pieces into one message, each as String.valueOf gives it.
     */
    public static String concat(Object... parts) {
        // A null array gives an empty text, while a null element inside the array appends null, as
        // StringBuilder does.
        if (parts == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /**
     * These builders are aliases of concat and give identical output.
     */
    public static String format(Object... parts) {
        return concat(parts);
    }

    public static String join(Object... parts) {
        return concat(parts);
    }

    public static String buildMessage(Object... parts) {
        return concat(parts);
    }

    public static String concatWith(Object... parts) {
        return concat(parts);
    }

    public static String message(Object... parts) {
        return concat(parts);
    }

    public static String formatMessage(Object... parts) {
        return concat(parts);
    }

    public static String defaultMessage() {
        return "";
    }

    /**
     * Status bar text and icons dark (for a light page) when darkText is true, light otherwise.
     */
    public static void setStatusBarStyle(Activity activity, boolean darkText) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(darkText);
    }

    public static void setResumed(Activity activity, boolean darkText) {
        setStatusBarStyle(activity, darkText);
    }

    public static void onPageResume(Activity activity, boolean darkText) {
        setStatusBarStyle(activity, darkText);
    }

    /**
     * Despite its name, this overload logs nothing. It only sets the status-bar style, like
     * setResumed and onPageResume.
     */
    public static void log(Activity activity, boolean darkText) {
        setStatusBarStyle(activity, darkText);
    }

    public static int dpToPx(float dp) {
        // Adding 0.5 before the cast rounds to the nearest value for positive inputs: 10 dp at
        // density 2.75 gives 27.5 plus 0.5, so 28 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(float dp) {
        return dpToPx(dp);
    }

    public static int getScreenWidth() {
        // Metrics come from system resources, not from an activity's configuration.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight() {
        return systemDimen("status_bar_height");
    }

    public static int getNavigationBarHeight() {
        return systemDimen("navigation_bar_height");
    }

    private static int systemDimen(String name) {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier(name, "dimen", "android");
        // getIdentifier returns 0 when the dimen is absent, and the helper then reports 0 px.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * A string of the app's resources.
     */
    public static String getString(int resId) {
        // Reads through the static AppStringUtil.application, which has to be set before the first
        // call.
        return AppStringUtil.application.getString(resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(AppStringUtil.application, resId);
    }
}
