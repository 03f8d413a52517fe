/*
 * Holds typed references to the views of the component_state layout so callers can reach them
 * without their own lookups. Both inflate overloads inflate that layout and pass its root to bind.
 * bind finds every child by id and, only when all required views are present, hands them to the
 * private constructor, whose fields are final. The root is a LinearLayout and is exposed both
 * through getRoot and as componentRootLayout. clParkDescLayout and clParkGroupButtons may be null.
 * Any other absent child makes bind throw a NullPointerException naming the first id that was not
 * found.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.uavp.sdksource.widget.DrawableTextView;
import com.huawei.ads.uavp.sdksource.widget.HwLoadingProgressView;
import com.huawei.ads.uavp.sdksource.widget.RoundCornerVideoLayout;
import com.huawei.releaseadssdk.R;

public final class ComponentStateBinding implements ViewBinding {
    /**
     * This is the view bind received, cast to LinearLayout. getRoot hands it out, and it is the
     * same object as componentRootLayout, so code holding either reference is changing one view.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button button2;

    @NonNull
    public final View clLeaveParkLine;

    @NonNull
    public final HwLoadingProgressView clLeaveParkLoading;

    @NonNull
    public final AppCompatTextView clLeaveParkSubTitle;

    @NonNull
    public final LinearLayout clLeaveParkSubTitleLayout;

    @NonNull
    public final AppCompatTextView clLeaveParkTitle;

    @NonNull
    public final FrameLayout clParkBtnContinue;

    @NonNull
    public final FrameLayout clParkBtnExit;

    @NonNull
    public final FrameLayout clParkBtnStart;

    @NonNull
    public final DrawableTextView clParkBtnStartBy;

    /**
     * Nullable because bind looks up cl_park_desc_layout without testing the result. A root whose
     * tree lacks that id still binds and leaves this null, so callers must check it before use.
     */
    @Nullable
    public final LinearLayout clParkDescLayout;

    /**
     * Optional in the same way as clParkDescLayout, so this is null when cl_park_group_buttons is
     * not in the bound tree.
     */
    @Nullable
    public final Barrier clParkGroupButtons;

    /**
     * A ConstraintLayout Group passes its visibility to every view it references, so changing this
     * view's visibility changes more views than itself.
     */
    @NonNull
    public final Group clParkGroupPause;

    @NonNull
    public final AppCompatImageView clParkImSymbol;

    @NonNull
    public final FrameLayout clParkLayout;

    @NonNull
    public final AppCompatTextView clParkTvTips;

    @NonNull
    public final AppCompatTextView clParkTvTitle;

    @NonNull
    public final View clParkVLine;

    /**
     * bind does not look this up by id. It is the root itself, cast to LinearLayout, so it
     * duplicates rootView rather than naming a nested view.
     */
    @NonNull
    public final LinearLayout componentRootLayout;

    @NonNull
    public final ConstraintLayout componentStateLayout;

    @NonNull
    public final DrawableTextView dtContinue;

    @NonNull
    public final DrawableTextView dtExit;

    @NonNull
    public final LinearLayout llParkTask;

    @NonNull
    public final LinearLayout llSummonTask;

    @NonNull
    public final FrameLayout llTaskImgFoldsVideo;

    @NonNull
    public final LinearLayout llTaskSelect;

    @NonNull
    public final LinearLayout llTaskSelectLayout;

    @NonNull
    public final RoundCornerVideoLayout rvlVideo;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final View viewVideoBg;

    private ComponentStateBinding(@NonNull LinearLayout rootView, @NonNull Button button2,
            @NonNull View clLeaveParkLine, @NonNull HwLoadingProgressView clLeaveParkLoading,
            @NonNull AppCompatTextView clLeaveParkSubTitle, @NonNull LinearLayout clLeaveParkSubTitleLayout,
            @NonNull AppCompatTextView clLeaveParkTitle, @NonNull FrameLayout clParkBtnContinue,
            @NonNull FrameLayout clParkBtnExit, @NonNull FrameLayout clParkBtnStart,
            @NonNull DrawableTextView clParkBtnStartBy, @Nullable LinearLayout clParkDescLayout,
            @Nullable Barrier clParkGroupButtons, @NonNull Group clParkGroupPause,
            @NonNull AppCompatImageView clParkImSymbol, @NonNull FrameLayout clParkLayout,
            @NonNull AppCompatTextView clParkTvTips, @NonNull AppCompatTextView clParkTvTitle,
            @NonNull View clParkVLine, @NonNull LinearLayout componentRootLayout,
            @NonNull ConstraintLayout componentStateLayout, @NonNull DrawableTextView dtContinue,
            @NonNull DrawableTextView dtExit, @NonNull LinearLayout llParkTask, @NonNull LinearLayout llSummonTask,
            @NonNull FrameLayout llTaskImgFoldsVideo, @NonNull LinearLayout llTaskSelect,
            @NonNull LinearLayout llTaskSelectLayout, @NonNull RoundCornerVideoLayout rvlVideo,
            @NonNull TextView textView7, @NonNull View viewVideoBg) {
        // These are plain stores with no checks of their own. Whether a field can be null depends
        // entirely on what bind passes in.
        this.rootView = rootView;
        this.button2 = button2;
        this.clLeaveParkLine = clLeaveParkLine;
        this.clLeaveParkLoading = clLeaveParkLoading;
        this.clLeaveParkSubTitle = clLeaveParkSubTitle;
        this.clLeaveParkSubTitleLayout = clLeaveParkSubTitleLayout;
        this.clLeaveParkTitle = clLeaveParkTitle;
        this.clParkBtnContinue = clParkBtnContinue;
        this.clParkBtnExit = clParkBtnExit;
        this.clParkBtnStart = clParkBtnStart;
        this.clParkBtnStartBy = clParkBtnStartBy;
        this.clParkDescLayout = clParkDescLayout;
        this.clParkGroupButtons = clParkGroupButtons;
        this.clParkGroupPause = clParkGroupPause;
        this.clParkImSymbol = clParkImSymbol;
        this.clParkLayout = clParkLayout;
        this.clParkTvTips = clParkTvTips;
        this.clParkTvTitle = clParkTvTitle;
        this.clParkVLine = clParkVLine;
        this.componentRootLayout = componentRootLayout;
        this.componentStateLayout = componentStateLayout;
        this.dtContinue = dtContinue;
        this.dtExit = dtExit;
        this.llParkTask = llParkTask;
        this.llSummonTask = llSummonTask;
        this.llTaskImgFoldsVideo = llTaskImgFoldsVideo;
        this.llTaskSelect = llTaskSelect;
        this.llTaskSelectLayout = llTaskSelectLayout;
        this.rvlVideo = rvlVideo;
        this.textView7 = textView7;
        this.viewVideoBg = viewVideoBg;
    }

    /**
     * Meets the ViewBinding contract with a narrower return type, so callers get a LinearLayout
     * without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the inflater has no ViewGroup to build layout params from. The layout_*
     * attributes on the layout's root element are then not applied to the returned view.
     */
    @NonNull
    public static ComponentStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it. parent may be null only when attachToParent is false,
     * because the attach path calls parent.addView.
     */
    @NonNull
    public static ComponentStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is passed even when attaching. A non-null parent still supplies layout params, and
        // root remains the layout's own top view rather than the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.component_state, parent, false);
        // Adding the view here gives the same tree as inflating with attachToRoot set to true, but
        // the reference kept is still the inflated root.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach. If a required view is missing, the exception is thrown after
        // root has already been added to parent.
        return bind(root);
    }

    /**
     * Checks ids in a fixed order, each lookup nested inside the success of the one before. The
     * first absent required id stops the walk, and control falls out of the nest to the throw at
     * the end. It also accepts a view inflated elsewhere, as long as that view is a LinearLayout
     * containing these ids.
     */
    @NonNull
    public static ComponentStateBinding bind(@NonNull View rootView) {
        // id always holds the most recent required id tried, so the throw at the end reports
        // exactly that one. For example, if button2 is found but cl_leave_park_line is not, id
        // still equals R.id.cl_leave_park_line when control reaches the throw.
        int id = R.id.button2;
        // findChildViewById searches the root's children and their subtrees, never the root
        // itself. Its generic result is cast to Button by this assignment, so a view of another
        // class under this id fails with ClassCastException instead of the missing-view exception.
        Button button2 = ViewBindings.findChildViewById(rootView, id);
        // None of these ifs has an else and none returns early. The only exits are the constructor
        // call at the bottom of the nest and the throw after it.
        if (button2 != null) {
            id = R.id.cl_leave_park_line;
            View clLeaveParkLine = ViewBindings.findChildViewById(rootView, id);
            if (clLeaveParkLine != null) {
                id = R.id.cl_leave_park_loading;
                HwLoadingProgressView clLeaveParkLoading = ViewBindings.findChildViewById(rootView, id);
                if (clLeaveParkLoading != null) {
                    id = R.id.cl_leave_park_sub_title;
                    AppCompatTextView clLeaveParkSubTitle = ViewBindings.findChildViewById(rootView, id);
                    if (clLeaveParkSubTitle != null) {
                        id = R.id.cl_leave_park_sub_title_layout;
                        LinearLayout clLeaveParkSubTitleLayout = ViewBindings.findChildViewById(rootView, id);
                        if (clLeaveParkSubTitleLayout != null) {
                            id = R.id.cl_leave_park_title;
                            AppCompatTextView clLeaveParkTitle = ViewBindings.findChildViewById(rootView, id);
                            if (clLeaveParkTitle != null) {
                                id = R.id.cl_park_btn_continue;
                                FrameLayout clParkBtnContinue = ViewBindings.findChildViewById(rootView, id);
                                if (clParkBtnContinue != null) {
                                    id = R.id.cl_park_btn_exit;
                                    FrameLayout clParkBtnExit = ViewBindings.findChildViewById(rootView, id);
                                    if (clParkBtnExit != null) {
                                        id = R.id.cl_park_btn_start;
                                        FrameLayout clParkBtnStart = ViewBindings.findChildViewById(rootView, id);
                                        if (clParkBtnStart != null) {
                                            id = R.id.cl_park_btn_start_by;
                                            DrawableTextView clParkBtnStartBy = ViewBindings
                                                    .findChildViewById(rootView, id);
                                            if (clParkBtnStartBy != null) {
                                                // The two optional lookups pass their ids directly
                                                // and leave id unchanged, so neither can ever be
                                                // reported as missing. A null result simply flows
                                                // into the constructor.
                                                LinearLayout clParkDescLayout = ViewBindings.findChildViewById(rootView,
                                                        R.id.cl_park_desc_layout);
                                                Barrier clParkGroupButtons = ViewBindings.findChildViewById(rootView,
                                                        R.id.cl_park_group_buttons);
                                                // Required checks resume here. Both optional views
                                                // are already resolved, present or not, before any
                                                // later required lookup runs.
                                                id = R.id.cl_park_group_pause;
                                                Group clParkGroupPause = ViewBindings.findChildViewById(rootView, id);
                                                // Unlike the optional Barrier above, this Group is
                                                // required, so a tree without cl_park_group_pause
                                                // fails at this point.
                                                if (clParkGroupPause != null) {
                                                    id = R.id.cl_park_im_symbol;
                                                    AppCompatImageView clParkImSymbol = ViewBindings
                                                            .findChildViewById(rootView, id);
                                                    if (clParkImSymbol != null) {
                                                        id = R.id.cl_park_layout;
                                                        FrameLayout clParkLayout = ViewBindings.findChildViewById(rootView,
                                                                id);
                                                        if (clParkLayout != null) {
                                                            id = R.id.cl_park_tv_tips;
                                                            AppCompatTextView clParkTvTips = ViewBindings
                                                                    .findChildViewById(rootView, id);
                                                            if (clParkTvTips != null) {
                                                                id = R.id.cl_park_tv_title;
                                                                AppCompatTextView clParkTvTitle = ViewBindings
                                                                        .findChildViewById(rootView, id);
                                                                if (clParkTvTitle != null) {
                                                                    id = R.id.cl_park_v_line;
                                                                    View clParkVLine = ViewBindings.findChildViewById(rootView,
                                                                            id);
                                                                    if (clParkVLine != null) {
                                                                        // The root is cast rather than looked up, because
                                                                        // findChildViewById never matches the root. A root
                                                                        // that is not a LinearLayout throws
                                                                        // ClassCastException here, but only after the
                                                                        // sixteen required lookups above have succeeded.
                                                                        LinearLayout componentRootLayout = (LinearLayout) rootView;
                                                                        // id moves on only after the cast, so a failed cast
                                                                        // is never reported through the missing-view
                                                                        // message.
                                                                        id = R.id.component_state_layout;
                                                                        ConstraintLayout componentStateLayout = ViewBindings
                                                                                .findChildViewById(rootView, id);
                                                                        if (componentStateLayout != null) {
                                                                            id = R.id.dt_continue;
                                                                            DrawableTextView dtContinue = ViewBindings
                                                                                    .findChildViewById(rootView, id);
                                                                            if (dtContinue != null) {
                                                                                id = R.id.dt_exit;
                                                                                DrawableTextView dtExit = ViewBindings
                                                                                        .findChildViewById(rootView, id);
                                                                                if (dtExit != null) {
                                                                                    id = R.id.ll_park_task;
                                                                                    LinearLayout llParkTask = ViewBindings
                                                                                            .findChildViewById(rootView, id);
                                                                                    if (llParkTask != null) {
                                                                                        id = R.id.ll_summon_task;
                                                                                        LinearLayout llSummonTask = ViewBindings
                                                                                                .findChildViewById(rootView,
                                                                                                        id);
                                                                                        if (llSummonTask != null) {
                                                                                            id = R.id.ll_task_img_folds_video;
                                                                                            FrameLayout llTaskImgFoldsVideo = ViewBindings
                                                                                                    .findChildViewById(
                                                                                                            rootView, id);
                                                                                            if (llTaskImgFoldsVideo != null) {
                                                                                                id = R.id.ll_task_select;
                                                                                                LinearLayout llTaskSelect = ViewBindings
                                                                                                        .findChildViewById(
                                                                                                                rootView,
                                                                                                                id);
                                                                                                // From here the indentation stops growing, but each
                                                                                                // if still nests inside the previous one. The
                                                                                                // constructor call below is reached only when every
                                                                                                // check passes.
                                                                                                if (llTaskSelect != null) {
                                                                                                id = R.id.ll_task_select_layout;
                                                                                                LinearLayout llTaskSelectLayout = ViewBindings
                                                                                                        .findChildViewById(
                                                                                                                rootView,
                                                                                                                id);
                                                                                                if (llTaskSelectLayout != null) {
                                                                                                id = R.id.rvl_video;
                                                                                                RoundCornerVideoLayout rvlVideo = ViewBindings
                                                                                                        .findChildViewById(
                                                                                                                rootView,
                                                                                                                id);
                                                                                                if (rvlVideo != null) {
                                                                                                id = R.id.textView7;
                                                                                                TextView textView7 = ViewBindings
                                                                                                        .findChildViewById(
                                                                                                                rootView,
                                                                                                                id);
                                                                                                if (textView7 != null) {
                                                                                                id = R.id.view_video_bg;
                                                                                                View viewVideoBg = ViewBindings
                                                                                                        .findChildViewById(
                                                                                                                rootView,
                                                                                                                id);
                                                                                                // viewVideoBg is the last id tried, so it is the one
                                                                                                // reported when it is the only view missing.
                                                                                                if (viewVideoBg != null) {
                                                                                                // Reached only when every required lookup returned a
                                                                                                // view. componentRootLayout is passed twice, as the
                                                                                                // constructor's first parameter, which becomes
                                                                                                // rootView, and as its twentieth parameter, which
                                                                                                // becomes the field of the same name.
                                                                                                return new ComponentStateBinding(
                                                                                                        componentRootLayout,
                                                                                                        button2,
                                                                                                        clLeaveParkLine,
                                                                                                        clLeaveParkLoading,
                                                                                                        clLeaveParkSubTitle,
                                                                                                        clLeaveParkSubTitleLayout,
                                                                                                        clLeaveParkTitle,
                                                                                                        clParkBtnContinue,
                                                                                                        clParkBtnExit,
                                                                                                        clParkBtnStart,
                                                                                                        clParkBtnStartBy,
                                                                                                        clParkDescLayout,
                                                                                                        clParkGroupButtons,
                                                                                                        clParkGroupPause,
                                                                                                        clParkImSymbol,
                                                                                                        clParkLayout,
                                                                                                        clParkTvTips,
                                                                                                        clParkTvTitle,
                                                                                                        clParkVLine,
                                                                                                        componentRootLayout,
                                                                                                        componentStateLayout,
                                                                                                        dtContinue,
                                                                                                        dtExit,
                                                                                                        llParkTask,
                                                                                                        llSummonTask,
                                                                                                        llTaskImgFoldsVideo,
                                                                                                        llTaskSelect,
                                                                                                        llTaskSelectLayout,
                                                                                                        rvlVideo,
                                                                                                        textView7,
                                                                                                        viewVideoBg);
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required lookup fails. getResourceName turns the stored int into a full
        // name of the form package:type/entry. For example, if cl_park_layout was absent, the name
        // ends in id/cl_park_layout.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers of inflate and bind are not forced to
        // handle it. The message is the fixed prefix followed by that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
