/*
 * Binds the support-parking fragment layout to a view model, a fragment and five boolean flags,
 * and turns them into view visibility, the record icon drawable, a text colour and click
 * listeners. Setters and LiveData callbacks only store values and OR a dirty bit under the
 * instance lock, then request a rebind. executeBindings later takes and clears the bits in one
 * step and updates only the views whose bits are set. The four LiveData sources are re-registered
 * under local ids 0 to 3 during binding, so onFieldChange can map their changes back to bits.
 * Clicks on five views arrive through indexed listeners and are routed by index in onIndexedClick
 * to the fragment or its activity, while two nested listener classes handle city search and the
 * parking-area request.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.huawei.ads.location.loc.LocationController;
import com.huawei.ads.location.model.bean.UAvpParkingAreaInfo;
import com.huawei.ads.location.view.SdSupportParkingMapView;
import com.huawei.ads.uavp.controlcommon.UAvpModule;
import com.huawei.ads.uavp.embed.BindAdapterUtil;
import com.huawei.ads.uavp.embed.FragmentNavigator;
import com.huawei.ads.uavp.embed.IndexedClickListener;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.view.SourceSdkBaseUAvpActivity;
import com.huawei.ads.uavp.sdksource.view.parkinglot.ParkingCitySearchFragment;
import com.huawei.ads.uavp.sdksource.view.parkinglot.SupportParkingFragment;
import com.huawei.ads.uavp.sdksource.widget.FloorFloatView;
import com.huawei.ads.uavp.sdksource.widget.HwLoadingProgressView;
import com.huawei.ads.uavp.sdksource.widget.ParkingCollectionWidget;
import com.huawei.releaseadssdk.R;

import java.util.Objects;

/**
 * Data-binding implementation for the support-parking fragment layout. Dirty bits: 0x1
 * areaInfoLive, 0x2 sheetCollapsed, 0x4 ddiIconStatusLive, 0x8 mapDisplayStateLive, 0x10
 * viewModel, 0x20 showListError, 0x40 fragment, 0x80 showLoading, 0x100 showEmpty, 0x400
 * showError, 0x800 showListLoading, 0x1000 full rebind. Bits from 0x2000 upward are set only
 * inside executeBindings to carry branch results.
 */
public class FragmentSupportParkingBindingImpl extends FragmentSupportParkingBinding implements IndexedClickListener.IndexedClickCallback {
  /**
   * Maps views that the layout identifies by id, not by binding tag, to slots 22 to 33 of the
   * 34-entry array that mapBindings fills; the root sits in slot 0 and the remaining slots are
   * found by tag.
   */
  @Nullable
  public static final SparseIntArray VIEW_ID_TO_INDEX = new SparseIntArray();
  
  static {
    VIEW_ID_TO_INDEX.put(R.id.parkSdMapview, 22);
    VIEW_ID_TO_INDEX.put(R.id.iv_back_condition, 23);
    VIEW_ID_TO_INDEX.put(R.id.fl_refreshing_banner_icon, 24);
    VIEW_ID_TO_INDEX.put(R.id.fl_refreshing_banner_text, 25);
    VIEW_ID_TO_INDEX.put(R.id.fv_floor_float_view, 26);
    VIEW_ID_TO_INDEX.put(R.id.fl_handle_bar, 27);
    VIEW_ID_TO_INDEX.put(R.id.fl_title_bar, 28);
    VIEW_ID_TO_INDEX.put(R.id.cl_selected_city_bar, 29);
    VIEW_ID_TO_INDEX.put(R.id.cl_selected_city, 30);
    VIEW_ID_TO_INDEX.put(R.id.tv_selected_city, 31);
    VIEW_ID_TO_INDEX.put(R.id.iv_search_icon, 32);
    VIEW_ID_TO_INDEX.put(R.id.textView, 33);
  }
  
