/*
 * Keeps an in-memory cache of the user's favourite and tagged map points and keeps it in step with
 * the server and with the history store. Each change (upsert, tag, cancel, update) goes out
 * through the service module, and on a positive answer the same steps run: fill in the record's
 * description, merge it into the cache, write it to history, call the listener, then refetch the
 * whole list. handleFavoritesList rebuilds the cache from the server list, fills floors and points
 * from the map view model's floor map, and appends recommended spots or elevators chosen by which
 * kinds of favourite already exist. All cache reads scan the shared mRecords list, which
 * setRecords replaces and cudRecord edits record by record.
 */
package com.huawei.ads.uavp.controlcommon;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.controlcommon.bean.bo.UAvpFavoriteInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.UAvpHistoryInfo;
import com.huawei.ads.uavp.controlcommon.interfaces.management.IFavoritesManagement;
import com.huawei.ads.uavp.controlcommon.interfaces.management.IRetryManagement;
import com.huawei.ads.uavp.controlcommon.observer.StandDataConvertSingleObserver;
import com.huawei.ads.uavp.controlcommon.utils.MapPbUtil;
import com.huawei.ads.uavp.embed.AvpMapConverter;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.FavoriteDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UAvpCollectionDto;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.servicecommon.core.net.StandardResponse;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.transaction.LogTransactionListener;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionListener;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionMsg;
import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;
import com.huawei.ads.uavp.uavpbase.utils.ContextUtil;
import com.huawei.ads.uavp.uavpbase.utils.MathUtil;
import com.huawei.ads.uavp.uavpbase.utils.ThreadUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementElevator;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementFloor;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementMapRoad;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementSpot;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.PointUtil;
import com.huawei.releaseadssdk.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 收藏和历史及推荐管理
 */
public class FavoritesManagement implements IFavoritesManagement {
    /**
     * Upper bound on how many recommendations handleRecommends builds when it asks
     * getRecommendSpot for spots.
     */
    public static final int MAX_RECOMMEND_NUM = 5;
    private static final String TAG = "FavoritesManagement";
    /**
     * Cache of known records, read by every lookup here and by getFavoriteSpotCount, which
     * upsertFavoriteWithSid uses to pick a default spot. setRecords and cudRecord change this one
     * list object in place, so the field keeps the same reference.
     */
    private volatile List<UAvpFavoriteInfo> mRecords = new ArrayList<>();

    /**
     * Sorts the cached favourites into a case code for handleRecommends: 0 when both spots (type
     * 0) and other kinds are favourites, 2 when only spots are, 1 when only other kinds are, 3
     * when none are or the list is null or empty. Records that are not marked favourite are not
     * counted.
     */
    private int checkRecommend(@Nullable List<UAvpFavoriteInfo> list) {
        if (CheckUtil.isEmpty(list)) {
            return 3;
        }
        int favoritesSpotSize = 0;
        int favoritesRoadSize = 0;
        for (UAvpFavoriteInfo favoriteInfo : list) {
            if (favoriteInfo.isFavorite()) {
                if (favoriteInfo.getType() == 0) {
                    favoritesSpotSize++;
                } else {
                    favoritesRoadSize++;
                }
            }
        }
        if (favoritesSpotSize > 0 && favoritesRoadSize > 0) {
            return 0;
        }
        if (favoritesSpotSize > 0 && favoritesRoadSize == 0) {
            return 2;
        }
        if (favoritesSpotSize == 0 && favoritesRoadSize > 0) {
            return 1;
        }
        return 3;
    }

    /**
     * Builds up to size spot recommendations, first from the converter's reading of list, then, if
     * that falls short, from elevators the map module recommends for the given favourites near
     * point. With no map view model the current floor falls back to 0.
     */
    @NonNull
    private List<UAvpFavoriteInfo> getRecommendSpot(@Nullable List<ElementElevator> list,
        @Nullable List<UAvpFavoriteInfo> list2, int size, UAvpPoint point) {
        MapViewModel model = LifeRoom.getViewModel(MapViewModel.class);
        int currentFloor = 0;
        if (model != null) {
            currentFloor = model.getFloor();
        }

        final List<UAvpFavoriteInfo> recommendSpot = new ArrayList<>(AvpMapConverter.toRecommendSpots(list, size));
        // The second source is only asked when the first gave fewer than size entries, e.g. size 5
        // with 2 entries leaves room for 3 more.
        if (recommendSpot.size() < size) {
            final List<ElementElevator> elementElevators = UAvpModule.mapManagement()
                .getRecommendElevator(AvpMapConverter.toElementElevators(list2), point);
            final List<UAvpFavoriteInfo> recommendSpots = AvpMapConverter.toRecommendSpots(elementElevators,
                currentFloor, size);

            // The loop stops once size is reached or the second list runs out. A candidate on the
            // same floor with the same virtual sid as an entry already held takes that entry's
            // place, so it does not add to the count and the loop goes on to the next candidate.
            for (int num = 0; recommendSpot.size() < size && num < recommendSpots.size(); num++) {
                UAvpFavoriteInfo uAvpFavoriteInfo = recommendSpots.get(num);
                UAvpFavoriteInfo old = isHasSameSpot(uAvpFavoriteInfo, recommendSpot);
                if (old != null) {
                    recommendSpot.remove(old);
                }

                recommendSpot.add(uAvpFavoriteInfo);
            }
        }

        return recommendSpot;
    }

