/*
 * Represents a Dilithium private key in Java's Key API, holding Bouncy Castle parameters plus the
 * PKCS#8 attributes and building the PKCS#8 encoding on demand. Every field is transient.
 * Serialization writes only the encoding, and reading parses it back into parameters, attributes
 * and upper-cased algorithm name, the same steps the factory uses. Equality and hash code both
 * compare encodings.
 */
package crypto.keys2;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.Key;
import java.security.PrivateKey;
import java.util.Arrays;

import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.pqc.crypto.crystals.dilithium.DilithiumPrivateKeyParameters;
import org.bouncycastle.pqc.crypto.util.PrivateKeyFactory;
import org.bouncycastle.pqc.jcajce.provider.util.KeyUtil;
import org.bouncycastle.util.Strings;





public final class PkcsPrivateKey implements PrivateKey, Key {

    private static final long serialVersionUID = 1L;

    public transient DilithiumPrivateKeyParameters keyInfo;

    public transient String algorithm;

    /**
     * Filled on the first getEncoded call and reused afterwards, so it reflects keyInfo and
     * attributes as they were at that call.
     */
    public transient byte[] encodedCache;

    public transient ASN1Set attributes;

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // The bytes stored by writeObject are parsed as PrivateKeyInfo, and the cast below throws
        // if they hold a key of another algorithm.
        var obj = PrivateKeyInfo.getInstance((byte[]) in.readObject());
        var info = (DilithiumPrivateKeyParameters) PrivateKeyFactory.createKey(obj);
        attributes = obj.getAttributes();
        keyInfo = info;
        algorithm = Strings.toUpperCase(keyInfo.getParameters().getName());
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeObject(getEncoded());
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PkcsPrivateKey)) return false;
        var key = (PkcsPrivateKey) o;
        return Arrays.equals(getEncoded(), key.getEncoded());
    }

    @Override
    public final String getAlgorithm() {
        return algorithm;
    }

    @Override
    public final byte[] getEncoded() {
        if (encodedCache == null) {
            encodedCache = KeyUtil.getEncodedPrivateKeyInfo(keyInfo, attributes);
        }
        // A copy is returned, so callers cannot alter the cached bytes.
        return org.bouncycastle.util.Arrays.clone(encodedCache);
    }

    @Override
    public final String getFormat() {
        return "PKCS#8";
    }

    @Override
    public final int hashCode() {
        // This matches equals, since both are derived from the same encoding.
        return Arrays.hashCode(getEncoded());
    }
}
