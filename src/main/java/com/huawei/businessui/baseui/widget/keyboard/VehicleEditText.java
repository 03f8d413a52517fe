/*
 * An AppCompatEditText that calls VehicleInputUtils.bind from every constructor, passing itself
 * and a new CarNumberKeyboardView, so each instance gets its own keyboard view.
 */
package com.huawei.businessui.baseui.widget.keyboard;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

public class VehicleEditText extends AppCompatEditText {

    public VehicleEditText(Context context) {
        super(context);
        setupTextWatcher();
    }

    public VehicleEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupTextWatcher();
    }

    public VehicleEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupTextWatcher();
    }

    private void setupTextWatcher() {
        // The keyboard view is built with this field's own context.
        VehicleInputUtils.bind(this, new CarNumberKeyboardView(this.getContext()));
    }

    /**
     * Marked deprecated, but it still passes the watcher straight to the superclass.
     */
    @Deprecated
    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        super.addTextChangedListener(watcher);
    }

    public interface InputListener {

    }

    public void setOnInputListener(InputListener listener) {
    }
}
