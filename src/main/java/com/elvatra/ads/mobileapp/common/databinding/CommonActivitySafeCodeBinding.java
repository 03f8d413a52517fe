/*
 * Declares the view references and the activity variable for the safe-code setting screen;
 * CommonActivitySafeCodeBindingImpl fills them from its binding array and drives them from
 * setActivity. The screen holds two sets of code inputs: six named newCodeInput1–6 and four named
 * confirmCodeInput1–4. It also has a submit button, an error text, and title and description texts
 * that the implementation rewrites during entry.
 */
package com.elvatra.ads.mobileapp.common.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.elvatra.ads.mobileapp.common.activities.SetSafeCodeActivity;

public abstract class CommonActivitySafeCodeBinding extends ViewDataBinding {
    /**
     * Read by the implementation's click handler and text watchers; clicks are ignored while it is
     * null.
     */
    public @Nullable SetSafeCodeActivity mActivity;
    public final @NonNull AppCompatButton submitButton;
    /**
     * This layout and sixDigitLayout come from the cl_four and cl_six ids in the implementation's
     * viewIdMap.
     */
    public final @NonNull LinearLayout fourDigitLayout;
    public final @NonNull LinearLayout sixDigitLayout;
    public final @NonNull AppCompatEditText newCodeInput5;
    public final @NonNull AppCompatEditText newCodeInput4;
    public final @NonNull AppCompatEditText newCodeInput1;
    public final @NonNull AppCompatEditText newCodeInput6;
    public final @NonNull AppCompatEditText newCodeInput3;
    public final @NonNull AppCompatEditText newCodeInput2;
    /**
     * The text watchers on the four confirmCodeInput fields refresh submitButton from the
     * activity's confirmCodeViews, while those on the six newCodeInput fields use firstCodeViews.
     */
    public final @NonNull AppCompatEditText confirmCodeInput4;
    public final @NonNull AppCompatEditText confirmCodeInput1;
    public final @NonNull AppCompatEditText confirmCodeInput3;
    public final @NonNull AppCompatEditText confirmCodeInput2;
    public final @NonNull AppCompatImageView backImage;
    public final @NonNull LinearLayout firstLineLayout;
    public final @NonNull LinearLayout secondLineLayout;
    public final @NonNull AppCompatTextView descriptionText;
    /**
     * Shown when the second entry does not match the first, and hidden when it does.
     */
    public final @NonNull AppCompatTextView errorText;
    /**
     * titleText and descriptionText switch to the check strings after the first submit.
     */
    public final @NonNull AppCompatTextView titleText;

    /**
     * The 0 passed on tells ViewDataBinding that no observable fields are tracked.
     */
    public CommonActivitySafeCodeBinding(@NonNull java.lang.Object bindingComponent,
            @NonNull View root, @NonNull AppCompatButton submitButton,
            @NonNull LinearLayout fourDigitLayout, @NonNull LinearLayout sixDigitLayout,
            @NonNull AppCompatEditText newCodeInput5, @NonNull AppCompatEditText newCodeInput4,
            @NonNull AppCompatEditText newCodeInput1, @NonNull AppCompatEditText newCodeInput6,
            @NonNull AppCompatEditText newCodeInput3, @NonNull AppCompatEditText newCodeInput2,
            @NonNull AppCompatEditText confirmCodeInput4,
            @NonNull AppCompatEditText confirmCodeInput1,
            @NonNull AppCompatEditText confirmCodeInput3,
            @NonNull AppCompatEditText confirmCodeInput2,
            @NonNull AppCompatImageView backImage,
            @NonNull LinearLayout firstLineLayout,
            @NonNull LinearLayout secondLineLayout,
            @NonNull AppCompatTextView descriptionText,
            @NonNull AppCompatTextView errorText,
            @NonNull AppCompatTextView titleText
    ) {
        super(bindingComponent, root, 0);
        this.submitButton = submitButton;
        this.fourDigitLayout = fourDigitLayout;
        this.sixDigitLayout = sixDigitLayout;
        this.newCodeInput5 = newCodeInput5;
        this.newCodeInput4 = newCodeInput4;
        this.newCodeInput1 = newCodeInput1;
        this.newCodeInput6 = newCodeInput6;
        this.newCodeInput3 = newCodeInput3;
        this.newCodeInput2 = newCodeInput2;
        this.confirmCodeInput4 = confirmCodeInput4;
        this.confirmCodeInput1 = confirmCodeInput1;
        this.confirmCodeInput3 = confirmCodeInput3;
        this.confirmCodeInput2 = confirmCodeInput2;
        this.backImage = backImage;
        this.firstLineLayout = firstLineLayout;
        this.secondLineLayout = secondLineLayout;
        this.descriptionText = descriptionText;
        this.errorText = errorText;
        this.titleText = titleText;
    }


    /**
     * Implementations store the activity and schedule a rebind so the watchers point at it.
     */
    public abstract void setActivity(@Nullable SetSafeCodeActivity activity);
}
