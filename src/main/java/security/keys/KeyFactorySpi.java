package security.keys;

import keyparams.ParameterSet;
import keyparams.PrivateKeyParams;
import keyparams.PublicKeyParams;
import keyspi.BaseKeyFactorySpi;
import keyutil.CryptoUtil;
import oids.OidConstants;
import pkcs8.PrivateKeyStructure;
import pubkeyfactory.KeyConverter;
import textutil.AlgorithmNames;
import x509.PublicKeyStructure;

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

/**
 * Key factory for the two key OIDs listed below; it produces only Pkcs8PrivateKey and
 * X509PublicKey instances.
 */
public final class KeyFactorySpi extends BaseKeyFactorySpi {

    /**
     * OIDs passed to the base factory, which decides from them which encoded keys this factory
     * accepts.
     */
    public static final HashSet supportedOids;

    static {
        HashSet hashSet = new HashSet();
        supportedOids = hashSet;
        hashSet.add(OidConstants.PRIMARY_KEY_OID);
        hashSet.add(OidConstants.SECONDARY_KEY_OID);
    }

    public KeyFactorySpi() {
        super(supportedOids);
    }

    @Override // keyspi.BaseKeyFactorySpi
    public final PrivateKey generatePrivate(PrivateKeyStructure asn1Object) throws IOException {
        // Fields are set in the same order as Pkcs8PrivateKey.readObject, so keys built here and
        // deserialized keys end up with the same state.
        Pkcs8PrivateKey pkcs8PrivateKey = new Pkcs8PrivateKey();
        PrivateKeyParams privateKeyParams = (PrivateKeyParams) CryptoUtil.toPrivateKeyParams(asn1Object);
        pkcs8PrivateKey.attributes = asn1Object.attributes;
        pkcs8PrivateKey.params = privateKeyParams;
        pkcs8PrivateKey.algorithm = AlgorithmNames.toAlgorithmName(((ParameterSet) privateKeyParams.parameters).name);
        return pkcs8PrivateKey;
    }

    @Override // keyspi.BaseKeyFactorySpi
    public final PublicKey generatePublic(PublicKeyStructure asn1Object) throws IOException {
        X509PublicKey x509PublicKey = new X509PublicKey();
        PublicKeyParams publicKeyParams = (PublicKeyParams) KeyConverter.toPublicKeyParams(asn1Object);
        x509PublicKey.params = publicKeyParams;
        x509PublicKey.algorithm = AlgorithmNames.toAlgorithmName(((ParameterSet) publicKeyParams.parameters).name);
        return x509PublicKey;
    }

    @Override // java.security.KeyFactorySpi
    public final KeySpec engineGetKeySpec(Key key, Class cls) throws InvalidKeySpecException {
        // Each key type yields only its own encoded spec; any other spec class for a known key
        // falls through to the final exception.
        if (key instanceof Pkcs8PrivateKey) {
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(cls)) {
                return new PKCS8EncodedKeySpec(key.getEncoded());
            }
        } else {
            // Keys of any other class are rejected before the spec class is even looked at.
            if (!(key instanceof X509PublicKey)) {
                throw new InvalidKeySpecException("Unsupported key type: " + key.getClass() + ".");
            }
            if (X509EncodedKeySpec.class.isAssignableFrom(cls)) {
                return new X509EncodedKeySpec(key.getEncoded());
            }
        }
        throw new InvalidKeySpecException(android.support.v4.media.a_2.l("Unknown key specification: ", cls, "."));
    }

    @Override // java.security.KeyFactorySpi
    public final Key engineTranslateKey(Key key) throws InvalidKeyException {
        // Only keys this factory created are accepted, and they are returned unchanged; keys from
        // other providers are not converted.
        if ((key instanceof Pkcs8PrivateKey) || (key instanceof X509PublicKey)) {
            return key;
        }
        throw new InvalidKeyException("Unsupported key type");
    }
}
