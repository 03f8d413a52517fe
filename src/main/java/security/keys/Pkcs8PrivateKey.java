/*
 * Wraps Falcon private-key parameters as a java.security.PrivateKey whose encoding is a PKCS#8
 * PrivateKeyInfo built from the parameters and the stored attributes. All state is transient, so
 * serialization writes only the encoded bytes after the default fields. On read, the parameters,
 * attributes and algorithm are rebuilt from those bytes. The encoding is computed on the first
 * getEncoded call and cached, and equals and hashCode both compare those bytes.
 */
package security.keys;

import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.pqc.crypto.falcon.FalconPrivateKeyParameters;
import org.bouncycastle.pqc.crypto.util.PrivateKeyFactory;
import org.bouncycastle.pqc.jcajce.provider.util.KeyUtil;
import org.bouncycastle.util.Strings;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.Key;
import java.security.PrivateKey;
import java.util.Arrays;

public final class Pkcs8PrivateKey implements PrivateKey, Key {

    private static final long serialVersionUID = 1L;

    public transient String algorithm;

    public transient FalconPrivateKeyParameters params;
    public transient ASN1Set attributes;
    /**
     * Filled lazily by getEncoded and not restored by readObject, so it is rebuilt on first use
     * after deserialization.
     */
    public transient byte[] encoded;

    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        objectInputStream.defaultReadObject();
        // The stream must carry the bytes written by writeObject, in the same order after the
        // default fields.
        PrivateKeyInfo asn1Object = PrivateKeyInfo.getInstance((byte[]) objectInputStream.readObject());
        FalconPrivateKeyParameters privateKeyParams = (FalconPrivateKeyParameters) PrivateKeyFactory.createKey(asn1Object);
        this.attributes = asn1Object.getAttributes();
        this.params = privateKeyParams;
        this.algorithm = Strings.toUpperCase(privateKeyParams.getParameters().getName());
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
        if (obj instanceof Pkcs8PrivateKey) {
            return Arrays.equals(getEncoded(), ((Pkcs8PrivateKey) obj).getEncoded());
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
            this.encoded = KeyUtil.getEncodedPrivateKeyInfo(this.params, this.attributes);
        }
        // Returns a copy so callers cannot alter the cached encoding that equals and hashCode rely
        // on.
        return org.bouncycastle.util.Arrays.clone(this.encoded);
    }

    @Override // java.security.Key
    public final String getFormat() {
        return "PKCS#8";
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(getEncoded());
    }
}
