/*
 * Checks the app's transport key and both of its ciphers. generateKeyPair returns the Base64
 * uncompressed P-256 point in pair[0] and the private half in pair[1]. The local seal helper
 * encrypts to that point the same way the first test expects the server to. ECCUtils.decrypt must
 * then return the plaintext, or throw BadPaddingException when the tag or the key does not match.
 * The second test checks PaddingUtil and CipherUtil together: CipherUtil pads its own input,
 * strips the padding on decrypt, and returns null instead of throwing on bad sizes.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.utils.encrypt;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.app.Application;

import com.huawei.business.digitalkeyx.digitalkeyx.testsupport.DigitalKeyTestSupport;
import com.huawei.core.base.utils.ByteUtils;

import org.bouncycastle.crypto.agreement.ECDHBasicAgreement;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.generators.KDF2BytesGenerator;
import org.bouncycastle.jce.ECNamedCurveTable;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.jce.spec.ECParameterSpec;
import org.bouncycastle.jce.spec.ECPublicKeySpec;
import org.bouncycastle.jce.spec.IESParameterSpec;
import org.bouncycastle.util.encoders.Base64;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;

/**
 * The key's transport crypto: the app's P-256 key pair (public half as the bare 65-byte point),
 * the digital key sealed to it by the server (ECIES: ECDH, KDF2/SHA-256, AES-128-GCM) and opened
 * with the private half; a damaged seal fails. The secure channel's AES-CBC and its 80 00.. padding.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ECCUtilsTest {
    @Before
    public void setUp() {
        DigitalKeyTestSupport.setUpApp();
    }

    /** What the server does with the transport public key the app sends. */
    private static byte[] seal(String publicKeyBase64, byte[] plain) throws Exception {
        // The point is decoded on secp256r1, so seal only takes a key on that curve; decodePoint
        // accepts the 0x04-prefixed 65-byte form that the first test checks.
        ECParameterSpec spec = ECNamedCurveTable.getParameterSpec("secp256r1");
        PublicKey publicKey = KeyFactory.getInstance("EC", new BouncyCastleProvider())
            .generatePublic(new ECPublicKeySpec(spec.getCurve().decodePoint(Base64.decode(publicKeyBase64)), spec));
        // The cipher is built from ECDH, KDF2 over SHA-256 and AES-GCM, and decrypt has to pair
        // with these same pieces for the tag to verify.
        IESCipherGCM cipher = new IESCipherGCM(new IESEngineGCM(new ECDHBasicAgreement(),
            new KDF2BytesGenerator(new SHA256Digest()), new AESGCMBlockCipher()), 16);
        // There are no derivation or encoding vectors and the nonce is null; the two 128s are the
        // MAC and cipher key sizes in bits.
        cipher.engineInit(Cipher.ENCRYPT_MODE, publicKey, new IESParameterSpec(null, null, 128, 128, null),
            new SecureRandom());
        // The result is the ephemeral public point followed by the ciphertext and the tag, which
        // is why 16 plaintext bytes give 65 + 16 + 16 bytes.
        return cipher.engineDoFinal(plain, 0, plain.length);
    }

    @Test
    public void aKeySealedToTheTransportKeyOpensWithItsPrivateHalf() throws Exception {
        String[] pair = ECCUtils.generateKeyPair();
        // A 65-byte point led by 0x04 is the uncompressed form: one prefix byte, then two 32-byte
        // coordinates.
        assertEquals(65, Base64.decode(pair[0]).length);
        assertEquals(0x04, Base64.decode(pair[0])[0]);

        byte[] dkey = ByteUtils.hexToByteArr("00112233445566778899AABBCCDDEEFF");
        byte[] sealed = seal(pair[0], dkey);
        // the ephemeral point, the 16-byte ciphertext and the 16-byte tag
        assertEquals(65 + 16 + 16, sealed.length);
        assertArrayEquals(dkey, ECCUtils.decrypt(Base64.toBase64String(sealed), pair[1]));

        // Flipping one bit of the last byte alters the GCM tag, so decrypt must throw rather than
        // hand back altered plaintext.
        sealed[sealed.length - 1] ^= 0x01;
        try {
            ECCUtils.decrypt(Base64.toBase64String(sealed), pair[1]);
            fail("a damaged seal must not open");
        } catch (BadPaddingException expected) {
            // the GCM tag check failed
        }
        // another key pair cannot open it either
        String[] other = ECCUtils.generateKeyPair();
        try {
            // The seal is made fresh because the earlier array was damaged in place.
            ECCUtils.decrypt(Base64.toBase64String(seal(pair[0], dkey)), other[1]);
            fail("only the matching private key opens the seal");
        } catch (BadPaddingException expected) {
            // the keys derived from the wrong shared secret fail the tag check
        }
    }

    @Test
    public void theSecureChannelUsesAesCbcOnPaddedBlocks() {
        // The all-zero IV and fixed key make the AES output repeatable, which is enough for these
        // length and round-trip checks.
        byte[] key = ByteUtils.hexToByteArr("000102030405060708090A0B0C0D0E0F");
        byte[] iv = new byte[16];
        // pad appends 0x80 and then zeros up to the next 16-byte boundary: 3 bytes become 3 + 1 +
        // 12 = 16.
        byte[] padded = PaddingUtil.pad(new byte[] {0x11, 0x22, 0x33});
        assertEquals("11223380000000000000000000000000", ByteUtils.byteArrToHex(padded));
        // A full block still gains a whole padding block, so 16 bytes grow to 32, and the 0x80
        // marker can always be found after the data.
        assertEquals(32, PaddingUtil.pad(new byte[16]).length);

        // any length is sealed to whole blocks, and opened back to the same bytes
        byte[] sealed = CipherUtil.encrypt(key, iv, new byte[] {1, 2, 3});
        // Three bytes are padded to one block before encryption, and decrypt strips that padding
        // to give the three bytes back.
        assertEquals(16, sealed.length);
        assertArrayEquals(new byte[] {1, 2, 3}, CipherUtil.decrypt(key, iv, sealed));
        // Input that is already padded is padded once more, so 16 bytes encrypt to two blocks.
        assertEquals(32, CipherUtil.encrypt(key, iv, padded).length);
        // a bad key, a bad iv or damaged blocks are refused, not thrown
        assertNull(CipherUtil.encrypt(new byte[5], iv, padded));
        // A 3-byte IV is not one block long, so encrypt yields null.
        assertNull(CipherUtil.encrypt(key, new byte[3], padded));
        // Three bytes are not a whole cipher block, so decrypt returns null.
        assertNull(CipherUtil.decrypt(key, iv, new byte[] {1, 2, 3}));
        assertNull(PaddingUtil.pad(null));
    }
}
