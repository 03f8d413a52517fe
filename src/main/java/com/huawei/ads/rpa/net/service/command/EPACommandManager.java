/*
 * Paces remote-control traffic to the vehicle on one background thread. A self-reposting runnable
 * wakes about every wifiPeriod milliseconds and sends either the oldest queued command or, when
 * the queue is empty, a heartbeat. Callers can enqueue from any thread through the public
 * sendCommand, which stamps each copy with the shared AdsParamUtil.commandSeqNum; the loop later
 * drains the queue one entry per tick. A dequeued command goes out plain through WssCommand. When
 * certificate sync has not reported failure and a vehicle id is set, it is instead signed through
 * AdsRpaCallback and sent as an E2E operation from the signing callback. setWssCommand must be
 * called before startUpEpaCommand, since the send paths dereference wssCommand.
 */
package com.huawei.ads.rpa.net.service.command;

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
import com.huawei.ads.rpa.net.proto.VehicleDataNotifyOuterClass;
import com.huawei.ads.rpa.net.service.WssCommand;
import com.huawei.ads.rpa.net.service.callback.AdsRpaCallback;
import com.huawei.ads.rpa.net.service.callback.RpaTransactionCallback;
import com.huawei.ads.rpa.net.service.observer.AdsObserver;
import com.huawei.ads.rpa.net.utils.AdsParamUtil;
import com.huawei.ads.rpacommon.utils.ByteUtils;
import com.huawei.ads.rpacommon.utils.ChannelSelectUtil;
import com.huawei.ads.rpacommon.utils.VariableUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * EPACommandManager
 *
 */
public class EPACommandManager {
    /**
     * TAG
     */
    public static final String TAG = "EPACommandManager";

    /**
     * Created eagerly, so the constructor and the handler thread it starts run when the class is
     * first loaded.
     */
    private static EPACommandManager INSTANCE = new EPACommandManager();

    /**
     * Key under which the hex-encoded command bytes are handed to the signer.
     */
    private static final String MSG_TYPE = "RmtCtrlCmd";

    // 序号上限
    private static final int MAX_SEQ_NUM = 65535;

    /**
     * Wall-clock time of the last tick that actually sent something; starting at 0 makes the first
     * tick send at once.
     */
    private long lastWifiInstructionTime = 0;

    /**
     * A concurrent queue because commands are offered on caller threads and polled on the handler
     * thread.
     */
    private final ConcurrentLinkedQueue<CommandMap> commandQueue = new ConcurrentLinkedQueue<>();

    private WssCommand wssCommand;

    /**
     * Bound to the looper of the thread started in the constructor; every tick of commandRunnable
     * runs there.
     */
    private Handler mHandler;

    // 车辆id
    private String vehicleId;

    private AdsRpaCallback callback;

    // 是否需要证书
    private boolean needCert = false;

    // 下发Wifi命令间隔
    private long wifiPeriod = 100;

    // 是否需要心跳
    private boolean isNeedHeart = true;

    /**
     * The thread is started and not quit here, so it lives as long as the singleton.
     */
    private EPACommandManager() {
        HandlerThread wifiHeartbeatThread = new HandlerThread("WifiHeartbeatManager");
        wifiHeartbeatThread.start();

        mHandler = new Handler(wifiHeartbeatThread.getLooper());
    }

    /**
     * getInstance
     *
     * @return EPACommandManager
     */
    public static EPACommandManager getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the time elapsed since the last send, measured before this call; commandRunnable
     * subtracts it from the period to schedule the next tick. Example with wifiPeriod 100: if 40
     * ms have elapsed, nothing is sent and the next tick comes in 60 ms. If 130 ms have elapsed,
     * one message is sent and 130 is returned. The delay of -30 then makes the Handler run the
     * next tick immediately, where about 0 ms have elapsed, so it waits a full period.
     */
    private long handleWifiCommand() {
        long commandTime = System.currentTimeMillis() - lastWifiInstructionTime;
        if (commandTime >= wifiPeriod) {
            lastWifiInstructionTime = System.currentTimeMillis();
            // At most one message per tick: a queued command takes precedence, and a heartbeat
            // fills the gap.
            if (!commandQueue.isEmpty()) {
                sendCommand();
            } else {
                sendHeartBeat();
            }
        }
        return commandTime;
    }

