/*
 * Binds the edit-profile layout to its activity. It wires the back icon and the save button to
 * click listeners and puts a text-changed callback on the nickname field. setActivity stores the
 * activity, sets a dirty bit and asks for a rebind. executeBindings then reads and clears the
 * flags under the lock and applies only what those bits require. Clicks come back through onClick
 * with a number that tells back from save. The text callback uses the activity's own binding to
 * toggle the save button and refresh a hint.
 */
package com.elvatra.ads.mobileapp.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvatra.ads.mobileapp.mine.R;
import com.elvatra.ads.mobileapp.mine.settings.ui.activities.EditProfileActivity;

import listener.ClickListener;

import handler.ClickHandler;

import app.log.AppLogger;

public class MineActivityEditProfileBindingImpl extends MineActivityEditProfileBinding implements ClickHandler {

    /**
     * Maps layout view ids to slots in the array that mapBindings fills; slots 0 to 3 hold the
     * views cast in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.act_settings_tv_title, 4);
        sViewsWithIds.put(R.id.tv_input_limit, 5);
        sViewsWithIds.put(R.id.tv_edit_tips, 6);
    }

    @NonNull
    public final ClickListener clickListener;
    @NonNull
    public final ClickListener backClickListener;
    @Nullable
    public OnTextChangedImpl textWatcher;
    // bit 0x1: activity changed, bit 0x2: full rebind requested
    public long mDirtyFlags = -1L;

    public MineActivityEditProfileBindingImpl(@Nullable DataBindingComponent context,
        @NonNull View view) {
        // 7 is the slot count, one more than the highest index used, 6.
        this(context, view, mapBindings(context, view, 7, null, sViewsWithIds));
    }

    private MineActivityEditProfileBindingImpl(
        DataBindingComponent context,
        View view,
        Object[] objs) {
        // Slot 5 is the view registered for tv_input_limit; slots 4 and 6 are mapped but no field
        // keeps them.
        super(context, view,
            (ConstraintLayout) objs[0],
            (AppCompatImageView) objs[1],
            (AppCompatButton) objs[3],
            (AppCompatEditText) objs[2],
            (AppCompatTextView) objs[5]);

        this.rootLayout.setTag(null);
        this.backButton.setTag(null);
        this.saveButton.setTag(null);
        this.nickEditText.setTag(null);

        setRootTag(view);
        // listeners
        clickListener = new ClickListener(this, 2, 2);
        // backClickListener is built with 1 and clickListener with 2, the same numbers onClick
        // switches on.
        backClickListener = new ClickListener(this, 1, 2);
        // Replaces the initial -1 with 0x2, so the first executeBindings attaches the click
        // listeners.
        invalidateAll();

    }

    @Override
    public final void setActivity(@Nullable EditProfileActivity activity) {

        this.activity = activity;
        synchronized (this) {
            // OR-ing keeps any pending full-rebind bit; executeBindings rebuilds the text watcher
            // on either bit.
            mDirtyFlags |= 0x1L;
        }
        // 4 is the variable id that setVariable routes to this method.
        notifyPropertyChanged(4);
        super.requestRebind();

    }

    @Override
    public final void onClick(int viewID) {

        switch (viewID) {
            case 1: {
                EditProfileActivity activity = this.activity;
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            case 2: {
                // The save click only writes a debug log entry, and only while an activity is set.
                if (this.activity != null) {
                    AppLogger.log("EditProfileActivity", AppLogger.format("onClick called"), 'D');
                }
                break;
            }

        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setActivity call that arrives
        // during the bind sets fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditProfileActivity activity = this.activity;

        OnTextChangedImpl _tempListenerFortextWatcher = null;
        // With no activity the temporary stays null, so null is handed to the adapter below.
        if ((dirtyFlags & 0x3L) != 0) {
            if (activity != null) {
                // One OnTextChangedImpl is reused across rebinds; only its activity reference
                // changes.
                if (this.textWatcher == null) {
                    this.textWatcher = new OnTextChangedImpl();
                }
                this.textWatcher.activity = activity;

                _tempListenerFortextWatcher = this.textWatcher;
            }
        }
        // The click listeners route through onClick, which reads the activity at click time, so
        // they are attached only on a full rebind (0x2).
        if ((dirtyFlags & 0x2L) != 0) {

            this.backButton.setOnClickListener(backClickListener);
            this.saveButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the on-text-changed slot is filled; the before, after and attribute-changed
            // slots get null.
            TextViewBindingAdapter
                .setTextWatcher(this.nickEditText, null, _tempListenerFortextWatcher, null, null);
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
            // This is an assignment, not an OR, so it drops a pending 0x1; the 0x3 masks still
            // catch 0x2 and rebuild the watcher.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setActivity((EditProfileActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * onTextChanged dereferences activity without a check, so it must be set before any text
     * change fires.
     */
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged {

        public EditProfileActivity activity;

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
            EditProfileActivity activity = this.activity;
            // For example, typing "a" gives length 1, which enables the button with the plain
            // background; an empty field disables it and uses the _enable drawable.
            boolean hasText = s.length() > 0;
            int background = hasText
                ? com.elvatra.ads.mobileapp.common.R.drawable.common_drawable_bg_c20_sbluemain
                : com.elvatra.ads.mobileapp.common.R.drawable.common_drawable_bg_c20_sbluemain_enable;
            activity.binding.saveButton.setEnabled(hasText);
            activity.binding.saveButton.setBackgroundResource(background);
            // The count comes from the EditText's current text rather than s, and falls back to 0
            // when getText returns null.
            CharSequence text = activity.binding.nickEditText.getText();
            activity.binding.tipsText
                .setText(String.format(activity.getString(R.string.mine_profile_limit),
                    Integer.valueOf(text != null ? text.length() : 0)));
        }
    }
}
