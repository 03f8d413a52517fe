/*
 * Clickable span for agreement links in formatted text. Kind 0 opens the privacy page and kind 1
 * the user protocol page, with any other value falling back to the privacy page, and every kind
 * draws without an underline.
 */
package app.mainpage.callbacks;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.elvatra.ads.mobileapp.common.base.BaseBindActivity;
import com.elvatra.ads.mobileapp.common.webview.ShowWebActivity;
import com.elvatra.ads.mobileapp.mainpage.ui.activities.MainActivity;

public final class LinkSpan extends ClickableSpan {
    public int kind;
    public final BaseBindActivity activity;

    public LinkSpan(BaseBindActivity activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                ShowWebActivity.openPrivacyPage(false);
                return;
            }
            case 1: {
                ShowWebActivity.openUserProtocol(false);
                return;
            }
            default: {
                ShowWebActivity.openPrivacyPage(false);
            }
        }
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        switch (this.kind) {
            case 0: {
                paint.setUnderlineText(false);
                return;
            }
            case 1: {
                paint.setUnderlineText(false);
                return;
            }
            default: {
                paint.setUnderlineText(false);
            }
        }
    }

    /**
     * Builds a kind 0 span, so clicking it opens the privacy page.
     */
    public LinkSpan(MainActivity activity) {
        this(((BaseBindActivity)activity), 0);
    }

    // The int parameter only selects this overload; the span kind is always 1.
    public LinkSpan(MainActivity activity, int variant) {
        this(((BaseBindActivity)activity), 1);
    }
}
