/*
 * A per-car step for forEach or a stream. Each car is matched by vehicle id against the package
 * list and, on a match, takes that package's expiry and permanent flag; a car with no match keeps
 * its values.
 */
package consumers;

import com.elvatra.ads.mobileapp.common.bean.bo.CarBo;
import com.elvatra.ads.mobileapp.common.bean.bo.SmartDriveBagListBo;

import java.util.List;
import java.util.function.Consumer;

/** Gives each car the expiry of the smart-drive package that names its vehicle id, if there is one. */
public final class AssignConsumer implements Consumer<CarBo> {
    public final List<SmartDriveBagListBo.SmartDriveBagBo> bags;
    public final int kind;

    public AssignConsumer(List<SmartDriveBagListBo.SmartDriveBagBo> bags, int kind) {
        this.bags = bags;
        this.kind = kind;
    }

    @Override
    public void accept(CarBo car) {
        // A null list leaves every car as it was, and an empty list does the same.
        if (bags == null) {
            return;
        }
        for (SmartDriveBagListBo.SmartDriveBagBo bag : bags) {
            // A package with a null vehicle id never matches, and a car whose id is null matches
            // nothing either.
            if (bag.getVid() != null && bag.getVid().equals(car.getVId())) {
                car.setExpiredTime(bag.getExpiredTime());
                car.setIsPermanent(bag.getIsPermanent());
                // The loop stops at the first match, so when two packages share a vehicle id the
                // earlier one in the list wins.
                return;
            }
        }
    }
}
