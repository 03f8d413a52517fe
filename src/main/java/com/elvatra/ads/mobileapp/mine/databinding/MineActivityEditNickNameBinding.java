/*
 * Holds the nickname editing screen's views and its activity variable. The views are the root
 * layout, the back, confirm and clear controls, the nickname input and the tips text. The subclass
 * constructor passes the views in, and setActivity lets the subclass bind the text watcher and
 * click handlers to that activity.
 */
package com.elvatra.ads.mobileapp.mine.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elvatra.ads.mobileapp.mine.settings.ui.activities.EditNickNameActivity;

public abstract class MineActivityEditNickNameBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final AppCompatImageView backButton;

    public final AppCompatButton confirmButton;

    public final AppCompatEditText nickEditText;

    public final AppCompatImageView clearImage;

    public final AppCompatTextView tipsText;

    public EditNickNameActivity activity;

    public MineActivityEditNickNameBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, AppCompatImageView backButton, AppCompatButton confirmButton, AppCompatEditText nickEditText, AppCompatImageView clearImage, AppCompatTextView tipsText) {
        // The zero means no observable fields are watched, so the layout reacts to input only
        // through the watcher the subclass installs.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.confirmButton = confirmButton;
        this.nickEditText = nickEditText;
        this.clearImage = clearImage;
        this.tipsText = tipsText;
    }

    public abstract void setActivity(EditNickNameActivity bindActivity);
}
