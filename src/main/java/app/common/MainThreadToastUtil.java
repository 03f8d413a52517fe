/*
 * Posts a toast for a string resource to the main looper. It skips the toast when there is no
 * application context, or when the same text was shown less than two seconds before. DeferredTask
 * does the showing on the main thread, so showMessage can be called from any thread.
 */
package app.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.Toast;

import com.huawei.business.digitalkeyx.digitalkeyxsdk.manager.DeferredTask;
import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.Utils;

/**
 * Shows toast messages on the main thread and drops repeats of the same text.
 */
public abstract class MainThreadToastUtil {
    public static Toast toast;

    /**
     * Bound to the main looper when the class loads, so posted tasks always run on the main
     * thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static String lastMessage = null;

    public static long lastShowTime = 0;

    public static void showMessage(int messageRes) {
        String message = null;
        // Without an application context the message is dropped silently.
        Context context = Utils.getApp();
        if (context != null) {
            message = context.getString(messageRes);
        } else {
            return;
        }

        // lastMessage and lastShowTime are only compared here and are never written.
        if (message == null) {
            return;
        }

        // The same text within 2000 ms is skipped, measured on the elapsed-realtime clock so clock
        // changes do not affect it.
        if (message.equals(lastMessage) && SystemClock.elapsedRealtime() - lastShowTime < 2000L) {
            Logger.w("ToastDisplayer", "same toast, return");
            return;
        }

        // Only the post happens here; what DeferredTask does with the context and text runs later,
        // on the main thread.
        mainHandler.post(new DeferredTask(context, message));
    }
}
