/*
 * Maps instruction type strings to message dispatch strategies. The constructor fills a map with
 * one strategy instance per known instruction. getStrategy looks a type up and returns null for
 * empty or unregistered types, so callers must check the result before dispatching.
 */
package com.huawei.ads.uavp.servicecommon.core.msg;

import androidx.annotation.Nullable;

import com.huawei.ads.uavp.servicecommon.core.msg.strategy.CertErrorCodeStrategy;
import com.huawei.ads.uavp.servicecommon.core.msg.strategy.DdiRecordStrategy;
import com.huawei.ads.uavp.servicecommon.core.msg.strategy.DrivingCacheStrategy;
import com.huawei.ads.uavp.servicecommon.core.msg.strategy.DrivingUpdateStrategy;
import com.huawei.ads.uavp.servicecommon.core.msg.strategy.GuideMatchResultStrategy;
import com.huawei.ads.uavp.servicecommon.core.msg.strategy.IDispatchStrategy;
import com.huawei.ads.uavp.servicecommon.core.msg.strategy.MapIdStrategy;
import com.huawei.ads.uavp.servicecommon.core.msg.strategy.NaviUpdateStrategy;
import com.huawei.ads.uavp.servicecommon.core.msg.strategy.ParkStatisticStrategy;
import com.huawei.ads.uavp.servicecommon.core.msg.strategy.RetryPathUpdateStrategy;
import com.huawei.ads.uavp.servicecommon.core.msg.strategy.StatePlanningStrategy;
import com.huawei.ads.uavp.servicecommon.core.msg.strategy.StateSlotStrategy;
import com.huawei.ads.uavp.servicecommon.core.msg.strategy.StateUpdateStrategy;
import com.huawei.ads.uavp.servicecommon.core.msg.strategy.StateWarningStrategy;
import com.huawei.ads.uavp.servicecommon.core.msg.strategy.TaskDoneStrategy;
import com.huawei.ads.uavp.servicecommon.core.msg.strategy.TorRemindStrategy;
import com.huawei.ads.uavp.servicecommon.core.msg.strategy.VehicleAckStrategy;
import com.huawei.ads.uavp.servicecommon.core.msg.strategy.VersionJudgmentStrategy;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * <p> Description  消息分发策略工厂 </p>
 *
 */
public class DispatchStrategyFactory {
    public static final String TAG = "DispatchStrategyFactory";
    /**
     * Instance map, not static: each factory builds and owns its own strategy objects, which are
     * reused for every lookup. Keys must match instruction strings exactly, case included.
     */
    private final Map<String, IDispatchStrategy> sStrategy = new HashMap<>();

    /**
     * <p> Description DispatchStrategyFactory 构造函数  </p>
     */
    public DispatchStrategyFactory() {
        // HashMap.put replaces any earlier value, so registering the same key twice would keep
        // only the last strategy. Each key below appears once, and a new instruction needs its own
        // entry here.
        sStrategy.put("AVP.STATE.UPDATE", new StateUpdateStrategy());
        sStrategy.put("AVP.NAVI.UPDATE", new NaviUpdateStrategy());
        sStrategy.put("AVP.GUIDE.MATCH.RESULT", new GuideMatchResultStrategy());
        sStrategy.put("AVP.DRIVING.UPDATE", new DrivingUpdateStrategy());
        sStrategy.put("AVP.DRIVING.CACHE", new DrivingCacheStrategy());
        sStrategy.put("AVP.STATE.WARNING", new StateWarningStrategy());
        sStrategy.put("AVP.CERTERRORCODE.UPDATE", new CertErrorCodeStrategy());
        sStrategy.put("AVP.STATE.PLANNING", new StatePlanningStrategy());
        sStrategy.put("AVP.TOR.REMIND", new TorRemindStrategy());
        // The key AVP.NAVI.UPDATED.NEW goes to the retry-path strategy, not to NaviUpdateStrategy,
        // even though the two keys share a prefix.
        sStrategy.put("AVP.NAVI.UPDATED.NEW", new RetryPathUpdateStrategy());
        sStrategy.put("AVP.TASK.DONE", new TaskDoneStrategy());
        sStrategy.put("AVP.MAP.ID", new MapIdStrategy());
        sStrategy.put("AVP.DDI.EVENT.TRIGGER", new DdiRecordStrategy());
        sStrategy.put("AVP.PARK.STATISTIC", new ParkStatisticStrategy());
        sStrategy.put("AVP.VEHICLE.VERSION", new VersionJudgmentStrategy());
        sStrategy.put("AVP.VEHICLE.ACK", new VehicleAckStrategy());
        sStrategy.put("AVP.STATE.SLOT", new StateSlotStrategy());
    }

    /**
     * <p> Description 返回具体类型的消息分发策略 </p>
     *
     * @param type 消息类型
     * @return 消息分发策略
     */
    @Nullable
    public IDispatchStrategy getStrategy(String type) {
        // Empty types are logged as an error and return null, the same result as an unregistered
        // type, so a caller cannot tell the two cases apart from the return value.
        if (CheckUtil.isEmpty(type)) {
            Log.e(TAG, "getStrategy type should not be empty.");
            return null;
        }

        // Unregistered types return null without a log. For example, "AVP.STATE.UPDATE" yields the
        // StateUpdateStrategy instance, while "avp.state.update" yields null because matching is
        // case-sensitive.
        return sStrategy.get(type);
    }
}
