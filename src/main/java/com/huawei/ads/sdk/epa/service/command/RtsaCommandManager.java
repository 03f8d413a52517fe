/*
 * Owns the outgoing command stream of the RTSA link. sendCommand builds remote control commands on
 * an executor and has each one signed through the callback; the signing callbacks then put the
 * signed operations on a concurrent queue. A handler-thread runnable started by startUpEpaCommand
 * takes one step per period: it sends one queued item, or resends the cached signed RDA command
 * while the RDA button is held, or else sends a heartbeat. Heartbeats and cancel commands go to
 * RtsaCommand directly, unsigned. Until setRtsaCommand is called, sendCommand and heartbeats do
 * nothing, and signing also needs a vehicle id and a callback.
 */
package com.huawei.ads.sdk.epa.service.command;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpa.net.constant.HeartBeatEnum;
import com.huawei.ads.rpa.net.data.command.CommandMap;
import com.huawei.ads.rpa.net.data.command.CommandType;
import com.huawei.ads.rpa.net.proto.CloudEncryptOperationOuterClass;
import com.huawei.ads.rpa.net.proto.RtsaRmtCtrlCmdOuterClass;
import com.huawei.ads.rpa.net.service.callback.AdsRpaCallback;
import com.huawei.ads.rpa.net.service.callback.RpaTransactionCallback;
import com.huawei.ads.rpa.net.service.observer.AdsObserver;
import com.huawei.ads.rpa.net.utils.AdsParamUtil;
import com.huawei.ads.rpacommon.utils.ByteUtils;
import com.huawei.ads.rpacommon.utils.ChannelSelectUtil;
import com.huawei.ads.rpacommon.utils.VariableUtil;
import com.huawei.ads.sdk.services.RtsaThreadExecute;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * CommandManager
 *
 */
public class RtsaCommandManager {
    public static final String TAG = "RtsaCommandManager";
    private static final String MSG_TYPE = "RmtCtrlCmd";
    private static RtsaCommandManager INSTANCE = new RtsaCommandManager();
    public RtsaCommand rtsaCommand;
    private AdsRpaCallback callback;
    private String vehicleId;
    /**
     * Time of the last tick that acted, keeping sends at least wifiPeriod apart.
     */
    private long lastWifiInstructionTime = 0L;
    /**
     * Signed operations waiting to go out. It is filled from signing callbacks and the executor
     * and drained one item per tick on the handler thread.
     */
    private final ConcurrentLinkedQueue<CommandMap> commandQueue = new ConcurrentLinkedQueue<>();
    private long wifiPeriod = 100L;
    private boolean isNeedHeart = true;
    private RtsaThreadExecute rtsaThreadExecute = new RtsaThreadExecute();
    /**
     * Last signed RDA operation, resent while the RDA button is down and copied for later RDA
     * sends. It is cleared by clearQueue and at the end of a non-RDA send task.
     */
    private CommandMap lastCommandQueue;

    /**
     * 启用定时任务执行发送
     */
    private Handler mHandler;
    private Runnable commandRunnable = new Runnable() {
        @Override
        public void run() {
            long lastInstructionTime = handleWifiCommand();
            // The delay subtracts the time measured before the tick acted. With wifiPeriod 100, a
            // tick 120 ms after the last send acts and posts with -20, so the handler runs again
            // at once; that run finds about 0 ms elapsed, does nothing and waits about 100 ms.
            mHandler.postDelayed(commandRunnable, wifiPeriod - lastInstructionTime);
        }
    };

    /**
     * transactionCallback
     */
    private RpaTransactionCallback<Map<String, Object>> transactionCallback = new SignedCommandCallback(true);

    /**
     * rpaTransactionCallback, queues the signed RPA operation without caching it
     */
    private RpaTransactionCallback<Map<String, Object>> rpaTransactionCallback = new SignedCommandCallback(false);

    /**
     * Queues each signed operation, and keeps it as the last command only when cache is set
     */
    private final class SignedCommandCallback implements RpaTransactionCallback<Map<String, Object>> {
        /**
         * True for the RDA callback, whose signed operation also becomes the cached last command.
         */
        private final boolean cache;

        SignedCommandCallback(boolean cache) {
            this.cache = cache;
        }

        @Override
        public void onFailure(int i, String s) {
            AdsLogUtil.w(TAG, "e2e failed, code is " + i + ", msg is " + s);
        }

