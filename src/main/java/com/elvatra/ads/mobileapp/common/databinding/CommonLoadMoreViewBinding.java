/*
 * Holds the views of the load-more footer so list code can show one state and hide the others. The
 * binding only stores references and sets no visibility itself. getRoot gives the outer frame, the
 * view that is placed in the list.
 */
package com.elvatra.ads.mobileapp.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the load-more footer of a list: its four states, loading, load failed, all
 * loaded and load complete, one of which shows at a time.
 */
public final class CommonLoadMoreViewBinding implements ViewBinding {
    public final FrameLayout rootLayout;
    public final FrameLayout loadCompleteView;
    public final FrameLayout loadEndView;
    public final FrameLayout loadFailView;
    public final LinearLayout loadingView;

    public CommonLoadMoreViewBinding(FrameLayout rootLayout, FrameLayout loadCompleteView,
            FrameLayout loadEndView, FrameLayout loadFailView, LinearLayout loadingView) {
        this.rootLayout = rootLayout;
        this.loadCompleteView = loadCompleteView;
        this.loadEndView = loadEndView;
        this.loadFailView = loadFailView;
        this.loadingView = loadingView;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
