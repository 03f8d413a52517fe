/*
 * Exposes a BouncyCastle BIKE public key as a standard PublicKey in X.509 SubjectPublicKeyInfo
 * form. The parameter field is transient, so Java serialization writes the encoded key after the
 * default fields and readObject decodes it back through PublicKeyFactory. equals and hashCode use
 * the raw parameter encoding, while getEncoded builds the X.509 structure on every call.
 */
package crypto.keys;

import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.pqc.crypto.bike.BIKEPublicKeyParameters;
import org.bouncycastle.pqc.crypto.util.PublicKeyFactory;
import org.bouncycastle.pqc.crypto.util.SubjectPublicKeyInfoFactory;
import org.bouncycastle.util.Strings;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;






public final class EncodedPublicKey implements PublicKey, Key {
    private static final long serialVersionUID = 1;
    /**
     * Null until readObject assigns it; every method other than getFormat dereferences it.
     */
    public transient BIKEPublicKeyParameters params;

    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        ois.defaultReadObject();
        // The byte array written by writeObject is parsed as SubjectPublicKeyInfo; a non-BIKE key
        // throws ClassCastException.
        this.params = (BIKEPublicKeyParameters) PublicKeyFactory.createKey(SubjectPublicKeyInfo.getInstance((byte[]) ois.readObject()));
    }

    private void writeObject(ObjectOutputStream oos) throws IOException {
        oos.defaultWriteObject();
        // The encoding is written after the default fields, matching the read order.
        oos.writeObject(getEncoded());
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof EncodedPublicKey) {
            EncodedPublicKey encodedPublicKey = (EncodedPublicKey) o;
            // Compares parameter encodings byte by byte rather than the X.509 wrapping.
            return Arrays.equals(this.params.getEncoded(), encodedPublicKey.params.getEncoded());
        }
        return false;
    }

    public final String getAlgorithm() {
        // The parameter set name is upper-cased.
        return Strings.toUpperCase(this.params.getParameters().getName());
    }

    public final byte[] getEncoded() {
        try {
            return SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(this.params).getEncoded();
        } catch (IOException unused) {
            return null;
        }
    }

    public final String getFormat() {
        return "X.509";
    }

    public final int hashCode() {
        // Uses the same bytes as equals, so equal keys share a hash code.
        return Arrays.hashCode(this.params.getEncoded());
    }
}
