/*
 * Supplies the fixed texts and identifiers for the park task. The string getters read resources on
 * every call, getPriority and getStatusCode return string resource IDs rather than computed
 * numbers, and reset asks UAvpModule to recalculate parking.
 */
package com.huawei.ads.uavp.sdksource;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.controlcommon.UAvpModule;
import com.huawei.ads.uavp.controlcommon.bean.enums.Command;
import com.huawei.ads.uavp.controlcommon.bean.enums.UAvpTaskType;
import com.huawei.ads.uavp.embed.FloorTaskInfo;
import com.huawei.ads.uavp.uavpbase.utils.ContextUtil;
import com.huawei.releaseadssdk.R;

public final class ParkTaskOptions implements FloorTaskInfo {
    @Override
    @NonNull
    public String getDescription() {
        return ContextUtil.getString(R.string.add_tag);
    }

    @Override
    @NonNull
    public String getName() {
        return ContextUtil.getString(R.string.go_here);
    }

    @Override
    public int getPriority() {
        return R.string.confirm_tips;
    }

    @NonNull
    @Override
    public UAvpTaskType getTaskType() {
        return UAvpTaskType.PARK;
    }

    @Override
    @NonNull
    public String getTitle(boolean z) {
        return ContextUtil.getString(R.string.go_here);
    }

    @Override
    public int getStatusCode() {
        // Only this value, the task type and the command in reset differ from SummonTaskOptions.
        return R.string.confirm_title_park;
    }

    @Override
    @NonNull
    public String getUrl() {
        return ContextUtil.getString(R.string.hint_component_search_and_collection);
    }

    @Override
    public void reset() {
        UAvpModule.sendCommand(Command.CALCULATE_PARK);
    }
}
