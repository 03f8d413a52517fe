/*
 * Builds a year, month and day picker from three WheelView children of the given view. The year
 * and month wheels are filled once, and the day wheel's length follows the chosen month. A year or
 * month selection rebuilds the day list and keeps the day where it can, while a day selection only
 * notifies. setDate positions all three wheels without calling the listener, because
 * WheelView.setCurrentItem reports nothing, and getDate turns wheel indexes back into calendar
 * numbers.
 */
package com.huawei.ias.widget.wheelview;

import android.view.View;

import com.velleria.sdk.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A date picker made of the three wheels (year, month, day) inside the given view. Months are set
 * zero-based, as Calendar has them, and read back one-based, as they are shown.
 */
public class WheelDatePicker {
    private static final int START_YEAR = 1900;

    /** Told when the picked date changes. */
    public interface OnDateChangedListener {
        void onDateChanged();
    }

    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;
    /**
     * Read once when the picker is built, so the year wheel runs from 1900 through that year
     * inclusive.
     */
    private final int endYear = Calendar.getInstance().get(Calendar.YEAR);
    private OnDateChangedListener onDateChangedListener;

    public WheelDatePicker(View view) {
        yearWheel = view.findViewById(R.id.wheel_year);
        monthWheel = view.findViewById(R.id.wheel_month);
        dayWheel = view.findViewById(R.id.wheel_day);
        // The day wheel gets no items here. Until setDate or a year or month selection fills it,
        // the wheel is empty and getDate reports day 1.
        yearWheel.setItems(range(START_YEAR, endYear));
        monthWheel.setItems(range(1, 12));
        yearWheel.setOnItemSelectedListener(index -> onYearOrMonthChanged());
        monthWheel.setOnItemSelectedListener(index -> onYearOrMonthChanged());
        dayWheel.setOnItemSelectedListener(index -> notifyChanged());
    }

    private static List<String> range(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }

    /**
     * Clearing drops the current time fields, so only the year, the zero-based month and day 1
     * decide the result; year 2024 with month 1 gives 29.
     */
    private int daysIn(int year, int month0) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month0, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private void onYearOrMonthChanged() {
        // Read before setItems, which resets the day wheel's scroll. With index 30 (the 31st) and
        // a switch to February 2024, the min below gives index 28, the 29th.
        int day = dayWheel.getCurrentItem();
        int days = daysIn(START_YEAR + yearWheel.getCurrentItem(), monthWheel.getCurrentItem());
        dayWheel.setItems(range(1, days));
        dayWheel.setCurrentItem(Math.min(day, days - 1));
        notifyChanged();
    }

    private void notifyChanged() {
        if (onDateChangedListener != null) {
            onDateChangedListener.onDateChanged();
        }
    }

    /** Sets the date; the month is zero-based (0 is January). */
    public void setDate(int year, int month, int day) {
        int y = Math.max(START_YEAR, Math.min(endYear, year));
        yearWheel.setCurrentItem(y - START_YEAR);
        monthWheel.setCurrentItem(month);
        dayWheel.setItems(range(1, daysIn(y, month)));
        // WheelView clamps the index, so day 31 in a 30-day month lands on the 30th.
        dayWheel.setCurrentItem(day - 1);
    }

    /** The picked date as year, month (one-based) and day. */
    public int[] getDate() {
        return new int[] {START_YEAR + yearWheel.getCurrentItem(), monthWheel.getCurrentItem() + 1,
                dayWheel.getCurrentItem() + 1};
    }

    public void setCyclic(boolean cyclic) {
        yearWheel.setLoop(cyclic);
        monthWheel.setLoop(cyclic);
        dayWheel.setLoop(cyclic);
    }

    public void setIndicatorVisible(boolean visible) {
        yearWheel.setIndicatorVisible(visible);
        monthWheel.setIndicatorVisible(visible);
        dayWheel.setIndicatorVisible(visible);
    }

    public void setOnDateChangedListener(OnDateChangedListener listener) {
        onDateChangedListener = listener;
    }
}
