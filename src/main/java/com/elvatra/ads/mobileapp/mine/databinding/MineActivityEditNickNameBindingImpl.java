/*
 * Binds the nickname editing layout to its activity. The constructor maps eight views, creates
 * three click callbacks and calls invalidateAll. executeBindings attaches the click listeners on a
 * full refresh, and when the activity or full-refresh bit is set it installs a text watcher
 * pointing at the current activity. onClick routes the back, clear and confirm taps. The watcher's
 * onTextChanged updates the confirm button, tips text and clear icons through the activity's
 * binding, so both paths depend on the activity field being set first.
 */
package com.elvatra.ads.mobileapp.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvatra.ads.mobileapp.common.base.BaseBindActivity;
import com.elvatra.ads.mobileapp.mine.R;
import com.elvatra.ads.mobileapp.mine.settings.ui.activities.EditNickNameActivity;

import app.log.AppLogger;

import listener.ClickListener;

import handler.ClickHandler;

public class MineActivityEditNickNameBindingImpl extends MineActivityEditNickNameBinding implements ClickHandler {

    /**
     * These fill slots 5 to 7; slot 7 becomes tipsText, which the watcher shows and hides.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.act_settings_tv_title, 5);
        sViewsWithIds.put(R.id.view_input, 6);
        sViewsWithIds.put(R.id.tv_edit_tips, 7);
    }

    public final ClickListener mCallback3;
    public final ClickListener mCallback2;
    public final ClickListener mCallback4;
    /**
     * This stays null until the first pass that sees a non-null activity.
     */
    public OnTextChangedImpl mActivityNickNameReqAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChangedAndroidObjectObject;
    /**
     * Bit 0x1 marks the activity and 0x2 a full refresh; the 0x3 mask in executeBindings reacts to
     * either.
     */
    public long mDirtyFlags = -1L;

    public MineActivityEditNickNameBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private MineActivityEditNickNameBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Views are passed by index: back 1, input 2, clear icon 3, confirm 4, tips text 7.
        super(bindingComponent, root, (ConstraintLayout)bindings[0]
            , (AppCompatImageView)bindings[1]
            , (AppCompatButton)bindings[4]
            , (AppCompatEditText)bindings[2]
            , (AppCompatImageView)bindings[3]
            , (AppCompatTextView)bindings[7]
        );
        this.backButton.setTag(null);
        this.confirmButton.setTag(null);
        this.rootLayout.setTag(null);
        this.nickEditText.setTag(null);
        this.clearImage.setTag(null);
        setRootTag(root);
        // The ids given here are the numbers onClick switches on: 1 for back, 2 for clear, 3 for
        // confirm, matching the listeners attached in executeBindings.
        mCallback3 = new ClickListener(this, 2, 2);
        mCallback2 = new ClickListener(this, 1, 2);
        mCallback4 = new ClickListener(this, 3, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Example: after invalidateAll the flags are 0x2; both 0x2 & 0x3 and 0x2 & 0x2 are
                // non-zero, so the next pass attaches the listeners and the watcher.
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
        // Id 4 is the only variable this layout accepts; any other id returns false.
        if (4 == variableId) {
            setActivity((EditNickNameActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setActivity(EditNickNameActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Example: setActivity alone leaves 0x1, which passes the 0x3 test but not the 0x2
            // test, so only the watcher is refreshed and the click listeners stay as they were.
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvatra.ads.mobileapp.mine.settings.ui.activities.EditNickNameActivity activity = this.activity;
        // If the activity is null this stays null, and the watcher call below receives null for
        // every callback.
        OnTextChangedImpl activityNickNameReqAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChangedAndroidObjectObject = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (activity != null) {
                    // reuse one watcher and point it at the current activity
                    activityNickNameReqAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChangedAndroidObjectObject = mActivityNickNameReqAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChangedAndroidObjectObject;
                    if (activityNickNameReqAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChangedAndroidObjectObject == null) {
                        activityNickNameReqAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChangedAndroidObjectObject = new OnTextChangedImpl();
                        mActivityNickNameReqAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChangedAndroidObjectObject = activityNickNameReqAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChangedAndroidObjectObject;
                    }
                    // Pointing the cached watcher at the new activity routes later keystrokes to
                    // it.
                    activityNickNameReqAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChangedAndroidObjectObject.value = activity;
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.backButton.setOnClickListener(mCallback2);
            this.confirmButton.setOnClickListener(mCallback4);
            this.clearImage.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the on-change callback is supplied; the before, after and inverse callbacks are
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nickEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, activityNickNameReqAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChangedAndroidObjectObject, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
    }
    @Override
    public final void onClick(int sourceId) {
        switch(sourceId) {
            case 1: {
                com.elvatra.ads.mobileapp.mine.settings.ui.activities.EditNickNameActivity activity = this.activity;
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            case 2: {
                // The input is reached through the activity's binding rather than through this
                // binding's own field.
                BaseBindActivity activity = this.activity;
                // Setting empty text fires the text watcher, which then disables confirm and hides
                // the tips and clear icons.
                if (activity != null) {
                    ((MineActivityEditNickNameBinding) activity.binding).nickEditText.setText("");
                }
                break;
            }
            case 3: {
                // The confirm tap only logs here, and only when an activity is set.
                if (this.activity != null) {
                    AppLogger.log("EditNickNameActivity", AppLogger.buildMessage("onClick called"), 'D');
                }
                break;
            }
        }
    }
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        public com.elvatra.ads.mobileapp.mine.settings.ui.activities.EditNickNameActivity value;

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
            // value is non-null whenever this watcher is installed, since executeBindings only
            // creates and installs it for a non-null activity.
            BaseBindActivity activity = this.value;
            // Example: typing a first character gives length 1, which enables confirm with the
            // first drawable; deleting the last character gives 0, which disables it with the
            // second.
            boolean hasText = s.length() > 0;
            int background = hasText ? com.elvatra.ads.mobileapp.common.R.drawable.common_drawable_bg_c20_sbluemain
                    : com.elvatra.ads.mobileapp.common.R.drawable.common_drawable_bg_c20_sbluemain_enable;
            ((MineActivityEditNickNameBinding) activity.binding).confirmButton.setEnabled(hasText);
            ((MineActivityEditNickNameBinding) activity.binding).confirmButton.setBackgroundResource(background);
            // tips and clear icon are visible (0) only while there is text, else gone (8)
            int visibility = 0;
            if (s.length() <= 0) {
                visibility = 8;
            }
            ((MineActivityEditNickNameBinding) activity.binding).tipsText.setVisibility(visibility);
            ((MineActivityEditNickNameBinding) activity.binding).clearImage.setVisibility(visibility);
            // This also toggles a view found by id in the activity, alongside the binding's own
            // clear icon.
            activity.findViewById(R.id.tv_clear_nick_name).setVisibility(visibility);
        }
    }

}
