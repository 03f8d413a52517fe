package app.viewmodel;

import com.elvatra.ads.mobileapp.common.bean.bo.CarBo;

import app.vehicle.filter.VehiclePredicate;

import java.util.List;
import java.util.function.Predicate;

/**
 * Predicate implementations selected by mode.
 */
public final class CarFilterPredicate implements Predicate {
    public final int mode;
    public final List items;

    public CarFilterPredicate(List items, int m) {
        mode = m;
        this.items = items;
    }

    @Override
    public final boolean test(Object o) {
        switch (mode) {
            // Mode 0 keeps a car only when no list item matches it under VehiclePredicate mode 1.
            case 0: return items.stream().noneMatch(new VehiclePredicate((CarBo) o, 1));
            // Every nonzero mode keeps a car that is not in the list, as AppCarBo's consistency check does.
            default: return !items.contains((CarBo) o);
        }
    }
}
