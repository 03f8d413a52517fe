/*
 * Lets callers fill a DialogBuilder; AdsDialogs.show reads the params of the builder that is
 * returned.
 */
package app.dialog;

import app.dialog.builder.DialogBuilder;

public interface DialogConfigurer {
    DialogBuilder configure(DialogBuilder dialogBuilder);
}
