/*
 * Keeps an in-memory history of places in three lists: type 0 spots on the car's current floor,
 * all other types on the current floor, and entries of any type on other floors. Writes go through
 * upsert, which compares the entry's floor with MapInfoConfig's current car floor to pick a list.
 * It then either copies fields onto a matching stored entry through isUpdateHistory or, for plain
 * upserts only, appends the entry. Reads scan the lists in order, and searchHistory narrows all
 * three lists by successive keys. The synchronized methods share the instance lock, and
 * lockOperation runs a callback under that same lock.
 */
package com.huawei.ads.uavp.controlcommon;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.controlcommon.bean.bo.UAvpHistoryInfo;
import com.huawei.ads.uavp.controlcommon.interfaces.management.IHistoryManagement;
import com.huawei.ads.uavp.uavpbase.callback.Callback;
import com.huawei.ads.uavp.uavpbase.config.MapInfoConfig;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.PointUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class HistoryManagement implements IHistoryManagement {
    private static final String TAG = "HistoryManagement";

    /**
     * Current-floor entries of type 0, filled by upsert and scanned by getNearestSpot; the 500 is
     * an initial capacity, not a limit.
     */
    private final List<UAvpHistoryInfo> mSpotHistory = new ArrayList<>(500);

    /**
     * Current-floor entries of every type other than 0, including type 2 road entries that are
     * matched by point rather than posId.
     */
    private final List<UAvpHistoryInfo> mMapRoadHistory = new ArrayList<>(500);

    /**
     * Entries whose floor differed from the current car floor when stored; only
     * clearOtherFloorHistory empties it.
     */
    private final List<UAvpHistoryInfo> mOtherFloorHistory = new ArrayList<>();

    /**
     * Linear scan for the spot with the smallest PointUtil distance to point. Entries without a
     * point are skipped, and the strict comparison keeps the earlier entry on a tie. Returns null
     * when the list is empty or no entry has a point.
     */
    @Nullable
    private UAvpHistoryInfo getNearestSpot(@NonNull UAvpPoint point) {
        if (mSpotHistory.isEmpty()) {
            return null;
        }

        double nearestSpotDistance = Double.MAX_VALUE;
        UAvpHistoryInfo nearestSpot = null;
        for (UAvpHistoryInfo spot : mSpotHistory) {
            UAvpPoint spotPoint = spot.getPoint();
            if (spotPoint == null) {
                continue;
            }
            double distance = PointUtil.computeDistance(spotPoint, point);
            if (distance < nearestSpotDistance) {
                nearestSpot = spot;
                nearestSpotDistance = distance;
            }
        }
        return nearestSpot;
    }

    /**
     * Maps each entry of otherHistory to its nearest current-floor spot, in input order. Entries
     * with no point or no nearest spot add nothing, and one spot can appear several times when it
     * is closest to several inputs.
     */
    @NonNull
    private List<UAvpHistoryInfo> getNearestSpots(@NonNull List<UAvpHistoryInfo> otherHistory) {
        if (otherHistory.isEmpty()) {
            return Collections.emptyList();
        }

        List<UAvpHistoryInfo> nearestSpots = new ArrayList<>(otherHistory.size());
        for (UAvpHistoryInfo otherSpot : otherHistory) {
            UAvpPoint otherPoint = otherSpot.getPoint();
            if (otherPoint == null) {
                continue;
            }
            UAvpHistoryInfo nearestSpot = getNearestSpot(otherPoint);
            if (nearestSpot == null) {
                continue;
            }
            nearestSpots.add(nearestSpot);
        }

        return nearestSpots;
    }

    /**
     * Looks for a stored entry matching historyInfo and, if one is found, copies the new values
     * onto it and returns true. A false result tells the caller it may append. isNow selects the
     * current-floor list for the entry's type; otherwise the other-floor list is searched.
     */
    private boolean isUpdateHistory(@NonNull UAvpHistoryInfo historyInfo, int operateType, boolean isNow) {
        int historyType = historyInfo.getType();
        boolean isSpot = historyType == 0;
        List<UAvpHistoryInfo> historyList;
        if (isNow) {
            historyList = isSpot ? mSpotHistory : mMapRoadHistory;
        } else {
            historyList = mOtherFloorHistory;
        }

        if (historyList.isEmpty()) {
            return false;
        }

        UAvpPoint historyPoint = historyInfo.getPoint();
        for (UAvpHistoryInfo info : historyList) {
            // Type 2 entries match when their points are equal by realEquals; every other type
            // matches on equal posId and type. For example, a type 0 entry with posId 7 matches a
            // stored type 0 entry with posId 7, whatever their points.
            boolean canUpdate =  historyType != 2 && info.getPosId() == historyInfo.getPosId() && info.getType() == historyType;
            boolean canUpdate2 = historyType == 2 && historyPoint != null && historyPoint.realEquals(info.getPoint());
            if (canUpdate || canUpdate2) {
                // 已经存在，直接跳过
                if (info.equals(historyInfo)) {
                    return true;
                }

                // The stored object is mutated in place, so its position in the list and any
                // references to it stay valid. Favorite and floor are always copied; tag and name
                // are copied for operateType 0, and usage count for any other operateType.
                info.setFavorite(historyInfo.isFavorite());
                info.setFloor(historyInfo.getFloor());
                if (operateType == 0) {
                    info.setTag(historyInfo.getTag());
                    info.setName(historyInfo.getName());
                } else {
                    info.setUsageCount(historyInfo.getUsageCount());
                }
                return true;
            }

            // 判断同一条路上的不同浮点坐标，便于调试定位问题
            if (historyType == 2 && historyInfo.getVirtualSid() == info.getVirtualSid() && historyInfo.getVirtualSid() != 0) {
                Log.i("HistoryManagement_Road_diff",
                        " historyInfo.getSid(): " + historyInfo.getSid()+
                                " info.getSid(): " + info.getSid()+
                                " historyInfo.getVirtualSid(): " + historyInfo.getVirtualSid()+
                                " info.getVirtualSid(): " + info.getVirtualSid()
                );
                // This branch only logs, but a missing point on either side returns false at once,
                // so later entries in the list are not checked.
                if (historyPoint == null) {
                    Log.i("HistoryManagement_Road_diff", "point == null");
                    return false;
                }

                if (info.getPoint() == null) {
                    Log.i("HistoryManagement_Road_diff", "info.getPoint() == null");
                    return false;
                }

                Log.i("HistoryManagement_Road_diff",
                        " diff-x: " + (historyPoint.getX() - info.getPoint().getX())+
                                " diff-y: " + (historyPoint.getY() - info.getPoint().getY())+
                                " diff-z: " + (historyPoint.getSourceZ() - info.getPoint().getSourceZ())

                );
            }
        }
        return false;
    }

    /**
     * Moves every entry with the given tag out of history into the result. The iterator removal
     * shrinks the list it is given, so it is only handed the working copy built by the public
     * searchHistory, and later steps on that list no longer see the moved entries.
     */
    @NonNull
    private List<UAvpHistoryInfo> searchHistoryFromTag(int tag, @NonNull List<UAvpHistoryInfo> history) {
        if (history.isEmpty()) {
            return Collections.emptyList();
        }

        List<UAvpHistoryInfo> searchResults = new ArrayList<>(history.size());
        Iterator<UAvpHistoryInfo> it = history.iterator();
        while (it.hasNext()) {
            UAvpHistoryInfo info = it.next();
            if (info.getTag() == tag) {
                searchResults.add(info);
                it.remove();
            }
        }
        return searchResults;
    }

    /**
     * Same move-out filter as searchHistoryFromTag, matching on type instead of tag.
     */
    @NonNull
    private List<UAvpHistoryInfo> searchHistoryFromType(int type, @NonNull List<UAvpHistoryInfo> history) {
        if (history.isEmpty()) {
            return Collections.emptyList();
        }

        List<UAvpHistoryInfo> searchResults = new ArrayList<>(history.size());
        Iterator<UAvpHistoryInfo> it = history.iterator();
        while (it.hasNext()) {
            UAvpHistoryInfo info = it.next();
            if (info.getType() == type) {
                searchResults.add(info);
                it.remove();
            }
        }
        return searchResults;
    }

    /**
     * Example: an entry on floor 3 while the car is on floor 3, of type 0, with no match, and
     * operateType 0 is appended to mSpotHistory. With operateType 1 the same entry would be
     * dropped, because that operation only updates existing entries.
     */
    private void upsert(@NonNull UAvpHistoryInfo info, int operateType) {
        int currentFloorNumber = MapInfoConfig.getInstance().getCurrentCarFloor();
        if (info.getFloor() == currentFloorNumber) {
            if (!isUpdateHistory(info, operateType, true) && operateType != 1) {
                if (info.getType() == 0) {
                    mSpotHistory.add(info);
                } else {
                    mMapRoadHistory.add(info);
                }
            }
        } else if (!isUpdateHistory(info, operateType, false) && operateType != 1) {
            mOtherFloorHistory.add(info);
        }
    }

    /**
     * Empties only the current-floor lists; other-floor entries remain.
     */
    @Override
    public synchronized void clearHistory() {
        mSpotHistory.clear();
        mMapRoadHistory.clear();
    }

    @Override
    public synchronized void clearOtherFloorHistory() {
        mOtherFloorHistory.clear();
    }

    @Override
    public UAvpHistoryInfo getHistory(long posId, int type) {
        List<UAvpHistoryInfo> history = type == 0 ? mSpotHistory : mMapRoadHistory;
        if (history.isEmpty()) {
            return null;
        }

        for (UAvpHistoryInfo info : history) {
            if (info.getPosId() == posId && info.getType() == type) {
                return info;
            }
        }
        return null;
    }

    @Override
    public UAvpHistoryInfo getHistoryByRealEquals(UAvpPoint historyPoint) {
        // Returns null only when no point is given; road entries are checked before spots.
        if (historyPoint == null) {
            return null;
        }

        for (UAvpHistoryInfo info : mMapRoadHistory) {
            if (historyPoint.realEquals(info.getPoint())) {
                return info;
            }
        }

        for (UAvpHistoryInfo info : mSpotHistory) {
            if (historyPoint.realEquals(info.getPoint())) {
                return info;
            }
        }

        return null;
    }

    @Override
    public UAvpHistoryInfo getOtherFloorHistory(long posId, int type) {
        if (mOtherFloorHistory.isEmpty()) {
            return null;
        }

        for (UAvpHistoryInfo info : mOtherFloorHistory) {
            if (info.getPosId() == posId && info.getType() == type) {
                return info;
            }
        }
        return null;
    }

    @Override
    public synchronized void lockOperation(Callback callback) {
        if (callback == null) {
            return;
        }
        callback.callback();
    }

    @Override
    public synchronized void removeHistory(UAvpHistoryInfo historyInfo) {
        if (historyInfo == null) {
            return;
        }

        int historyType = historyInfo.getType();
        List<UAvpHistoryInfo> history = historyType == 0 ? mSpotHistory : mMapRoadHistory;
        if (history.isEmpty()) {
            return;
        }

        Iterator<UAvpHistoryInfo> it = history.iterator();
        while (it.hasNext()) {
            UAvpHistoryInfo info = it.next();
            boolean canRemove1 = historyType != 2 && info.getPosId() == historyInfo.getPosId() && info.getType() == historyType;
            boolean canRemove2 = historyType == 2 && info.getFloor() == historyInfo.getFloor() && info.getType() == historyType;
            if (canRemove1) {
                it.remove();
                return;
            }

            if (canRemove2) {
                UAvpPoint historyPoint = historyInfo.getPoint();
                // A type 2 argument without a point stops at the first road entry on the same
                // floor and removes nothing.
                if (historyPoint == null) {
                    return;
                }

                if (historyPoint.equals(info.getPoint())) {
                    it.remove();
                    return;
                }
            }
        }
    }

    @Override
    @NonNull
    public List<UAvpHistoryInfo> searchHistory(String... keys) {
        List<UAvpHistoryInfo> list = new ArrayList<>();
        list.addAll(searchHistory(mSpotHistory, keys));
        list.addAll(searchHistory(mMapRoadHistory, keys));
        list.addAll(searchHistory(mOtherFloorHistory, keys));
        return list;
    }

    @Override
    @NonNull
    public List<UAvpHistoryInfo> searchHistory(List<UAvpHistoryInfo> history, String... keys) {
        if (keys == null || history.isEmpty()) {
            return Collections.emptyList();
        }

        List<UAvpHistoryInfo> searchResults = new ArrayList<>(history.size());
        boolean hasInit = false;
        for (String key : keys) {
            if (key == null || key.isEmpty()) {
                continue;
            }

            if (!hasInit) {
                searchResults.addAll(history);
                hasInit = true;
            }

            searchResults = searchHistory(key, searchResults);
        }

        return searchResults;
    }

    @NonNull
    private List<UAvpHistoryInfo> searchHistory(@NonNull String key, @NonNull List<UAvpHistoryInfo> history) {
        List<UAvpHistoryInfo> searchResults = new ArrayList<>(history.size());
        // Locale.ROOT makes the upper-casing independent of the device's locale.
        key = key.toUpperCase(Locale.ROOT);
        if (key.contains("楼梯")) {
            searchResults.addAll(searchHistoryFromTag(3, history));
        }

        // Any key that contains 充 also satisfies the two longer checks, so this condition reduces
        // to the first test.
        if (key.contains("充") || key.contains("充电") || key.contains("电桩")) {
            searchResults.addAll(searchHistoryFromTag(1, history));
        }

        // Elevator keys pull type 4 entries first, then tag 2 entries from what remains.
        if (key.contains("电梯")) {
            searchResults.addAll(searchHistoryFromType(4, history));
            searchResults.addAll(searchHistoryFromTag(2, history));
        }

        for (UAvpHistoryInfo info : history) {
            if (info.isContains(key)) {
                searchResults.add(info);
            }
        }

        return searchResults;
    }

    @Override
    public void updateUsageCount(UAvpHistoryInfo historyInfo) {
        if (historyInfo == null) {
            return;
        }

        upsert(historyInfo, 1);
    }

    @Override
    public synchronized void updateUsageCount(List<UAvpHistoryInfo> historyInfos) {
        Log.i(TAG, "updateUsageCount => history = ", historyInfos != null ? historyInfos.size() : null);
        if (historyInfos == null || historyInfos.isEmpty()) {
            return;
        }

        // The lock is held for the whole batch, so lockOperation callbacks see either none of the
        // updates or all of them.
        for (UAvpHistoryInfo historyInfo : historyInfos) {
            updateUsageCount(historyInfo);
        }
    }

    @Override
    public synchronized void upsertFavoriteRoadHistory(UAvpHistoryInfo historyInfo) {
        if (historyInfo == null) {
            return;
        }

        int historyType = historyInfo.getType();
        if (historyType != 2 || mMapRoadHistory.isEmpty()) {
            return;
        }

        Iterator<UAvpHistoryInfo> it = mMapRoadHistory.iterator();
        while (it.hasNext()) {
            UAvpHistoryInfo info = it.next();
            boolean canRemove =  info.getFloor() == historyInfo.getFloor() && info.getType() == historyType;
            if (!canRemove) {
                continue;
            }

            UAvpPoint point = historyInfo.getPoint();
            if (point == null || !point.realEquals(info.getPoint())) {
                continue;
            }

            if (info.isFromMapElement()) {
                // upsertHistory runs under this method's lock, and the return right after it means
                // the iterator is not used again.
                upsertHistory(historyInfo);
            } else {
                it.remove();
            }
            return;
        }
    }

    @Override
    public void upsertHistory(UAvpHistoryInfo historyInfo) {
        if (historyInfo == null) {
            return;
        }

        UAvpPoint point = historyInfo.getPoint();
        if (point == null) {
            return;
        }

        upsert(historyInfo, 0);
    }

    @Override
    public synchronized void upsertHistory(List<UAvpHistoryInfo> historyInfos) {
        Log.i(TAG, "upsertHistory => history = ", historyInfos != null ? historyInfos.size() : null);
        if (historyInfos == null || historyInfos.isEmpty()) {
            return;
        }

        for (UAvpHistoryInfo historyInfo : historyInfos) {
            upsertHistory(historyInfo);
        }
    }

    @Override
    public synchronized void upsertOtherFloorHistory(List<UAvpHistoryInfo> otherFloorHistory) {
        if (otherFloorHistory == null || otherFloorHistory.isEmpty()) {
            return;
        }

        for (UAvpHistoryInfo info : otherFloorHistory) {
            if (info != null && info.getPoint() != null && !isUpdateHistory(info, 0, false)) {
                mOtherFloorHistory.add(info);
            }
        }
    }

    @Override
    public UAvpHistoryInfo getHistory(UAvpPoint historyPoint) {
        // Returns null when no point is given or no entry matches. Uses equals,
        // unlike getHistoryByRealEquals.
        if (historyPoint == null) {
            return null;
        }

        for (UAvpHistoryInfo historyInfo : mMapRoadHistory) {
            if (historyPoint.equals(historyInfo.getPoint())) {
                return historyInfo;
            }
        }

        for (UAvpHistoryInfo historyInfo : mSpotHistory) {
            if (historyPoint.equals(historyInfo.getPoint())) {
                return historyInfo;
            }
        }
        return null;
    }
}
