/*
 * Implements ViewBinding with no fields or constructor of its own, and getRoot returns null.
 */
package com.elvatra.ads.mobileapp.discovery.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DiscoveryListItemShortVideoNewBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
