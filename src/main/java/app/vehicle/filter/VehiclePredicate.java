/*
 * Tests an object in one of two ways chosen by kind. Kind 0 passes the target reporter and the
 * vehicle to matchVehicle. Any other kind compares the identification numbers of two CarBo
 * objects.
 */
package app.vehicle.filter;

import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.rennelix.vehicle.RenneLixEventReporter;
import com.elvatra.ads.mobileapp.common.bean.bo.CarBo;

import java.util.function.Predicate;

/**
 * Predicate for vehicle filter
 */
public final class VehiclePredicate implements Predicate<Object> {

    /**
     * Cast per kind: RenneLixEventReporter for kind 0, CarBo otherwise.
     */
    public final Object target;
    public final int kind;     // 0= RenneLixEventReporter.matchVehicle 1=same vehicle identification number as the target CarBo

    public VehiclePredicate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean test(Object t) {
        switch (kind) {
            case 0:
                return RenneLixEventReporter.matchVehicle((RenneLixEventReporter) target, (Vehicle) t);
            default:
                // Here equals is called on the tested car's number, so a null target number makes
                // the match fail.
                return ((CarBo) t).getVehicleIdentificationNumber().equals(((CarBo) target).getVehicleIdentificationNumber());
        }
    }

}
