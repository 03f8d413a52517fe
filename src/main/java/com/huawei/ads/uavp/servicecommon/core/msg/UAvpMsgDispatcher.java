/*
 * Routes pushed AVP messages to a listener. parseAvpInstruction reads the raw string content and
 * skips messages containing "receive client". It then notifies the listener that a message arrived
 * and parses the JSON into AvpMsgDto with Gson. Next it asks DispatchStrategyFactory for the
 * strategy matching the instruction field, and that strategy invokes the specific listener
 * callback. Connection KPI events are forwarded straight to the listener. The listener is fixed at
 * construction; with a null listener every method does nothing apart from an error log in
 * parseAvpInstruction.
 */
package com.huawei.ads.uavp.servicecommon.core.msg;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.huawei.ads.uavp.servicecommon.core.bean.bo.AvpMsg;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpGuideMatchResultDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMapStringDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgDriveCacheDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgDriveInfoDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgPlanResultDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgPositionDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgSlotDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgStateDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgTorDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgWarnDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.E2eDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UAvpMsgRecordDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UAvpMsgStatisticDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.VehicleAckDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.VehicleHeartbeatDto;
import com.huawei.ads.uavp.servicecommon.core.msg.strategy.IDispatchStrategy;
import com.huawei.ads.uavp.uavpbase.log.Log;

import okhttp3.Response;

/**
 * UAvpMsgDispatcher
 *
 */
public class UAvpMsgDispatcher {
    private static final String TAG = "UAvpMsgDispatcher";
    /**
     * A single Gson instance is created per dispatcher and reused for every parse.
     */
    private final Gson mGson = new Gson();

    /**
     * Each dispatcher owns its own factory and therefore its own set of strategy instances.
     */
    private final DispatchStrategyFactory mStrategyFactory;
    /**
     * May be null; every use below is guarded by a null check.
     */
    private final MsgListener mMsgListener;

    /**
     * 构造函数
     *
     * @param msgListener 消息监听
     */
    public UAvpMsgDispatcher(MsgListener msgListener) {
        mMsgListener = msgListener;
        // The factory registers all strategies in its constructor, so the lookup table is complete
        // before the first message is parsed.
        mStrategyFactory = new DispatchStrategyFactory();
    }

    /**
     * kpiReportWsConnectErrorState
     *
     * @param throwable throwable
     * @param call call
     */
    public void kpiReportWsConnectErrorState(Throwable throwable, Response call) {
        // Forwarded only when a listener exists; with a null listener the failure report is
        // dropped without any log.
        if (mMsgListener != null) {
            mMsgListener.kpiReportWsConnectErrorState(throwable, call);
        }
    }

    /**
     * kpiReportWsConnectSuccessState
     */
    public void kpiReportWsConnectSuccessState() {
        // The success report is dropped in the same silent way when no listener is set.
        if (mMsgListener != null) {
            mMsgListener.kpiReportWsConnectSuccessState();
        }
    }

    /**
     * parseAvpInstruction
     *
     * @param avpMsg avpMsg
     */
    public void parseAvpInstruction(@NonNull AvpMsg<String> avpMsg) {
        // Content is read once. A null content or a null listener ends processing before any
        // callback fires, so onUAvpMsgUpdate is not called for such messages.
        String content = avpMsg.getContent();
        if (mMsgListener == null || content == null) {
            Log.e(TAG, "MsgListener should be add or message is null");
            return;
        }

        // Content containing the text "receive client" anywhere is only logged at info level and
        // never treated as an instruction. No listener callback runs for it.
        if (content.contains("receive client")) {
            Log.i(TAG, "onMessage ", content);
            return;
        }

        // 通知收到一条指令推送消息
        mMsgListener.onUAvpMsgUpdate();

        // Starts as null so that a parse failure falls through to the null check below instead of
        // needing its own return.
        AvpMsgDto avpMsgDto = null;
        try {
            // onUAvpMsgUpdate has already fired at this point, so the listener learns of a message
            // even when it later proves malformed. Gson can also return null here, for example for
            // empty content.
            avpMsgDto = mGson.fromJson(content, AvpMsgDto.class);
        } catch (Exception e) {
            // Catching Exception covers malformed JSON. Only a fixed message is logged, without
            // the exception or the content.
            Log.e(TAG, "Parse avpMsg data failed.");
        }

        // A message without an instruction field cannot be routed and is dropped without a log.
        if (avpMsgDto == null || avpMsgDto.getInstruction() == null) {
            return;
        }

        // Lookup uses the exact instruction string. For example, "AVP.TASK.DONE" selects
        // TaskDoneStrategy, while an unregistered value returns null.
        IDispatchStrategy mStrategy = mStrategyFactory.getStrategy(avpMsgDto.getInstruction());
        // Unregistered instructions are dropped silently here, because the factory only logs empty
        // types.
        if (mStrategy == null) {
            return;
        }

        // The strategy receives both the parsed message and the listener, and it decides which
        // specific callback to invoke with which payload.
        mStrategy.dispatch(avpMsgDto, mMsgListener);
    }

