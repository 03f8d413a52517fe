/*
 * Shows either a web page or an HTML snippet in a WebView, chosen by the arguments bundle. When
 * request_from is show_order_about, web_content is loaded as HTML and the back button closes the
 * screen. Any other value loads the url argument, and the back button walks the WebView history
 * first; show_agreement_content also adds side margins and a background colour. PayOrderWebClient
 * keeps http and https navigation inside the WebView with a Referer header and hands other schemes
 * to the system. When the view is destroyed it posts a RefreshFragment result, which
 * OrdersFragment uses to reload its first page.
 */
package com.huawei.ads.uavp.sdksource.view.parkingpayment;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.huawei.ads.uavp.controlcommon.UAvpCallbackHub;
import com.huawei.ads.uavp.sdksource.base.BaseBindingFragment;
import com.huawei.ads.uavp.sdksource.databinding.FragmentPayOrderWebBinding;
import com.huawei.ads.uavp.servicecommon.core.net.WebUrl;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.utils.SizeUtil;
import com.huawei.ads.uavp.uavpbase.utils.ToastUtil;
import com.huawei.releaseadssdk.R;
import com.huawei.secure.android.common.webview.WebViewLoadCallBack;

import java.util.HashMap;
import java.util.Map;

public class PayOrderWebFragment extends BaseBindingFragment<FragmentPayOrderWebBinding> {
    public static final int DEFAULT_CODE = 0;

    /**
     * Set in initData so that onDestroyView can tag its result; stays empty when no arguments were
     * given.
     */
    public String requestFrom = "";

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_pay_order_web;
    }

    @Override
    public final void initData() {
        Bundle bundle = getArguments();

        // Without arguments nothing is configured or loaded and no back button handler is set.
        if (bundle == null) {
            Log.i("PayOrderWebFragment", "未获取到请求路径");
            return;
        }

        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBlockNetworkLoads(false);
        webSettings.setLoadWithOverviewMode(true);
        // Fixed at 100 so the system font scale does not resize the page text.
        webSettings.setTextZoom(100);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setGeolocationEnabled(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setAllowFileAccess(true);
        // The client is set before any load below, so its error and link handling applies from the
        // first page.
        binding.webView.setWebViewClient(new PayOrderWebClient());
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        initLoadCallback();


        String title = bundle.getString("h5_title", "");
        if (!TextUtils.isEmpty(title)) {
            binding.titleView.setText(title);
        }

        requestFrom = bundle.getString("request_from", "");
        if ("show_order_about".equals(requestFrom)) {
            String webContent = bundle.getString("web_content", "");
            // With a null base URL the HTML is loaded with about:blank as its origin.
            binding.webView.loadDataWithBaseURL(null, webContent, "text/html", "utf-8", null);
            binding.backButton.setOnClickListener(this::onCloseClick);
        } else {
            String linkUrl = bundle.getString("url", "");
            // An empty url leaves the WebView blank but the back button is still wired up.
            if (!TextUtils.isEmpty(linkUrl)) {
                Log.d("PayOrderWebFragment", "initViewBinding loadUrl ", linkUrl);
                binding.webView.loadUrl(linkUrl);
            }

            if ("show_agreement_content".equals(requestFrom)) {
                // The cast requires the WebView to sit in a LinearLayout.
                LinearLayout.LayoutParams webViewParms = (LinearLayout.LayoutParams) binding.webView.getLayoutParams();
                webViewParms.leftMargin = SizeUtil.dp2px(16.0f);
                webViewParms.rightMargin = SizeUtil.dp2px(16.0f);
                binding.webContainer.setBackgroundColor(getContext().getColor(R.color.agreement_content_color));
            }

            binding.backButton.setOnClickListener(this::onBackClick);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding.webView.destroy();

        Bundle bundle = new Bundle();
        bundle.putString("resultFrom", "PayOrderWebFragment");
        if ("show_agreement_content".equals(requestFrom)) {
            bundle.putString("requestType", "show_agreement_content");
        }
        // Posted on every view teardown, even when arguments were missing; the requestType entry
        // is present only in the agreement case.
        getParentFragmentManager().setFragmentResult("RefreshFragment", bundle);
    }

    private void onBackClick(View view) {
        // Goes back through the page history while there is any, so the screen is dismissed only
        // from the first page.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            dismiss();
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    public final void initLoadCallback() {
        binding.webView.setWebViewLoadCallBack(new UAvpCallbackHub(15));
    }

    public static void onLoadError(String desc, WebViewLoadCallBack.ErrorCode errorCode) {
        // 加载错误不做处理
        switch(errorCode) {
            case HTTP_URL:
            case URL_NOT_IN_WHITE_LIST:
            case OTHER:
            default:
                break;
        }
    }


    public final class PayOrderWebClient extends WebViewClient {

        @Override
        public void onReceivedError(
            WebView webView,
            WebResourceRequest webResourceRequest,
            WebResourceError webResourceError) {

            CharSequence error =  "";
            // The logged description stays empty when no error object is passed.
            if (webResourceError != null) {
                error = webResourceError.getDescription();
            }

            Log.w("PayOrderWebFragment", "onReceivedError ", error);
            super.onReceivedError(webView, webResourceRequest, webResourceError);
        }

        @Override
        @SuppressLint("WebViewClientOnReceivedSslError")
        public void onReceivedSslError(
            WebView webView,
            SslErrorHandler sslErrorHandler,
            SslError sslError) {

            Log.w("PayOrderWebFragment", "onReceivedSslError ", sslError);
            // Cancelling stops the page with the certificate error from loading, and the error is
            // only logged.
            sslErrorHandler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
            // Web links are reloaded by hand so the Referer header from WebUrl.getTsUrl can be
            // attached; returning true stops the WebView's own load of the same URL.
            if (webResourceRequest.getUrl().toString().startsWith("http:") || (webResourceRequest.getUrl().toString().startsWith("https:"))) {
                Map<String, String> hashMap = new HashMap<>();
                hashMap.put("Referer", WebUrl.getTsUrl());
                binding.webView.loadUrl(webResourceRequest.getUrl().toString(), hashMap);
                return true;
            }

            try {
                // Any other scheme goes to the system as a VIEW intent, and true is returned
                // either way, so the WebView never tries to load it.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(webResourceRequest.getUrl().toString()));
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // When no app handles a weixin: link, a toast is shown and the screen closes;
                // other unhandled schemes are ignored silently.
                if (webResourceRequest.getUrl().toString().startsWith("weixin:")) {
                    ToastUtil.showUiToast("请先下载微信");
                    dismiss();
                }
            }

            return true;
        }
    }
}
