/*
 * A single LiveData Observer class serves four roles for CarsInfoActivity, chosen by the kind
 * fixed at construction. Kind 0 republishes the selected car when a true flag arrives, and kind 2
 * deregisters a received car. Any kind other than 0, 1 or 2 rebuilds the car cards from a received
 * list. The observed value's type must match the kind, or the casts throw ClassCastException.
 */
package mine.issue;

import androidx.lifecycle.Observer;

import com.elvatra.ads.mobileapp.common.bean.bo.CarBo;
import com.elvatra.ads.mobileapp.mine.home.ui.CarCard;
import com.elvatra.ads.mobileapp.mine.home.ui.activities.CarsInfoActivity;

import java.util.ArrayList;
import java.util.List;

import clicks.ClickHandler;
import handlers.LongClickHandler;

public final class CarsInfoObserver implements Observer {

    public final int kind;

    public final CarsInfoActivity activity;

    public CarsInfoObserver(CarsInfoActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        int kind = this.kind;
        CarsInfoActivity activity = this.activity;
        switch (kind) {
            case 0:
                var bool = (Boolean) o;
                // Unboxing a null Boolean here throws NullPointerException.
                if (bool) {
                    CarBo current = activity.selectedCar;
                    if (current != null) {
                        activity.carsInfoViewModel.carsData.setValue(current);
                    }
                }
                break;
            case 1:
                ((Boolean) o).getClass();
                break;
            case 2:
                var car = (CarBo) o;
                if (car != null) {
                    activity.appViewModel.getAppCarBo().deregisterCar(car);
                }
                break;
            default:
                var list = (List) o;
                List cars;
                if (list == null) {
                    cars = new ArrayList<>();
                } else {
                    cars = list;
                }
                // A null list is replaced by an empty ArrayList, so activity.cars is not null
                // after this branch.
                activity.cars = cars;
                // Existing cards are removed first, so each update replaces the container's
                // contents instead of adding to them.
                activity.binding.carsContainer.removeAllViews();
                if (list != null && !list.isEmpty()) {
                    for (CarBo bo : (List<CarBo>) list) {
                        CarCard card = new CarCard(activity);
                        card.setCar(bo);
                        // Each card's click and long-click handlers are bound to that card's own
                        // car.
                        card.setOnLongClickListener(new LongClickHandler(activity, bo, 2));
                        card.setOnClickListener(new ClickHandler(activity, bo, 15));
                        activity.binding.carsContainer.addView(card);
                    }
                }
                break;
        }
    }
}
