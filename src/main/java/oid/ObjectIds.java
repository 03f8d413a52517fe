package oid;

import asn1.ObjectIdentifier;

public interface ObjectIds {
    /**
     * Declared first, so it is set before the three identifiers below: interface fields are
     * initialized in declaration order. It holds 1.3.14.3.2.26.
     */
    ObjectIdentifier   registeredOids = createRegisteredOids();

    ObjectIdentifier     secondaryOid = new ObjectIdentifier("1.3.14.3.2.27");
    ObjectIdentifier      tertiaryOid = new ObjectIdentifier("1.3.14.3.2.29");
    ObjectIdentifier      extendedOid = new ObjectIdentifier("1.3.14.7.2.1.1");

    // Builds the other identifiers and discards them; only the last one is kept.
    static
    ObjectIdentifier createRegisteredOids() {
        new ObjectIdentifier("1.3.14.3.2.2");
        new ObjectIdentifier("1.3.14.3.2.3");

        new ObjectIdentifier("1.3.14.3.2.4");
        new ObjectIdentifier("1.3.14.3.2.6"); //DES/ECB
        new ObjectIdentifier("1.3.14.3.2.7"); //DES/CBC
        new ObjectIdentifier("1.3.14.3.2.8"); //DES/OFB
        new ObjectIdentifier("1.3.14.3.2.9"); //DES/CFB
        new ObjectIdentifier("1.3.14.3.2.17");
        return       new ObjectIdentifier("1.3.14.3.2.26");//SHA-1
    }
}
