/*
 * WebViewClient for ShowWebActivity that logs load and SSL errors, aborts on every SSL error and
 * takes over all URL navigation. shouldOverrideUrlLoading first redirects the activity's stub URL
 * to a local asset or file. Otherwise it loads only http(s) URLs whose host is in the trusted
 * domain list, or URLs that AppStringUtil.isProtocolUrl accepts. It returns true on every path, so
 * the WebView never loads a URL on its own.
 */
package app.webview;

import android.app.Application;
import android.content.res.AssetManager;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.huawei.secure.android.common.webview.UriUtil;
import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;
import com.elvatra.ads.mobileapp.common.webview.ShowWebActivity;

import app.log.AppLogger;

import java.io.File;
import java.io.IOException;

public final class ShowWebViewClient extends WebViewClient {

    public final ShowWebActivity activity;

    public ShowWebViewClient(ShowWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError webResourceError) {
        int flagNone = ShowWebActivity.FLAG_NONE;
        // A null error logs an empty description instead of failing.
        CharSequence type = webResourceError != null ? webResourceError.getDescription() : "";
        AppLogger.log("ShowWebActivity", AppLogger.concat("onReceivedError ", type), 'W');
        super.onReceivedError(view, request, webResourceError);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        int flagNone = ShowWebActivity.FLAG_NONE;
        AppLogger.log("ShowWebActivity", AppLogger.concat("onReceivedSslError ", error), 'W');
        // Cancelling the handler stops the page load rather than going on past the certificate
        // error.
        handler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        int flagNone = ShowWebActivity.FLAG_NONE;
        Object[] args = new Object[]{"shouldOverrideUrlLoading url = ", request.getUrl()};
        AppLogger.log("ShowWebActivity", AppLogger.concat(args), 'I');
        ShowWebActivity activity = this.activity;
        boolean success = false;
        // The stub redirect applies only when the activity has a non-empty jumpStubUrl and the
        // request carries a URL.
        if (!TextUtils.isEmpty(activity.jumpStubUrl) && request.getUrl() != null) {
            String url = request.getUrl().toString();
            String jumpStubUrl = activity.jumpStubUrl;
            // Requests to the stub URL are redirected to the local resource, if it exists
            if (!TextUtils.isEmpty(url) && url.startsWith(jumpStubUrl)) {
                String localResource = activity.localResource;
                // A file-scheme resource is checked as an asset named by its last path segment,
                // and the whole value is then loaded. For example, a value ending in
                // /help/index.html is checked as asset index.html.
                if (localResource.startsWith("file")) {
                    String camera2 = localResource.substring(localResource.lastIndexOf("/") + 1);
                    AssetManager camera = AppStringUtil.application.getAssets();
                    try {
                        // Opening and closing the asset only tests that it exists; an IOException
                        // leaves success false.
                        camera.open(camera2).close();
                        success = true;
                    } catch (IOException exception) {
                    }
                    if (success) {
                        view.loadUrl(activity.localResource);
                    }
                } else {
                    // Any other value is taken as a filesystem path and, if the file exists,
                    // loaded as a file URI.
                    File file = new File(localResource);
                    success = file.exists();
                    if (success) {
                        view.loadUrl(Uri.fromFile(file).toString());
                    }
                }

                Object[] redirectArgs = new Object[]{"redirectToLocalUri ", activity.localResource, " ", success};
                AppLogger.log("ShowWebActivity", AppLogger.concat(redirectArgs), 'I');
                // Returns true even when the resource is missing, so the stub URL itself is never
                // loaded.
                return true;
            }
        }

        String url2 = request.getUrl().toString();
        boolean temp;
        if (!TextUtils.isEmpty(url2)) {
            if (!TextUtils.isEmpty(url2) && (url2.startsWith("http://") || url2.startsWith("https://"))) {
                Uri uri = Uri.parse(url2);
                Application appLocal = AppStringUtil.application;
                // An http(s) URL passes when its host is on the trusted list; otherwise, and for
                // other schemes or an empty URL, isProtocolUrl decides.
                if (uri.getHost() != null && UriUtil.isUrlHostInWhitelist(url2, AppStringUtil.trustedDomains)) {
                    temp = true;
                } else {
                    temp = AppStringUtil.isProtocolUrl(url2);
                }
            } else {
                temp = AppStringUtil.isProtocolUrl(url2);
            }
        } else {
            temp = AppStringUtil.isProtocolUrl(url2);
        }

        if (temp) {
            // After a back navigation, an allowed URL containing the fixed render path triggers
            // goBack instead of loading. The flag is cleared so the next such URL loads normally.
            if (activity.backNavigated && url2.contains("https://render.alipay.com/p/yuyan")) {
                activity.backNavigated = false;
                view.goBack();
                return true;
            }
            // Allowed URLs load in the activity's bound WebView, and all others are dropped, since
            // the method returns true either way.
            activity.binding.webView.loadUrl(url2);
        }
        return true;
    }
}
