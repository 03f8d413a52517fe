/*
 * Hashes text with SHA-256 over its UTF-8 bytes and turns the 32-byte digest into text through
 * StringUtils.byteToHex. Null or empty input and a missing algorithm all give "", so an empty
 * result never holds a real digest.
 */
package com.huawei.core.base.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA摘要工具类
 */
public final class SHAUtil {
    private static final String TAG = "SHAUtil";

    private SHAUtil() {
    }

    /**
     * SHA-256 of the UTF-8 text, as lower-case hex. Null or empty text gives "".
     *
     * @param text 原文
     * @return 摘要的十六进制文本
     */
    public static String getSHA256(String text) {
        // Empty text returns "" instead of the digest of zero bytes, so it is treated the same as
        // null.
        if (text == null || text.isEmpty()) {
            return "";
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // Fixing UTF-8 makes the bytes independent of the platform's default charset, so the
            // same text gives the same digest on every device.
            byte[] hash = digest.digest(text.getBytes(StandardCharsets.UTF_8));
            return StringUtils.byteToHex(hash);
        } catch (NoSuchAlgorithmException e) {
            Logger.e(TAG, "getSHA256 NoSuchAlgorithmException", e);
            return "";
        }
    }
}
