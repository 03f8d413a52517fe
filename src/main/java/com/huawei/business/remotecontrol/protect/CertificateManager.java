/*
 * Issues and stores per-vehicle signing certificates. requestCert builds a PKCS#10 CSR signed by
 * the vehicle's key store entry and sends it through the supplied CertApplier's applyCertV2. On
 * success it saves the returned CertificateInfoResp under a vehicle-keyed Shared-Prefs entry and
 * resets the cert state to false. The caller must already hold the ApplyGuard for the vehicle, and
 * every exit of requestCert releases it. All stored data is keyed by a prefix plus the vehicle id.
 * clearCert removes the certificate and state, revokeCert also deletes the key pair, and
 * deleteCertificate adds a log line.
 */
package com.huawei.business.remotecontrol.protect;

import android.util.Base64;
import android.util.Pair;

import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.huawei.business.basebiz.log.BaseLogHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.remotecontrol.protect.bean.ProtectCertReq;
import com.huawei.business.remotecontrol.protect.rsp.CertificateInfoResp;
import com.huawei.core.base.utils.fingerprint.AndroidKeyStoreHelper;

import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.pkcs.CertificationRequest;
import org.bouncycastle.asn1.pkcs.CertificationRequestInfo;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;

import java.io.IOException;
import java.security.KeyPair;

/**
 * 远控保护证书管理: the certificate by which the car checks the signature of a protected command.
 * Each vehicle has its own key pair in the device key store (alias {@link #getKeyAlias}); a CSR over
 * its public key is sent to the cloud, and the terminal certificate and the sub-CA that come back
 * are kept in the encrypted Shared-Prefs. The "cert state" tells whether the cloud already holds
 * the certificate, so that commands need not carry it.
 */
public class CertificateManager {
    private static final String TAG = "CertificateManager";

    /**
     * Prefix for the key store alias; vehicle 42 gets rc_protect_42, the one alias used to sign,
     * to test existence and to delete.
     */
    private static final String KEY_ALIAS_PREFIX = "rc_protect_";

    private static final String CERT_KEY_PREFIX = "rc_protect_cert_";

    /**
     * CERT_KEY_PREFIX is itself a prefix of this one, yet the keys stay distinct because the
     * vehicle id follows: vehicle 7 gives rc_protect_cert_7 and rc_protect_cert_state_7.
     */
    private static final String CERT_STATE_KEY_PREFIX = "rc_protect_cert_state_";

    /**
     * Lets one certificate application per vehicle run at a time.
     */
    public interface ApplyGuard {
        /**
         * requestCert never calls this, only release, so the caller must acquire before calling
         * requestCert.
         */
        boolean tryAcquire(long curVehicleIndex);

        void release(long curVehicleIndex);
    }

    /**
     * Sends the certificate request, with or without an SMS check before.
     */
    public interface CertApplier {
        void applyCertV1(long curVehicleIndex, ProtectCertReq protectCertReq,
            ICallback<CertificateInfoResp, BasicError> callback);

        /**
         * The variant requestCert uses; an implementation must end in exactly one of the three
         * callback methods, because only those release the guard.
         */
        void applyCertV2(long curVehicleIndex, ProtectCertReq protectCertReq,
            ICallback<CertificateInfoResp, BasicError> callback);
    }

    /**
     * 证书密钥别名
     *
     * @param vehicleId 车辆id
     * @return the key store alias of the vehicle's key pair
     */
    public static String getKeyAlias(long vehicleId) {
        return KEY_ALIAS_PREFIX + vehicleId;
    }

    /**
     * CSR主题
     *
     * @param vin 车辆vin
     * @return the X.500 subject of the vehicle's certificate
     */
    public static String buildCsrSubject(String vin) {
        // For VIN ABC123 this gives CN=ABC123; buildCsr parses it with X500Name, and a subject it
        // cannot parse ends as a failed CSR.
        return "CN=" + vin;
    }