    /**
     * Picks what to recommend from the case code of checkRecommend. Case 0 adds nothing, 1 adds up
     * to MAX_RECOMMEND_NUM spots, 2 adds the elevators converted from rawList, and 3 adds spots
     * first and then the elevators. The returned list is new and holds only recommendations.
     */
    @NonNull
    final List<UAvpFavoriteInfo> handleRecommends(List<UAvpFavoriteInfo> favoritesList,
        List<ElementElevator> rawList, UAvpPoint point) {
        int recommend = checkRecommend(favoritesList);
        List<UAvpFavoriteInfo> list = new ArrayList<>();
        switch (recommend) {
            case 0:
                break;
            case 1:
                list.addAll(getRecommendSpot(rawList, favoritesList, MAX_RECOMMEND_NUM, point));
                break;
            case 2:
                list.addAll(AvpMapConverter.toRecommendElevators(rawList));
                break;
            case 3:
                final List<UAvpFavoriteInfo> elevators = AvpMapConverter.toRecommendElevators(rawList);
                // Spots only fill the room the elevators leave. With 2 elevators, 5 - 2 = 3 spots
                // are requested. With 7 elevators, 5 - 7 = -2 is clamped to 0.
                int requestSize = Math.max(MAX_RECOMMEND_NUM - elevators.size(), 0);
                list.addAll(getRecommendSpot(rawList, favoritesList, requestSize, point));
                list.addAll(elevators);
                break;
            default:
                break;
        }

        Log.i(TAG, "recommend = " + list.size());
        return list;
    }

    /**
     * Returns the first entry in recommendSpots with the same floor and virtual sid as
     * uAvpFavoriteInfo, or null when either argument is null or empty or nothing matches.
     */
    @Nullable
    private UAvpFavoriteInfo isHasSameSpot(UAvpFavoriteInfo uAvpFavoriteInfo,
        List<UAvpFavoriteInfo> recommendSpots) {
        if (uAvpFavoriteInfo == null || CheckUtil.isEmpty(recommendSpots)) {
            return null;
        }

        for (UAvpFavoriteInfo spot : recommendSpots) {
            if (uAvpFavoriteInfo.getFloor() == spot.getFloor()
                && uAvpFavoriteInfo.getVirtualSid() == spot.getVirtualSid()) {
                return spot;
            }
        }

        return null;
    }

    /**
     * Sends a tag for the record to the server and, on a positive id, runs the shared success
     * steps. The id the server returns becomes the record's id before it goes into the cache and
     * history.
     */
    private void setFavoriteTag(UAvpFavoriteInfo favorite, String mapId, UAvpCollectionDto dto,
        TransactionListener<UAvpFavoriteInfo> listener) {
        UAvpModule.serviceManagement().addTag(mapId, 0, dto,
            new StandDataConvertSingleObserver<Integer, UAvpFavoriteInfo>() {
                @Override
                public void convert(@NonNull Integer data) {
                    // Only a positive id counts as success. Zero or a negative value leaves the
                    // cache alone and tells the listener nothing.
                    if (data > 0) {
                        favorite.setFavorite(favorite.isFavorite());
                        favorite.setId(data);
                        updateFavoriteData(favorite);
                        cudRecord(favorite);
                        UAvpModule.historyManagement().upsertHistory(AvpMapConverter.toUAvpHistoryInfo(favorite));
                        getListener().onSuccess(favorite);
                        handleFavoritesList(null);
                    }
                }

                @Override
                @NonNull
                public TransactionListener<UAvpFavoriteInfo> getListener() {
                    // A new wrapper is built on each call. It passes events to the caller's
                    // listener and to the module-wide upsert listener.
                    return new LogTransactionListener<>("upsertRecord", listener,
                        UAvpModule.listenerManagement().getUpsertFavoriteListener());
                }

                @Override
                public void onSuccess(StandardResponse<Integer> response) {
                    // A failed response is reported with the server's code and message, and a
                    // successful one with no data is reported as an update failure. Only a
                    // non-null id reaches convert.
                    Integer data = response.getData();
                    if (!response.isSuccess()) {
                        getListener().notify(TransactionMsg.failureMsg(UAvpCollectionDto.toMessage(
                            response.getCode(), response.getMessage(), 0)));
                    } else if (data == null) {
                        getListener()
                            .notify(TransactionMsg.failureMsg(ContextUtil.getString(R.string.update_favorite_failed)));
                    } else {
                        convert(data);
                    }
                }
            });
    }

