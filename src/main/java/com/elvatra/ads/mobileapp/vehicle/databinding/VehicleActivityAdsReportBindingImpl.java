/*
 * Binds the ADS report screen layout to an ADSReportViewModel and an ADSReportActivity, and tracks
 * what must be redrawn in the bit set mDirtyFlags. Setters and LiveData change callbacks only set
 * bits and request a rebind. executeBindings later takes and clears the bits, reads noAdsMileage,
 * noSmartDriving and vocCount from viewModel.dataModel, and writes bar background colours and
 * whether the report or the error layout is visible. An included error-view binding gets the same
 * activity, view model and lifecycle owner and is rebound at the end of each pass, while back and
 * share clicks reach onClick by source id.
 */
package com.elvatra.ads.mobileapp.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.huawei.ads.ddi.dialog.service.MultiCallbackAdapter;
import com.huawei.uikit.hwchart.widget.HwChart;
import com.elvatra.ads.mobileapp.common.base.BaseActivity;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.vehicle.R;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.ReportRespBo;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities.ADSReportActivity;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.viewmodel.ADSReportViewModel;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.widgets.ADSReportChartView;

import app.dialog.AdsDialogs;
import listener.ClickListener;
import synetec.listeners.ShareCallback;
import app.log.AppLogger;
import handler.ActionHandler;

/**
 * Implements ActionHandler so the two ClickListener objects created in the constructor can call
 * back into onClick with their source id.
 */
public class VehicleActivityAdsReportBindingImpl extends VehicleActivityAdsReportBinding implements ActionHandler {

