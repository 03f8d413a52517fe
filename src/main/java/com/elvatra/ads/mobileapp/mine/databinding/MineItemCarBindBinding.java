/*
 * Binds the car bind item layout by finding its one required text view under a ConstraintLayout
 * root.
 */
package com.elvatra.ads.mobileapp.mine.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.ads.mobileapp.mine.R;

public final class MineItemCarBindBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final AppCompatTextView textView;

    public MineItemCarBindBinding(ConstraintLayout rootView, AppCompatTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    public static MineItemCarBindBinding bind(View rootView) {
        // A missing tv_mine_car_bind throws with the resource name in the message. The root must
        // be a ConstraintLayout, or the cast below fails.
        AppCompatTextView textView = ViewBindings.findChildViewById(rootView, R.id.tv_mine_car_bind);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.tv_mine_car_bind));
        }
        return new MineItemCarBindBinding((ConstraintLayout) rootView, textView);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
