/*
 * Interface of ASN.1 object identifiers under the 1.3.14 arc, created as constants when the
 * interface is initialized.
 */
package oid;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface ObjectIds {
    /**
     * Interface fields initialize in textual order, so this one is set first, by the static method
     * below.
     */
    ASN1ObjectIdentifier   registeredOids = createRegisteredOids();

    ASN1ObjectIdentifier     secondaryOid = new ASN1ObjectIdentifier("1.3.14.3.2.27");
    ASN1ObjectIdentifier      tertiaryOid = new ASN1ObjectIdentifier("1.3.14.3.2.29");
    ASN1ObjectIdentifier      extendedOid = new ASN1ObjectIdentifier("1.3.14.7.2.1.1");

    // Builds the other identifiers and discards them; only the last one is kept.
    static
    ASN1ObjectIdentifier createRegisteredOids() {
        new ASN1ObjectIdentifier("1.3.14.3.2.2");
        new ASN1ObjectIdentifier("1.3.14.3.2.3");

        new ASN1ObjectIdentifier("1.3.14.3.2.4");
        new ASN1ObjectIdentifier("1.3.14.3.2.6"); //DES/ECB
        new ASN1ObjectIdentifier("1.3.14.3.2.7"); //DES/CBC
        new ASN1ObjectIdentifier("1.3.14.3.2.8"); //DES/OFB
        new ASN1ObjectIdentifier("1.3.14.3.2.9"); //DES/CFB
        new ASN1ObjectIdentifier("1.3.14.3.2.17");
        return       new ASN1ObjectIdentifier("1.3.14.3.2.26");//SHA-1
    }
}
