/*
 * Creates P-256 key pairs as Base64 strings and decrypts Base64 messages with such a private key.
 * generateKeyPair returns the raw public point and the encoded private key. decrypt rebuilds the
 * private key from that encoding and wires an ECDH agreement, a KDF2 generator over SHA-256 and an
 * AESGCMBlockCipher into an IESEngineGCM. It wraps that engine in an IESCipherGCM and runs one
 * decrypt pass over the decoded bytes. Each call builds its own provider and engine objects, so no
 * state is shared between calls.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.utils.encrypt;

import androidx.annotation.NonNull;

import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;
import com.huawei.core.base.utils.ByteUtils;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.bouncycastle.crypto.agreement.ECDHBasicAgreement;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.generators.KDF2BytesGenerator;
import org.bouncycastle.jcajce.provider.asymmetric.ec.BCECPrivateKey;
import org.bouncycastle.jce.ECNamedCurveTable;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.jce.spec.ECParameterSpec;
import org.bouncycastle.jce.spec.IESParameterSpec;
import org.bouncycastle.util.encoders.Base64;

public class ECCUtils {
    /**
     * Algorithm name used both to generate keys and to rebuild the private key, so both methods
     * work on the same key type.
     */
    private static final String ECDH = "EC";

    /**
     * Returns a two-element array, [0] the Base64 public point and [1] the Base64 private key
     * encoding. It returns null when the generator cannot be found or initialised, so callers must
     * check for null.
     */
    public static String[] generateKeyPair() {
        // secp256r1 (P-256), looked up in the curve tables of the provider
        ECParameterSpec algorithmParameterSpec = ECNamedCurveTable.getParameterSpec("secp256r1");
        BouncyCastleProvider provider = new BouncyCastleProvider();
        String[] pair = null;
        try {
            KeyPairGenerator kpg = KeyPairGenerator.getInstance(ECDH, provider);
            kpg.initialize(algorithmParameterSpec, new SecureRandom());
            KeyPair keyPair = kpg.generateKeyPair();
            Key curvePrivateKey = (BCECPrivateKey) keyPair.getPrivate();
            byte[] publicKeyBytes = keyPair.getPublic().getEncoded();
            // keep the 65-byte uncompressed point that follows the 26-byte encoding prefix
            byte[] newPublicKeyBytes = new byte[65];
            System.arraycopy(publicKeyBytes, 26, newPublicKeyBytes, 0, 65);
            pair = new String[2];
            pair[0] = Base64.toBase64String(newPublicKeyBytes);
            // The private key keeps its standard JCA encoding (PKCS#8), which is the form decrypt
            // parses, so pair[1] can be passed straight back as its key argument.
            pair[1] = Base64.toBase64String(curvePrivateKey.getEncoded());
        } catch (NoSuchAlgorithmException e) {
            DKLog.e("ECCUtils", "[initKey] NoSuchAlgorithmException " + e.getMessage());
        } catch (InvalidAlgorithmParameterException e) {
            DKLog.e("ECCUtils", "[initKey] InvalidAlgorithmParameterException " + e.getMessage());
        }

        return pair;
    }

    /**
     * Unlike generateKeyPair, errors here are thrown to the caller rather than logged. key must be
     * the Base64 of a PKCS#8 EC private key, such as pair[1] from generateKeyPair.
     */
    public static byte[] decrypt(@NonNull String msg, @NonNull String key) throws InvalidKeySpecException,
            NoSuchAlgorithmException, NoSuchProviderException, NoSuchPaddingException, InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        byte[] keyByte = Base64.decode(key);
        PKCS8EncodedKeySpec pkcs8Spec = new PKCS8EncodedKeySpec(keyByte);

        BouncyCastleProvider provider = new BouncyCastleProvider();
        KeyFactory keyFactory = KeyFactory.getInstance(ECDH, provider);
        BCECPrivateKey curvePrivateKey = (BCECPrivateKey) keyFactory.generatePrivate(pkcs8Spec);

        byte[] encodeByte = Base64.decode(msg);
        // Only the hex form of the decoded ciphertext, after passing through DesensitizeUtil, goes
        // to the log.
        DKLog.i("ECCUtils", " base64 decode:" + DesensitizeUtil.desensitizeStr(ByteUtils.byteArrToHex(encodeByte)));

        // The arguments are derivation, encoding, MAC key size, cipher key size and nonce. Sizes
        // are in bits, so each key is 16 bytes. With cipher parameters like these, IESEngineGCM
        // splits 32 derived bytes into a 16-byte key and, because the nonce is null, a 16-byte IV.
        IESParameterSpec iesParameterSpec = new IESParameterSpec(null, null, 128, 128, null);

        AESGCMBlockCipher aesgcmBlockCipher = new AESGCMBlockCipher();

        SHA256Digest sha256 = new SHA256Digest();
        // KDF2: the counter starts at 1. The counter start and digest take part in key
        // derivation; the encrypting side must use the same settings, or the keys will differ and
        // the tag check will fail.
        KDF2BytesGenerator iesEngine = new KDF2BytesGenerator(sha256);

        ECDHBasicAgreement agree = new ECDHBasicAgreement();

        IESEngineGCM iesEngineGCM = new IESEngineGCM(agree, iesEngine, aesgcmBlockCipher);

        IESCipherGCM iesCipherGCM = new IESCipherGCM(iesEngineGCM, 16);
        iesCipherGCM.engineInit(javax.crypto.Cipher.DECRYPT_MODE, curvePrivateKey, iesParameterSpec, new SecureRandom());
        return iesCipherGCM.engineDoFinal(encodeByte, 0, encodeByte.length);
    }
}
