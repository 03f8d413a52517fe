package security.keys;

import keyparams.ParameterSet;
import keyparams.PublicKeyParams;
import keyutil.CryptoUtil;
import pubkeyfactory.KeyConverter;
import textutil.AlgorithmNames;
import x509.PublicKeyStructure;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

/**
 * Public-key counterpart that keeps its parameters and builds the X.509 encoding lazily; equality
 * and hash follow that encoding.
 */
public final class X509PublicKey implements PublicKey, Key {

    private static final long serialVersionUID = 1;

    public transient String algorithm;

    public transient byte[] encoded;
    public transient PublicKeyParams params;

    /**
     * Rebuilds params and algorithm from the single encoded array written by writeObject,
     * mirroring generatePublic in the key factory.
     */
    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        objectInputStream.defaultReadObject();
        PublicKeyParams publicKeyParams = (PublicKeyParams) KeyConverter.toPublicKeyParams(PublicKeyStructure.fromEncoded((byte[]) objectInputStream.readObject()));
        this.params = publicKeyParams;
        this.algorithm = AlgorithmNames.toAlgorithmName(((ParameterSet) publicKeyParams.parameters).name);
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
        // Cached on first use, so the encoding is computed once per instance.
        if (this.encoded == null) {
            this.encoded = CryptoUtil.encodePublicKey(this.params);
        }
        // Returning a copy keeps callers from changing the bytes behind equals and hashCode.
        return CryptoUtil.copyBytes(this.encoded);
    }

    @Override // java.security.Key
    public final String getFormat() {
        return "X.509";
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return CryptoUtil.hashBytes(getEncoded());
    }
}
