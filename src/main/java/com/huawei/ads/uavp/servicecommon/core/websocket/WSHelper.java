/*
 * Keeps one shared WebSocket client in static state, guarded by the class lock for connect, send,
 * isConnect and releaseHelper. The message listener must be set before the first connect, because
 * it is handed to the client only when the client is created. releaseHelper drops both the client
 * and the listener, so the next connect needs a new listener.
 */
package com.huawei.ads.uavp.servicecommon.core.websocket;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.embed.WebSocketClient;
import com.huawei.ads.uavp.servicecommon.core.net.WebApi;
import com.huawei.ads.uavp.uavpbase.log.Log;

/**
 * WebSocket 封装工具类
 */
public class WSHelper {
    private static final String TAG = "WSHelper";

    private static WebSocketClient sClient;

    private static WSMessageListener sWsMessageListener;

    /**
     * 连接WebSocket
     *
     * @param wssUrl WebSocket连接地址
     */
    public static synchronized void connect(@NonNull String wssUrl) {
        Log.i(TAG, "connect() wssUrl = ", wssUrl);
        // An existing client is reconnected rather than replaced, so wssUrl is used only when the
        // client is first created.
        if (sClient != null) {
            Log.i(TAG, "connect() reConnect");
            sClient.reConnect();
        } else {
            // Without a listener, only a warning is logged and the client is still built.
            if (sWsMessageListener == null) {
                Log.w(TAG, "WSMessageListener must be exist");
            }
            sClient = new WebSocketClient(WebApi.getInstance().getHttpClient(), sWsMessageListener);
            sClient.connect(wssUrl);
        }
    }

    /**
     * 判断是否连接
     *
     * @return true/false
     */
    public static synchronized boolean isConnect() {
        return sClient != null && sClient.isOpen();
    }

    /**
     * 释放资源
     */
    public static synchronized void releaseHelper() {
        Log.i(TAG, "releaseWsHelper()");
        if (sClient != null) {
            sClient.release();
            sClient = null;
        }
        // Cleared even when no client exists, so setWsMessageListener must run again before
        // reconnecting.
        sWsMessageListener = null;
    }

    /**
     * 发送消息
     *
     * @param msg   待发送的消息
     * @param reset 传给客户端的发送标志
     * @return 是否发送成功
     */
    public static synchronized boolean send(String msg, boolean reset) {
        if (sClient == null) {
            Log.i(TAG, "send() mClient == null");
            return false;
        }
        // Reconnects an interrupted client first, then still attempts the send and returns its
        // result.
        if (sClient.isInterrupt()) {
            Log.i(TAG, "send() reconnect");
            sClient.reConnect();
        }
        return sClient.sendMsg(msg, reset);
    }

    /**
     * 设置消息监听器
     *
     * @param wsMessageListener 消息监听器
     */
    public static void setWsMessageListener(WSMessageListener wsMessageListener) {
        sWsMessageListener = wsMessageListener;
    }
}
