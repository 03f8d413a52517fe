package com.huawei.business.digitalkeyx.digitalkeyx.utils.encrypt;

import androidx.annotation.NonNull;

import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;
import com.huawei.core.base.utils.ByteUtils;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;

import app.haptics.DialogBuilder;

import java.math.BigInteger;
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

import anssi.AnssiCurveTable;
import arrays.CryptoUtil;
import asn1.ObjectIdentifier;
import codec.Base64Codec;
import custom.CustomCurveTable;
import digests.Sha256Hash;
import ec.CurvePoint;
import gm.GmCurveTable;
import gost.GostCurveTable;
import kdf.KdfBytesGenerator;
import keys.EcPrivateKey;
import nist.NistCurveTable;
import provider.CryptoProvider;
import sec.SecCurveTable;
import spec.CurveParameterSpec;
import spec.IntegratedEncryptionSpec;
import teletrust.TeleTrustCurveTable;
import util.AlgorithmNames;
import security.keys.CurveParameters;
import security.keys.CurveParametersHolder;
import security.keys.X962CurveTable;

/**
 * Builds secp256r1 key pairs as Base64 strings and decrypts messages sealed to such keys with
 * ECDH, a SHA-256 counter KDF and AES-GCM.
 */
public class ECCUtils {
    /**
     * The same "EC" name is used both for generating keys and for rebuilding a PKCS#8 private key,
     * so both go through one provider.
     */
    private static final String ECDH = "EC";

