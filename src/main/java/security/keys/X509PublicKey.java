/*
 * Wraps Falcon public-key parameters as a java.security.PublicKey encoded as an X.509
 * SubjectPublicKeyInfo. Its fields are transient, so serialization stores just the encoded bytes,
 * and readObject decodes them back into parameters and an uppercased algorithm name. getEncoded
 * builds the encoding once, caches it and hands out copies. equals and hashCode work on those
 * bytes, so two instances made from the same encoding compare equal.
 */
package security.keys;

import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.pqc.crypto.falcon.FalconPublicKeyParameters;
import org.bouncycastle.pqc.crypto.util.PublicKeyFactory;
import org.bouncycastle.pqc.jcajce.provider.util.KeyUtil;
import org.bouncycastle.util.Strings;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

public final class X509PublicKey implements PublicKey, Key {

    private static final long serialVersionUID = 1;

    public transient String algorithm;

    /**
     * Null until the first getEncoded call, including right after deserialization.
     */
    public transient byte[] encoded;
    public transient FalconPublicKeyParameters params;

    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        objectInputStream.defaultReadObject();
        // The cast requires the decoded key to be Falcon; other key types throw
        // ClassCastException.
        FalconPublicKeyParameters publicKeyParams = (FalconPublicKeyParameters) PublicKeyFactory.createKey(SubjectPublicKeyInfo.getInstance((byte[]) objectInputStream.readObject()));
        this.params = publicKeyParams;
        this.algorithm = Strings.toUpperCase(publicKeyParams.getParameters().getName());
    }

    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        objectOutputStream.defaultWriteObject();
        objectOutputStream.writeObject(getEncoded());
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Only instances of this class can be equal, so a different PublicKey with identical bytes
        // still compares unequal.
        if (obj instanceof X509PublicKey) {
            return Arrays.equals(getEncoded(), ((X509PublicKey) obj).getEncoded());
        }
        return false;
    }

    @Override // java.security.Key
    public final String getAlgorithm() {
        return this.algorithm;
    }

    @Override // java.security.Key
    public final byte[] getEncoded() {
        if (this.encoded == null) {
            this.encoded = KeyUtil.getEncodedSubjectPublicKeyInfo(this.params);
        }
        return org.bouncycastle.util.Arrays.clone(this.encoded);
    }

    @Override // java.security.Key
    public final String getFormat() {
        return "X.509";
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(getEncoded());
    }
}
