/*
 * A dialog base that uses the library's default style unless given a theme, can lay out over the
 * full screen, and closes when a view it listens to is clicked.
 */
package app.common;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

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

    /**
     * The dialog's window; with isFullScreenMask it lays out over the whole screen, status bar
     * included.
     */
    public Window getWindow(boolean isFullScreenMask) {
        Window window = getWindow();
        if (window != null && isFullScreenMask) {
            // Passing the flag as both value and mask sets FLAG_LAYOUT_IN_SCREEN and leaves every
            // other window flag as it was; without a window, or with false, nothing changes.
            window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        }
        return window;
    }

    @Override
    public void onClick(View view) {
        // Any view that has this dialog as its click listener closes it; the clicked view is not
        // examined.
        dismiss();
    }
}