    /**
     * 返回是否需要显示推荐
     *
     * @param list list
     * @param rawFavorites rawFavorites
     * @param favorites favorites
     * @return boolean
     */
    static boolean showRecommendData(@NonNull List<UAvpCollectionDto> list, List<UAvpCollectionDto> rawFavorites,
        List<UAvpCollectionDto> favorites) {
        // Splits list into two lists: recommended entries go to rawFavorites, all others to
        // favorites. The result is true unless some entry, recommended or not, is a favourite of
        // type 0. An empty list gives true.
        boolean noFavoritesSpot = true;
        for (UAvpCollectionDto collection : list) {
            if (collection.isRecommendData()) {
                rawFavorites.add(collection);
            } else {
                favorites.add(collection);
            }

            if (collection.getType() == 0 && collection.isFavorite()) {
                noFavoritesSpot = false;
            }
        }

        return noFavoritesSpot;
    }

    /**
     * Fills in a missing description from the history store, trying this floor first and then the
     * same point on another floor. When the record has no element id, it also sets that id to the
     * sid for a spot or to the virtual sid otherwise. A record that already has a description
     * skips the lookup and goes straight to the logging below.
     */
    private void updateFavoriteData(UAvpFavoriteInfo favorite) {
        if (favorite == null) {
            return;
        }

        if (CheckUtil.isEmpty(favorite.getDesc())) {
            UAvpHistoryInfo history;
            if (favorite.getType() == 0) {
                // 车位
                history = UAvpModule.historyManagement().getHistory(favorite.getSid(), 0);
            } else {
                // Records that are not spots are looked up by virtual sid under history kind 2,
                // while spots use their sid under kind 0.
                history = UAvpModule.historyManagement().getHistory(favorite.getVirtualSid(), 2);
            }

            if (history == null) {
                // 取其他楼层的同一份数据
                history = UAvpModule.historyManagement()
                    .getOtherFloorHistory(favorite.getVirtualSid(), favorite.getType());
            }

            if (history == null) {
                return;
            }
            favorite.setDesc(history.getDesc());

            // Returning here when an element id is already set means such a record is not logged
            // below.
            if (favorite.getElementId() != 0) {
                return;
            }
            favorite.setElementId(favorite.getType() == 0 ? favorite.getSid() : favorite.getVirtualSid());
        }

        // 根据floor 与 desc信息，逻辑处理
        boolean isEmptyFloor = favorite.getFloor() == 999;
        // A description that is blank after trimming counts as empty, the same as a null one.
        boolean isEmptyDesc = CheckUtil.isEmpty(favorite.getDesc() != null ? favorite.getDesc().trim() : null);

        // log看效果
        if (isEmptyFloor || isEmptyDesc) {
            Log.i(TAG, "Favorites sid: " + favorite.getSid() + " vid: " + favorite.getVirtualSid() + " floor isEmpty: "
                + isEmptyFloor + " desc isEmpty: " + isEmptyDesc);
        }
    }

    /**
     * Sends an add or update to the server and, on a positive result, runs the shared success
     * steps for the record. type is the caller's request type: 1 also marks the record as a
     * favourite and adds the add-related messages.
     */
    private void upsertFavoriteWithSid(@NonNull UAvpCollectionDto dto, @NonNull UAvpFavoriteInfo favorite, int type,
        TransactionListener<UAvpFavoriteInfo> listener) {
        // When the cache holds no favourite spot and this dto is a spot not yet marked favourite,
        // it is flagged as the default spot before it is sent.
        if (!dto.isFavorite() && getFavoriteSpotCount() == 0 && dto.getType() == 0) {
            // 设定车位默认常用车位
            dto.setDefault(true);
        }

        UAvpModule.serviceManagement().upsertFavoriteWithSid(dto, MapPbUtil.isMapVersion4_0(),
            new StandDataConvertSingleObserver<FavoriteDto, UAvpFavoriteInfo>() {
                @Override
                public void convert(@NonNull FavoriteDto data) {
                    if (data.isResult()) {
                        // Request type 1 always leaves the record as a favourite. Other types keep
                        // the flag the record already had.
                        favorite.setFavorite(type == 1 || favorite.isFavorite());
                        // The "added" message is only sent for type 1 when the dto's stamp is 0.
                        // Otherwise the listener only gets onSuccess.
                        if (type == 1 && dto.getStamp() == 0) {
                            getListener()
                                .notify(TransactionMsg.successMsg(ContextUtil.getString(R.string.add_favorite_success)));
                        }
                        updateFavoriteData(favorite);
                        cudRecord(favorite);
                        UAvpModule.historyManagement().upsertHistory(AvpMapConverter.toUAvpHistoryInfo(favorite));
                        getListener().onSuccess(favorite);
                        handleFavoritesList(null);
                    } else if (type == 1) {
                        getListener()
                            .notify(TransactionMsg.failureMsg(ContextUtil.getString(R.string.add_favorite_failed)));
                    }
                }

                @Override
                @NonNull
                public TransactionListener<UAvpFavoriteInfo> getListener() {
                    return new LogTransactionListener<>("upsertRecord", listener,
                        UAvpModule.listenerManagement().getUpsertFavoriteListener());
                }

                @Override
                public void onSuccess(StandardResponse<FavoriteDto> response) {
                    // The server's code and message are turned into text together with the request
                    // type. A successful response with no data or a negative result is reported as
                    // an add failure.
                    if (!response.isSuccess()) {
                        getListener().notify(TransactionMsg.failureMsg(
                            UAvpCollectionDto.toMessage(response.getCode(), response.getMessage(), type)));
                    } else if (response.getData() == null || !response.getData().isResult()) {
                        getListener()
                            .notify(TransactionMsg.failureMsg(ContextUtil.getString(R.string.add_favorite_failed)));
                    } else {
                        convert(response.getData());
                    }
                }
            });
    }

