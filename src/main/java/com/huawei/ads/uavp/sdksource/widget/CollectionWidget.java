/*
 * Shows a list of CollectionItem rows, each using one of four layouts by item type, and forwards
 * taps to callbacks set by the owner. setData sorts the list, putting element type 50 first and
 * then newer sortTime, and hands it to the adapter. The adapter's convert fills each row, and for
 * types 0 and 1 styles the action button from the static itemPageMode value, the adapter's mapInfo
 * and the item's floor via TipUtils. itemPageMode is static, so all instances share one mode,
 * while mapInfo reaches the adapter only through setMapInfo.
 */
package com.huawei.ads.uavp.sdksource.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.ads.uavp.controlcommon.bean.MapInfo;
import com.huawei.ads.uavp.embed.CarInVpdStatus;
import com.huawei.ads.uavp.embed.MainPageMapUtil;
import com.huawei.ads.uavp.embed.TipUtils;
import com.huawei.ads.uavp.sdksource.base.MainLiveData;
import com.huawei.ads.uavp.sdksource.view.Task;
import com.huawei.ads.uavp.uavpbase.callback.PCallback;
import com.huawei.ads.uavp.uavpbase.enums.MainPageMapMode;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;
import com.huawei.ads.uavp.uavpbase.utils.ContextUtil;
import com.huawei.ads.uavp.viewcommon.itemdecoration.DRecycleView;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.releaseadssdk.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ui.items.HasItemType;

public class CollectionWidget extends DRecycleView {

    /**
     * Starts as COMPLETE_VPD and is changed through setItemPageMode; the adapter reads it with
     * getValue while binding, so a change shows only in rows bound after it.
     */
    public static MainLiveData<MainPageMapMode> itemPageMode = new MainLiveData<>(MainPageMapMode.COMPLETE_VPD);
    public final CollectionAdapter adapter = new CollectionAdapter();
    public MapInfo mapInfo;
    public ItemCallback itemDeleteClickListener;
    public ItemCallback itemEditClickListener;
    public ItemCallback parkingClickListener;
    public ItemCallback itemClickListener;

