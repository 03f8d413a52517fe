/*
 * Wraps a bound item view, looks up child views by id once and keeps them in a SparseArray, and
 * offers chainable setters for text, images, colours, clickability and WebView content. When built
 * with an AdsDialog, addOnClickListener routes clicks on the chosen child to that dialog's
 * view-click listener, passing this holder and the dialog.
 */
package com.huawei.ads.uavp.viewcommon.dialog.base;

import android.util.SparseArray;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.ads.uavp.viewcommon.dialog.AdsDialog;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final View mBindView;

    private AdsDialog mDialog;

    /**
     * Cache from view id to found view, filled lazily by getView.
     */
    private final SparseArray<View> mViews = new SparseArray<>();

    public BaseViewHolder(@NonNull View bindView) {
        super(bindView);
        this.mBindView = bindView;
    }

    public BaseViewHolder(@NonNull View bindView, AdsDialog dialog) {
        super(bindView);
        this.mBindView = bindView;
        this.mDialog = dialog;
    }

    private void handleViewClick(View adView, View adViewContainer) {
        // Without a dialog or a registered listener the click is ignored; the listener receives
        // the looked-up view, which is the same object that was clicked.
        if ((mDialog != null) && (mDialog.getOnViewClickListener() != null)) {
            mDialog.getOnViewClickListener().onViewClick(this, adView, mDialog);
        }
    }

    /**
     *  Sets the click event for the control
     */
    public BaseViewHolder addOnClickListener(@IdRes int viewId) {
        final View view = getView(viewId);
        // An id that is not found in the item view is skipped silently, and the holder is still
        // returned for chaining.
        if (view != null) {
            if (!view.isClickable()) {
                view.setClickable(true);
            }
            view.setOnClickListener(clickedView -> handleViewClick(view, clickedView));
        }
        return this;
    }

    public View getBindView() {
        return mBindView;
    }

    /**
     *  Gets the View of the control with the given id, caching it for later calls
     */
    public <T extends View> T getView(@IdRes int viewResId) {
        View view = mViews.get(viewResId);
        if (view == null) {
            // A missing id gives null, and the next call searches again because get also returns
            // null for it.
            view = itemView.findViewById(viewResId);
            mViews.put(viewResId, view);
        }
        // Unchecked cast: asking for the wrong view type throws ClassCastException where the
        // result is assigned.
        return (T) view;
    }

    public BaseViewHolder setClickable(@IdRes int viewId, boolean clickable) {
        final View view = getView(viewId);
        // Unlike addOnClickListener, the setters do not check for null, so an id absent from the
        // item view throws NullPointerException.
        view.setClickable(clickable);
        return this;
    }

    /**
     *  Sets the picture displayed for the ImageView
     */
    public BaseViewHolder setImageResource(@IdRes int viewId, @DrawableRes int imageResId) {
        final ImageView view = getView(viewId);
        view.setImageResource(imageResId);
        return this;
    }

    /**
     *  Sets the text of the TextView
     */
    public BaseViewHolder setText(@IdRes int viewId, @StringRes int stringResId) {
        final TextView view = getView(viewId);
        view.setText(stringResId);
        return this;
    }

    /**
     *  Sets the text color of the TextView
     */
    public BaseViewHolder setTextColor(@IdRes int viewId, @ColorInt int colorInt) {
        final TextView view = getView(viewId);
        view.setTextColor(colorInt);
        return this;
    }

    public BaseViewHolder setWebChromeClient(@IdRes int viewId, WebChromeClient webChromeClient) {
        final WebView view = getView(viewId);
        view.setWebChromeClient(webChromeClient);
        return this;
    }

    public BaseViewHolder setWebContent(@IdRes int viewId, String webContent) {
        final WebView view = getView(viewId);
        WebSettings webSettings = view.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");
        // The string is loaded as UTF-8 HTML with no base URL, so relative links inside it have
        // nothing to resolve against.
        view.loadDataWithBaseURL(null, webContent, "text/html", "utf-8", null);
        return this;
    }

    public BaseViewHolder setWebViewClient(@IdRes int viewId, WebViewClient webViewClient) {
        final WebView view = getView(viewId);
        view.setWebViewClient(webViewClient);
        return this;
    }

    /**
     *  Sets the text of the TextView
     */
    public BaseViewHolder setText(@IdRes int viewId, CharSequence text) {
        // CharSequence overload, so styled text such as spans is kept; the int overload above
        // resolves a string resource instead.
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

}
