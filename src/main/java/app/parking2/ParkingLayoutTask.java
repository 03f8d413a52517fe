/*
 * Runnable run against the parking fragment. Type 0 drops the held car and calls switchCar with
 * the view model's current car; any other type sets the banner's height to the scroll view's
 * measured height.
 */
package app.parking2;

import com.elvatra.ads.mobileapp.vehicle.synetec.ui.fragments.ParkingFragment;

public final class ParkingLayoutTask implements Runnable {
    public final int type;
    public final ParkingFragment fragment;

    public ParkingLayoutTask(ParkingFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ParkingFragment parkingFragment = fragment;
        switch (type) {
            case 0:
                parkingFragment.car = null;
                parkingFragment.switchCar(parkingFragment.appViewModel.getAppCarBo().getCurrentCar().getValue());
                return;
            default:
                // The scroll view must already be measured, because before its first measure pass
                // getMeasuredHeight returns 0.
                parkingFragment.binding.banner.getLayoutParams().height = parkingFragment.binding.scrollView.getMeasuredHeight();
        }
    }
}
