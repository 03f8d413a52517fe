/*
 * Starts a foreground service through the given context, passing the intent unchanged.
 */
package app.haptics2;

import android.content.Context;
import android.content.Intent;

public abstract class ServiceUtils {
    public static void startForegroundServiceCompat(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