    /**
     * Handles one queued entry per call and ignores entries whose type is not RPA_COMMAND.
     */
    private void sendCommand() {
        CommandMap commandMap = commandQueue.poll();
        if (commandMap != null) {
            if (CommandType.RPA_COMMAND.equals(commandMap.getType())) {
                // The Gson round trip rebuilds the queued object as an RtsaRmtCtrlCmd from its
                // JSON form.
                RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd commandBytes = new Gson().fromJson((new Gson()).toJson(commandMap.getObj()), RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd.class);
                // 判断是否e2e操作
                if (!Boolean.FALSE.equals(AdsObserver.getInstance().getSyncCertSuccess().getValue()) && !TextUtils.isEmpty(vehicleId)) {
                    // Reached when sync success is true or still null and a vehicle id exists;
                    // here the command is only handed off for signing, not sent.
                    Map<String, Object> map = new HashMap<>();
                    map.put(MSG_TYPE, ByteUtils.bytesToHexString(commandBytes.toByteArray()));
                    if (callback != null) {
                        // The signing result arrives in transactionCallback, which sends the E2E
                        // message; on failure it only logs, and the command is not requeued.
                        callback.signProtectData(vehicleId, map, "AVP_CTRL", false, transactionCallback);
                    }
                } else {
                    // Plain path, taken when certificate sync reported failure or no vehicle id is
                    // set.
                    wssCommand.sendCmdOperate(commandBytes);
                }
            }
        }
    }

    /**
     * 清空队列
     */
    public void clearQueue() {
        commandQueue.clear();
    }

    /**
     * One instance serves every signed command, so each successful result is sent as it arrives,
     * with no link back to the queued entry.
     */
    private RpaTransactionCallback<Map<String, Object>> transactionCallback = new RpaTransactionCallback<Map<String, Object>>() {
        @Override
        public void onFailure(int errorCode, String errorMessage) {
            AdsLogUtil.w(TAG, "e2e failed, code is " + errorCode + ", msg is " + errorMessage);
        }

        @Override
        public void onSuccess(Map<String, Object> signData) {
            // The payload carries the signer's protectDataStr and the sign field its signInfo;
            // String.valueOf turns a missing key into the text "null" rather than throwing.
            String base64String = String.valueOf(signData.get("protectDataStr"));
            CloudEncryptOperationOuterClass.CloudEncryptOperation cloudEncryptOperation = CloudEncryptOperationOuterClass
                    .CloudEncryptOperation.newBuilder().setPayload(base64String).setSign(String.valueOf(signData.get("signInfo"))).build();
            // 发送e2e操作
            wssCommand.sendE2EOperate(cloudEncryptOperation);
        }
    };

    /**
     * 获取callback
     *
     * @return AdsRpaCallback
     */
    public AdsRpaCallback getCallback() {
        return callback;
    }

    /**
     * 获取车ID
     *
     * @return 车ID
     */
    public String getVehicleId() {
        return vehicleId;
    }

    /**
     * 判断是否需要证书
     *
     * @return 是否需要
     */
    public boolean isNeedCert() {
        return needCert;
    }

    /**
     * 发送e2e同步
     *
     * @param e2eOperation proto
     */
    public void sendE2eSyc(CloudEncryptOperationOuterClass.CloudEncryptOperation e2eOperation) {
        wssCommand.sendE2eSync(e2eOperation);
    }

    /**
     * 下发心跳
     */
    public void sendHeartBeat() {
        // With heartbeats disabled, a tick with an empty queue sends nothing.
        if (!isNeedHeart) {
            return;
        }
        // Starts from an empty command, so a heartbeat carries only the channel, the online state
        // and the counter.
        RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd.Builder builder = RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd.newBuilder().build().toBuilder();
        RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd command = builder
                .setChannelSelection(ChannelSelectUtil.getWifiSelectedChannel())
                .setHeartBeat((VariableUtil.isIsOnline() ? HeartBeatEnum.ONLINE : HeartBeatEnum.OFFLINE).getVal())
                .setHeartbeatCnt(AdsParamUtil.commandSeqNum).build();
        // Wraps modulo 65535, so the counter runs from 0 to 65534: 65534 + 1 becomes 0. Queued
        // commands use the same counter, so heartbeats and commands share one sequence.
        AdsParamUtil.commandSeqNum = (AdsParamUtil.commandSeqNum + 1) % MAX_SEQ_NUM;
        wssCommand.sendCmdOperate(command);
    }

