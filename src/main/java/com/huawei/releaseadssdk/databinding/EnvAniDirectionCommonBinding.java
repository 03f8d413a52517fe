/*
 * Holds direct references to the views of the env_ani_direction_common layout: a RelativeLayout
 * root and eight image views. The inflate methods build the tree and pass it to bind, which casts
 * the root and then looks up each image view in a fixed order, throwing at the first one missing.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class EnvAniDirectionCommonBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same RelativeLayout object as rootView; bind fills it from the root itself.
     */
    @NonNull
    public final RelativeLayout envDirections;

    @NonNull
    public final ImageView hleftDir;

    @NonNull
    public final ImageView hrightDir;

    @NonNull
    public final ImageView straightDir;

    @NonNull
    public final ImageView straightDirBack;

    @NonNull
    public final ImageView vleftDir;

    @NonNull
    public final ImageView vleftDirBack;

    @NonNull
    public final ImageView vrightDir;

    @NonNull
    public final ImageView vrightDirBack;

    /**
     * Several adjacent parameters share the ImageView type, so arguments passed in the wrong order
     * would compile and silently bind the wrong views; the call in bind must follow this order.
     */
    private EnvAniDirectionCommonBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout envDirections,
            @NonNull ImageView hleftDir, @NonNull ImageView hrightDir, @NonNull ImageView straightDir,
            @NonNull ImageView straightDirBack, @NonNull ImageView vleftDir, @NonNull ImageView vleftDirBack,
            @NonNull ImageView vrightDir, @NonNull ImageView vrightDirBack) {
        this.rootView = rootView;
        this.envDirections = envDirections;
        this.hleftDir = hleftDir;
        this.hrightDir = hrightDir;
        this.straightDir = straightDir;
        this.straightDirBack = straightDirBack;
        this.vleftDir = vleftDir;
        this.vleftDirBack = vleftDirBack;
        this.vrightDir = vrightDir;
        this.vrightDirBack = vrightDirBack;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EnvAniDirectionCommonBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup so that a break leaves it holding the id that was not
        // found, for the message after the block.
        missingId: {
            // Cast first, before any lookup, so a root that is not a RelativeLayout fails with
            // ClassCastException without searching at all.
            RelativeLayout envDirections = (RelativeLayout) rootView;
            id = R.id.hleft_dir;
            // The lookup returns the type of the receiving variable, so a view of another class
            // under this id throws ClassCastException on assignment instead of reaching the break.
            ImageView hleftDir = ViewBindings.findChildViewById(rootView, id);
            if (hleftDir == null) {
                break missingId;
            }
            id = R.id.hright_dir;
            ImageView hrightDir = ViewBindings.findChildViewById(rootView, id);
            if (hrightDir == null) {
                break missingId;
            }
            id = R.id.straight_dir;
            ImageView straightDir = ViewBindings.findChildViewById(rootView, id);
            if (straightDir == null) {
                break missingId;
            }
            id = R.id.straight_dir_back;
            ImageView straightDirBack = ViewBindings.findChildViewById(rootView, id);
            if (straightDirBack == null) {
                break missingId;
            }
            id = R.id.vleft_dir;
            ImageView vleftDir = ViewBindings.findChildViewById(rootView, id);
            if (vleftDir == null) {
                break missingId;
            }
            id = R.id.vleft_dir_back;
            ImageView vleftDirBack = ViewBindings.findChildViewById(rootView, id);
            if (vleftDirBack == null) {
                break missingId;
            }
            id = R.id.vright_dir;
            ImageView vrightDir = ViewBindings.findChildViewById(rootView, id);
            if (vrightDir == null) {
                break missingId;
            }
            id = R.id.vright_dir_back;
            ImageView vrightDirBack = ViewBindings.findChildViewById(rootView, id);
            if (vrightDirBack == null) {
                break missingId;
            }
            // The root is passed twice, as rootView and as envDirections, so both fields refer to
            // one object.
            return new EnvAniDirectionCommonBinding((RelativeLayout) rootView, envDirections, hleftDir,
                    hrightDir, straightDir, straightDirBack, vleftDir, vleftDirBack, vrightDir, vrightDirBack);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static EnvAniDirectionCommonBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EnvAniDirectionCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only informs inflation; attaching is done by the addView below, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.env_ani_direction_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
