/*
 * Appends an input filter to an EditText that strips characters of two Unicode categories from
 * each edit, leaving the filters already set in place. The filter runs on every change to the text
 * and sees only the inserted range. It either lets that range through unchanged or replaces it
 * with the characters that survive.
 */
package com.huawei.core.base.utils;

import android.text.InputFilter;
import android.widget.EditText;

import java.util.Arrays;

/**
 * 输入框工具类
 */
public final class EditTextWatcherUtils {
    private EditTextWatcherUtils() {
    }

    /**
     * Adds a filter that drops emoji (surrogate pairs and symbol characters) from typed text,
     * keeping the filters already set.
     *
     * @param editText the input box
     */
    public static void disableEmojiInput(EditText editText) {
        if (editText == null) {
            return;
        }
        // Checks each char rather than each code point. Both halves of a supplementary character
        // such as an emoji have type SURROGATE, so the whole pair goes, and BMP symbols of type
        // OTHER_SYMBOL go too. Example: inserting a, an emoji, b drops the two middle chars and
        // returns "ab".
        InputFilter emojiFilter = (source, start, end, dest, dstart, dend) -> {
            StringBuilder kept = new StringBuilder();
            boolean changed = false;
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                int type = Character.getType(c);
                if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                    changed = true;
                } else {
                    kept.append(c);
                }
            }
            // Returning null makes the framework keep the original source, spans included. A
            // string replaces the range, so an insert made only of dropped characters inserts
            // nothing.
            return changed ? kept.toString() : null;
        };
        InputFilter[] filters = editText.getFilters();
        // The copy is one slot longer, so the old filters keep their places ahead of this one;
        // each call appends another emoji filter.
        InputFilter[] newFilters = Arrays.copyOf(filters, filters.length + 1);
        newFilters[filters.length] = emojiFilter;
        editText.setFilters(newFilters);
    }
}
