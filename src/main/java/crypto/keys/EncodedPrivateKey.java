/*
 * Exposes a BouncyCastle BIKE private key as a standard PrivateKey in PKCS#8 form. Both fields are
 * transient, so Java serialization writes the PKCS#8 encoding after the default fields and
 * readObject parses it back into the attributes and the parameter object. equals and hashCode
 * compare the raw parameter encoding, so two keys that differ only in attributes are equal.
 * getEncoded builds the PKCS#8 bytes from the parameters and attributes on every call.
 */
package crypto.keys;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.Key;
import java.security.PrivateKey;
import java.util.Arrays;

import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.pqc.crypto.bike.BIKEPrivateKeyParameters;
import org.bouncycastle.pqc.crypto.util.PrivateKeyFactory;
import org.bouncycastle.pqc.crypto.util.PrivateKeyInfoFactory;
import org.bouncycastle.util.Strings;





public final class EncodedPrivateKey implements PrivateKey, Key {
    private static final long serialVersionUID = 1;
    /**
     * Null until readObject assigns it; every method other than getFormat dereferences it.
     */
    public transient BIKEPrivateKeyParameters params;
    /**
     * Optional PKCS#8 attributes, carried into getEncoded.
     */
    public transient ASN1Set attributes;

    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        ois.defaultReadObject();

        // Reads back the single byte array written by writeObject, in the same order after the
        // default fields.
        PrivateKeyInfo asn1 = PrivateKeyInfo.getInstance((byte[]) ois.readObject());
        attributes = asn1.getAttributes();
        // The factory result must be BIKE parameters, otherwise the cast throws
        // ClassCastException.
        params = (BIKEPrivateKeyParameters) PrivateKeyFactory.createKey(asn1);
    }

    private void writeObject(ObjectOutputStream oos) throws IOException {
        oos.defaultWriteObject();
        // Writes the PKCS#8 encoding, which includes the attributes.
        oos.writeObject(getEncoded());
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof EncodedPrivateKey) {
            EncodedPrivateKey encodedPrivateKey = (EncodedPrivateKey) o;
            // Attributes are not compared, only the parameter encodings byte by byte.
            return Arrays.equals(params.getEncoded(), encodedPrivateKey.params.getEncoded());
        }
        return false;
    }

    public final String getAlgorithm() {
        // The name comes from the parameter set and is upper-cased.
        return Strings.toUpperCase(params.getParameters().getName());
    }

    public final byte[] getEncoded() {
        try {
            return PrivateKeyInfoFactory.createPrivateKeyInfo(params, attributes).getEncoded();
        } catch (IOException unused) {
            return null;
        }
    }

    public final String getFormat() {
        return "PKCS#8";
    }

    public final int hashCode() {
        return Arrays.hashCode(params.getEncoded());
    }
}
