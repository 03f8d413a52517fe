/*
 * Binds the privacy consent layout to its activity and turns the two button clicks into a stored
 * consent choice. No data values are bound: the binding pass only attaches the two click
 * listeners, and the activity variable is read when a button is pressed. Agreeing stores true
 * under "user_sp_privacy" and opens the account login activity. Disagreeing stores false and
 * finishes the activity.
 */
package com.elvatra.ads.mobileapp.user.databinding;

import android.app.Activity;
import android.app.Application;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.mainpage.callbacks.ActivityHolder;

import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.common.utils.PrefsUtil;
import com.elvatra.ads.mobileapp.mainpage.ui.activities.LaunchActivity;
import com.elvatra.ads.mobileapp.user.R;
import com.elvatra.ads.mobileapp.user.login.ui.activities.HuaweiAccountLoginActivity;
import com.elvatra.ads.mobileapp.user.login.ui.activities.PrivacyActivity;

import callback.ClickHandler;

import listener.ClickListener;

public class UserDialogPrivacyBindingImpl extends UserDialogPrivacyBinding implements ClickHandler {

    /**
     * Slots 3 to 6 hold views without binding expressions. Only slot 6, the privacy content text,
     * is passed up as privacyTextView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.tv_welcome, 4);
        sViewsWithIds.put(R.id.tv_ads, 5);
        sViewsWithIds.put(R.id.tv_privacy_content, 6);
    }
    // variables
    public final ClickListener agreeClickListener;
    public final ClickListener disagreeClickListener;

    public UserDialogPrivacyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root, 1 and 2 are the buttons, and 3 to 6 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private UserDialogPrivacyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatButton) bindings[1]
            , (AppCompatButton) bindings[2]
            , (AppCompatTextView) bindings[6]
            );
        this.disagreeButton.setTag(null);
        this.agreeButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        agreeClickListener = new ClickListener(this, 2, 3);
        disagreeClickListener = new ClickListener(this, 1, 3);
        // Narrows the all-ones initial flags to the listeners bit 0x2, so the first pass attaches
        // both click listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        if (4 == variableId) {
            setPrivacyActivity((com.elvatra.ads.mobileapp.user.login.ui.activities.PrivacyActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPrivacyActivity(com.elvatra.ads.mobileapp.user.login.ui.activities.PrivacyActivity privacyActivity) {
        this.privacyActivity = privacyActivity;
        synchronized(this) {
            // No step of executeBindings checks bit 0x1, because the click callback reads
            // privacyActivity directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observed fields, nothing here can request a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on the pass after invalidateAll, not on each variable
        // change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.disagreeButton.setOnClickListener(disagreeClickListener);
            this.agreeButton.setOnClickListener(agreeClickListener);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Any sourceId other than 1 or 2 falls through both branches and does nothing.
        if (sourceId != 1) {
            // agree: remember the consent and open the login screen
            if (sourceId == 2 && this.privacyActivity != null) {
                // Consent is stored before the holder check, so it is saved even when
                // AppUtils2.secondaryHaptic is null and no login screen opens.
                PrefsUtil.putBoolean("user_sp_privacy", true);
                Application application = AppStringUtil.application;
                ActivityHolder activityHolder = AppUtils2.secondaryHaptic;
                if (activityHolder != null) {
                    activityHolder.activity.getClass();
                    // The application object from AppStringUtil is passed as the context here, not
                    // privacyActivity.
                    HuaweiAccountLoginActivity.launch(application, false);
                }
            }
        } else {
            // disagree: remember the refusal and close the screen
            Activity privacyActivity = this.privacyActivity;
            if (privacyActivity != null) {
                // The refusal is written before finish, so the stored value is set even as the
                // screen closes.
                PrefsUtil.putBoolean("user_sp_privacy", false);
                privacyActivity.finish();
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): privacyActivity
        flag 1 (0x2L): listeners
    flag mapping end*/
}