    /**
     * Returns {public, private}, both Base64: the public half is the bare 65-byte uncompressed
     * point, and the private half is the key's own encoding, which decrypt reads back as PKCS#8.
     * Returns null if the generator cannot be found or initialised.
     */
    public static String[] generateKeyPair() {
        // the curve name is only treated as an OID when it looks like one
        ObjectIdentifier oid;
        try {
            // "secp256r1" has 'e' as its second character, so this test fails and oid always ends
            // up null; only the name-based lookups below take effect.
            if ("secp256r1".charAt(1) == '.') {
                char first = "secp256r1".charAt(0);
                if (first >= '0' && first <= '2') {
                    oid = new ObjectIdentifier("secp256r1");
                } else {
                    oid = null;
                }
            } else {
                oid = null;
            }
        } catch (IllegalArgumentException e) {
            oid = null;
        }
        // custom curve implementations are preferred, then the standard curve tables in turn
        CurveParameters curveParameters;
        if (oid != null) {
            CurveParametersHolder holder = (CurveParametersHolder) CustomCurveTable.curvesByOid.get(oid);
            if (holder != null) {
                curveParameters = holder.getParameters();
            } else {
                curveParameters = null;
            }
        } else {
            CurveParametersHolder holder = (CurveParametersHolder) CustomCurveTable.curvesByName.get(AlgorithmNames.toLowerCase("secp256r1"));
            if (holder != null) {
                curveParameters = holder.getParameters();
            } else {
                curveParameters = null;
            }
        }
        if (curveParameters == null) {
            if (oid != null) {
                CurveParametersHolder holder = (CurveParametersHolder) X962CurveTable.curvesByOid.get(oid);
                if (holder == null) {
                    curveParameters = null;
                } else {
                    curveParameters = holder.getParameters();
                }
                if (curveParameters == null) {
                    CurveParametersHolder entry = (CurveParametersHolder) SecCurveTable.curvesByOid.get(oid);
                    if (entry == null) {
                        curveParameters = null;
                    } else {
                        curveParameters = entry.getParameters();
                    }
                }
                if (curveParameters == null) {
                    CurveParametersHolder entry = (CurveParametersHolder) TeleTrustCurveTable.curvesByOid.get(oid);
                    if (entry == null) {
                        curveParameters = null;
                    } else {
                        curveParameters = entry.getParameters();
                    }
                }
                if (curveParameters == null) {
                    CurveParametersHolder entry = (CurveParametersHolder) AnssiCurveTable.curvesByOid.get(oid);
                    if (entry == null) {
                        curveParameters = null;
                    } else {
                        curveParameters = entry.getParameters();
                    }
                }
                if (curveParameters == null) {
                    CurveParametersHolder entry = (CurveParametersHolder) GostCurveTable.curvesByOid.get(oid);
                    if (entry == null) {
                        curveParameters = null;
                    } else {
                        curveParameters = entry.getParameters();
                    }
                }
                if (curveParameters == null) {
                    CurveParametersHolder entry = (CurveParametersHolder) GmCurveTable.curvesByOid.get(oid);
                    if (entry != null) {
                        curveParameters = entry.getParameters();
                    } else {
                        curveParameters = null;
                    }
                }
            } else {
                // Name lookup goes through X9.62, SEC, NIST, TeleTrust, ANSSI, GOST and GM in
                // turn, and the first table that knows the name wins.
                ObjectIdentifier tableOid = (ObjectIdentifier) X962CurveTable.oidsByName.get(AlgorithmNames.toLowerCase("secp256r1"));
                CurveParametersHolder holder;
                if (tableOid != null && (holder = (CurveParametersHolder) X962CurveTable.curvesByOid.get(tableOid)) != null) {
                    curveParameters = holder.getParameters();
                } else {
                    curveParameters = null;
                }
                if (curveParameters == null) {
                    ObjectIdentifier mappedOid = (ObjectIdentifier) SecCurveTable.oidsByName.get(AlgorithmNames.toLowerCase("secp256r1"));
                    if (mappedOid != null) {
                        CurveParametersHolder entry = (CurveParametersHolder) SecCurveTable.curvesByOid.get(mappedOid);
                        if (entry != null) {
                            curveParameters = entry.getParameters();
                        } else {
                            curveParameters = null;
                        }
                    } else {
                        curveParameters = null;
                    }
                }
                if (curveParameters == null) {
                    // NIST names are keyed in upper case, and the OID they map to is looked up in
                    // the SEC table.
                    ObjectIdentifier mappedOid = (ObjectIdentifier) NistCurveTable.oidsByName.get(AlgorithmNames.toUpperCase("secp256r1"));
                    if (mappedOid != null) {
                        CurveParametersHolder entry = (CurveParametersHolder) SecCurveTable.curvesByOid.get(mappedOid);
                        if (entry != null) {
                            curveParameters = entry.getParameters();
                        } else {
                            curveParameters = null;
                        }
                    } else {
                        curveParameters = null;
                    }
                }
                if (curveParameters == null) {
                    ObjectIdentifier mappedOid = (ObjectIdentifier) TeleTrustCurveTable.oidsByName.get(AlgorithmNames.toLowerCase("secp256r1"));
                    if (mappedOid != null) {
                        CurveParametersHolder entry = (CurveParametersHolder) TeleTrustCurveTable.curvesByOid.get(mappedOid);
                        if (entry != null) {
                            curveParameters = entry.getParameters();
                        } else {
                            curveParameters = null;
                        }
                    } else {
                        curveParameters = null;
                    }
                }
                if (curveParameters == null) {
                    ObjectIdentifier mappedOid = (ObjectIdentifier) AnssiCurveTable.oidsByName.get(AlgorithmNames.toLowerCase("secp256r1"));
                    if (mappedOid != null) {
                        CurveParametersHolder entry = (CurveParametersHolder) AnssiCurveTable.curvesByOid.get(mappedOid);
                        if (entry != null) {
                            curveParameters = entry.getParameters();
                        } else {
                            curveParameters = null;
                        }
                    } else {
                        curveParameters = null;
                    }
                }
                if (curveParameters == null) {
                    // The GOST table is searched with the name exactly as given, without changing
                    // its case.
                    ObjectIdentifier mappedOid = (ObjectIdentifier) GostCurveTable.oidsByName.get("secp256r1");
                    if (mappedOid != null) {
                        CurveParametersHolder entry = (CurveParametersHolder) GostCurveTable.curvesByOid.get(mappedOid);
                        if (entry != null) {
                            curveParameters = entry.getParameters();
                        } else {
                            curveParameters = null;
                        }
                    } else {
                        curveParameters = null;
                    }
                }
                if (curveParameters == null) {
                    ObjectIdentifier mappedOid = (ObjectIdentifier) GmCurveTable.oidsByName.get(AlgorithmNames.toLowerCase("secp256r1"));
                    if (mappedOid != null) {
                        CurveParametersHolder entry = (CurveParametersHolder) GmCurveTable.curvesByOid.get(mappedOid);
                        if (entry != null) {
                            curveParameters = entry.getParameters();
                        } else {
                            curveParameters = null;
                        }
                    } else {
                        curveParameters = null;
                    }
                }
            }
        }
        CurveParameterSpec algorithmParameterSpec;
        if (curveParameters == null) {
            algorithmParameterSpec = null;
        } else {
            CurvePoint generator = curveParameters.generator.getPoint();
            // The seed is copied so the spec does not share the table's array.
            byte[] seed = CryptoUtil.cloneArray(curveParameters.seed);
            BigInteger order = curveParameters.order;
            BigInteger cofactor = curveParameters.cofactor;
            algorithmParameterSpec = new CurveParameterSpec(curveParameters.curve, generator, order, cofactor, seed);
        }
        CryptoProvider provider = new CryptoProvider();
        String[] pair = null;
        try {
            KeyPairGenerator kpg = KeyPairGenerator.getInstance(ECDH, provider);
            kpg.initialize(algorithmParameterSpec, new SecureRandom());
            KeyPair keyPair = kpg.generateKeyPair();
            Key curvePrivateKey = (EcPrivateKey) keyPair.getPrivate();
            byte[] publicKeyBytes = keyPair.getPublic().getEncoded();
            // keep the 65-byte uncompressed point that follows the 26-byte encoding prefix
            byte[] newPublicKeyBytes = new byte[65];
            // A P-256 X.509 public key is 91 bytes: 26 bytes of header, then 0x04, X (32) and Y
            // (32). Any shorter encoding makes this copy throw, and that exception is not caught
            // here.
            System.arraycopy(publicKeyBytes, 26, newPublicKeyBytes, 0, 65);
            pair = new String[2];
            pair[0] = Base64Codec.encode(newPublicKeyBytes);
            pair[1] = Base64Codec.encode(curvePrivateKey.getEncoded());
        } catch (NoSuchAlgorithmException e) {
            DKLog.e("ECCUtils", "[initKey] NoSuchAlgorithmException " + e.getMessage());
        } catch (InvalidAlgorithmParameterException e) {
            DKLog.e("ECCUtils", "[initKey] InvalidAlgorithmParameterException " + e.getMessage());
        }

        return pair;
    }

