/*
 * Declares the handles and activity slot for a screen where the user enters an SMS code: a send
 * button, a back image, title, description and countdown text views and the code input. A subclass
 * fills these from the inflated layout and implements setActivity to wire them to the activity.
 */
package com.elvatra.ads.mobileapp.common.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.elvatra.ads.mobileapp.common.activities.CommonLoginBySmsCodeActivity;

public abstract class CommonActivityCheckSmsBinding extends ViewDataBinding {

    /**
     * Null until setActivity is called on the subclass.
     */
    public CommonLoginBySmsCodeActivity mActivity;

    public final AppCompatButton sendButton;

    public final AppCompatImageView backImage;
    public final AppCompatTextView titleText;
    public final AppCompatTextView descText;
    public final AppCompatTextView countdownText;
    public final AppCompatEditText smsCodeInput;

    public CommonActivityCheckSmsBinding(Object _bindingComponent, View _root, AppCompatButton sendButton, AppCompatImageView backImage, AppCompatTextView titleText, AppCompatTextView descText, AppCompatTextView countdownText, AppCompatEditText smsCodeInput) {
        super(_bindingComponent, _root, 0);

        this.sendButton = sendButton;
        this.backImage = backImage;
        this.titleText = titleText;
        this.descText = descText;
        this.countdownText = countdownText;
        this.smsCodeInput = smsCodeInput;
    }

    public abstract void setActivity(CommonLoginBySmsCodeActivity Activity);
}
