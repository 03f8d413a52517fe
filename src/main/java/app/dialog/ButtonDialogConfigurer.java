/*
 * Sets up a two-button dialog that is not cancelable and has a light 0.03 dim. Its cancel and sure
 * views both go to the given DialogButtonListener, and mode only picks which MultiCallbackHandler
 * is installed as the view binder.
 */
package app.dialog;

import com.elvatra.ads.mobileapp.common.R;
import app.dialog.builder.DialogBuilder;
import listener.DialogButtonListener;
import app.webapi.task.MultiCallbackHandler;

public final class ButtonDialogConfigurer implements DialogConfigurer {
    public final int mode;
    public final DialogButtonListener buttonAction;

    public ButtonDialogConfigurer(DialogButtonListener buttonAction, int mode) {
        this.mode = mode;
        this.buttonAction = buttonAction;
    }

    @Override
    public DialogBuilder configure(DialogBuilder builder) {
        // Both branches set identical options except the handler argument, which is 29 for a
        // non-zero mode and 25 for zero.
        if (mode != 0) {
            builder.setClickableIds(R.id.cancel_tv, R.id.sure_tv);
            builder.setCancelable(false);
            builder.setDimAmount(0.03f);
            builder.setButtonListener(buttonAction);
            builder.setViewBinder(new MultiCallbackHandler(29));
        } else {
            builder.setClickableIds(R.id.cancel_tv, R.id.sure_tv);
            builder.setCancelable(false);
            builder.setDimAmount(0.03f);
            builder.setButtonListener(buttonAction);
            builder.setViewBinder(new MultiCallbackHandler(25));
        }
        return builder;
    }
}
