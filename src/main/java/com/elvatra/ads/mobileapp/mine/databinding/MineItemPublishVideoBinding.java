/*
 * Keeps direct references to the views of one list item, so callers don't look them up again on
 * each bind. bind is the way shown to build it from an inflated view: it casts the root to
 * ConstraintLayout and finds each child by id through find, which throws if one is absent. getRoot
 * returns the same root that bind was given.
 */
package com.elvatra.ads.mobileapp.mine.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.ads.mobileapp.mine.R;

/**
 * The views of one of the user's posts: cover, title, review status and failure reason, views and
 * likes, the action button and the action menu that it opens.
 */
public final class MineItemPublishVideoBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView ivCover;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvStatus;
    public final AppCompatTextView tvFailReason;
    public final AppCompatTextView tvView;
    public final AppCompatTextView tvLike;
    public final AppCompatImageView ivAction;
    public final AppCompatTextView actionMenu;

    public MineItemPublishVideoBinding(ConstraintLayout rootView, AppCompatImageView ivCover,
            AppCompatTextView tvTitle, AppCompatTextView tvStatus, AppCompatTextView tvFailReason,
            AppCompatTextView tvView, AppCompatTextView tvLike, AppCompatImageView ivAction,
            AppCompatTextView actionMenu) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.tvTitle = tvTitle;
        this.tvStatus = tvStatus;
        this.tvFailReason = tvFailReason;
        this.tvView = tvView;
        this.tvLike = tvLike;
        this.ivAction = ivAction;
        this.actionMenu = actionMenu;
    }

    public static MineItemPublishVideoBinding bind(View rootView) {
        // The root itself must be a ConstraintLayout, or the cast throws ClassCastException. The
        // lookups run in argument order, so the first absent id is the one that is reported.
        return new MineItemPublishVideoBinding((ConstraintLayout) rootView,
                find(rootView, R.id.iv_cover), find(rootView, R.id.tv_title), find(rootView, R.id.tv_status),
                find(rootView, R.id.tv_fail_reason), find(rootView, R.id.tv_view), find(rootView, R.id.tv_like),
                find(rootView, R.id.iv_action), find(rootView, R.id.action_menu));
    }

    /**
     * Searches the children of rootView by id. An absent view fails at once with a
     * NullPointerException that names the resource, rather than handing back null.
     */
    private static <T extends View> T find(View rootView, int id) {
        // A view of the wrong class is not caught here: because of generic erasure, the
        // ClassCastException surfaces in bind, where the result meets the constructor's parameter
        // type.
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        return view;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
