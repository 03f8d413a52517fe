/*
 * Presents Bouncy Castle NewHope private key parameters as a java.security PrivateKey encoded in
 * PKCS#8. Both fields are transient, so Java serialization carries the key as those PKCS#8 bytes:
 * writeObject appends them after the default fields, and readObject reads them back in that order
 * to rebuild both fields.
 */
package crypto.nh;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.Key;
import java.security.PrivateKey;
import java.util.Arrays;

import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.pqc.crypto.newhope.NHPrivateKeyParameters;
import org.bouncycastle.pqc.crypto.util.PrivateKeyFactory;
import org.bouncycastle.pqc.crypto.util.PrivateKeyInfoFactory;

public final class NhPrivateKey implements Key, PrivateKey {
    private static final long serialVersionUID = 1;
    public transient ASN1Set algorithmId;
    public transient NHPrivateKeyParameters privateParams;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof NhPrivateKey)) {
            return false;
        }
        NhPrivateKey nhPrivateKey = (NhPrivateKey) obj;
        // Equality compares only the contents of the secret data, never algorithmId.
        return Arrays.equals(privateParams.getSecData(), nhPrivateKey.privateParams.getSecData());
    }

    @Override
    public final String getAlgorithm() {
        return "NH";
    }

    @Override
    public final byte[] getEncoded() {
        try {
            return PrivateKeyInfoFactory.createPrivateKeyInfo(this.privateParams, this.algorithmId).getEncoded();
        } catch (IOException unused) {
            // An encoding failure returns null instead of throwing.
            return null;
        }
    }

    @Override
    public final String getFormat() {
        return "PKCS#8";
    }

    @Override
    public final int hashCode() {
        short[] bArr = privateParams.getSecData();
        if (bArr == null) {
            return 0;
        }
        int length = bArr.length;
        // Starting at length plus 1, elements fold from last to first as i*257 XOR their low 8
        // bits: {1, 2} gives 3, then 769, then 197632; null data gives 0 and an empty array gives
        // 1.
        int i = length + 1;
        while (true) {
            length--;
            if (length < 0) {
                return i;
            }
            i = (i * 257) ^ (bArr[length] & 255);
        }
    }

    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        objectInputStream.defaultReadObject();
        PrivateKeyInfo keyInfo = PrivateKeyInfo.getInstance((byte[]) objectInputStream.readObject());
        this.algorithmId = keyInfo.getAttributes();
        // A key of any other type fails this cast with ClassCastException.
        this.privateParams = (NHPrivateKeyParameters) PrivateKeyFactory.createKey(keyInfo);
    }

    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        objectOutputStream.defaultWriteObject();
        objectOutputStream.writeObject(getEncoded());
    }
}
