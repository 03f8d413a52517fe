package receiver;

import android.content.BroadcastReceiver;

/**
 * A receiver of the app's own broadcasts that is registered not exported and with a sender
 * permission (see NotificationChannelHelper.registerTokenReceiver and the like), so only the app
 * itself can reach it.
 */
public abstract class ProtectedBroadcastReceiver extends BroadcastReceiver {
}