    /**
     * 消息监听
     */
    public interface MsgListener {
        /**
         * onNotifyTaskDone
         */
        default void onNotifyTaskDone() {
        }

        /**
         * onUpdateStatistic
         *
         * @param driveMileageDto driveMileageDto
         */
        default void onUpdateStatistic(@NonNull UAvpMsgStatisticDto driveMileageDto) {
        }

        /**
         * onUpdateMapString
         *
         * @param avpMapStringDto avpMapStringDto
         */
        default void onUpdateMapString(@NonNull AvpMapStringDto avpMapStringDto) {
        }

        /**
         * onUpdateRecordInfo
         *
         * @param avpMsgRecordDto avpMsgRecordDto
         */
        default void onUpdateRecordInfo(@NonNull UAvpMsgRecordDto avpMsgRecordDto) {
        }

        /**
         * onReconnectGetAvpPath
         */
        default void onReconnectGetAvpPath() {
        }

        /**
         * onNotifyAvpRetryPath
         */
        default void onNotifyAvpRetryPath() {
        }

        /**
         * onE2eResError
         *
         * @param e2eDto e2eDto
         */
        default void onE2eResError(@NonNull E2eDto e2eDto) {
        }

        /**
         * onUpdateTorInfo
         *
         * @param avpMsgTorDto avpMsgTorDto
         */
        default void onUpdateTorInfo(@NonNull AvpMsgTorDto avpMsgTorDto) {
        }

        /**
         * onUpdateAvpGuideMatchResult
         *
         * @param avpGuideMatchResultDto avpGuideMatchResultDto
         */
        default void onUpdateAvpGuideMatchResult(@NonNull AvpGuideMatchResultDto avpGuideMatchResultDto) {
        }

        /**
         * onUpdateAvpWarn
         *
         * @param avpMsgWarnDto avpMsgWarnDto
         */
        default void onUpdateAvpWarn(@NonNull AvpMsgWarnDto avpMsgWarnDto) {
        }

        /**
         * onUpdateAvpDriveInfo
         *
         * @param driveInfo driveInfo
         */
        default void onUpdateAvpDriveInfo(@NonNull AvpMsgDriveInfoDto driveInfo) {
        }

        /**
         * onUpdateAvpMsgState
         *
         * @param avpMsgState avpMsgState
         */
        default void onUpdateAvpMsgState(@NonNull AvpMsgStateDto avpMsgState) {
        }

        /**
         * onUpdateDriveCache
         *
         * @param driveCacheDto driveCacheDto
         */
        default void onUpdateDriveCache(@NonNull AvpMsgDriveCacheDto driveCacheDto) {
        }

        /**
         * onUpdatePlanResult
         *
         * @param planResultDto planResultDto
         */
        default void onUpdatePlanResult(@NonNull AvpMsgPlanResultDto planResultDto) {
        }

        /**
         * onUpdateAvpMsgPosition
         *
         * @param avpMsgPosition avpMsgPosition
         */
        default void onUpdateAvpMsgPosition(@NonNull AvpMsgPositionDto avpMsgPosition) {
        }

        /**
         * onUAvpMsgUpdate
         */
        default void onUAvpMsgUpdate() {
        }

        /**
         * onUpdateSlot
         *
         * @param slotDto slotDto
         */
        default void onUpdateSlot(@NonNull AvpMsgSlotDto slotDto) {
        }

        /**
         * onUpdateVehicleAck
         *
         * @param vehicleAck vehicleAck
         */
        default void onUpdateVehicleAck(@NonNull VehicleAckDto vehicleAck) {
        }

        /**
         * onVersionJudgment
         *
         * @param content content
         */
        default void onVersionJudgment(@NonNull VehicleHeartbeatDto content) {
        }

        /**
         * kpiReportWsConnectErrorState
         *
         * @param throwable throwable
         * @param call call
         */
        default void kpiReportWsConnectErrorState(Throwable throwable, Response call) {
        }

        /**
         * kpiReportWsConnectSuccessState
         */
        default void kpiReportWsConnectSuccessState() {
        }
    }
}
