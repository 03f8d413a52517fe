/*
 * Drives an eight-box plate entry row. It inflates the boxes into the given layout, tracks which
 * box is selected and moves the selection on as text is entered. Touching a box selects it through
 * onTouch, and enterText writes into the selected box and advances. setBoxText calls refreshState
 * only when the text actually changes. When editing is true, selection switches the host's
 * province and number keyboards, and refreshState validates the boxes, updates the editing
 * fragment's confirm button and saved plate, and shows a tip. The host must be a LicensePlateView
 * and its input listener, when set, a LicensePlateEditingFragment, because both are cast.
 */
package com.huawei.ads.uavp.embed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.sdksource.databinding.FragmentLicensePlateEditBinding;
import com.huawei.ads.uavp.sdksource.view.parkingpayment.LicensePlateEditingFragment;
import com.huawei.ads.uavp.sdksource.view.parkingpayment.LicensePlateView;
import com.huawei.ads.uavp.uavpbase.utils.ContextUtil;
import com.huawei.releaseadssdk.R;

public final class LicensePlateFrame implements View.OnTouchListener {
    /**
     * Box view ids in display order; the array position is the box index that every method uses.
     */
    public static final int[] itemCodeIds = new int[] {
        R.id.item_code_iv1, R.id.item_code_iv2, R.id.item_code_iv3, R.id.item_code_iv4,
        R.id.item_code_iv5, R.id.item_code_iv6, R.id.item_code_iv7, R.id.item_code_iv8
    };

    public static final int boxCount = itemCodeIds.length;

    public static final int lastBoxIndex = boxCount - 1;

    public final TextView[] boxes = new TextView[boxCount];

    public final TextView tipView;

    /**
     * -1 means no box is selected, and in that state enterText does nothing.
     */
    public int selectedIndex = -1;

    /**
     * Gates keyboard switching in selectBox and all validation in refreshState.
     */
    public boolean editing = false;

    @NonNull
    public final EmbedMarker host;

    public LicensePlateFrame(Context context, ViewGroup layoutView, @NonNull EmbedMarker host) {
        this.host = host;
        View.inflate(context, R.layout.common_layout_license_plate_frame, layoutView);

        for (int i = 0; i < boxCount; i++) {
            boxes[i] = layoutView.findViewById(itemCodeIds[i]);
            // The index is stored as the tag so onTouch can recover which box was pressed.
            boxes[i].setTag(i);
            boxes[i].setOnTouchListener(this);
        }

        tipView = layoutView.findViewById(R.id.item_tip);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Only a press starts a selection; other events return false and so are not consumed.
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            return false;
        }

        selectBox((int) view.getTag());
        return true;
    }

    public final void enterText(String input) {
        if (selectedIndex < 0) {
            return;
        }

        setBoxText(input);
        // move to next input box
        int nextBox = (selectedIndex == lastBoxIndex) ? -1 : (selectedIndex + 1);
        selectBox(nextBox);
    }

    public final void selectBox(int index) {
        assert (index < boxCount);
        // Re-selecting the current box returns early, so backgrounds and keyboard visibility are
        // left untouched.
        if (selectedIndex == index) {
            return;
        }

        if (selectedIndex >= 0) {
            boxes[selectedIndex].setBackgroundResource(R.drawable.common_license_plate_not_selected);
        }
        if (index >= 0) {
            boxes[index].setBackgroundResource(R.drawable.common_license_plate_selected);
        }
        selectedIndex = index;

        if (editing) {
            LicensePlateView licensePlateView = (LicensePlateView) host;
            // Box 0 uses the province keyboard and boxes 1 and later use the number keyboard; with
            // index -1 both are hidden.
            licensePlateView.provinceKeyboardView.setVisibility((index == 0) ? View.VISIBLE : View.GONE);
            licensePlateView.numKeyboardView.setVisibility((index > 0) ? View.VISIBLE : View.GONE);
        }
    }

    public final void setBoxText(String text) {
        // Precondition: a box must be selected, since selectedIndex indexes the array directly.
        if (!text.contentEquals(boxes[selectedIndex].getText())) {
            boxes[selectedIndex].setText(text);
            refreshState();
        }
    }

    public final void refreshState() {
        if (!editing) {
            return;
        }

        String licensePlate;
        boolean erroredCode2Letter;
        boolean erroredLetterCount;

        int index = 1;
        // Box 1 must hold a letter if it is filled; an empty box 1 is not an error here.
        CharSequence code2Text = boxes[index++].getText();
        erroredCode2Letter = (code2Text.length() > 0 && !Character.isLetter(code2Text.charAt(0)));
        int laterLetterCount = 0;
        // Counts letters across boxes 2 to 7. More than two, for example letters in boxes 3, 4 and
        // 6, sets the too-many-letters error.
        for (int i = 2; i < boxCount; i++) {
            CharSequence text = boxes[i].getText();
            if (text.length() > 0 && Character.isLetter(text.charAt(0))) {
                laterLetterCount++;
            }
        }
        erroredLetterCount = laterLetterCount > 2;

        StringBuilder builder = new StringBuilder();
        // Concatenates box texts up to the first empty box. An empty box before the last gives an
        // empty plate, so only the last box may be left empty, which gives a plate built from the
        // texts of boxes 0 to 6.
        for (index = 0; ; index++) {
            if (index >= boxCount) {
                licensePlate = builder.toString();
                break;
            }
            CharSequence text = boxes[index].getText();
            if (text.length() != 0) {
                builder.append(text);
                continue;
            }
            if (index < lastBoxIndex) {
                licensePlate = "";
            } else {
                licensePlate = builder.toString();
            }
            break;
        }

        // Confirm is enabled only for a non-empty plate that breaks neither letter rule.
        boolean validLicensePlate = !erroredCode2Letter && !erroredLetterCount && !licensePlate.isEmpty();

        LicensePlateView.InputListener inputListener = ((LicensePlateView) host).inputListener;
        if (inputListener != null) {
            // The listener is cast to the editing fragment to reach its binding. The plate is
            // stored in savedLicensePlate even when it is invalid, and as an empty string when the
            // entry is incomplete.
            FragmentLicensePlateEditBinding binding = ((LicensePlateEditingFragment) inputListener).binding;
            binding.confirmButton.setBackgroundResource(validLicensePlate
                ? R.drawable.common_drawable_bg_c20_sbluemain
                : R.drawable.common_drawable_bg_c20_sbluemain_enable);
            binding.confirmButton.setClickable(validLicensePlate);

            ((LicensePlateEditingFragment) inputListener).savedLicensePlate = licensePlate;
        }

        // The box 1 letter rule wins over the count rule when both fail. With no error the tip is
        // INVISIBLE, so it still keeps its layout space.
        if (erroredCode2Letter) {
            tipView.setText(ContextUtil.getString(R.string.common_license_plate_tip_must_be_letter));
            tipView.setVisibility(View.VISIBLE);
        } else if (erroredLetterCount) {
            tipView.setText(ContextUtil.getString(R.string.common_license_plate_tip_too_many_letters));
            tipView.setVisibility(View.VISIBLE);
        } else {
            tipView.setVisibility(View.INVISIBLE);
        }
    }
}
