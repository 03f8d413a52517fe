/*
 * Configures a top-aligned dialog with no dimming that binds a title and detail text into the
 * permission dialog's views. No clickable views or button listener are set here.
 */
package app.dialog;

import android.view.Gravity;

import com.elvatra.ads.mobileapp.common.R;
import com.elvatra.ads.mobileapp.common.base.BaseViewHolder;
import app.dialog.builder.DialogBuilder;
import app.dialog.config.DialogConfigurator;
import app.dialog.layout.DialogLayoutParams;

public final class TitleDetailConfigurer implements DialogConfigurer, DialogConfigurator {
    public final CharSequence title;
    public final CharSequence detail;

    public TitleDetailConfigurer(CharSequence title, CharSequence detail) {
        this.title = title;
        this.detail = detail;
    }

    @Override
    public DialogBuilder configure(DialogBuilder builder) {
        DialogLayoutParams params = builder.params;
        // Gravity and outside-cancel are written straight into the params, which show copies onto
        // the controller unchanged.
        params.gravity = Gravity.TOP;
        params.cancelableOutside = false;
        // Zero passes the non-negative check in show, so it overrides the controller default and
        // removes the dim entirely.
        builder.setDimAmount(0.0F);
        builder.setViewBinder(new TitleDetailConfigurer(title, detail));
        return builder;
    }

    @Override
    public void bindDialogText(BaseViewHolder baseViewHolder) {
        baseViewHolder.setText2(R.id.dialog_permission_tv_title, title);
        baseViewHolder.setText2(R.id.dialog_permission_tv_detail, detail);
    }
}
