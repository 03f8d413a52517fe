/*
 * Narrows a month NumberPicker's range each time the year picker it listens to changes, so only
 * the twelve months ending with the current month can be picked; the year and month it compares
 * against are fixed when the limiter is built.
 */
package com.google.android.material.search;

import android.widget.NumberPicker;

/**
 * Keeps the month picker of the year-and-month dialog to the twelve months that end with the
 * current month: the current year offers its months up to the current one, the year before the
 * months after it.
 */
public final class MonthPickerLimiter implements NumberPicker.OnValueChangeListener {
    public final NumberPicker monthPicker;
    public final int currentYear;
    public final int currentMonth;

    public MonthPickerLimiter(NumberPicker monthPicker, int currentYear, int currentMonth) {
        this.monthPicker = monthPicker;
        this.currentYear = currentYear;
        this.currentMonth = currentMonth;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldYear, int newYear) {
        // Any year other than the current one is treated as the year before. With current month 5,
        // the current year gives 1..5 and any other year gives 6..12.
        if (newYear == currentYear) {
            monthPicker.setMinValue(1);
            monthPicker.setMaxValue(currentMonth);
        } else {
            monthPicker.setMinValue(currentMonth + 1);
            monthPicker.setMaxValue(12);
        }
    }
}
