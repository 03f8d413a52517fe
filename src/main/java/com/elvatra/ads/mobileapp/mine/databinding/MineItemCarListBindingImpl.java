/*
 * Fills a car list row from a CarBo: brand, plate number, model text, validity label and expiry
 * date, with each visibility derived from isPermanent, expiredTime and isUnknownVehicleName.
 * setCarBo and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the lock, computes every value and writes all five text views
 * in one pass. Only bits 0x1 (carBo replaced) and 0x2 (full invalidate) come from outside. The
 * higher bits are set on the local copy during a pass and record which branch each condition took.
 */
package com.elvatra.ads.mobileapp.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvatra.ads.mobileapp.common.bean.bo.CarBo;
import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;
import com.elvatra.ads.mobileapp.common.utils.TimeFormatUtil;
import com.elvatra.ads.mobileapp.mine.R;

import java.util.Date;

public class MineItemCarListBindingImpl extends MineItemCarListBinding  {

    /**
     * Maps the view with id iv_mine_car_item_model to slot 6 of the seven-slot array that
     * mapBindings fills; slots 0 to 5 are the root and the five text views cast in the private
     * constructor below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_mine_car_item_model, 6);
    }
    /**
     * Pending-change bits, guarded by this: 0x1 means carBo was replaced, 0x2 means everything
     * must be rebound, and zero means no work is pending.
     */
    public long mDirtyFlags;

