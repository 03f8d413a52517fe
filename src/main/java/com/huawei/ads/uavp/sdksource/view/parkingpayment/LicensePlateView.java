/*
 * A RelativeLayout that drives plate entry with two custom keyboards, one for provinces and one
 * for numbers and letters. Both are inflated into a ConstraintLayout supplied by the caller and
 * pinned to its bottom edge. Key taps come back to onClick, which forwards a TextView key's label
 * to the LicensePlateFrame and treats ImageView keys as backspace. setKeyboardContainerLayout must
 * run before setPlateNumber or any tap, because both use the frame it creates.
 */
package com.huawei.ads.uavp.sdksource.view.parkingpayment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.huawei.ads.uavp.embed.EmbedMarker;
import com.huawei.ads.uavp.embed.LicensePlateFrame;
import com.huawei.ads.uavp.uavpbase.enums.AppBuildEnvType;
import com.huawei.releaseadssdk.R;

/**
 * license plate input view
 */
public class LicensePlateView extends RelativeLayout implements View.OnClickListener, EmbedMarker {
    /**
     * province Ids
     */
    public final static int[] provinceKeyIds = new int[]{
        R.id.common_license_province_11_tv, R.id.common_license_province_12_tv, R.id.common_license_province_13_tv,
        R.id.common_license_province_14_tv, R.id.common_license_province_15_tv, R.id.common_license_province_16_tv,
        R.id.common_license_province_17_tv, R.id.common_license_province_18_tv, R.id.common_license_province_19_tv,
        R.id.common_license_province_22_tv, R.id.common_license_province_23_tv, R.id.common_license_province_24_tv,
        R.id.common_license_province_25_tv, R.id.common_license_province_26_tv, R.id.common_license_province_27_tv,
        R.id.common_license_province_28_tv, R.id.common_license_province_29_tv, R.id.common_license_province_210_tv,
        R.id.common_license_province_31_tv, R.id.common_license_province_32_tv, R.id.common_license_province_33_tv,
        R.id.common_license_province_34_tv, R.id.common_license_province_35_tv, R.id.common_license_province_35_tv,
        R.id.common_license_province_36_tv, R.id.common_license_province_37_tv, R.id.common_license_province_38_tv,
        R.id.common_license_province_41_tv, R.id.common_license_province_42_tv, R.id.common_license_province_43_tv,
        R.id.common_license_province_44_tv, R.id.common_license_province_45_tv, R.id.common_license_province_delete_iv
    };

    /**
     * num key Ids
     */
    public final static int[] numKeyIds = new int[]{
        R.id.common_license_num_100_tv, R.id.common_license_num_101_tv, R.id.common_license_num_102_tv,
        R.id.common_license_num_103_tv, R.id.common_license_num_104_tv, R.id.common_license_num_105_tv,
        R.id.common_license_num_106_tv, R.id.common_license_num_107_tv, R.id.common_license_num_108_tv,
        R.id.common_license_num_109_tv, R.id.common_license_num_200_tv, R.id.common_license_num_201_tv,
        R.id.common_license_num_202_tv, R.id.common_license_num_203_tv, R.id.common_license_num_204_tv,
        R.id.common_license_num_205_tv, R.id.common_license_num_206_tv, R.id.common_license_num_207_tv,
        R.id.common_license_num_208_tv, R.id.common_license_num_209_tv, R.id.common_license_num_300_tv,
        R.id.common_license_num_301_tv, R.id.common_license_num_302_tv, R.id.common_license_num_303_tv,
        R.id.common_license_num_304_tv, R.id.common_license_num_305_tv, R.id.common_license_num_306_tv,
        R.id.common_license_num_307_tv, R.id.common_license_num_308_tv, R.id.common_license_num_400_tv,
        R.id.common_license_num_401_tv, R.id.common_license_num_402_tv, R.id.common_license_num_403_tv,
        R.id.common_license_num_404_tv, R.id.common_license_num_405_tv, R.id.common_license_num_406_tv,
        R.id.common_license_num_delete_iv
    };

    /**
     * input listener interface
     */
    public interface InputListener {
    }

    /**
     * Used as the inflater's context for both keyboards.
     */
    public final Activity activity;

    public InputListener inputListener;

    /**
     * license plate frame
     */
    public LicensePlateFrame keyboard;

    /**
     * Starts visible; the number keyboard starts hidden.
     */
    public View provinceKeyboardView;

    public View numKeyboardView;

    public LicensePlateView(Context context) {
        this(context, null);
    }

