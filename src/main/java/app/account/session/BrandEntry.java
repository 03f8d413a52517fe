/*
 * Immutable pair of a numeric brand id and a company code string.
 */
package app.account.session;

public final class BrandEntry {

    public final int brandId;
    public final String companyCode;

    public BrandEntry(int brandId, String companyCode) {
        this.brandId = brandId;
        this.companyCode = companyCode;
    }
}
