package crypto.oid;

import asn1.ObjectIdentifier;

/**
 * Interface fields are implicitly public static final, so both initializers below run once, when
 * this interface is first initialized.
 */
public interface OidRegistry {

  // Builds the identifiers below 1.3.6.1.4.1.11591 and keeps only the last one.
  static ObjectIdentifier initBaseOid() {
    // sub group: 1.3.6.1.4.1.11591.1
    new ObjectIdentifier("1.3.6.1.4.1.11591.1");
    // sub group: 1.3.6.1.4.1.11591.2
    new ObjectIdentifier("1.3.6.1.4.1.11591.2");
    // sub group: 1.3.6.1.4.1.11591.2.1
    new ObjectIdentifier("1.3.6.1.4.1.11591.2.1");
    // sub group: 1.3.6.1.4.1.11591.2.1.1
    new ObjectIdentifier("1.3.6.1.4.1.11591.2.1.1");

    // sub group: 1.3.6.1.4.1.11591.3
    new ObjectIdentifier("1.3.6.1.4.1.11591.3");

    // OID: 1.3.6.1.4.1.11591.12
    new ObjectIdentifier("1.3.6.1.4.1.11591.12");
    return new ObjectIdentifier("1.3.6.1.4.1.11591.12.2");
  }

  // Builds the remaining identifiers; the result only marks that this has run.
  static boolean registerOids() {
    // OID: 1.3.6.1.4.1.11591.13
    new ObjectIdentifier("1.3.6.1.4.1.11591.13");

    new ObjectIdentifier("1.3.6.1.4.1.11591.13.2");
    new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.1");
    new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.2");
    new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.3");
    new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.4");

    new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.21");
    new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.22");
    new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.23");
    new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.24");

    new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.41");
    new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.42");
    new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.43");
    new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.44");

    // OID: 1.3.6.1.4.1.11591.14
    new ObjectIdentifier("1.3.6.1.4.1.11591.14");
    new ObjectIdentifier("1.3.6.1.4.1.11591.14.1");

    // Only the branch call runs here; its result is not kept.
    new ObjectIdentifier("1.3.6.1.4.1.11591.15").branch("1");
    return true;
  }

  /**
   * Runs initBaseOid once; baseOid holds the identifier ending in 11591.12.2.
   */
  ObjectIdentifier baseOid = initBaseOid();
  /**
   * Initialized after baseOid in textual order, so registerOids always runs second. The stored
   * value is always true.
   */
  boolean registered = registerOids();
}
