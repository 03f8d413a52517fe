/*
 * Acts both as the configurer of the report tips dialog and as its view binder, writing the title
 * and content into their text views.
 */
package app.dialog;

import com.elvatra.ads.mobileapp.common.R;
import com.elvatra.ads.mobileapp.common.base.BaseViewHolder;
import app.dialog.builder.DialogBuilder;
import app.dialog.config.DialogConfigurator;
import app.webapi.task.MultiCallbackHandler;

public final class ReportTipsConfigurer implements DialogConfigurer, DialogConfigurator {
    public final String title;
    public final String content;

    public ReportTipsConfigurer(String title, String content) {
        this.title = title;
        this.content = content;
    }

    @Override
    public DialogBuilder configure(DialogBuilder builder) {
        // Only the sure view is clickable, and the dialog may be cancelled, unlike the two-button
        // dialogs.
        builder.setClickableIds(R.id.sure_tv);
        builder.setCancelable(true);
        builder.setDimAmount(0.03f);
        builder.setButtonListener(new MultiCallbackHandler(27));
        builder.setViewBinder(new ReportTipsConfigurer(title, content));
        return builder;
    }

    @Override
    public void bindDialogText(BaseViewHolder baseViewHolder) {
        baseViewHolder.setText2(R.id.tv_title, title);
        baseViewHolder.setText2(R.id.tv_content_main, content);
    }
}
