/*
 * Holds two interface constants set when the interface is initialized: baseOid, the identifier
 * initBaseOid returns, and registered, true once registerOids has built its batch. Interface
 * fields are implicitly public static final and initialize in source order, so initBaseOid runs
 * before registerOids. Apart from that returned value, no field here keeps the identifiers either
 * method constructs.
 */
package crypto.oid;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface OidRegistry {

  // Builds the identifiers below 1.3.6.1.4.1.11591 and keeps only the last one.
  static ASN1ObjectIdentifier initBaseOid() {
    // sub group: 1.3.6.1.4.1.11591.1
    new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.1");
    // sub group: 1.3.6.1.4.1.11591.2
    new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.2");
    // sub group: 1.3.6.1.4.1.11591.2.1
    new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.2.1");
    // sub group: 1.3.6.1.4.1.11591.2.1.1
    new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.2.1.1");

    // sub group: 1.3.6.1.4.1.11591.3
    new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.3");

    // OID: 1.3.6.1.4.1.11591.12
    new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.12");
    return new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.12.2");
  }

  // Builds the remaining identifiers; the result only marks that this has run.
  static boolean registerOids() {
    // OID: 1.3.6.1.4.1.11591.13
    new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13");

    new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2");
    new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.1");
    new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.2");
    new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.3");
    new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.4");

    new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.21");
    new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.22");
    new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.23");
    new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.24");

    new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.41");
    new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.42");
    new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.43");
    new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.44");

    // OID: 1.3.6.1.4.1.11591.14
    new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.14");
    new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.14.1");

    // branch appends one arc, so this builds 1.3.6.1.4.1.11591.15.1, which is also not kept.
    new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.15").branch("1");
    return true;
  }

  /**
   * These run when the interface itself is initialized, such as on the first read of either field;
   * a class implementing it doesn't trigger that, since the interface declares no default methods.
   */
  ASN1ObjectIdentifier baseOid = initBaseOid();
  boolean registered = registerOids();
}
