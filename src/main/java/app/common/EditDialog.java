/*
 * Handles button clicks for the edit dialog. The id of each clicked view selects a listener stored
 * on the builder that built the dialog, and the dialog closes itself afterwards when that builder
 * asks for auto-dismiss.
 */
package app.common;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velleria.sdk.R;

import common.ClickCallback;

public final class EditDialog extends BaseDialog implements View.OnClickListener {
    public TextView subtitleView;

    /**
     * Zero marks a resource id as unset, and the builder compares titleRes with it to choose
     * between titleRes and title.
     */
    public static final int DEFAULT_VALUE = 0;

    public EditText editText;

    public TextView rightButton;

    /**
     * Assigned by EditDialogBuilder.build, and read in onClick without a null check, so it must be
     * set before any click arrives.
     */
    public EditDialogBuilder builder;

    public final void onClick(View view) {
        int viewId = view.getId();
        // The right button and the single confirm button both reach rightListener, while the left
        // button and the single bottom button both reach leftListener; a null listener is skipped.
        if (viewId == R.id.normal_dialog_right) {
            ClickCallback rightListener = builder.rightListener;
            if (rightListener != null) {
                rightListener.onClick();
            }
        } else if (viewId == R.id.normal_dialog_left) {
            ClickCallback leftListener = builder.leftListener;
            if (leftListener != null) {
                leftListener.onClick();
            }
        } else if (viewId == R.id.single_confirm_btn) {
            ClickCallback rightListener = builder.rightListener;
            if (rightListener != null) {
                rightListener.onClick();
            }
        } else if (viewId == R.id.single_bottom_btn) {
            ClickCallback leftListener = builder.leftListener;
            if (leftListener != null) {
                leftListener.onClick();
            }
        }

        // Runs for every click this listener receives, including ids that match none of the
        // branches above.
        if (builder.autoDismiss) {
            dismiss();
        }
    }

    public EditDialog(Context context, int i) {
        super(context, i);
    }
}
