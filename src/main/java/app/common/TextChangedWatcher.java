/*
 * Adapts TextWatcher so that subclasses implement only onTextValueChanged, which receives the full
 * text after each edit. The before and during callbacks only write debug logs.
 */
package app.common;

import android.text.Editable;
import android.text.TextWatcher;

import com.huawei.core.base.utils.Logger;

public abstract class TextChangedWatcher implements TextWatcher {
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        Logger.d("EditTextAfterTextChanged", "beforeTextChanged");
    }

    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        Logger.d("EditTextAfterTextChanged", "onTextChanged");
    }

    public void afterTextChanged(Editable editable) {
        // A null Editable is passed on as an empty string, so implementations never receive null.
        onTextValueChanged(editable != null ? editable.toString() : "");
    }

    public abstract void onTextValueChanged(String text);
}
