/*
 * Builds the search and collection panel as a vertical LinearLayout. It inflates a data-bound
 * layout into itself and binds itself as the layout's component variable, so the layout reads the
 * LiveData fields and getters declared here. setData splits an incoming list. The first default
 * park item and the first selected summon item are posted to their own LiveData and kept out of
 * the list. The remaining items fill the FloorItemRepo source list, whose snapshot then drives the
 * search-enabled flag, the bottom padding and the displayed items, and inverse is toggled.
 * setUpsertItem edits the same source list one item at a time by favoriteId. Most other setters
 * forward values or listeners to the binding or to LiveData.
 */
package com.huawei.ads.uavp.sdksource.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.huawei.ads.uavp.controlcommon.bean.MapInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.OrderInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.ParkingPaymentSupportedInfo;
import com.huawei.ads.uavp.embed.FloorItemRepo;
import com.huawei.ads.uavp.embed.FloorTaskInfo;
import com.huawei.ads.uavp.embed.LastInSpotData;
import com.huawei.ads.uavp.sdksource.base.MainLiveData;
import com.huawei.ads.uavp.sdksource.databinding.ComponentSearchAndCollectionBinding;
import com.huawei.ads.uavp.sdksource.widget.CollectionWidget;
import com.huawei.ads.uavp.uavpbase.bean.MapState;
import com.huawei.ads.uavp.uavpbase.enums.MainPageMapMode;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.utils.AppUtil;
import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;
import com.huawei.ads.uavp.uavpbase.utils.SizeUtil;
import com.huawei.releaseadssdk.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * SearchAndCollectionComponent.
 */
public class SearchAndCollectionComponent extends LinearLayout {
    public static final int DEFAULT_POSITION = 0;

    static {
        SizeUtil.dp2px(325.0F);
    }

    public final ComponentSearchAndCollectionBinding binding;

    /**
     * Holds the source items, the snapshot derived from them and the current host task; setData,
     * setUpsertItem and setTask all write to it.
     */
    public final FloorItemRepo favoriteListManager = new FloorItemRepo();

    public LifecycleOwner lifecycleOwner;

    /**
     * Receives the first item of type 0 marked default from setData, or null when there is none or
     * the list is null.
     */
    public final MutableLiveData<CollectionWidget.CollectionItem> hasDefaultParkMaker = new MutableLiveData<>();
    /**
     * Receives the first item of non-zero type marked selected from setData, or null when there is
     * none.
     */
    public final MutableLiveData<CollectionWidget.CollectionItem> hasDefaultSummonMaker = new MutableLiveData<>();

    /**
     * 停车应用内翻转
     */
    public MainLiveData<Boolean> inverse = new MainLiveData<>(true);

    /**
     * Written with setValue in setIsParkingPayment, so it must be set on the main thread.
     */
    public MutableLiveData<Boolean> isParkingPayment = new MutableLiveData<>();

    /**
     * waitPayOrder and the two payment strings are updated through plain setValue by their
     * setters, so those setters must also be called on the main thread.
     */
    public final MainLiveData<OrderInfo> waitPayOrder = new MainLiveData<>();
    public final MainLiveData<String> parkingPaymentTip = new MainLiveData<>();
    public final MainLiveData<String> parkingPaymentBtnTxt = new MainLiveData<>();

    public final MainLiveData<ParkingPaymentSupportedInfo> parkingPaymentSupportedInfo = new MainLiveData<>();

    /**
     * Starts at COMPLETE_VPD until setPageMode copies another value in.
     */
    public final MainLiveData<MainPageMapMode> pageMode = new MainLiveData<>(MainPageMapMode.COMPLETE_VPD);

    public final MainLiveData<MapState> mapState = new MainLiveData<>();

    /**
     * 构造方法
     * @param mContext 上下文
     */
    public SearchAndCollectionComponent(Context mContext) {
        this(mContext, null);
    }

