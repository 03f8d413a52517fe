// Stand-in for HMS Scan Kit's HmsScan (HMS Core is not served): one decoded barcode.
package com.huawei.hms.ml.scan;

public class HmsScan {
    private final String originalValue;

    public HmsScan(String originalValue) {
        this.originalValue = originalValue;
    }

    /** The text the barcode holds. */
    public String getOriginalValue() {
        return originalValue;
    }
}