    /**
     * Cancels a tag (operationType 0) or a favourite (any other value). An id of 0 returns at
     * once, with no request and no callback to the listener.
     */
    @Override
    public void cancelFavorite(long id, int type, int operationType, TransactionListener<UAvpFavoriteInfo> listener) {
        if (id == 0) {
            Log.i(TAG, "cancelFavorite id == 0");
            return;
        }

        String mapId = UAvpConfig.getInstance().getMapId("cancelFavorite");
        // The record as the user asks to take it away: a favourites list fetched meanwhile may no
        // longer hold it when the server answers.
        UAvpFavoriteInfo asked = operationType == 0 ? getRecordById(type, id) : getRecord(type, id);
        if (operationType == 0) {
            // The tag path cancels by record id, and the answer's Boolean goes straight to the
            // shared handler.
            UAvpModule.serviceManagement().cancelTag(id, operationType,
                new StandDataConvertSingleObserver<Boolean, UAvpFavoriteInfo>() {
                    @Override
                    public void convert(@NonNull Boolean result) {
                        cancelFavorite(result, id, type, operationType, asked, getListener());
                    }

                    @Override
                    @NonNull
                    public TransactionListener<UAvpFavoriteInfo> getListener() {
                        // Events go first to the module-wide cancel listener and then to the
                        // caller's listener, which may be null.
                        return new LogTransactionListener<>("cancelFavorite",
                            UAvpModule.listenerManagement().getCancelFavoriteListener(), listener);
                    }
                });
        } else {
            // The favourite path sends the id as the sid for a spot (type 0) and as the virtual
            // sid for any other type, leaving the other one 0.
            long sid = 0;
            long vid = 0;
            if (type == 0) {
                sid = id;
            } else {
                vid = id;
            }
            UAvpModule.serviceManagement().cancelFavoriteWithSid(mapId, sid, vid, MapPbUtil.isMapVersion4_0(),
                new StandDataConvertSingleObserver<FavoriteDto, UAvpFavoriteInfo>() {
                    @Override
                    public void convert(@NonNull FavoriteDto dto) {
                        cancelFavorite(dto.isResult(), id, type, operationType, asked, getListener());
                    }

                    @Override
                    public TransactionListener<UAvpFavoriteInfo> getListener() {
                        return new LogTransactionListener<>("cancelFavorite",
                            UAvpModule.listenerManagement().getCancelFavoriteListener(), listener);
                    }
                });
        }
    }

    /**
     * 增删改record
     *
     * @param uAvpFavoriteInfo 收藏记录
     */
    @Override
    public void cudRecord(UAvpFavoriteInfo uAvpFavoriteInfo) {
        if (uAvpFavoriteInfo == null) {
            return;
        }

        // 新增数据，无需遍历
        if (mRecords.isEmpty() && (uAvpFavoriteInfo.isFavorite() || uAvpFavoriteInfo.getTag() != 0)) {
            mRecords.add(uAvpFavoriteInfo);
            return;
        }

        // 遍历记录，如果点存在，需做删除或修改操作
        Iterator<UAvpFavoriteInfo> iterator = mRecords.iterator();
        while (iterator.hasNext()) {
            UAvpFavoriteInfo info = iterator.next();
            // Records with no points never match, so they are only appended.
            if (info.getType() == uAvpFavoriteInfo.getType() && CheckUtil.isNotEmpty(uAvpFavoriteInfo.getPoints())
                && uAvpFavoriteInfo.getPoints().equals(info.getPoints())) {
                iterator.remove();
                // Example: a cached spot with points P, then an update of the same type with
                // points P and tag 3, removes the old entry and appends the new one at the end.
                // The same update with tag 0 and no favourite flag removes it and appends nothing.
                if (uAvpFavoriteInfo.isFavorite() || uAvpFavoriteInfo.getTag() != 0) {
                    // 符合条件的修改，不再做新增
                    break;
                } else {
                    // 不符合条件的删除
                    return;
                }
            }
        }

        mRecords.add(uAvpFavoriteInfo);
    }

