/*
 * Binds the post-video layout to a PostVideoActivity. setActivity marks the binding dirty and
 * requests a rebind, and executeBindings then attaches click listeners and text watchers that
 * forward to that activity. A long of dirty bits is read and cleared under the instance lock, so
 * changes made during a pass are kept for the next one. Listener objects are created lazily,
 * cached in fields and retargeted on each rebind. Back and close clicks go through two fixed
 * callbacks to onCallback, which looks up the current activity at click time.
 */
package com.elvatra.ads.mobileapp.discovery.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import listener.IssueSubmitListener;

import listener.ClickListener;

import com.elvatra.ads.mobileapp.common.widget.roundcornerview.RoundCornerImageView;
import com.elvatra.ads.mobileapp.discovery.R;
import com.elvatra.ads.mobileapp.discovery.recommendation.ui.activities.PostVideoActivity;

import listener.IndexCallbackListener;

public class DiscoveryActivityPostVideoBindingImpl extends DiscoveryActivityPostVideoBinding implements IndexCallbackListener {

    /**
     * Maps layout ids that carry no binding expression to array slots 8 to 15. Slots 0 to 7 hold
     * the tagged views: the root layout, back, post, add, cover and close, then the title and
     * description edits.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_title, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.fl_first_frame, 10);
        sViewsWithIds.put(R.id.tv_duration, 11);
        sViewsWithIds.put(R.id.view_title, 12);
        sViewsWithIds.put(R.id.tv_title_count, 13);
        sViewsWithIds.put(R.id.view_description, 14);
        sViewsWithIds.put(R.id.tv_description_count, 15);
    }
    // listeners
    public AfterTextChangedImpl1 titleChanged;
    public IssueSubmitListener coverClickListener;
    public IssueSubmitListener addClickListener;
    public AfterTextChangedImpl descriptionChanged;
    public IssueSubmitListener postClickListener;
    // bit 0: activity changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;
    public final ClickListener mCallback1;
    public final ClickListener mCallback2;

    public DiscoveryActivityPostVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private DiscoveryActivityPostVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot index decides each field, e.g. slot 7 becomes descriptionEdit and slot 6
        // titleEdit. A layout view of another type makes the cast throw ClassCastException.
        super(bindingComponent, root
            , (AppCompatEditText) bindings[7]
            , (AppCompatEditText) bindings[6]
            , (FrameLayout) bindings[10]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[5]
            , (RoundCornerImageView) bindings[4]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[13]
            , (View) bindings[14]
            , (View) bindings[12]
            );
        this.descriptionEdit.setTag(null);
        this.titleEdit.setTag(null);
        this.addImage.setTag(null);
        this.backImage.setTag(null);
        this.closeImage.setTag(null);
        this.coverImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.postText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1, 1);
        // Both callbacks are built once with ids 1 and 2, the values onCallback branches on. They
        // are attached only when bit 1 is set in executeBindings.
        mCallback2 = new ClickListener(this, 2, 1);
        invalidateAll();
    }

    /**
     * Sets bit 0 under the lock before requesting a rebind, so the next executeBindings treats the
     * activity as changed. 4 is the same variable id that setVariable accepts.
     */
    @Override
    public final void setActivity(PostVideoActivity Activity) {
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
        // Id 1 (back image) calls onBackPressed and id 2 (close image) calls clearVideo(false).
        // Other ids, and any click while no activity is set, do nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                PostVideoActivity activity = this.mActivity;
                if (activity != null) {
                    activity.clearVideo(false);
                }
            }
        } else {
            PostVideoActivity activity = this.mActivity;
            if (activity != null) {
                activity.onBackPressed();
            }
        }
    }

    /**
     * Swaps the flags out under the lock. A setActivity that races with this pass therefore sets
     * fresh bits and triggers another pass instead of being lost.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PostVideoActivity activity = this.mActivity;
        // Mask 3 covers both bits. After invalidateAll the flags are 2, and 3 & 2 = 2, so a full
        // rebind also rewires the activity listeners.
        long activityDirty = 3L & dirtyFlags;
        IssueSubmitListener coverListener;
        IssueSubmitListener addListener;
        AfterTextChangedImpl descriptionListener;
        IssueSubmitListener postListener;
        AfterTextChangedImpl1 titleListener;
        // With a null activity every listener stays null, so the views below have their watchers
        // and click listeners removed.
        if (activityDirty != 0L && activity != null) {
            coverListener = this.coverClickListener;
            if (coverListener == null) {
                coverListener = new IssueSubmitListener(2);
                this.coverClickListener = coverListener;
            }
            coverListener.target = activity;
            addListener = this.addClickListener;
            if (addListener == null) {
                addListener = new IssueSubmitListener(0);
                this.addClickListener = addListener;
            }
            addListener.target = activity;
            descriptionListener = this.descriptionChanged;
            if (descriptionListener == null) {
                descriptionListener = new AfterTextChangedImpl();
                this.descriptionChanged = descriptionListener;
            }
            descriptionListener.value = activity;
            postListener = this.postClickListener;
            if (postListener == null) {
                postListener = new IssueSubmitListener(1);
                this.postClickListener = postListener;
            }
            postListener.target = activity;
            titleListener = titleChanged;
            if (titleListener == null) {
                titleListener = new AfterTextChangedImpl1();
                titleChanged = titleListener;
            }
            titleListener.value = activity;
        } else {
            coverListener = null;
            addListener = null;
            descriptionListener = null;
            postListener = null;
            titleListener = null;
        }
        if (activityDirty != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.descriptionEdit, null, null, descriptionListener, null);
            TextViewBindingAdapter.setTextWatcher(this.titleEdit, null, null, titleListener, null);
            this.addImage.setOnClickListener(addListener);
            this.coverImage.setOnClickListener(coverListener);
            this.postText.setOnClickListener(postListener);
        }
        // The back and close callbacks read mActivity when clicked. They therefore only need
        // attaching on a full rebind, not on every activity change.
        if ((dirtyFlags & 2L) != 0L) {
            this.backImage.setOnClickListener(mCallback1);
            this.closeImage.setOnClickListener(mCallback2);
        }
    }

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
     * Assigns 2 rather than ORing it, which drops bit 0. That is harmless because mask 3 in
     * executeBindings treats bit 1 alone as requiring the activity listeners too.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Only variable id 4 is recognised, and a value of the wrong type throws ClassCastException.
     * Other ids return false, so the caller knows this layout has no such variable.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (4 == variableId) {
            setActivity((PostVideoActivity) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Always false: the binding observes no fields, so nothing here ever triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Text watcher for the description field. executeBindings assigns value before it attaches the
     * watcher.
     */
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged {
        public PostVideoActivity value;

        /**
         * Passes the whole current text, not just the change, to updateDescription after each
         * edit.
         */
        @Override
        public final void afterTextChanged(Editable editable) {
            value.updateDescription(editable.toString());
        }
    }

    /**
     * Works like AfterTextChangedImpl, but forwards the title field's full text to updateTitle.
     */
    public static class AfterTextChangedImpl1 implements TextViewBindingAdapter.AfterTextChanged {
        public PostVideoActivity value;

        @Override
        public final void afterTextChanged(Editable editable) {
            value.updateTitle(editable.toString());
        }
    }
}