    public LicensePlateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LicensePlateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Requires an Activity context; any other Context throws ClassCastException here.
        activity = (Activity) context;
    }

    /**
     * set input listener
     *
     * @param inputListener callback
     */
    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    /**
     * set keyboard constraint layout
     *
     * @param layout constraint layout
     */
    @SuppressLint("InflateParams")
    public void setKeyboardContainerLayout(ConstraintLayout layout) {
        // begin building

        LayoutInflater inflater = LayoutInflater.from(activity);
        // Width 0 together with the start and end connections below lets the ConstraintLayout
        // stretch each keyboard between the parent edges.
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT);

        // The frame gets this view twice and owns the boxes and the selected index used by
        // setPlateNumber and onClick.
        keyboard = new LicensePlateFrame(getContext(), this, this);

        // begin init keyboard
        {
            // Entry starts with the first box selected.
            keyboard.selectBox(0);
            provinceKeyboardView = inflater.inflate(R.layout.common_layout_keyboard_province, null);
            provinceKeyboardView.setLayoutParams(params);
            numKeyboardView = inflater.inflate(R.layout.common_layout_keyboard_num, null);
            numKeyboardView.setLayoutParams(params);

            // set listener to all province keys
            for (int keyId : LicensePlateView.provinceKeyIds) {
                // Each listed id, including the delete ImageView, routes to onClick; an id absent
                // from the inflated layout would throw NullPointerException here.
                View key = provinceKeyboardView.findViewById(keyId);
                key.setOnClickListener(this);
            }

            // keys 207 and 208 only respond in the "pre" environment
            for (int keyId : LicensePlateView.numKeyIds) {
                View key = numKeyboardView.findViewById(keyId);
                if (!"pre".equalsIgnoreCase(AppBuildEnvType.GAMMA_ENV.getEnvType()) &&
                    (key.getId() == R.id.common_license_num_207_tv || key.getId() == R.id.common_license_num_208_tv)) {
                    continue;
                }
                key.setOnClickListener(this);
            }

            // cover license parent layout
            layout.addView(provinceKeyboardView);
            // Both keyboards are added before cloning, since ConstraintSet.clone only records
            // views already in the layout.
            layout.addView(numKeyboardView);

            // Both keyboards get the same bottom, start and end constraints, so they occupy the
            // same spot at the bottom of the container.
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(layout);
            constraintSet.connect(provinceKeyboardView.getId(), ConstraintSet.BOTTOM, layout.getId(),
                    ConstraintSet.BOTTOM, 0);
            constraintSet.connect(provinceKeyboardView.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID,
                    ConstraintSet.START, 0);
            constraintSet.connect(provinceKeyboardView.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID,
                    ConstraintSet.END, 0);
            constraintSet.connect(numKeyboardView.getId(), ConstraintSet.BOTTOM, layout.getId(),
                    ConstraintSet.BOTTOM, 0);
            constraintSet.connect(numKeyboardView.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID,
                    ConstraintSet.START, 0);
            constraintSet.connect(numKeyboardView.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID,
                    ConstraintSet.END, 0);
            constraintSet.applyTo(layout);
            // Hidden after applyTo, so only the province keyboard shows at first.
            numKeyboardView.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the plate boxes and fills them with the given number.
     *
     * @param plateNumber license
     * @param isEditing   whether a box stays selected for editing
     */
    public final void setPlateNumber(String plateNumber, boolean isEditing) {
        // Every box is cleared first, so a shorter plate leaves no old characters behind, for
        // example in box 8 when a 7-character plate replaces an 8-character one.
        for (TextView box : keyboard.boxes) {
            box.setText("");
        }
        // Deselecting and then selecting box 0 resets the cursor before refreshState; the
        // characters are then entered through enterText, one per call, in the same way as key
        // taps.
        keyboard.selectBox(-1);
        keyboard.selectBox(0);
        keyboard.refreshState();
        for (int i = 0; i < plateNumber.length(); i++) {
            keyboard.enterText(String.valueOf(plateNumber.charAt(i)));
        }
        // With isEditing false no box stays selected after filling.
        if (!isEditing) {
            keyboard.selectBox(-1);
        }
    }

    @Override
    public final void onClick(View v) {
        // A TextView key sends its label unchanged.
        if (v instanceof TextView) {
            String text = ((TextView) v).getText().toString();
            keyboard.enterText(text);
        } else if (v instanceof ImageView) {
            // delete key: clear the selected box, or step back and clear the previous one
            int index = keyboard.selectedIndex;
            // Index -1 means no box is selected, so delete does nothing; on box 0 that is already
            // empty nothing happens either. For example, with box 3 selected and empty, box 2 is
            // selected and cleared.
            if (index >= 0) {
                if (keyboard.boxes[index].getText().length() > 0) {
                    keyboard.setBoxText("");
                } else if (index != 0) {
                    keyboard.selectBox(index - 1);
                    keyboard.setBoxText("");
                }
            }
        }
    }
}
