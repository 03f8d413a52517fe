/*
 * Holds the profile editing screen's views and its activity variable. The views are the root
 * layout, the back and save buttons, the nickname input and the tips text. A subclass supplies
 * them through the constructor and implements setActivity to attach the activity.
 */
package com.elvatra.ads.mobileapp.mine.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elvatra.ads.mobileapp.mine.settings.ui.activities.EditProfileActivity;

public abstract class MineActivityEditProfileBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final AppCompatImageView backButton;

    public final AppCompatButton saveButton;

    public final AppCompatEditText nickEditText;

    public final AppCompatTextView tipsText;

    public EditProfileActivity activity;

    public MineActivityEditProfileBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, AppCompatImageView backButton, AppCompatButton saveButton, AppCompatEditText nickEditText, AppCompatTextView tipsText) {
        // Zero means no observable fields are watched for this layout, so changes reach it only
        // through the setter.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.saveButton = saveButton;
        this.nickEditText = nickEditText;
        this.tipsText = tipsText;
    }

    /**
     * This is the only variable setter, and its implementation decides how the activity reaches
     * the views.
     */
    public abstract void setActivity(EditProfileActivity bindActivity);
}