    /**
     * 构造方法
     * @param mContext 上下文
     * @param attrs 配置
     */
    public SearchAndCollectionComponent(@NonNull Context mContext, @Nullable AttributeSet attrs) {
        this(mContext, attrs, 0);
    }

    /**
     * 构造方法
     * @param mContext 上下文
     * @param attrs 配置
     * @param defStyleAttr 配置
     */
    @SuppressLint("ClickableViewAccessibility")
    public SearchAndCollectionComponent(@NonNull Context mContext, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(mContext, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // attachToRoot is true, so the inflated views become direct children of this layout.
        binding = DataBindingUtil.inflate(inflater, R.layout.component_search_and_collection, this, true);
        // The binding gets a lifecycle owner through setLifecycleOwner; until then, LiveData
        // expressions in the layout are not observed.
        if (lifecycleOwner != null) {
            binding.setLifecycleOwner(lifecycleOwner);
        }
        // Exposes this component to the layout so its expressions can read the LiveData getters.
        binding.setComponent(this);
    }

    /**
     * 设置警告样式
     * @param parent 组件
     * @param animator 文字控件
     * @param textResId 警告文字资源id
     * @param warning 警告图标
     */
    public static void setupWarningView(View parent, TextView animator, int textResId, View warning) {
        parent.setBackgroundResource(R.drawable.vpd_warning_ui_gradual_color_bg);
        String text = AppUtil.getApp().getString(textResId, 2);
        animator.setText(text);
        warning.setVisibility(View.VISIBLE);
    }

    /**
     * 获取默认停车标记
     * @return 默认停车标记live data
     */
    @NonNull
    public LiveData<CollectionWidget.CollectionItem> getHasDefaultParkMaker() {
        return hasDefaultParkMaker;
    }

    /**
     * 获取默认召唤标签
     * @return 召唤默认标签
     */
    @NonNull
    public LiveData<CollectionWidget.CollectionItem> getHasDefaultSummonMaker() {
        return hasDefaultSummonMaker;
    }

    /**
     * 获取翻转live data
     * @return 是否翻转live data
     */
    public LiveData<Boolean> getInverse() {
        return inverse;
    }

    /**
     * 获取是否支持缴费live data
     * @return 是否支持缴费
     */
    public LiveData<Boolean> getIsParkingPayment() {
        return isParkingPayment;
    }

    /**
     * 获取停车页面模式
     * @return 页面模式live data
     */
    public MainLiveData<MainPageMapMode> getPageMode() {
        return pageMode;
    }

    /**
     * 获取停车缴费按钮文字
     * @return 停车缴费按钮信息
     */
    public LiveData<String> getParkingPaymentBtnTxt() {
        return parkingPaymentBtnTxt;
    }

    /**
     * 获取停车缴费信息
     * @return 停车缴费信息
     */
    public LiveData<ParkingPaymentSupportedInfo> getParkingPaymentSupportedInfo() {
        return parkingPaymentSupportedInfo;
    }

    /**
     * 获取停车缴费提示
     * @return 停车缴费提示
     */
    public LiveData<String> getParkingPaymentTip() {
        return parkingPaymentTip;
    }

    /**
     * 获取待支付订单
     * @return 待支付订单
     */
    public LiveData<OrderInfo> getWaitPayOrder() {
        return waitPayOrder;
    }

    /**
     * 设置收藏列表高度
     *
     * @param height 可用高度
     */
    public void setCollectionHeight(int height) {
        LayoutParams params = (LayoutParams) binding.collectionWidget.getLayoutParams();
        // The list fills the height left below the title's top minus a 24dp margin. Example:
        // 1000px available, title top 100px and 24dp = 72px at density 3 give 828px. getTop is 0
        // before layout, so call this after layout.
        params.height = height - binding.titleText.getTop() - SizeUtil.dp2px(24.0F);
        binding.collectionWidget.setLayoutParams(params);
    }

    /**
     * 设置收藏列表数据
     * @param list 收藏列表
     */
    public void setData(final List<CollectionWidget.CollectionItem> list) {
        // postValue updates asynchronously on the main thread, so setData may be called from any
        // thread. A null list posts null for both markers.
        this.hasDefaultParkMaker.postValue(list == null ? null :
                list.stream().filter(it -> it.elementType == 0 && it.isDefault)
                        .findFirst().orElse(null));
        this.hasDefaultSummonMaker.postValue(list == null ? null :
                list.stream().filter(it -> it.elementType != 0 && it.isSelected)
                        .findFirst().orElse(null));

        // 首个默认停车项和首个选中召唤项不放入收藏列表
        List<CollectionWidget.CollectionItem> sourceItems = null;
        // Only the first match of each marker kind is skipped. Example: [default park A, default
        // park B, selected summon C, D] gives markers A and C and source items [B, D].
        if (list != null) {
            sourceItems = new ArrayList<>();
            boolean isParkSkipped = false;
            boolean isSummonSkipped = false;
            for (CollectionWidget.CollectionItem item : list) {
                if (item.elementType == 0 && item.isDefault && !isParkSkipped) {
                    isParkSkipped = true;
                    continue;
                }
                if (item.elementType != 0 && item.isSelected && !isSummonSkipped) {
                    isSummonSkipped = true;
                    continue;
                }
                sourceItems.add(item);
            }
        }
        // Cleared first, so a null or empty list leaves no items.
        this.favoriteListManager.sourceItems.clear();
        if (!CheckUtil.isEmpty(sourceItems)) {
            this.favoriteListManager.sourceItems.addAll(sourceItems);
        }
        // The snapshot must be rebuilt before reading it for the flags and padding below.
        this.favoriteListManager.snapshotItems();
        binding.setSearchEnabled(!favoriteListManager.snapshot.isEmpty());
        updatePadding();
        binding.setCollectionItems(favoriteListManager.snapshot);
        // Flips on every call: true becomes false, and false or null becomes true. With the
        // initial value of true, the first setData sets false, so observers see a change on each
        // call.
        inverse.setValueSafely(Objects.equals(inverse.getValue(), true) ? false : true);
    }

    /**
     * 设置是否支持停车缴费
     * @param isPayScene 是否可缴费停车
     */
    public void setIsParkingPayment(Boolean isPayScene) {
        this.isParkingPayment.setValue(isPayScene);
    }

    /**
     * 定点停车信息
     * @param lastSpotData 记忆车位信息
     */
    public void setLastInSpotData(LastInSpotData lastSpotData) {
        // Collection is enabled only when the data is non-null, inLastSpot is set and inSpotInfo
        // is non-null. The state object is passed to the binding even when it is null.
        boolean visibility = lastSpotData != null && lastSpotData.inLastSpot && lastSpotData.inSpotInfo != null;
        binding.setCollectionEnabled(visibility);
        binding.setCollectionState(lastSpotData);
    }

    /**
     * 设置生命周期
     *
     * @param lifecycleOwner 生命周期
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        if (binding == null) {
            return;
        }
        binding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * 地图信息
     *
     * @param mapInfo 地图信息
     */
    public void setMapInfo(MapInfo mapInfo) {
        binding.setMapInfo(mapInfo);
    }

    /**
     * 点击订单
     * @param mOnClickListener 点击事件
     */
    public void setOnGotoOrderDetailsClick(OnClickListener mOnClickListener) {
        // A null listener is ignored, so the previously bound listener stays in place.
        if (mOnClickListener == null) {
            return;
        }
        binding.setOnGotoOrderDetailsClick(mOnClickListener);
    }

    /**
     * 点击收藏
     * @param collectionAction 点击事件
     */
    public void setOnItemClick(final CollectionWidget.ItemCallback collectionAction) {
        binding.setCollectionAction(collectionAction);
    }

    /**
     * 点击停车
     * @param collectionAction 点击事件
     */
    public void setOnParkingClick(final CollectionWidget.ItemCallback collectionAction) {
        binding.setSecondCollectionAction(collectionAction);
    }

    /**
     * 设置页面模式
     * @param mainPageMode 页面模式
     */
    public void setPageMode(LiveData<MainPageMapMode> mainPageMode) {
        // Copies only the current value once; later changes in the source LiveData are not
        // followed. The argument must be non-null.
        this.pageMode.setValueSafely(mainPageMode.getValue());
    }

    /**
     * 设置停车缴费按钮文字
     * @param description 按钮文字
     */
    public void setParkingPaymentBtnTxt(String description) {
        parkingPaymentBtnTxt.setValue(description);
    }

    /**
     * 设置停车缴费支持信息
     * @param supportedInfo 缴费支持信息
     */
    public void setParkingPaymentSupportedInfo(ParkingPaymentSupportedInfo supportedInfo) {
        parkingPaymentSupportedInfo.setValue(supportedInfo);
    }

    /**
     * 设置停车缴费提示
     * @param parkingPaymentTip 缴费提示
     */
    public void setParkingPaymentTip(String parkingPaymentTip) {
        this.parkingPaymentTip.setValue(parkingPaymentTip);
    }

    /**
     * 点击搜索
     * @param searchClick 搜索事件
     */
    public void setSearchClick(final OnClickListener searchClick) {
        if (searchClick == null) {
            return;
        }
        binding.setSearchClick(searchClick);
    }

    /**
     * 设置当前任务
     * @param task 任务信息
     */
    public void setTask(FloorTaskInfo task) {
        // A null task is ignored. Otherwise the search state is always updated, but the host is
        // replaced only when there is none or the task type differs, so a task of the same type
        // keeps the old host object.
        if (task == null) {
            return;
        }
        binding.setSearchState(task);
        FloorTaskInfo host = this.favoriteListManager.host;
        if (host != null && host.getTaskType() == task.getTaskType()) {
            return;
        }
        this.favoriteListManager.host = task;
    }

    /**
     * 新增或更新收藏项
     * @param item 收藏项
     */
    public void setUpsertItem(CollectionWidget.CollectionItem item) {
        if (item == null) {
            return;
        }
        Log.i("FavoriteListManager", "upsertItem => item = ", item);
        // If the list is non-empty or the item is not a favorite, the first entry with the same
        // favoriteId is removed and the item is appended only if it is still a favorite. Example:
        // [1, 2] plus favorite 1 gives [2, 1], and non-favorite 1 gives [2]. An empty list simply
        // receives a favorite.
        if (!this.favoriteListManager.sourceItems.isEmpty() || !item.isFavorite) {
            // 移除同一收藏项的旧数据，仍为收藏状态时重新加入
            Iterator<CollectionWidget.CollectionItem> iterator = this.favoriteListManager.sourceItems.iterator();
            while (iterator.hasNext()) {
                CollectionWidget.CollectionItem oldItem = iterator.next();
                if (oldItem.favoriteId == item.favoriteId) {
                    Log.i("FavoriteListManager", "upsertItem => oldItem = ", oldItem);
                    iterator.remove();
                    break;
                }
            }
            if (item.isFavorite) {
                this.favoriteListManager.sourceItems.add(item);
            }
        } else {
            this.favoriteListManager.sourceItems.add(item);
        }
        // Refreshes the snapshot, search flag and padding as setData does, but hands the binding
        // only the single changed item and does not toggle inverse.
        favoriteListManager.snapshotItems();
        binding.setSearchEnabled(!favoriteListManager.snapshot.isEmpty());
        updatePadding();
        binding.setCollectionItem(item);
    }

    /**
     * 设置待缴费用订单
     * @param waitPayOrder 订单
     */
    public void setWaitPayOrder(OrderInfo waitPayOrder) {
        this.waitPayOrder.setValue(waitPayOrder);
    }

    /**
     * Adds an 8dp bottom padding only while the snapshot has items, and removes all padding when
     * it is empty.
     */
    public final void updatePadding() {
        if (this.favoriteListManager.snapshot.isEmpty()) {
            setPadding(0, 0, 0, 0);
        } else {
            setPadding(0, 0, 0, SizeUtil.dp2px(8.0F));
        }
    }
}
