/*
 * Static table mapping data-binding variable ids 0 to 6 to their variable names, filled once when
 * the class loads; id 0 maps to the "_all" entry.
 */
package app.databinding;

import android.util.SparseArray;

public abstract class DataBinderKeys {

    public static final SparseArray sparseNames;


    static {
        // Capacity 7 matches the seven entries put below.
        SparseArray sparseDescr = new SparseArray(7);
        sparseNames = sparseDescr;
        sparseDescr.put(0, "_all");
        sparseDescr.put(1, "appCar");
        sparseDescr.put(2, "v");
        sparseDescr.put(3, "vm");
        sparseDescr.put(4, "vmParkingRight");
        sparseDescr.put(5, "vmReport");
        sparseDescr.put(6, "vmVoc");
    }
}