  /**
   * All five indexed listeners share this binding as their callback. The index each gets in the
   * constructor (banner 1, floor four 2, floor one 3, floor two 4, floor three 5) selects its
   * branch in onIndexedClick.
   */
  @Nullable
  public final IndexedClickListener listenerFloorOne;
  
  @Nullable
  public final IndexedClickListener listenerFloorTwo;
  
  @Nullable
  public final IndexedClickListener listenerFloorThree;
  
  @Nullable
  public final IndexedClickListener listenerBanner;
  
  @Nullable
  public final IndexedClickListener listenerFloorFour;
  
  @NonNull
  public final FrameLayout bannerLayout;
  
  @NonNull
  public final LinearLayout recordLayout;
  
  @NonNull
  public final TextView requestAreasText;
  
  @NonNull
  public final TextView feedbackText;
  
  @NonNull
  public final LinearLayout feedbackLayout;
  
  /**
   * Both click listeners below are created lazily on the first bind that has a fragment and are
   * then reused; each rebind only changes the fragment they point to.
   */
  public ParkingAreaClickListener parkingAreaClickListener;
  
  public CitySearchClickListener cityClickListener;
  
  /**
   * Starts with every bit set, so hasPendingBindings is true during construction; the
   * constructor's invalidateAll then narrows it to the full-rebind bit 0x1000.
   */
  public long dirtyFlags = -1L;
  
  public FragmentSupportParkingBindingImpl(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
    // mapBindings walks the inflated view tree once and returns the views in a 34-slot array,
    // which the next constructor casts by slot into typed fields.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 34, null, VIEW_ID_TO_INDEX));
  }
  
