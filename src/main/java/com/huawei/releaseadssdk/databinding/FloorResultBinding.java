/*
 * Holds typed references to the views of the floor_result layout, whose root is a
 * ConstraintLayout. Either inflate overload builds the view tree and passes it to bind. bind looks
 * up the name text and the preview image by ID and fails with a NullPointerException naming the
 * first one it cannot find. All fields are final and set once in the private constructor.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class FloorResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, because bind takes it from the cast root and not from an ID lookup.
     */
    @NonNull
    public final ConstraintLayout avpFloorLayout;

    @NonNull
    public final TextView avpFloorNameText;

    @NonNull
    public final ImageView avpFloorPrevImg;

    private FloorResultBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout avpFloorLayout,
                               @NonNull TextView avpFloorNameText, @NonNull ImageView avpFloorPrevImg) {
        this.rootView = rootView;
        this.avpFloorLayout = avpFloorLayout;
        this.avpFloorNameText = avpFloorNameText;
        this.avpFloorPrevImg = avpFloorPrevImg;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FloorResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FloorResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Inflating with false lets parent only supply layout params; the view is added below only
        // on request, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.floor_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FloorResultBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException instead of the missing-view error.
            ConstraintLayout avpFloorLayout = (ConstraintLayout) rootView;

            id = R.id.avp_floor_name_text;
            TextView avpFloorNameText = ViewBindings.findChildViewById(rootView, id);
            if (avpFloorNameText == null) {
                break missingId;
            }

            id = R.id.avp_floor_prev_img;
            ImageView avpFloorPrevImg = ViewBindings.findChildViewById(rootView, id);
            if (avpFloorPrevImg == null) {
                break missingId;
            }

            return new FloorResultBinding((ConstraintLayout) rootView, avpFloorLayout, avpFloorNameText,
                    avpFloorPrevImg);
        }
        // id still holds the ID of the lookup that broke out, so the message names the first
        // absent view; with both views missing only avp_floor_name_text is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
