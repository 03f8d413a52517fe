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

import pkcs.Asn1Object;

import names.AlgorithmNames;

import oids.OidConstants;

import keyparams.ParameterSet;
import keyparams.PrivateKeyParams;
import keyparams.PublicKeyParams;

import pubkeys.KeyConverter;

import spi.KeyFactoryBase;

import util.Utils;

/**
 * Key factory for PkcsPrivateKey and X509PublicKey. It accepts only the object identifiers listed
 * in supportedOids.
 */
public final class EncodedKeyFactory extends KeyFactoryBase {

    public static final HashSet supportedOids;

    public EncodedKeyFactory() {
        // The static block below has already filled supportedOids before any instance is built.
        super(supportedOids);
    }

    @Override
    public final PrivateKey createPrivateKey(Asn1Object obj) throws IOException {
        var key = new PkcsPrivateKey();
        var info = (PrivateKeyParams) Utils.createPrivateKeyParams(obj);
        key.attributes = obj.attributes;
        key.keyInfo = info;
        key.algorithm = AlgorithmNames.normalize(((ParameterSet) key.keyInfo.parameters).name);
        return key;
    }

    @Override
    public final PublicKey createPublicKey(x509.Asn1Object obj) throws IOException {
        var key = new X509PublicKey();
        key.publicKeyInfo = (PublicKeyParams) KeyConverter.convert(obj);
        key.algorithm = AlgorithmNames.normalize(((ParameterSet) key.publicKeyInfo.parameters).name);
        return key;
    }

    @Override
    public final KeySpec engineGetKeySpec(Key key, Class clazz) throws InvalidKeySpecException {
        if (key instanceof PkcsPrivateKey) {
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(clazz)) {
                return new PKCS8EncodedKeySpec(key.getEncoded());
            }
        } else if (key instanceof X509PublicKey) {
            if (X509EncodedKeySpec.class.isAssignableFrom(clazz)) {
                return new X509EncodedKeySpec(key.getEncoded());
            }
        } else {
            throw new InvalidKeySpecException("Unsupported key type: " + key.getClass() + ".");
        }
        // Reached only when the key type is known but the requested spec class does not fit it.
        throw new InvalidKeySpecException("Unknown key specification: " + clazz + ".");
    }

    @Override
    public final Key engineTranslateKey(Key key) throws InvalidKeyException {
        // No conversion is done: supported keys are returned as the same instance, and all others
        // are rejected.
        if (!(key instanceof PkcsPrivateKey) && !(key instanceof X509PublicKey)) {
            throw new InvalidKeyException("Unsupported key type");
        }
        return key;
    }

    static {
        var oidSet = new HashSet();
        oidSet.add(OidConstants.KEY_OID_1);
        oidSet.add(OidConstants.KEY_OID_2);
        oidSet.add(OidConstants.KEY_OID_3);
        oidSet.add(OidConstants.KEY_OID_4);
        oidSet.add(OidConstants.KEY_OID_5);
        oidSet.add(OidConstants.KEY_OID_6);
        supportedOids = oidSet;
    }
}
