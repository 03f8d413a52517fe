/*
 * Binds the cars info layout, whose only bound behaviour is two click listeners. The constructor
 * maps six views, creates the callbacks and calls invalidateAll. executeBindings attaches both
 * listeners when the full-refresh bit is set, and taps are routed to onClick, which reads the
 * activity at tap time. The view model and car setters only store their values and raise no dirty
 * bit.
 */
package com.elvatra.ads.mobileapp.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvatra.ads.mobileapp.common.bean.bo.AppCarBo;
import com.elvatra.ads.mobileapp.mine.R;
import com.elvatra.ads.mobileapp.mine.home.ui.activities.CarsInfoActivity;
import com.elvatra.ads.mobileapp.common.base.AppViewModel;

import listener.ClickListener;

import handler.ClickHandler;

public class MineActivityCarsInfoBindingImpl extends MineActivityCarsInfoBinding implements ClickHandler {

    /**
     * These fill slots 3 to 5; slot 5 becomes carsContainer, which is why the constructor clears
     * no tag on it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.act_cars_info_cl_navi_bar, 3);
        sViewsWithIds.put(R.id.act_cars_info_tv_title, 4);
        sViewsWithIds.put(R.id.act_cars_info_ll_cars_container, 5);
    }

    public final ClickListener mCallback2;
    public final ClickListener mCallback1;
    /**
     * Bit 0x4 marks the activity and 0x8 a full refresh; this class never sets bits 0x1 or 0x2.
     */
    public long mDirtyFlags = -1L;

    public MineActivityCarsInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MineActivityCarsInfoBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 2 is the action button and slot 1 the close button, so the argument order differs
        // from the index order.
        super(bindingComponent, root, (AppCompatButton)bindings[2]
            , (AppCompatImageView)bindings[1]
            , (LinearLayoutCompat)bindings[5]
        );
        this.actionButton.setTag(null);
        this.closeButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The ids 2 and 1 given here are the numbers onClick switches on: 1 for the close button,
        // 2 for the action button.
        mCallback2 = new ClickListener(this, 2, 2);
        mCallback1 = new ClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only this bit drives executeBindings, so setting the activity alone changes no
                // view.
                mDirtyFlags = 0x8L;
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
    public final void setViewModel(AppViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public final void setCarBo(AppCarBo carBo) {
        this.mCarBo = carBo;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 5 are stored, but nothing in this layout is bound to them.
        if (1 == variableId) {
            // accepted, but nothing in this layout is bound to it
            setCarBo((AppCarBo) variable);
        }
        else if (5 == variableId) {
            // accepted, but nothing in this layout is bound to it
            setViewModel((AppViewModel) variable);
        }
        else if (4 == variableId) {
            setActivity((CarsInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setActivity(CarsInfoActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Because 0x4 & 0x8 is zero, the pass this requests touches nothing; the click handler
            // still sees the new activity since it reads the field on each tap.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps bits raised during the pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.actionButton.setOnClickListener(mCallback2);
            this.closeButton.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void onClick(int sourceId) {
        // Only id 1 has a case, so a tap on the action button, id 2, leaves the switch with no
        // effect.
        switch(sourceId) {
            case 1: {
                com.elvatra.ads.mobileapp.mine.home.ui.activities.CarsInfoActivity activity = this.activity;
                // A tap before the activity is set does nothing.
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
        }
    }

}
