/*
 * Makes a TLV with only its tag set. create is the same call as createTlv under a shorter name.
 */
package tlv;

import com.huawei.business.digitalkeyx.digitalkeyx.utils.pdu.TLV;

/**
 * Starts a TLV item of the digital key's APDUs with its tag set; the caller sets the value.
 */
public final class TlvBuilder {
    private TlvBuilder() {
    }

    public static TLV createTlv(int tag) {
        TLV tlv = new TLV();
        tlv.setTag(tag);
        return tlv;
    }

    public static TLV create(int tag) {
        return createTlv(tag);
    }
}
