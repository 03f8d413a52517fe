package com.huawei.business.digitalkeyx.digitalkeyx.utils.encrypt;

import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;

import app.haptics.DialogBuilder;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Arrays;

import org.bouncycastle.crypto.l_2;
import org.bouncycastle.crypto.n_2;
import org.bouncycastle.crypto.o_2;

import arrays.CryptoUtil;
import ec.CombMultiplier;
import ec.Curve;
import ec.CurveAlgorithms;
import ec.CurveConstants;
import ec.CurvePoint;
import encoding.PublicKeyEncoder;
import ephemeral.EphemeralKeySource;
import kdf.KdfBytesGenerator;
import keygen.EcKeyGenerator;
import keyparams.AsymmetricKeyParams;
import keyparams.EcDomainParams;
import keyparams.EcKeyParams;
import keyparams.EcPrivateKeyParams;
import keyparams.EcPublicKeyParams;
import keyparams.IesCipherParams;
import keyparams.IesParams;
import keyparams.IvParams;
import keyparams.SecretKeyParams;
import util.BigIntegerUtil;

/**
 * ECIES engine: it runs ECDH, derives keys from the shared x coordinate and the ephemeral key
 * bytes, then either XORs with a KDF stream (no cipher) or runs the cipher. Output is
 * encodedPublicKey followed by the body.
 */
public class IESEngineGCM {

    org.bouncycastle.crypto.a_2 agreement;
    org.bouncycastle.crypto.c_2 cipher;

    /**
     * When this is set, it is used as the IV; when it is null, the second KDF key k2 is used as
     * the IV instead.
     */
    byte[] nonce;

    boolean encrypting;

    org.bouncycastle.crypto.d_2 privateParams;
    org.bouncycastle.crypto.d_2 publicParams;
    // ephemeral public key bytes placed in front of the ciphertext
    byte[] encodedPublicKey;

    IesParams keyParams;

    l_2 kdfParams;

    private o_2 ephemeralKeyParser;
    private EphemeralKeySource ephemeralKeyPair;

    public IESEngineGCM(org.bouncycastle.crypto.a_2 agreement, l_2 kdfParams, org.bouncycastle.crypto.c_2 cipher) {
        this.agreement = agreement;
        this.kdfParams = kdfParams;
        this.cipher = cipher;
    }

    /**
     * Must only be called from processBlock, after the KDF has been given its shared secret.
     */
    private byte[] encrypt(byte[] in, int inOff, int inLen) throws n_2 {
        byte[] output;
        if (this.cipher == null) {
            byte[] streamKey = new byte[inLen];
            byte[] k1 = new byte[this.keyParams.macKeySize / 8];
            byte[] derivedKey = new byte[k1.length + inLen];
            ((KdfBytesGenerator) this.kdfParams).generateBytes(k1.length + inLen, derivedKey);
            // The order in which the key stream is split depends on whether ephemeral key bytes
            // are present: MAC key first when they are, stream first when they are not. decrypt
            // mirrors this.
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
            IesParams params = this.keyParams;
            byte[] k1 = new byte[((IesCipherParams) params).cipherKeySize / 8];
            byte[] k2 = new byte[params.macKeySize / 8];
            byte[] derivedKey = new byte[k1.length + k2.length];
            ((KdfBytesGenerator) this.kdfParams).generateBytes(derivedKey.length, derivedKey);
            System.arraycopy(derivedKey, 0, k1, 0, k1.length);
            System.arraycopy(derivedKey, k1.length, k2, 0, k2.length);
            // An explicit nonce takes precedence over k2 as the IV.
            if (this.nonce != null) {
                SecretKeyParams secretKey = new SecretKeyParams(k1);
                byte[] iv = this.nonce;
                this.cipher.init(true, new IvParams(secretKey, iv));
            } else {
                this.cipher.init(true, new IvParams(new SecretKeyParams(k1), k2));
            }
            // getOutputSize only sizes the buffer; the real length is processBytes plus doFinal,
            // and it is kept in inLen for the copy below.
            byte[] buffer = new byte[this.cipher.getOutputSize(inLen)];
            output = buffer;
            int length = this.cipher.processBytes(in, inOff, inLen, buffer, 0) + 0;
            int doFinal = length + this.cipher.doFinal(output, length);
            inLen = doFinal;
        }
        byte[] outData = new byte[this.encodedPublicKey.length + inLen];
        System.arraycopy(this.encodedPublicKey, 0, outData, 0, this.encodedPublicKey.length);
        System.arraycopy(output, 0, outData, this.encodedPublicKey.length, inLen);
        return outData;
    }

