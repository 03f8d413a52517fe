/*
 * Represents a Dilithium public key in Java's Key API, holding Bouncy Castle parameters and
 * building its X.509 SubjectPublicKeyInfo encoding on demand, then caching it. The fields are
 * transient. Serialization stores only the encoding, and readObject decodes it back into
 * parameters and the upper-cased parameter-set name. Equality and hash code both come from the
 * encoding.
 */
package crypto.keys2;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.pqc.crypto.crystals.dilithium.DilithiumPublicKeyParameters;
import org.bouncycastle.pqc.crypto.util.PublicKeyFactory;
import org.bouncycastle.pqc.jcajce.provider.util.KeyUtil;
import org.bouncycastle.util.Strings;





public final class X509PublicKey implements PublicKey, Key {

    private static final long serialVersionUID = 1L;

    public transient DilithiumPublicKeyParameters publicKeyInfo;

    public transient String algorithm;

    /**
     * Filled on the first getEncoded call and reused afterwards.
     */
    public transient byte[] encodedCache;

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // Parses the bytes written by writeObject; the cast throws if they hold a key that is not
        // a Dilithium public key.
        var obj = SubjectPublicKeyInfo.getInstance((byte[]) in.readObject());
        publicKeyInfo = (DilithiumPublicKeyParameters) PublicKeyFactory.createKey(obj);
        algorithm = Strings.toUpperCase(publicKeyInfo.getParameters().getName());
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeObject(getEncoded());
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof X509PublicKey)) return false;
        var key = (X509PublicKey) o;
        return Arrays.equals(getEncoded(), key.getEncoded());
    }

    @Override
    public final String getAlgorithm() {
        return algorithm;
    }

    @Override
    public final byte[] getEncoded() {
        if (encodedCache == null) {
            encodedCache = KeyUtil.getEncodedSubjectPublicKeyInfo(publicKeyInfo);
        }
        // A copy is returned, so callers cannot alter the cached bytes.
        return org.bouncycastle.util.Arrays.clone(encodedCache);
    }

    @Override
    public final String getFormat() {
        return "X.509";
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(getEncoded());
    }
}
