/*
 * Holds an inflated four-picture recommendation item for view binding and returns its
 * ConstraintLayout root from getRoot. The constructor takes the root followed by a circle image,
 * four round-corner pictures and five text views.
 */
package com.elvatra.ads.mobileapp.discovery.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvatra.ads.mobileapp.common.widget.CircleImageView;
import com.elvatra.ads.mobileapp.common.widget.roundcornerview.RoundCornerImageView;

public final class DiscoveryItemRecommendFourPicBinding implements ViewBinding {
    /**
     * rootView is the class's one field, set once in the constructor.
     */
    public final ConstraintLayout rootView;

    public DiscoveryItemRecommendFourPicBinding(ConstraintLayout rootView,
            CircleImageView circleImage,
            RoundCornerImageView firstPicture, RoundCornerImageView secondPicture,
            RoundCornerImageView thirdPicture, RoundCornerImageView fourthPicture,
            AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText,
            AppCompatTextView fourthText, AppCompatTextView fifthText) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        // Returns the same root that was passed to the constructor.
        return rootView;
    }
}