        @Override
        public void onSuccess(Map<String, Object> stringObjectMap) {
            // String.valueOf turns a missing entry into the text "null", which is then used as the
            // payload or sign.
            String protectDataStr = String.valueOf(stringObjectMap.get("protectDataStr"));
            String signInfo = String.valueOf(stringObjectMap.get("signInfo"));
            CloudEncryptOperationOuterClass.CloudEncryptOperation operation = CloudEncryptOperationOuterClass
                    .CloudEncryptOperation.newBuilder().setPayload(protectDataStr).setSign(signInfo).build();
            AdsLogUtil.d(TAG, "sign success");
            CommandMap<CloudEncryptOperationOuterClass.CloudEncryptOperation> commandMap = new CommandMap<>();
            commandMap.setType(CommandType.RPA_COMMAND);
            commandMap.setObj(operation);

            // 保存最后一条指令
            CommandMap<CloudEncryptOperationOuterClass.CloudEncryptOperation> lastCommandMap = new CommandMap<>();
            lastCommandMap.setType(CommandType.RPA_COMMAND);
            lastCommandMap.setObj(operation);

            // Every signed result is queued; only the RDA instance replaces the cache, using its
            // own wrapper around the same operation.
            commandQueue.offer(commandMap);
            if (cache) {
                lastCommandQueue = lastCommandMap;
            }
        }
    }

    /**
     * Starts the handler thread on which commandRunnable runs each send tick.
     */
    private RtsaCommandManager() {
        HandlerThread handlerThread = new HandlerThread("RtsaHeartbeatManager");
        handlerThread.start();
        mHandler = new Handler(handlerThread.getLooper());
    }

    /**
     * getInstance
     *
     * @return RtsaCommandManager
     */
    public static RtsaCommandManager getInstance() {
        return INSTANCE;
    }

    private long handleWifiCommand() {
        // Elapsed time since the last tick that acted; it is returned unchanged so the caller can
        // compute the next delay.
        long lastInstructionTime = System.currentTimeMillis() - lastWifiInstructionTime;
        if (lastInstructionTime >= wifiPeriod) {
            lastWifiInstructionTime = System.currentTimeMillis();
            // Priority per tick: one queued signed command, else the cached RDA command while the
            // button is down, else a heartbeat, which itself does nothing when heartbeats are off.
            if (!commandQueue.isEmpty()) {
                sendCommand();
            } else if (VariableUtil.isIsRdaButtonDown() && lastCommandQueue != null) {
                sendCacheCommand();
            } else {
                sendHeartBeat();
            }
        }
        return lastInstructionTime;
    }

    private void sendCacheCommand() {
        if (lastCommandQueue != null && lastCommandQueue.getObj() != null
                && CommandType.RPA_COMMAND.equals(lastCommandQueue.getType())) {
            // Copies the cached operation through Gson JSON into a new CloudEncryptOperation. The
            // cache entry stays, so it is resent on every tick while the button is held and the
            // queue is empty.
            CloudEncryptOperationOuterClass.CloudEncryptOperation cloudEncryptOperation = new Gson()
                    .fromJson(new Gson().toJson(lastCommandQueue.getObj()),
                            CloudEncryptOperationOuterClass.CloudEncryptOperation.class);
            rtsaCommand.sendE2EOperate(cloudEncryptOperation);
        }
    }

    private void sendCommand() {
        // The item is removed before the rtsaCommand check, so with no transport it is neither
        // sent nor put back.
        CommandMap poll = commandQueue.poll();
            if (rtsaCommand == null) {
                AdsLogUtil.d(TAG, "rtsaCommand is null and not send command");
                return;
            }
        if (poll == null || poll.getObj() == null) {
            return;
        }
        // Only RPA_COMMAND items are sent; an item of another type or with no object is dropped.
        if (CommandType.RPA_COMMAND.equals(poll.getType())) {
            CloudEncryptOperationOuterClass.CloudEncryptOperation cloudEncryptOperation = new Gson()
                    .fromJson(new Gson().toJson(poll.getObj()),
                            CloudEncryptOperationOuterClass.CloudEncryptOperation.class);
            rtsaCommand.sendE2EOperate(cloudEncryptOperation);
        }
    }

    /**
     * 清空指令队列
     */
    public void clearQueue() {
        commandQueue.clear();
        lastCommandQueue = null;
        // A send handed to the executor before this clearing would sign and cache its command
        // after it; cleared again once such sends have run.
        rtsaThreadExecute.executeTask(() -> {
            commandQueue.clear();
            lastCommandQueue = null;
        });
    }

