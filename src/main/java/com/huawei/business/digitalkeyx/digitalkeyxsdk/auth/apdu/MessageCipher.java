package com.huawei.business.digitalkeyx.digitalkeyxsdk.auth.apdu;

import androidx.annotation.Nullable;

/**
 * 加解密接口
 *
 */
public interface MessageCipher {
    /**
     * 加密
     *
     * @param data 明文
     * @return 密文
     */
    @Nullable
    byte[] encrypt(byte[] data);

    /**
     * 解密
     *
     * @param data 密文
     * @return 明文
     */
    @Nullable
    byte[] decrypt(byte[] data);
}