  public FragmentSupportParkingBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // Slot numbers must match what mapBindings produced for this layout; a slot holding a
    // different view type fails here with ClassCastException at inflation.
    super(paramDataBindingComponent, paramView, (LinearLayout)paramArrayOfObject[10], (LinearLayout)paramArrayOfObject[12], (LinearLayout)paramArrayOfObject[14], (LinearLayout)paramArrayOfObject[21], (LinearLayout)paramArrayOfObject[30], (RelativeLayout)paramArrayOfObject[2], (ConstraintLayout)paramArrayOfObject[6], (ConstraintLayout)paramArrayOfObject[7], (TextView)paramArrayOfObject[8], (FloorFloatView)paramArrayOfObject[26], (LinearLayout)paramArrayOfObject[17], (AppCompatImageView)paramArrayOfObject[3], (HwLoadingProgressView)paramArrayOfObject[5], (LinearLayout)paramArrayOfObject[20], (LinearLayout)paramArrayOfObject[18], (SdSupportParkingMapView)paramArrayOfObject[22], (ParkingCollectionWidget)paramArrayOfObject[16], (LinearLayout)paramArrayOfObject[13], (TextView)paramArrayOfObject[15], (TextView)paramArrayOfObject[31]);
    // Once each view is captured, the layout tag that was used to locate it is cleared.
    this.floorOneView.setTag(null);
    this.floorTwoView.setTag(null);
    this.bottomSheetLayout.setTag(null);
    this.parkDetailContainer.setTag(null);
    this.floorFourView.setTag(null);
    this.recordIconView.setTag(null);
    this.bannerView.setTag(null);
    this.requestAreasLayout.setTag(null);
    this.messageView.setTag(null);
    this.recordImageView.setTag(null);
    this.feedbackIconView.setTag(null);
    this.disabledView.setTag(null);
    this.cityFilterView.setTag(null);
    ((CoordinatorLayout)paramArrayOfObject[0]).setTag(null);
    this.bannerLayout = (FrameLayout)paramArrayOfObject[1];
    this.bannerLayout.setTag(null);
    this.recordLayout = (LinearLayout)paramArrayOfObject[11];
    this.recordLayout.setTag(null);
    this.requestAreasText = (TextView)paramArrayOfObject[19];
    this.requestAreasText.setTag(null);
    this.feedbackText = (TextView)paramArrayOfObject[4];
    this.feedbackText.setTag(null);
    this.feedbackLayout = (LinearLayout)paramArrayOfObject[9];
    this.feedbackLayout.setTag(null);
    this.parkingCollectionWidget.setTag(null);
    this.floorThreeView.setTag(null);
    this.citySelectView.setTag(null);
    // setRootTag links the root view back to this binding so the library can find the binding from
    // the view.
    setRootTag(paramView);
    this.listenerFloorOne = new IndexedClickListener(this, 3);
    this.listenerFloorTwo = new IndexedClickListener(this, 4);
    this.listenerFloorThree = new IndexedClickListener(this, 5);
    this.listenerBanner = new IndexedClickListener(this, 1);
    this.listenerFloorFour = new IndexedClickListener(this, 2);
    // Schedules the first complete bind; until executeBindings runs, no view reflects the
    // variables.
    invalidateAll();
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs: 0x1000 alone is enough, because every view block in
      // executeBindings tests a mask that includes it.
      this.dirtyFlags = 4096L;
    } 
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    switch (paramInt1) {
      default:
        return false;
      case 3:
        return onChangeViewModelMapDisplayStateLive((LiveData<Integer>)paramObject, paramInt2);
      case 2:
        return onChangeViewModelDdiIconStatusLive((LiveData<Integer>)paramObject, paramInt2);
      case 1:
        return onChangeFragmentSheetCollapsed((MutableLiveData<Boolean>)paramObject, paramInt2);
      case 0:
        break;
    } 
    return onChangeViewModelAreaInfoLive((MutableLiveData<UAvpParkingAreaInfo>)paramObject, paramInt2);
  }
  
  private boolean onChangeViewModelAreaInfoLive(MutableLiveData<UAvpParkingAreaInfo> paramMutableLiveData, int paramInt) {
    // This handler and the three after it mark their bit only for a change reported with field id
    // 0; any other field id returns false and leaves the flags untouched.
    if (paramInt != 0)
      return false; 
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
      return true;
    } 
  }
  
  private boolean onChangeFragmentSheetCollapsed(MutableLiveData<Boolean> paramMutableLiveData, int paramInt) {
    if (paramInt != 0)
      return false; 
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
      return true;
    } 
  }
  
  private boolean onChangeViewModelDdiIconStatusLive(LiveData<Integer> paramLiveData, int paramInt) {
    if (paramInt != 0)
      return false; 
    synchronized (this) {
      this.dirtyFlags |= 0x4L;
      return true;
    } 
  }
  
  private boolean onChangeViewModelMapDisplayStateLive(LiveData<Integer> paramLiveData, int paramInt) {
    if (paramInt != 0)
      return false; 
    synchronized (this) {
      this.dirtyFlags |= 0x8L;
      return true;
    } 
  }
  
  @Override
  public final void setViewModel(@Nullable BaseUAvpViewModel paramBaseUAvpViewModel) {
    // Each setter stores its value before taking the lock and setting its bit, notifies observers
    // with its property id, then asks for a rebind, so bits from several setters accumulate until
    // the next executeBindings pass.
    this.viewModel = paramBaseUAvpViewModel;
    synchronized (this) {
      this.dirtyFlags |= 0x10L;
    } 
    notifyPropertyChanged(33);
    super.requestRebind();
  }
  
  @Override
  public final void setShowListError(boolean paramBoolean) {
    this.showListError = paramBoolean;
    synchronized (this) {
      this.dirtyFlags |= 0x20L;
    } 
    notifyPropertyChanged(27);
    super.requestRebind();
  }
  
  @Override
  public final void setFragment(@Nullable SupportParkingFragment paramSupportParkingFragment) {
    this.fragment = paramSupportParkingFragment;
    synchronized (this) {
      this.dirtyFlags |= 0x40L;
    } 
    notifyPropertyChanged(32);
    super.requestRebind();
  }
  
  @Override
  public final void setShowLoading(boolean paramBoolean) {
    this.showLoading = paramBoolean;
    synchronized (this) {
      this.dirtyFlags |= 0x80L;
    } 
    notifyPropertyChanged(25);
    super.requestRebind();
  }
  
  @Override
  public final void setShowEmpty(boolean paramBoolean) {
    this.showEmpty = paramBoolean;
    synchronized (this) {
      this.dirtyFlags |= 0x100L;
    } 
    notifyPropertyChanged(20);
    super.requestRebind();
  }
  
  @Override
  public final void setShowError(boolean paramBoolean) {
    this.showError = paramBoolean;
    synchronized (this) {
      this.dirtyFlags |= 0x400L;
    } 
    notifyPropertyChanged(21);
    super.requestRebind();
  }
  
  @Override
  public final void setShowListLoading(boolean paramBoolean) {
    this.showListLoading = paramBoolean;
    synchronized (this) {
      this.dirtyFlags |= 0x800L;
    } 
    notifyPropertyChanged(26);
    super.requestRebind();
  }
  
  @Override
  public final void executeBindings() {
    long l1;
    synchronized (this) {
      // Taking and clearing the bits together means a change that arrives during this pass sets
      // fresh bits and gets its own later pass instead of being lost.
      l1 = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    // Fields are read once into locals outside the lock. The local names follow the views they
    // drive, so bannerVisible holds showListError, messageVisible holds showLoading, isDisabled
    // holds showEmpty, cityFilterVisible holds showError and recordIconVisible holds
    // showListLoading.
    BaseUAvpViewModel baseUAvpViewModel = this.viewModel;
    boolean bannerVisible = this.showListError;
    SupportParkingFragment supportParkingFragment = this.fragment;
    boolean messageVisible = this.showLoading;
    boolean isDisabled = this.showEmpty;
    boolean cityFilterVisible = this.showError;
    boolean recordIconVisible = this.showListLoading;
    boolean hasAreaInfo;
    boolean noAreaInfo;
    boolean ddiStatusOne;
    boolean ddiStatusTwo;
    boolean ddiStatusNotTwo;
    // 0x101D gathers the area-info, DDI and map-state bits (0x1, 0x4, 0x8), the view-model bit
    // 0x10 and the full rebind.
    if ((0x101DL & l1) != 0L) {
      // Runs when the area-info LiveData or the whole view model changed; re-registering under
      // local id 0 moves the observer to the current view model's LiveData, or to null when there
      // is no view model.
      if ((l1 & 0x1011L) != 0L) {
        LiveData areaInfoLive;
        if (baseUAvpViewModel != null) {
          areaInfoLive = baseUAvpViewModel.areaInfoLive;
        } else {
          areaInfoLive = null;
        } 
        updateLiveDataRegistration(0, areaInfoLive);
        UAvpParkingAreaInfo uAvpParkingAreaInfo;
        if (areaInfoLive != null) {
          uAvpParkingAreaInfo = (UAvpParkingAreaInfo)areaInfoLive.getValue();
        } else {
          uAvpParkingAreaInfo = null;
        } 
        // A null view model, a null LiveData or a null value all give noAreaInfo true and
        // hasAreaInfo false; in this branch the two are always opposite.
        noAreaInfo = (uAvpParkingAreaInfo == null);
        hasAreaInfo = (uAvpParkingAreaInfo != null);
      } else {
        hasAreaInfo = false;
        noAreaInfo = false;
      } 
      // 0x101C includes the map-state bit 0x8 because the map state is read only when the DDI
      // status allows it, so a map change must recompute the DDI flags too.
      long ddiDirty = l1 & 0x101CL;
      if (ddiDirty != 0L) {
        LiveData ddiIconStatusLive;
        if (baseUAvpViewModel != null) {
          ddiIconStatusLive = baseUAvpViewModel.ddiIconStatusLive;
        } else {
          ddiIconStatusLive = null;
        } 
        updateLiveDataRegistration(2, ddiIconStatusLive);
        // safeUnbox turns a missing value into 0, so without a view model the status is 0, which
        // is neither 1 nor 2.
        int ddiStatus = ViewDataBinding.safeUnbox((ddiIconStatusLive != null) ? (Integer)ddiIconStatusLive.getValue() : null);
        ddiStatusOne = (ddiStatus == 1);
        ddiStatusTwo = (ddiStatus == 2);
        ddiStatusNotTwo = (ddiStatus != 2);
        // Each DDI outcome is recorded as a branch bit in l1 so later blocks can test it without
        // recomputing: 0x40000 or 0x20000 for status 1, 0x100000 or 0x80000 for status 2, and
        // 0x400000 or 0x200000 for status not 2.
        if (ddiDirty != 0L)
          if (ddiStatusOne) {
            l1 |= 0x40000L;
          } else {
            l1 |= 0x20000L;
          }  
        if ((l1 & 0x101CL) != 0L)
          if (ddiStatusTwo) {
            l1 |= 0x100000L;
          } else {
            l1 |= 0x80000L;
          }  
        if ((l1 & 0x101CL) != 0L)
          if (ddiStatusNotTwo) {
            l1 |= 0x400000L;
          } else {
            l1 |= 0x200000L;
          }  
      } else {
        ddiStatusNotTwo = false;
        ddiStatusOne = false;
        ddiStatusTwo = false;
      } 
    } else {
      hasAreaInfo = false;
      ddiStatusNotTwo = false;
      ddiStatusOne = false;
      ddiStatusTwo = false;
      noAreaInfo = false;
    } 
    boolean sheetCollapsed;
    CitySearchClickListener citySearchClickListener;
    ParkingAreaClickListener parkingAreaClickListener1;
    // 0x1042 covers the sheetCollapsed LiveData, the fragment and the full rebind; registration
    // under local id 1 follows the current fragment's LiveData.
    if ((l1 & 0x1042L) != 0L) {
      LiveData sheetCollapsedLive;
      if (supportParkingFragment != null) {
        sheetCollapsedLive = supportParkingFragment.sheetCollapsed;
      } else {
        sheetCollapsedLive = null;
      } 
      updateLiveDataRegistration(1, sheetCollapsedLive);
      sheetCollapsed = ViewDataBinding.safeUnbox((sheetCollapsedLive != null) ? (Boolean)sheetCollapsedLive.getValue() : null);
      // Listeners get a fragment only when it is non-null and the fragment or full-rebind bit is
      // set. When that bit is set but the fragment is null, the null locals are applied in the
      // 0x1040 block below and remove the click handlers.
      if ((l1 & 0x1040L) != 0L && supportParkingFragment != null) {
        citySearchClickListener = this.cityClickListener;
        if (citySearchClickListener == null) {
          citySearchClickListener = new CitySearchClickListener();
          this.cityClickListener = citySearchClickListener;
        } 
        citySearchClickListener.fragment = supportParkingFragment;
        parkingAreaClickListener1 = this.parkingAreaClickListener;
        if (parkingAreaClickListener1 == null) {
          parkingAreaClickListener1 = new ParkingAreaClickListener();
          this.parkingAreaClickListener = parkingAreaClickListener1;
        } 
        parkingAreaClickListener1.fragment = supportParkingFragment;
      } else {
        parkingAreaClickListener1 = null;
        citySearchClickListener = null;
      } 
    } else {
      parkingAreaClickListener1 = null;
      sheetCollapsed = false;
      citySearchClickListener = null;
    } 
    // 0x1580 groups showLoading, showEmpty, showError and the full rebind, which are all the
    // inputs of the parkingCollectionWidget flag.
    long pickerDirty = l1 & 0x1580L;
    boolean enabled;
    if (pickerDirty != 0L) {
      enabled = !isDisabled;
      if (pickerDirty != 0L)
        if (enabled) {
          // Branch bit 0x4000 marks showEmpty as false; only then is showError consulted below.
          l1 |= 0x4000L;
        } else {
          l1 |= 0x2000L;
        }  
    } else {
      enabled = false;
    } 
    boolean mapStateOne;
    boolean mapStateTwo;
    boolean mapStateNotTwo;
    // 0x4C0000 is set only when the DDI status is 1 or not 2. With status 2, the map-state
    // LiveData is not read and its registration is not refreshed in this pass.
    if ((l1 & 0x4C0000L) != 0L) {
      LiveData mapDisplayStateLive;
      if (baseUAvpViewModel != null) {
        mapDisplayStateLive = baseUAvpViewModel.mapDisplayStateLive;
      } else {
        mapDisplayStateLive = null;
      } 
      updateLiveDataRegistration(3, mapDisplayStateLive);
      int mapState = ViewDataBinding.safeUnbox((mapDisplayStateLive != null) ? (Integer)mapDisplayStateLive.getValue() : null);
      // Each map flag is gated by a DDI branch bit: mapStateTwo and mapStateNotTwo need a status
      // other than 2, and mapStateOne needs status 1.
      mapStateTwo = ((l1 & 0x80000L) != 0L && mapState == 2);
      mapStateOne = ((l1 & 0x40000L) != 0L && mapState == 1);
      mapStateNotTwo = ((l1 & 0x400000L) != 0L && mapState != 2);
    } else {
      mapStateNotTwo = false;
      mapStateTwo = false;
      mapStateOne = false;
    } 
    boolean cityFilterHidden;
    if ((l1 & 0x4000L) != 0L) {
      cityFilterHidden = !cityFilterVisible;
    } else {
      cityFilterHidden = false;
    } 
    // After this block, cityFilterHidden is true only when showEmpty and showError are both false,
    // and branch bit 0x1000000 records that.
    long pickerDirty2 = l1 & 0x1580L;
    if (pickerDirty2 != 0L) {
      // When disabled, the picker never counts as city-filter-hidden, whatever showError is.
      if (!enabled)
        cityFilterHidden = false; 
      if (pickerDirty2 != 0L)
        if (cityFilterHidden) {
          l1 |= 0x1000000L;
        } else {
          l1 |= 0x800000L;
        }  
    } else {
      cityFilterHidden = false;
    } 
    // After the corrections below, mapStateOne is true only for DDI 1 with map 1, mapStateTwo is
    // true for DDI 2 or map 2, and mapStateNotTwo is true only when neither is 2. For example, DDI
    // 1 with map 1 gives the enabled record drawable and the theme feedback colour, with
    // recordImageView and feedbackText flagged on. DDI 2 flags only feedbackIconView on. DDI 0
    // with map 0 gives the disabled drawable and the black_40alpha colour, with recordImageView
    // flagged on.
    long recordDirty = l1 & 0x101CL;
    int feedbackColor;
    Drawable recordDrawable;
    if (recordDirty != 0L) {
      if (!ddiStatusOne)
        mapStateOne = false; 
      if (ddiStatusTwo)
        mapStateTwo = true; 
      if (!ddiStatusNotTwo)
        mapStateNotTwo = false; 
      if (recordDirty != 0L)
        l1 |= mapStateOne ? 67174400L : 33587200L; 
      // The drawable and colour are resolved again on every pass that reaches this block, using
      // the record view's own context.
      if (mapStateOne) {
        feedbackColor = ViewDataBinding.getColorFromResource(this.feedbackText, R.color.theme_tp_feedback_text_color);
        recordDrawable = AppCompatResources.getDrawable(this.recordImageView.getContext(), R.drawable.svg_ic_ddi_record);
      } else {
        feedbackColor = ViewDataBinding.getColorFromResource(this.feedbackText, R.color.black_40alpha);
        recordDrawable = AppCompatResources.getDrawable(this.recordImageView.getContext(), R.drawable.svg_ic_ddi_record_disable);
      } 
    } else {
      mapStateNotTwo = false;
      mapStateTwo = false;
      feedbackColor = 0;
      recordDrawable = null;
    } 
    long pickerDirty3 = l1 & 0x1580L;
    // Combining the bits, the widget flag is true only when showEmpty, showError and showLoading
    // are all false; for example, showLoading true on its own turns it off.
    boolean pickerVisible = (pickerDirty3 != 0L && cityFilterHidden && (l1 & 0x1000000L) != 0L && !messageVisible);
    if ((l1 & 0x1042L) != 0L)
      BindAdapterUtil.setVisibleGone(this.floorOneView, sheetCollapsed); 
    // These click listeners never change, so they are attached only on a full rebind.
    if ((l1 & 0x1000L) != 0L) {
      this.floorOneView.setOnClickListener(this.listenerFloorOne);
      this.floorTwoView.setOnClickListener(this.listenerFloorTwo);
      this.floorFourView.setOnClickListener(this.listenerFloorFour);
      this.bannerLayout.setOnClickListener(this.listenerBanner);
      this.floorThreeView.setOnClickListener(this.listenerFloorThree);
    } 
    // bottomSheetLayout and feedbackLayout take noAreaInfo while parkDetailContainer and
    // recordLayout take hasAreaInfo, so exactly one pair is flagged on.
    if ((l1 & 0x1011L) != 0L) {
      BindAdapterUtil.setVisibleGone(this.bottomSheetLayout, noAreaInfo);
      BindAdapterUtil.setVisibleGone(this.parkDetailContainer, hasAreaInfo);
      BindAdapterUtil.setVisibleGone(this.recordLayout, hasAreaInfo);
      BindAdapterUtil.setVisibleGone(this.feedbackLayout, noAreaInfo);
    } 
    if ((0x1800L & l1) != 0L)
      BindAdapterUtil.setVisibleGone(this.recordIconView, recordIconVisible); 
    if ((0x1020L & l1) != 0L)
      BindAdapterUtil.setVisibleGone(this.bannerView, bannerVisible); 
    if ((l1 & 0x1040L) != 0L) {
      this.requestAreasLayout.setOnClickListener(parkingAreaClickListener1);
      this.requestAreasText.setOnClickListener(parkingAreaClickListener1);
      this.citySelectView.setOnClickListener(citySearchClickListener);
    } 
    if ((0x1080L & l1) != 0L)
      BindAdapterUtil.setVisibleGone(this.messageView, messageVisible); 
    // Drawable, colour and the three flags from the DDI/map block are applied together, so they
    // stay consistent with one reading of both LiveData values.
    if ((l1 & 0x101CL) != 0L) {
      ImageViewBindingAdapter.setImageDrawable(this.recordImageView, recordDrawable);
      BindAdapterUtil.setVisibleGone(this.recordImageView, mapStateNotTwo);
      BindAdapterUtil.setVisibleGone(this.feedbackIconView, mapStateTwo);
      this.feedbackText.setTextColor(feedbackColor);
      BindAdapterUtil.setVisibleGone(this.feedbackText, mapStateNotTwo);
    } 
    if ((0x1100L & l1) != 0L)
      BindAdapterUtil.setVisibleGone(this.disabledView, isDisabled); 
    if ((l1 & 0x1400L) != 0L)
      BindAdapterUtil.setVisibleGone(this.cityFilterView, cityFilterVisible); 
    if (pickerDirty3 != 0L)
      BindAdapterUtil.setVisibleGone(this.parkingCollectionWidget, pickerVisible); 
  }
  
  @Override
  public final boolean setVariable(int paramInt, @Nullable Object paramObject) {
    // Ids are the generated BR property ids; unknown ids return false. The boolean variables unbox
    // their argument, so passing null for any of them, including 23, throws NullPointerException.
    if (33 == paramInt) {
      setViewModel((BaseUAvpViewModel)paramObject);
      return true;
    } 
    if (27 == paramInt) {
      setShowListError(((Boolean)paramObject).booleanValue());
      return true;
    } 
    if (32 == paramInt) {
      setFragment((SupportParkingFragment)paramObject);
      return true;
    } 
    if (25 == paramInt) {
      setShowLoading(((Boolean)paramObject).booleanValue());
      return true;
    } 
    if (20 == paramInt) {
      setShowEmpty(((Boolean)paramObject).booleanValue());
      return true;
    } 
    if (23 == paramInt) {
      // variable 23 is accepted but not bound to any view
      ((Boolean)paramObject).getClass();
      return true;
    } 
    if (21 == paramInt) {
      setShowError(((Boolean)paramObject).booleanValue());
      return true;
    } 
    if (26 == paramInt) {
      setShowListLoading(((Boolean)paramObject).booleanValue());
      return true;
    } 
    return false;
  }
  
  @Override
  public final void onIndexedClick(int paramInt, View paramView) {
    SupportParkingFragment supportParkingFragment = this.fragment;
    switch (paramInt) {
      // Floor three (index 5) dispatches the map-selected event only while the fragment's view
      // model holds an area-info value.
      case 5:
        if (supportParkingFragment != null && supportParkingFragment.viewModel.areaInfoLive.getValue() != null)
          LocationController.getInstance().dispatchSupportMapSelectedEvent(null); 
        return;
      // Floor two (index 4) and floor one (index 3) both zoom to the vehicle.
      case 4:
        if (supportParkingFragment != null)
          supportParkingFragment.zoomToVehicle(); 
        return;
      case 3:
        if (supportParkingFragment != null)
          supportParkingFragment.zoomToVehicle(); 
        return;
      // Floor four (index 2) forwards to the activity only if it is a SourceSdkBaseUAvpActivity;
      // otherwise the click is ignored.
      case 2:
        if (supportParkingFragment != null) {
          FragmentActivity fragmentActivity = supportParkingFragment.getActivity();
          if (fragmentActivity instanceof SourceSdkBaseUAvpActivity)
            ((SourceSdkBaseUAvpActivity)fragmentActivity).onDdiRecordClick(); 
        } 
        return;
      // The banner (index 1) dismisses the fragment.
      case 1:
        if (supportParkingFragment != null)
          supportParkingFragment.dismiss(); 
        return;
      default:
        return;
    } 
  }
  
  /**
   * Holds the fragment assigned in executeBindings. On click it opens ParkingCitySearchFragment
   * with arguments naming SupportParkingFragment as the origin and carrying the fragment's
   * cityCode, placed in the container view through the parent fragment manager; an unset fragment
   * fails at requireNonNull.
   */
  public static final class CitySearchClickListener implements View.OnClickListener {
    public SupportParkingFragment fragment;
    
    @Override
    public final void onClick(View param1View) {
      SupportParkingFragment supportParkingFragment = this.fragment;
      Objects.requireNonNull(supportParkingFragment);
      ParkingCitySearchFragment parkingCitySearchFragment = new ParkingCitySearchFragment();
      Bundle bundle = new Bundle();
      bundle.putString("searchFrom", "SupportParkingFragment");
      bundle.putString("cityCode", supportParkingFragment.cityCode);
      parkingCitySearchFragment.setArguments(bundle);
      FragmentNavigator.navigateToFragment(supportParkingFragment.getParentFragmentManager(), parkingCitySearchFragment, R.id.fragment_container_view_tag);
    }
  }
  
  /**
   * On click, sets the fragment's show status to 1 and requests parking areas with two empty
   * strings, the fragment's pageIndex, a fixed 100 and its cameraLatLng; the fragment must already
   * be set.
   */
  public static final class ParkingAreaClickListener implements View.OnClickListener {
    public SupportParkingFragment fragment;
    
    @Override
    public final void onClick(View param1View) {
      SupportParkingFragment supportParkingFragment = this.fragment;
      supportParkingFragment.updateShowStatus(1);
      UAvpModule.requestParkingAreas("", "", supportParkingFragment.pageIndex, 100, supportParkingFragment.cameraLatLng);
    }
  }
}
