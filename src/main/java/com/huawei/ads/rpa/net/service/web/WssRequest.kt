/*
 * Keeps one WebSocket to the server alive while isWork is set. A main-thread Handler runs
 * wssRunnable about once a second; it judges the age of the last Wi-Fi signal, posts a weak or
 * normal tip, and calls connectWss when a reconnect is due. It also sends a text heartbeat every
 * 10 s and a protobuf status heartbeat every 5 s. A reconnect fetches a token on an IO thread,
 * stores it, then opens the socket on the main thread. The listener callbacks set
 * AdsParamUtil.joinRoomSuccess, which gates every send. initWssRequest and initHeader must run
 * before startUpWssDetect, because context and header are lateinit.
 */
package com.huawei.ads.rpa.net.service.web

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.huawei.ads.log.AdsLogUtil
import com.huawei.ads.rpa.net.constant.ErrorEnum
import com.huawei.ads.rpa.net.constant.TipEnum
import com.huawei.ads.rpa.net.data.RequestHeader
import com.huawei.ads.rpa.net.data.cert.AuthorizationInfo
import com.huawei.ads.rpa.net.data.signal.MsgEpa
import com.huawei.ads.rpa.net.data.vtoken.VTokenResponse
import com.huawei.ads.rpa.net.proto.AdsVersion
import com.huawei.ads.rpa.net.proto.DciHeartBeat
import com.huawei.ads.rpa.net.service.observer.AdsObserver
import com.huawei.ads.rpa.net.utils.AdsParamUtil
import com.huawei.ads.rpa.net.utils.DataUnpackJson
import com.huawei.ads.rpa.net.utils.DataUtils
import com.huawei.ads.rpacommon.utils.ByteUtils
import com.huawei.ads.rpacommon.utils.ChannelSelectUtil
import com.huawei.ads.rpacommon.utils.ContextUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.WebSocket
import okio.ByteString
import okio.ByteString.Companion.toByteString
import java.util.Locale

class WssRequest() : BaseRequest() {
    /**
     * Time of the last one-second check. 0 means no check has run yet, which makes the next run
     * check at once and connect.
     */
    private var lastInstructionTime: Long = 0

    /**
     * Set when connectWss passes the isWork gate. A reconnect for a weak signal is skipped within
     * detectDeltaTime of it.
     */
    private var connectTime: Long = 0

    private lateinit var header: RequestHeader

    /**
     * Gates connectWssWithToken. connectWebsocket clears it. onClosing, startUpWssDetect, and
     * onFailure when isNeedRetryInPage is set, turn it back on.
     */
    private var isNeedRetry = true

    private var isNeedRetryInPage = false

    /**
     * Start at 0, so the first run sends the text heartbeat and, if enabled, the status heartbeat.
     */
    private var wssLastInstructionTime: Long = 0

    private var pwrLastInstructionTime: Long = 0

    private var isSendWssHeart = false

    /**
     * Set by startUpWssDetect and cleared by stopWssDetect. connectWss, the sends and onOpen do
     * nothing while it is false.
     */
    @JvmField
    var isWork = false

    /**
     * Main looper, so the runnable, its state and token results are all handled on the main
     * thread.
     */
    private val mHandler: Handler = Handler(Looper.getMainLooper())

