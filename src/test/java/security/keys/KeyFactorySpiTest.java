/*
 * Generates Falcon-512 key pairs with Bouncy Castle and feeds their standard PKCS#8 and X.509
 * encodings to KeyFactorySpi. The keys it returns must report the right name and format, return
 * the exact bytes, compare by content, survive serialization and convert back into specs. The last
 * test pins the exceptions and message prefixes for a spec type that doesn't fit the key and for a
 * key of another algorithm.
 */
package security.keys;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.pqc.crypto.falcon.FalconKeyGenerationParameters;
import org.bouncycastle.pqc.crypto.falcon.FalconKeyPairGenerator;
import org.bouncycastle.pqc.crypto.falcon.FalconParameters;
import org.bouncycastle.pqc.crypto.util.PrivateKeyInfoFactory;
import org.bouncycastle.pqc.crypto.util.SubjectPublicKeyInfoFactory;
import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.spec.SecretKeySpec;

/** Encoding, decoding and the key spec rules of the Falcon key factory. */
public class KeyFactorySpiTest {

    /**
     * The SecureRandom is seeded with one byte, yet a later call is expected to give a different
     * key, so the tests don't rely on the seed making key generation repeat.
     */
    private static AsymmetricCipherKeyPair falcon512() {
        FalconKeyPairGenerator generator = new FalconKeyPairGenerator();
        generator.init(new FalconKeyGenerationParameters(new SecureRandom(new byte[]{1}), FalconParameters.falcon_512));
        return generator.generateKeyPair();
    }

    @Test
    public void keysDecodeFromTheirEncodingsAndEncodeBackTheSame() throws Exception {
        AsymmetricCipherKeyPair pair = falcon512();
        byte[] privateEncoding = PrivateKeyInfoFactory.createPrivateKeyInfo(pair.getPrivate()).getEncoded();
        byte[] publicEncoding = SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(pair.getPublic()).getEncoded();
        KeyFactorySpi factory = new KeyFactorySpi();

        PrivateKey privateKey = factory.engineGeneratePrivate(new PKCS8EncodedKeySpec(privateEncoding));
        PublicKey publicKey = factory.engineGeneratePublic(new X509EncodedKeySpec(publicEncoding));

        // The decoded private key is the app's Pkcs8PrivateKey class.
        assertTrue(privateKey instanceof Pkcs8PrivateKey);
        assertEquals("FALCON-512", privateKey.getAlgorithm());
        assertEquals("FALCON-512", publicKey.getAlgorithm());
        assertEquals("PKCS#8", privateKey.getFormat());
        assertEquals("X.509", publicKey.getFormat());
        assertArrayEquals(privateEncoding, privateKey.getEncoded());
        assertArrayEquals(publicEncoding, publicKey.getEncoded());

        // A caller changing the returned bytes does not change the key.
        byte[] copy = publicKey.getEncoded();
        copy[copy.length - 1] ^= 1;
        assertArrayEquals(publicEncoding, publicKey.getEncoded());

        // Two keys decoded separately from the same bytes are different objects, so equality and
        // hash code must come from the encoding, not from identity.
        assertEquals(publicKey, factory.engineGeneratePublic(new X509EncodedKeySpec(publicEncoding)));
        assertEquals(publicKey.hashCode(), factory.engineGeneratePublic(new X509EncodedKeySpec(publicEncoding)).hashCode());
        // A newly generated pair gives different bytes, and the keys built from them must be
        // unequal.
        PublicKey other = factory.engineGeneratePublic(new X509EncodedKeySpec(
                SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(falcon512().getPublic()).getEncoded()));
        assertNotEquals(publicKey, other);

        assertArrayEquals(privateEncoding,
                ((PKCS8EncodedKeySpec) factory.engineGetKeySpec(privateKey, PKCS8EncodedKeySpec.class)).getEncoded());
        assertArrayEquals(publicEncoding,
                ((X509EncodedKeySpec) factory.engineGetKeySpec(publicKey, X509EncodedKeySpec.class)).getEncoded());
        // A key the factory already made is handed back as the same instance rather than rebuilt.
        assertSame(privateKey, factory.engineTranslateKey(privateKey));
    }

    @Test
    public void keysSurviveJavaSerialization() throws Exception {
        AsymmetricCipherKeyPair pair = falcon512();
        KeyFactorySpi factory = new KeyFactorySpi();
        PrivateKey privateKey = factory.engineGeneratePrivate(new PKCS8EncodedKeySpec(
                PrivateKeyInfoFactory.createPrivateKeyInfo(pair.getPrivate()).getEncoded()));

        // Serializes the key to memory and reads it back; the copy must equal the original and
        // still name its algorithm.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(privateKey);
        }
        Object back;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            back = in.readObject();
        }
        assertEquals(privateKey, back);
        assertEquals("FALCON-512", ((Key) back).getAlgorithm());
    }

    @Test
    public void wrongSpecsAndForeignKeysAreRefused() throws Exception {
        AsymmetricCipherKeyPair pair = falcon512();
        KeyFactorySpi factory = new KeyFactorySpi();
        PrivateKey privateKey = factory.engineGeneratePrivate(new PKCS8EncodedKeySpec(
                PrivateKeyInfoFactory.createPrivateKeyInfo(pair.getPrivate()).getEncoded()));
        try {
            // A private key only has a PKCS#8 spec, so asking it for an X.509 spec is refused with
            // InvalidKeySpecException.
            factory.engineGetKeySpec(privateKey, X509EncodedKeySpec.class);
            fail("a private key has no X.509 spec");
        } catch (InvalidKeySpecException expected) {
            assertTrue(expected.getMessage().startsWith("Unknown key specification"));
        }
        // A key of another algorithm; only its type matters here, not its bytes.
        Key foreign = new SecretKeySpec(new byte[16], "AES");
        try {
            factory.engineGetKeySpec(foreign, PKCS8EncodedKeySpec.class);
            fail("foreign key");
        } catch (InvalidKeySpecException expected) {
            assertTrue(expected.getMessage().startsWith("Unsupported key type"));
        }
        try {
            // Translating a foreign key fails with InvalidKeyException carrying exactly this
            // message, not just a prefix.
            factory.engineTranslateKey(foreign);
            fail("foreign key");
        } catch (InvalidKeyException expected) {
            assertEquals("Unsupported key type", expected.getMessage());
        }
    }
}
