/*
 * Mutable bag of dialog options with public fields. Only fragmentManager is fixed by the
 * constructor, and everything else is set afterwards by whoever builds the dialog. Unset ints stay
 * 0 and unset references stay null.
 */
package app.dialog.layout;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentManager;

import app.dialog.config.DialogConfigurator;
import listener.DialogButtonListener;

/**
 * The options that a DialogBuilder collects for one AdsDialog. A negative dimAmount leaves the
 * dialog's own dim.
 */
public final class DialogLayoutParams {
    public final FragmentManager fragmentManager;
    public int layoutRes;
    public int width;
    public int height;
    public int gravity;
    public float dimAmount = -1f;
    /**
     * Both cancel flags start true and stay so until cleared explicitly.
     */
    public boolean cancelable = true;
    public boolean cancelableOutside = true;
    public int[] clickIds;
    public DialogConfigurator viewBinder;
    public DialogButtonListener buttonListener;
    public DialogInterface.OnDismissListener dismissListener;

    public DialogLayoutParams(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
