package crypto.keys2;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

import names.AlgorithmNames;

import x509.Asn1Object;

import keyparams.ParameterSet;
import keyparams.PublicKeyParams;

import pubkeys.KeyConverter;

import util.Utils;

/**
 * X.509 public key. Equality, hashing and serialization all go through the encoded bytes.
 */
public final class X509PublicKey implements PublicKey, Key {

    private static final long serialVersionUID = 1L;

    public transient PublicKeyParams publicKeyInfo;

    public transient String algorithm;

    public transient byte[] encodedCache;

    /**
     * The fields are transient, so they are rebuilt from the bytes that writeObject stored. The
     * algorithm name is derived again from the parsed parameters.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        var obj = Asn1Object.parse((byte[]) in.readObject());
        publicKeyInfo = (PublicKeyParams) KeyConverter.convert(obj);
        algorithm = AlgorithmNames.normalize(((ParameterSet) publicKeyInfo.parameters).name);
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
        // Keys are equal when their encodings match byte for byte.
        return Arrays.equals(getEncoded(), key.getEncoded());
    }

    @Override
    public final String getAlgorithm() {
        return algorithm;
    }

    @Override
    public final byte[] getEncoded() {
        // The encoding is built once and cached.
        if (encodedCache == null) {
            encodedCache = Utils.encodePublicKey(publicKeyInfo);
        }
        // A copy is returned so the cached bytes stay unchanged.
        return Utils.cloneBytes(encodedCache);
    }

    @Override
    public final String getFormat() {
        return "X.509";
    }

    @Override
    public final int hashCode() {
        return Utils.hashBytes(getEncoded());
    }
}
