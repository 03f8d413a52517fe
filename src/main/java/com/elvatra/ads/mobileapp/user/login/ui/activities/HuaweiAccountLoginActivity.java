/*
 * Runs the account login screen: it builds the agreement text with three blue, tappable protocol
 * links, signs the user out first when started with the logout extra, and asks the auth observer
 * to create its auth service on a worker thread on every resume. createViewController subscribes
 * an AccountAuthObserver and stores it on the controller, and initViewBinding and onResume both
 * reach that same instance through viewController.authHelper. onViewBound takes the
 * application-wide AppViewModel and observes its sign-in result for as long as this screen's view
 * lives.
 */
package com.elvatra.ads.mobileapp.user.login.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;


import com.elvatra.ads.mobileapp.user.R;
import com.elvatra.ads.mobileapp.common.base.AppViewModel;
import com.elvatra.ads.mobileapp.common.base.BaseApplication;
import com.elvatra.ads.mobileapp.common.base.BaseBindActivity;
import com.elvatra.ads.mobileapp.common.lifecycleobserver.AccountAuthObserver;
import com.elvatra.ads.mobileapp.common.lifecycleobserver.manager.ObserverSubscriber;
import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;
import com.elvatra.ads.mobileapp.common.utils.ThreadUtil;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.user.databinding.UserActivityHuaweiAccountLoginBinding;
import com.elvatra.ads.mobileapp.user.login.ui.viewmodel.LoginViewModel;

import viewbinding.ViewBindingFactory;

import app.dialog.ViewModels;

import app.log.AppLogger;

import app.observer.ResetPwdObserver;

import span.ProtocolSpan;

public class HuaweiAccountLoginActivity extends BaseBindActivity<UserActivityHuaweiAccountLoginBinding> {
    /**
     * Intent extra key written by launch and read by initViewBinding; both sides must use this
     * same constant.
     */
    private static final String TAG_LOGOUT = "TAG_LOGOUT";

    @Override
    public final boolean isImmersiveStatusBar() {
        return true;
    }


    @Override
    public final ViewBindingFactory createViewController() {
        ViewBindingFactory controller = ViewBindingFactory.create(this, R.layout.user_activity_huawei_account_login);
        // Keeping the subscribed observer on the controller lets later lifecycle methods sign out
        // or create the auth service on the one object tied to this activity.
        controller.authHelper = (AccountAuthObserver) ObserverSubscriber.subscribe(this, AccountAuthObserver.class);
        return controller;
    }

    public AppViewModel appViewModel;

    @Override
    public final void initViewBinding(Bundle savedInstanceState) {
        binding.setLoginActivity(this);
        binding.setLoginViewModel((LoginViewModel) ViewModels.obtainViewModel(this,LoginViewModel.class));
        binding.setAppViewModel(appViewModel);

        // A missing extra defaults to false, so an ordinary start never signs out.
        boolean isLogout = getIntent().getBooleanExtra(TAG_LOGOUT,false);
        if (isLogout){
            viewController.authHelper.signOut();
        }

        String protocol1 = AppStringUtil.application.getString(R.string.user_ads_user_protocol);
        String protocol2 = AppStringUtil.application.getString(R.string.user_ads_privacy_policy);
        String protocol3 = AppStringUtil.application.getString(R.string.user_huawei_account_protocol);
        // The three link texts are substituted into the template, and their positions are then
        // found by searching the formatted result rather than worked out from the template.
        String totalContent = AppStringUtil.application.getString(R.string.user_login_protocol_agree,protocol1,protocol2,protocol3);

        int textBlue = ContextCompat.getColor(AppStringUtil.application,R.color.common_blue_main);
        SpannableString spannableString = new SpannableString(totalContent);

        // Span types: 0 user protocol, 1 privacy policy, 2 Huawei account protocol
        int protocol1Index = totalContent.indexOf(protocol1);
        // indexOf returns the first match, so a link text that also appeared earlier in the
        // template would get its spans there, and a text not found gives -1, which setSpan
        // rejects; for example, protocol1 found at 9 with six characters gives spans covering 9 to
        // 15.
        spannableString.setSpan(new ForegroundColorSpan(textBlue),
                protocol1Index,protocol1Index + protocol1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // The color span and the ProtocolSpan share one range, so exactly the blue text is
        // tappable.
        spannableString.setSpan(new ProtocolSpan(0), protocol1Index, protocol1Index + protocol1.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        int protocol2Index = totalContent.indexOf(protocol2);
        spannableString.setSpan(new ForegroundColorSpan(textBlue),
                protocol2Index, protocol2Index + protocol2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ProtocolSpan(1), protocol2Index, protocol2Index + protocol2.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        int protocol3index = totalContent.indexOf(protocol3);
        spannableString.setSpan(new ForegroundColorSpan(textBlue),
                protocol3index,protocol3index + protocol3.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ProtocolSpan(2), protocol3index, protocol3index + protocol3.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        binding.titleTextView.setText(spannableString);
        // Without LinkMovementMethod the TextView does not pass taps to the ProtocolSpans; the
        // transparent highlight keeps a colored box from showing over a tapped link.
        binding.titleTextView.setMovementMethod(LinkMovementMethod.getInstance());
        binding.titleTextView.setHighlightColor(Color.TRANSPARENT);

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Check the auth service off the main thread
        AccountAuthObserver accountAuthObserver = viewController.authHelper;
        // Because this runs on every resume, coming back to the screen requests the auth service
        // again, not only on first start.
        ThreadUtil.getWorkerExecutor().submit(accountAuthObserver::createAuthService);
    }

    public static void launch(Context context, boolean logout){
        AppLogger.log("HuaweiAccountLoginActivity", " launch, logOut = " + logout, 'I');
        Intent intent = new Intent(context, HuaweiAccountLoginActivity.class);
        intent.putExtra(TAG_LOGOUT,logout);
        // CLEAR_TASK only takes effect together with NEW_TASK; together they drop the current task
        // so this screen starts a fresh one, and NEW_TASK also lets a non-activity context start
        // it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static final int DEFAULT_CODE = 0;
    @Override
    public final void onViewBound() {
        // Taking the AppViewModel from the application lets sign-in results posted elsewhere reach
        // this screen, and observing with the view lifecycle detaches the observer when the view
        // is destroyed.
        appViewModel = ViewModels.obtainAppViewModel((BaseApplication) getApplication());
        // A sign-in result stores the tokens, opens the main page and closes this screen.
        appViewModel.dataModel.signInResult.observe(AppUtils2.getViewLifecycle(this),
                new ResetPwdObserver(this, 16));
    }
}
