/*
 * Callback that a dialog calls to bind text into its inflated views.
 */
package app.dialog.config;

import com.elvatra.ads.mobileapp.common.base.BaseViewHolder;

/**
 * Fills a dialog's views once its layout is inflated.
 */
public interface DialogConfigurator {
    void bindDialogText(BaseViewHolder holder);
}