    /**
     * 获取常用车位的数量
     */
    @Override
    public int getFavoriteSpotCount() {
        int count = 0;
        for (UAvpFavoriteInfo record : mRecords) {
            if (record.getType() == 0 && record.isFavorite()) {
                count++;
            }
        }
        return count;
    }

    /**
     * 获取最近的道路点
     *
     * @param p p
     * @return UAvpFavoriteInfo
     */
    @Override
    public UAvpFavoriteInfo getNearestRoadRecord(UAvpPoint p) {
        if (p != null && !CheckUtil.isEmpty(mRecords)) {
            double minDistance = Double.MAX_VALUE;
            UAvpFavoriteInfo nearestInfo = null;
            for (UAvpFavoriteInfo record : mRecords) {
                // Types 0 and 4 are skipped. When no record is left, minDistance stays at
                // Double.MAX_VALUE and the threshold check returns null.
                if (record.getType() == 0 || record.getType() == 4) {
                    continue;
                }

                double distance = PointUtil.computeDistance(p, record.getPoint());
                if (distance < minDistance) {
                    minDistance = distance;
                    nearestInfo = record;
                }
            }

            // 相差超过1.5，返回空
            if (MathUtil.compareToInt(minDistance, 1.5) <= 0) {
                return nearestInfo;
            }
        }
        return null;
    }

    /**
     * 返回下一个默认名称<br/>
     *
     * @return String
     */
    @Override
    public synchronized String getNextDefaultName(int infoType) {
        String name = "";
        String template = "";
        if (infoType == 0) {
            template = "%d号车位";
        } else {
            template = "%d号上下车点";
        }
        // With a null or empty cache the first number, 1, is free.
        if (CheckUtil.isEmpty(mRecords)) {
            return String.format(template, 1);
        }

        int index = 1;
        // 点类型，与收藏中的点位做对比
        int favoritesType = 1;
        if (infoType == 0) {
            // 车位，与收藏里面的车位做做比对
            favoritesType = 1;
        } else {
            favoritesType = 0;
        }

        // The loop ends because the cache is finite: at most as many numbers can be taken as there
        // are cached records.
        while ("".equals(name)) {
            // 生成新的一个新的编号，如果当前的编号存在在现有的收藏中，则再生成+1的编号，直到生成出一个未命名的编号
            String newName = String.format(template, index);
            boolean has = false;
            for (int record = 0; record < mRecords.size(); record++) {
                if (has) {
                    break;
                }
                UAvpFavoriteInfo info = mRecords.get(record);
                int type = info.getType() == 0 ? 1 : 0;
                if (type != favoritesType) {
                    continue;
                }

                /**
                 * A name only counts as taken when its record is still a favourite, so names of
                 * cancelled records can be reused.
                 */
                if (info.isFavorite() && newName.equals(info.getName())) {
                    has = true;
                    break;
                }
            }

            if (!has) {
                name = newName;
            }
            index++;
        }
        return name;
    }

    /**
     * 获取对应记录<br/>
     *
     * @param pointType pointType
     * @param aid aid
     * @return UAvpFavoriteInfo
     */
    @Override
    public UAvpFavoriteInfo getRecord(int pointType, long aid) {
        Log.i(TAG, "getRecord pointType = ", pointType);
        if (aid == 0 || CheckUtil.isEmpty(mRecords)) {
            return null;
        }

        if (pointType == 0) {
            for (UAvpFavoriteInfo record : mRecords) {
                if (record.getSid() == aid) {
                    return record;
                }
            }
        } else {
            for (UAvpFavoriteInfo record : mRecords) {
                if (record.getVirtualSid() == aid) {
                    return record;
                }
            }
        }

        return null;
    }

    /**
     * 根据elementId获取收藏因子
     *
     * @param pointType pointType
     * @param elementId elementId
     * @return UAvpFavoriteInfo
     */
    @Override
    public UAvpFavoriteInfo getRecordByElementId(int pointType, int elementId) {
        if (elementId == 0 || CheckUtil.isEmpty(mRecords)) {
            return null;
        }

        for (UAvpFavoriteInfo record : mRecords) {
            if (record.getType() == pointType && record.getElementId() == elementId) {
                return record;
            }
        }
        return null;
    }

    /**
     * 根据id获取信息
     *
     * @param type 种类
     * @param id id
     * @return UAvpFavoriteInfo
     */
    @Override
    public UAvpFavoriteInfo getRecordById(int type, long id) {
        if (id == 0 || CheckUtil.isEmpty(mRecords)) {
            return null;
        }

        for (UAvpFavoriteInfo record : mRecords) {
            if (record.getType() == type && record.getId() == id) {
                return record;
            }
        }
        return null;
    }

    /**
     * Returns the cache list itself, not a copy, so callers see later changes, and their own
     * changes alter the cache.
     */
    @Override
    public List<UAvpFavoriteInfo> getRecords() {
        return mRecords;
    }

