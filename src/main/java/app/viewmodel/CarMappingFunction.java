/*
 * Maps one value per call in the way chosen by the mode fixed at construction: a binding record to
 * a CarBo, a CarBo to one of its ids, a list to a copy, any object to text, or a StringJoiner to
 * its string.
 */
package app.viewmodel;

import com.elvatra.ads.mobileapp.common.bean.bo.CarBo;
import com.elvatra.ads.mobileapp.common.bean.bo.HuaweiBindCarBo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.StringJoiner;
import java.util.function.Function;

/**
 * Function implementations selected by mode.
 */
public final class CarMappingFunction implements Function {
    public final int mode;

    public CarMappingFunction(int m) {
        mode = m;
    }

    @Override
    public final Object apply(Object o) {
        switch (mode) {
            case 0: {
            HuaweiBindCarBo q = (HuaweiBindCarBo) o;
            // Accounts whose TSP type is not exactly "OWNER", including a null type, get 1 as the
            // last argument; owners get 0.
            return new CarBo(q.getVehicleName(), q.getOemBrand(), q.getLicensePlateNo(),
                    q.getVin(), true, q.getVid(), "",
                    !Objects.equals(q.getTspAccountType(), "OWNER") ? 1 : 0);
        }
            case 1:
                return ((CarBo) o).getVId();
            case 2:
                return new ArrayList<>((List<?>) o);
            case 3:
                return ((CarBo) o).getVehicleIdentificationNumber();
            case 4: {
                // A null value becomes an empty string rather than "null".
                return Objects.toString(o, "");
            }
            default:
                return ((StringJoiner) o).toString();
        }
    }
}
