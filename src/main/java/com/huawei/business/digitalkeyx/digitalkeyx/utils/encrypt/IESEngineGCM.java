/*
 * Runs an IES-style hybrid scheme over one input buffer per call. One of initEncrypt, initDecrypt
 * or initWithParams must come first: each sets the direction and keys, and setKeyParameters splits
 * the parameters into IES sizes and an optional nonce. processBlock then settles the ephemeral
 * key, generating one when encrypting or parsing it from the input when decrypting. It computes
 * the shared secret and seeds the KDF with it and the ephemeral key bytes before calling encrypt
 * or decrypt. Those two draw keys from the KDF and either XOR the data with a derived stream, when
 * no cipher is set, or run the block cipher; encrypt prepends the ephemeral key bytes and decrypt
 * skips them.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.utils.encrypt;

import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.util.Arrays;

import org.bouncycastle.crypto.BasicAgreement;
import org.bouncycastle.crypto.BufferedBlockCipher;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.DerivationFunction;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.KeyParser;
import org.bouncycastle.crypto.generators.EphemeralKeyPairGenerator;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.crypto.params.IESParameters;
import org.bouncycastle.crypto.params.IESWithCipherParameters;
import org.bouncycastle.crypto.params.KDFParameters;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;
import org.bouncycastle.util.BigIntegers;

public class IESEngineGCM {

    BasicAgreement agreement;
    /**
     * When null, encrypt and decrypt XOR the data with KDF output instead of using a block cipher.
     */
    BufferedBlockCipher cipher;

    /**
     * IV taken from a ParametersWithIV given at init; when null, the second derived key (k2)
     * serves as the IV.
     */
    byte[] nonce;

    boolean encrypting;

    /**
     * On encryption with an ephemeral generator, privateParams is replaced by a fresh ephemeral
     * private key on each processBlock. On decryption with a key parser, publicParams is replaced
     * by the key read from the input.
     */
    CipherParameters privateParams;
    CipherParameters publicParams;
    // ephemeral public key bytes placed in front of the ciphertext
    byte[] encodedPublicKey;

    /**
     * Key sizes are in bits; cipher mode needs the IESWithCipherParameters subtype to get the
     * cipher key size.
     */
    IESParameters keyParams;

    DerivationFunction kdfParams;

    private KeyParser ephemeralKeyParser;
    private EphemeralKeyPairGenerator ephemeralKeyPair;

    public IESEngineGCM(BasicAgreement agreement, DerivationFunction kdfParams, BufferedBlockCipher cipher) {
        this.agreement = agreement;
        this.kdfParams = kdfParams;
        this.cipher = cipher;
    }

    /**
     * Reads keys from the KDF that processBlock has just seeded, so it is only meaningful when
     * called from there. In stream mode, with a 128-bit MAC key size and 10 input bytes, it
     * derives 26 bytes. With an ephemeral prefix, bytes 0-15 go to k1 and bytes 16-25 mask the
     * input; with no prefix, the first 10 bytes mask the input.
     */
    private byte[] encrypt(byte[] in, int inOff, int inLen) throws InvalidCipherTextException {
        byte[] output;
        if (this.cipher == null) {
            byte[] streamKey = new byte[inLen];
            byte[] k1 = new byte[this.keyParams.getMacKeySize() / 8];
            byte[] derivedKey = new byte[k1.length + inLen];
            this.kdfParams.generateBytes(derivedKey, 0, k1.length + inLen);
            if (this.encodedPublicKey.length != 0) {
                System.arraycopy(derivedKey, 0, k1, 0, k1.length);
                System.arraycopy(derivedKey, k1.length, streamKey, 0, inLen);
            } else {
                System.arraycopy(derivedKey, 0, streamKey, 0, inLen);
                System.arraycopy(derivedKey, inLen, k1, 0, k1.length);
            }
            byte[] masked = new byte[inLen];
            for (int i = 0; i != inLen; i++) {
                masked[i] = (byte) (in[inOff + i] ^ streamKey[i]);
            }
            output = masked;
        } else {
            IESParameters params = this.keyParams;
            byte[] k1 = new byte[((IESWithCipherParameters) params).getCipherKeySize() / 8];
            byte[] k2 = new byte[params.getMacKeySize() / 8];
            byte[] derivedKey = new byte[k1.length + k2.length];
            // Key split puts k1, the cipher key, first and k2, the MAC-sized key, next. decrypt
            // splits the same way, so both sides must use equal sizes.
            this.kdfParams.generateBytes(derivedKey, 0, derivedKey.length);
            System.arraycopy(derivedKey, 0, k1, 0, k1.length);
            System.arraycopy(derivedKey, k1.length, k2, 0, k2.length);
            if (this.nonce != null) {
                KeyParameter secretKey = new KeyParameter(k1);
                byte[] iv = this.nonce;
                this.cipher.init(true, new ParametersWithIV(secretKey, iv));
            } else {
                this.cipher.init(true, new ParametersWithIV(new KeyParameter(k1), k2));
            }
            byte[] buffer = new byte[this.cipher.getOutputSize(inLen)];
            output = buffer;
            int length = this.cipher.processBytes(in, inOff, inLen, buffer, 0) + 0;
            // The processBytes count plus the doFinal count gives the real output length. It
            // replaces inLen so that only the written bytes are copied after the prefix.
            int doFinal = length + this.cipher.doFinal(output, length);
            inLen = doFinal;
        }
        byte[] outData = new byte[this.encodedPublicKey.length + inLen];
        System.arraycopy(this.encodedPublicKey, 0, outData, 0, this.encodedPublicKey.length);
        System.arraycopy(output, 0, outData, this.encodedPublicKey.length, inLen);
        return outData;
    }

    /**
     * Mirrors encrypt: the first encodedPublicKey.length bytes of the input are the ephemeral key
     * and are skipped. For example, a 100-byte input with a 65-byte key passes 35 bytes to the
     * cipher or XOR stream. Input shorter than the key prefix is rejected.
     */
    private byte[] decrypt(byte[] in, int inOff, int inLen) throws InvalidCipherTextException {
        byte[] output;
        int inLen2;
        if (inLen >= this.encodedPublicKey.length) {
            if (this.cipher == null) {
                byte[] streamKey = new byte[inLen - this.encodedPublicKey.length];
                byte[] k1 = new byte[this.keyParams.getMacKeySize() / 8];
                byte[] derivedKey = new byte[streamKey.length + k1.length];
                this.kdfParams.generateBytes(derivedKey, 0, derivedKey.length);
                if (this.encodedPublicKey.length != 0) {
                    System.arraycopy(derivedKey, 0, k1, 0, k1.length);
                    System.arraycopy(derivedKey, k1.length, streamKey, 0, streamKey.length);
                } else {
                    System.arraycopy(derivedKey, 0, streamKey, 0, streamKey.length);
                    System.arraycopy(derivedKey, streamKey.length, k1, 0, k1.length);
                }
                byte[] masked = new byte[streamKey.length];
                output = masked;
                for (int i = 0; i != masked.length; i++) {
                    masked[i] = (byte) (in[this.encodedPublicKey.length + inOff + i] ^ streamKey[i]);
                }
                byte[] out = output;
                int outputLen = out.length;
                return Arrays.copyOfRange(out, 0, outputLen);
            }
            IESParameters params = this.keyParams;
            byte[] k1 = new byte[((IESWithCipherParameters) params).getCipherKeySize() / 8];
            byte[] k2 = new byte[params.getMacKeySize() / 8];
            byte[] derivedKey = new byte[k1.length + k2.length];
            this.kdfParams.generateBytes(derivedKey, 0, derivedKey.length);
            System.arraycopy(derivedKey, 0, k1, 0, k1.length);
            System.arraycopy(derivedKey, k1.length, k2, 0, k2.length);
            if (this.nonce != null) {
                this.cipher.init(false, new ParametersWithIV(new KeyParameter(k1), this.nonce));
            } else {
                this.cipher.init(false, new ParametersWithIV(new KeyParameter(k1), k2));
            }
            // getOutputSize is only an upper bound; the count actually returned by processBytes
            // and doFinal trims the result at the end.
            byte[] buffer = new byte[this.cipher.getOutputSize(inLen - this.encodedPublicKey.length)];
            output = buffer;
            int length = this.cipher.processBytes(in, this.encodedPublicKey.length + inOff, inLen - this.encodedPublicKey.length, buffer, 0) + 0;
            inLen2 = length + this.cipher.doFinal(output, length);
        } else {
            throw new InvalidCipherTextException("Length of input must be greater than the MAC and encodedPublicKey combined");
        }
        byte[] out = output;
        int outputLen = inLen2;
        return Arrays.copyOfRange(out, 0, outputLen);
    }

    /**
     * Sets up decryption with a static private key; processBlock reads the sender's ephemeral
     * public key from the front of each input.
     */
    public void initDecrypt(AsymmetricKeyParameter privateKey, CipherParameters params, KeyParser keyParser) {
        this.encrypting = false;
        this.privateParams = privateKey;
        this.ephemeralKeyParser = keyParser;
        this.setKeyParameters(params);
    }

    /**
     * Sets up encryption to the given public key; processBlock takes a new ephemeral key pair from
     * keySource on every call.
     */
    public void initEncrypt(AsymmetricKeyParameter publicKeyParameters, CipherParameters params, EphemeralKeyPairGenerator keySource) {
        this.encrypting = true;
        this.publicParams = publicKeyParameters;
        this.ephemeralKeyPair = keySource;
        this.setKeyParameters(params);
    }

    /**
     * Uses static keys on both sides with no ephemeral prefix. encodedPublicKey is empty, so
     * nothing is prepended or skipped and the KDF gets empty bytes as its second input. It also
     * makes stream mode put the stream key before the MAC key.
     */
    public void initWithParams(boolean isEncrypting, CipherParameters privateKey, CipherParameters publicKey, CipherParameters params) {
        this.encrypting = isEncrypting;
        this.privateParams = privateKey;
        this.publicParams = publicKey;
        this.encodedPublicKey = new byte[0];
        this.setKeyParameters(params);
    }

    /**
     * A ParametersWithIV wrapper supplies the nonce and wraps the IESParameters. Anything else
     * must itself be IESParameters, and the nonce is cleared so a value from an earlier init is
     * not reused.
     */
    private void setKeyParameters(CipherParameters params) {
        if (params instanceof ParametersWithIV) {
            ParametersWithIV withIv = (ParametersWithIV) params;
            this.nonce = withIv.getIV();
            this.keyParams = (IESParameters) withIv.getParameters();
        } else {
            this.nonce = null;
            this.keyParams = (IESParameters) params;
        }
    }

    public BufferedBlockCipher getCipher() {
        return cipher;
    }

    /**
     * Encrypts or decrypts the whole input range in one call. When a key parser was given, the
     * range must start with the encoded ephemeral key.
     */
    public byte[] processBlock(byte[] in, int inOff, int inLen) throws InvalidCipherTextException {
        if (this.encrypting) {
            if (this.ephemeralKeyPair != null) {
                // The compressed or uncompressed form chosen by the key encoder changes both the
                // length of the prefix and the KDF input.
                org.bouncycastle.crypto.EphemeralKeyPair ephemeral = this.ephemeralKeyPair.generate();
                this.privateParams = ephemeral.getKeyPair().getPrivate();
                this.encodedPublicKey = ephemeral.getEncodedPublicKey();
            }
        } else if (this.ephemeralKeyParser != null) {
            ByteArrayInputStream bIn = new ByteArrayInputStream(in, inOff, inLen);
            try {
                this.publicParams = this.ephemeralKeyParser.readKey(bIn);
            } catch (IOException | IllegalArgumentException e) {
                DKLog.e("IESEngineGCM", "[processBlock] IOException " + e.getMessage());
                throw new InvalidCipherTextException("unable to recover ephemeral public key: " + e.getMessage(), e);
            }
            // The bytes the parser consumed become the prefix. With inLen 100 and 35 bytes left
            // unread, in[inOff..inOff+65) is kept, and decrypt then skips those 65 bytes.
            this.encodedPublicKey = Arrays.copyOfRange(in, inOff, (inLen - bIn.available()) + inOff);
        }
        // ECDH: the x coordinate of the shared point, big-endian at a fixed (fieldSize + 7) / 8
        // bytes, keeping leading zeros: for a 256-bit field that is 32 bytes.
        this.agreement.init(this.privateParams);
        BigInteger z = this.agreement.calculateAgreement(this.publicParams);
        byte[] bl = BigIntegers.asUnsignedByteArray(this.agreement.getFieldSize(), z);
        try {
            // The KDF takes the shared secret and the ephemeral key bytes; it must generate its
            // bytes within encrypt or decrypt below.
            this.kdfParams.init(new KDFParameters(bl, this.encodedPublicKey));
            // The full input range, prefix included, is passed on; decrypt strips the prefix
            // itself.
            return this.encrypting ? this.encrypt(in, inOff, inLen) : this.decrypt(in, inOff, inLen);
        } finally {
            // The shared secret is zeroed even when encryption or decryption throws.
            Arrays.fill(bl, (byte) 0);
        }
    }
}
