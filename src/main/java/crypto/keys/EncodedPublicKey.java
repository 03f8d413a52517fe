package crypto.keys;

import params.PublicKeyParams;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

import algorithms.AlgorithmNames;

import x509.Asn1Object;

import params.AlgorithmIdentifier;

import factory.KeyConverter;

import crypto.CryptoUtil;

/**
 * Key wrapper whose serialized form is the X.509 encoding; params is transient and rebuilt from
 * those bytes on read.
 */
public final class EncodedPublicKey implements PublicKey, Key {
    private static final long serialVersionUID = 1;
    public transient PublicKeyParams params;

    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        ois.defaultReadObject();
        // Must read after defaultReadObject, matching the order writeObject uses.
        this.params = (PublicKeyParams) KeyConverter.createKey(Asn1Object.getInstance((byte[]) ois.readObject()));
    }

    private void writeObject(ObjectOutputStream oos) throws IOException {
        oos.defaultWriteObject();
        oos.writeObject(getEncoded());
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof EncodedPublicKey) {
            EncodedPublicKey encodedPublicKey = (EncodedPublicKey) o;
            // Equality depends only on the key data bytes, not on the algorithm parameters.
            return Arrays.equals(CryptoUtil.cloneBytes(this.params.keyData), CryptoUtil.cloneBytes(encodedPublicKey.params.keyData));
        }
        return false;
    }

    public final String getAlgorithm() {
        return AlgorithmNames.normalize(((AlgorithmIdentifier) this.params.parameters).name);
    }

    /**
     * Returns null instead of throwing when encoding fails with IOException.
     */
    public final byte[] getEncoded() {
        try {
            return CryptoUtil.createPublicKeyInfo(this.params).getEncoded();
        } catch (IOException unused) {
            return null;
        }
    }

    public final String getFormat() {
        return "X.509";
    }

    /**
     * Uses the same bytes as equals, so equal keys hash alike.
     */
    public final int hashCode() {
        return CryptoUtil.hashOf(CryptoUtil.cloneBytes(this.params.keyData));
    }
}
