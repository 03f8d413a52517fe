/*
 * Shows the privacy statement: three phrases are formatted into a template, found again by
 * indexOf, and styled so the first two are bold and the third is blue and tappable.
 * initViewBinding does all the text work, while onViewBound only stores a LoginViewModel in a
 * public field.
 */
package com.elvatra.ads.mobileapp.user.login.ui.activities;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.core.content.ContextCompat;

import com.elvatra.ads.mobileapp.user.R;
import com.elvatra.ads.mobileapp.common.base.BaseBindActivity;
import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;
import com.elvatra.ads.mobileapp.user.databinding.UserDialogPrivacyBinding;
import com.elvatra.ads.mobileapp.user.login.ui.viewmodel.LoginViewModel;

import viewbinding.ViewBindingFactory;

import app.dialog.ViewModels;

import app.mainpage.callbacks.LinkSpan;

public class PrivacyActivity extends BaseBindActivity<UserDialogPrivacyBinding> {

    public LoginViewModel loginViewModel;

    @Override
    public final boolean isImmersiveStatusBar() {
        return true;
    }

    @Override
    public final ViewBindingFactory createViewController() {
        return ViewBindingFactory.create(this, R.layout.user_dialog_privacy);
    }

    @Override
    public final void initViewBinding(Bundle savedInstanceState) {
        binding.setPrivacyActivity(this);

        String blue1 = AppStringUtil.application.getString(R.string.user_spanner_bold_string1);
        String blue2 = AppStringUtil.application.getString(R.string.user_spanner_bold_string2);
        String blue3 = AppStringUtil.application.getString(R.string.user_privacy_span1);
        String total = AppStringUtil.application.getString(R.string.user_privacy_content, blue1, blue2,
                blue3);
        int textBlue = ContextCompat.getColor(AppStringUtil.application, R.color.common_blue_main);

        SpannableString spannableString = new SpannableString(total);

        // blue3 gets the color here and the LinkSpan below over the same range, so the blue text
        // is the link; if blue3 were absent, indexOf would give -1 and setSpan would reject it.
        spannableString.setSpan(new ForegroundColorSpan(textBlue), total.indexOf(blue3), total.indexOf(blue3) +
                blue3.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);


        // Despite their names, blue1 and blue2 are only made bold, not colored or linked.
        int indexBold1 = total.indexOf(blue1);
        int indexBold2 = total.indexOf(blue2);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), indexBold1, indexBold1 +
                blue1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), indexBold2, indexBold2 +
                blue2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // indexOf is repeated for blue3 and returns the same first match as above, which keeps the
        // color and the link aligned.
        spannableString.setSpan(new LinkSpan(this, 2),
                total.indexOf(blue3),total.indexOf(blue3) +blue3.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        binding.privacyTextView.setText(spannableString);
        // LinkMovementMethod routes taps to the LinkSpan; the transparent highlight hides the tap
        // background.
        binding.privacyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        binding.privacyTextView.setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    public final void onViewBound() {
        loginViewModel = (LoginViewModel) ViewModels.obtainViewModel(this, LoginViewModel.class);
    }

}
