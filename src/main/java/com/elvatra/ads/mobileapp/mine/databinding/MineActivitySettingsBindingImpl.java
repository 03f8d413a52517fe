/*
 * Binds the settings screen layout to a SettingsActivity. The constructor maps the views, creates
 * six click listeners and calls invalidateAll, so the first executeBindings attaches them. Taps
 * return through onClick by source id, and the handled cases go back, open the account info or
 * permissions screens, or show a confirmation dialog for stopping the service or signing out.
 * dirtyFlags is guarded by synchronized(this): 0x1 marks a new activity and 0x2 a full invalidate,
 * and only 0x2 drives executeBindings.
 */
package com.elvatra.ads.mobileapp.mine.databinding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvatra.ads.mobileapp.common.lifecycleobserver.AccountAuthObserver;
import com.elvatra.ads.mobileapp.common.widget.ButtonView;
import com.elvatra.ads.mobileapp.mine.R;
import com.elvatra.ads.mobileapp.mine.settings.ui.activities.AccountInfoActivity;
import com.elvatra.ads.mobileapp.mine.settings.ui.activities.PermissionsActivity;
import com.elvatra.ads.mobileapp.mine.settings.ui.activities.SettingsActivity;

import app.dialog.AdsDialogs;
import app.dialog.ConfirmDialogConfigurer;
import app.tasks.AccountSignOutCallback;

import app.settings.dialog.SettingsDialogHandler;

import listener.ClickListener;

import handler.ClickHandler;

public class MineActivitySettingsBindingImpl extends MineActivitySettingsBinding implements ClickHandler  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Three views without bindings go by id to slots 7 to 9 of the 10-slot array from
        // mapBindings; slots 0 to 6 come from binding tags.
        viewIdMap.put(R.id.act_settings_cl_navi_bar, 7);
        viewIdMap.put(R.id.act_settings_tv_title, 8);
        viewIdMap.put(R.id.act_settings_cl_account_group, 9);
    }

    public final ClickListener logoutClickListener;
    public final ClickListener backClickListener;
    public final ClickListener accountInfoClickListener;
    public final ClickListener permissionsClickListener;
    public final ClickListener accountClickListener;
    public final ClickListener stopServiceClickListener;

    public long dirtyFlags = -1L;

    public MineActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private MineActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes are not in parameter order: 6 logout, 1 back, 2 account info, 4 account, 3
        // permissions, 5 stop service.
        super(bindingComponent, root, (AppCompatButton) bindings[6], (AppCompatImageView) bindings[1], (ButtonView) bindings[2], (ButtonView) bindings[4], (ButtonView) bindings[3], (ButtonView) bindings[5]);
        this.logoutButton.setTag(null);
        this.backIcon.setTag(null);
        this.accountInfoButton.setTag(null);
        this.accountButton.setTag(null);
        this.permissionsButton.setTag(null);
        this.stopServiceButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);

        // Source ids: back 1, account info 2, permissions 3, account 4, stop service 5, logout 6.
        this.accountClickListener = new ClickListener(this, 4, 2);
        this.stopServiceClickListener = new ClickListener(this, 5, 2);
        this.accountInfoClickListener = new ClickListener(this, 2, 2);
        this.permissionsClickListener = new ClickListener(this, 3, 2);
        this.backClickListener = new ClickListener(this, 1, 2);
        this.logoutClickListener = new ClickListener(this, 6, 2);
        invalidateAll();
    }
    @Override
    public final void setActivity(SettingsActivity activity) {
        this.activity = activity;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void onClick(int source) {
        switch (source) {
            case 1: {
                SettingsActivity settingsActivity = this.activity;
                if (settingsActivity != null) {
                    settingsActivity.onBackPressed();
                }
                break;
            }
            case 2: {
                SettingsActivity settingsActivity = this.activity;
                if (settingsActivity != null) {
                    // The activity is both the Context of the explicit Intent and the one that
                    // starts it.
                    settingsActivity.startActivity(new Intent(settingsActivity, AccountInfoActivity.class));
                }
                break;
            }
            case 3: {
                SettingsActivity settingsActivity = this.activity;
                if (settingsActivity != null) {
                    settingsActivity.startActivity(new Intent(settingsActivity, PermissionsActivity.class));
                }
                break;
            }
            case 5: {
                SettingsActivity settingsActivity = this.activity;
                if (settingsActivity != null) {
                    // Reaches through the activity's own binding field, which must already be set
                    // or this throws NullPointerException. The button is disabled before the
                    // dialog opens, so further taps do nothing until something re-enables it.
                    MineActivitySettingsBinding mineActivitySettingsBinding
                            = settingsActivity.binding;
                    mineActivitySettingsBinding.stopServiceButton.setEnabled(false);
                    AdsDialogs.show(settingsActivity, R.layout.mine_dialog_stop_service,
                            new SettingsDialogHandler(settingsActivity));
                }
                break;
            }
            case 6: {
                // Despite its name, this local holds the SettingsActivity, which supplies the
                // Context, the message string, the binding and the auth observer used below.
                SettingsActivity mineActivitySettingsBinding = this.activity;
                if (mineActivitySettingsBinding != null) {
                    MineActivitySettingsBinding mineActivitySettingsBinding2
                            = mineActivitySettingsBinding.binding;
                    // Disabled before the dialog is shown, as the stop-service button is.
                    mineActivitySettingsBinding2.logoutButton.setEnabled(false);
                    String string = mineActivitySettingsBinding.getString(
                            com.elvatra.ads.mobileapp.common.R.string.common_dialog_sign_out_message);
                    // The handler built from the activity is the dialog callback, while the
                    // confirm action separately wraps the activity's AccountAuthObserver.
                    SettingsDialogHandler callback = new SettingsDialogHandler(mineActivitySettingsBinding);
                    AccountAuthObserver authObserver = mineActivitySettingsBinding.accountAuthObserver;
                    AccountSignOutCallback onConfirm = new AccountSignOutCallback(authObserver, 4);
                    AdsDialogs.show(mineActivitySettingsBinding, com.elvatra.ads.mobileapp.common.R.layout.common_dialog_exit,
                            new ConfirmDialogConfigurer(string, callback, onConfirm, 0));
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long localDirty = 0;
        // Read-and-clear happens under one lock, so bits set during this pass trigger another
        // rather than being lost.
        synchronized(this) {
            localDirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners read the activity only at tap time, so they are attached once per full
        // invalidate and a new activity (0x1) alone skips this.
        if ((localDirty & 0x2) != 0) {
            this.logoutButton.setOnClickListener(this.logoutClickListener);
            this.backIcon.setOnClickListener(this.backClickListener);
            this.accountInfoButton.setOnClickListener(this.accountInfoClickListener);
            this.accountButton.setOnClickListener(this.accountClickListener);
            this.permissionsButton.setOnClickListener(this.permissionsClickListener);
            this.stopServiceButton.setOnClickListener(this.stopServiceClickListener);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1, which executeBindings ignores.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; executeBindings never
                // reads that bit.
                dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 4, the activity, is accepted; any other id returns false.
        if (4 == variableId) {
            setActivity((SettingsActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base passes 0 local fields, so nothing is observed.
        return false;
    }
}
