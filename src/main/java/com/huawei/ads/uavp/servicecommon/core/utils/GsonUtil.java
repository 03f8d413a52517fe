/*
 * Deserializes the JSON payload of an AvpMsgDto into a requested class with one shared Gson
 * instance. It returns null for a null message, a null payload or a parse failure, and never
 * throws.
 */
package com.huawei.ads.uavp.servicecommon.core.utils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgDto;
import com.huawei.ads.uavp.uavpbase.log.Log;

/**
 * 解析工具类，根据场景自定义此处代码
 */
public class GsonUtil {
    private static final String TAG = "GsonUtil";

    /**
     * A single Gson instance can be shared across threads.
     */
    private static final Gson GSON = new Gson();

    private GsonUtil() {
    }

    /**
     * 解析Avp消息
     *
     * @param avpMsg avp消息
     * @return T
     */
    @Nullable
    public static <T> T parseAvpMsg(AvpMsgDto avpMsg, Class<T> clazz) {
        if (avpMsg == null) {
            return null;
        }
        JsonElement payload = avpMsg.getPayload();
        if (payload == null) {
            return null;
        }

        T t = null;
        try {
            // Any exception, such as a payload that doesn't fit the class, is logged with the
            // class name and gives null, so callers cannot tell a failure from a missing payload.
            t = GSON.fromJson(payload, clazz);
        } catch (Exception e) {
            Log.e(TAG, clazz.getSimpleName(), " parsed failed");
        }
        return t;
    }
}
