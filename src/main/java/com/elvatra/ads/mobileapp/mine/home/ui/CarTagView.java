/*
 * A plain AppCompatTextView subclass with no behavior of its own; it offers only constructors that
 * take attributes, so it is created from layout XML or with an explicit AttributeSet.
 */
package com.elvatra.ads.mobileapp.mine.home.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class CarTagView extends AppCompatTextView {

    public CarTagView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CarTagView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