    /**
     * The first encodedPublicKey.length bytes of the input are the ephemeral key and are skipped.
     * Input of exactly that length leaves an empty body.
     */
    private byte[] decrypt(byte[] in, int inOff, int inLen) throws n_2 {
        byte[] output;
        int inLen2;
        if (inLen >= this.encodedPublicKey.length) {
            if (this.cipher == null) {
                byte[] streamKey = new byte[inLen - this.encodedPublicKey.length];
                byte[] k1 = new byte[this.keyParams.macKeySize / 8];
                byte[] derivedKey = new byte[streamKey.length + k1.length];
                ((KdfBytesGenerator) this.kdfParams).generateBytes(derivedKey.length, derivedKey);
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
                return CryptoUtil.copyOfRange(out, 0, outputLen);
            }
            IesParams params = this.keyParams;
            byte[] k1 = new byte[((IesCipherParams) params).cipherKeySize / 8];
            byte[] k2 = new byte[params.macKeySize / 8];
            byte[] derivedKey = new byte[k1.length + k2.length];
            ((KdfBytesGenerator) this.kdfParams).generateBytes(derivedKey.length, derivedKey);
            System.arraycopy(derivedKey, 0, k1, 0, k1.length);
            System.arraycopy(derivedKey, k1.length, k2, 0, k2.length);
            if (this.nonce != null) {
                this.cipher.init(false, new IvParams(new SecretKeyParams(k1), this.nonce));
            } else {
                this.cipher.init(false, new IvParams(new SecretKeyParams(k1), k2));
            }
            // The buffer is sized from the body alone, not counting the key prefix.
            byte[] buffer = new byte[this.cipher.getOutputSize(inLen - this.encodedPublicKey.length)];
            output = buffer;
            int length = this.cipher.processBytes(in, this.encodedPublicKey.length + inOff, inLen - this.encodedPublicKey.length, buffer, 0) + 0;
            inLen2 = length + this.cipher.doFinal(output, length);
        } else {
            throw new n_2("Length of input must be greater than the MAC and encodedPublicKey combined");
        }
        byte[] out = output;
        int outputLen = inLen2;
        return CryptoUtil.copyOfRange(out, 0, outputLen);
    }

    /**
     * The sender's ephemeral public key is read from the front of the input by keyParser in
     * processBlock.
     */
    public void initDecrypt(AsymmetricKeyParams privateKey, org.bouncycastle.crypto.d_2 params, o_2 keyParser) {
        this.encrypting = false;
        this.privateParams = privateKey;
        this.ephemeralKeyParser = keyParser;
        this.setKeyParameters(params);
    }

    public void initEncrypt(AsymmetricKeyParams publicKeyParameters, org.bouncycastle.crypto.d_2 params, EphemeralKeySource keySource) {
        this.encrypting = true;
        this.publicParams = publicKeyParameters;
        this.ephemeralKeyPair = keySource;
        this.setKeyParameters(params);
    }

    /**
     * Static key pair with no ephemeral prefix: encodedPublicKey is empty, which also switches the
     * XOR split order.
     */
    public void initWithParams(boolean isEncrypting, org.bouncycastle.crypto.d_2 privateKey, org.bouncycastle.crypto.d_2 publicKey, org.bouncycastle.crypto.d_2 params) {
        this.encrypting = isEncrypting;
        this.privateParams = privateKey;
        this.publicParams = publicKey;
        this.encodedPublicKey = new byte[0];
        this.setKeyParameters(params);
    }

