/*
 * Checks BrandRegistry.findByCompanyCode under Robolectric with a plain Application. A code
 * matches the first registry entry whose company code contains it. An unmatched code gets a
 * fallback entry with brand id -1, built anew on every call.
 */
package app.account.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Which brand a vehicle's company code names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BrandRegistryTest {

    @Test
    public void companyCodesMatchTheFirstBrandContainingThem() {
        // A partial code resolves to the full company code of the entry that contains it.
        assertEquals("seres", BrandRegistry.findByCompanyCode("ser").companyCode);
        assertEquals(2, BrandRegistry.findByCompanyCode("seres").brandId);
        assertEquals(3, BrandRegistry.findByCompanyCode("bjev").brandId);
        // An empty code is contained in every code, so the first entry answers.
        assertEquals("avatr", BrandRegistry.findByCompanyCode("").companyCode);
    }

    @Test
    public void unknownCodesFallBackToAFreshSeresEntry() {
        BrandEntry fallback = BrandRegistry.findByCompanyCode("nobody");
        assertEquals(-1, fallback.brandId);
        assertEquals("seres", fallback.companyCode);
        // assertNotSame shows that each miss builds a new fallback object instead of sharing one.
        assertNotSame(fallback, BrandRegistry.findByCompanyCode("nobody"));
    }
}
