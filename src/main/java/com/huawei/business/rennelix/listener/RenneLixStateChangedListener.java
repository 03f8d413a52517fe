/*
 * Declares the callbacks a cloud live session reports through: fault codes, render results, camera
 * position results, RTSA state changes and errors, and remote offline events. It also defines
 * three enums that turn integer codes into named values. Each enum lookup scans values() in
 * declaration order and returns a fixed default instead of null. Because of this, an unknown code
 * cannot be told apart from that default constant.
 */
package com.huawei.business.rennelix.listener;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * CloudLive状态改变回调接口
 */
public interface RenneLixStateChangedListener {
    /**
     * 收到故障码的回调
     * @param isNonHumanNormal 是否正常
     * @param cameraId 摄像头id
     */
    void onReceiveFaultCode(boolean isNonHumanNormal, int cameraId);

    /**
     * 渲染成功的回调
     * @param cameraId 回调数据
     */
    void onRenderSuccess(byte[] cameraId);

    /**
     * RTSA模块状态改变
     * @param newState 新的状态
     */
    void onRTSAStateChanged(RenneLixState newState);

    /**
     * 相机位置回调
     * @param isRes 是否成功
     * @param pos 相机位置
     */
    void onRenderCameraPos(boolean isRes, CameraPosition pos);

    /**
     * RTSA出现错误
     * @param errorCode 错误码
     * @param desc 错误描述
     */
    void onRTSAError(int errorCode, String desc);

    /**
     * 远端离线回调
     *
     * @param eventType 事件类型
     */
    void onRemoteOffline(int eventType);

    /**
     * Cloudlive状态值<br/>
     */
    enum RenneLixState {
        /**
         * 初始化
         */
        INIT(0),

        /**
         * 建连开始
         */
        STARTING(1),

        /**
         * 建连完成
         */
        STARTED(2),

        /**
         * 正在关闭
         */
        CLOSING(3),

        /**
         * 已关闭
         */
        CLOSED(4);

        private int state;

        RenneLixState(int state) {
            this.state = state;
        }

        /**
         * Despite the parameter name, this matches state numbers. For example, 2 gives STARTED,
         * and any number outside 0 to 4, such as 7, gives INIT.
         */
        public static RenneLixState convertState(int err) {
            for (RenneLixState e : RenneLixState.values()) {
                if (e.state == err) {
                    return e;
                }
            }

            return INIT;
        }

        public int getState() {
            return state;
        }
    }

    /**
     * 切换摄像头位置的命令结果
     */
    enum CommandResultData {
        /**
         * 切换全景影像位置：当前车型不支持
         */
        NO_SUPPORT_SWITCH(-90),

        /**
         * 切换全景影像位置：前视操作成功
         */
        FRONT_SWITCH_SUCCESS(91),

        /**
         * 切换全景影像位置：前视操作失败
         */
        FRONT_SWITCH_FAILED(92),

        /**
         * 切换全景影像位置：左视操作成功
         */
        LEFT_SWITCH_SUCCESS(101),

        /**
         * 切换全景影像位置：左视操作失败
         */
        LEFT_SWITCH_FAILED(102),

        /**
         * 切换全景影像位置：后视操作成功
         */
        REAR_SWITCH_SUCCESS(111),

        /**
         * 切换全景影像位置：后视操作失败
         */
        REAR_SWITCH_FAILED(112),

        /**
         * 切换全景影像位置：右视操作成功
         */
        RIGHT_SWITCH_SUCCESS(121),

        /**
         * 切换全景影像位置：右视操作失败
         */
        RIGHT_SWITCH_FAILED(122);

        /**
         * 具体结果码
         */
        int result;

        CommandResultData(int result) {
            this.result = result;
        }

        /**
         * 将结果码转换为枚举值，未匹配时返回FRONT_SWITCH_SUCCESS
         * @param err 结果码
         * @return CommandResultData
         */
        public static CommandResultData convert(int err) {
            // An unmatched code such as 95 returns FRONT_SWITCH_SUCCESS, so callers cannot tell it
            // from a real 91. Use isSwitchPosResult first when that matters.
            for (CommandResultData e : CommandResultData.values()) {
                if (e.result == err) {
                    return e;
                }
            }

            return FRONT_SWITCH_SUCCESS;
        }

        /**
         * 是否位置切换相关结果码
         * @param code 车端code
         * @return true: 是
         */
        public static boolean isSwitchPosResult(int code) {
            // Builds the list from all nine result codes on every call. For example, 92 is true,
            // while 90 is false because 90 is a CameraPosition code, not a result.
            List<Integer> resCodeList = Stream.of(values()).map(CommandResultData::getResult).collect(Collectors.toList());
            return resCodeList.contains(code);
        }

        public int getResult() {
            return result;
        }
    }

    /**
     * StartCloudLive车辆方位
     */
    enum CameraPosition {
        /**
         * 前平视
         */
        FRONT(90),

        /**
         * 左平视
         */
        LEFT(100),

        /**
         * 后平视
         */
        REAR(110),

        /**
         * 右平视
         */
        RIGHT(120),
        ;

        /**
         * 具体位置的code
         */
        int pos;

        CameraPosition(int pos) {
            this.pos = pos;
        }

        /**
         * 获取相机位置
         * @param err 具体code
         * @return {@link com.huawei.business.rennelix.listener.RenneLixStateChangedListener.CameraPosition}
         */
        public static CameraPosition convert(int err) {
            // Each success result code is its position code plus one, and each failure code is the
            // position code plus two (FRONT 90 gives 91 and 92). Any code not among 90, 100, 110
            // and 120, such as 105, falls back to FRONT.
            for (CameraPosition e : CameraPosition.values()) {
                if (e.pos == err) {
                    return e;
                }
            }

            return FRONT;
        }

        public int getPos() {
            return pos;
        }
    }
}
