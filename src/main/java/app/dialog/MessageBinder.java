/*
 * Writes the message into the confirm dialog's message view when the dialog binds its views.
 */
package app.dialog;

import com.elvatra.ads.mobileapp.common.R;
import com.elvatra.ads.mobileapp.common.base.BaseViewHolder;
import app.dialog.config.DialogConfigurator;

public final class MessageBinder implements DialogConfigurator {
    public final int mode;
    public final CharSequence message;

    public MessageBinder(int mode, CharSequence message) {
        this.mode = mode;
        this.message = message;
    }

    @Override
    public void bindDialogText(BaseViewHolder baseViewHolder) {
        // Both modes write the same view and the same text, so mode has no effect on the result.
        if (mode != 0) {
            baseViewHolder.setText2(R.id.dialog_confirm_tv_message, message);
        } else {
            baseViewHolder.setText2(R.id.dialog_confirm_tv_message, message);
        }
    }
}
