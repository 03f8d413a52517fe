/*
 * Keeps a list of brand entries built once when the class loads, and finds one by company code. A
 * lookup with no match logs a warning and returns a new fallback entry.
 */
package app.account.session;

import java.util.ArrayList;
import java.util.Iterator;

import app.log.AppLogger;

/**
 * Brand list
 */
public abstract class BrandRegistry {

    // Brand list
    public static final ArrayList<BrandEntry> brands;

    static {
        brands = new ArrayList<>();
        // Ids are not unique: avatr and chana share 0, and stelato and bjev share 3.
        brands.add(new BrandEntry(0, "avatr"));
        brands.add(new BrandEntry(0, "chana"));
        brands.add(new BrandEntry(1, "chery"));
        brands.add(new BrandEntry(2, "seres"));
        brands.add(new BrandEntry(3, "stelato"));
        brands.add(new BrandEntry(3, "bjev"));
    }

    /**
     * Match brand with company code, falls back to "seres" with id -1
     * @param companyCode code
     * @return brand
     */
    public static BrandEntry findByCompanyCode(String companyCode) {
        BrandEntry ret;
        Iterator iterator = brands.iterator();
        while (iterator.hasNext()) {
            BrandEntry brand = (BrandEntry) iterator.next();
            // This is a substring match, and the first hit in list order wins.
            if (brand.companyCode.contains(companyCode)) {
                return brand;
            }
        }
        AppLogger.log("c", AppLogger.join("findByCompanyCode fail ",companyCode),'W');
        // The fallback's id of -1 differs from the listed seres entry's id of 2.
        ret = new BrandEntry(-1, "seres");
        return ret;
    }

}
