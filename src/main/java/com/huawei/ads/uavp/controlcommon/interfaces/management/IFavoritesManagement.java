/*
 * Declares the favorites module contract over UAvpFavoriteInfo records. It covers reading and
 * replacing the record list and looking a record up by point, by id with a type, by floor with an
 * id or element id, or nearest to a location. cancelFavorite, upsertRecord and handleFavoritesList
 * report their outcome through the TransactionListener they take. The other methods return or
 * change records without a listener.
 */
package com.huawei.ads.uavp.controlcommon.interfaces.management;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.controlcommon.bean.bo.UAvpFavoriteInfo;
import com.huawei.ads.uavp.uavpbase.interfaces.IAvpModule;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionListener;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import java.util.List;

public interface IFavoritesManagement extends IAvpModule {
    List<UAvpFavoriteInfo> getRecords();

    int getFavoriteSpotCount();

    void cancelFavorite(long parkingId, int floor, int type, TransactionListener<UAvpFavoriteInfo> listener);

    /**
     * The listener may be null, as its annotation allows.
     */
    void handleFavoritesList(@Nullable TransactionListener<List<UAvpFavoriteInfo>> listener);

    String getNextDefaultName(int type);

    /**
     * Shares its name with getNextDefaultName(int), but takes a name and returns an int instead of
     * a String.
     */
    int getNextDefaultName(@NonNull String name);

    UAvpFavoriteInfo getRecord(UAvpPoint point);

    UAvpFavoriteInfo getRecord(int id, long type);

    void setRecords(List<UAvpFavoriteInfo> records);

    void updateFavorite(UAvpFavoriteInfo favorite, boolean isUpdateTime);

    void upsertRecord(UAvpFavoriteInfo record, int commandType, TransactionListener<UAvpFavoriteInfo> listener);

    void cudRecord(UAvpFavoriteInfo record);

    void updateRoadRecordSid(int floor, long parkingId, long sid);

    UAvpFavoriteInfo getRecordById(int floor, long id);

    UAvpFavoriteInfo getRecordByElementId(int floor, int id);

    UAvpFavoriteInfo getNearestRoadRecord(UAvpPoint location);
}
