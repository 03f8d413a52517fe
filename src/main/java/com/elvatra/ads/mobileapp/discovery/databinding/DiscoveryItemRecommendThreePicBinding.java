/*
 * Holds an inflated three-picture recommendation item for view binding and returns its
 * ConstraintLayout root from getRoot. The constructor takes the root, a circle image, three
 * round-corner pictures and four text views.
 */
package com.elvatra.ads.mobileapp.discovery.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvatra.ads.mobileapp.common.widget.CircleImageView;
import com.elvatra.ads.mobileapp.common.widget.roundcornerview.RoundCornerImageView;

public final class DiscoveryItemRecommendThreePicBinding implements ViewBinding {
    /**
     * rootView is the class's one field, set once in the constructor.
     */
    public final ConstraintLayout rootView;

    public DiscoveryItemRecommendThreePicBinding(ConstraintLayout rootView,
            CircleImageView circleImage,
            RoundCornerImageView firstPicture, RoundCornerImageView secondPicture,
            RoundCornerImageView thirdPicture, AppCompatTextView firstText,
            AppCompatTextView secondText, AppCompatTextView thirdText,
            AppCompatTextView fourthText) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