    /**
     * Fetches the full list from the server, rebuilds the cache from it and hands the favourites
     * plus recommendations to the listeners on the main thread.
     */
    @Override
    public void handleFavoritesList(@Nullable TransactionListener<List<UAvpFavoriteInfo>> requestListener) {
        String mapId = UAvpConfig.getInstance().getMapId("handleFavoritesList");
        UAvpModule.serviceManagement().getFavoritesListWithSid(mapId,
            MapPbUtil.isMapVersion4_0(), new StandDataConvertSingleObserver<List<UAvpCollectionDto>,
                List<UAvpFavoriteInfo>>() {
                @Override
                public void convert(@NonNull List<UAvpCollectionDto> list) {
                    // <非推荐数据，推荐数据>
                    ArrayList<UAvpCollectionDto> favorites = new ArrayList<>();
                    ArrayList<UAvpCollectionDto> rawFavorites = new ArrayList<>();
                    // true:无收藏车位，false:跳过追加推荐车位的逻辑
                    boolean noFavoriteSpot = showRecommendData(list, rawFavorites, favorites);

                    // 转换数据
                    List<UAvpFavoriteInfo> rawList = AvpMapConverter.toUAvpFavoriteInfoList(favorites);
                    List<UAvpFavoriteInfo> infos = AvpMapConverter.toUAvpFavoriteInfoList(rawFavorites);

                    // Without a map view model the floor map stays null, and the floor and point
                    // fill-in below does nothing.
                    MapViewModel model = LifeRoom.getViewModel(MapViewModel.class);
                    Map<String, ElementFloor> favoritesMap = null;
                    if (model != null) {
                        favoritesMap = model.getFloorMap();
                    }

                    // Floors and points are filled in before the descriptions, so entries of type
                    // 50 that match a spot are already turned into spots with a description.
                    updateFavoriteData(favoritesMap, rawList);
                    updateFavoriteData(favoritesMap, infos);
                    updateFavoriteData(rawList);
                    // Only ordinary entries go into the cache and history. An empty result leaves
                    // the previous cache in place, because setRecords ignores empty lists.
                    setRecords(rawList);
                    UAvpModule.historyManagement().upsertHistory(AvpMapConverter.toHistoryListFromFavorites(rawList));
                    Log.i(TAG, "handleFavoritesList favorites = ", rawList.size());
                    IRetryManagement management = UAvpModule.retryManagement();
                    List<ElementElevator> elementElevators =
                        UAvpModule.mapManagement().getRecommendElevator(management.getLastParkPosition());
                    // 仅推荐点
                    List<UAvpFavoriteInfo> handleRecommends = handleRecommends(rawList, elementElevators,
                        management.getLastParkPosition());
                    // The server's own recommendations are only shown when no spot is a favourite,
                    // and the computed recommendations come after them.
                    if (noFavoriteSpot) {
                        rawList.addAll(infos);
                    }
                    rawList.addAll(handleRecommends);

                    ThreadUtil.runOnMain(() -> {
                        getListener().onSuccess(rawList);
                        getListener()
                            .notify(TransactionMsg.successMsg(ContextUtil.getString(R.string.get_favorite_success)));
                    });
                }

                @NonNull
                @Override
                public TransactionListener<List<UAvpFavoriteInfo>> getListener() {
                    return new LogTransactionListener<>("getFavoritesList",
                        UAvpModule.listenerManagement().getFavoritesListListener(), requestListener);
                }
            });
    }

    /**
     * Replaces the cache contents in place, keeping the same list object. A null or empty argument
     * is ignored, so this never empties the cache.
     */
    @Override
    public void setRecords(List<UAvpFavoriteInfo> records) {
        if (CheckUtil.isEmpty(records)) {
            return;
        }

        mRecords.clear();
        mRecords.addAll(records);
    }

    /**
     * 更新收藏信息<br/>
     *
     * @param uAvpFavoriteInfo 收藏信息
     * @param isUpdateTag isUpdateTag
     */
    @Override
    public void updateFavorite(UAvpFavoriteInfo uAvpFavoriteInfo, boolean isUpdateTag) {
        if (uAvpFavoriteInfo == null) {
            return;
        }

        String mapId = UAvpConfig.getInstance().getMapId("updateFavorite");
        final UAvpCollectionDto dto = AvpMapConverter.toUAvpCollectionDto(uAvpFavoriteInfo);
        dto.setMapId(mapId);
        UAvpModule.serviceManagement().upsertFavoriteWithSid(dto, MapPbUtil.isMapVersion4_0(),
            new StandDataConvertSingleObserver<FavoriteDto, UAvpFavoriteInfo>() {
                @Override
                public TransactionListener<UAvpFavoriteInfo> getListener() {
                    return new LogTransactionListener<>("upsertRecord",
                        UAvpModule.listenerManagement().getUpsertFavoriteListener());
                }

                @Override
                public void convert(@NonNull FavoriteDto data) {
                    if (data.isResult()) {
                        if (isUpdateTag) {
                            if (uAvpFavoriteInfo.getTag() == 0) {
                                // The follow-up calls pass a null caller listener, so only the
                                // module-wide listeners get their result.
                                cancelFavorite(dto.getId(), dto.getType(), 0, null);
                            } else {
                                setFavoriteTag(uAvpFavoriteInfo, mapId, dto, null);
                            }
                        } else {
                            updateFavoriteData(uAvpFavoriteInfo);
                            cudRecord(uAvpFavoriteInfo);
                            UAvpModule.historyManagement().upsertHistory(AvpMapConverter.toUAvpHistoryInfo(
                                uAvpFavoriteInfo));
                            getListener().onSuccess(uAvpFavoriteInfo);
                            handleFavoritesList(null);
                        }
                    }
                }

                @Override
                public void onSuccess(StandardResponse<FavoriteDto> response) {
                    if (!response.isSuccess()) {
                        // Failure text is built with request type 1, and a successful response
                        // with no data or a negative result is reported as an edit failure.
                        getListener().notify(TransactionMsg.failureMsg(UAvpCollectionDto.toMessage(response.getCode(),
                            response.getMessage(), 1)));
                    } else if (response.getData() == null || !response.getData().isResult()) {
                        getListener().notify(TransactionMsg.failureMsg(ContextUtil.getString(R.string.edit_failed)));
                    } else {
                        convert(response.getData());
                    }
                }
            });
    }

