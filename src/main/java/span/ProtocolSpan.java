/*
 * A clickable span in the sign-in agreement text that opens one of three web pages by type and is
 * drawn without an underline.
 */
package span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;
import com.elvatra.ads.mobileapp.common.webview.ShowWebActivity;

/**
 * A link in the sign-in screen's agreement text: 0 opens the user agreement, 1 the privacy
 * statement, 2 the account service's agreement.
 */
public final class ProtocolSpan extends ClickableSpan {
    /** The account service's agreement page. */
    public static final String ACCOUNT_PROTOCOL_URL = "https://privacy.vendor.example/account/protocol.html";

    public final int type;

    public ProtocolSpan(int type) {
        this.type = type;
    }

    @Override
    public void onClick(View widget) {
        switch (type) {
            case 0:
                ShowWebActivity.openUserProtocol(false);
                break;
            case 1:
                ShowWebActivity.openPrivacyPage(false);
                break;
            // Any type other than 0 or 1 opens the account service's page, which is started from
            // the application context.
            default:
                ShowWebActivity.launch(AppStringUtil.application, ACCOUNT_PROTOCOL_URL, null);
                break;
        }
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        // super is not called, so ClickableSpan's link color is not applied here; only the
        // underline is turned off.
        paint.setUnderlineText(false);
    }
}
