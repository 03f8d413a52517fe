/*
 * bind sets up the link once: it stops the system keyboard from opening on focus, wraps the
 * keyboard view in a popup stored as the field's tag, and handles the key presses. The touch
 * listener later finds that popup through the tag, so code that replaces the field's tag stops the
 * keyboard from showing.
 */
package com.huawei.businessui.baseui.widget.keyboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;

/**
 * Ties an EditText to the car-number keyboard: touching the field shows the keyboard in a popup at
 * the bottom of the screen instead of the system keyboard, and the keys edit the field.
 */
public final class VehicleInputUtils {
    /** Key codes of the keyboard's own keys (res/xml/keyboard_car_number_*.xml). */
    static final int CODE_DONE = -3;
    static final int CODE_DELETE = -5;
    static final int CODE_TO_LETTERS = 64578;
    static final int CODE_TO_PROVINCES = 964636;

    private VehicleInputUtils() {
    }

    @SuppressLint("ClickableViewAccessibility")
    public static void bind(EditText editText, CarNumberKeyboardView keyboardView) {
        // Without this line, the system keyboard would open whenever the field gains focus, on top
        // of the popup.
        editText.setShowSoftInputOnFocus(false);
        PopupWindow popup = new PopupWindow(keyboardView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(true);
        // onEditTextTouch looks the popup up in this tag rather than keeping its own reference to
        // it.
        editText.setTag(popup);
        keyboardView.setOnKeyboardActionListener(new KeyboardView.OnKeyboardActionListener() {
            @Override
            public void onKey(int primaryCode, int[] keyCodes) {
                Editable text = editText.getText();
                // getSelectionStart returns -1 when the field has no selection, and both branches
                // below guard against that. When a range is selected, only its start is used and
                // the range itself is not replaced.
                int cursor = editText.getSelectionStart();
                switch (primaryCode) {
                    case CODE_DELETE:
                        if (text != null && cursor > 0) {
                            // Removes the one character before the cursor; for example, "AB" with
                            // the cursor at 2 becomes "A". At position 0, nothing is deleted.
                            text.delete(cursor - 1, cursor);
                        }
                        break;
                    case CODE_DONE:
                        popup.dismiss();
                        break;
                    case CODE_TO_LETTERS:
                        keyboardView.showLetterKeyboard();
                        break;
                    case CODE_TO_PROVINCES:
                        keyboardView.showProvinceKeyboard();
                        break;
                    default:
                        if (text != null) {
                            // The key code is cast straight to a char, so each key's code must
                            // equal the character it types; for example, code 65 inserts "A". A
                            // cursor of -1 inserts at the start of the text.
                            text.insert(Math.max(cursor, 0), String.valueOf((char) primaryCode));
                        }
                        // The province comes first; after it the plate goes on in letters and digits.
                        keyboardView.showLetterKeyboard();
                        break;
                }
            }

            @Override
            public void onPress(int primaryCode) {
            }

            @Override
            public void onRelease(int primaryCode) {
            }

            @Override
            public void onText(CharSequence text) {
            }

            @Override
            public void swipeLeft() {
            }

            @Override
            public void swipeRight() {
            }

            @Override
            public void swipeDown() {
            }

            @Override
            public void swipeUp() {
            }
        });
        editText.setOnTouchListener((v, event) -> onEditTextTouch(editText, v, event));
    }

    /** Shows the car-number keyboard when the field is touched; the touch still reaches the field. */
    public static boolean onEditTextTouch(EditText editText, View view, MotionEvent event) {
        // Acting only on ACTION_UP shows the keyboard once per tap. A field that was never passed
        // to bind has no PopupWindow tag and is left alone.
        if (event.getAction() == MotionEvent.ACTION_UP && editText.getTag() instanceof PopupWindow) {
            InputMethodManager imm = (InputMethodManager) editText.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // Closes any system keyboard that is already open, so the two keyboards never show
                // at once.
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
            PopupWindow popup = (PopupWindow) editText.getTag();
            // Skips showing when the popup is already up, so repeated taps leave it as it is.
            if (!popup.isShowing()) {
                showPopup(popup, editText);
            }
        }
        // Returning false lets the field handle the touch itself, so the cursor still moves to
        // where the user tapped.
        return false;
    }

    public static void showPopup(PopupWindow popup, View anchor) {
        // Anchored to the root view with bottom gravity and zero offsets, the full-width popup
        // sits at the bottom edge of the window.
        popup.showAtLocation(anchor.getRootView(), Gravity.BOTTOM, 0, 0);
    }
}
