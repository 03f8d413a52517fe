/*
 * Declares the handles and activity slot for an SMS code screen tied to
 * CommonCheckSafeSmsCodeActivity, the screen that the safe-code submit launches. It holds a send
 * button, a back image, title, description and countdown text views and the code input. Its
 * constructor only stores the views it is given, and a subclass must implement setActivity to
 * attach the activity.
 */
package com.elvatra.ads.mobileapp.common.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.elvatra.ads.mobileapp.common.activities.CommonCheckSafeSmsCodeActivity;

public abstract class CommonActivityCheckSmsSafeBinding extends ViewDataBinding {
    public CommonCheckSafeSmsCodeActivity mActivity;

    public final AppCompatButton sendButton;

    public final AppCompatImageView backImage;
    public final AppCompatTextView titleText;
    public final AppCompatTextView descText;
    public final AppCompatTextView countdownText;
    public final AppCompatEditText smsCodeInput;

    public CommonActivityCheckSmsSafeBinding(Object _bindingComponent, View _root, AppCompatButton sendButton, AppCompatImageView backImage, AppCompatTextView titleText, AppCompatTextView descText, AppCompatTextView countdownText, AppCompatEditText smsCodeInput) {
        // The 0 tells ViewDataBinding that no observable fields are tracked by this binding.
        super(_bindingComponent, _root, 0);

        this.sendButton = sendButton;
        this.backImage = backImage;
        this.titleText = titleText;
        this.descText = descText;
        this.countdownText = countdownText;
        this.smsCodeInput = smsCodeInput;
    }

    public abstract void setActivity(CommonCheckSafeSmsCodeActivity mActivity);
}