    /**
     * 申请证书: builds a CSR for the key pair, sends it through the applier and keeps the answer.
     * The guard, taken by the caller, is released whatever the outcome.
     *
     * @param vehicleId   车辆id
     * @param vin         车辆vin
     * @param keyPair     the vehicle's key pair (its private key stays in the key store)
     * @param subject     CSR主题
     * @param certApplier 申请方式
     * @param applyGuard  申请锁
     * @param callback    结果回调, may be null
     */
    public void requestCert(long vehicleId, String vin, KeyPair keyPair, String subject, CertApplier certApplier,
        ApplyGuard applyGuard, ICallback<Void, BasicError> callback) {
        // Built on the calling thread before any network call; null means the key encoding, the
        // subject or the signing failed.
        String csr = buildCsr(vehicleId, keyPair, subject);
        if (csr == null) {
            // Released on this early exit too, since no applier callback will run to release it.
            applyGuard.release(vehicleId);
            if (callback != null) {
                callback.onBusinessError(new BasicError(-1, "create csr failed"));
            }
            return;
        }
        ProtectCertReq req = new ProtectCertReq();
        req.setVin(vin);
        req.setCsr(csr);
        // Every callback releases the guard first, before touching storage or the caller's
        // callback, so the guard is freed even if that callback throws.
        certApplier.applyCertV2(vehicleId, req, new ICallback<CertificateInfoResp, BasicError>() {
            @Override
            public void onSuccess(CertificateInfoResp result) {
                applyGuard.release(vehicleId);
                // Counted as failure and nothing is stored, so a certificate kept from an earlier
                // application stays in place.
                if (result == null || result.getTerminalCERT() == null) {
                    BaseLogHelper.getInstance().e(TAG, "[requestCert] empty certificate");
                    if (callback != null) {
                        callback.onBusinessError(new BasicError(-1, "empty certificate"));
                    }
                    return;
                }
                // Overwrites any earlier certificate for this vehicle; the whole response, sub-CA
                // included, is kept.
                EncryptedSharedPrefsHelper.putSerializable(CERT_KEY_PREFIX + vehicleId, result);
                // The new certificate is not yet held by the cloud, so the state goes back to
                // false.
                setCertState(vehicleId, false);
                if (callback != null) {
                    // Success carries no value; callers read the stored pair back through
                    // getCertPair.
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onBusinessError(BasicError error) {
                applyGuard.release(vehicleId);
                if (callback != null) {
                    callback.onBusinessError(error);
                }
            }

            @Override
            public void onNetworkError(Throwable cause) {
                applyGuard.release(vehicleId);
                if (callback != null) {
                    callback.onNetworkError(cause);
                }
            }
        });
    }

    /**
     * A PKCS#10 request (Base64 DER) over the public key, signed with SHA256withRSA by the private
     * key in the key store; null when signing fails.
     */
    private String buildCsr(long vehicleId, KeyPair keyPair, String subject) {
        try {
            // The CSR embeds this public key but is signed by the key store entry for vehicleId,
            // so keyPair must be that entry's pair or the CSR will not verify.
            SubjectPublicKeyInfo publicKeyInfo = SubjectPublicKeyInfo.getInstance(keyPair.getPublic().getEncoded());
            CertificationRequestInfo info = new CertificationRequestInfo(new X500Name(subject), publicKeyInfo, null);
            // PKCS#10 signs the DER of the request info, so these exact bytes are both signed here
            // and wrapped into the request below.
            byte[] signature = AndroidKeyStoreHelper.getInstance().signData(getKeyAlias(vehicleId), info.getEncoded());
            if (signature == null) {
                BaseLogHelper.getInstance().e(TAG, "[buildCsr] sign failed");
                return null;
            }
            // The algorithm named here must match how signData signs, SHA256withRSA, or the
            // signature will not verify against it.
            CertificationRequest request = new CertificationRequest(info,
                new AlgorithmIdentifier(PKCSObjectIdentifiers.sha256WithRSAEncryption, DERNull.INSTANCE),
                new DERBitString(signature));
            // NO_WRAP gives Base64 on a single line with no line breaks, the form put into
            // ProtectCertReq.
            return Base64.encodeToString(request.getEncoded(), Base64.NO_WRAP);
        } catch (IOException | IllegalArgumentException e) {
            BaseLogHelper.getInstance().e(TAG, "[buildCsr] " + e.getMessage());
            return null;
        }
    }

    /**
     * 证书与子CA
     *
     * @param vehicleId 车辆id
     * @return (terminal certificate, sub CA), or null when none is kept
     */
    public Pair<String, String> getCertPair(long vehicleId) {
        CertificateInfoResp cert = EncryptedSharedPrefsHelper.getSerializable(CERT_KEY_PREFIX + vehicleId,
            CertificateInfoResp.class);
        // A stored response without a terminal certificate counts as none; the sub-CA in a
        // returned pair may still be null.
        if (cert == null || cert.getTerminalCERT() == null) {
            return null;
        }
        return new Pair<>(cert.getTerminalCERT(), cert.getSubCA());
    }

    /**
     * 是否有证书: a kept certificate and the key pair it was issued for
     *
     * @param vehicleId 车辆id
     * @return true when both exist
     */
    public boolean hasCertificate(long vehicleId) {
        // A certificate whose key pair is gone, or a key left without a certificate after
        // clearCert, both give false.
        return getCertPair(vehicleId) != null && AndroidKeyStoreHelper.getInstance().isKeyExist(getKeyAlias(vehicleId));
    }

    /**
     * 云端是否已有证书
     *
     * @param vehicleId 车辆id
     * @return true when the certificate was already sent with an accepted command
     */
    public boolean getCertState(long vehicleId) {
        // A missing entry reads as false, and any stored text other than true (case ignored) also
        // reads as false through Boolean.parseBoolean.
        return Boolean.parseBoolean(EncryptedSharedPrefsHelper.getString(CERT_STATE_KEY_PREFIX + vehicleId,
            String.valueOf(false)));
    }

    /**
     * Persisted as text; requestCert writes false after storing a new certificate, and clearCert
     * removes the entry, which getCertState then reads as false.
     */
    public void setCertState(long vehicleId, boolean state) {
        EncryptedSharedPrefsHelper.putString(CERT_STATE_KEY_PREFIX + vehicleId, String.valueOf(state));
    }

    /**
     * 清除证书: forgets the certificate and its state; the key pair stays.
     *
     * @param vehicleId 车辆id
     */
    public void clearCert(long vehicleId) {
        EncryptedSharedPrefsHelper.remove(CERT_KEY_PREFIX + vehicleId);
        EncryptedSharedPrefsHelper.remove(CERT_STATE_KEY_PREFIX + vehicleId);
    }

    /**
     * 吊销证书: forgets the certificate and deletes the key pair, so a new one is made next time.
     *
     * @param vehicleId 车辆id
     */
    public void revokeCert(long vehicleId) {
        clearCert(vehicleId);
        // Prefs go first; hasCertificate already reads false once either the certificate or the
        // key is gone.
        AndroidKeyStoreHelper.getInstance().deleteAlias(getKeyAlias(vehicleId));
    }

    /**
     * 删除证书
     *
     * @param vehicleId 车辆id
     */
    public void deleteCertificate(long vehicleId) {
        revokeCert(vehicleId);
        BaseLogHelper.getInstance().i(TAG, "[deleteCertificate] certificate deleted");
    }
}
