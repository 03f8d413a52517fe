package com.huawei.businessui.baseui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.huawei.businessui.baseui.widget.TitleBar;
import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.ThreadPool;
import com.huawei.core.base.utils.Utils;
import com.velleria.sdk.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import common.ViewClickListener;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 统一h5加载入口
 */
public class CommonWebViewActivity extends BaseActivity {
    /**
     * Intent extra keys read by initFromIntent and getTheme; the boolean ones default to false
     * when absent.
     */
    public static final String EXTRA_OPEN_JS = "open_JS";

    public static final String EXTRA_HTML_URL = "html_url";

    public static final String EXTRA_TITLE = "title";

    public static final String EXTRA_IS_BACK = "isBack";

    public static final String EXTRA_JAC = "is_jac";

    private static final String TAG = "CommonWebViewActivity";

    protected WebView webView;

    /**
     * Stays null unless a subclass assigns it; while it is null, showLoading and hideLoading fall
     * back to the inline loadingProgress view.
     */
    protected Dialog loadingDialog;

    /**
     * Address from EXTRA_HTML_URL; it is loaded on create and on refresh only when it passes
     * checkUrlSchemeValid, and onReceivedError compares failing requests against it.
     */
    protected String redirectUrl;

    /**
     * Once true, onPageFinished no longer makes the WebView visible; both showErrorStatus and the
     * refresh button set it, and nothing here clears it.
     */
    private boolean isError = false;

    /**
     * Assigned in getTheme from EXTRA_JAC and read by initDataFromIntent to choose the title bar
     * icon and colour.
     */
    private boolean isJac;

    private View loadingProgress;

    private View networkAbnormalLayout;

    private TitleBar titleBar;

    /**
     * Appended directly to the cache directory path; the download and onDestroy build the same
     * path, so they must stay in step.
     */
    private String tempFileName = "download.html";

    /**
     * Static entry points that let code outside this class reach the private load and download
     * methods of a given activity.
     */
    public static void callLoadUrl(CommonWebViewActivity activity, String url) {
        activity.loadUrlOnUiThread(url);
    }

    public static void callDownloadUrl(CommonWebViewActivity activity, String url) {
        activity.downloadUrlInBackground(url);
    }

    public static void callDownloadListener(CommonWebViewActivity activity, String url,
        String userAgent, String contentDisposition, String mimetype, long contentLength) {
        activity.handleDownloadStart(url,userAgent,contentDisposition,mimetype,contentLength);
    }

    private boolean checkUrlSchemeValid() {
        // 跳转地址存在并且以https开头
        return redirectUrl != null && redirectUrl.startsWith("https");
    }

    /**
     * Default hooks for subclasses: content access is allowed, no URL is rejected by the whitelist
     * check, and no URL load is overridden.
     */
    public boolean isAllowContentAccess() {
        return true;
    }

    public boolean isFromOuterAndUrlHostNotMatchWhitelist(String url) {
        return false;
    }

    public boolean shouldOverrideUrlLoadingInner(WebView webView, String url) {
        return false;
    }

    private void configDownloadSetting() {
        webView.setDownloadListener(new DownloadStartListener(this, 0));
    }

    /**
     * Hands the URL to a WebViewTask in mode 0 on the shared thread pool, so the network read
     * stays off the main thread.
     */
    private void downloadUrl(String urls) {
        ThreadPool.getInstance().execute(new WebViewTask(this, urls, 0));

    }

    /**
     * Only attachment responses are downloaded: "attachment; filename=a.html" shows the loader and
     * starts the download, while null or "inline" is just logged.
     */
    private void handleDownloadStart(String url, String userAgent, String contentDisposition,
        String mimetype, long contentLength) {
        if (contentDisposition != null && contentDisposition.startsWith("attachment")) {
            showLoading();
            downloadUrl(url);
        } else {
            Logger.w(TAG,
                "[LoadUrl]contentDisposition:" + contentDisposition);
        }
    }

    /**
     * Runs on a pool thread and copies the response body in 4096-byte chunks into the cache file.
     * Both streams close when the try block ends. On IOException the loader is hidden and the
     * error layout is shown, and nothing is loaded.
     */
    private void downloadUrlInBackground(String urls) {
        OkHttpClient httpClient = new OkHttpClient();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(urls);
        Request request = requestBuilder.build();
        File file = new File(Utils.getApp().getCacheDir()+tempFileName);
        try (FileOutputStream fileOutputStream = new FileOutputStream(file);
            InputStream responseStream = httpClient.newCall(request).execute().body().byteStream()) {
            byte[] buffer = new byte[4096];
            int length;
            while ((length = responseStream.read(buffer)) != -1) {
                fileOutputStream.write(buffer, 0, length);
            }
        } catch (IOException e) {
            Logger.e(TAG,e.toString());
            // View changes must happen on the UI thread, because this method runs on a pool
            // thread.
            runOnUiThread(() -> {
                hideLoading();
                showErrorStatus();
            });
            return;
        }
        // Reached only after the whole body is written; the page is loaded through loadUrl, which
        // posts back to the UI thread.
        loadUrl("file:///" + file.getAbsolutePath());
    }

