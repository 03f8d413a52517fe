/*
 * One receiver class for three broadcasts: each instance is built with the fragment and a kind,
 * logs every action it gets, then either reloads the car's information or launches the sign-in
 * screen.
 */
package parking;

import android.content.Context;
import android.content.Intent;

import app.account.session.TspSession;
import app.log.AppLogger;

import com.elvatra.ads.mobileapp.common.activities.CommonLoginBySmsCodeActivity;
import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.fragments.ParkingFragment;

import receiver.ProtectedBroadcastReceiver;

/**
 * The vehicle tab's app-wide broadcasts, chosen by kind: 0 the safe code changed and 1 the car
 * cloud's token changed, after which the car's information is loaded again; 2 the car cloud wants a
 * new sign-in, which opens the car cloud's SMS sign-in screen.
 */
public final class ParkingReceiver extends ProtectedBroadcastReceiver {
    public final ParkingFragment fragment;
    public final int kind;

    /**
     * The kind is fixed here; every kind above 1 takes the sign-in path.
     */
    public ParkingReceiver(ParkingFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The action is logged before the kind is checked, so every broadcast leaves a trace.
        AppLogger.log("ParkingFragment", AppLogger.concat("onReceive ", intent.getAction()), 'I');
        switch (kind) {
            case 0:
            case 1:
                // Without a car, or signed out of the car cloud (its sign-out clears the safe token
                // too), there is nothing to load; the next sign-in changes the token (kind 1).
                if (fragment.car != null && TspSession.hasValidToken()) {
                    // Kinds 0 and 1 share this path, and neither reads the intent's extras.
                    fragment.checkVehicleInfo();
                }
                break;
            default:
                // Through the tab's launcher, whose handler (ParkingDialogHandler) takes the result.
                fragment.activityResultLauncher.launch(new Intent(AppStringUtil.application, CommonLoginBySmsCodeActivity.class));
                break;
        }
    }
}
