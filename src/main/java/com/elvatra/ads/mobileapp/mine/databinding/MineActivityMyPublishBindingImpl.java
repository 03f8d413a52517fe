/*
 * Binds the my-publish layout to MyPublishActivity. Its only job is the back icon: a ClickListener
 * is attached on a full rebind and sends clicks to onClick, which calls the current activity's
 * onBackPressed. setActivity just records the activity and requests a rebind, because nothing else
 * in the layout depends on it.
 */
package com.elvatra.ads.mobileapp.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.huawei.uikit.phone.hwsubtab.widget.HwSubTabWidget;
import com.elvatra.ads.mobileapp.mine.R;
import com.elvatra.ads.mobileapp.mine.home.ui.activities.MyPublishActivity;

import listener.ClickListener;

import handler.ClickHandler;

public class MineActivityMyPublishBindingImpl extends MineActivityMyPublishBinding implements ClickHandler {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 are found by id; slots 0 and 1 are the root and back icon.
        sViewsWithIds.put(R.id.publish_item_tv_title, 2);
        sViewsWithIds.put(R.id.hwsubtab_layout, 3);
        sViewsWithIds.put(R.id.vp_container, 4);
    }

    @NonNull
    public final ClickListener backClickListener;
    // bit 0x1: activity changed, bit 0x2: full rebind requested
    public long mDirtyFlags = -1L;

    public MineActivityMyPublishBindingImpl(@Nullable DataBindingComponent context,
        @NonNull View view) {
        // 5 slots cover indices 0 through 4.
        this(context, view, mapBindings(context, view, 5, null, sViewsWithIds));
    }

    private MineActivityMyPublishBindingImpl(
        DataBindingComponent context,
        View view,
        Object[] objs) {
        // The tab widget and pager come from the id map; slot 2 is mapped but no field keeps it.
        super(context, view,
            (HwSubTabWidget) objs[3],
            (AppCompatImageView) objs[1],
            (ViewPager) objs[4]);

        ((ConstraintLayout) objs[0]).setTag(null);

        this.ivBack.setTag(null);

        setRootTag(view);
        // listeners
        backClickListener = new ClickListener(this, 1, 2);
        // Replaces the initial -1 with 0x2 so the first bind attaches the back listener.
        invalidateAll();

    }

    @Override
    public final void setActivity(@Nullable MyPublishActivity activity) {

        this.mActivity = activity;
        synchronized (this) {
            // No binding reads 0x1, so an activity change alone makes executeBindings do nothing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();

    }

    @Override
    public final void onClick(int viewID) {
        // The activity is read at click time, so the listener never needs re-attaching when it
        // changes.
        MyPublishActivity activity = this.mActivity;
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit 0x2 attaches the listener.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivBack.setOnClickListener(backClickListener);
        }
    }

    /**
     * @return true if the binding had any pending updates that needed to be applied.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 4 returns false.
        if (4 == variableId) {
            setActivity((MyPublishActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
