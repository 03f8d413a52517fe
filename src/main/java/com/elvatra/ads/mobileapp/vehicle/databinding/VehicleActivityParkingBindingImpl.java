/*
 * Connects the parking screen's views to a ParkingRightViewModel and a ParkingActivity. Setters
 * and LiveData change callbacks record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, reads the free-info LiveData, maps its status
 * to visibilities and texts, and attaches the fourteen click listeners on a full rebind. Each
 * listener calls back into onClick with its own source id, which dispatches to the activity as it
 * is at tap time. The free-info LiveData is observed in slot 0 and hasFreeInfo in slot 1, matching
 * the two cases of onFieldChange.
 */
package com.elvatra.ads.mobileapp.vehicle.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;

import com.huawei.business.remotecontrol.protect.ProtectPredicate;
import com.elvatra.ads.mobileapp.common.base.MainLiveData;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.vehicle.R;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.ParkingRightFreeInfoRespBo;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities.ParkingActivity;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.viewmodel.ParkingRightViewModel;

import app.dialog.AdsDialogs;

import listener.ClickListener;

import java.util.Arrays;
import java.util.stream.Collectors;

import synetec.listeners.ParkingPhoneDialogCallback;
import synetec.listeners.ParkingKeyboardCallback;

import handler.ActionHandler;

/**
 * Implements ActionHandler so each ClickListener can route its tap back into onClick.
 */
public class VehicleActivityParkingBindingImpl extends VehicleActivityParkingBinding implements ActionHandler {

    /**
     * Maps layout view ids to their slot in the bindings array; mapBindings uses it to fill slots
     * 26 to 59, so any new slot must stay below the array size of 60 passed in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.network_error, 26);
        sViewsWithIds.put(R.id.err_loading, 27);
        sViewsWithIds.put(R.id.act_parking_tv_title, 28);
        sViewsWithIds.put(R.id.sv_parking, 29);
        sViewsWithIds.put(R.id.vehicle_parking_right_card_bg, 30);
        sViewsWithIds.put(R.id.act_parking_right_list, 31);
        sViewsWithIds.put(R.id.vehicle_ai_parking_tv_title, 32);
        sViewsWithIds.put(R.id.vehicle_guard_safe_tv_title, 33);
        sViewsWithIds.put(R.id.vehicle_taxi_tv_title, 34);
        sViewsWithIds.put(R.id.vehicle_meical_tv_title, 35);
        sViewsWithIds.put(R.id.act_parking_tv_content_title, 36);
        sViewsWithIds.put(R.id.act_parking_iv_attention, 37);
        sViewsWithIds.put(R.id.act_parking_tv_attention_title, 38);
        sViewsWithIds.put(R.id.act_parking_iv_info_title, 39);
        sViewsWithIds.put(R.id.vehicle_parking_right_info_tv_plate_title, 40);
        sViewsWithIds.put(R.id.vehicle_parking_right_info_tv_vin_title, 41);
        sViewsWithIds.put(R.id.vehicle_parking_right_info_tv_guard_time_title, 42);
        sViewsWithIds.put(R.id.vehicle_parking_right_input_info_tv_plate_title, 43);
        sViewsWithIds.put(R.id.vcehicle_ll_license_plate, 44);
        sViewsWithIds.put(R.id.vehicle_parking_right_input_info_tv_error_message, 45);
        sViewsWithIds.put(R.id.vehicle_parking_right_input_info_tv_phone_title, 46);
        sViewsWithIds.put(R.id.vehicle_parking_right_input_info_vin_title, 47);
        sViewsWithIds.put(R.id.act_parking_iv_contact_title, 48);
        sViewsWithIds.put(R.id.act_parking_tv_contact_title, 49);
        sViewsWithIds.put(R.id.act_parking_contact_list, 50);
        sViewsWithIds.put(R.id.act_parking_iv_contact_us, 51);
        sViewsWithIds.put(R.id.act_parking_tv_contact_us_title, 52);
        sViewsWithIds.put(R.id.act_parking_tv_contact_us, 53);
        sViewsWithIds.put(R.id.act_parking_iv_wechat_helper, 54);
        sViewsWithIds.put(R.id.act_parking_tv_wechat_helper_title, 55);
        sViewsWithIds.put(R.id.act_parking_tv_wechat_helper, 56);
        sViewsWithIds.put(R.id.act_parking_iv_wechat_qrcode, 57);
        sViewsWithIds.put(R.id.act_save_img_notice_tv, 58);
        sViewsWithIds.put(R.id.act_parking_tv_law_check, 59);
    }
    // bit 0: free info data, bit 1: hasFreeInfo data, bit 2: view model, bit 3: activity, bit 4: listeners
    public long mDirtyFlags = -1L;
    // listeners
    public final ClickListener mCallback3;
    /**
     * Each listener carries its own source id, which selects a case in onClick;
     * renumbering one requires moving its case too.
     */
    public final ClickListener mCallback11;
    /**
     * The same holds for the rest: the id given to each listener must stay in step with its case
     * in onClick and with the view it is attached to in executeBindings.
     */
    public final ClickListener mCallback7;
    public final ClickListener mCallback4;
    public final ClickListener mCallback12;
    public final ClickListener mCallback8;
    public final ClickListener mCallback5;
    public final ClickListener mCallback13;
    public final ClickListener mCallback9;
    public final ClickListener mCallback1;
    public final ClickListener mCallback6;
    public final ClickListener mCallback14;
    public final ClickListener mCallback10;
    public final ClickListener mCallback2;

