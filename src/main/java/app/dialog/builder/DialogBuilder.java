/*
 * Each setter writes one field of the shared DialogLayoutParams and returns the builder, so calls
 * can be chained. Each alias forwards to exactly one setter, so both names set the same field and
 * the last call wins.
 */
package app.dialog.builder;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentManager;

import app.dialog.config.DialogConfigurator;
import app.dialog.layout.DialogLayoutParams;
import listener.DialogButtonListener;

/**
 * Collects the options of one AdsDialog into its DialogLayoutParams (params, layoutParams and
 * config are the same object).
 */
public final class DialogBuilder {
    public final DialogLayoutParams params;
    public final DialogLayoutParams layoutParams;
    public final DialogLayoutParams config;

    public DialogBuilder(FragmentManager fragmentManager, int flags) {
        // Created once here; the fields are final, so every setter on this builder writes to this
        // same instance.
        params = new DialogLayoutParams(fragmentManager);
        layoutParams = params;
        config = params;
    }

    public DialogBuilder setWidth(int width) {
        params.width = width;
        return this;
    }

    public DialogBuilder setHeight(int height) {
        params.height = height;
        return this;
    }

    public DialogBuilder setDimAmount(float dimAmount) {
        // Stored as given; no range is enforced here.
        params.dimAmount = dimAmount;
        return this;
    }

    public DialogBuilder setCancelable(boolean cancelable) {
        params.cancelable = cancelable;
        return this;
    }

    /**
     * The views whose taps go to the button listener.
     */
    public DialogBuilder setClickIds(int... ids) {
        // The varargs array is stored as passed, so a caller that passes its own array and later
        // changes it also changes the params.
        params.clickIds = ids;
        return this;
    }

    public DialogBuilder setClickableIds(int... ids) {
        return setClickIds(ids);
    }

    public DialogBuilder addClickViewIds(int... ids) {
        // Despite its name this does not append: addClickViewIds(1) after setClickIds(2, 3) leaves
        // only 1.
        return setClickIds(ids);
    }

    public DialogBuilder setButtonListener(DialogButtonListener listener) {
        params.buttonListener = listener;
        return this;
    }

    public DialogBuilder setOnButtonClickListener(DialogButtonListener listener) {
        return setButtonListener(listener);
    }

    public DialogBuilder setViewBinder(DialogConfigurator binder) {
        params.viewBinder = binder;
        return this;
    }

    public DialogBuilder setCallbackHandler(DialogConfigurator binder) {
        // Another name for setViewBinder; the binder lands in the same viewBinder field.
        return setViewBinder(binder);
    }

    public DialogBuilder setDismissListener(DialogInterface.OnDismissListener listener) {
        params.dismissListener = listener;
        return this;
    }

    public DialogBuilder setOnDismissListener(DialogInterface.OnDismissListener listener) {
        return setDismissListener(listener);
    }
}
