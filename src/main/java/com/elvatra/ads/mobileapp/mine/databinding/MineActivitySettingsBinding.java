/*
 * Holds the settings screen's view references (a logout button, a back icon and four ButtonViews)
 * and the SettingsActivity that clicks are routed to. The subclass fills these fields from mapped
 * views. The super call's 0 means no observable fields are tracked.
 */
package com.elvatra.ads.mobileapp.mine.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.elvatra.ads.mobileapp.common.widget.ButtonView;
import com.elvatra.ads.mobileapp.mine.settings.ui.activities.SettingsActivity;

public abstract class MineActivitySettingsBinding extends ViewDataBinding {

    public final AppCompatButton logoutButton;
    public final AppCompatImageView backIcon;
    public final ButtonView accountInfoButton;
    public final ButtonView accountButton;
    public final ButtonView permissionsButton;
    public final ButtonView stopServiceButton;

    /**
     * Null until setActivity runs; every click case in the subclass checks it first.
     */
    public SettingsActivity activity;

    public MineActivitySettingsBinding(Object _bindingComponent, View _root, AppCompatButton logoutButton, AppCompatImageView backIcon, ButtonView accountInfoButton, ButtonView accountButton, ButtonView permissionsButton, ButtonView stopServiceButton) {
        super(_bindingComponent, _root, 0);
        this.logoutButton = logoutButton;
        this.backIcon = backIcon;
        this.accountInfoButton = accountInfoButton;
        this.accountButton = accountButton;
        this.permissionsButton = permissionsButton;
        this.stopServiceButton = stopServiceButton;
    }

    public abstract void setActivity(SettingsActivity activity);
}
