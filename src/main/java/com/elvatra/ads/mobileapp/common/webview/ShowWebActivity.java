/*
 * Shows a web page in a WebView activity. launch puts url and an optional h5_title into an intent
 * and starts the activity in a new task. openPrivacyPage and openUserProtocol choose a URL saved
 * in preferences or fall back to a bundled asset page. initViewBinding reads the extras,
 * configures the WebView, and wires its client, load-error callback and back button. It loads the
 * URL only if the URL passes a host allowlist or protocol check. Back presses step through WebView
 * history before leaving, and onDestroy destroys the WebView.
 */
package com.elvatra.ads.mobileapp.common.webview;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;

import com.google.android.material.datepicker.ClickDispatcher;
import com.huawei.secure.android.common.webview.UriUtil;
import com.elvatra.ads.mobileapp.common.R;
import com.elvatra.ads.mobileapp.common.base.BaseBindActivity;
import com.elvatra.ads.mobileapp.common.bean.bo.UserBo;
import com.elvatra.ads.mobileapp.common.dao.UserSessionStore;
import com.elvatra.ads.mobileapp.common.databinding.CommonActivityShowWebBinding;
import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;
import com.elvatra.ads.mobileapp.common.utils.PrefsUtil;

import app.webview.ShowWebErrorHandler;
import app.webview.ShowWebViewClient;

import app.log.AppLogger;

import viewbinding.ViewBindingFactory;

public class ShowWebActivity
        extends BaseBindActivity<CommonActivityShowWebBinding> {
    /**
     * Filled from the jump_stub_url extra in initViewBinding; it stays null when the extra is
     * absent.
     */
    public String jumpStubUrl;
    public static final int FLAG_NONE;
    /**
     * Set to true once a back press has moved within WebView history instead of closing the
     * activity.
     */
    public boolean backNavigated = false;

    /**
     * Filled from the local_resource extra in initViewBinding; null when that extra is absent.
     */
    public String localResource;

    static {
        FLAG_NONE = 0;
    }

    public static void launch(Context context, String url, String h5Title) {
        Intent i = new android.content.Intent(context, ShowWebActivity.class);
        i.putExtra("url", url);
        // The title extra is added only when non-empty, so without one the layout's own title text
        // stays.
        if (!android.text.TextUtils.isEmpty(h5Title)) {
            i.putExtra("h5_title", h5Title);
        }
        // Callers pass the application context, which is not an Activity, and starting an activity
        // from such a context requires FLAG_ACTIVITY_NEW_TASK.
        i.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    public static void openPrivacyPage(boolean ignoreSavedUrl) {
        UserBo currentUser = UserSessionStore.currentUser;
        String url = PrefsUtil.getStringOrDefault(
                "ads_privacy_url",
                "");
        if (android.text.TextUtils.isEmpty(url)
                || ignoreSavedUrl) {
            url = "file:///android_asset/"
                    + "ads_privacy_statement"
                    + "/index.html";
        }
        ShowWebActivity.launch(
                AppStringUtil.application,
                url,
                null
        );
    }

    public static void openUserProtocol(boolean ignoreSavedUrl) {
        UserBo currentUser = UserSessionStore.currentUser;
        String url =
                PrefsUtil.getStringOrDefault(
                        "ads_user_protocol_url",
                        ""
                );
        // Same rule as the privacy page: an empty stored value or ignoreSavedUrl true falls back
        // to the ads_user_protocol asset page.
        if (TextUtils.isEmpty(url) || ignoreSavedUrl) {
            url = ("file:///android_asset/"
                           + "ads_user_protocol")
                          + "/index.html";
        }
        launch(
                AppStringUtil.application,
                url,
                null
        );
    }

    @Override
    public final ViewBindingFactory createViewController() {
        // Binds the activity to the common_activity_show_web layout; initViewBinding then uses
        // binding's webView, backImage and titleText.
        return ViewBindingFactory.create(
                this,
                R.layout.common_activity_show_web
        );
    }

    @Override
    public final void initViewBinding(Bundle savedInstanceState) {
        Intent intent = getIntent();
        String url;
        String h5Title;
        // Missing extras come back as null. A null url skips loading entirely, and a null title
        // leaves the title text as is.
        if (intent != null) {
            url = intent.getStringExtra("url");
            h5Title = intent.getStringExtra("h5_title");
            localResource = intent.getStringExtra("local_resource");
            jumpStubUrl = intent.getStringExtra("jump_stub_url");
        } else {
            url = "";
            h5Title = null;
        }
        WebSettings settings = binding.webView.getSettings();
        settings.setMixedContentMode(
                WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        );

        settings.setJavaScriptEnabled(
                true
        );

        settings.setDomStorageEnabled(true);

        settings.setBlockNetworkLoads(false);

        settings.setAllowContentAccess(
                false
        );

        settings.setUseWideViewPort(true);

        settings.setLoadWithOverviewMode(true);

        settings.setTextZoom(100);

        // Pinch zoom works, but the on-screen zoom buttons are hidden.
        settings.setSupportZoom(true);

        settings.setBuiltInZoomControls(true);

        settings.setDisplayZoomControls(false);

        // LOAD_CACHE_ELSE_NETWORK uses any cached copy, even an expired one, and only fetches from
        // the network when nothing is cached.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        settings.setGeolocationEnabled(false);

        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        settings.setLoadsImagesAutomatically(true);

        settings.setDefaultTextEncodingName("utf-8");

        // The client and load callback receive this activity so they can act on it during
        // navigation and load errors.
        binding.webView.setWebViewClient(new ShowWebViewClient(this));

        binding.webView.setLayerType(
                View.LAYER_TYPE_HARDWARE,
                null
        );

        binding.webView.setWebViewLoadCallBack(
                new ShowWebErrorHandler(this));
        binding.backImage.setOnClickListener(
                new ClickDispatcher(this, 14));
        if (url != null) {
            AppLogger.log(
                    "ShowWebActivity",
                    AppLogger.concat("initViewBinding loadUrl ", url),
                    'I'
            );

            // In the condition below, && binds tighter than ||, so isProtocolUrl alone can let a
            // URL through. Otherwise, the URL needs an http or https scheme, a parsable host, and
            // a host listed in trustedDomains. For example, an https URL whose host is not in the
            // list loads only if isProtocolUrl accepts it.
            Application application = AppStringUtil.application;
            // Load only whitelisted http(s) hosts or URLs accepted as trusted
            if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(url)
                    && (url.startsWith("http://") || url.startsWith("https://"))
                    && Uri.parse(url).getHost() != null
                    && UriUtil.isUrlHostInWhitelist(url, AppStringUtil.trustedDomains)
                    || AppStringUtil.isProtocolUrl(url)) {
                // A URL that fails the check is never loaded, and the WebView stays blank.
                binding.webView.loadUrl(url);
            }
        }
        if (!TextUtils.isEmpty(h5Title)) {
            binding.titleText.setText(h5Title);
        }
    }

    @Override
    public final void onBackPressed() {
        // Going back inside the page history takes priority; the activity only closes when the
        // WebView has no history left.
        if (binding.webView.canGoBack()) {
            backNavigated = true;
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Frees the WebView once the activity ends; the WebView must not be used after this call.
        binding.webView.destroy();
    }
}