    /**
     * Describes the one included layout, so mapBindings can create its nested binding in the slot
     * it names.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to their slots in the bindings array; views in slots 1 to 14 are
     * found by tag instead and are not listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized for 90 slots, matching the count passed to mapBindings; every index used below
        // lies in 0 to 89.
        sIncludes = new ViewDataBinding.IncludedLayouts(90);
        // The layout included under the root (slot 0) is bound into slot 15, which the constructor
        // casts to VehicleLayoutErrorViewBinding and passes on as errorLayout.
        sIncludes.setIncludes(0, new String[]{"vehicle_layout_error_view"}, new int[]{15},
                new int[]{R.layout.vehicle_layout_error_view});
        // Slots 16 to 89 hold views that only need a field reference; no code in this class writes
        // to them after construction.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_total_bg, 16);
        sViewsWithIds.put(R.id.tv_title_2, 17);
        sViewsWithIds.put(R.id.tv_month_2, 18);
        sViewsWithIds.put(R.id.tv_total_title, 19);
        sViewsWithIds.put(R.id.tv_ads_total_miles_ratio, 20);
        sViewsWithIds.put(R.id.v_miles_detail, 21);
        sViewsWithIds.put(R.id.view_total_miles_percent, 22);
        sViewsWithIds.put(R.id.tv_total_miles, 23);
        sViewsWithIds.put(R.id.tv_total_city_nca_miles, 24);
        sViewsWithIds.put(R.id.tv_total_high_nca_miles, 25);
        sViewsWithIds.put(R.id.tv_total_lcc_miles, 26);
        sViewsWithIds.put(R.id.tv_title_ads_duration, 27);
        sViewsWithIds.put(R.id.tv_ads_duration_hour, 28);
        sViewsWithIds.put(R.id.tv_ads_duration_unit_hour, 29);
        sViewsWithIds.put(R.id.tv_ads_duration_minute, 30);
        sViewsWithIds.put(R.id.tv_ads_duration_unit_minute, 31);
        sViewsWithIds.put(R.id.tv_title_nca_duration, 32);
        sViewsWithIds.put(R.id.tv_nca_duration_hour, 33);
        sViewsWithIds.put(R.id.tv_nca_duration_unit_hour, 34);
        sViewsWithIds.put(R.id.tv_nca_duration_minute, 35);
        sViewsWithIds.put(R.id.tv_nca_duration_unit_minute, 36);
        sViewsWithIds.put(R.id.view_flag_1, 37);
        sViewsWithIds.put(R.id.tv_title_high_nca_duration, 38);
        sViewsWithIds.put(R.id.tv_high_nca_duration_hour, 39);
        sViewsWithIds.put(R.id.tv_high_nca_duration_unit_hour, 40);
        sViewsWithIds.put(R.id.tv_high_nca_duration_minute, 41);
        sViewsWithIds.put(R.id.tv_high_nca_duration_unit_minute, 42);
        sViewsWithIds.put(R.id.tv_ads_max_des, 43);
        sViewsWithIds.put(R.id.chart_report, 44);
        sViewsWithIds.put(R.id.report_1, 45);
        sViewsWithIds.put(R.id.tv_report_1_number, 46);
        sViewsWithIds.put(R.id.report_2, 47);
        sViewsWithIds.put(R.id.tv_report_2_number, 48);
        sViewsWithIds.put(R.id.report_3, 49);
        sViewsWithIds.put(R.id.tv_report_3_number, 50);
        sViewsWithIds.put(R.id.report_4, 51);
        sViewsWithIds.put(R.id.tv_report_4_number, 52);
        sViewsWithIds.put(R.id.iv_crossing, 53);
        sViewsWithIds.put(R.id.tv_ads_crossing, 54);
        sViewsWithIds.put(R.id.iv_ads_acess_gateway, 55);
        sViewsWithIds.put(R.id.tv_ramp_in_out_count, 56);
        sViewsWithIds.put(R.id.iv_changelane, 57);
        sViewsWithIds.put(R.id.tv_merge_split_count, 58);
        sViewsWithIds.put(R.id.iv_ads_cutin, 59);
        sViewsWithIds.put(R.id.tv_lane_change_count, 60);
        sViewsWithIds.put(R.id.tv_item_avp_title, 61);
        sViewsWithIds.put(R.id.tv_item_avp_count, 62);
        sViewsWithIds.put(R.id.view_park_count_none, 63);
        sViewsWithIds.put(R.id.ll_park_count_ratio, 64);
        sViewsWithIds.put(R.id.item_1, 65);
        sViewsWithIds.put(R.id.item_2, 66);
        sViewsWithIds.put(R.id.item_3, 67);
        sViewsWithIds.put(R.id.item_4, 68);
        sViewsWithIds.put(R.id.item_5, 69);
        sViewsWithIds.put(R.id.tv_avp_count_apa, 70);
        sViewsWithIds.put(R.id.tv_avp_count_rpa, 71);
        sViewsWithIds.put(R.id.tv_avp_count_avp, 72);
        sViewsWithIds.put(R.id.tv_avp_count_epa, 73);
        sViewsWithIds.put(R.id.tv_avp_count_vpd, 74);
        sViewsWithIds.put(R.id.v_parking_in_time, 75);
        sViewsWithIds.put(R.id.v_parking_out_time, 76);
        sViewsWithIds.put(R.id.tv_parking_in_time, 77);
        sViewsWithIds.put(R.id.tv_parking_out_time, 78);
        sViewsWithIds.put(R.id.iv_ads_longest_mileage, 79);
        sViewsWithIds.put(R.id.tv_ads_longest_mileage, 80);
        sViewsWithIds.put(R.id.iv_ads_max_time, 81);
        sViewsWithIds.put(R.id.tv_ads_max_time_hour, 82);
        sViewsWithIds.put(R.id.tv_ads_max_time_unit_hour, 83);
        sViewsWithIds.put(R.id.tv_ads_max_time_minute, 84);
        sViewsWithIds.put(R.id.tv_ads_max_time_unit_minute, 85);
        sViewsWithIds.put(R.id.iv_ads_parking_fast_time, 86);
        sViewsWithIds.put(R.id.tv_ads_parking_fast_time, 87);
        sViewsWithIds.put(R.id.ll_title, 88);
        sViewsWithIds.put(R.id.act_voc_tv_title, 89);
    }
    /**
     * Bit 0x1 is noAdsMileage, 0x2 noSmartDriving, 0x4 vocCount, 0x8 the error layout, 0x10
     * viewModel, 0x20 activity and 0x40 a full rebind; starting at -1 sets every bit until
     * invalidateAll replaces the value.
     */
    public long mDirtyFlags = -1L;
    // views
    public final View mboundView10;
    /**
     * mboundView4 to mboundView11 are the coloured bars: 4 to 6 follow noAdsMileage and 7 to 11
     * follow noSmartDriving in executeBindings.
     */
    public final View mboundView11;
    public final View mboundView4;
    public final View mboundView5;
    public final View mboundView6;
    public final View mboundView7;
    public final View mboundView8;
    public final View mboundView9;
    // listeners
    public final ClickListener mCallback5;
    /**
     * mCallback5 carries source id 1 (back) and mCallback6 source id 2 (share); they are attached
     * to the buttons only when bit 0x40 is set.
     */
    public final ClickListener mCallback6;

