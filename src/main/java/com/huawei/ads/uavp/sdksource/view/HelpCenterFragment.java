/*
 * Help center fragment that shows a web page in a WebView. initData reads the page address from a
 * bundled JSON config, restricts the WebView settings and starts the load. Two inner clients then
 * report progress and failures through the loadingState and errorState LiveData fields, using
 * hasError as shared state between callbacks. If the config can't be read, an empty address is
 * loaded. onDestroyView blanks the WebView, clears its history and destroys it.
 */
package com.huawei.ads.uavp.sdksource.view;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.huawei.ads.uavp.sdksource.base.BaseBindingFragment;
import com.huawei.ads.uavp.sdksource.databinding.FragmentHelpCenterBinding;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.utils.AppUtil;
import com.huawei.releaseadssdk.R;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class HelpCenterFragment extends BaseBindingFragment<FragmentHelpCenterBinding> {

    /**
     * Posted from onPageFinished with the hasError value; it holds no value until the first page
     * finishes.
     */
    public final MutableLiveData<Boolean> errorState = new MutableLiveData<>();

    /**
     * Starts true and turns false at full progress or on any error.
     */
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>(true);

    public String webUrl = "";
    /**
     * Shared by the client callbacks: reset when a page starts, set by any error, and read when
     * the page finishes.
     */
    public boolean hasError = false;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_help_center;
    }

    @Override
    public final void initData() {
        // 从 assets 中的 uavpConfig.json 读取帮助中心地址
        String url;
        try (InputStream stream = AppUtil.getApp().getAssets().open("uavpConfig.json")) {
            byte[] bytes = new byte[stream.available()];
            stream.read(bytes);
            String json = new String(bytes, StandardCharsets.UTF_8);
            // Gson fills H5Config's private webUrl field by name, so the JSON key must be webUrl.
            url = new Gson().fromJson(json, H5Config.class).getWebUrl();
        } catch (IOException e) {
            Log.i("UAvpConfig", "domain config null");
            // On a read failure the address is empty, and the WebView loads that empty address.
            url = "";
        }
        webUrl = url;
        binding.setFragment(this);
        loadingState.setValue(true);
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setGeolocationEnabled(false);
        settings.setAllowContentAccess(false);
        settings.setAllowFileAccess(false);
        // A fixed 100% text zoom keeps the page at its designed size whatever the system font
        // scale.
        settings.setTextZoom(100);

        binding.webView.loadUrl(webUrl);
        // A transparent colour and background resource let the fragment's background show behind
        // the page.
        binding.webView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
        binding.webView.setBackgroundResource(android.R.color.transparent);
        binding.webView.setWebChromeClient(new HelpCenterWebChromeClient());
        binding.webView.setWebViewClient(new HelpCenterWebViewClient());
    }

    /**
     * Does the same as dismiss: it closes the fragment through the base class.
     */
    public final void refreshContent() {
        super.dismiss();
    }

    @Override
    public final void dismiss() {
        super.dismiss();
    }

    @Override
    public final void onDestroy() {
        Log.i("HelpCenterFragment", "onDestroy");
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Loads a blank page and clears the history before destroying the WebView, so the current
        // page is dropped first.
        binding.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        binding.webView.clearHistory();
        binding.webView.destroy();
    }

    public class HelpCenterWebChromeClient extends WebChromeClient {
        private HelpCenterWebChromeClient() {
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            Log.d("HelpCenterFragment", "onProgressChanged: ", newProgress);
            // Only the loading state is cleared at full progress; hasError stays set until the
            // next load, so a later page-finished still reports an earlier error.
            if (newProgress == 100) {
                // postValue is used so the update is delivered on the main thread whichever thread
                // calls it.
                loadingState.postValue(false);
            }
        }

    }

    public class HelpCenterWebViewClient extends WebViewClient {
        private HelpCenterWebViewClient() {
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Each load, including a retry, starts without an error.
            hasError = false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Publishes the error flag once per finished load, so observers see whether that load
            // failed.
            errorState.postValue(hasError);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            Log.d("HelpCenterFragment", "onReceivedError errorCode: ", errorCode, ", description: ", description);
            hasError = true;
            // An error also ends the loading state, even before progress reaches 100.
            loadingState.postValue(false);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            Log.d("HelpCenterFragment", "onReceivedSslError");
            // An SSL error counts as a failed load, just like a network error.
            hasError = true;
            loadingState.postValue(false);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            Log.d("HelpCenterFragment", "onReceivedError WebResourceError");
            super.onReceivedError(view, request, error);
            hasError = true;
            // Treated the same as the older onReceivedError overload, after the superclass
            // handling.
            loadingState.postValue(false);
        }
    }

    /**
     * Gson target for uavpConfig.json; only webUrl is read from it.
     */
    public static class H5Config {
        private String webUrl;

        public String getWebUrl() {
            return webUrl;
        }
    }
}