    /**
     * 发送version
     *
     * @param versionReq versionReq
     */
    public void sendVersionReqOperate(VehicleDataNotifyOuterClass.VersionReq versionReq) {
        wssCommand.sendVersionCommand(versionReq);
    }

    public void setCallback(AdsRpaCallback callback) {
        this.callback = callback;
    }

    public void setNeedCert(boolean needCert) {
        this.needCert = needCert;
    }

    public void setNeedHeart(boolean needHeart) {
        this.isNeedHeart = needHeart;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setWssCommand(WssCommand wssCommand) {
        this.wssCommand = wssCommand;
    }

    /**
     * 开启命令
     *
     * @param wifiPeriod  下发Wifi命令间隔
     * @param isNeedHeart 是否需要心跳
     */
    public void startUpEpaCommand(long wifiPeriod, boolean isNeedHeart) {
        // Both values are read by the loop on each tick, so the new period applies from the next
        // reschedule.
        this.isNeedHeart = isNeedHeart;
        this.wifiPeriod = wifiPeriod;
        // Removing first keeps a single runnable chain alive even if start is called twice.
        mHandler.removeCallbacks(commandRunnable);
        mHandler.post(commandRunnable);
    }

    /**
     * 结束命令
     */
    public void stopEpaCommand() {
        // Cancels the pending tick; queued commands stay until clearQueue is called or the loop is
        // started again.
        mHandler.removeCallbacks(commandRunnable);
    }

    private Runnable commandRunnable = new Runnable() {
        @Override
        public void run() {
            long commandTime = handleWifiCommand();
            mHandler.postDelayed(commandRunnable, wifiPeriod - commandTime);
        }
    };

    /**
     * 发送指令
     *
     * @param rda          true为RDA指令，false为RPA指令
     * @param builder      builder
     * @param recordNumber 次数
     */
    public void sendCommand(boolean rda, RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd builder, int recordNumber) {
        // Enqueues recordNumber copies, each numbered at enqueue time; zero or a negative count
        // enqueues nothing. Example: a counter of 10 and recordNumber 3 give copies numbered 10,
        // 11 and 12 and leave the counter at 13. The copies then leave one per tick, about
        // wifiPeriod apart.
        for (int i = 0; i < recordNumber; i++) {
            RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd commandBytes;
            // rda chooses whether the RDA or the RPA sub-command is copied into the rebuilt
            // message; the other fields of builder are kept by toBuilder.
            if (rda) {
                commandBytes = builder.toBuilder().setRdaCtrlCmd(builder.getRdaCtrlCmd().toBuilder().build())
                        .setChannelSelection(ChannelSelectUtil.getWifiSelectedChannel())
                        .setHeartBeat((VariableUtil.isIsOnline() ? HeartBeatEnum.ONLINE : HeartBeatEnum.OFFLINE).getVal())
                        .setHeartbeatCnt(AdsParamUtil.commandSeqNum)
                        .build();
            } else {
                commandBytes = builder.toBuilder().setRpaCtrlCmd(builder.getRpaCtrlCmd().toBuilder().build())
                        .setChannelSelection(ChannelSelectUtil.getWifiSelectedChannel())
                        .setHeartBeat((VariableUtil.isIsOnline() ? HeartBeatEnum.ONLINE : HeartBeatEnum.OFFLINE).getVal())
                        .setHeartbeatCnt(AdsParamUtil.commandSeqNum)
                        .build();
            }
            CommandMap commandMap = new CommandMap();
            commandMap.setType(CommandType.RPA_COMMAND);
            commandMap.setObj(commandBytes);
            commandQueue.offer(commandMap);
            AdsParamUtil.commandSeqNum = (AdsParamUtil.commandSeqNum + 1) % MAX_SEQ_NUM;
        }
    }
}
