/*
 * ECIES cipher that drives an IESEngineGCM. engineInit validates the IES parameter spec and the
 * nonce length, turns a JCA public key (for encryption) or private key (for decryption) into a
 * Bouncy Castle key parameter, and resets the buffer. engineDoFinal then runs the buffered input
 * through the engine in one call. Each encryption makes a new ephemeral key pair on the curve of
 * the init key; decryption parses that point with an ECIESPublicKeyParser. engineInit must run
 * before engineDoFinal, and one init may serve several finals.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.utils.encrypt;

import java.io.ByteArrayOutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.generators.ECKeyPairGenerator;
import org.bouncycastle.crypto.generators.EphemeralKeyPairGenerator;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECKeyGenerationParameters;
import org.bouncycastle.crypto.params.ECKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.params.IESWithCipherParameters;
import org.bouncycastle.crypto.params.ParametersWithIV;
import org.bouncycastle.crypto.parsers.ECIESPublicKeyParser;
import org.bouncycastle.jcajce.provider.asymmetric.util.ECUtil;
import org.bouncycastle.jce.spec.IESParameterSpec;

/**
 * ECIES over IESEngineGCM: sealing to an EC public key puts a fresh ephemeral public point in
 * front of the AES-GCM body; opening with the private key reads that point back.
 */
public class IESCipherGCM {
    private final IESEngineGCM engine;

    /**
     * Required nonce length in bytes. A value of 0 turns the check off, and a spec with no nonce
     * passes whatever the value.
     */
    private final int ivLength;

    /**
     * Cleared by engineInit and again right after engineDoFinal reads it, so input from one call
     * never reaches the next.
     */
    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    /**
     * Holds -1 until engineInit succeeds, then the Cipher mode given to it. engineDoFinal takes
     * the decrypt branch for any value other than ENCRYPT_MODE.
     */
    private int state = -1;

    private IESParameterSpec engineSpec;

    private AsymmetricKeyParameter key;

    private SecureRandom random;

    public IESCipherGCM(IESEngineGCM engine, int ivLength) {
        this.engine = engine;
        this.ivLength = ivLength;
    }

    /**
     * Checks run in this order: spec type, nonce length, key kind. engineSpec is replaced before
     * the last two checks, so a failed call can leave the new spec stored while the key, random
     * and state keep their old values.
     */
    public void engineInit(int opmode, Key key, AlgorithmParameterSpec engineSpec, SecureRandom random)
        throws InvalidAlgorithmParameterException, InvalidKeyException {
        if (!(engineSpec instanceof IESParameterSpec)) {
            throw new InvalidAlgorithmParameterException("must be passed IES parameters");
        }
        this.engineSpec = (IESParameterSpec) engineSpec;
        byte[] nonce = this.engineSpec.getNonce();
        // For example, with ivLength 16 a 12-byte nonce throws, while a null nonce or an ivLength
        // of 0 skips the check.
        if (ivLength != 0 && nonce != null && nonce.length != ivLength) {
            throw new InvalidAlgorithmParameterException("NONCE in IES Parameters needs to be " + ivLength
                + " bytes long");
        }
        // Mode and key kind must match: a private key with ENCRYPT_MODE, or any other mode, throws
        // InvalidKeyException.
        if (opmode == Cipher.ENCRYPT_MODE && key instanceof PublicKey) {
            this.key = ECUtil.generatePublicKeyParameter((PublicKey) key);
        } else if (opmode == Cipher.DECRYPT_MODE && key instanceof PrivateKey) {
            this.key = ECUtil.generatePrivateKeyParameter((PrivateKey) key);
        } else {
            throw new InvalidKeyException("must be passed a public key to encrypt or a private key to decrypt");
        }
        this.random = random;
        this.state = opmode;
        buffer.reset();
    }

    /**
     * An input length of 0 adds nothing but still processes whatever is buffered. Engine errors of
     * the three caught kinds are rethrown as BadPaddingException carrying the original message.
     */
    public byte[] engineDoFinal(byte[] input, int inputOffset, int inputLen) throws BadPaddingException {
        if (inputLen != 0) {
            buffer.write(input, inputOffset, inputLen);
        }
        byte[] in = buffer.toByteArray();
        buffer.reset();

        // The MAC and cipher key sizes are in bits, as the spec gives them. A nonce, when present,
        // is passed on as the IV of the GCM body.
        CipherParameters params = new IESWithCipherParameters(engineSpec.getDerivationV(),
            engineSpec.getEncodingV(), engineSpec.getMacKeySize(), engineSpec.getCipherKeySize());
        if (engineSpec.getNonce() != null) {
            params = new ParametersWithIV(params, engineSpec.getNonce());
        }
        // The init key's curve defines both the ephemeral key and the point parser. A key that is
        // not an EC key parameter fails this cast, and that exception is not caught here.
        ECDomainParameters ecParams = ((ECKeyParameters) key).getParameters();
        try {
            if (state == Cipher.ENCRYPT_MODE) {
                // A new generator on every call, so every encryption, even of the same input, uses
                // a different ephemeral key.
                ECKeyPairGenerator generator = new ECKeyPairGenerator();
                generator.init(new ECKeyGenerationParameters(ecParams, random));
                final boolean usePointCompression = engineSpec.getPointCompression();
                EphemeralKeyPairGenerator keyPairGenerator = new EphemeralKeyPairGenerator(generator,
                    keyParameter -> ((ECPublicKeyParameters) keyParameter).getQ().getEncoded(usePointCompression));
                engine.initEncrypt(key, params, keyPairGenerator);
            } else {
                engine.initDecrypt(key, params, new ECIESPublicKeyParser(ecParams));
            }
            return engine.processBlock(in, 0, in.length);
        } catch (InvalidCipherTextException | IllegalStateException | IllegalArgumentException e) {
            throw new BadPaddingException(e.getMessage());
        }
    }
}