    private val wssRunnable: Runnable = object : Runnable {
        override fun run() {
            val curTime = System.currentTimeMillis()
            val startMills = curTime - lastInstructionTime
            // With lastInstructionTime 0, startMills is the whole clock value, so this branch
            // runs. After that it runs only when at least 1000 ms have passed.
            if (startMills >= PERIOD_MS) {
                DataUnpackJson.getInstance().wifiData?.let {
                    // Age of the last Wi-Fi signal in ms. When wifiData is null, nothing here
                    // runs, but the check time is still updated below.
                    val dut = System.currentTimeMillis() - it.rpaData.getSignalTime
                    if (lastInstructionTime == 0L) {
                        AdsLogUtil.d(TAG, "start reconnect wss")
                        connectWss()
                    } else if (dut > detectDeltaTime) {
                        postWssTip(TipEnum.HTTP_WEAK)
                        // Example: the signal is 4 s old and the last connect was 2 s ago. The
                        // weak tip is posted, but no reconnect is made until the connect is more
                        // than 3 s old.
                        if (System.currentTimeMillis() - connectTime > detectDeltaTime || connectTime == 0L) {
                            AdsLogUtil.d(TAG, "reconnect wss")
                            connectWss()
                        }
                    } else {
                        postWssTip(TipEnum.HTTP_NORMAL)
                    }
                }

                lastInstructionTime = System.currentTimeMillis()
            }

            if (System.currentTimeMillis() - wssLastInstructionTime >= PERIOD_WSS_HEART) {
                sendHeart()
                wssLastInstructionTime = System.currentTimeMillis()
            }

            if (System.currentTimeMillis() - pwrLastInstructionTime >= PERIOD_PWR_ON) {
                sendWssHeart()
                pwrLastInstructionTime = System.currentTimeMillis()
            }

            // Example: startMills is 300, so the next run comes in 700 ms. After a check,
            // startMills is at least 1000, so the delay is zero or negative and the runnable is
            // queued at once. That run then finds startMills near zero and waits about a full
            // period.
            mHandler.postDelayed(this, PERIOD_MS - startMills)
        }
    }

    /**
     * The current socket. connectWebsocket replaces it, and cancel and close clear it. onFailure
     * compares its socket argument against this.
     */
    private var mWebSocket: WebSocket? = null

    /**
     * Raised by each token request and by close. A token result connects only if its own id is
     * still the latest.
     */
    private var tokenRequestId = 0

    private lateinit var context: Context

    /**
     * 取消websocket
     */
    fun cancel() {
        // Aborts the socket without a close handshake. A later onFailure for it finds mWebSocket
        // null and returns early.
        mWebSocket?.let {
            AdsLogUtil.d(TAG, "cancel websocket")
            it.cancel()
            mWebSocket = null
        }
    }

    /**
     * 关闭websocket
     */
    fun close() {
        // Makes any token request still in flight stale, so its result will not reopen the socket.
        tokenRequestId++
        mWebSocket?.let {
            // 1000 is the normal closure code of the WebSocket protocol.
            it.close(1000, "close")
            mWebSocket = null
        }
    }

    /**
     * 连接websocket
     */
    fun connectWebsocket() {
        // Drops the previous socket first, so only one socket is open at a time.
        cancel()
        val webUrl = getWsUrl(env) + "/mobile/rpa-mgment/websocket"
        AdsLogUtil.d(TAG, "web url:$webUrl")
        val wssRequest = wssPackHeader(webUrl, header)
        // This object is the listener, so the onOpen, onMessage, onClosing, onClosed and onFailure
        // overrides below receive the socket's events.
        mWebSocket = client.newWebSocket(wssRequest, this)
        // Stops further token requests from the periodic check until a closing, a failure or a
        // restart enables them again.
        isNeedRetry = false
    }

    /**
     * 重连websocket
     */
    @Synchronized
    fun connectWss() {
        AdsLogUtil.d(TAG, "isWork:$isWork")
        if (!isWork) {
            return
        }

        // Recorded even when connectWssWithToken returns early because isNeedRetry is false.
        connectTime = System.currentTimeMillis()
        AdsLogUtil.d(TAG, "start connect websocket")
        connectWssWithToken()
    }

