package com.huawei.ads.uavp.servicecommon.core.websocket;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.servicecommon.core.bean.bo.AvpMsg;

import okhttp3.Response;

/**
 * WebSocket监听回调
 */
public interface WSMessageListener {
    /**
     * 连接打开回调
     */
    default void onOpen(@NonNull Response response) {
    }

    /**
     * 连接失败回调
     */
    default void onFailure(@NonNull Throwable t, @Nullable Response response) {
    }

    /**
     * 连接关闭中回调
     */
    default void onClosing(int code, @NonNull String reason) {
    }

    /**
     * 连接已关闭回调
     */
    default void onClosed(int code, @NonNull String reason) {
    }

    /**
     * 收到消息回调
     */
    default void onMessage(@NonNull AvpMsg<String> message) {
    }
}
