/*
 * Registers a JCA Provider named AndroidKeyStore whose KeyStore, AES KeyGenerator and RSA
 * KeyPairGenerator classes share three static maps. One map holds AES keys by alias, one RSA pairs
 * by alias, and one pairs made ahead by key size. The generators record their result under the
 * alias of the KeyGenParameterSpec they were given, and Store reads only from those maps, so a key
 * made through a generator can later be loaded through KeyStore by the same alias. install() has
 * to run before the code under test asks for these algorithms, and uninstall() afterwards, which
 * also empties the maps. Nothing is persisted: engineLoad and engineStore do nothing.
 */
package com.huawei.ads.uavp.servicecommon.core.utils;

import android.security.keystore.KeyGenParameterSpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.PublicKey;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.RSAKeyGenParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the phone's hardware key store ("AndroidKeyStore"), which the JVM does not have: it
 * keeps generated AES keys and RSA key pairs (the account's device certificate) in memory under
 * their alias. Bouncy Castle provides the PKCS7 padding that the map cache's cipher names.
 */
public final class DeviceKeyStore extends Provider {
    private static final Map<String, SecretKey> KEYS = new ConcurrentHashMap<>();
    private static final Map<String, KeyPair> PAIRS = new ConcurrentHashMap<>();
    /**
     * Keyed by RSA key size; the first generateKeyPair of that size takes the pair and removes it.
     */
    private static final Map<Integer, KeyPair> SPARE_PAIRS = new ConcurrentHashMap<>();

    private DeviceKeyStore() {
        super("AndroidKeyStore", 1.0, "in-memory stand-in for the device key store");
        // Provider entries map "type.algorithm" to a class name that the JCA instantiates by
        // reflection, so the nested classes are public with no-argument constructors.
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", Generator.class.getName());
        put("KeyPairGenerator.RSA", PairGenerator.class.getName());
    }

    /**
     * True only when install() added Bouncy Castle itself, so uninstall() never removes a copy
     * that was already registered.
     */
    private static boolean addedBouncyCastle;

    /**
     * Installs the stand-in (and Bouncy Castle, when it is not there yet) for one test, with an
     * RSA-4096 pair made ahead for the app's first device key (a sign-in's, a safe code's, a car's
     * protect certificate's).
     */
    public static synchronized void install() {
        // Checked by name, so a second install keeps the provider that is already registered.
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new DeviceKeyStore());
        }
        // Runs on every install and makes a 4096-bit pair only if none is still waiting from an
        // earlier install.
        makeSparePair(4096);
        if (Security.getProvider(BouncyCastleProvider.PROVIDER_NAME) == null) {
            Security.addProvider(new BouncyCastleProvider());
            addedBouncyCastle = true;
        }
    }

    /** Removes what {@link #install()} added, so other tests see the JVM's providers as they were. */
    public static synchronized void uninstall() {
        if (Security.getProvider("AndroidKeyStore") instanceof DeviceKeyStore) {
            Security.removeProvider("AndroidKeyStore");
        }
        if (addedBouncyCastle) {
            Security.removeProvider(BouncyCastleProvider.PROVIDER_NAME);
            addedBouncyCastle = false;
        }
        KEYS.clear();
        PAIRS.clear();
        SPARE_PAIRS.clear();
    }

    /**
     * Makes an RSA key pair of the size ahead of the app's request, which takes it at once: a
     * phone's key store makes it in its hardware within the app's (and a test's) wait, which a
     * loaded JVM may miss.
     */
    private static void makeSparePair(int size) {
        // computeIfAbsent keeps at most one spare pair per size.
        SPARE_PAIRS.computeIfAbsent(size, DeviceKeyStore::newPair);
    }

    private static KeyPair newPair(int size) {
        try {
            // SunRsaSign is named explicitly, so the request never resolves to the PairGenerator
            // registered here.
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "SunRsaSign");
            generator.initialize(size);
            return generator.generateKeyPair();
        } catch (java.security.GeneralSecurityException e) {
            // The checked exception is wrapped, so newPair can serve as computeIfAbsent's
            // function.
            throw new IllegalStateException(e);
        }
    }

    public static final class PairGenerator extends KeyPairGeneratorSpi {
        private String alias;
        /**
         * 2048 bits when neither initialize overload sets a size.
         */
        private int size = 2048;

        @Override
        public void initialize(int keySize, SecureRandom random) {
            size = keySize;
        }

        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random) {
            // The cast requires a KeyGenParameterSpec; any other spec throws ClassCastException.
            KeyGenParameterSpec spec = (KeyGenParameterSpec) params;
            alias = spec.getKeystoreAlias();
            // The size is taken only from an RSAKeyGenParameterSpec inside the spec; otherwise the
            // earlier size stays.
            if (spec.getAlgorithmParameterSpec() instanceof RSAKeyGenParameterSpec) {
                size = ((RSAKeyGenParameterSpec) spec.getAlgorithmParameterSpec()).getKeysize();
            }
        }

        @Override
        public KeyPair generateKeyPair() {
            // A spare pair is used once. After install(), the first 4096-bit request gets the pair
            // made ahead, and a second 4096-bit request generates a new one.
            KeyPair pair = SPARE_PAIRS.remove(size);
            if (pair == null) {
                pair = newPair(size);
            }
            // Without an alias the pair is returned but not stored, so Store cannot find it later.
            if (alias != null) {
                PAIRS.put(alias, pair);
            }
            return pair;
        }
    }

    /** The certificate the key store keeps with a key pair: only its public key is read. */
    private static Certificate certificateOf(PublicKey publicKey) {
        // Built afresh on each request from the stored public key; getPublicKey hands that key
        // back directly.
        return new Certificate("X.509") {
            @Override
            public byte[] getEncoded() {
                return publicKey.getEncoded();
            }

            @Override
            public void verify(PublicKey key) {
            }

            @Override
            public void verify(PublicKey key, String sigProvider) {
            }

            @Override
            public String toString() {
                return "device certificate";
            }

            @Override
            public PublicKey getPublicKey() {
                return publicKey;
            }
        };
    }

    public static final class Generator extends KeyGeneratorSpi {
        private String alias;
        /**
         * 256 bits unless a spec or init call gives a size.
         */
        private int size = 256;
        private SecureRandom random = new SecureRandom();

        @Override
        protected void engineInit(SecureRandom secureRandom) {
            random = secureRandom;
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom secureRandom) {
            KeyGenParameterSpec spec = (KeyGenParameterSpec) params;
            alias = spec.getKeystoreAlias();
            // A spec size of 0 or less keeps the earlier size.
            size = spec.getKeySize() > 0 ? spec.getKeySize() : size;
            // A null random keeps the SecureRandom already set.
            if (secureRandom != null) {
                random = secureRandom;
            }
        }

        @Override
        protected void engineInit(int keySize, SecureRandom secureRandom) {
            size = keySize;
            random = secureRandom;
        }

        @Override
        protected SecretKey engineGenerateKey() {
            // size is in bits: 256 gives 32 random bytes, and a size that is not a multiple of 8
            // is rounded down, so 255 gives 31.
            byte[] bytes = new byte[size / 8];
            random.nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, "AES");
            // Only keys made with an alias are stored, so Store can find nothing else.
            if (alias != null) {
                KEYS.put(alias, key);
            }
            return key;
        }
    }

    public static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            KeyPair pair = PAIRS.get(alias);
            // A pair under the alias wins over an AES key of the same alias, and its private key
            // is returned.
            return pair != null ? pair.getPrivate() : KEYS.get(alias);
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            Certificate certificate = engineGetCertificate(alias);
            // A chain of one certificate, or null when the alias has no pair.
            return certificate == null ? null : new Certificate[] {certificate};
        }

        @Override
        public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter protection) {
            KeyPair pair = PAIRS.get(alias);
            if (pair != null) {
                // A pair comes back as a PrivateKeyEntry with that one-certificate chain, an AES
                // key as a SecretKeyEntry, and an unknown alias as null.
                return new KeyStore.PrivateKeyEntry(pair.getPrivate(), engineGetCertificateChain(alias));
            }
            SecretKey key = KEYS.get(alias);
            return key == null ? null : new KeyStore.SecretKeyEntry(key);
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            KeyPair pair = PAIRS.get(alias);
            return pair == null ? null : certificateOf(pair.getPublic());
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            // No creation time is kept; the method reports the moment of the call.
            return new Date();
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            // Only secret keys are accepted; the cast throws ClassCastException for any other Key.
            KEYS.put(alias, (SecretKey) key);
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            // Raw bytes are wrapped as an AES key.
            KEYS.put(alias, new SecretKeySpec(key, "AES"));
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
        }

        @Override
        public void engineDeleteEntry(String alias) {
            // Removes the alias from both maps, whichever holds it.
            KEYS.remove(alias);
            PAIRS.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            // Lists only AES aliases, and engineSize below counts only AES keys, while
            // engineContainsAlias and engineIsKeyEntry also see RSA pairs.
            return Collections.enumeration(KEYS.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return KEYS.containsKey(alias) || PAIRS.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return KEYS.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return KEYS.containsKey(alias) || PAIRS.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }
    }
}
