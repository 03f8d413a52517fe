/*
 * Configures a confirm dialog with cancel and confirm views, a 0.015 dim, and the message bound
 * into its message view. A non-zero mode gives a 192 dp width, a dismiss listener that skips a
 * null callback, and a button listener that only gets the confirm callback. Mode zero gives a 109
 * dp width and passes both callbacks to the button listener. It needs a non-null dismissCallback,
 * because its dismiss listener calls it without a check.
 */
package app.dialog;

import com.elvatra.ads.mobileapp.common.R;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import app.dialog.builder.DialogBuilder;
import app.callback.NoArgCallback;

public final class ConfirmDialogConfigurer implements DialogConfigurer {
    public final int mode;
    public final CharSequence message;
    public final NoArgCallback dismissCallback;
    public final NoArgCallback confirmCallback;

    public ConfirmDialogConfigurer(String message, NoArgCallback dismissCallback, NoArgCallback confirmCallback, int mode) {
        this.mode = mode;
        this.message = message;
        this.dismissCallback = dismissCallback;
        this.confirmCallback = confirmCallback;
    }

    @Override
    public DialogBuilder configure(DialogBuilder builder) {
        if (mode != 0) {
            builder.setWidth(AppUtils2.dpToPx(192.0f));
            builder.setDimAmount(0.015f);
            builder.setClickableIds(R.id.dialog_confirm_tv_cancel, R.id.dialog_confirm_tv_confirm);
            builder.setViewBinder(new MessageBinder(1, message));
            builder.setDismissListener(new DismissCallbackListener(dismissCallback, 1));
            builder.setButtonListener(new com.google.android.material.sidesheet.ResultDispatcher(confirmCallback, 9));
        } else {
            builder.setWidth(AppUtils2.dpToPx(109.0f));
            builder.setClickableIds(R.id.dialog_confirm_tv_cancel, R.id.dialog_confirm_tv_confirm);
            builder.setDimAmount(0.015f);
            builder.setViewBinder(new MessageBinder(0, message));
            builder.setDismissListener(new DismissCallbackListener(dismissCallback, 0));
            builder.setButtonListener(new com.huawei.ads.ddi.dialog.service.MultiCallbackAdapter(confirmCallback, dismissCallback, 26));
        }
        return builder;
    }
}
