/*
 * Collects an unsatisfied-feedback reason and free text, enables the submit button only when both
 * are present, and hands the result back to the caller when the screen is left. initViewBinding
 * wires the binding, the reason group listener and the description text. It then creates the
 * presenter and attaches a keyboard layout listener to the window's decor view, storing it in
 * KeyboardListenerRegistry under the presenter. onDestroy removes that entry and drops the
 * presenter. selectedIndex, feedbackContent and submitted are the state shared between the
 * binding, updateSubmitButton and onBackPressed.
 */
package com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.elvatra.ads.mobileapp.vehicle.R;
import com.elvatra.ads.mobileapp.common.base.BaseBindActivity;
import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;
import com.elvatra.ads.mobileapp.common.utils.KeyboardLayoutListener;
import com.elvatra.ads.mobileapp.common.utils.KeyboardListenerRegistry;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.VocFeedbackDetails;
import com.elvatra.ads.mobileapp.vehicle.databinding.VehicleActivityVocUnsatisfiedReasonBinding;

import synetec.listeners.VocFeedbackDetailsCallback;

import util.concurrent.CountdownCallback;

import viewbinding.ViewBindingFactory;

import java.util.HashMap;

import mine.issue.CheckChangeListener;

public class VocFeedbackDetailsActivity extends BaseBindActivity<VehicleActivityVocUnsatisfiedReasonBinding> implements CountdownCallback {

    public VocFeedbackDetailsCallback presenter;

    public static final int DEFAULT_VALUE = 0;

    /**
     * -1 means no reason is chosen; updateSubmitButton treats any negative value as unselected.
     */
    public int selectedIndex = -1;
    public String feedbackContent = "";
    public boolean submitted;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the put in initViewBinding and must run while presenter is still set, because
        // presenter is the registry key and the field is cleared on the next line.
        KeyboardListenerRegistry.removeListener(presenter);
        presenter = null;
    }

    @Override
    public final ViewBindingFactory createViewController() {
        return ViewBindingFactory.create(this, R.layout.vehicle_activity_voc_unsatisfied_reason);
    }

    @Override
    public final void initViewBinding(Bundle savedInstanceState) {
        binding.setFeedbackActivity(this);
        binding.reasonGroup.setOnCheckedChangeListener(new CheckChangeListener(this, 2));

        SpannableString ss = buildDescriptionText();
        binding.titleView.setText(ss);

        // The presenter is created only when absent, so one already held is reused and keeps the
        // same registry key.
        if (presenter == null) {
            presenter = new VocFeedbackDetailsCallback(this);
        }

        VocFeedbackDetailsCallback listener = presenter;
        HashMap listeners = KeyboardListenerRegistry.listeners;
        View decorView = getWindow().getDecorView();
        KeyboardLayoutListener layoutListener = new KeyboardLayoutListener(decorView, listener);
        // The listener is both attached to the decor view's tree observer and stored in the
        // registry under the presenter, which is the key onDestroy later removes.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        KeyboardListenerRegistry.listeners.put(listener, layoutListener); // 添加新监听器

    }

    @Override
    public final boolean isImmersiveStatusBar() {
        return true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public final void updateSubmitButton() {
        // Both a chosen reason and non-blank text are required; content of only spaces trims to
        // empty and leaves the button disabled with the other background.
        if (selectedIndex >= 0 && !feedbackContent.trim().isEmpty()) {
            binding.submitButton.setBackgroundResource(R.drawable.common_drawable_bg_c20_blue);
            binding.submitButton.setEnabled(true);
        } else {
            binding.submitButton.setEnabled(false);
            binding.submitButton.setBackgroundResource(R.drawable.common_drawable_bg_c20_sbluemain_enable);
        }
    }

    public final SpannableString buildDescriptionText() {
        int length = feedbackContent.length();
        String format = AppStringUtil.application.getString(R.string.vehicle_voc_description_count, length);

        SpannableString ss = new SpannableString(format);
        int bgColor = ContextCompat.getColor(AppStringUtil.application, R.color.common_red);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(bgColor);

        // Only when no text has been entered is the first character of the formatted string
        // colored red; with length 0 the span covers index 0 up to 1.
        if (feedbackContent.isEmpty()) {
            ss.setSpan(colorSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        } else {
            ss.removeSpan(colorSpan);
        }

        return ss;
    }

    @Override
    public final void onBackPressed() {
        Intent resultIntent = new Intent();

        if (this.submitted) {
            // Reasons are sent one-based, so selectedIndex 0 is sent as 1.
            VocFeedbackDetails result = new VocFeedbackDetails(this.selectedIndex + 1, this.feedbackContent);

            resultIntent.putExtra("vocFeedbackDetails", result);
            resultIntent.putExtra("FINISH_SUBMIT", this.submitted);
        }

        // RESULT_OK is set on every back press, so callers tell a real submission apart by the
        // vocFeedbackDetails and FINISH_SUBMIT extras, which are added only when submitted is
        // true.
        setResult(Activity.RESULT_OK, resultIntent);

        super.onBackPressed();

        // Passing zero for both animations suppresses the exit transition.
        overridePendingTransition(0, 0);
    }


} // end class
