/*
 * Binds the video preview layout to a PreviewVideoActivity, but the only behaviour it wires is the
 * back button. setActivity marks bit 0 dirty and requests a rebind, and executeBindings attaches
 * the single back callback when bit 1 is set. That callback resolves the current activity at click
 * time. The dirty flags are read, cleared and set under the instance lock.
 */
package com.elvatra.ads.mobileapp.discovery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import listener.ClickListener;

import com.elvatra.ads.mobileapp.common.base.BaseActivity;
import com.elvatra.ads.mobileapp.discovery.R;
import com.elvatra.ads.mobileapp.discovery.recommendation.ui.activities.PreviewVideoActivity;

import listener.IndexCallbackListener;

public class DiscoveryActivityPreviewVideoBindingImpl extends DiscoveryActivityPreviewVideoBinding implements IndexCallbackListener {

    /**
     * Assigns array slots 2 to 31 to views found by id. Slots 0 and 1 are the two tagged views,
     * the root layout and the back image.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0: activity changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;
    /**
     * Attached to the back image. Its id 1 is never inspected, since onCallback handles every
     * source the same way.
     */
    public final ClickListener mCallback1;

    static {
        sViewsWithIds.put(R.id.pv_video, 2);
        sViewsWithIds.put(R.id.rl_status_view, 3);
        sViewsWithIds.put(R.id.iv_status, 4);
        sViewsWithIds.put(R.id.video_status, 5);
        sViewsWithIds.put(R.id.sb_video, 6);
        sViewsWithIds.put(R.id.sb_video_landscape, 7);
        sViewsWithIds.put(R.id.iv_clear_screen, 8);
        sViewsWithIds.put(R.id.tv_progress_center, 9);
        sViewsWithIds.put(R.id.iv_show_full_screen, 10);
        sViewsWithIds.put(R.id.tv_share, 11);
        sViewsWithIds.put(R.id.ll_video_info, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.tv_user, 14);
        sViewsWithIds.put(R.id.tv_video_des, 15);
        sViewsWithIds.put(R.id.ll_video_views_time, 16);
        sViewsWithIds.put(R.id.tv_video_views, 17);
        sViewsWithIds.put(R.id.line, 18);
        sViewsWithIds.put(R.id.tv_update_time, 19);
        sViewsWithIds.put(R.id.tv_expand, 20);
        sViewsWithIds.put(R.id.ll_video_like, 21);
        sViewsWithIds.put(R.id.iv_video_like, 22);
        sViewsWithIds.put(R.id.tv_video_like_count, 23);
        sViewsWithIds.put(R.id.iv_play_landscape, 24);
        sViewsWithIds.put(R.id.tv_progress_landscape, 25);
        sViewsWithIds.put(R.id.tv_anchor, 26);
        sViewsWithIds.put(R.id.tv_duration_landscape, 27);
        sViewsWithIds.put(R.id.tv_anchor_portrait, 28);
        sViewsWithIds.put(R.id.iv_play, 29);
        sViewsWithIds.put(R.id.tv_progress_portrait, 30);
        sViewsWithIds.put(R.id.tv_duration_portrait, 31);
    }

    public DiscoveryActivityPreviewVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 32 slots cover indices 0 to 31; the highest, 31, holds the portrait duration text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }
    private DiscoveryActivityPreviewVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument comes from a fixed slot, e.g. slot 29 is the play image and slot 2 the
        // VideoView. A layout view of another type makes the cast throw.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[29]
            , (AppCompatImageView) bindings[4]
            , (View) bindings[18]
            , (LinearLayout) bindings[21]
            , (VideoView) bindings[2]
            , (RelativeLayout) bindings[3]
            , (SeekBar) bindings[6]
            , (AppCompatTextView) bindings[26]
            , (AppCompatTextView) bindings[31]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[30]
            , (AppCompatTextView) bindings[13]
            , (TextView) bindings[19]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[15]
            , (TextView) bindings[23]
            , (TextView) bindings[17]
            , (AppCompatTextView) bindings[5]
            );
        // Only the two tagged views need their binding tags cleared; the others were found by id.
        this.rootLayout.setTag(null);
        this.backImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1, 1);
        invalidateAll();
    }

    /**
     * Sets bit 0 so that hasPendingBindings reports work, then requests a rebind. Variable id 4 is
     * the id setVariable accepts.
     */
    @Override
    public final void setActivity(PreviewVideoActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    // callback impls
    @Override
    public final void onCallback(int sourceId) {
        // Ignores sourceId. The field is read into a BaseActivity, which compiles because
        // PreviewVideoActivity is a subtype. A null activity makes the click a no-op.
        BaseActivity activity = mActivity;
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Bit 0 alone changes no view here, because the callback looks up mActivity when clicked.
        // Only a full rebind, flag value 2, attaches it.
        if ((dirtyFlags & 2L) != 0L) {
            this.backImage.setOnClickListener(mCallback1);
        }
    }

    /**
     * True while any bit is set, including the -1 the field starts with.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Overwrites the flags with 2, the only bit executeBindings acts on.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Only id 4 is accepted, and a value of the wrong type for it throws ClassCastException. Other
     * ids return false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (4 == variableId) {
            setActivity((PreviewVideoActivity) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No observable fields are tracked, so nothing here ever requests a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
