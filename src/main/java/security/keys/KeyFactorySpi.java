/*
 * Key factory for Falcon keys that turns encoded key structures into this package's
 * Pkcs8PrivateKey and X509PublicKey objects, and turns those keys back into key specs. The base
 * class is given the Falcon-512 and Falcon-1024 identifiers. Decoding goes through the library's
 * PrivateKeyFactory or PublicKeyFactory, and the uppercased name of the result's parameter set
 * becomes the key's algorithm string. Keys of any other class are refused by both engineGetKeySpec
 * and engineTranslateKey.
 */
package security.keys;

import org.bouncycastle.asn1.bc.BCObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.pqc.crypto.falcon.FalconPrivateKeyParameters;
import org.bouncycastle.pqc.crypto.falcon.FalconPublicKeyParameters;
import org.bouncycastle.pqc.crypto.util.PrivateKeyFactory;
import org.bouncycastle.pqc.crypto.util.PublicKeyFactory;
import org.bouncycastle.pqc.jcajce.provider.util.BaseKeyFactorySpi;
import org.bouncycastle.util.Strings;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashSet;

public final class KeyFactorySpi extends BaseKeyFactorySpi {

    /**
     * Passed to the base class in the constructor. Only these two identifiers are listed, and the
     * set is filled once at class load.
     */
    public static final HashSet supportedOids;

    static {
        HashSet hashSet = new HashSet();
        supportedOids = hashSet;
        hashSet.add(BCObjectIdentifiers.falcon_512);
        hashSet.add(BCObjectIdentifiers.falcon_1024);
    }

    public KeyFactorySpi() {
        super(supportedOids);
    }

    @Override // BaseKeyFactorySpi
    public final PrivateKey generatePrivate(PrivateKeyInfo asn1Object) throws IOException {
        Pkcs8PrivateKey pkcs8PrivateKey = new Pkcs8PrivateKey();
        // The cast requires the decoded key to be Falcon; a structure that decodes to other
        // parameters throws ClassCastException.
        FalconPrivateKeyParameters privateKeyParams = (FalconPrivateKeyParameters) PrivateKeyFactory.createKey(asn1Object);
        // Attributes from the input are kept so that a later getEncoded writes them out again
        // alongside the parameters.
        pkcs8PrivateKey.attributes = asn1Object.getAttributes();
        pkcs8PrivateKey.params = privateKeyParams;
        pkcs8PrivateKey.algorithm = Strings.toUpperCase(privateKeyParams.getParameters().getName());
        return pkcs8PrivateKey;
    }

    @Override // BaseKeyFactorySpi
    public final PublicKey generatePublic(SubjectPublicKeyInfo asn1Object) throws IOException {
        X509PublicKey x509PublicKey = new X509PublicKey();
        FalconPublicKeyParameters publicKeyParams = (FalconPublicKeyParameters) PublicKeyFactory.createKey(asn1Object);
        x509PublicKey.params = publicKeyParams;
        x509PublicKey.algorithm = Strings.toUpperCase(publicKeyParams.getParameters().getName());
        return x509PublicKey;
    }

    @Override // java.security.KeyFactorySpi
    public final KeySpec engineGetKeySpec(Key key, Class cls) throws InvalidKeySpecException {
        // A private key yields a spec only when cls is PKCS8EncodedKeySpec or a subclass of it,
        // and a public key only when cls is X509EncodedKeySpec or a subclass of it. Any other
        // requested class falls through to the unknown-specification exception.
        if (key instanceof Pkcs8PrivateKey) {
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(cls)) {
                return new PKCS8EncodedKeySpec(key.getEncoded());
            }
        } else {
            if (!(key instanceof X509PublicKey)) {
                throw new InvalidKeySpecException("Unsupported key type: " + key.getClass() + ".");
            }
            if (X509EncodedKeySpec.class.isAssignableFrom(cls)) {
                return new X509EncodedKeySpec(key.getEncoded());
            }
        }
        throw new InvalidKeySpecException("Unknown key specification: " + cls + ".");
    }

    @Override // java.security.KeyFactorySpi
    public final Key engineTranslateKey(Key key) throws InvalidKeyException {
        // No conversion takes place: a key already of one of these two classes is returned as it
        // is.
        if ((key instanceof Pkcs8PrivateKey) || (key instanceof X509PublicKey)) {
            return key;
        }
        throw new InvalidKeyException("Unsupported key type");
    }
}
