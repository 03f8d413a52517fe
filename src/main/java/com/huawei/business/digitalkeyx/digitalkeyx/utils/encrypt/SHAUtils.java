/*
 * Returns the 32-byte SHA-256 digest of the given bytes using the platform MessageDigest, or null
 * after logging an error when SHA-256 is unavailable; callers must handle the null result.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.utils.encrypt;

import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SHAUtils {

    public static byte[] sha256(byte[] in)  {
        byte[] sha256Arr = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(in);
            sha256Arr = messageDigest.digest();
        } catch (NoSuchAlgorithmException e) {
            DKLog.e("SHAUtils", "[getSHA256] NoSuchAlgorithmException " + e.getMessage());
        }
        return sha256Arr;
    }
}