    /**
     * The nonce is cleared when no IV is given, so a nonce from an earlier init is not reused.
     */
    private void setKeyParameters(org.bouncycastle.crypto.d_2 params) {
        if (params instanceof IvParams) {
            IvParams withIv = (IvParams) params;
            this.nonce = withIv.iv;
            this.keyParams = (IesParams) withIv.parameters;
        } else {
            this.nonce = null;
            this.keyParams = (IesParams) params;
        }
    }

    public org.bouncycastle.crypto.c_2 getCipher() {
        return cipher;
    }

    /**
     * Order matters: obtain the ephemeral keys, compute ECDH, feed the KDF, then encrypt or
     * decrypt. The latter two read encodedPublicKey and the KDF state set here.
     */
    public byte[] processBlock(byte[] in, int inOff, int inLen) throws n_2 {
        if (this.encrypting) {
            EphemeralKeySource keySource = this.ephemeralKeyPair;
            if (keySource != null) {
                EcKeyGenerator generator = keySource.keyGenerator;
                BigInteger order = ((EcDomainParams) generator.parameters).order;
                int bitLength = order.bitLength();
                // For a 256-bit order this is 64.
                int minWeight = bitLength >>> 2;
                BigInteger d;
                // pick a private value in [1, n) whose NAF weight is not too low
                do {
                    d = BigIntegerUtil.createRandom(bitLength, (SecureRandom) generator.random);
                } while (d.compareTo(CurveConstants.ONE) < 0 || d.compareTo(order) >= 0
                        || (d.signum() == 0 ? 0 : d.shiftLeft(1).add(d).xor(d).bitCount()) < minWeight);
                CurvePoint q = new CombMultiplier(0).multiply(((EcDomainParams) generator.parameters).generator, d);
                EcPublicKeyParams ephemeralPublic = new EcPublicKeyParams(q, (EcDomainParams) generator.parameters);
                EcPrivateKeyParams ephemeralPrivate = new EcPrivateKeyParams(d, (EcDomainParams) generator.parameters);
                PublicKeyEncoder encoder = keySource.keyEncoder;
                this.privateParams = ephemeralPrivate;
                // The compressed or uncompressed form chosen here changes both the length of the
                // prefix and the KDF input.
                this.encodedPublicKey = IESCipherGCM.encodePublicKey(encoder.compressed, ephemeralPublic);
            }
        } else if (this.ephemeralKeyParser != null) {
            // The bytes consumed while reading the point become the prefix; the rest is the body.
            ByteArrayInputStream bIn = new ByteArrayInputStream(in, inOff, inLen);
            try {
                DialogBuilder builder = (DialogBuilder) this.ephemeralKeyParser;
                if (false) {
                    throw new IOException();
                }
                this.publicParams = builder.readPublicPoint(bIn);
            } catch (IOException e) {
                DKLog.e("IESEngineGCM", "[processBlock] IOException " + e.getMessage());
                n_2 exception = new n_2("unable to recover ephemeral public key: " + e.getMessage());
                exception.a = e;
                throw exception;
            }
            // inLen minus available() gives the bytes read. For example, a 65-byte point in a
            // 97-byte message leaves 32, so the prefix is in[inOff, inOff + 65).
            this.encodedPublicKey = CryptoUtil.copyOfRange(in, inOff, (inLen - bIn.available()) + inOff);
        }
        org.bouncycastle.crypto.a_2 basicAgreement = this.agreement;
        org.bouncycastle.crypto.d_2 privateKeyParams = this.privateParams;
        DialogBuilder agreementImpl = (DialogBuilder) basicAgreement;
        agreementImpl.getClass();

        // The private side must be EcPrivateKeyParams; any other type throws ClassCastException.
        EcKeyParams ecKey = (EcPrivateKeyParams) privateKeyParams;
        agreementImpl.delegate = ecKey;
        ecKey.parameters.curve.getFieldSize();
        if ((Object) ecKey instanceof org.bouncycastle.crypto.f_2) {
            throw new IllegalArgumentException("params should not be CryptoServicePurpose");
        }

        ((org.bouncycastle.crypto.h_2) org.bouncycastle.crypto.j_2.d.get()).getClass();

        org.bouncycastle.crypto.a_2 publicAgreement = this.agreement;
        org.bouncycastle.crypto.d_2 publicKeyParams = this.publicParams;

        DialogBuilder agreementBuilder = (DialogBuilder) publicAgreement;
        agreementBuilder.getClass();
        EcPublicKeyParams publicKey = (EcPublicKeyParams) publicKeyParams;

        // ECDH: shared point = (h^-1 * d) * (h * Q), keeping only its x coordinate
        EcDomainParams parameters = ((EcPrivateKeyParams) agreementBuilder.delegate).parameters;
        // Both keys must use equal domain parameters, otherwise the agreement is refused.
        if (!parameters.equals(publicKey.parameters)) {
            throw new IllegalStateException("ECDH public key has wrong domain parameters");
        } else {
            BigInteger hd = ((EcPrivateKeyParams) agreementBuilder.delegate).privateValue;
            Curve curve = parameters.curve;
            CurvePoint q = publicKey.point;
            if (!curve.isSame(q.curve)) {
                throw new IllegalArgumentException("Point must be on the same curve");
            } else {
                // The peer point is rebuilt from its uncompressed encoding on the private key's
                // own curve.
                CurvePoint d = curve.decodePoint(q.getEncoded(false));
                if (d.isInfinity()) {
                    throw new IllegalStateException("Infinity is not a valid public key for ECDH");
                } else {
                    BigInteger h = parameters.cofactor;
                    if (!h.equals(CurveConstants.ONE)) {
                        BigInteger hInv;
                        // The cofactor inverse is cached on the shared parameters object, so it is
                        // computed under its lock and only once.
                        synchronized (parameters) {
                            if (parameters.cofactorInverse == null) {
                                parameters.cofactorInverse = BigIntegerUtil.modOddInverse(parameters.order, parameters.cofactor);
                            }
                            hInv = parameters.cofactorInverse;
                        }
                        hd = hInv.multiply(hd).mod(parameters.order);
                        d = CurveAlgorithms.referenceMultiply(d, h);
                    }
                    Curve curve2 = d.curve;
                    if (curve2.multiplier == null) {
                        curve2.multiplier = curve2.createDefaultMultiplier();
                    }
                    CurvePoint pPrime = curve2.multiplier.multiply(d, hd).normalize();
                    if (pPrime.isInfinity()) {
                        throw new IllegalStateException("Infinity is not a valid agreement value for ECDH");
                    } else {
                        pPrime.checkNormalized();
                        // The x coordinate is written big-endian at a fixed (fieldSize + 7) / 8
                        // bytes, keeping leading zeros: for a 256-bit field that is 32 bytes.
                        byte[] bl = BigIntegerUtil.toUnsignedBytes(pPrime.x.toBigInteger(), (((EcPrivateKeyParams) ((DialogBuilder) this.agreement).delegate).parameters.curve.getFieldSize() + 7) / 8);

                        try {
                            byte[] derivation = this.encodedPublicKey;
                            l_2 kdf = this.kdfParams;

                            KdfBytesGenerator kdfCast = (KdfBytesGenerator) kdf;
                            kdfCast.getClass();
                            // The KDF holds a reference to bl, not a copy, so it must generate its
                            // bytes within encrypt or decrypt below.
                            kdfCast.sharedSecret = bl;
                            kdfCast.iv = derivation;
                            return this.encrypting ? this.encrypt(in, inOff, inLen) : this.decrypt(in, inOff, inLen);
                        } finally {
                            // The shared secret is zeroed even when encryption or decryption
                            // throws; after this the KDF's sharedSecret is all zeros.
                            Arrays.fill(bl, (byte) 0);
                        }
                    }
                }
            }
        }
    }
}
