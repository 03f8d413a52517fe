package com.elvatra.ads.mobileapp.mine.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding with no data variables. It only holds the root layout and one text view.
 */
public final class MineItemCarBindBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final AppCompatTextView textView;

    public MineItemCarBindBinding(ConstraintLayout rootView, AppCompatTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