    /**
     * 获取AdsCallback
     *
     * @return AdsCallback
     */
    public AdsRpaCallback getCallback() {
        return callback;
    }

    /**
     * getVehicleId
     *
     * @return vehicleId
     */
    public String getVehicleId() {
        return vehicleId;
    }

    /**
     * 发送取消命令
     *
     * @param time time
     */
    public void sendCancelRpaCmd(int time) {
        // Sends time unsigned heartbeat-only commands straight to RtsaCommand, bypassing the queue
        // and signing. They carry a fixed heartbeat value and a zero count, and the sequence
        // number is not advanced; zero or a negative count sends nothing.
        for (int i = 0; i < time; i++) {
            RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd pandaRmtCtrlCmd = RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd
                    .newBuilder()
                    .setHeartBeat(2).setHeartbeatCnt(0).build();

            if (rtsaCommand != null) {
                AdsLogUtil.d(TAG, "send cancel command");
                rtsaCommand.sendCmdOperate(pandaRmtCtrlCmd);
            }
        }
    }

    /**
     * 发送心跳命令
     *
     * @param timeMs 发送次数
     */
    public void sendHeartBeat(int timeMs) {
        // timeMs is a count of back-to-back heartbeats, and each one advances the sequence number.
        for (int i = 0; i < timeMs; i++) {
            sendHeartBeat();
        }
    }

    /**
     * 设置 Callback
     *
     * @param callback callback
     */
    public void setCallback(AdsRpaCallback callback) {
        this.callback = callback;
    }

    /**
     * 设置是否需要发送心跳
     *
     * @param needHeart is need heart beat
     */
    public void setNeedHeart(boolean needHeart) {
        isNeedHeart = needHeart;
    }

    /**
     * 设置rtsaCommand
     *
     * @param rtsaCommand rtsaCommand
     */
    public void setRtsaCommand(RtsaCommand rtsaCommand) {
        this.rtsaCommand = rtsaCommand;
    }

    /**
     * 设置 VehicleId
     *
     * @param vehicleId vehicleId
     */
    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    /**
     * startUpEpaCommand
     */
    public void startUpEpaCommand(long period, boolean needHeart) {
        isNeedHeart = needHeart;
        // A new executor replaces the one that stopEpaCommand stopped. Removing the runnable
        // before posting it keeps a single send loop even if this is called twice.
        rtsaThreadExecute = new RtsaThreadExecute();
        wifiPeriod = period;
        mHandler.removeCallbacks(commandRunnable);
        mHandler.post(commandRunnable);
    }

    /**
     * stopEpaCommand
     */
    public void stopEpaCommand() {
        // Calls stopAllTask on the executor and removes the loop; the queue and cached command are
        // not cleared here.
        rtsaThreadExecute.stopAllTask();
        mHandler.removeCallbacks(commandRunnable);
    }

    /**
     * 发送心跳
     */
    public void sendHeartBeat() {
        if (!isNeedHeart) {
            return;
        }
        if (rtsaCommand == null) {
            return;
        }
        // Builds an unsigned heartbeat carrying the selected Wi-Fi channel, the online or offline
        // state and the current sequence number.
        RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd pandaRmtCtrlCmd = RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd
                .newBuilder().build()
                .toBuilder().setChannelSelection(ChannelSelectUtil.getWifiSelectedChannel())
                .setHeartBeat(VariableUtil.isIsOnline() ? HeartBeatEnum.ONLINE.getVal() : HeartBeatEnum.OFFLINE.getVal())
                .setHeartbeatCnt(AdsParamUtil.commandSeqNum).build();
        // The sequence wraps modulo 65535, so it runs from 0 to 65534, and 65534 becomes 0.
        // sendCommand shares this counter.
        AdsParamUtil.commandSeqNum = (AdsParamUtil.commandSeqNum + 1) % 65535;
        rtsaCommand.sendCmdOperate(pandaRmtCtrlCmd);
    }

