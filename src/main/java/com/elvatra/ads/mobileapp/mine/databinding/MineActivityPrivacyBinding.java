/*
 * Holds the privacy screen's view references (a back icon and three ButtonViews) plus the activity
 * that clicks are routed to. The super call passes 0 because no observable fields are tracked.
 * setActivity is left to the subclass, which also marks the binding dirty.
 */
package com.elvatra.ads.mobileapp.mine.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.elvatra.ads.mobileapp.common.widget.ButtonView;
import com.elvatra.ads.mobileapp.mine.home.ui.activities.AppPrivacyActivity;

public abstract class MineActivityPrivacyBinding extends ViewDataBinding {

    public final AppCompatImageView backIcon;
    public final ButtonView termsButton;
    public final ButtonView secondButton;
    public final ButtonView thirdButton;

    /**
     * Null until setActivity runs.
     */
    public AppPrivacyActivity activity;

    public MineActivityPrivacyBinding(Object _bindingComponent, View _root, AppCompatImageView backIcon, ButtonView termsButton, ButtonView secondButton, ButtonView thirdButton) {
        super(_bindingComponent, _root, 0);
        this.backIcon = backIcon;
        this.termsButton = termsButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }

    public abstract void setActivity(com.elvatra.ads.mobileapp.mine.home.ui.activities.AppPrivacyActivity activity);

}
