package parking;

import android.content.Context;
import android.content.Intent;

import app.log.Logger2;

import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.fragments.ParkingFragment;

import receiver.ProtectedBroadcastReceiver;

/**
 * The vehicle tab's app-wide broadcasts, chosen by kind: 0 the safe code changed and 1 the car
 * cloud's token changed, after which the car's information is loaded again; 2 the car cloud wants a
 * new sign-in, which opens the sign-in screen.
 */
public final class ParkingReceiver extends ProtectedBroadcastReceiver {
    public final ParkingFragment fragment;
    public final int kind;

    public ParkingReceiver(ParkingFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger2.log("ParkingFragment", Logger2.concat("onReceive ", intent.getAction()), 'I');
        switch (kind) {
            case 0:
            case 1:
                // Without a car there is nothing to load.
                if (fragment.car != null) {
                    fragment.checkVehicleInfo();
                }
                break;
            default:
                AppUtils2.launchLoginOnce(context);
                break;
        }
    }
}
