/*
 * Holds the state of one selected place shown in the bottom panel: name and description, record
 * and spot ids, favourite and tag flags, the owning task and the latest calculation message.
 * Display text and an id are built from these through MainPageMapUtil, based on the numeric type,
 * where 0 and 1 are the basic types. setCalcMsg ties the panel state to the calculation message.
 * It switches to the control panel when a message is set and back to the selection panel when it
 * is cleared.
 */
package com.huawei.ads.uavp.embed;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.controlcommon.bean.MapInfo;
import com.huawei.ads.uavp.controlcommon.bean.enums.BottomPanelState;
import com.huawei.ads.uavp.controlcommon.utils.InfoStyleUtil;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.tag.ErrorMsg;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionMsg;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.TargetData;

/**
 * 选项元素.
 *
 */
public final class SelectElement
{
    public boolean selected;
    public LastInSpotData lastInSpotData;
    public long sid;
    public long virtualSid;
    public TransactionMsg calcMsg;
    public Integer floorId;
    public boolean onCurrentFloor;
    public int panelIndex = 1;
    public int targetPanelIndex = 1;
    public BottomPanelState panelState;
    public String name;
    public String desc;
    public long recordId;
    public boolean isFavorite;
    public int tag;
    public int targetTag;
    public final FloorTaskInfo task;
    public final int type;
    public boolean isDefaultElement;
    public boolean isStoppingPoint;
    public boolean isPickupPoint;
    /** 搜索页选中的目标, 有值时确认与出发先回到搜索页 */
    public TargetData searchTarget;
    /** 新增收藏时分配的默认名称序号 */
    public int defaultName;

    /**
     * 类描述
     *
     * @param panelState 底部面板的状态
     * @param floorInfo 楼层的名称
     * @param spotInfo 地点的名称
     * @param tag 标志
     * @param isDefaultElement 是否是默认的
     */
    public SelectElement(
        @NonNull BottomPanelState panelState, String floorInfo, String spotInfo, long recordId, boolean isFavorite, int tag,
        @NonNull FloorTaskInfo task, int cacheType, boolean isDefaultElement, boolean isPickupPoint, boolean isStoppingPoint)
    {
        this.panelState = panelState;
        // The floorInfo argument is stored as name and spotInfo as desc.
        this.name = floorInfo;
        this.desc = spotInfo;
        this.recordId = recordId;
        this.isFavorite = isFavorite;
        this.tag = tag;
        // targetTag starts as a copy of tag and is kept as a separate field afterwards.
        this.targetTag = tag;
        this.task = task;
        this.type = cacheType;
        this.isDefaultElement = isDefaultElement;
        this.isStoppingPoint = isStoppingPoint;
        this.isPickupPoint = isPickupPoint;
    }

    public String getDisplayName(final MapInfo mapInfo)
    {
        // A null mapInfo passes a null floor id into the hint.
        Integer floorId = mapInfo != null ? mapInfo.getFloorId() : null;
        // Favourites show their own name unless it is null or empty. In that case, and for every
        // non-favourite, the hint built from type, floor and desc is used.
        String nameSafe = isFavorite
            ? (name == null || name.isEmpty() ? MainPageMapUtil.buildFloorHint(type, floorId, desc) : name)
            : MainPageMapUtil.buildFloorHint(type, floorId, desc);
        return nameSafe;
    }

    public String getTitle()
    {
        // Uses the floorId field, which the constructor leaves null, rather than the map's floor.
        return MainPageMapUtil.buildFloorText(MainPageMapUtil.toSpotType(type), floorId, desc);
    }

    public String getDescription()
    {
        return MainPageMapUtil.buildElevatorHint(MainPageMapUtil.toSpotType(type), desc);
    }

    public long getDuration()
    {
        // Returns the id that MainPageMapUtil picks from sid, virtualSid and recordId for this
        // spot type.
        return MainPageMapUtil.pickNonZeroId(MainPageMapUtil.toSpotType(type), sid, virtualSid, recordId);
    }

    public FloorTaskInfo getTask()
    {
        return task;
    }

    /**
     * 名字是否匹配.
     *
     * @return boolean
     */
    public boolean isNameMatch()
    {
        // True only when desc is non-null and equals name exactly, with case counting.
        return desc != null && desc.equals(name);
    }

    /**
     * 结果是否在当前点.
     *
     * @return boolean
     */
    public boolean isLastInSpot()
    {
        return lastInSpotData != null && lastInSpotData.inLastSpot;
    }

    public boolean isRootType()
    {
        return type == 0;
    }

    /**
     * 是否存在最后在当前点信息.
     *
     * @return boolean
     */
    public boolean hasLastInSpotData()
    {
        // Applies the same test as isLastInSpot.
        return lastInSpotData != null && lastInSpotData.inLastSpot;
    }

    /**
     * 是否可泊入: 车位类型的元素.
     *
     * @return boolean
     */
    public boolean isParkable()
    {
        // An element is parkable exactly when its type is 0.
        return isRootType();
    }

    /**
     * 是否为紧凑面板: 车辆已在该车位, 不再显示操作区.
     *
     * @return boolean
     */
    public boolean isCompact()
    {
        // An element is compact exactly when it is last in spot.
        return isLastInSpot();
    }

    public boolean isBasicType()
    {
        return type == 1 || type == 0;
    }

    @NonNull
    @Override
    public String toString()
    {
        return "SelectElement{" + "mPanelState=" + panelState + ", mTask=" + task + ", mType=" + type + ", mDesc='" + desc
            + '\'' + '\'' + ", mRecordId=" + recordId + ", mTag=" + tag + ", mTargetTag=" + targetTag + ", mIsFavorite="
            + isFavorite + ", mIsDefaultElement=" + isDefaultElement + ", mLastInSpotData=" + lastInSpotData + ", mSid="
            + sid + ", mVirtualSid=" + virtualSid + ", mCalcMsg = " + calcMsg + ", mIsStoppingPoint=" + isStoppingPoint
            + ", mIsPickupPoint=" + isPickupPoint + '}';
    }

    /**
     * 获取TransactionMsg
     *
     * @return TransactionMsg
     */
    public TransactionMsg getCalcMsg()
    {
        return calcMsg;
    }

    /**
     * 设置calc 消息.
     *
     * @param transactionMsg transactionMsg
     */
    public void setCalcMsg(TransactionMsg transactionMsg)
    {
        calcMsg = transactionMsg;
        // Clearing the message returns the panel to the selection panel, and nothing is logged.
        if (transactionMsg == null)
        {
            panelState = BottomPanelState.SELECTED_ELEMENT_PANEL;
            return;
        }
        Log.i("SelectElement", "setCalcMsg transactionMsg = ", transactionMsg.getMessage(), " status = ", transactionMsg.getStatus());
        if (transactionMsg.isFailure())
        {
            ErrorMsg.parseMessage(transactionMsg);
        }
        else if (transactionMsg.isLoading())
        {
            // While loading, the message text is replaced in place by the percentage string, so
            // the caller's message object changes too.
            String msgString = InfoStyleUtil.getPowerOnPercentage(transactionMsg.getMessage());
            Log.i("SelectElement", "setCalcMsg calc percentage = ", msgString);
            transactionMsg.setMessage(msgString);
        }
        // Any non-null message, whether failed, loading or otherwise, switches the panel to the
        // control panel.
        panelState = BottomPanelState.UAVP_CONTROL_PANEL;
    }
}