    /**
     * 更新道路信息
     *
     * @param pointType pointType
     * @param vid vid
     * @param sid sid
     */
    @Override
    public void updateRoadRecordSid(int pointType, long vid, long sid) {
        if (vid == 0 || CheckUtil.isEmpty(mRecords)) {
            return;
        }

        if (pointType == 0) {
            return;
        }
        for (UAvpFavoriteInfo record : mRecords) {
            if (record.getVirtualSid() == vid) {
                record.setSid(sid);
                return;
            }
        }
    }

    /**
     * upsert收藏<br/>
     *
     * @param uAvpFavoriteInfo uAvpFavoriteInfo
     * @param requestType 请求类型
     * @param requestListener requestListener
     */
    @Override
    public void upsertRecord(UAvpFavoriteInfo uAvpFavoriteInfo, int requestType,
        TransactionListener<UAvpFavoriteInfo> requestListener) {
        if (uAvpFavoriteInfo == null) {
            return;
        }

        String mapId = UAvpConfig.getInstance().getMapId("upsertRecord");
        UAvpCollectionDto dto = AvpMapConverter.toUAvpCollectionDto(uAvpFavoriteInfo);
        // requestType:0 处理标签；非0：收藏
        if (requestType == 0) {
            if (dto.getTag() == 0) {
                cancelFavorite(dto.getId(), dto.getType(), requestType, requestListener);
            } else {
                setFavoriteTag(uAvpFavoriteInfo, mapId, dto, requestListener);
            }
        } else {
            // 类型4时使用历史记录中的点位
            if (dto.getType() == 4) {
                // For type 4, the first spot position is swapped for the point kept in history
                // (kind 4), converted to UTM. With no history or an empty position list, the dto's
                // own position is sent unchanged.
                UAvpHistoryInfo history = UAvpModule.historyManagement().getHistory(dto.getVirtualSid(), 4);
                if (history != null && !CheckUtil.isEmpty(dto.getSpotPositionList())) {
                    dto.getSpotPositionList().set(0, AvpMapConverter.toUtmPoint(history.getPoint()));
                }
            }

            dto.setMapId(mapId);
            upsertFavoriteWithSid(dto, uAvpFavoriteInfo, requestType, requestListener);
        }
    }

