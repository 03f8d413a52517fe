/*
 * Builds its layout in code: a centred vertical column on the card colour, with a spinner above a
 * message line. Callers choose between show with a string resource and showWithoutMessage.
 */
package app.common;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velleria.sdk.R;

/**
 * A small loading dialog: a spinner and, unless shown without one, a message.
 */
public class LoadingDialog extends Dialog {
    public final TextView messageView;

    public LoadingDialog(Context context) {
        super(context, R.style.baseui_dialog_default_style);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        // Converts 24 dp to pixels: density 2.0 gives 48 px on every side and density 1.5 gives
        // 36. The cast drops any fraction.
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        content.setBackgroundColor(context.getColor(R.color.baseui_card_color));
        content.addView(new ProgressBar(context));
        messageView = new TextView(context);
        messageView.setTextColor(context.getColor(R.color.baseui_main_text_color));
        content.addView(messageView);
        setContentView(content);
    }

    public void show(int messageRes) {
        messageView.setText(messageRes);
        // Visibility is reset on every show, because an earlier showWithoutMessage may have hidden
        // the reused text view.
        messageView.setVisibility(View.VISIBLE);
        show();
    }

    public void showWithoutMessage() {
        // GONE rather than INVISIBLE, so the hidden message takes no space and the spinner stays
        // centred.
        messageView.setVisibility(View.GONE);
        show();
    }
}
