package security.keys;

import asn1.KeyBlock;
import keyparams.ParameterSet;
import keyparams.PrivateKeyParams;
import keyutil.CryptoUtil;
import pkcs8.PrivateKeyStructure;
import textutil.AlgorithmNames;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.Key;
import java.security.PrivateKey;
import java.util.Arrays;

/**
 * Key that keeps its parameters and optional attributes and builds its PKCS#8 encoding only when
 * first asked; equality and hash both follow that encoding.
 */
public final class Pkcs8PrivateKey implements PrivateKey, Key {

    private static final long serialVersionUID = 1L;

    public transient String algorithm;

    public transient PrivateKeyParams params;
    public transient KeyBlock attributes;
    public transient byte[] encoded;

    /**
     * Only the encoded bytes travel in the stream, so params, attributes and algorithm are rebuilt
     * here from them, in the same way the key factory builds a fresh key.
     */
    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        objectInputStream.defaultReadObject();
        PrivateKeyStructure asn1Object = PrivateKeyStructure.fromEncoded((byte[]) objectInputStream.readObject());
        PrivateKeyParams privateKeyParams = (PrivateKeyParams) CryptoUtil.toPrivateKeyParams(asn1Object);
        this.attributes = asn1Object.attributes;
        this.params = privateKeyParams;
        this.algorithm = AlgorithmNames.toAlgorithmName(((ParameterSet) privateKeyParams.parameters).name);
    }

    /**
     * The fields are transient, so the encoding is written explicitly; readObject expects exactly
     * this one byte array after the default fields.
     */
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
        // Encoding is cached after the first call; later changes to params or attributes are not
        // reflected once it is set.
        if (this.encoded == null) {
            this.encoded = CryptoUtil.encodePrivateKey(this.params, this.attributes);
        }
        // A copy is handed out so callers cannot alter the cached encoding that equals and
        // hashCode rely on.
        return CryptoUtil.copyBytes(this.encoded);
    }

    @Override // java.security.Key
    public final String getFormat() {
        return "PKCS#8";
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return CryptoUtil.hashBytes(getEncoded());
    }
}
