/*
 * Broadcast receiver whose behaviour is chosen by kind at construction. For kind 3 it logs the
 * intent's action and logs the TspSession out.
 */
package app.parking2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.account.session.TspSession;
import app.log.AppLogger;

/**
 * Told by the vehicle account library that its token is no longer valid; kind 3 ends the session of
 * the TspSession that registered it.
 */
public final class TokenInvalidReceiver extends BroadcastReceiver {
    public final Object target;
    public final int kind;

    public TokenInvalidReceiver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other kind throws from onReceive, so registering a receiver of another kind makes
        // every broadcast throw. A null action logs as the text null.
        switch (kind) {
            case 3:
                AppLogger.log("TspSession", AppLogger.join("token invalid: ", intent.getAction()), 'W');
                TspSession.logout();
                break;
            default:
                throw new IllegalStateException("no receive action for kind " + kind);
        }
    }
}
