/*
 * Wraps one OkHttp WebSocket for the parking service. connect builds a request through the shared
 * HttpClient, adds the config's e2e headers, refuses hosts outside the configured host list, and
 * opens the socket with this object as its listener. OkHttp then drives onOpen, onMessage,
 * onClosing, onClosed and onFailure, and each one records a Status before forwarding to the
 * WSMessageListener. sendMsg writes text frames and counts consecutive failures; past a threshold
 * it calls reConnect, which cancels the socket and reconnects with the stored URL. release cancels
 * the socket and drops the listener, so any later callbacks forward to nothing.
 */
package com.huawei.ads.uavp.embed

import com.huawei.ads.uavp.servicecommon.core.bean.bo.AvpMsg
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig
import com.huawei.ads.uavp.servicecommon.core.net.HttpClient
import com.huawei.ads.uavp.servicecommon.core.net.UserTokenManager
import com.huawei.ads.uavp.servicecommon.core.net.VTokenManager
import com.huawei.ads.uavp.servicecommon.core.websocket.WSMessageListener
import com.huawei.ads.uavp.uavpbase.log.Log
import com.huawei.ads.uavp.uavpbase.utils.CheckUtil
import java.util.concurrent.atomic.AtomicReference
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class WebSocketClient(
    private val client: HttpClient?, private var wsMessageListener: WSMessageListener?
) : WebSocketListener() {
    private var webSocket: WebSocket? = null
    /**
     * Set from OkHttp's callback threads and read by the is* checks, so it is atomic. It starts at
     * NOT_CONNECT, and only buildWebsocket sets CONNECTING.
     */
    private val status = AtomicReference(Status.NOT_CONNECT)
    /**
     * The last non-empty URL passed to connect, stored before the host check, so reConnect may
     * reuse a URL whose host was rejected.
     */
    private var wssUrl: String? = null
    /**
     * Only sendMsg changes this: it goes up on each send-triggered reconnect and back to 0 on the
     * next successful send.
     */
    private var reconnectCount = 0 // 断开链接后重连次数
    /**
     * Counts consecutive failures only, because every successful send sets it back to 0.
     */
    private var sendFailedCount = 0L // 消息发送失败的次数
    /**
     * The two heartbeat counters exist only to throttle logging and never reset.
     */
    private var heartBeatSuccessCount = 0L
    private var heartBeatFailedCount = 0L

    companion object {
        private const val TAG = "WSClient"
        private const val RECONNECT_LIMITED = 2 // 达到发送失败次数后，最多重连次数
        private const val SEND_ERROR_RECONNECT = 100 // 发送消息失败次数达到临界点后,触发从新链接
        private const val VTOKEN_INVALID_401 = 401
        private const val VTOKEN_INVALID_400 = 400
        private const val UTOKEN_INVALID_403 = 403
        private const val UTOKEN_INVALID_407 = 407
    }

    enum class Status {
        NOT_CONNECT,
        CONNECTING,
        OPEN,
        MESSAGE,
        CLOSING,
        CLOSED,
        INTERRUPT,
        FAILURE,
        CANCELED
    }

    /**
     * Does nothing when the request or client is null, leaving status and webSocket unchanged.
     * Otherwise the new socket reports back through this class's listener overrides.
     */
    private fun buildWebsocket(request: Request?) {
        if (request == null || client == null) {
            return
        }
        webSocket = client.getRealClient().newWebSocket(request, this)
        status.set(Status.CONNECTING)
    }

    /**
     * Heartbeats are logged only on every 100th success or failure, e.g. the 100th and 200th. The
     * two command messages log only the result, not their text. Any other message logs both text
     * and result.
     */
    private fun logSendMsg(isSuccess: Boolean, msg: String) {
        when {
            // 心跳消息每100次打印一次日志
            msg.contains("AVP.PARKING.HEARTBEAT") && isSuccess -> {
                heartBeatSuccessCount++
                if (heartBeatSuccessCount % 100 == 0L) {
                    Log.i(TAG, "sendMsg() msg: ", msg, " send success count = ", heartBeatSuccessCount)
                }
            }
            msg.contains("AVP.PARKING.HEARTBEAT") && !isSuccess -> {
                heartBeatFailedCount++
                if (heartBeatFailedCount % 100 == 0L) {
                    Log.i(TAG, "sendMsg() msg: ", msg, " send error count = ", heartBeatFailedCount)
                }
            }
            msg.contains("AVP.PARKING.COMMAND.SING") -> {
                Log.i(TAG, "sendMsg() result = ", isSuccess)
            }
            msg.contains("AVP.PARKING.COMMAND.NEW") -> {
                Log.i(TAG, "sendMsg() result = ", isSuccess)
            }
            else -> {
                Log.i(TAG, "sendMsg() msg: ", msg, " send result = ", isSuccess)
            }
        }
    }

    /**
     * Discards queued messages and drops the connection at once, without the close handshake that
     * close() performs. Nulling the field makes isOpen false and sendMsg return false.
     */
    fun cancel() {
        if (webSocket != null) {
            webSocket!!.cancel()
            Log.i(TAG, "mWebSocket cancel")
            webSocket = null
        }
    }

    /**
     * Code 1000 is the normal closure that onClosed maps to CLOSED rather than INTERRUPT.
     */
    fun close() {
        if (webSocket != null) {
            val result = webSocket!!.close(1000, "client close")
            Log.i(TAG, "close result = ", result)
            webSocket = null
        }
    }

    /**
     * Returns without opening anything when the URL is empty or its host is not in allHost.
     * client!! throws if client is null, unlike buildWebsocket, which checks. The request carries
     * VTokenTag because of newRequestBuilder(true).
     */
    fun connect(wssUrl: String?) {
        Log.i(TAG, "connect()")
        if (CheckUtil.isEmpty(wssUrl)) {
            Log.e(TAG, "wssUrl isEmpty")
            return
        }
        this.wssUrl = wssUrl
        val builder = client!!.newRequestBuilder(true)
        val header = UAvpConfig.getInstance().e2eResHeader
        // Each configured e2e header is copied onto the request, with its value turned to text.
        for ((key, value) in header) {
            builder.addHeader(key, value.toString())
        }
        builder.url(wssUrl!!)
        val request = builder.build()
        val domain = request.url.host
        // 仅允许连接配置中的域名
        val allHost = listOf(*UAvpConfig.getInstance().config.allHost)
        if (!allHost.contains(domain)) {
            Log.w(TAG, "ws domain invalid")
            return
        }
        buildWebsocket(request)
    }

    fun isClosed(): Boolean {
        return status.get() == Status.CLOSED
    }

    /**
     * Only closes with a code other than 1000 lead here, and the socket reference must still be
     * held.
     */
    fun isInterrupt(): Boolean {
        return webSocket != null && status.get() == Status.INTERRUPT
    }

    /**
     * MESSAGE counts as open because onMessage replaces OPEN with it once frames arrive.
     */
    fun isOpen(): Boolean {
        val current = status.get()
        return webSocket != null && (current === Status.OPEN || current === Status.MESSAGE)
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosed(webSocket, code, reason)
        if (code == 1000) {
            status.set(Status.CLOSED)
        } else {
            status.set(Status.INTERRUPT)
        }
        wsMessageListener?.onClosed(code, reason)
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosing(webSocket, code, reason)
        status.set(Status.CLOSING)
        wsMessageListener?.onClosing(code, reason)
    }

    /**
     * A 403 or 407 response refreshes the user token. A 400 or 401 clears the VToken and calls
     * syncGetVToken on this callback thread before the status becomes FAILURE and the listener is
     * told.
     */
    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        super.onFailure(webSocket, t, response)
        Log.e(TAG, "onFailure() Catch An Exception = ", t.message)
        if (response != null) { //服务器返回的 message or header
            Log.i(TAG, "onFailure response code = ", response.code)
            if (response.code == UTOKEN_INVALID_403 || response.code == UTOKEN_INVALID_407) {
                UserTokenManager.getInstance().refreshAccessToken()
            }

            if (response.code == VTOKEN_INVALID_401 || response.code == VTOKEN_INVALID_400) {
                VTokenManager.getInstance().setVToken(null)
                VTokenManager.getInstance().syncGetVToken()
            }
        }
        status.set(Status.FAILURE)
        wsMessageListener?.onFailure(t, response)
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        super.onMessage(webSocket, text)
        status.set(Status.MESSAGE)
        wsMessageListener?.onMessage(AvpMsg.newMsg(text))
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        super.onOpen(webSocket, response)
        Log.i(TAG, "onOpen response code ", response.code)
        status.set(Status.OPEN)
        wsMessageListener?.onOpen(response)
    }

    /**
     * Cancels first so the old socket is dropped before a new one is assigned. If the stored URL
     * now fails a check, connect returns early and webSocket stays null.
     */
    fun reConnect() {
        Log.i(TAG, "reconnect()")
        cancel()
        connect(wssUrl) //这里仍然拿之前的url，不重新获取Wss地址
    }

    fun release() {
        Log.i(TAG, "release")
        cancel()
        wsMessageListener = null
    }

    /**
     * Returns false without counting when no socket is held. WebSocket.send returns false when the
     * socket is closing, closed or failed, or when the message would overflow its outgoing buffer.
     */
    fun sendMsg(msg: String, isPrintLog: Boolean): Boolean {
        if (webSocket == null) {
            return false
        }
        // 以文本帧发送
        val isSuccess = webSocket!!.send(msg)

        if (isPrintLog) {
            logSendMsg(isSuccess, msg)
        }

        sendFailedCount = if (isSuccess) 0 else sendFailedCount + 1

        // 消息发送成功，则重置开始重连次数
        if (reconnectCount != 0 && isSuccess) {
            reconnectCount = 0
        }

        // 发送消息失败次数达到SEND_ERROR_RECONNECT次，且最多继续RECONNECT_LIMITED次重连
        if (sendFailedCount > SEND_ERROR_RECONNECT && reconnectCount <= RECONNECT_LIMITED) {
            Log.i(TAG, "sendMsg error reConnect")
            sendFailedCount = 0
            reconnectCount++
            reConnect()
        }
        return isSuccess
    }
}
