package crypto.keys2;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.Key;
import java.security.PrivateKey;
import java.util.Arrays;

import pkcs.Asn1Object;

import names.AlgorithmNames;

import asn1.KeyBlock;

import keyparams.ParameterSet;
import keyparams.PrivateKeyParams;

import util.Utils;

/**
 * PKCS#8 private key. Equality, hashing and serialization all go through the encoded bytes.
 */
public final class PkcsPrivateKey implements PrivateKey, Key {

    private static final long serialVersionUID = 1L;

    public transient PrivateKeyParams keyInfo;

    public transient String algorithm;

    public transient byte[] encodedCache;

    public transient KeyBlock attributes;

    /**
     * The key state is transient, so it is rebuilt by parsing the bytes written by writeObject.
     * The parsed attributes must be kept, or re-encoding would lose them.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        var obj = Asn1Object.parse((byte[]) in.readObject());
        var info = (PrivateKeyParams) Utils.createPrivateKeyParams(obj);
        attributes = obj.attributes;
        keyInfo = info;
        algorithm = AlgorithmNames.normalize(((ParameterSet) keyInfo.parameters).name);
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        // Only the encoded form is stored in the stream.
        out.writeObject(getEncoded());
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PkcsPrivateKey)) return false;
        var key = (PkcsPrivateKey) o;
        // Two keys are equal when their encodings match, whatever object created them.
        return Arrays.equals(getEncoded(), key.getEncoded());
    }

    @Override
    public final String getAlgorithm() {
        return algorithm;
    }

    @Override
    public final byte[] getEncoded() {
        // The encoding is built lazily on first use and then reused.
        if (encodedCache == null) {
            encodedCache = Utils.encodePrivateKey(keyInfo, attributes);
        }
        // A copy is returned so callers cannot change the cached encoding.
        return Utils.cloneBytes(encodedCache);
    }

    @Override
    public final String getFormat() {
        return "PKCS#8";
    }

    @Override
    public final int hashCode() {
        return Utils.hashBytes(getEncoded());
    }
}