    public MineItemCarListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the views by slot, so the private
        // constructor can cast them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private MineItemCarListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[5]);
        // Clears the tags that marked the views for mapping, then tags the root with this binding;
        // invalidateAll comes last so the first pass runs with every view field assigned.
        this.rootLayout.setTag(null);
        this.etMineCarItemBrand.setTag(null);
        this.etMineCarItemPlateNumber.setTag(null);
        this.etMineCarItemValidity.setTag(null);
        this.etMineCarItemDate.setTag(null);
        this.etMineCarItemModel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public MineItemCarListBindingImpl(Object bindingComponent, View root, ConstraintLayout layout,
            AppCompatTextView etMineCarItemBrand, AppCompatTextView etMineCarItemPlateNumber,
            AppCompatTextView etMineCarItemValidity, AppCompatTextView etMineCarItemDate,
            AppCompatTextView etMineCarItemModel) {
        super(bindingComponent, root, layout, etMineCarItemBrand, etMineCarItemPlateNumber, etMineCarItemValidity,
                etMineCarItemDate, etMineCarItemModel);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them: 0x2 alone already falls inside the
                // 0x3 mask that every step checks, so the next pass recomputes all views.
                mDirtyFlags = 0x2L;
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
        // 3 is the id of the carBo variable; any other id returns false, telling the caller this
        // layout has no such variable.
        if (3 == variableId) {
            setCarBo((CarBo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setCarBo(CarBo CarBo) {
        this.mCarBo = CarBo;
        synchronized(this) {
            // The carBo bit is set before the rebind is requested, so the scheduled
            // executeBindings sees the new object.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // CarBo is read through plain getters and is never registered as observable, so no field
        // change can dirty this binding.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset under the lock: a setCarBo that races with this pass sets a fresh bit
        // and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CarBo carBo = mCarBo;
        long carBoDirty = dirtyFlags & 0x3L;
        Integer isPermanent = null;
        Long expiredTime;
        boolean isPermanentNull;
        long expiredTimeValue;
        boolean isPermanentZero;
        String validityText;
        String expiredDate;
        String vehicleName;
        int vehicleNameVisibility;
        String modelText;
        String licensePlateNumber;
        if (carBoDirty != 0) {
            boolean unknownVehicleName;
            String vehicleCardName;
            // A null carBo yields null texts and a known vehicle name, while isPermanent stays
            // null.
            if (carBo != null) {
                // read carBo.isPermanent
                isPermanent = carBo.getIsPermanent();
                // read carBo.licensePlateNumber
                licensePlateNumber = carBo.getLicensePlateNumber();
                // read carBo.vehicleName
                vehicleName = carBo.getVehicleName();
                // read carBo.expiredTime
                expiredTime = carBo.getExpiredTime();
                // read carBo.isUnknownVehicleName
                unknownVehicleName = carBo.isUnknownVehicleName();
                // read carBo.vehicleCardName
                vehicleCardName = carBo.getVehicleCardName();
            } else {
                vehicleCardName = null;
                licensePlateNumber = null;
                vehicleName = null;
                expiredTime = null;
                unknownVehicleName = false;
            }
            if (carBoDirty != 0) {
                if(unknownVehicleName) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            // safeUnbox turns null into 0, so a missing isPermanent counts as zero below;
            // isPermanentNull keeps the difference.
            int isPermanentValue = ViewDataBinding.safeUnbox(isPermanent);
            isPermanentNull = isPermanent == null;
            expiredTimeValue = ViewDataBinding.safeUnbox(expiredTime);
            vehicleNameVisibility = unknownVehicleName ? View.GONE : View.VISIBLE;
            modelText = AppStringUtil.application.getString(com.elvatra.ads.mobileapp.common.R.string.common_model_mine, vehicleCardName);
            if ((dirtyFlags & 0x3L) != 0) {
                if(isPermanentNull) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
            boolean isPermanentOne = isPermanentValue == 1;
            isPermanentZero = isPermanentValue == 0;
            // A null expiredTime becomes 0 and is still formatted as the epoch date; the date view
            // is then hidden, because showDate needs a value above 0.
            expiredDate = TimeFormatUtil.dateFormat.format(new Date(expiredTimeValue));
            if ((dirtyFlags & 0x3L) != 0) {
                if(isPermanentOne) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(isPermanentZero) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            // Only isPermanent == 1 gets the forever text; 0, null and any other value get the
            // period text, so a value of 2 shows the period label.
            if (isPermanentOne) {
                validityText = etMineCarItemValidity.getResources().getString(R.string.mine_license_validity_forever);
            }
            else {
                validityText = etMineCarItemValidity.getResources().getString(R.string.mine_license_validity_period);
            }
        } else {
            // These defaults never reach the views, because the final block checks the same 0x3
            // mask.
            expiredTimeValue = 0L;
            licensePlateNumber = null;
            validityText = null;
            vehicleName = null;
            expiredDate = null;
            modelText = null;
            expiredTime = null;
            isPermanentZero = false;
            isPermanentNull = false;
            vehicleNameVisibility = 0;
        }

        // a missing or zero isPermanent means the car is not permanent
        long notPermanentDirty = dirtyFlags & 0x3L;
        boolean notPermanent;
        if (notPermanentDirty != 0) {
            // Example: null gives true through isPermanentNull and 0 gives true, while 1 or 2 give
            // false.
            notPermanent = isPermanentNull ? true : isPermanentZero;
            if (notPermanentDirty != 0) {
                if(notPermanent) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
        } else {
            notPermanent = false;
        }

        // the expiry date is shown only for non-permanent cars with a positive expiry time
        boolean showDate = (dirtyFlags & 0x200L) != 0 && expiredTimeValue > 0;
        long dateDirty = dirtyFlags & 0x3L;
        int dateVisibility;
        if (dateDirty != 0) {
            if (!isPermanentZero) {
                showDate = false;
            }
            if (dateDirty != 0) {
                if(showDate) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // Example: isPermanent 0 with expiredTime 5000 shows the date; isPermanent 1, 2 or an
            // expiredTime of 0 hides it.
            dateVisibility = showDate ? View.VISIBLE : View.GONE;
        } else {
            dateVisibility = View.VISIBLE;
        }

        // the validity label is hidden for non-permanent cars without an expiry time
        boolean hideValidity = (dirtyFlags & 0x20L) != 0 && expiredTime == null;
        long validityDirty = dirtyFlags & 0x3L;
        int validityVisibility;
        if (validityDirty != 0) {
            // Example: isPermanent 0 with no expiredTime hides the validity label, while
            // isPermanent 1 with no expiredTime keeps it showing the forever text.
            if (!notPermanent) {
                hideValidity = false;
            }
            if (validityDirty != 0) {
                if(hideValidity) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            validityVisibility = hideValidity ? View.GONE : View.VISIBLE;
        } else {
            validityVisibility = View.VISIBLE;
        }

        // All five text views are written together whenever carBo changed or a full invalidate is
        // pending; the brand view is GONE when isUnknownVehicleName is true.
        if ((dirtyFlags & 0x3L) != 0) {
            this.etMineCarItemBrand.setVisibility(vehicleNameVisibility);
            TextViewBindingAdapter.setText(this.etMineCarItemBrand, vehicleName);
            TextViewBindingAdapter.setText(this.etMineCarItemPlateNumber, licensePlateNumber);
            this.etMineCarItemValidity.setVisibility(validityVisibility);
            TextViewBindingAdapter.setText(this.etMineCarItemValidity, validityText);
            this.etMineCarItemDate.setVisibility(dateVisibility);
            TextViewBindingAdapter.setText(this.etMineCarItemDate, expiredDate);
            TextViewBindingAdapter.setText(this.etMineCarItemModel, modelText);
        }
    }
}