    /**
     * 发送指令
     *
     * @param isRda     is rda cmd
     * @param cmd       remote ctrl cmd
     * @param sendCount 发送次数
     */
    public void sendCommand(boolean isRda, RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd cmd, int sendCount) {
        // Boolean.FALSE.equals lets an unknown (null) sync state pass here. The signing branch
        // below needs TRUE, while the cached RDA branch queues regardless.
        if (rtsaCommand == null || Boolean.FALSE.equals(
                AdsObserver.getInstance().getSyncCertSuccess().getValue())) {
            AdsLogUtil.d(TAG, "rtsaCommand is null and not send command or sync failed");
            return;
        }
        // Building and signing run on the executor, so this call returns at once; each of the
        // sendCount copies is handled separately.
        rtsaThreadExecute.executeTask(() -> {
            for (int i = 0; i < sendCount; i++) {
                // An RDA send with a cached signed command skips signing and queues a Gson copy of
                // the cache per iteration. Example: an RDA send of 3 with a cache queues 3 copies;
                // without a cache it makes 3 signing calls.
                if (lastCommandQueue != null && isRda) {
                    CloudEncryptOperationOuterClass.CloudEncryptOperation cloudEncryptOperation = new Gson().fromJson(
                            new Gson().toJson(lastCommandQueue.getObj()),
                            CloudEncryptOperationOuterClass.CloudEncryptOperation.class);
                    CommandMap<CloudEncryptOperationOuterClass.CloudEncryptOperation> commandMap = new CommandMap<>();
                    commandMap.setType(CommandType.RPA_COMMAND);
                    commandMap.setObj(cloudEncryptOperation);
                    commandQueue.add(commandMap);
                } else {
                    // Both kinds get the same channel, heartbeat and sequence fields; they differ
                    // only in which control sub-message is carried.
                    RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd rmtCtrlCmd = isRda ?
                            cmd.toBuilder().setRdaCtrlCmd(cmd.getRdaCtrlCmd().toBuilder().build())
                                    .setChannelSelection(ChannelSelectUtil.getWifiSelectedChannel())
                                    .setHeartBeat(
                                            VariableUtil.isIsOnline() ? HeartBeatEnum.ONLINE.getVal()
                                                    : HeartBeatEnum.OFFLINE.getVal())
                                    .setHeartbeatCnt(AdsParamUtil.commandSeqNum).build() :
                            cmd.toBuilder().setRpaCtrlCmd(cmd.getRpaCtrlCmd().toBuilder().build())
                                    .setChannelSelection(ChannelSelectUtil.getWifiSelectedChannel())
                                    .setHeartBeat(
                                            VariableUtil.isIsOnline() ? HeartBeatEnum.ONLINE.getVal()
                                                    : HeartBeatEnum.OFFLINE.getVal())
                                    .setHeartbeatCnt(AdsParamUtil.commandSeqNum).build();
                    RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd rtsaRmtCtrlCmd = new Gson().fromJson(
                            new Gson().toJson(rmtCtrlCmd),
                            RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd.class);

                    HashMap<String, Object> data = new HashMap<String, Object>();
                    // The serialized command, hex-encoded under the RmtCtrlCmd key, is the data
                    // handed to signing.
                    data.put(MSG_TYPE, ByteUtils.bytesToHexString(rtsaRmtCtrlCmd.toByteArray()));

                    // A missing vehicle id, a missing callback or an unconfirmed sync ends the
                    // whole task: the remaining copies are skipped and, for non-RDA, the cache is
                    // not cleared.
                    if (TextUtils.isEmpty(vehicleId) || callback == null
                            || !Boolean.TRUE.equals(AdsObserver.getInstance().getSyncCertSuccess().getValue())) {
                        AdsLogUtil.d(TAG, "vehicleId is null!");
                        return;
                    }
                    AdsLogUtil.d(TAG, "start sign data");
                    try {
                        // Signing is asynchronous. The signed result is queued in the callback's
                        // onSuccess, not here, and cached there only for RDA.
                        callback.signProtectData(vehicleId, data, "AVP_CTRL", false,
                                isRda ? transactionCallback : rpaTransactionCallback);
                    } catch (Exception e) {
                        AdsLogUtil.e(TAG, "sign failed: " + e.getMessage());
                    }
                    AdsLogUtil.d(TAG, "end sign data");
                    // Advanced after each signing call, also when the call threw, so successive
                    // copies carry consecutive numbers.
                    AdsParamUtil.commandSeqNum = (AdsParamUtil.commandSeqNum + 1) % 65535;
                }
            }

            // A non-RDA command drops the cached RDA command, so a held RDA button no longer
            // resends it afterwards.
            if (!isRda) {
                lastCommandQueue = null;
            }
        });
    }

}
