package com.huawei.business.digitalkeyx.digitalkeyxsdk.protocol;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.business.basebiz.IvcsConfig;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.protocol.auth.CarKeyIcceProtocol;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.protocol.auth.IcceProtocolImpl;

import java.util.List;

/**
 * SE protocol related API
 */
public interface ProtocolChannel {
    /**
     * Channel status callback
     *
     * @param status status
     */
    default void onChannelStatus(int status) { }

    /**
     * Set authentication protocol callback
     *
     * @param authCallback authCallback
     */
    void setAuthCallback(@Nullable ProtocolCallbacks.AuthCallback authCallback);

    /**
     * Set keys
     *
     * @param deckey deckey
     * @param xdk xdk
     * @param xdkid xdkid
     */
    void setKeys(@NonNull String deckey, @NonNull String xdk, @NonNull String xdkid);

    // region general-api
    /**
     * Generate calibration frame
     *
     * @param packet packet
     * @return list
     */
    @Nullable
    default List<byte[]> encodeCaliFrames(@Nullable Packet packet) {
        // Default for channels that do not build calibration frames; callers must handle a null
        // list.
        return null;
    }

    /**
     * Generate user frame
     *
     * @param packet packet
     * @return list
     */
    @Nullable
    default List<byte[]> encodeKeyFrames(@Nullable Packet packet) {
        // Null unless the chosen channel overrides it, and the same holds for the other encode
        // methods.
        return null;
    }

    /**
     * Generate battery status frame
     *
     * @param packet packet
     * @return list
     */
    @Nullable
    default List<byte[]> encodeStatusFrames(@Nullable Packet packet) {
        return null;
    }

    /**
     * Generate authentication frame
     *
     * @param packet packet
     * @return list
     */
    @Nullable
    default List<byte[]> encodeAuthFrames(@Nullable Packet packet) {
        return null;
    }

    /**
     * Generate Encode frame
     *
     * @param packet packet
     * @return byte
     */
    @Nullable
    default byte[] encodeFrame(@Nullable Packet packet) {
        // Single-frame form of the list encoders; null by default.
        return null;
    }

    /**
     * Send frame
     *
     * @param data data
     * @param cb cb
     */
    void sendFrame(@Nullable byte[] data, @Nullable ProtocolCallbacks.ResponseCallback cb);
    // endregion

    // region factory
    /**
     * Protocol Channel
     *
     * @return ProtocolChannel
     */
    static ProtocolChannel createChannel() {
        // The environment flags are read anew on every call, so they must already be set before a
        // channel is created. The X1, X6 and overseas Seres builds use CarKeyIcceProtocol.
        if (IvcsConfig.getInstance().isEnvX1() || IvcsConfig.getInstance().isEnvX6() ||
            IvcsConfig.getInstance().isAppSeresOverseas()) {
            return new CarKeyIcceProtocol();
        } else {
            // Every other environment uses IcceProtocolImpl; each call returns a new instance, not
            // a shared one.
            return new IcceProtocolImpl();
        }
    }
    // endregion
}
