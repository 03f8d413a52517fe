/*
 * Declares the history module contract over UAvpHistoryInfo records. It covers single and batch
 * upserts, usage-count updates, and lookups by point, by id and floor, or by exact point match. A
 * parallel set of other-floor methods has its own upsert, lookup and clear, and lockOperation
 * takes a Callback.
 */
package com.huawei.ads.uavp.controlcommon.interfaces.management;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.controlcommon.bean.bo.UAvpHistoryInfo;
import com.huawei.ads.uavp.uavpbase.callback.Callback;
import com.huawei.ads.uavp.uavpbase.interfaces.IAvpModule;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import java.util.List;

public interface IHistoryManagement extends IAvpModule {
    void upsertFavoriteRoadHistory(UAvpHistoryInfo history);

    /**
     * Filters the given records by the conditions and, by its annotation, never returns null.
     */
    @NonNull
    List<UAvpHistoryInfo> searchHistory(List<UAvpHistoryInfo> records, String... conditions);

    void clearHistory();

    UAvpHistoryInfo getHistory(UAvpPoint point);

    UAvpHistoryInfo getHistory(long id, int floor);

    UAvpHistoryInfo getHistoryByRealEquals(UAvpPoint point);

    void upsertOtherFloorHistory(List<UAvpHistoryInfo> histories);

    UAvpHistoryInfo getOtherFloorHistory(long id, int floor);

    void clearOtherFloorHistory();

    void removeHistory(UAvpHistoryInfo history);

    void upsertHistory(UAvpHistoryInfo history);

    void upsertHistory(List<UAvpHistoryInfo> history);

    void updateUsageCount(UAvpHistoryInfo uAvpHistoryInfo);

    void updateUsageCount(List<UAvpHistoryInfo> records);

    @NonNull
    List<UAvpHistoryInfo> searchHistory(String... conditions);

    void lockOperation(Callback callback);
}
