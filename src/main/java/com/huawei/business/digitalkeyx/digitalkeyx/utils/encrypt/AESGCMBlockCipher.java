/*
 * Lets a GCM cipher be used wherever a BufferedBlockCipher is expected. Every overridden method is
 * passed straight to a private GCM instance running over AES.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.utils.encrypt;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.modes.GCMBlockCipher;
import org.bouncycastle.crypto.modes.GCMModeCipher;

/**
 * AES in GCM mode behind the BufferedBlockCipher interface that IESEngineGCM drives: every call
 * goes to the GCM cipher, so the output carries (on encryption) or checks (on decryption) the
 * 16-byte tag.
 */
public class AESGCMBlockCipher extends org.bouncycastle.crypto.BufferedBlockCipher {
    /**
     * All overridden methods act on this cipher; the state the superclass keeps is left untouched
     * by them.
     */
    private final GCMModeCipher internalCipher = GCMBlockCipher.newInstance(AESEngine.newInstance());

    public AESGCMBlockCipher() {
        super(AESEngine.newInstance());
    }

    @Override
    public void init(boolean forEncryption, CipherParameters params) {
        internalCipher.init(forEncryption, params);
    }

    /**
     * Sizes come from GCM, so on encryption they include the tag bytes and on decryption they
     * leave them out.
     */
    @Override
    public int getOutputSize(int len) {
        return internalCipher.getOutputSize(len);
    }

    @Override
    public int getUpdateOutputSize(int len) {
        return internalCipher.getUpdateOutputSize(len);
    }

    @Override
    public int processBytes(byte[] in, int inOff, int len, byte[] out, int outOff) {
        return internalCipher.processBytes(in, inOff, len, out, outOff);
    }

    /**
     * On decryption this is where the tag is checked, and a mismatch throws
     * InvalidCipherTextException instead of returning plaintext.
     */
    @Override
    public int doFinal(byte[] out, int outOff) throws InvalidCipherTextException {
        return internalCipher.doFinal(out, outOff);
    }

    @Override
    public void reset() {
        internalCipher.reset();
    }
}
