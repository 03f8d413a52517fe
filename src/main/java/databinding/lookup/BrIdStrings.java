/*
 * Maps binding ids 0 to 8 to their property names in a SparseArray sized for those nine entries,
 * with id 0 mapped to "_all".
 */
package databinding.lookup;

import android.util.SparseArray;

public abstract class BrIdStrings {

    public static final SparseArray<String> NAMES = new SparseArray<String>(9);

    static {
        NAMES.put(0, "_all");
        NAMES.put(1, "appCar");
        NAMES.put(2, "appVm");
        NAMES.put(3, "carBo");
        NAMES.put(4, "v");
        NAMES.put(5, "vm");
        NAMES.put(6, "vmParkingRight");
        NAMES.put(7, "vmReport");
        NAMES.put(8, "vmVoc");
    }
}
