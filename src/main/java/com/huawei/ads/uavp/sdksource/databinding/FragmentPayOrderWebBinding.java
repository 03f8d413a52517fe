/*
 * Declares typed references to the pay-order web layout's back button, title, container and
 * SafeWebView, with no bindable variables.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.huawei.secure.android.common.webview.SafeWebView;

public abstract class FragmentPayOrderWebBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout webContainer;

  @NonNull
  public final SafeWebView webView;

  public FragmentPayOrderWebBinding(Object obj, View view, TextView textView, AppCompatImageView appCompatImageView, LinearLayout linearLayout, SafeWebView safeWebView) {
    // The 0 tells ViewDataBinding that this binding watches no observable local fields.
    super(obj, view, 0);
    this.titleView = textView;
    this.backButton = appCompatImageView;
    this.webContainer = linearLayout;
    this.webView = safeWebView;
  }
}