    /**
     * Expected on the UI thread; it clears the loader that handleDownloadStart showed before it
     * loads the downloaded file.
     */
    private void loadUrlOnUiThread(String url) {
        hideLoading();
        webView.loadUrl(url);
    }
    /**
     * Posts a WebViewTask in mode 1 to the UI thread rather than touching the WebView from the
     * calling thread.
     */
    private void loadUrl(String url) {
        runOnUiThread(new WebViewTask(this, url,1));
    }

    /**
     * Loads a blank page so the failed content is not left showing, then swaps the WebView for the
     * error layout.
     */
    private void showErrorStatus() {
        isError = true;
        webView.loadUrl("about:blank");
        networkAbnormalLayout.setVisibility(View.VISIBLE);
        webView.setVisibility(View.INVISIBLE);
    }

    /**
     * When a dialog exists but is not showing, this hides the inline progress view instead.
     */
    private void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        } else {
            loadingProgress.setVisibility(View.GONE);
        }
    }

    /**
     * When the dialog is null or already showing, the inline progress view is shown instead;
     * otherwise showing is left to the showCustomDialog hook.
     */
    private void showLoading() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            showCustomDialog();
        } else {
            loadingProgress.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Empty hooks; subclasses supply the custom dialog, its setup and file-chooser handling.
     */
    public void showCustomDialog() {
    }

    public void initCustomDialog() {
    }

    public void showFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                WebChromeClient.FileChooserParams fileChooserParams) {
    }

    public void initDataFromIntent(Intent intent) {
        redirectUrl = intent.getStringExtra(EXTRA_HTML_URL);
        String title = intent.getStringExtra(EXTRA_TITLE);
        titleBar.setTitle(title);
        boolean isBack = intent.getBooleanExtra(EXTRA_IS_BACK, false);
        // A true isJac always gives the black close icon; otherwise isBack picks the back icon,
        // and false picks the plain close icon.
        titleBar.setLeftBtn(isJac ? R.drawable.baseui_black_icon_close : (isBack ? R.drawable.baseui_icon_back : R.drawable.baseui_icon_close));
        if (isJac) {
            titleBar.setTitleColor(R.color.baseui_color_212121);
        }
    }

    public void initWebViewSettingsFromIntent(Intent intent) {
        // JavaScript stays disabled unless the Intent explicitly enables it.
        boolean openJs = intent.getBooleanExtra(EXTRA_OPEN_JS, false);
        webView.getSettings().setJavaScriptEnabled(openJs);
    }

    @Override
    public void onBackPressed() {
        // Steps back through the WebView history first, and leaves the activity only when there is
        // no earlier page.
        if (webView != null && webView.canGoBack()) {
            webView.goBack(); // 使js退回到上一个界面
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.baseui_activity_web_view);
        // initView must run before initFromIntent, because initDataFromIntent writes to titleBar;
        // settings and clients are applied before the first load.
        initView();
        initFromIntent();
        initWebViewCommonSettings();
        initCustomDialog();

        if (checkUrlSchemeValid()) {
            // 替换跳转地址中的换行符
            redirectUrl = redirectUrl.replace(System.lineSeparator(), "");
            webView.loadUrl(redirectUrl);
        }
    }

    /**
     * With no Intent, redirectUrl stays null, so onCreate loads nothing.
     */
    private void initFromIntent() {
        final Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        initDataFromIntent(intent);
        initWebViewSettingsFromIntent(intent);
    }

    /**
     * 销毁Webview并删除下载的临时文件
     */
    @Override
    public void onDestroy() {
        // Stops and clears the WebView before destroy(); the temp-file cleanup sits inside this
        // null check, so it runs only when the WebView exists.
        if (webView != null) {
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();

            webView.destroy();

            try {
                // Must match the path built in downloadUrlInBackground.
                File file = new File(Utils.getApp().getCacheDir()+tempFileName);
                if(file.exists()){
                    if(file.delete()){
                        Logger.i(TAG, "delete success");
                    }else {
                        Logger.i(TAG,"delete failed");
                    }
                }
            }catch (SecurityException e) {
                Logger.e(TAG,e.toString());
            }
        }
        super.onDestroy();
    }

    private void initWebViewCommonSettings() {
        webView.getSettings().setDomStorageEnabled(true);  // 通过该方法开启设置webview对dom元素localStorage/sessionStorage的支持，默认false
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);   // 禁用缓存
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.getSettings().setGeolocationEnabled(false); // 设置是否启用地理位置api
        webView.getSettings().setAllowContentAccess(isAllowContentAccess());
        webView.getSettings().setAllowFileAccess(true);
        // 禁止js加载file://,在file://域设定限制策略
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);

        webView.setWebViewClient(new PageClient());
        webView.setWebChromeClient(new ChromeClient());

        // Installs the attachment download handling described in handleDownloadStart.
        configDownloadSetting();
    }

    @Override
    public Resources.Theme getTheme() {
        // Reads the extra on every call and stores it in isJac; when true, the white style is
        // applied over the base theme, forcing its values.
        isJac = getIntent().getBooleanExtra(EXTRA_JAC, false);
        if (isJac) {
            Resources.Theme theme = super.getTheme();
            theme.applyStyle(R.style.baseui_white_theme, true);
            return theme;
        }
        return super.getTheme();
    }

    private void initView() {
        webView = findViewById(R.id.awv_webview);
        networkAbnormalLayout = findViewById(R.id.awv_network_abnormal);
        View btnRefresh = findViewById(R.id.btn_refresh);
        titleBar = findViewById(R.id.title_bar);

        initLoadingProgress();
        webView.setBackgroundColor(Color.TRANSPARENT);

        titleBar.setOnBackBtnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                close();
            }
        });

        // Refresh hides the error layout, shows the WebView again and reloads redirectUrl if it is
        // valid.
        btnRefresh.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                isError = true;
                networkAbnormalLayout.setVisibility(View.INVISIBLE);
                webView.setVisibility(View.VISIBLE);
                if (checkUrlSchemeValid()) {
                    webView.loadUrl(redirectUrl);
                }
            }
        });
    }

    public void close() {
        finish();
    }

    private void initLoadingProgress() {
        loadingProgress = findViewById(R.id.awv_loading_progress);
        TextView tvThirdPart = findViewById(R.id.tv_desc);
        tvThirdPart.setText(R.string.baseui_loading_text);
        // The loading description is hidden for one specific package name and shown for all
        // others.
        tvThirdPart.setVisibility(Utils.getApp().getPackageName()
                .equalsIgnoreCase("com.jac.global") ? View.GONE : View.VISIBLE);
    }

    public class PageClient extends WebViewClient {

        private PageClient() {
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // When the whitelist hook rejects a URL, loading stops at page start and the error
            // layout is shown.
            if (isFromOuterAndUrlHostNotMatchWhitelist(url)) {
                view.stopLoading();
                showErrorStatus();
                return;
            }
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if(!isError) {
                webView.setVisibility(View.VISIBLE);
            }
            hideLoading();
        }

        /**
         * 证书校验失败时取消加载
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }

        /**
         * Only a failure of the main redirectUrl itself, matched as an exact string, shows the
         * error layout; failures of other resources are ignored.
         */
        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest,
            WebResourceError error) {
            super.onReceivedError(webView, webResourceRequest, error);
            if (webResourceRequest.getUrl().toString().equals(redirectUrl)) {
                hideLoading();
                showErrorStatus();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // Returning the hook's default false lets the WebView load the URL itself.
            return shouldOverrideUrlLoadingInner(webView, url);
        }

    }

    /**
     * loadingStarted makes the loader show once per load: progress 10, 40, 100 calls showLoading
     * at 10 only, hides it at 100, and re-arms for the next load.
     */
    public class ChromeClient extends WebChromeClient {
        private boolean loadingStarted = true;

        private ChromeClient() {
        }

        @Override
        public void onProgressChanged(WebView view, int progress) {
            super.onProgressChanged(view, progress);
            if (progress == 100) {
                hideLoading();
                loadingStarted = true;
            } else {
                // 由不显示到显示的瞬时改变时，唤起显示loading。
                if (loadingStarted) {
                    showLoading();
                    loadingStarted = false;
                }
            }
        }

        @Override
        public void onReceivedTitle(WebView webView, String title) {
            super.onReceivedTitle(webView, title);
            // The page title is used only when the Intent supplied no title.
            if (TextUtils.isEmpty(titleBar.getTitle())) {
                titleBar.setTitle(title);
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView,
                                         ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            // Returning true tells the WebView the chooser is handled, so the hook is responsible
            // for answering filePathCallback.
            showFileChooser(webView, filePathCallback, fileChooserParams);
            return true;
        }
    }
}
