package com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.calibration;

import androidx.annotation.Nullable;

import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.QueryCaliGearsResp;

import java.util.List;

/**
 * CalibrationCallback
 */
public interface CalibrationCallback {
    /**
     * 俯仰角档位查询的回调
     */
    interface QueryCaliGearCallback {
        /**
         * 查询成功调用
         *
         * @param gears 查询到的仰俯角档位列表
         */
        void onResponse(List<QueryCaliGearsResp.Gear> gears);

        /**
         * 查询失败调用
         *
         * @param code 错误码, 请参考{@link Code}
         * @param msg  错误信息
         */
        void onError(int code, String msg);
    }

    /**
     * 请求结果回调
     */
    interface Callback {
        /**
         * 回调
         *
         * @param data 返回的数据
         */
        void onResult(@Nullable String data);
    }

    /**
     * 设置校准数据的结果回调
     */
    interface SetCaliDataCallback {
        /**
         * 回调
         *
         * @param success 是否成功
         * @param code    错误码
         */
        void onResult(boolean success, int code);
    }

    /**
     * 结果码
     */
    interface Code {
        /**
         * Result codes are shared across the callbacks below; SUCCESS is 0 and every other value
         * means some failure or special case.
         */
        int SUCCESS = 0;
        /**
         * 204 mirrors the HTTP status number and is kept apart from SUCCESS, so a handler that
         * only checks for 0 will treat it as not successful.
         */
        int CODE_204 = 204;
        /**
         * 400 follows the HTTP status number but is named here for a network error, so handlers
         * should go by the name, not the usual HTTP meaning.
         */
        int HTTP_NETWORK_ERROR = 400;

        /**
         * 未获取到可用的校准id
         */
        int NO_CALI_ID = 10201;

        /**
         * 未匹配到车辆测量的档位
         */
        int NO_MATCH_GEAR = 10202;
    }
}