    /**
     * Public entry point: mapBindings walks the inflated root once and fills a 90-slot array that
     * the private constructor then casts into typed fields.
     */
    public VehicleActivityAdsReportBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 90, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type at that slot in the layout, or construction fails with a
     * ClassCastException.
     */
    private VehicleActivityAdsReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[13]
            , (ADSReportChartView) bindings[44]
            , (ConstraintLayout) bindings[16]
            , (VehicleLayoutErrorViewBinding) bindings[15]
            , (View) bindings[65]
            , (View) bindings[66]
            , (View) bindings[67]
            , (View) bindings[68]
            , (View) bindings[69]
            , (AppCompatImageView) bindings[2]
            , (LinearLayout) bindings[64]
            , (LinearLayout) bindings[88]
            , (FrameLayout) bindings[0]
            , (HwChart) bindings[45]
            , (HwChart) bindings[47]
            , (HwChart) bindings[49]
            , (HwChart) bindings[51]
            , (ScrollView) bindings[3]
            , (AppCompatTextView) bindings[54]
            , (AppCompatTextView) bindings[28]
            , (AppCompatTextView) bindings[30]
            , (AppCompatTextView) bindings[29]
            , (AppCompatTextView) bindings[80]
            , (AppCompatTextView) bindings[43]
            , (AppCompatTextView) bindings[82]
            , (AppCompatTextView) bindings[84]
            , (AppCompatTextView) bindings[83]
            , (AppCompatTextView) bindings[87]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[70]
            , (AppCompatTextView) bindings[72]
            , (AppCompatTextView) bindings[73]
            , (AppCompatTextView) bindings[71]
            , (AppCompatTextView) bindings[74]
            , (AppCompatTextView) bindings[39]
            , (AppCompatTextView) bindings[41]
            , (AppCompatTextView) bindings[40]
            , (AppCompatTextView) bindings[62]
            , (AppCompatTextView) bindings[60]
            , (AppCompatTextView) bindings[58]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[33]
            , (AppCompatTextView) bindings[35]
            , (AppCompatTextView) bindings[34]
            , (AppCompatTextView) bindings[77]
            , (AppCompatTextView) bindings[78]
            , (AppCompatTextView) bindings[56]
            , (AppCompatTextView) bindings[46]
            , (AppCompatTextView) bindings[48]
            , (AppCompatTextView) bindings[50]
            , (AppCompatTextView) bindings[52]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[24]
            , (AppCompatTextView) bindings[25]
            , (AppCompatTextView) bindings[26]
            , (AppCompatTextView) bindings[23]
            , (View) bindings[1]
            , (View) bindings[63]
            , (HwChart) bindings[22]
            );
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views, so the tags are free for other use.
        this.imageBack.setTag(null);
        this.imageShare.setTag(null);
        // Registers the included binding as a child, so its changes can be reported through
        // onFieldChange under local id 3.
        setContainedBinding(this.errorLayout);
        this.imageIcon.setTag(null);
        // The bar views are not passed to the superclass, so this class keeps its own final
        // references to them.
        this.mboundView10 = (View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (View) bindings[9];
        this.mboundView9.setTag(null);
        this.frameContainer.setTag(null);
        this.scrollContent.setTag(null);
        this.valueText22.setTag(null);
        this.dividerTop.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback5 = new ClickListener(this, 1, 4);
        // Calling invalidateAll last ensures the first executeBindings pass writes listeners,
        // colours and visibility even before any variable is set.
        mCallback6 = new ClickListener(this, 2, 4);
        invalidateAll();
    }

    /**
     * Forces a complete rebind of this layout and the included one.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x40 is part of every mask executeBindings
                // tests, so it alone triggers every write.
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated too, so its own pending pass is not skipped.
        errorLayout.invalidateAll();
        // Only schedules the pass; the view updates happen later in executeBindings.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x8 from the error layout, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so callers waiting for a settled
        // layout include it.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Id 5 is the view model and id 4 the activity, the same ids passed to
        // notifyPropertyChanged in the setters.
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((ADSReportViewModel) variable);
        }
        else if (4 == variableId) {
            setActivity((ADSReportActivity) variable);
        }
        else {
            // An unknown id is ignored and reported as false so the caller knows the variable was
            // not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(ADSReportViewModel ViewModel) {
        // The field is set outside the lock; only the flag update is synchronised, and the view
        // reads happen in executeBindings.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 lands in the 0x51, 0x52, 0x54 and 0x50 masks, so a new view model refreshes
            // every colour, the visibility and the error layout's view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        // The rebind re-reads all three LiveData objects from the new view model and moves their
        // observer registrations to them.
        super.requestRebind();
    }
    @Override
    public final void setActivity(ADSReportActivity Activity) {
        // Like setViewModel, but bit 0x20 only drives the error layout's activity through the 0x60
        // mask.
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included binding is given the same owner so its LiveData observers follow the same
        // lifecycle as this screen's.
        super.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 2 are the LiveData slots used by updateLiveDataRegistration in
        // executeBindings; id 3 is the contained error layout.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoAdsMileageUsMiles((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelNoSmartDriving((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelVocCount((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeErrorLayout((VehicleLayoutErrorViewBinding) object, fieldId);
        }
        // An unknown local id makes no change and returns false, so no rebind follows.
        return false;
    }
    private boolean onChangeViewModelNoAdsMileageUsMiles(MutableLiveData<Boolean> ViewModelNoAdsMileageUsMiles, int fieldId) {
        // Only fieldId 0 marks the value dirty and returns true; any other field id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoSmartDriving(MutableLiveData<Boolean> ViewModelNoSmartDriving, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVocCount(MutableLiveData<Integer> ViewModelVocCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorLayout(VehicleLayoutErrorViewBinding ErrorLayout, int fieldId) {
        // Bit 0x8 is not part of any mask executeBindings tests, so this change only makes
        // hasPendingBindings true; the included layout is still rebound by executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are read and cleared under one lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Both variables are read once into locals, so a setter running during the pass cannot mix
        // old and new objects.
        ADSReportViewModel viewModel = this.viewModel;
        ADSReportActivity activity = this.activity;
        int colorView4;
        int colorView5;
        int colorView6;
        int colorView7;
        int colorView8;
        int colorView9;
        int colorView10;
        int colorView11;
        int errorVisibility;
        int contentVisibility;

        // 0x57 combines the full-rebind bit, the view-model bit and the three LiveData bits; if
        // none is set, no colour or visibility has to be computed.
        if ((dirtyFlags & 0x57L) != 0L) {
            // 0x51 is full rebind, view model or noAdsMileage; only then are the three bars 4 to 6
            // recoloured.
            long noAdsMileageFlags = dirtyFlags & 0x51L;
            if (noAdsMileageFlags != 0L) {
                LiveData<Boolean> viewModelNoAdsMileage;
                if (viewModel != null) {
                    // read viewModel.noAdsMileage
                    viewModelNoAdsMileage = viewModel.dataModel.noAdsMileage;
                } else {
                    viewModelNoAdsMileage = null;
                }
                // Slot 0 now observes this LiveData; passing null drops the old observer, for
                // example after the view model is cleared.
                updateLiveDataRegistration(0, viewModelNoAdsMileage);

                // A null view model, a null LiveData or a null value all unbox to false, so the
                // bars take the colours of the false branch.
                boolean viewModelNoAdsMileageGetValueBoolean = ViewDataBinding.safeUnbox(
                        viewModelNoAdsMileage != null ? viewModelNoAdsMileage.getValue() : null);
                if (noAdsMileageFlags != 0L) {
                    // These bits are only added to the local copy, and none of them falls inside
                    // the masks tested below, so they do not change which views are written.
                    dirtyFlags |= viewModelNoAdsMileageGetValueBoolean ? 71304192L : 35652096L;
                }
                // without mileage all bars fall back to the grey colour
                colorView6 = ViewDataBinding.getColorFromResource(mboundView6,
                        viewModelNoAdsMileageGetValueBoolean
                                ? com.elvatra.ads.mobileapp.common.R.color.common_color_1A2D4980
                                : com.elvatra.ads.mobileapp.common.R.color.common_color_FF1C9CFB);
                // Each bar gets a colour resolved against its own view; true gives all three bars
                // the same colour, false gives each bar its own.
                colorView4 = viewModelNoAdsMileageGetValueBoolean
                        ? ViewDataBinding.getColorFromResource(mboundView4,
                                com.elvatra.ads.mobileapp.common.R.color.common_color_1A2D4980)
                        : ViewDataBinding.getColorFromResource(mboundView4,
                                com.elvatra.ads.mobileapp.common.R.color.common_blue_main);
                colorView5 = ViewDataBinding.getColorFromResource(mboundView5,
                        viewModelNoAdsMileageGetValueBoolean
                                ? com.elvatra.ads.mobileapp.common.R.color.common_color_1A2D4980
                                : com.elvatra.ads.mobileapp.common.R.color.common_color_FF00BFFF);
            } else {
                // These zeros are never applied, because the setBackground calls for these bars
                // run under the same 0x51 mask.
                colorView6 = 0;
                colorView4 = 0;
                colorView5 = 0;
            }

            // Same pattern for bars 7 to 11, driven by noSmartDriving through mask 0x52 and
            // LiveData slot 1.
            long noSmartDrivingFlags = dirtyFlags & 0x52L;
            if (noSmartDrivingFlags != 0L) {
                LiveData<Boolean> viewModelNoSmartDriving;
                if (viewModel != null) {
                    // read viewModel.noSmartDriving
                    viewModelNoSmartDriving = viewModel.dataModel.noSmartDriving;
                } else {
                    viewModelNoSmartDriving = null;
                }
                // Slot 1 observes noSmartDriving, which onFieldChange maps to bit 0x2.
                updateLiveDataRegistration(1, viewModelNoSmartDriving);

                boolean viewModelNoSmartDrivingGetValueBoolean = ViewDataBinding.safeUnbox(
                        viewModelNoSmartDriving != null ? viewModelNoSmartDriving.getValue() : null);
                if (noSmartDrivingFlags != 0L) {
                    dirtyFlags |= viewModelNoSmartDrivingGetValueBoolean ? 17125376L : 8562688L;
                }
                // When noSmartDriving is true the five bars share one colour; when it is false
                // each bar keeps its own colour.
                colorView11 = ViewDataBinding.getColorFromResource(mboundView11,
                        viewModelNoSmartDrivingGetValueBoolean
                                ? com.elvatra.ads.mobileapp.common.R.color.common_color_1A2D4980
                                : com.elvatra.ads.mobileapp.common.R.color.common_color_FF4FE68A);
                colorView10 = ViewDataBinding.getColorFromResource(mboundView10,
                        viewModelNoSmartDrivingGetValueBoolean
                                ? com.elvatra.ads.mobileapp.common.R.color.common_color_1A2D4980
                                : com.elvatra.ads.mobileapp.common.R.color.common_color_FF1AE7E6);
                colorView8 = viewModelNoSmartDrivingGetValueBoolean
                        ? ViewDataBinding.getColorFromResource(mboundView8,
                                com.elvatra.ads.mobileapp.common.R.color.common_color_1A2D4980)
                        : ViewDataBinding.getColorFromResource(mboundView8,
                                com.elvatra.ads.mobileapp.common.R.color.common_color_FF616CFF);
                colorView9 = ViewDataBinding.getColorFromResource(mboundView9,
                        viewModelNoSmartDrivingGetValueBoolean
                                ? com.elvatra.ads.mobileapp.common.R.color.common_color_1A2D4980
                                : com.elvatra.ads.mobileapp.common.R.color.common_color_FF00B9FF);
                colorView7 = ViewDataBinding.getColorFromResource(mboundView7,
                        viewModelNoSmartDrivingGetValueBoolean
                                ? com.elvatra.ads.mobileapp.common.R.color.common_color_1A2D4980
                                : com.elvatra.ads.mobileapp.common.R.color.common_color_FF0D5EFF);
            } else {
                colorView8 = 0;
                colorView9 = 0;
                colorView7 = 0;
                colorView11 = 0;
                colorView10 = 0;
            }

            // 0x54 is full rebind, view model or vocCount, and it decides whether the report or
            // the error layout is shown.
            long vocCountFlags = dirtyFlags & 0x54L;
            if (vocCountFlags != 0L) {
                LiveData<Integer> viewModelVocCount;
                if (viewModel != null) {
                    // read viewModel.vocCount
                    viewModelVocCount = viewModel.dataModel.vocCount;
                } else {
                    viewModelVocCount = null;
                }
                // Slot 2 observes vocCount, which onFieldChange maps to bit 0x4.
                updateLiveDataRegistration(2, viewModelVocCount);

                // A missing view model or value unboxes to 0, which is not 3, so the error layout
                // is shown.
                int viewModelVocCountGetValueInt = ViewDataBinding.safeUnbox(
                        viewModelVocCount != null ? viewModelVocCount.getValue() : null);
                // state 3 shows the report, any other state shows the error layout
                boolean showErrorLayout = viewModelVocCountGetValueInt != 3;
                // The two flags are always opposite, so exactly one of the error layout and the
                // report content is visible.
                boolean showReport = viewModelVocCountGetValueInt == 3;
                if (vocCountFlags != 0L) {
                    dirtyFlags |= showErrorLayout ? 1048576L : 524288L;
                }
                if ((dirtyFlags & 0x54L) != 0L) {
                    dirtyFlags |= showReport ? 256L : 128L;
                }
                // For example vocCount 3 gives error GONE and content VISIBLE; vocCount 0, 2 or
                // null gives error VISIBLE and content GONE.
                errorVisibility = showErrorLayout ? View.VISIBLE : View.GONE;
                contentVisibility = showReport ? View.VISIBLE : View.GONE;
            } else {
                // Unused placeholders; the visibility writes below are guarded by the same 0x54
                // mask.
                errorVisibility = 0;
                contentVisibility = 0;
            }
        } else {
            // No relevant bit is set, so every guarded write below is skipped and these zeros are
            // never applied.
            colorView8 = 0;
            colorView9 = 0;
            colorView6 = 0;
            colorView7 = 0;
            colorView11 = 0;
            colorView4 = 0;
            colorView5 = 0;
            errorVisibility = 0;
            contentVisibility = 0;
            colorView10 = 0;
        }
        // 0x60 is the activity bit or the full-rebind bit.
        long activityFlags = dirtyFlags & 0x60L;
        // Listeners are attached only on a full rebind, because the callbacks are final and never
        // change.
        if ((dirtyFlags & 0x40L) != 0L) {
            this.imageBack.setOnClickListener(mCallback5);
            this.imageShare.setOnClickListener(mCallback6);
        }
        // The share button, icon, scroll content, divider and the view in slot 14 all follow
        // contentVisibility; only the error layout root takes the opposite value.
        if ((dirtyFlags & 0x54L) != 0L) {
            this.imageShare.setVisibility(contentVisibility);
            this.errorLayout.getRoot().setVisibility(errorVisibility);
            this.imageIcon.setVisibility(contentVisibility);
            this.scrollContent.setVisibility(contentVisibility);
            this.valueText22.setVisibility(contentVisibility);
            this.dividerTop.setVisibility(contentVisibility);
        }
        // The included layout is given the activity so its own bindings can use it.
        if (activityFlags != 0L) {
            this.errorLayout.setReportActivity(activity);
        }
        // 0x50 is view model or full rebind; a change to one LiveData value alone does not resend
        // the view model.
        if ((dirtyFlags & 0x50L) != 0L) {
            this.errorLayout.setReportViewModel(viewModel);
        }
        // The five noSmartDriving bars are recoloured together, each from the colour computed
        // under the same mask.
        if ((dirtyFlags & 0x52L) != 0L) {
            ViewBindingAdapter.setBackground(this.mboundView10, Converters.convertColorToDrawable(colorView10));
            ViewBindingAdapter.setBackground(this.mboundView11, Converters.convertColorToDrawable(colorView11));
            ViewBindingAdapter.setBackground(this.mboundView7, Converters.convertColorToDrawable(colorView7));
            ViewBindingAdapter.setBackground(this.mboundView8, Converters.convertColorToDrawable(colorView8));
            ViewBindingAdapter.setBackground(this.mboundView9, Converters.convertColorToDrawable(colorView9));
        }
        // The three noAdsMileage bars are recoloured together, each from the colour computed under
        // the same mask.
        if ((dirtyFlags & 0x51L) != 0L) {
            ViewBindingAdapter.setBackground(this.mboundView4, Converters.convertColorToDrawable(colorView4));
            ViewBindingAdapter.setBackground(this.mboundView5, Converters.convertColorToDrawable(colorView5));
            ViewBindingAdapter.setBackground(this.mboundView6, Converters.convertColorToDrawable(colorView6));
        }
        // Runs the included binding's pending work last, after it has received the activity, view
        // model and visibility for this pass.
        executeBindingsOn(errorLayout);
    }
    // Listener Stub Implementations
    // 1: back button, 2: share button
    @Override
    public final void onClick(int sourceId) {
        // Source ids 1 and 2 come from mCallback5 and mCallback6; any other id does nothing.
        switch (sourceId) {
        case  1:
            {
                // The back action uses the BaseActivity behaviour, and a null activity before
                // setActivity makes the click do nothing.
                BaseActivity activity = this.activity;
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
            break;
        case  2:
            {
                ADSReportActivity activity = this.activity;
                if (activity != null) {
                    // When AppUtils2.isFastClick(500L) returns true, the click only logs under the
                    // activity's tag at level 'I' and opens nothing.
                    if (AppUtils2.isFastClick(500L)) {
                        String message = AppLogger.buildMessage("share report frequently");
                        AppLogger.log(activity.tag, message, 'I');
                    } else {
                        // The report is read from the activity's own view model rather than from
                        // the viewModel variable bound here.
                        ReportRespBo report = activity.reportViewModel.dataModel.report.getValue();
                        // The share dialog opens only when a report value exists and its
                        // isDataValid() returns false; otherwise the click does nothing.
                        if (report != null && !report.isDataValid()) {
                            com.google.android.material.sidesheet.ResultDispatcher shareAction =
                                    new com.google.android.material.sidesheet.ResultDispatcher(activity, 16);
                            ShareCallback shareCallback = new ShareCallback();
                            // The dialog uses the common share layout, and its callbacks are
                            // combined in a MultiCallbackAdapter from the share action and a new
                            // ShareCallback.
                            AdsDialogs.show(activity, com.elvatra.ads.mobileapp.common.R.layout.common_dialog_share,
                                    new MultiCallbackAdapter(shareAction, shareCallback, 25));
                        }
                    }
                }
            }
            break;
    }
}
}