    public CollectionWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Taps on these three views are reported through the child-click listener and routed by
        // view id in handleItemChildClick.
        adapter.addChildClickViewIds(R.id.tv_button);
        adapter.addChildClickViewIds(R.id.iv_edit, R.id.iv_delete);
        adapter.setOnItemClickListener((adapter, view, position) -> handleItemClick(adapter, view, position));
        adapter.setOnItemChildClickListener((adapter, view, position) -> handleItemChildClick(adapter, view, position));
        setAdapter(adapter);
    }

    public CollectionWidget(Context context) {
        super(context);
        // This constructor registers the same click handlers as the attribute constructor.
        adapter.addChildClickViewIds(R.id.tv_button);
        adapter.addChildClickViewIds(R.id.iv_edit, R.id.iv_delete);
        adapter.setOnItemClickListener((adapter, view, position) -> handleItemClick(adapter, view, position));
        adapter.setOnItemChildClickListener((adapter, view, position) -> handleItemChildClick(adapter, view, position));
        setAdapter(adapter);
        adapter.setMapInfo(mapInfo);
    }

    public static MainLiveData<MainPageMapMode> getItemPageMode() {
        return itemPageMode;
    }

    // Items of element type 50 come first, the rest by descending sortTime
    public static int compareByPriority(CollectionItem a, CollectionItem b) {

        if (a.elementType == 50 && b.elementType != 50) {
            return -1;
        } else if (a.elementType != 50 && b.elementType == 50) {
            return 1;
        }
        // Ties in the type-50 rule fall through to sortTime with the arguments swapped, which
        // gives descending order. For example, (type 50, time 100) still precedes (type 1, time
        // 300), and between two type-1 items, time 300 comes before time 100.
        return Long.compare(b.sortTime, a.sortTime);
    }

    public List<CollectionItem> getData() {
        return adapter.getData();
    }

    public MapInfo getMapInfo() {
        return mapInfo;
    }

    public void setMapInfo(MapInfo mapInfo) {
        // The adapter keeps its own reference, and notifyDataSetChanged rebinds every row so that
        // the button states are recomputed with the new map info.
        this.mapInfo = mapInfo;
        if (adapter != null) {
            adapter.setMapInfo(mapInfo);
            adapter.notifyDataSetChanged();
        }
    }

    public ItemCallback getOnItemClick() {
        return this.itemClickListener;
    }

    public void setOnItemClick(ItemCallback callback) {
        itemClickListener = callback;
    }

    public ItemCallback getOnItemDeleteClick() {
        return this.itemDeleteClickListener;
    }

    public void setOnItemDeleteClick(ItemCallback deleteClickListener) {
        this.itemDeleteClickListener = deleteClickListener;
    }

    public ItemCallback getOnItemEditClick() {
        return this.itemEditClickListener;
    }

    public void setOnItemEditClick(ItemCallback editClickListener) {
        this.itemEditClickListener = editClickListener;
    }

    /**
     * Returns the same field as setOnParkingClick sets, typed as its parent interface.
     */
    public PCallback<CollectionItem> getOnParkingClick() {
        return this.parkingClickListener;
    }

    public void setOnParkingClick(ItemCallback parkingClickListener) {
        this.parkingClickListener = parkingClickListener;
    }

    @Deprecated
    public void setUpsertItem(CollectionItem collectionItem) {
        if (collectionItem == null) {
            return;
        }
        // Items are matched by getSortKey; the first match is removed, and the new item is
        // appended at the end only if it is a favourite, so a non-favourite acts as a delete. The
        // list is not re-sorted here.
        List<CollectionItem> data = this.adapter.getData();

        if (data.isEmpty() && collectionItem.isFavorite) {
            this.adapter.addData(collectionItem);
            return;
        }

        long collectionKey = collectionItem.getSortKey();
        for (CollectionItem item : data) {
            if (item.getSortKey() == collectionKey) {
                this.adapter.remove(item);
                break;
            }
        }
        if (!collectionItem.isFavorite) {
            return;
        }
        this.adapter.addData(collectionItem);
    }

    public int getSpanCount() {
        // Returns mSpanCount as inherited from DRecycleView.
        return this.mSpanCount;
    }

    public void setItemPageMode(LiveData<MainPageMapMode> modeLiveData) {
        // Only the current value is copied into the shared mode; later changes to the given
        // LiveData are not followed.
        itemPageMode.setValueSafely(modeLiveData.getValue());
    }

    private void handleItemClick(@NonNull BaseQuickAdapter adapter, View view, int position) {
        Log.i("CollectionWidget", "UAction --- HomeListCollectionItemClick");
        CollectionItem item = (CollectionItem) adapter.getItem(position);
        // Rows of type 2 and 3 never report item clicks.
        if (itemClickListener != null && item.itemType != 2 && item.itemType != 3) {
            itemClickListener.callback(this.adapter.getItem(position));
        }
    }

    private void handleItemChildClick(@NonNull BaseQuickAdapter adapter, View view, int position) {
        // Each branch also needs its listener to be set; a tap whose listener is null is dropped
        // without a callback.
        if (view.getId() == R.id.tv_button && parkingClickListener != null) {
            Log.i("CollectionWidget", "UAction --- HomeListCalculate");
            CollectionItem item = this.adapter.getItem(position);
            Log.i("CALC_TYPE_CHANGE", new StringBuilder().append("PointType: ").append(item.elementType).toString());
            parkingClickListener.callback(item);
        } else if (view.getId() == R.id.iv_delete && itemDeleteClickListener != null) {
            Log.i("CollectionWidget", "UAction --- CollectionMangeItemDelete");
            itemDeleteClickListener.callback(this.adapter.getItem(position));
        } else if (view.getId() == R.id.iv_edit && itemEditClickListener != null) {
            Log.i("CollectionWidget", "UAction --- CollectionMangerItemEdit");
            itemEditClickListener.callback(this.adapter.getItem(position));
        }
    }

    public void setData(List<CollectionItem> data) {
        // Collections.sort reorders the caller's list in place; an empty or null list skips
        // sorting and scrolling, and null is replaced by a new empty list.
        if (!CheckUtil.isEmpty(data)) {
            Collections.sort(data, CollectionWidget::compareByPriority);
            scrollToPosition(0);
        }
        adapter.setList(data == null ? new ArrayList<>() : data);
    }

    /**
     * Adds nothing to PCallback; it is the type of the four tap listeners.
     */
    public interface ItemCallback extends PCallback<CollectionItem> {

    }

    /**
     * View types 0 to 3 map to four layouts, and each item's getItemType selects one.
     */
    public static final class CollectionAdapter extends BaseMultiItemQuickAdapter<CollectionItem, BaseViewHolder> {

        public MapInfo mapInfo;

        public final void setMapInfo(MapInfo mapInfo) {
            this.mapInfo = mapInfo;
        }

        public CollectionAdapter() {
            super();
            addItemType(0, R.layout.item_collection_0);
            addItemType(1, R.layout.item_collection_1);
            addItemType(2, R.layout.item_collection_2);
            addItemType(3, R.layout.item_collection_3);
        }

        @Override public final void convert(@NonNull BaseViewHolder helper, @NonNull CollectionItem item) {
            String text;

            // Types 0 and 2 show the name plus up to two tags built from element type, floor and
            // desc, each hidden when its text is empty; the other types show the name, or desc
            // when the name is null or empty.
            if (item.itemType == 0 || item.itemType == 2) {
                String floorText = MainPageMapUtil.buildFloorText(item.elementType, item.floor, item.desc);
                String passableText = MainPageMapUtil.buildElevatorHint(item.elementType, item.desc);

                helper.setGone(R.id.tv_desc_tag1, TextUtils.isEmpty(floorText));
                helper.setText(R.id.tv_desc_tag1, floorText);
                helper.setGone(R.id.tv_desc_tag2, TextUtils.isEmpty(passableText));
                helper.setText(R.id.tv_desc_tag2, passableText);

                text = item.name;
            } else {
                text = (item.name != null && !item.name.isEmpty()) ? item.name : item.desc;
            }

            helper.setText(R.id.tv_name, text);
            helper.setImageResource(R.id.iv_icon, item.drawableId);

            if (item.itemType == 0 || item.itemType == 1) {
                // The label comes from the current Task's name, so every row shows the same label.
                helper.setText(R.id.tv_button, Task.getInstance().getCurrentTask().getName());
                int floor = item.floor;
                CarInVpdStatus tipType = TipUtils.getGoHereTipType(itemPageMode.getValue(), mapInfo, floor);

                // Both branches set both the background and the text colour; row views are
                // recycled, so a row would otherwise keep the previous row's look. A non-null tip
                // type selects the unable style.
                if (tipType != null) {
                    Log.i("CollectionWidget", "BaseMultiItemQuickAdapter hereTipType priority = ", tipType.code);
                    helper.setBackgroundResource(R.id.tv_button, R.drawable.theme_drawable_bg_item_collection_button_unable);
                    helper.setTextColor(R.id.tv_button, ContextUtil.getColor(R.color.theme_favorite_btn_txt_color_unable));
                } else {
                    helper.setBackgroundResource(R.id.tv_button, R.drawable.theme_drawable_bg_item_collection_button);
                    helper.setTextColor(R.id.tv_button, ContextUtil.getColor(R.color.theme_favorite_btn_txt_color));
                }
                Log.i("CollectionWidget", " Adapter_convert: ", item.itemType, " Floor-item的楼层 ", item.floor, " desc ", item.desc);
            }
        }
    }

    /**
     * Fields fixed at construction are final, while selection, the ids, sortTime and isRecommend
     * are set afterwards; favoriteId is set to 0 in the constructor, and sid, virtualSid and
     * targetSid start at 0.
     */
    public static final class CollectionItem implements HasItemType {
        public final String name;
        public final int floor;
        public final String desc;
        @DrawableRes
        public final int drawableId;
        public final int itemType;
        public final String headTagName;
        public final UAvpPoint point;
        public final boolean isFavorite;
        public final boolean isDefault;
        public final int elementType;
        public boolean isSelected;
        public long favoriteId;
        public long elementId;
        public long sid;
        public long virtualSid;
        public long targetSid;
        public long sortTime;
        public boolean isRecommend;

        public CollectionItem(int floor, boolean isFavorite, boolean isDefault, boolean isSelected, @DrawableRes int drawableId, String name, String desc, int elementType, long elementId, UAvpPoint point,
            @NonNull String headTagName, long sortTime) {
            this.floor = floor;
            this.favoriteId = 0;
            this.isFavorite = isFavorite;
            this.isDefault = isDefault;
            this.isSelected = isSelected;
            this.drawableId = drawableId;
            this.name = name;
            this.desc = desc;
            this.elementType = elementType;
            this.elementId = elementId;
            // itemType is 1 when desc is empty and floor is 999, or when the name is null or
            // empty, and 0 otherwise. For example, name "A", desc "" and floor 999 give 1, while
            // the same name and desc with floor 2 give 0. This constructor never produces 2 or 3.
            boolean isHistory = CheckUtil.isEmpty(desc) && floor == 999;

            this.itemType = (isHistory || name == null || name.isEmpty()) ? 1 : 0;
            this.point = point;
            this.headTagName = headTagName;
            this.sortTime = sortTime;
        }

        @Override
        public final int getItemType() {
            return this.itemType;
        }

        /**
         * getSortKey and getLocationKey pass the same four values to pickNonZeroId, so both return
         * the same key.
         */
        public final long getSortKey() {
            return MainPageMapUtil.pickNonZeroId(elementType, sid, virtualSid, elementId);
        }

        public final long getLocationKey() {
            return MainPageMapUtil.pickNonZeroId(elementType, sid, virtualSid, elementId);
        }

        @Override public final String toString() {
            // targetSid, sortTime and isSelected are not included in this text.
            return "Item{" + "mFloor=" + floor + ", mDrawableId=" + drawableId + ", mName='" + name + '\'' + ", mDesc='" + desc + '\''
                    + ", mItemType=" + itemType + ", mElementType=" + elementType + ", mPoint=" + point + ", mIsFavorite=" + isFavorite
                    + ", mIsDefault=" + isDefault + ", mHeadTagName='" + headTagName + '\'' + ", mFavoriteId=" + favoriteId
                    + ", mElementId=" + elementId + ", mSid=" + sid + ", mVirtualSid=" + virtualSid + ", mIsRecommend=" + isRecommend + '}';
        }
    }
}
