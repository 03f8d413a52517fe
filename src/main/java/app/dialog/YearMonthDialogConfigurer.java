/*
 * Configures a cancelable year-and-month picker dialog with a single sure view and a 0.03 dim. A
 * ResultDispatcher wrapping the target serves as the button listener, and a YearMonthPickerBinder
 * fills the titles and pickers.
 */
package app.dialog;

import com.elvatra.ads.mobileapp.common.R;
import app.dialog.builder.DialogBuilder;
import synetec.listeners.CarUnbindCallback;

public final class YearMonthDialogConfigurer implements DialogConfigurer {
    public final CarUnbindCallback target;
    public final String title;
    public final String secondTitle;
    public final int year;
    public final int month;

    public YearMonthDialogConfigurer(CarUnbindCallback target, String title, String secondTitle, int year, int month) {
        this.target = target;
        this.title = title;
        this.secondTitle = secondTitle;
        this.year = year;
        this.month = month;
    }

    @Override
    public DialogBuilder configure(DialogBuilder builder) {
        builder.setClickableIds(R.id.sure_tv);
        builder.setCancelable(true);
        builder.setDimAmount(0.03f);
        builder.setButtonListener(new com.google.android.material.sidesheet.ResultDispatcher(target, 8));
        // The binder takes year and month before the titles, an order unlike this class's
        // constructor.
        builder.setViewBinder(new YearMonthPickerBinder(year, month, title, secondTitle));
        return builder;
    }
}
