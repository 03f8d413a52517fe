/*
 * Key factory SPI for CRYSTALS-Dilithium keys, built on Bouncy Castle's BaseKeyFactorySpi, which
 * hands decoded PKCS#8 and X.509 structures to the two generate methods. Each generate method
 * parses its structure into Bouncy Castle Dilithium parameters, stores them in a PkcsPrivateKey or
 * X509PublicKey, and sets the algorithm name to the parameter set's name in upper case. Key specs
 * and key translation accept only those two key classes. The accepted identifiers are the six
 * Dilithium OIDs registered in the static block.
 */
package crypto.keys2;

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

import org.bouncycastle.asn1.bc.BCObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.pqc.crypto.crystals.dilithium.DilithiumPrivateKeyParameters;
import org.bouncycastle.pqc.crypto.crystals.dilithium.DilithiumPublicKeyParameters;
import org.bouncycastle.pqc.crypto.util.PrivateKeyFactory;
import org.bouncycastle.pqc.crypto.util.PublicKeyFactory;
import org.bouncycastle.pqc.jcajce.provider.util.BaseKeyFactorySpi;
import org.bouncycastle.util.Strings;







public final class EncodedKeyFactory extends BaseKeyFactorySpi {

    /**
     * Passed to the base class as the OIDs this factory accepts; it is filled in the static
     * initializer, which runs before any constructor.
     */
    public static final HashSet supportedOids;

    public EncodedKeyFactory() {
        super(supportedOids);
    }

    @Override
    public final PrivateKey generatePrivate(PrivateKeyInfo obj) throws IOException {
        var key = new PkcsPrivateKey();
        // The cast throws ClassCastException if the parsed key is not a Dilithium private key.
        var info = (DilithiumPrivateKeyParameters) PrivateKeyFactory.createKey(obj);
        // The attributes are kept so getEncoded can write them back into the PKCS#8 encoding with
        // the key.
        key.attributes = obj.getAttributes();
        key.keyInfo = info;
        key.algorithm = Strings.toUpperCase(key.keyInfo.getParameters().getName());
        return key;
    }

    @Override
    public final PublicKey generatePublic(SubjectPublicKeyInfo obj) throws IOException {
        var key = new X509PublicKey();
        key.publicKeyInfo = (DilithiumPublicKeyParameters) PublicKeyFactory.createKey(obj);
        key.algorithm = Strings.toUpperCase(key.publicKeyInfo.getParameters().getName());
        return key;
    }

    @Override
    public final KeySpec engineGetKeySpec(Key key, Class clazz) throws InvalidKeySpecException {
        if (key instanceof PkcsPrivateKey) {
            // This succeeds when the requested class is PKCS8EncodedKeySpec or a subclass;
            // otherwise control falls through to the unknown-specification exception below.
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(clazz)) {
                return new PKCS8EncodedKeySpec(key.getEncoded());
            }
        } else if (key instanceof X509PublicKey) {
            if (X509EncodedKeySpec.class.isAssignableFrom(clazz)) {
                return new X509EncodedKeySpec(key.getEncoded());
            }
        } else {
            // Other key classes fail here, while a supported key asked for the wrong spec class
            // ends at the exception after this block.
            throw new InvalidKeySpecException("Unsupported key type: " + key.getClass() + ".");
        }
        throw new InvalidKeySpecException("Unknown key specification: " + clazz + ".");
    }

    @Override
    public final Key engineTranslateKey(Key key) throws InvalidKeyException {
        if (!(key instanceof PkcsPrivateKey) && !(key instanceof X509PublicKey)) {
            throw new InvalidKeyException("Unsupported key type");
        }
        // A supported key is returned as the same instance, with no conversion.
        return key;
    }

    static {
        var oidSet = new HashSet();
        oidSet.add(BCObjectIdentifiers.dilithium2);
        oidSet.add(BCObjectIdentifiers.dilithium3);
        oidSet.add(BCObjectIdentifiers.dilithium5);
        oidSet.add(BCObjectIdentifiers.dilithium2_aes);
        oidSet.add(BCObjectIdentifiers.dilithium3_aes);
        oidSet.add(BCObjectIdentifiers.dilithium5_aes);
        supportedOids = oidSet;
    }
}
