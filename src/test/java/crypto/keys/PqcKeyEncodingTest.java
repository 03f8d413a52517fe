/*
 * Builds real BIKE, Dilithium and NewHope key pairs with Bouncy Castle and wraps them in the app's
 * key classes. A wrapper gets its key either by having its parameter field set directly or by
 * being decoded through EncodedKeyFactory. Each wrapper's algorithm name and encoding are compared
 * with what Bouncy Castle's own info factories produce. Every key then goes through Java
 * serialization in roundTrip and must come back equal. The NewHope test also recomputes the key's
 * hash from its secret, which pins the hash formula.
 */
package crypto.keys;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import crypto.keys2.EncodedKeyFactory;
import crypto.nh.NhPrivateKey;

import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.KeyGenerationParameters;
import org.bouncycastle.pqc.crypto.bike.BIKEKeyGenerationParameters;
import org.bouncycastle.pqc.crypto.bike.BIKEKeyPairGenerator;
import org.bouncycastle.pqc.crypto.bike.BIKEParameters;
import org.bouncycastle.pqc.crypto.crystals.dilithium.DilithiumKeyGenerationParameters;
import org.bouncycastle.pqc.crypto.crystals.dilithium.DilithiumKeyPairGenerator;
import org.bouncycastle.pqc.crypto.crystals.dilithium.DilithiumParameters;
import org.bouncycastle.pqc.crypto.newhope.NHKeyPairGenerator;
import org.bouncycastle.pqc.crypto.newhope.NHPrivateKeyParameters;
import org.bouncycastle.pqc.crypto.util.PrivateKeyInfoFactory;
import org.bouncycastle.pqc.crypto.util.SubjectPublicKeyInfoFactory;
import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

/** The BIKE, Dilithium and NewHope keys: names, encodings, equality and serialized form. */
public class PqcKeyEncodingTest {

    /**
     * Writes the object to an in-memory stream and reads it back, giving a new instance built only
     * from its serialized form; because of the unchecked cast, a wrong type shows up as a
     * ClassCastException at the caller's assignment.
     */
    @SuppressWarnings("unchecked")
    private static <T> T roundTrip(T object) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(object);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            return (T) in.readObject();
        }
    }

    @Test
    public void bikeKeysEncodeAndCompareByTheirKeyBytes() throws Exception {
        BIKEKeyPairGenerator generator = new BIKEKeyPairGenerator();
        generator.init(new BIKEKeyGenerationParameters(new SecureRandom(), BIKEParameters.bike128));
        AsymmetricCipherKeyPair pair = generator.generateKeyPair();

        EncodedPublicKey publicKey = new EncodedPublicKey();
        // The wrapper takes no constructor argument; its params field is filled in directly, so
        // everything it returns derives from these library parameters.
        publicKey.params = (org.bouncycastle.pqc.crypto.bike.BIKEPublicKeyParameters) pair.getPublic();
        EncodedPrivateKey privateKey = new EncodedPrivateKey();
        privateKey.params = (org.bouncycastle.pqc.crypto.bike.BIKEPrivateKeyParameters) pair.getPrivate();

        assertEquals("BIKE128", publicKey.getAlgorithm());
        assertEquals("BIKE128", privateKey.getAlgorithm());
        // The reference bytes come from the library's SubjectPublicKeyInfo and PrivateKeyInfo
        // factories, so the wrappers must produce exactly the standard X.509 and PKCS#8 encodings.
        assertArrayEquals(SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(pair.getPublic()).getEncoded(),
                publicKey.getEncoded());
        assertArrayEquals(PrivateKeyInfoFactory.createPrivateKeyInfo(pair.getPrivate()).getEncoded(),
                privateKey.getEncoded());

        EncodedPublicKey publicBack = roundTrip(publicKey);
        EncodedPrivateKey privateBack = roundTrip(privateKey);
        assertEquals(publicKey, publicBack);
        // The hash codes must match as well, since equal objects with different hashes would break
        // lookups in hash-based collections.
        assertEquals(publicKey.hashCode(), publicBack.hashCode());
        assertEquals(privateKey, privateBack);
        assertArrayEquals(privateKey.getEncoded(), privateBack.getEncoded());
    }

    @Test
    public void dilithiumFactoryDecodesAndKeysCompareByEncoding() throws Exception {
        DilithiumKeyPairGenerator generator = new DilithiumKeyPairGenerator();
        generator.init(new DilithiumKeyGenerationParameters(new SecureRandom(), DilithiumParameters.dilithium2));
        AsymmetricCipherKeyPair pair = generator.generateKeyPair();
        byte[] privateEncoding = PrivateKeyInfoFactory.createPrivateKeyInfo(pair.getPrivate()).getEncoded();
        byte[] publicEncoding = SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(pair.getPublic()).getEncoded();

        // Here the keys are decoded from their standard encodings rather than built from
        // parameters, and the name comes from the decoded key: DILITHIUM2 for the dilithium2
        // parameter set.
        EncodedKeyFactory factory = new EncodedKeyFactory();
        PrivateKey privateKey = factory.engineGeneratePrivate(new PKCS8EncodedKeySpec(privateEncoding));
        PublicKey publicKey = factory.engineGeneratePublic(new X509EncodedKeySpec(publicEncoding));

        assertEquals("DILITHIUM2", privateKey.getAlgorithm());
        assertEquals("DILITHIUM2", publicKey.getAlgorithm());
        assertArrayEquals(privateEncoding, privateKey.getEncoded());
        assertArrayEquals(publicEncoding, publicKey.getEncoded());
        assertEquals(privateKey, roundTrip(privateKey));
        assertEquals(publicKey, roundTrip(publicKey));
        // Asking for the X.509 spec of the decoded public key must give back the very bytes it was
        // decoded from.
        assertArrayEquals(publicEncoding, ((X509EncodedKeySpec) factory.engineGetKeySpec(publicKey, X509EncodedKeySpec.class)).getEncoded());
    }

    @Test
    public void newHopePrivateKeyHashesItsSecretAndSerializes() throws Exception {
        NHKeyPairGenerator generator = new NHKeyPairGenerator();
        generator.init(new KeyGenerationParameters(new SecureRandom(), 1024));
        NHPrivateKeyParameters params = (NHPrivateKeyParameters) generator.generateKeyPair().getPrivate();

        NhPrivateKey key = new NhPrivateKey();
        key.privateParams = params;
        assertEquals("NH", key.getAlgorithm());
        assertArrayEquals(PrivateKeyInfoFactory.createPrivateKeyInfo(params).getEncoded(), key.getEncoded());

        // Recomputes the hash over the secret values from last to first. It starts at length + 1,
        // then for each value multiplies by 257 and XORs in that value's low byte, letting int
        // overflow wrap. For a secret {3, 5}: start 3, then 3*257 ^ 5 = 774, then 774*257 ^ 3 =
        // 198917.
        short[] secret = params.getSecData();
        int expected = secret.length + 1;
        for (int i = secret.length - 1; i >= 0; i--) {
            // The & 255 keeps only the low eight bits of each short, so the values 300 and 44
            // contribute the same.
            expected = (expected * 257) ^ (secret[i] & 255);
        }
        assertEquals(expected, key.hashCode());

        NhPrivateKey back = roundTrip(key);
        assertEquals(key, back);

        NhPrivateKey other = new NhPrivateKey();
        // A second pair from the same generator has a different secret, so equality must depend on
        // the key material and not only on the algorithm.
        other.privateParams = (NHPrivateKeyParameters) generator.generateKeyPair().getPrivate();
        assertNotEquals(key, other);
    }
}
