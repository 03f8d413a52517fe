package crypto.keys;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.Key;
import java.security.PrivateKey;
import java.util.Arrays;

import pkcs.Asn1Object;

import algorithms.AlgorithmNames;

import encoding.KeyBlock;

import params.AlgorithmIdentifier;
import params.PrivateKeyParams;

import crypto.CryptoUtil;

/**
 * Key wrapper whose serialized form is the PKCS#8 encoding; params and attributes are transient
 * and rebuilt from those bytes on read.
 */
public final class EncodedPrivateKey implements PrivateKey, Key {
    private static final long serialVersionUID = 1;
    public transient PrivateKeyParams params;
    public transient KeyBlock attributes;

    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        ois.defaultReadObject();

        // The encoded bytes written by writeObject come after the default fields, so this read
        // must keep the same order.
        Asn1Object asn1 = Asn1Object.getInstance((byte[]) ois.readObject());
        attributes = asn1.attributes;
        params = (PrivateKeyParams) CryptoUtil.createPrivateKey(asn1);
    }

    private void writeObject(ObjectOutputStream oos) throws IOException {
        oos.defaultWriteObject();
        oos.writeObject(getEncoded());
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof EncodedPrivateKey) {
            EncodedPrivateKey encodedPrivateKey = (EncodedPrivateKey) o;
            // Equality compares only the raw key data, so two keys with different attributes but
            // the same data are equal.
            return Arrays.equals(CryptoUtil.cloneBytes(params.keyData), CryptoUtil.cloneBytes(encodedPrivateKey.params.keyData));
        }
        return false;
    }

    public final String getAlgorithm() {
        return AlgorithmNames.normalize(((AlgorithmIdentifier) params.parameters).name);
    }

    /**
     * Returns null instead of throwing when encoding fails with IOException.
     */
    public final byte[] getEncoded() {
        try {
            return CryptoUtil.createPrivateKeyInfo(params, attributes).getEncoded();
        } catch (IOException unused) {
            return null;
        }
    }

    public final String getFormat() {
        return "PKCS#8";
    }

    /**
     * Hashes the same key data that equals compares, keeping equal keys' hashes equal.
     */
    public final int hashCode() {
        return CryptoUtil.hashOf(CryptoUtil.cloneBytes(params.keyData));
    }
}
