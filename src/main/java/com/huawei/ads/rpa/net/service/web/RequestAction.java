/*
 * Supplies the settings and texts of a dialog. configure makes the builder non-cancelable, lets
 * only the two button ids report clicks to the listener, and registers this object as the view
 * binder. bindDialogText then puts the title, content and link texts into their views.
 */
package com.huawei.ads.rpa.net.service.web;

import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.elvatra.ads.mobileapp.common.R;
import com.elvatra.ads.mobileapp.common.base.BaseViewHolder;

import app.dialog.DialogConfigurer;
import app.dialog.builder.DialogBuilder;
import app.dialog.config.DialogConfigurator;
import listener.DialogButtonListener;

/**
 * The dialog that asks the user to accept updated agreements: a title, a text, and the names of the
 * updated documents as links; its two buttons go to the listener, and only they close it.
 */
public final class RequestAction implements DialogConfigurer, DialogConfigurator {
    public final int kind;
    public final DialogButtonListener listener;
    public final CharSequence title;
    public final CharSequence content;
    public final CharSequence links;

    public RequestAction(int kind, DialogButtonListener listener, CharSequence title, CharSequence content,
            CharSequence links) {
        this.kind = kind;
        this.listener = listener;
        this.title = title;
        this.content = content;
        this.links = links;
    }

    @Override
    public DialogBuilder configure(DialogBuilder builder) {
        builder.setCancelable(false);
        builder.setClickableIds(R.id.cancel_tv, R.id.sure_tv);
        builder.setButtonListener(listener);
        // This object is the binder, so its bindDialogText supplies the dialog's texts.
        builder.setViewBinder(this);
        return builder;
    }

    @Override
    public void bindDialogText(BaseViewHolder holder) {
        holder.setText2(R.id.tv_title, title);
        holder.setText2(R.id.tv_content_main, content);
        // Link spans in a TextView react to taps only once it has a LinkMovementMethod, which is
        // set just below after the text is in place.
        holder.setText2(R.id.tv_content_sub, links);
        // The document names are links.
        ((TextView) holder.getView(R.id.tv_content_sub)).setMovementMethod(LinkMovementMethod.getInstance());
    }
}