    /**
     * mapBindings walks the root view once and returns the 60-slot array that the private
     * constructor casts into typed fields.
     */
    public VehicleActivityParkingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 60, null, sViewsWithIds));
    }
    /**
     * Each cast assumes the view in that slot has the declared class; a layout change that alters
     * a view's class fails here with a ClassCastException during inflation.
     */
    private VehicleActivityParkingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[10]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[39]
            , (AppCompatImageView) bindings[22]
            , (ConstraintLayout) bindings[24]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[36]
            , (TextView) bindings[25]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[59]
            , (AppCompatTextView) bindings[23]
            , (LinearLayout) bindings[26]
            , (ScrollView) bindings[29]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatImageView) bindings[20]
            , (AppCompatTextView) bindings[45]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[19]
            , (AppCompatTextView) bindings[21]
            );
        // Clears the binding tags that mapBindings read, leaving these views' tags null.
        this.actParkingLayoutTop.setTag(null);
        this.actParkingLayoutStatus.setTag(null);
        this.actParkingIvBack.setTag(null);
        this.actParkingIvErrLoading.setTag(null);
        this.actParkingLayoutLicensePlate.setTag(null);
        this.actParkingTvTitle.setTag(null);
        this.actParkingTvLawCheck.setTag(null);
        this.actParkingTvAttentionTitle.setTag(null);
        this.actParkingTvClaimResult.setTag(null);
        this.actParkingTvStatusTitle.setTag(null);
        this.actParkingTvDetail.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.vehicleParkingRightInfoTvDate.setTag(null);
        this.vehicleParkingRightInfoTvPlate.setTag(null);
        this.vehicleParkingRightInfoTvVin.setTag(null);
        this.vehicleParkingRightContactBtnWechat.setTag(null);
        this.vehicleParkingRightInputInfoTvOption0.setTag(null);
        this.vehicleParkingRightInputInfoTvOption1.setTag(null);
        this.vehicleParkingRightInputInfoTvOption2.setTag(null);
        this.vehicleParkingRightInputInfoTvOption3.setTag(null);
        this.vehicleParkingRightInputInfoTvOption4.setTag(null);
        this.vehicleParkingRightInputInfoTvOption5.setTag(null);
        this.vehicleParkingRightInputInfoTvOption6.setTag(null);
        this.vehicleParkingRightInputInfoTvOption7.setTag(null);
        this.vehicleParkingRightContactBtn.setTag(null);
        this.vehicleParkingRightInputInfoTvVin.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback3 = new ClickListener(this, 3, 4);
        // All fourteen listeners are built once here and reused; executeBindings attaches them
        // only when bit 4 is set.
        mCallback11 = new ClickListener(this, 11, 4);
        mCallback7 = new ClickListener(this, 7, 4);
        mCallback4 = new ClickListener(this, 4, 4);
        mCallback12 = new ClickListener(this, 12, 4);
        mCallback8 = new ClickListener(this, 8, 4);
        mCallback5 = new ClickListener(this, 5, 4);
        mCallback13 = new ClickListener(this, 13, 4);
        mCallback9 = new ClickListener(this, 9, 4);
        mCallback1 = new ClickListener(this, 1, 4);
        mCallback6 = new ClickListener(this, 6, 4);
        mCallback14 = new ClickListener(this, 14, 4);
        mCallback10 = new ClickListener(this, 10, 4);
        mCallback2 = new ClickListener(this, 2, 4);
        // Schedules the first binding pass; no view shows model data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((ParkingRightViewModel) variable);
        }
        else if (4 == variableId) {
            setActivity((ParkingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 2 (0x4) falls inside both the 0x15 and 0x17 masks, so the next pass calls
     * getFreeInfoLiveData on the new model and moves the slot-0 observer to it.
     */
    public final void setViewModel(ParkingRightViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 3 (0x8) matches none of the masks executeBindings tests, so the pass changes no view;
     * the new activity takes effect because onClick reads mActivity on each tap.
     */
    public final void setActivity(ParkingActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFreeInfoLiveData((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelHasFreeInfo((MainLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0; any other id is reported as no change.
     */
    private boolean onChangeViewModelFreeInfoLiveData(LiveData ViewModelFreeInfoLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1, which is inside the 0x17 mask but not 0x15, so the next pass updates only the
     * license plate layout's visibility.
     */
    private boolean onChangeViewModelHasFreeInfo(MainLiveData ViewModelHasFreeInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock before anything is read, so a change
        // that arrives during the pass sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ParkingRightViewModel viewModel = mViewModel;
        int claimedVisibility;
        boolean noStatus;
        int pendingVisibility;
        String date;
        String licensePlateFormat;
        int statusVisibility;
        int noStatusVisibility;
        String vin;
        // 0x17 covers bits 0, 1, 2 and 4. The block runs even when only hasFreeInfo changed,
        // because the status it computes decides whether hasFreeInfo matters.
        if ((dirtyFlags & 0x17L) != 0L) {
            LiveData viewModelFreeInfoLiveData;
            if (viewModel != null) {
                viewModelFreeInfoLiveData = viewModel.getFreeInfoLiveData();
            } else {
                viewModelFreeInfoLiveData = null;
            }
            // Re-registering on each pass moves the slot-0 observer to whatever LiveData the
            // current model returns; passing null drops the observation.
            updateLiveDataRegistration(0, viewModelFreeInfoLiveData);
            ParkingRightFreeInfoRespBo freeInfo;
            if (viewModelFreeInfoLiveData != null) {
                freeInfo = (ParkingRightFreeInfoRespBo) viewModelFreeInfoLiveData.getValue();
            } else {
                freeInfo = null;
            }
            // 0x15 leaves out bit 1, so a change to hasFreeInfo alone still computes the status
            // but leaves the texts and status visibilities as they are.
            long infoDirty = dirtyFlags & 0x15L;
            if (infoDirty != 0L && freeInfo != null) {
                date = freeInfo.getDate();
                vin = freeInfo.getVin();
                licensePlateFormat = freeInfo.getLicensePlateFormat();
            } else {
                date = null;
                vin = null;
                licensePlateFormat = null;
            }
            int status;
            if (freeInfo != null) {
                status = freeInfo.getStatus();
            } else {
                // A missing free-info object is treated as status 0, which selects the no-status
                // layout.
                status = 0;
            }
            // For status 1, pending is VISIBLE, claimed is GONE, the status views are VISIBLE and
            // the no-status views are GONE. Status 2 swaps pending and claimed, and status 0 hides
            // all three while showing the no-status views.
            if (infoDirty != 0L) {
                boolean statusClaimed = status == 2;
                boolean statusPending = status == 1;
                boolean statusSet = status > 0;
                if (infoDirty != 0L) {
                    dirtyFlags |= statusClaimed ? 65536L : 32768L;
                }
                if ((dirtyFlags & 0x15L) != 0L) {
                    dirtyFlags |= statusPending ? 64L : 32L;
                }
                if ((dirtyFlags & 0x15L) != 0L) {
                    dirtyFlags |= statusSet ? 256L : 128L;
                }
                claimedVisibility = statusClaimed ? View.VISIBLE : View.GONE;
                pendingVisibility = statusPending ? View.VISIBLE : View.GONE;
                statusVisibility = statusSet ? View.VISIBLE : View.GONE;
            } else {
                claimedVisibility = 0;
                pendingVisibility = 0;
                statusVisibility = 0;
            }
            // This is computed even when infoDirty is 0, because the license plate visibility
            // below depends on it.
            noStatus = status == 0;
            if ((dirtyFlags & 0x15L) != 0L) {
                dirtyFlags |= noStatus ? 1024L : 512L;
            }
            // Because the enclosing block already requires a 0x17 bit, this sets 0x1000 exactly
            // when the status is 0. With a status above 0 the bit stays clear, so the slot-1
            // registration is left unchanged.
            if ((dirtyFlags & 0x17L) != 0L) {
                if (noStatus) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x15L) != 0L) {
                noStatusVisibility = noStatus ? View.VISIBLE : View.GONE;
            } else {
                noStatusVisibility = 0;
            }
        } else {
            noStatus = false;
            claimedVisibility = 0;
            pendingVisibility = 0;
            date = null;
            vin = null;
            licensePlateFormat = null;
            statusVisibility = 0;
            noStatusVisibility = 0;
        }
        boolean safeUnboxViewModelHasFreeInfo;
        // hasFreeInfo is only observed while the status is 0
        if ((0x1000L & dirtyFlags) != 0L) {
            LiveData viewModelHasFreeInfo;
            if (viewModel != null) {
                viewModelHasFreeInfo = viewModel.hasFreeInfo;
            } else {
                viewModelHasFreeInfo = null;
            }
            updateLiveDataRegistration(1, viewModelHasFreeInfo);
            // safeUnbox turns a null LiveData or a null value into false, which leaves the plate
            // layout GONE.
            safeUnboxViewModelHasFreeInfo = ViewDataBinding.safeUnbox(
                    viewModelHasFreeInfo != null ? (Boolean) viewModelHasFreeInfo.getValue() : null);
        } else {
            safeUnboxViewModelHasFreeInfo = false;
        }
        long bindDirty = dirtyFlags & 0x17L;
        int licensePlateVisibility;
        if (bindDirty != 0L) {
            // When a status is present the flag is forced to false, so for status 1 or 2 the plate
            // layout is GONE whatever hasFreeInfo holds.
            if (!noStatus) {
                safeUnboxViewModelHasFreeInfo = false;
            }
            if (bindDirty != 0L) {
                dirtyFlags |= safeUnboxViewModelHasFreeInfo ? 16384L : 8192L;
            }
            licensePlateVisibility = safeUnboxViewModelHasFreeInfo ? View.VISIBLE : View.GONE;
        } else {
            licensePlateVisibility = 0;
        }
        // Applied only when bit 0, 2 or 4 is dirty. Otherwise the visibilities hold their default
        // of 0, which is View.VISIBLE and would wrongly show every view.
        if ((dirtyFlags & 0x15L) != 0L) {
            this.actParkingLayoutTop.setVisibility(statusVisibility);
            this.actParkingLayoutStatus.setVisibility(noStatusVisibility);
            this.actParkingTvTitle.setVisibility(noStatusVisibility);
            this.actParkingTvAttentionTitle.setVisibility(pendingVisibility);
            this.actParkingTvClaimResult.setVisibility(claimedVisibility);
            this.actParkingTvStatusTitle.setVisibility(statusVisibility);
            TextViewBindingAdapter.setText(this.vehicleParkingRightInfoTvDate, date);
            TextViewBindingAdapter.setText(this.vehicleParkingRightInfoTvPlate, licensePlateFormat);
            TextViewBindingAdapter.setText(this.vehicleParkingRightInfoTvVin, vin);
            // The input section's VIN view shows the same value as the info section.
            TextViewBindingAdapter.setText(this.vehicleParkingRightInputInfoTvVin, vin);
        }
        // Listeners are attached only when bit 4 is set, which invalidateAll does; the same
        // listener objects stay in use for the binding's whole life.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.actParkingIvBack.setOnClickListener(mCallback1);
            this.actParkingIvErrLoading.setOnClickListener(mCallback12);
            this.actParkingTvLawCheck.setOnClickListener(mCallback14);
            this.actParkingTvDetail.setOnClickListener(mCallback13);
            this.vehicleParkingRightContactBtnWechat.setOnClickListener(mCallback11);
            this.vehicleParkingRightInputInfoTvOption0.setOnClickListener(mCallback2);
            this.vehicleParkingRightInputInfoTvOption1.setOnClickListener(mCallback3);
            this.vehicleParkingRightInputInfoTvOption2.setOnClickListener(mCallback4);
            this.vehicleParkingRightInputInfoTvOption3.setOnClickListener(mCallback5);
            this.vehicleParkingRightInputInfoTvOption4.setOnClickListener(mCallback6);
            this.vehicleParkingRightInputInfoTvOption5.setOnClickListener(mCallback7);
            this.vehicleParkingRightInputInfoTvOption6.setOnClickListener(mCallback8);
            this.vehicleParkingRightInputInfoTvOption7.setOnClickListener(mCallback9);
            this.vehicleParkingRightContactBtn.setOnClickListener(mCallback10);
        }
        // Uses 0x17 so that a change to hasFreeInfo alone (bit 1) still refreshes this one view.
        if ((dirtyFlags & 0x17L) != 0L) {
            this.actParkingLayoutLicensePlate.setVisibility(licensePlateVisibility);
        }
    }
    // callbacks
    @Override
    public final void onClick(int sourceId) {
        // The activity is read at tap time, and each case does nothing when it is null, so taps
        // before setActivity are ignored.
        ParkingActivity activity = mActivity;
        switch(sourceId) {
            case 1: {
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            // Cases 2 to 9 pass sourceId minus 2, which gives plate indices 0 to 7.
            case 2: {
                if (activity != null) {
                    activity.selectPlateIndex(0);
                }
                break;
            }
            case 3: {
                if (activity != null) {
                    activity.selectPlateIndex(1);
                }
                break;
            }
            case 4: {
                if (activity != null) {
                    activity.selectPlateIndex(2);
                }
                break;
            }
            case 5: {
                if (activity != null) {
                    activity.selectPlateIndex(3);
                }
                break;
            }
            case 6: {
                if (activity != null) {
                    activity.selectPlateIndex(4);
                }
                break;
            }
            case 7: {
                if (activity != null) {
                    activity.selectPlateIndex(5);
                }
                break;
            }
            case 8: {
                if (activity != null) {
                    activity.selectPlateIndex(6);
                }
                break;
            }
            case 9: {
                if (activity != null) {
                    activity.selectPlateIndex(7);
                }
                break;
            }
            // Ids 10 and 11 both toggle phone visibility, so both contact buttons have the same
            // effect.
            case 10: {
                if (activity != null) {
                    activity.togglePhoneVisibility();
                }
                break;
            }
            case 11: {
                if (activity != null) {
                    activity.togglePhoneVisibility();
                }
                break;
            }
            // Ids 12 and 13 both open the make-phone-call dialog, with the number read from a
            // string resource through the tapped view's resources.
            case 12: {
                if (activity != null) {
                    String phoneNumber = this.actParkingIvErrLoading.getResources()
                            .getString(R.string.vehicle_parking_right_contact_phone_number);
                    AdsDialogs.show(activity, R.layout.vehicle_dialog_make_phone_call,
                            new ParkingPhoneDialogCallback(activity, phoneNumber));
                }
                break;
            }
            case 13: {
                if (activity != null) {
                    String phoneNumber = this.actParkingTvDetail.getResources()
                            .getString(R.string.vehicle_parking_right_contact_phone_number);
                    AdsDialogs.show(activity, R.layout.vehicle_dialog_make_phone_call,
                            new ParkingPhoneDialogCallback(activity, phoneNumber));
                }
                break;
            }
            // The checks run in a fixed order and stop at the first failure, each with its own
            // toast. validationResult[0] false gives the incomplete-plate toast, and [1] or [2]
            // true gives the plate-error toast. A missing view model, free info or VIN gives the
            // unknown-error toast, and an empty phone number gives the no-phone toast.
            // validationResult must be non-null with at least three entries.
            case 14: {
                if (activity != null) {
                    boolean[] plateChecks = activity.validationResult;
                    if (plateChecks[0]) {
                        if (!plateChecks[1] && !plateChecks[2]) {
                            ParkingRightViewModel viewModel = activity.viewModel;
                            // && evaluates left to right, so the value is cast and its VIN read
                            // only after both null checks pass.
                            if (viewModel != null && viewModel.getFreeInfoLiveData().getValue() != null
                                    && !TextUtils.isEmpty(((ParkingRightFreeInfoRespBo) activity.viewModel
                                    .getFreeInfoLiveData().getValue()).getVin())) {
                                if (TextUtils.isEmpty(activity.phoneNumber)) {
                                    AppUtils2.showToast(R.string.vehicle_parking_right_no_user_phone_error);
                                    break;
                                }
                                DialogFragment claimDialog = activity.confirmDialog;
                                // a claim dialog is already showing
                                if (claimDialog != null && claimDialog.getDialog() != null) {
                                    break;
                                }
                                // Joins the plate characters that pass ProtectPredicate(6) into
                                // one string and stores it on the activity before the dialog is
                                // shown.
                                activity.cachedPrefix = Arrays.stream(activity.plateChars)
                                        .filter(new ProtectPredicate(6))
                                        .collect(Collectors.joining());
                                // Keeping the returned dialog in confirmDialog is what lets the
                                // check above block a second dialog when the button is tapped
                                // again.
                                activity.confirmDialog = AdsDialogs.show(activity,
                                        R.layout.vehicle_dialog_parking_right_claim_submit,
                                        new ParkingKeyboardCallback(activity, 3));
                                break;
                            }
                            AppUtils2.showToast(R.string.vehicle_parking_right_claim_unknow_error);
                            break;
                        }
                        AppUtils2.showToast(R.string.vehicle_parking_right_license_plate_error);
                        break;
                    }
                    AppUtils2.showToast(R.string.vehicle_parking_right_license_plate_complete_error);
                }
                break;
            }
            // Source ids with no case are ignored.
            default:
                break;
        }
    }
}
