/*
 * Holds direct references to the views of the epa_park_error_finish layout: a FrameLayout root
 * with back and jump buttons, car and status images, finish title, message and time texts, and
 * image, loading and not-found containers. The inflate methods build the tree and hand it to bind,
 * which casts the root and looks up sixteen children in a fixed order, stopping with an exception
 * at the first one absent. All fields are final and assigned once in the constructor, so the
 * binding carries no state beyond these references.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class EpaParkErrorFinishBinding implements ViewBinding {
    /**
     * Returned by getRoot; the same object is also exposed as epaErrorFinishPage.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button epaBackBtn;

    @NonNull
    public final ImageView epaCarImage;

    /**
     * bind fills this with the root itself rather than a looked-up child.
     */
    @NonNull
    public final FrameLayout epaErrorFinishPage;

    @NonNull
    public final TextView epaFinishTimeTxt;

    @NonNull
    public final ImageView epaImage;

    @NonNull
    public final FrameLayout epaImageErrorFinish;

    @NonNull
    public final FrameLayout epaImageFound;

    @NonNull
    public final LinearLayout epaImageLoading;

    @NonNull
    public final LinearLayout epaImageNotFound;

    @NonNull
    public final ImageView epaImageNotFoundImg;

    @NonNull
    public final TextView epaImageNotFoundTxt;

    @NonNull
    public final ImageView epaParkErrorNormalFinishImg;

    @NonNull
    public final ImageView epaParkErrorUnnormalFinishImg;

    @NonNull
    public final TextView epaParkFinishMsg;

    @NonNull
    public final TextView epaParkFinishTitle;

    @NonNull
    public final Button jumpToRdaView;

    @NonNull
    public final ImageView svsComAdsRpaFinishImgBg;

    /**
     * Adjacent parameters of the same type, such as the normal and unnormal finish images or the
     * finish message and title, would compile if swapped and then bind the wrong views, so bind
     * must pass them in exactly this order.
     */
    private EpaParkErrorFinishBinding(@NonNull FrameLayout rootView, @NonNull Button epaBackBtn,
            @NonNull ImageView epaCarImage, @NonNull FrameLayout epaErrorFinishPage,
            @NonNull TextView epaFinishTimeTxt, @NonNull ImageView epaImage,
            @NonNull FrameLayout epaImageErrorFinish, @NonNull FrameLayout epaImageFound,
            @NonNull LinearLayout epaImageLoading, @NonNull LinearLayout epaImageNotFound,
            @NonNull ImageView epaImageNotFoundImg, @NonNull TextView epaImageNotFoundTxt,
            @NonNull ImageView epaParkErrorNormalFinishImg,
            @NonNull ImageView epaParkErrorUnnormalFinishImg, @NonNull TextView epaParkFinishMsg,
            @NonNull TextView epaParkFinishTitle, @NonNull Button jumpToRdaView,
            @NonNull ImageView svsComAdsRpaFinishImgBg) {
        this.rootView = rootView;
        this.epaBackBtn = epaBackBtn;
        this.epaCarImage = epaCarImage;
        this.epaErrorFinishPage = epaErrorFinishPage;
        this.epaFinishTimeTxt = epaFinishTimeTxt;
        this.epaImage = epaImage;
        this.epaImageErrorFinish = epaImageErrorFinish;
        this.epaImageFound = epaImageFound;
        this.epaImageLoading = epaImageLoading;
        this.epaImageNotFound = epaImageNotFound;
        this.epaImageNotFoundImg = epaImageNotFoundImg;
        this.epaImageNotFoundTxt = epaImageNotFoundTxt;
        this.epaParkErrorNormalFinishImg = epaParkErrorNormalFinishImg;
        this.epaParkErrorUnnormalFinishImg = epaParkErrorUnnormalFinishImg;
        this.epaParkFinishMsg = epaParkFinishMsg;
        this.epaParkFinishTitle = epaParkFinishTitle;
        this.jumpToRdaView = jumpToRdaView;
        this.svsComAdsRpaFinishImgBg = svsComAdsRpaFinishImgBg;
    }

    /**
     * Declared as FrameLayout rather than View, so callers get the root's type without a cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EpaParkErrorFinishBinding bind(@NonNull View rootView) {
        int id;
        // Before each lookup the id is stored so that a break leaves it naming the view not found;
        // with only svs_com_ads_rpa_finish_img_bg missing, fifteen lookups succeed and the message
        // names that last id.
        missingId: {
            id = R.id.epa_back_btn;
            // Each result is typed by its variable; a view of another class under this id throws
            // ClassCastException instead of reaching the break.
            Button epaBackBtn = ViewBindings.findChildViewById(rootView, id);
            if (epaBackBtn == null) {
                break missingId;
            }
            id = R.id.epa_car_image;
            ImageView epaCarImage = ViewBindings.findChildViewById(rootView, id);
            if (epaCarImage == null) {
                break missingId;
            }
            // The root is cast here, after two lookups, so a root that is not a FrameLayout fails
            // with ClassCastException only once epa_back_btn and epa_car_image have been found.
            FrameLayout epaErrorFinishPage = (FrameLayout) rootView;
            id = R.id.epa_finish_time_txt;
            TextView epaFinishTimeTxt = ViewBindings.findChildViewById(rootView, id);
            if (epaFinishTimeTxt == null) {
                break missingId;
            }
            id = R.id.epa_image;
            ImageView epaImage = ViewBindings.findChildViewById(rootView, id);
            if (epaImage == null) {
                break missingId;
            }
            id = R.id.epa_image_error_finish;
            FrameLayout epaImageErrorFinish = ViewBindings.findChildViewById(rootView, id);
            if (epaImageErrorFinish == null) {
                break missingId;
            }
            id = R.id.epa_image_found;
            FrameLayout epaImageFound = ViewBindings.findChildViewById(rootView, id);
            if (epaImageFound == null) {
                break missingId;
            }
            id = R.id.epa_image_loading;
            LinearLayout epaImageLoading = ViewBindings.findChildViewById(rootView, id);
            if (epaImageLoading == null) {
                break missingId;
            }
            id = R.id.epa_image_not_found;
            LinearLayout epaImageNotFound = ViewBindings.findChildViewById(rootView, id);
            if (epaImageNotFound == null) {
                break missingId;
            }
            id = R.id.epa_image_not_found_img;
            ImageView epaImageNotFoundImg = ViewBindings.findChildViewById(rootView, id);
            if (epaImageNotFoundImg == null) {
                break missingId;
            }
            id = R.id.epa_image_not_found_txt;
            TextView epaImageNotFoundTxt = ViewBindings.findChildViewById(rootView, id);
            if (epaImageNotFoundTxt == null) {
                break missingId;
            }
            id = R.id.epa_park_error_normal_finish_img;
            ImageView epaParkErrorNormalFinishImg = ViewBindings.findChildViewById(rootView, id);
            if (epaParkErrorNormalFinishImg == null) {
                break missingId;
            }
            id = R.id.epa_park_error_unnormal_finish_img;
            ImageView epaParkErrorUnnormalFinishImg = ViewBindings.findChildViewById(rootView, id);
            if (epaParkErrorUnnormalFinishImg == null) {
                break missingId;
            }
            id = R.id.epa_park_finish_msg;
            TextView epaParkFinishMsg = ViewBindings.findChildViewById(rootView, id);
            if (epaParkFinishMsg == null) {
                break missingId;
            }
            id = R.id.epa_park_finish_title;
            TextView epaParkFinishTitle = ViewBindings.findChildViewById(rootView, id);
            if (epaParkFinishTitle == null) {
                break missingId;
            }
            id = R.id.jump_to_rda_view;
            Button jumpToRdaView = ViewBindings.findChildViewById(rootView, id);
            if (jumpToRdaView == null) {
                break missingId;
            }
            id = R.id.svs_com_ads_rpa_finish_img_bg;
            ImageView svsComAdsRpaFinishImgBg = ViewBindings.findChildViewById(rootView, id);
            if (svsComAdsRpaFinishImgBg == null) {
                break missingId;
            }
            // rootView and epaErrorFinishPage receive the same root object; the arguments follow
            // the constructor parameters one for one.
            return new EpaParkErrorFinishBinding((FrameLayout) rootView, epaBackBtn, epaCarImage,
                    epaErrorFinishPage, epaFinishTimeTxt, epaImage, epaImageErrorFinish, epaImageFound,
                    epaImageLoading, epaImageNotFound, epaImageNotFoundImg, epaImageNotFoundTxt,
                    epaParkErrorNormalFinishImg, epaParkErrorUnnormalFinishImg, epaParkFinishMsg,
                    epaParkFinishTitle, jumpToRdaView, svsComAdsRpaFinishImgBg);
        }
        // Reached only through a break; getResourceName turns the failing id into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static EpaParkErrorFinishBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and attachToParent false, so the root is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EpaParkErrorFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the inflater from attaching; parent still lets it build layout parameters
        // for the root.
        View root = inflater.inflate(R.layout.epa_park_error_finish, parent, false);
        if (attachToParent) {
            // Attaching after a detached inflate means a null parent with attachToParent true
            // fails with NullPointerException before bind runs.
            parent.addView(root);
        }
        // bind runs after any attaching, so a missing child throws even though the root may
        // already be inside parent.
        return bind(root);
    }
}
