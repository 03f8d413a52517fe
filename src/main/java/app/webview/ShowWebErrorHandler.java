/*
 * Reacts to WebView load-check errors in ShowWebActivity by showing a confirm dialog that offers
 * to open the page in the browser. When its own callback runs, it finishes the activity.
 */
package app.webview;

import com.huawei.secure.android.common.webview.WebViewLoadCallBack;
import com.huawei.ads.ddi.dialog.service.MultiCallbackAdapter;
import com.elvatra.ads.mobileapp.common.R;
import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;
import com.elvatra.ads.mobileapp.common.webview.ShowWebActivity;

import app.callback.NoArgCallback;
import app.dialog.AdsDialogs;
import app.dialog.ConfirmDialogConfigurer;

public final class ShowWebErrorHandler implements WebViewLoadCallBack, NoArgCallback {

    public final ShowWebActivity activity;

    public ShowWebErrorHandler(ShowWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckError(String url, WebViewLoadCallBack.ErrorCode errCode) {
        ShowWebActivity obj = this.activity;
        obj.getClass();
        // Only HTTP_URL, URL_NOT_IN_WHITE_LIST and OTHER show the dialog; any other error code is
        // ignored.
        switch (errCode) {
            case HTTP_URL:
            case URL_NOT_IN_WHITE_LIST:
            case OTHER:
                String openInBrowser = AppStringUtil.application.getString(R.string.common_open_webpage_by_browser);
                MultiCallbackAdapter callback = new MultiCallbackAdapter(obj, url, 28);
                // The new handler on the same activity goes to the dialog as a callback, and its
                // callback finishes the activity when the dialog invokes it; the
                // MultiCallbackAdapter receives the failing url.
                ShowWebErrorHandler handler = new ShowWebErrorHandler(obj);
                AdsDialogs.show(obj, R.layout.common_dialog_confirm, new ConfirmDialogConfigurer(openInBrowser, handler, callback, 1));
                break;
            default:
                break;
        }
    }

    @Override
    public void callback() {
        this.activity.finish();
    }
}
