/*
 * Fills the titles and sets up two number pickers so that only the twelve months up to the current
 * one can be chosen. It preselects the stored year and month, or today's when they are not set.
 */
package app.dialog;

import com.huawei.uikit.hwadvancednumberpicker.widget.HwAdvancedNumberPicker;
import com.elvatra.ads.mobileapp.common.R;
import com.elvatra.ads.mobileapp.common.base.BaseViewHolder;
import app.dialog.config.DialogConfigurator;

import java.util.Calendar;
import java.util.TimeZone;

public final class YearMonthPickerBinder implements DialogConfigurator {
    public final String title;
    public final String secondTitle;
    public final int year;
    public final int month;

    public YearMonthPickerBinder(int year, int month, String title, String secondTitle) {
        this.title = title;
        this.secondTitle = secondTitle;
        this.year = year;
        this.month = month;
    }

    @Override
    public void bindDialogText(BaseViewHolder baseViewHolder) {
        baseViewHolder.setText2(R.id.tv_title, title);
        baseViewHolder.setText2(R.id.tv_second_title, secondTitle);
        // The stored month is zero-based like Calendar's, while the pickers use 1 to 12.
        int selectedMonth = this.month + 1;
        // Today is read in the fixed Asia/Shanghai time zone whatever the device's zone, so the
        // range shifts at midnight there.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));
        int currentYear = calendar.get(1);
        int currentMonthIndex = calendar.get(2);
        int currentMonth = currentMonthIndex + 1;
        int selectedYear = this.year;
        // A year of 0 or less, or a stored month below 0, means no choice yet and falls back to
        // today.
        if (selectedYear <= 0) {
            selectedYear = currentYear;
        }
        if (selectedMonth <= 0) {
            selectedMonth = currentMonth;
        }
        HwAdvancedNumberPicker yearPicker = (HwAdvancedNumberPicker) baseViewHolder.getView(R.id.np_year);
        int focusedColor = R.color.common_blue_main;
        yearPicker.setSelectedFocusedTextColor(focusedColor);
        int unfocusedColor = R.color.common_black_90alpha;
        yearPicker.setSelectedUnfocusedTextColor(unfocusedColor);
        int selectedTextSize = 20;
        yearPicker.setSelectedItemTextSize(20.0f);
        yearPicker.setUnselectedItemTextSize(16.0f);
        HwAdvancedNumberPicker monthPicker = (HwAdvancedNumberPicker) baseViewHolder.getView(R.id.np_month);
        monthPicker.setSelectedFocusedTextColor(focusedColor);
        monthPicker.setSelectedUnfocusedTextColor(unfocusedColor);
        monthPicker.setSelectedItemTextSize((float) selectedTextSize);
        monthPicker.setUnselectedItemTextSize(16.0f);
        // Offers the twelve months ending with the current one
        if (currentMonth % 12 == 0) {
            // In December all twelve months lie in this year, so only one year is offered and no
            // year listener is attached.
            yearPicker.setMinValue(currentYear);
            yearPicker.setMaxValue(currentYear);
            monthPicker.setMinValue(1);
            monthPicker.setMaxValue(currentMonth);
            yearPicker.setValue(selectedYear);
            monthPicker.setValue(selectedMonth);
            return;
        }
        yearPicker.setMinValue(currentYear - 1);
        yearPicker.setMaxValue(currentYear);
        if (selectedYear == currentYear) {
            monthPicker.setMinValue(1);
            monthPicker.setMaxValue(currentMonth);
        } else {
            // Example: in May (index 4, currentMonth 5), the previous year offers months 6 to 12
            // and the current year offers 1 to 5, twelve months in all.
            monthPicker.setMinValue(currentMonthIndex + 2);
            monthPicker.setMaxValue(12);
        }
        yearPicker.setValue(selectedYear);
        monthPicker.setValue(selectedMonth);
        // Year changes go to a listener that is given the month picker and today's year and month.
        yearPicker.setOnValueChangedListener(new com.google.android.material.search.MonthPickerLimiter(monthPicker, currentYear, currentMonth));
    }
}
