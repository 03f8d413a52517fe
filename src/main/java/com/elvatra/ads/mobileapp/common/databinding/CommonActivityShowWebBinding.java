/*
 * Holds the three views of a web page screen (a title text, a back image and a SafeWebView) and
 * has no binding variables. The 0 passed to ViewDataBinding means no observable fields are
 * tracked.
 */
package com.elvatra.ads.mobileapp.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.huawei.secure.android.common.webview.SafeWebView;

public abstract class CommonActivityShowWebBinding extends ViewDataBinding {
    public final @NonNull AppCompatTextView titleText;
    public final @NonNull AppCompatImageView backImage;
    public final @NonNull SafeWebView webView;

    /**
     * CommonActivityShowWebBindingImpl supplies these views from array slots 3, 2 and 4.
     */
    public CommonActivityShowWebBinding(@NonNull java.lang.Object bindingComponent,
            @NonNull View root,@NonNull AppCompatTextView titleText,@NonNull AppCompatImageView backImage,@NonNull SafeWebView webView) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.backImage = backImage;
        this.webView = webView;
    }

}