    /**
     * msg is Base64 of the sender's ephemeral public point followed by the GCM ciphertext and tag;
     * key is a Base64 PKCS#8 private key. Every crypto failure, including a tag mismatch, is
     * thrown to the caller.
     */
    public static byte[] decrypt(@NonNull String msg, @NonNull String key) throws InvalidKeySpecException,
            NoSuchAlgorithmException, NoSuchProviderException, NoSuchPaddingException, InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        byte[] keyByte = Base64Codec.decode(key);
        PKCS8EncodedKeySpec pkcs8Spec = new PKCS8EncodedKeySpec(keyByte);

        CryptoProvider provider = new CryptoProvider();
        KeyFactory keyFactory = KeyFactory.getInstance(ECDH, provider);
        EcPrivateKey curvePrivateKey = (EcPrivateKey) keyFactory.generatePrivate(pkcs8Spec);

        byte[] encodeByte = Base64Codec.decode(msg);
        // Only a desensitized hex form of the ciphertext is logged.
        DKLog.i("ECCUtils", " base64 decode:" + DesensitizeUtil.desensitizeStr(ByteUtils.byteArrToHex(encodeByte)));

        // With both sizes at 128 bits, the KDF yields 16 + 16 = 32 bytes: the first 16 are the AES
        // key and the next 16 serve as the IV when no nonce is set.
        IntegratedEncryptionSpec iesParameterSpec = new IntegratedEncryptionSpec(128, 128, null);

        AESGCMBlockCipher aesgcmBlockCipher = new AESGCMBlockCipher();

        Sha256Hash sha256 = new Sha256Hash();
        KdfBytesGenerator iesEngine = new KdfBytesGenerator();
        // The counter start and digest take part in key derivation; the encrypting side must use
        // the same settings, or the keys will differ and the tag check will fail.
        iesEngine.counterStart = 1;
        iesEngine.digest = sha256;

        // IESEngineGCM casts its agreement object to DialogBuilder, so it must be this type.
        DialogBuilder agree = new DialogBuilder(18, null);

        IESEngineGCM iesEngineGCM = new IESEngineGCM(agree, iesEngine, aesgcmBlockCipher);

        IESCipherGCM iesCipherGCM = new IESCipherGCM(iesEngineGCM, 16);
        iesCipherGCM.engineInit(javax.crypto.Cipher.DECRYPT_MODE, curvePrivateKey, iesParameterSpec, new SecureRandom());
        return iesCipherGCM.engineDoFinal(encodeByte, 0, encodeByte.length);
    }
}
