package app.common;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.velleria.sdk.R;

/**
 * Dialog of the UI library, in its default dialog style unless a theme is given; as a click
 * listener it dismisses itself (for "got it" buttons).
 */
public class BaseDialog extends Dialog implements View.OnClickListener {

    public BaseDialog(Context context) {
        this(context, R.style.baseui_dialog_default_style);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onClick(View view) {
        dismiss();
    }
}