    /**
     * 获取token并连接
     */
    fun connectWssWithToken() {
        if (!isNeedRetry) {
            return
        }
        // Example: request 3 is still pending when request 4 starts. The result of 3 still stores
        // its token, but it does not connect.
        val requestId = ++tokenRequestId
        getAuthorization(header)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ConsumerSingleObserver<VTokenResponse>({
                    AdsLogUtil.d(TAG, "getVTokenSingle success")
                    // The token is saved in both places even if the result is stale or work has
                    // stopped.
                    authorizationInfo.authorization = it.data.getvToken()
                    header.authorization = it.data.getvToken()
                    if (isWork && requestId == tokenRequestId) {
                        connectWebsocket()
                    }
                }) {
                    AdsLogUtil.d(TAG, "getVTokenSingle failed")
                    // The failure message is mapped to an ErrorEnum. isNeedRetry stays true, so a
                    // later check can try again.
                    AdsObserver.getInstance().errorInfo.postValue(ErrorEnum.getErrorEnum(it.message))
                })
    }

    /**
     * 构造header
     */
    fun initHeader(requestHeader: RequestHeader) {
        header = requestHeader
    }

    /**
     * 初始化websocket
     */
    fun initWssRequest(
        mContext: Context, mEnvChanel: String, mClient: OkHttpClient, info: AuthorizationInfo
    ) {
        context = mContext
        // An empty channel leaves env unchanged.
        if (!TextUtils.isEmpty(mEnvChanel)) {
            env = mEnvChanel.uppercase(Locale.ROOT)
        }
        client = mClient
        // The passed info is used only while no authorization is stored, so a token from an
        // earlier fetch is kept.
        if (TextUtils.isEmpty(authorizationInfo.authorization)) {
            authorizationInfo = info
        }
    }

    /**
     * 关闭连接
     */
    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosed(webSocket, code, reason)
        AdsLogUtil.d(TAG, "onClosed")
        AdsParamUtil.joinRoomSuccess = false
    }

    /**
     * 连接关闭中
     */
    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosing(webSocket, code, reason)
        AdsLogUtil.d(TAG, "onClosing: code: $code, reason:$reason")
        // This check only logs. Retry is enabled below in every case.
        if (mWebSocket == null || !ContextUtil.contextExisted(context)) {
            AdsLogUtil.d(TAG, "websocket is null or context is not exited")
        }
        isNeedRetry = true
    }

    /**
     * 连接失败
     */
    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        super.onFailure(webSocket, t, response)
        AdsLogUtil.d(TAG, "wss connect failed:" + t.message)

        var code = 0
        response?.let {
            code = it.code
            AdsLogUtil.d(TAG, "wss connect failed code:$code, message is " + it.message)
            if (ContextUtil.contextExisted(context)) {
                // Only these three codes post a tip, and only while the context still exists. Any
                // other code posts nothing.
                when (code) {
                    403 -> postWssTip(TipEnum.HTTP_FORBIDDEN)
                    401 -> postWssTip(TipEnum.HTTP_FAILED)
                    429 -> postWssTip(TipEnum.HTTP_TOO_MANY)
                }
            }
        }

        // A failure after cancel or close finds mWebSocket null or replaced and returns here. In
        // that case no retry is enabled and joinRoomSuccess is left as it is.
        if (mWebSocket == null || mWebSocket !== webSocket || !ContextUtil.contextExisted(context)) {
            AdsLogUtil.d(TAG, "websocket is null or context is not exited")
            return
        }

        // Without isNeedRetryInPage, a failure leaves isNeedRetry false, and the periodic check
        // does not request a new token.
        if (isNeedRetryInPage) {
            isNeedRetry = true
        }

        AdsParamUtil.joinRoomSuccess = false
    }

    fun postWssTip(te: TipEnum) {
        // No tips are posted while BLE is available, or before any Wi-Fi signal time has been
        // recorded.
        if (ChannelSelectUtil.isBleAvailable) {
            return
        }
        if ((DataUnpackJson.getInstance().wifiData?.rpaData?.getSignalTime ?: 0L) == 0L) {
            return
        }
        AdsObserver.getInstance().tipMsg.postValue(
            te
        )
    }

    /**
     * 接收到消息
     */
    override fun onMessage(webSocket: WebSocket, text: String) {
        super.onMessage(webSocket, text)
        // Any text frame marks the room as joined, even one that is too short to process.
        AdsParamUtil.joinRoomSuccess = true
        if (text.length < 2) return
        // Text frames carry hex. Unlike the binary path, a parse exception here is not caught.
        DataUtils.setVehicleInfo(ByteUtils.hexStringToByteArray(text))
    }

    /**
     * 连接成功
     */
    override fun onOpen(webSocket: WebSocket, response: Response) {
        super.onOpen(webSocket, response)
        if (!isWork) {
            return
        }

        AdsLogUtil.d(TAG, "connect websocket success")
        AdsParamUtil.joinRoomSuccess = true
        AdsObserver.getInstance().errorInfo.postValue(ErrorEnum.NORMAL)
    }

    /**
     * 发送byte数组
     */
    fun send(bs: ByteArray) {
        if (!isWork) {
            return
        }

        // Without an open, joined socket the bytes are dropped and nothing is logged.
        if (mWebSocket != null && AdsParamUtil.joinRoomSuccess) {
            // binary frame
            val hasSend = mWebSocket!!.send(bs.toByteString())
            AdsLogUtil.d(TAG, "send command result: $hasSend")
        }
    }

    /**
     * 发送心跳
     */
    fun sendHeart() {
        if (!isWork) {
            return
        }
        if (mWebSocket != null && AdsParamUtil.joinRoomSuccess) {
            // text frame
            val hasSend = mWebSocket!!.send("1")
            AdsLogUtil.d(TAG, "send wss detect$hasSend")
        }
    }

    /**
     * 发送车机状态心跳
     */
    fun sendWssHeart() {
        if (!isWork) {
            return
        }
        // Off by default. startSendWssHeartDetect turns it on, and startUpWssDetect and
        // stopSendWssHeartDetect turn it off.
        if (!isSendWssHeart) {
            return
        }
        if (mWebSocket == null || !AdsParamUtil.joinRoomSuccess) {
            return
        }

        AdsLogUtil.d(TAG, "send pwr detect")
        val version: AdsVersion.Version = AdsVersion.Version
            .newBuilder()
            .setBizType("RPA")
            .setMaxMajorVer(1)
            .setMaxMinorVer(0)
            .setMinMajorVer(1)
            .setMinMinorVer(0)
            .build()
        val mciHeartBeat: DciHeartBeat.MciHeartBeat = DciHeartBeat.MciHeartBeat.newBuilder().addFunctionVersion(version).build()
        val sendCommand = MsgEpa()
        sendCommand.initSendCommand()
        // Uses the shared sequence number, then advances it for the next message.
        sendCommand.setSeqNo(AdsParamUtil.seqNum)
        AdsParamUtil.seqNum++
        sendCommand.setReqCommand(mciHeartBeat)
        // The length field holds the payload size, cast to a short.
        sendCommand.setMsgLen(sendCommand.getPayload().size.toShort())
        send(sendCommand.toByteArray())
    }

    /**
     * 启动车机状态心跳检测
     */
    fun startSendWssHeartDetect() {
        isSendWssHeart = true
    }

    /**
     * 启动wss心跳检测
     */
    fun startUpWssDetect(isNeedRetryInPage: Boolean) {
        AdsLogUtil.d(TAG, "start wss detect")
        // Restarting resets retry and the first check (which connects) and turns off the status
        // heartbeat until startSendWssHeartDetect is called. removeCallbacks stops two runnable
        // chains from running together.
        isNeedRetry = true
        lastInstructionTime = 0
        isWork = true
        isSendWssHeart = false
        // Removing first means a repeated start leaves one chain of runs instead of two.
        mHandler.removeCallbacks(wssRunnable)
        mHandler.post(wssRunnable)
        this.isNeedRetryInPage = isNeedRetryInPage
    }

    /**
     * 停止车机状态心跳检测
     */
    fun stopSendWssHeartDetect() {
        isSendWssHeart = false
    }

    /**
     * 停止wss心跳检测
     */
    fun stopWssDetect() {
        AdsLogUtil.d(TAG, "stop wss detect")
        // The socket stays open. Only checks, reconnects and sends stop.
        isWork = false
        mHandler.removeCallbacks(wssRunnable)
    }

    /**
     * 收到二进制消息
     */
    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        super.onMessage(webSocket, bytes)
        AdsParamUtil.joinRoomSuccess = true
        val data = bytes.toByteArray()
        // Logs the whole frame as hex before the size check.
        AdsLogUtil.d(TAG, "receive data:${ByteUtils.bytesToHexString(data)}")
        if (data.size < 2) return

        // A malformed frame is logged and ignored, so it does not reach the socket thread.
        try {
            DataUtils.setVehicleInfo(data)
        } catch (e: Exception) {
            AdsLogUtil.d(TAG, "msg is Error")
        }
    }

    companion object {
        const val TAG = "WssRequest"

        /**
         * Signal age, and time since the last connect, beyond which the tip turns weak and a
         * reconnect is allowed.
         */
        private const val detectDeltaTime = 3000L

        private const val PERIOD_MS: Long = 1000

        private const val PERIOD_WSS_HEART: Long = 10000

        private const val PERIOD_PWR_ON: Long = 5000
    }
}