    /**
     * Handles the server's answer to a cancel. operationType 1 clears the favourite, name,
     * default, stopping-point and pickup-point flags, while 0 only clears the tag. The record is
     * then stored in history and the listener gets the message, then onSuccess, and then the list
     * is refetched.
     */
    private void cancelFavorite(@NonNull Boolean result, long id, int type, int operationType,
        @Nullable UAvpFavoriteInfo asked, @NonNull TransactionListener<UAvpFavoriteInfo> listener) {
        if (result) {
            UAvpFavoriteInfo cached;
            // The record is looked up again after the answer, with the same lookup that took the
            // asked record, because a refetch may have replaced the cache in the meantime.
            if (operationType == 0) {
                cached = UAvpModule.favoritesManagement().getRecordById(type, id);
            } else {
                cached = UAvpModule.favoritesManagement().getRecord(type, id);
            }
            // A favourites list the server answered after the cancel no longer holds the record:
            // the cancel still succeeded, told with the record as it was asked for, and the newer
            // cache is kept as it is. Without either record the listener is not notified.
            UAvpFavoriteInfo uAvpFavoriteInfo = cached != null ? cached : asked;
            if (uAvpFavoriteInfo == null) {
                return;
            }

            if (operationType == 1) {
                uAvpFavoriteInfo.setFavorite(false);
                uAvpFavoriteInfo.setName("");
                uAvpFavoriteInfo.setDefault(false);
                uAvpFavoriteInfo.setStoppingPoint(false);
                uAvpFavoriteInfo.setPickupPoint(false);
            } else {
                uAvpFavoriteInfo.setTag(0);
            }
            updateFavoriteData(uAvpFavoriteInfo);
            if (cached != null) {
                cudRecord(uAvpFavoriteInfo);
            }
            // Favourite cancels, and tag cancels on records that are not favourites, write roads
            // of type 2 through the favourite-road history call. A tag cancel on a favourite
            // always uses the plain history upsert.
            if (operationType != 0 || !uAvpFavoriteInfo.isFavorite()) {
                if (type == 2) {
                    UAvpModule.historyManagement()
                        .upsertFavoriteRoadHistory(AvpMapConverter.toUAvpHistoryInfo(uAvpFavoriteInfo));
                } else {
                    UAvpModule.historyManagement().upsertHistory(AvpMapConverter.toUAvpHistoryInfo(uAvpFavoriteInfo));
                }
            } else {
                UAvpModule.historyManagement().upsertHistory(AvpMapConverter.toUAvpHistoryInfo(uAvpFavoriteInfo));
            }
            listener.notify(TransactionMsg.successMsg(ContextUtil.getString(R.string.cancel_favorite_success)));
            listener.onSuccess(uAvpFavoriteInfo);
            handleFavoritesList(null);
        } else {
            listener.notify(TransactionMsg.failureMsg(ContextUtil.getString(R.string.cancel_favorite_failed)));
        }
    }

    /**
     * 获取对应记录<br/>
     *
     * @param p p
     * @return UAvpFavoriteInfo
     */
    @Override
    public UAvpFavoriteInfo getRecord(UAvpPoint p) {
        if (p == null || CheckUtil.isEmpty(mRecords)) {
            return null;
        }

        for (UAvpFavoriteInfo record : mRecords) {
            if (p.equals(record.getPoint())) {
                return record;
            }
        }

        return null;
    }

    /**
     * 更新收藏数据<br/>
     */
    final void updateFavoriteData(Map<String, ElementFloor> floorMaps, List<UAvpFavoriteInfo> list) {
        if (floorMaps == null || floorMaps.isEmpty()) {
            return;
        }

        if (CheckUtil.isEmpty(list)) {
            return;
        }

        long currentTime = System.currentTimeMillis();
        for (UAvpFavoriteInfo info : list) {
            // type is read once, so an entry of type 50 turned into a spot on one floor is still
            // matched as type 50 on the floors after it.
            int type = info.getType();
            for (String key : floorMaps.keySet()) {
                ElementFloor floor = floorMaps.get(key);
                if (floor == null) {
                    continue;
                }

                if (type == 0 || type == 50) {
                    List<ElementSpot> spots = floor.getElementSpots();
                    if (CheckUtil.isEmpty(spots)) {
                        continue;
                    }

                    for (ElementSpot spot : spots) {
                        if (spot.getId() == info.getSid()) {
                            info.setFloor(Integer.parseInt(key));
                            info.setPoints(spot.getPoints());
                            // A matched type 50 entry becomes a type 0 spot marked as
                            // recommendation data and takes the spot's description.
                            if (type == 50) {
                                info.setDesc(spot.getDesc());
                                info.setType(0);
                                info.setRecommendData(true);
                            }
                        }
                    }
                } else {
                    List<ElementMapRoad> roads = floor.getElementMapRoads();
                    if (CheckUtil.isEmpty(roads)) {
                        continue;
                    }

                    for (ElementMapRoad road : roads) {
                        if (CheckUtil.isNotEmpty(road.getPoints()) && road.getPoints().equals(info.getPoints())) {
                            info.setFloor(Integer.parseInt(key));
                            info.setPoints(road.getPoints());
                        }
                    }
                }
            }
        }
        // Logs the elapsed wall-clock time of the fill-in in milliseconds.
        Log.i(TAG, "updateFavoriteData time = ", (System.currentTimeMillis() - currentTime));
    }

    /**
     * 返回下一个默认名称
     *
     * @param name name
     * @return int
     */
    @Override
    public int getNextDefaultName(@NonNull String name) {
        if (CheckUtil.isEmpty(name)) {
            return 1;
        }

        int number = Integer.parseInt(name.substring(0, 1));
        int defaultNum;
        switch (number) {
            case 1:
                defaultNum = 1;
                break;
            case 2:
                defaultNum = 2;
                break;
            case 3:
                defaultNum = 3;
                break;
            case 4:
                defaultNum = 4;
                break;
            default:
                defaultNum = 5;
                break;
        }

        return defaultNum;
    }

    /**
     * Fills in the description and element id of each record in turn. A null or empty list is
     * skipped.
     */
    private void updateFavoriteData(List<UAvpFavoriteInfo> list) {
        if (CheckUtil.isEmpty(list)) {
            return;
        }

        for (UAvpFavoriteInfo info : list) {
            updateFavoriteData(info);
        }
    }
}
