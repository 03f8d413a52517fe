/*
 * A Dialog subclass that only passes its context to the parent and exposes three public fields for
 * an alert dialog, a message view and a content view, all null until other code assigns them.
 */
package app.common;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

public final class CustomProgressDialog extends Dialog {

    public CustomProgressDialog(Context context) {
            super(context);
    }

    public AlertDialog alertDialog;

    public AppCompatTextView messageView;

    public View contentView;
}
